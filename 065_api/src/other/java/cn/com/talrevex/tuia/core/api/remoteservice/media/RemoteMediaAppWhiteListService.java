package cn.com.talrevex.tuia.core.api.remoteservice.media;

import cn.com.talrevex.boot.exception.BizException;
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
 * Only the two batch adds declare BizException. Copy and all removals return a Boolean without it.
 * The black-list service uses this interface's request and response types too.
 */
@AdvancedFeignClient
public interface RemoteMediaAppWhiteListService {


    /**
     *获取slot白名单包数
     * @param slotId
     * @return
     */
    RspMediaSlotWhiteDto getSlotWhiteCountAndLuckBagStatus(Long slotId);

    /**
     * 复制粘贴白名单
     * @param mediaCopySlotWhiteReq
     * @return
     */
    Boolean copyMediaSlotWhite(MediaCopySlotWhiteReq mediaCopySlotWhiteReq);

    /**
     * 广告批量加白
     * @param slotId
     * @param advertIds
     * @return
     */
    Boolean batchAddAdvertToWhiteList(Long slotId, List<Long> advertIds) throws BizException;


    /**
     * 账户批量加白
     * @param slotId
     * @param accountIds
     * @return
     */
    Boolean batchAddAccountToWhiteList(Long slotId, List<Long> accountIds) throws BizException;

    /**
     * 广告白名单删除
     * @param slotId
     * @param advertId
     * @return
     */
    Boolean removeAdvertFromWhiteList(Long slotId, Long advertId);

    /**
     * 账户白名单删除
     * @param slotId
     * @param accountId
     * @return
     */
    Boolean removeAccountFromWhiteList(Long slotId, Long accountId);

    /**
     * 已设置白名单
     * @param mediaAlreadSlotWhiteReq
     * @return
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAlreadAdvertSlotWhiteList(MediaAlreadSlotWhiteReq mediaAlreadSlotWhiteReq);

    /**
     * Account counterpart of getAlreadAdvertSlotWhiteList. It takes the same request type, but the
     * page holds account DTOs.
     */
    PageDto<RspMediaSlotAccountWhiteDto> getAlreadAccountSlotWhiteList(MediaAlreadSlotWhiteReq mediaAlreadSlotWhiteReq);

    /**
     * 未设置白名单
     * @param mediaAlreadSlotWhiteReq
     * @return
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAdvertSlotWhiteList(MediaAlreadSlotWhiteReq mediaAlreadSlotWhiteReq);

    /**
     * Account counterpart of getAdvertSlotWhiteList. It lists accounts that are not yet on the
     * slot's white list.
     */
    PageDto<RspMediaSlotAccountWhiteDto> getAccountSlotWhiteList(MediaAlreadSlotWhiteReq mediaAlreadSlotWhiteReq);

    /**
     * 查看当前媒体的屏蔽状态
     * @param advertType
     * @param slotIds
     * @return state 0为全部解锁，1为全部屏蔽 2 部分屏蔽
     */
    List<RspMediaSlotShieldDto> getMediaShieldStatus(Long advertType,List<Long> slotIds);


    /**
     * 针对slot来说
     * @param advertType
     * @param slotIds
     * @return
     */
    List<Long> getMediaSlotShieldStatus(Long advertType,List<Long> slotIds);

    /**
     * 广告批量删除白名单
     * @param slotId
     * @param advertIds
     * @return
     */
    Boolean batchRemoveAdvertFromWhiteList(Long slotId,List<Long> advertIds);

    /**
     * 账户批量删除白名单
     * @param slotId
     * @param accountIds
     * @return
     */
    Boolean batchRemoveAccountFromWhiteList(Long slotId,List<Long> accountIds);
}
