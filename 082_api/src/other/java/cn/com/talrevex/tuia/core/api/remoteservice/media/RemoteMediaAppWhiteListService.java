package cn.com.talrevex.tuia.core.api.remoteservice.media;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaAlreadSlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaCopySlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAccountWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertAccountDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotShieldDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotWhiteDto;

import java.util.List;

/**
 * Writes return Boolean, and only the two batch add methods declare BizException. Single adds and
 * removals are keyed by slotId, but the two batch removals take a mediaId as their first argument,
 * so callers must pass the media, not a slot. getMediaShieldStatus returns per-slot DTOs for
 * display, while getMediaSlotShieldStatus returns only the ids of shielded slots for the same
 * mediaId and slotIds input.
 */
@AdvancedFeignClient
public interface RemoteMediaAppWhiteListService {

    /**
     * 根据广告位ID，查询广告白名单数量+红包状态
     *
     * @param slotId
     * @return
     */
    RspMediaSlotWhiteDto getSlotWhiteCountAndLuckBagStatus(Long slotId);

    /**
     * 根据配置批量获取白名单
     *
     * @param slotIds
     * @return
     */
    RspMediaSlotAdvertAccountDto getWhiteAdvertAndAccountBySlotIds(List<Long> slotIds);

    /**
     * 批量覆盖白名单,需求:注意判断黑白名单
     *
     * @param req
     * @return
     */
    Boolean coverMediaSlotWhite(MediaCopySlotWhiteReq req);

    /**
     * 批量复制白名单，需求:被复制的白名单需要覆盖控制，其他的就复制
     *
     * @param req
     * @return
     */
    Boolean copyMediaSlotWhite(MediaCopySlotWhiteReq req);

    /**
     * 批量添加素材白名单
     *
     * @param advertIds
     * @return
     */
    Boolean batchAddAdvertToWhiteList(Long slotId, List<Long> advertIds) throws BizException;


    /**
     * 批量添加账户白名单
     *
     * @param accountIds
     * @return
     */
    Boolean batchAddAccountToWhiteList(Long slotId, List<Long> accountIds) throws BizException;

    /**
     * 移除素材白名单
     *
     * @param advertId
     * @return
     */
    Boolean removeAdvertFromWhiteList(Long slotId, Long advertId);

    /**
     * 移除账户白名单
     *
     * @param accountId
     * @return
     */
    Boolean removeAccountFromWhiteList(Long slotId, Long accountId);

    /**
     * 查询已添加的素材白名单
     *
     * @param req
     * @return
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAlreadAdvertSlotWhiteList(MediaAlreadSlotWhiteReq req);

    /**
     * 查询已添加的账户白名单
     *
     * @param req
     * @return
     */
    PageDto<RspMediaSlotAccountWhiteDto> getAlreadAccountSlotWhiteList(MediaAlreadSlotWhiteReq req);

    /**
     * 查询可添加的素材白名单
     *
     * @param req
     * @return
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAdvertSlotWhiteList(MediaAlreadSlotWhiteReq req);

    /**
     * 查询可添加的可添加的账户白名单
     *
     * @param req
     * @return
     */
    PageDto<RspMediaSlotAccountWhiteDto> getAccountSlotWhiteList(MediaAlreadSlotWhiteReq req);


    /**
     * 获取媒体屏蔽状态，用于前端页面展示
     *
     * @param mediaId
     * @param slotIds
     * @return
     */
    List<RspMediaSlotShieldDto> getMediaShieldStatus(Long mediaId, List<Long> slotIds);

    /**
     * 获取屏蔽广告位
     *
     * @param mediaId
     * @param slotIds
     */
    List<Long> getMediaSlotShieldStatus(Long mediaId, List<Long> slotIds);

    /**
     * 批量移除素材白名单
     * @param advertIds
     * @return
     */
    Boolean batchRemoveAdvertFromWhiteList(Long mediaId, List<Long> advertIds);

    /**
     * 批量移除账户白名单
     * @param accountIds
     * @return
     */
    Boolean batchRemoveAccountFromWhiteList(Long mediaId, List<Long> accountIds);
}
