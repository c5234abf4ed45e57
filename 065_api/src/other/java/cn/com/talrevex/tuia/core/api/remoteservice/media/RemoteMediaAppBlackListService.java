/*
 * Remote operations on a slot's advert and account blacklists: copy one slot's list, add or remove
 * ids singly or in batches, and page through entries. The calls reuse request and response types
 * named for whitelists.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.media;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaAlreadSlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaCopySlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAccountWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertWhiteDto;

import java.util.List;

/**
 * Every method is keyed by slot id or by a request object.
 */
@AdvancedFeignClient
public interface RemoteMediaAppBlackListService {

    /**
     * Takes the whitelist copy request type and reports the outcome as a Boolean.
     */
    Boolean copyMediaSlotBlack(MediaCopySlotWhiteReq mediaCopySlotWhiteReq);

    /**
     * Only the batch add calls declare BizException; none of the removals do.
     */
    Boolean batchAddAdvertToBlackList(Long slotId, List<Long> advertIds) throws BizException;

    /**
     * Mirrors batchAddAdvertToBlackList, but takes account ids.
     */
    Boolean batchAddAccountToBlackList(Long slotId, List<Long> accountIds) throws BizException;

    /**
     * Removes one advert; batchRemoveAdvertFromBlackList handles a list.
     */
    Boolean removeAdvertFromBlackList(Long slotId, Long advertId);

    Boolean removeAccountFromBlackList(Long slotId, Long accountId);


    /**
     * The Alread and plain listing variants take the same request type and return the same page
     * types.
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAlreadAdvertSlotBlackList(MediaAlreadSlotWhiteReq mediaAlreadSlotWhiteReq);

    PageDto<RspMediaSlotAccountWhiteDto> getAlreadAccountSlotBlackList(MediaAlreadSlotWhiteReq mediaAlreadSlotWhiteReq);


    /**
     * The same request drives this listing and getAlreadAdvertSlotBlackList.
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAdvertSlotBlackList(MediaAlreadSlotWhiteReq mediaAlreadSlotWhiteReq);

    PageDto<RspMediaSlotAccountWhiteDto> getAccountSlotBlackList(MediaAlreadSlotWhiteReq mediaAlreadSlotWhiteReq);

    /**
     * 广告黑名单批量删除
     * @param slotId
     * @param advertIds
     * @return
     */
    Boolean batchRemoveAdvertFromBlackList(Long slotId, List<Long> advertIds);

    /**
     * 账户黑名单批量删除
     * @param slotId
     * @param accountIds
     * @return
     */
    Boolean batchRemoveAccountFromBlackList(Long slotId, List<Long> accountIds);

}
