/*
 * Declares remote operations on slot white lists. These add and remove adverts or accounts for one
 * slot, singly or in batches, and copy or cover one slot's white list onto others. They also list
 * white-list adverts and accounts page by page, and report shield status for a media and its
 * slots. Each method is a separate remote call, and the interface keeps no state between calls.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.media;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaAlreadSlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaCopySlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.response.MediaAdvertInfoDTO;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAccountWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertAccountDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotShieldDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotWhiteDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaAppWhiteListService {
    RspMediaSlotWhiteDto getSlotWhiteCountAndLuckBagStatus(Long slotId);

    RspMediaSlotAdvertAccountDto getWhiteAdvertAndAccountBySlotIds(List<Long> slotIds);

    List<MediaAdvertInfoDTO> queryWhiteAdvertInfoBySlotIds(List<Long> directSlotIds);

    /**
     * 白名单投放一键覆盖其他广告位
     */
    Boolean coverMediaSlotWhite(MediaCopySlotWhiteReq mediaCopySlotReq);

    /**
     * Takes the same request type as coverMediaSlotWhite above, but is a separate operation.
     */
    Boolean copyMediaSlotWhite(MediaCopySlotWhiteReq mediaCopySlotReq);

    /**
     * Only the two batch adds declare the checked BizException, so callers must handle it here but
     * not for the removals.
     */
    Boolean batchAddAdvertToWhiteList(Long slotId, List<Long> advertIds) throws BizException;

    Boolean batchAddAccountToWhiteList(Long slotId, List<Long> accIds) throws BizException;

    Boolean removeAdvertFromWhiteList(Long slotId, Long advertId);

    Boolean removeAccountFromWhiteList(Long slotId, Long advertAccId);

    PageDto<RspMediaSlotAdvertWhiteDto> getAlreadAdvertSlotWhiteList(MediaAlreadSlotWhiteReq req);

    PageDto<RspMediaSlotAccountWhiteDto> getAlreadAccountSlotWhiteList(MediaAlreadSlotWhiteReq req);

    /**
     * Takes the same request type and returns the same page type as getAlreadAdvertSlotWhiteList,
     * but is a separate remote query.
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAdvertSlotWhiteList(MediaAlreadSlotWhiteReq req);

    PageDto<RspMediaSlotAccountWhiteDto> getAccountSlotWhiteList(MediaAlreadSlotWhiteReq mediaAlreadSlotWhiteReq);

    List<RspMediaSlotShieldDto> getMediaShieldStatus(Long mediaId, List<Long> slotIds);

    /**
     * Takes the same media and slot ids as getMediaShieldStatus, but returns a plain list of ids
     * instead of one DTO per entry.
     */
    List<Long> getMediaSlotShieldStatus(Long mediaId, List<Long> slotIds);

    /**
     * Batch form of removeAdvertFromWhiteList, taking a list of advert ids for one slot.
     */
    Boolean batchRemoveAdvertFromWhiteList(Long slotId, List<Long> advertList);

    Boolean batchRemoveAccountFromWhiteList(Long slotId, List<Long> accountList);
}
