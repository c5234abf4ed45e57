package cn.com.talrevex.tuia.core.api.remoteservice.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaAlreadSlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaCopySlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAccountWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotShieldDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotWhiteDto;

import java.util.List;

/**
 * Remote client. The add and remove methods return a boxed Boolean; test the result with
 * Boolean.TRUE.equals rather than unboxing it, which throws on null.
 */
@AdvancedFeignClient
public interface RemoteMediaAppWhiteListService {


    /**
     * 获取库存媒体位的白名单数量和是否是已处理
     *
     * @param slotId
     * @return
     */
    RspMediaSlotWhiteDto getSlotWhiteCountAndLuckBagStatus(Long slotId);

    /**
     * 拷贝推啊媒体位到快应用
     * @param req
     * @return
     */
    Boolean copyMediaSlotWhite(MediaCopySlotWhiteReq req);


    /**
     * 批量插入广告白名单
     * @param slotId
     * @param advertIds
     * @return
     */
    Boolean batchAddAdvertToWhiteList(Long slotId, List<Long> advertIds);

    /**
     * 批量插入账户白名单
     * @param slotId
     * @param accountIds
     * @return
     */
    Boolean batchAddAccountToWhiteList(Long slotId, List<Long> accountIds);

    /**
     * 根据位置id和广告id删除白名单
     * @param slotId
     * @param advertId
     * @return
     */
    Boolean removeAdvertFromWhiteList(Long slotId, Long advertId);

    /**
     * 根据位置id和账户id删除白名单
     * @param slotId
     * @param accountId
     * @return
     */
    Boolean removeAccountFromWhiteList(Long slotId, Long accountId);

    /**
     * 获取已选广告白名单
     * @param req
     * @return
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAlreadAdvertSlotWhiteList(MediaAlreadSlotWhiteReq req);

    /**
     * 获取已选账户白名单
     * @param req
     * @return
     */
    PageDto<RspMediaSlotAccountWhiteDto> getAlreadAccountSlotWhiteList(MediaAlreadSlotWhiteReq req);

    /**
     * 获取全部广告白名单
     * @param req
     * @return
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAdvertSlotWhiteList(MediaAlreadSlotWhiteReq req);

    /**
     * 获取全部账户白名单
     * @param req
     * @return
     */
    PageDto<RspMediaSlotAccountWhiteDto> getAccountSlotWhiteList(MediaAlreadSlotWhiteReq req);


    /**
     * Takes a list of app ids for one advert and returns status objects.
     */
    List<RspMediaSlotShieldDto> getMediaShieldStatus(Long advertId, List<Long> appIds);

    /**
     * advertId is a list despite its singular name. The result is a list of Long values, not
     * status objects like getMediaShieldStatus returns.
     */
    List<Long> getMediaSlotShieldStatus(Long slotId, List<Long> advertId);


}
