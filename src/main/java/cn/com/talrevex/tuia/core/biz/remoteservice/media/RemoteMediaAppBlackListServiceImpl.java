/*
 * Answers the engine's black-list lookup for a set of slots by filling one response from two reads
 * of MediaBlackListDAO: blacklisted adverts and blacklisted accounts for the same slot ids. Both
 * reads run one after the other on every call, with no caching here. Every other method of the
 * interface covers editing, copying or paging of black lists and slot advert choices, and each
 * throws UnsupportedOperationException named after itself, so a stray caller gets an error instead
 * of an empty list or false.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.media;

import cn.com.talrevex.tuia.core.api.dto.AdvertWhiteBlackReq;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaAlreadSlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaCopySlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAccountWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertAccountDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.slot.SlotChooseAdvertDto;
import cn.com.talrevex.tuia.core.api.remoteservice.media.RemoteMediaAppBlackListService;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaBlackListDAO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 媒体黑名单服务. Serves the black-list query the engine makes on every ad request;
 * the editing methods have no caller here and are not served.
 */
@RestController
public class RemoteMediaAppBlackListServiceImpl extends RemoteBaseService implements RemoteMediaAppBlackListService {

    /**
     * Injected by Spring and used only by getBlackAdvertAndAccountBySlotIds, which makes two read
     * calls on it.
     */
    @Autowired
    private MediaBlackListDAO mediaBlackListDAO;

    @Override
    public RspMediaSlotAdvertAccountDto getBlackAdvertAndAccountBySlotIds(List<Long> slotIds) {
        // A new response is built on every call, so separate callers never share one object.
        RspMediaSlotAdvertAccountDto rsp = new RspMediaSlotAdvertAccountDto();
        // Both reads take the same slotIds, so the response lists the adverts and accounts of
        // exactly those slots, in the two fields set here.
        rsp.setAdvertDTOS(mediaBlackListDAO.selectAdvertsBySlotIds(slotIds));
        rsp.setAccountDTOS(mediaBlackListDAO.selectAccountsBySlotIds(slotIds));
        return rsp;
    }

    @Override
    public Boolean coverMediaSlotBlack(MediaCopySlotWhiteReq copySlotWhiteReq) {
        // Overwriting or copying a black list from one slot to another is refused, with the method
        // name as the message.
        throw new UnsupportedOperationException("coverMediaSlotBlack");
    }

    @Override
    public Boolean copyMediaSlotBlack(MediaCopySlotWhiteReq copySlotWhiteReq) {
        throw new UnsupportedOperationException("copyMediaSlotBlack");
    }

    @Override
    public Boolean batchAddAdvertToBlackList(Long mediaId, List<Long> advertIds) {
        // Batch adds by media id, whether of advert ids or account ids and including the
        // request-object variant, are refused the same way.
        throw new UnsupportedOperationException("batchAddAdvertToBlackList");
    }

    @Override
    public Boolean batchAddAdvertToBlackListV2(AdvertWhiteBlackReq advertWhiteBlackReq) {
        throw new UnsupportedOperationException("batchAddAdvertToBlackListV2");
    }

    @Override
    public Boolean batchAddAccountToBlackList(Long mediaId, List<Long> accountIds) {
        throw new UnsupportedOperationException("batchAddAccountToBlackList");
    }

    @Override
    public Boolean removeAdvertFromBlackList(Long slotId, Long advertId) {
        // Single and batch removals of adverts or accounts from a slot's black list all throw as
        // well.
        throw new UnsupportedOperationException("removeAdvertFromBlackList");
    }

    @Override
    public Boolean removeAccountFromBlackList(Long slotId, Long accountId) {
        throw new UnsupportedOperationException("removeAccountFromBlackList");
    }

    @Override
    public PageDto<RspMediaSlotAdvertWhiteDto> getAlreadAdvertSlotBlackList(MediaAlreadSlotWhiteReq req) {
        // The four paged black-list views never return a PageDto; each call throws instead.
        throw new UnsupportedOperationException("getAlreadAdvertSlotBlackList");
    }

    @Override
    public PageDto<RspMediaSlotAccountWhiteDto> getAlreadAccountSlotBlackList(MediaAlreadSlotWhiteReq req) {
        throw new UnsupportedOperationException("getAlreadAccountSlotBlackList");
    }

    @Override
    public PageDto<RspMediaSlotAdvertWhiteDto> getAdvertSlotBlackList(MediaAlreadSlotWhiteReq req) {
        throw new UnsupportedOperationException("getAdvertSlotBlackList");
    }

    @Override
    public PageDto<RspMediaSlotAccountWhiteDto> getAccountSlotBlackList(MediaAlreadSlotWhiteReq req) {
        throw new UnsupportedOperationException("getAccountSlotBlackList");
    }

    @Override
    public Boolean batchRemoveAdvertFromBlackList(Long slotId, List<Long> advertIds) {
        throw new UnsupportedOperationException("batchRemoveAdvertFromBlackList");
    }

    @Override
    public Boolean batchRemoveAccountFromBlackList(Long slotId, List<Long> accountIds) {
        throw new UnsupportedOperationException("batchRemoveAccountFromBlackList");
    }

    @Override
    public List<SlotChooseAdvertDto> getChoosenAdvertsBySlotIds(List<Long> slotIds, Integer mathingStatus) {
        // The slot choose-advert methods from here on share the same refusal, including the paged
        // query and the copy, cover, add and remove variants.
        throw new UnsupportedOperationException("getChoosenAdvertsBySlotIds");
    }

    @Override
    public PageDto<SlotChooseAdvertDto> pageGetChoosenAdvertsBySlotIds(Long pageNo, Integer pageSize, List<String> advertList, Integer mediaId, Integer matchingStatus) {
        throw new UnsupportedOperationException("pageGetChoosenAdvertsBySlotIds");
    }

    @Override
    public Boolean coverSlotChooseAdvert(MediaCopySlotWhiteReq copySlotWhiteReq) {
        throw new UnsupportedOperationException("coverSlotChooseAdvert");
    }

    @Override
    public Boolean copySlotChooseAdvert(MediaCopySlotWhiteReq copySlotWhiteReq) {
        throw new UnsupportedOperationException("copySlotChooseAdvert");
    }

    @Override
    public Boolean batchAddSlotChooseAdvert(List<SlotChooseAdvertDto> slotChooseAdvertDtoList) {
        throw new UnsupportedOperationException("batchAddSlotChooseAdvert");
    }

    @Override
    public Boolean batchRemoveSlotChooseAdvert(List<Long> ids) {
        throw new UnsupportedOperationException("batchRemoveSlotChooseAdvert");
    }

    @Override
    public Boolean clearSlotsData(List<Long> slotIdPageDto) {
        // Clearing slot data throws too, so nothing in this class ever deletes black-list rows;
        // its only DAO calls are the two selects above.
        throw new UnsupportedOperationException("clearSlotsData");
    }

    @Override
    public Boolean copyOpenOrCloseOpenAvailableAdvertisementsList(Long srcSlotId, Long desSlotId) {
        // Copying the open available-advertisement list from a source slot to a destination slot
        // is refused as well.
        throw new UnsupportedOperationException("copyOpenOrCloseOpenAvailableAdvertisementsList");
    }
}
