/*
 * Declares the remote operations behind slot black lists: which adverts and advertiser accounts
 * are blocked on an ad slot, which adverts a slot has chosen, and which slots sit on a media's
 * slot black list. The interface carries the AdvancedFeignClient annotation from the Feign
 * package, so it is used as a remote client. Most writes come in pairs: an older form taking a
 * slot id plus a list of ids, and a V2 form taking one request object. Several request and
 * response types are shared with the white-list client.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.media;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AddAccountToWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.AddSlotToWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertWhiteBlackReq;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.ReqWhiteBlackListSlotDto;
import cn.com.talrevex.tuia.core.api.dto.SlotDetailDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaAlreadSlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaCopySlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAccountWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertAccountDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.slot.SlotChooseAdvertDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaAppBlackListService {
    // 查询接口

    RspMediaSlotAdvertAccountDto getBlackAdvertAndAccountBySlotIds(List<Long> slotIds);


    // 更新接口

    Boolean coverMediaSlotBlack(MediaCopySlotWhiteReq req);

    Boolean copyMediaSlotBlack(MediaCopySlotWhiteReq req);

    /**
     * This add and its V2 form can raise BizException, which callers must catch or declare.
     */
    Boolean batchAddAdvertToBlackList(Long slotId, List<Long> advertIds) throws BizException;

    Boolean batchAddAdvertToBlackListV2(AdvertWhiteBlackReq req) throws BizException;

    Boolean batchAddAccountToBlackListV2(AddAccountToWhiteDto req) throws BizException;

    Boolean batchAddAccountToBlackList(Long slotId, List<Long> accountIds) throws BizException;

    /**
     * Unlike the add methods, the single-item removals declare no BizException.
     */
    Boolean removeAdvertFromBlackList(Long slotId, Long advertId);

    Boolean removeAccountFromBlackList(Long slotId, Long accountId);

    /**
     * Each paged query takes a MediaAlreadSlotWhiteReq and returns rows inside a PageDto.
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAlreadAdvertSlotBlackList(MediaAlreadSlotWhiteReq req);

    PageDto<RspMediaSlotAccountWhiteDto> getAlreadAccountSlotBlackList(MediaAlreadSlotWhiteReq req);

    PageDto<RspMediaSlotAdvertWhiteDto> getAdvertSlotBlackList(MediaAlreadSlotWhiteReq req);

    PageDto<RspMediaSlotAccountWhiteDto> getAccountSlotBlackList(MediaAlreadSlotWhiteReq req);

    Boolean batchRemoveAdvertFromBlackListV2(AddSlotToWhiteDto req);

    Boolean batchRemoveAdvertFromBlackList(Long slotId, List<Long> advertIds);

    Boolean batchRemoveAccountFromBlackListV2(AddSlotToWhiteDto req);

    Boolean batchRemoveAccountFromBlackList(Long slotId, List<Long> accountIds);

    /**
     * Returns one plain list across several slots, while the variant below works on one slot and
     * also filters by advert types, page number and page size.
     */
    List<SlotChooseAdvertDto> getChoosenAdvertsBySlotIds(List<Long> slotIds, Integer positionType) throws BizException;

    // 分页查询指定广告位下广告
    PageDto<SlotChooseAdvertDto> pageGetChoosenAdvertsBySlotIds(Long slotId, Integer positionType, List<String> advertTypes, Integer pageNum, Integer pageSize) throws BizException;

    Boolean coverSlotChooseAdvert(MediaCopySlotWhiteReq req) throws BizException;

    Boolean copySlotChooseAdvert(MediaCopySlotWhiteReq req) throws BizException;

    Boolean batchAddSlotChooseAdvert(List<SlotChooseAdvertDto> dto) throws BizException;

    /**
     * Removal takes bare ids, whereas adding takes full SlotChooseAdvertDto entries.
     */
    Boolean batchRemoveSlotChooseAdvert(List<Long> ids) throws BizException;



    Boolean clearSlotsData(List<Long> slotIds);


    /**
     * The source slot comes first and the target slot second.
     */
    Boolean copyOpenOrCloseOpenAvailableAdvertisementsList(Long fromSlotId, Long toSlotId);

    /**
     * Looks up by media id and returns a plain list, not a PageDto.
     */
    List<SlotDetailDto> getBlackListSlotsByPage(Long mediaId);


    Boolean addBlackListSlot(ReqWhiteBlackListSlotDto req);
    Boolean deleteBlackListSlot(ReqWhiteBlackListSlotDto req);
}
