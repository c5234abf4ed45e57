/*
 * Declares the remote contract for per-slot advertisement blacklists and slot chosen-advert lists:
 * reading blacklisted adverts and accounts, copying or overwriting lists between slots, adding and
 * removing entries, and clearing all settings of given slots. Its copy and page request types are
 * the whitelist ones, MediaCopySlotWhiteReq and MediaAlreadSlotWhiteReq. Its page rows reuse
 * RspMediaSlotAdvertWhiteDto and RspMediaSlotAccountWhiteDto, so one request shape serves both
 * lists. Every chosen-advert method and the batch adds declare BizException. The removals, the
 * blacklist copy and cover, and the clear call do not.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.media;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertWhiteBlackReq;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaAlreadSlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaCopySlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAccountWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertAccountDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.slot.SlotChooseAdvertDto;

import java.util.List;

/**
 * 媒体广告黑名单远程服务
 *
 */
@AdvancedFeignClient
public interface RemoteMediaAppBlackListService {

    /**
     * 获取一个媒体下所有黑名单广告、账户ID
     * @param slotIds
     * @return
     */
    RspMediaSlotAdvertAccountDto getBlackAdvertAndAccountBySlotIds(List<Long> slotIds);

    /**
     * 在黑名单设置选择了哪些广告与账户之后：一键复制；最新的 覆盖 逻辑
     * @param copySlotWhiteReq
     * @return
     */
    Boolean coverMediaSlotBlack(MediaCopySlotWhiteReq copySlotWhiteReq);

    /**
     * 在黑名单设置选择了哪些广告与账户之后：一键复制；最新的 复制 逻辑
     * @param copySlotWhiteReq
     * @return
     */
    Boolean copyMediaSlotBlack(MediaCopySlotWhiteReq copySlotWhiteReq);

    /**
     * 批量添加黑名单广告
     * 场景：媒体黑名单
     * @param mediaId
     * @param advertIds
     * @return
     */
    Boolean batchAddAdvertToBlackList(Long mediaId, List<Long> advertIds) throws BizException;

    /**
     * V2 form of the advert add. It takes an AdvertWhiteBlackReq, the same request type the
     * whitelist V2 add uses, instead of a media id and an id list.
     */
    Boolean batchAddAdvertToBlackListV2(AdvertWhiteBlackReq advertWhiteBlackReq) throws BizException;
    /**
     * 批量添加黑名单账户
     * 场景：媒体黑名单
     * @param mediaId
     * @param accountIds
     * @return
     */
    Boolean batchAddAccountToBlackList(Long mediaId, List<Long> accountIds) throws BizException;

    /**
     *
     * 从黑名单中删除广告
     * @param slotId
     * @param advertId
     * @return
     */
    Boolean removeAdvertFromBlackList(Long slotId, Long advertId);

    /**
     * 从黑名单中删除账户
     * @param slotId
     * @param accountId
     * @return
     */
    Boolean removeAccountFromBlackList(Long slotId, Long accountId);

    /**
     * The row type is shared with the whitelist service, so a field change to
     * RspMediaSlotAdvertWhiteDto alters the pages of both services.
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAlreadAdvertSlotBlackList(MediaAlreadSlotWhiteReq req);

    /**
     * The account page likewise shares RspMediaSlotAccountWhiteDto with the whitelist account
     * pages.
     */
    PageDto<RspMediaSlotAccountWhiteDto> getAlreadAccountSlotBlackList(MediaAlreadSlotWhiteReq req);

    /**
     * Unprefixed counterpart of the Alread query, with the same request and row types. The method
     * chosen, not the request, selects which set is paged.
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAdvertSlotBlackList(MediaAlreadSlotWhiteReq req);

    /**
     * Unprefixed account query, mirroring the advert one above.
     */
    PageDto<RspMediaSlotAccountWhiteDto> getAccountSlotBlackList(MediaAlreadSlotWhiteReq req);

    /**
     * Each call edits a single slot and declares no checked exception, unlike the batch adds,
     * which are keyed by media id.
     */
    Boolean batchRemoveAdvertFromBlackList(Long slotId, List<Long> advertIds);

    /**
     * This service has no package add or removal, so blacklist edits cover adverts and accounts
     * only.
     */
    Boolean batchRemoveAccountFromBlackList(Long slotId, List<Long> accountIds);

    /**
     * 查询媒体广位精选广告列表
     * @param slotIds
     * @return
     */
    List<SlotChooseAdvertDto> getChoosenAdvertsBySlotIds(List<Long> slotIds, Integer mathingStatus) throws BizException;


    /**
     * 分页查询媒体广位精选广告列表
     * @param pageNo
     * @param pageSize
     * @param advertList
     * @return
     */
    PageDto<SlotChooseAdvertDto> pageGetChoosenAdvertsBySlotIds(Long pageNo, Integer pageSize, List<String> advertList, Integer mediaId, Integer matchingStatus) throws BizException;

    /**
     * 媒体广位精选广告复制/覆盖
     * @return
     */
    Boolean coverSlotChooseAdvert(MediaCopySlotWhiteReq copySlotWhiteReq) throws BizException;

    /**
     * Paired with coverSlotChooseAdvert above, with the same request type and checked exception.
     * Callers choose copy or overwrite only by which method they call.
     */
    Boolean copySlotChooseAdvert(MediaCopySlotWhiteReq copySlotWhiteReq) throws BizException;

    /**
     * 批量增加媒体广位精选广告
     * @param slotChooseAdvertDtoList
     * @return
     */
    Boolean batchAddSlotChooseAdvert(List<SlotChooseAdvertDto> slotChooseAdvertDtoList) throws BizException;

    /**
     * 批量删除广位精选广告
     * @param ids
     * @return
     */
    Boolean batchRemoveSlotChooseAdvert(List<Long> ids) throws BizException;

    /**
     * 根据媒体广位ID清空设置的所有数据
     * @param slotIdPageDto
     * @return
     */
    Boolean clearSlotsData(List<Long> slotIdPageDto);

    /**
     * 复制开启媒体广位投放少量可用广告的人群包列表
     * @param srcSlotId
     * @param desSlotId
     * @return
     */
    Boolean copyOpenOrCloseOpenAvailableAdvertisementsList(Long srcSlotId, Long desSlotId);


}
