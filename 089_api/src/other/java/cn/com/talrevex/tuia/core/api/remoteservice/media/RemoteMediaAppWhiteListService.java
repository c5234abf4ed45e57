/*
 * Declares the remote operations behind slot white lists: adverts, advertiser accounts and advert
 * packages allowed on an ad slot, a slot's white count with its luck bag status, shield checks per
 * advert, and the media-level list of white-listed slots. Like the black-list client, it carries
 * AdvancedFeignClient and pairs older methods taking a slot id plus an id list with V2 methods
 * taking one request object. Packages appear only here, with their own add, remove and paged query
 * methods. Copy methods name the source slot before the target slot.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.media;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AddAccountToWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.AddSlotToWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPackageWhiteBlackReq;
import cn.com.talrevex.tuia.core.api.dto.AdvertWhiteBlackReq;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.ReqWhiteBlackListSlotDto;
import cn.com.talrevex.tuia.core.api.dto.SlotDetailDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaAlreadSlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaCopySlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.response.MediaAdvertInfoDTO;
import cn.com.talrevex.tuia.core.api.dto.media.response.MediaPackageDTO;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAccountWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertAccountDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotPackageWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotShieldDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotWhiteDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMediaAppWhiteListService {
    // 查询接口
    RspMediaSlotWhiteDto getSlotWhiteCountAndLuckBagStatus(Long slotId);
    /**
     * The source slot id comes first and the target second.
     */
    Boolean copyMediaWhiteListAndLuckBag(Long orginSlotId, Long targetSlotId);

    RspMediaSlotAdvertAccountDto getWhiteAdvertAndAccountBySlotIds(List<Long> slotIds);

    /**
     * Returns details for each advert, whereas the method above packs adverts and accounts for the
     * same slot ids into one response.
     */
    List<MediaAdvertInfoDTO> queryWhiteAdvertInfoBySlotIds(List<Long> slotIds);

    // 更新接口

    Boolean coverMediaSlotWhite(MediaCopySlotWhiteReq req);

    Boolean copyMediaSlotWhite(MediaCopySlotWhiteReq req);

    /**
     * 批量添加广告包
     */
    Boolean batchAddPackageToWhiteListV2(AdvertPackageWhiteBlackReq req) throws BizException;

    /**
     * Every add here declares BizException; the V1 form takes a slot id with advert ids, and the
     * V2 form takes an AdvertWhiteBlackReq.
     */
    Boolean batchAddAdvertToWhiteList(Long slotId, List<Long> advertIds) throws BizException;

    Boolean batchAddAdvertToWhiteListV2(AdvertWhiteBlackReq req) throws BizException;

    Boolean batchAddAccountToWhiteListV2(AddAccountToWhiteDto req) throws BizException;

    Boolean batchAddAccountToWhiteList(Long slotId, List<Long> accountIds) throws BizException;

    /**
     * The single-item and batch removals declare no checked exception.
     */
    Boolean removeAdvertFromWhiteList(Long slotId, Long advertId);

    Boolean removeAccountFromWhiteList(Long slotId, Long accountId);

    /**
     * The Alread queries and the plain ones take the same request type and return the same page
     * types for adverts, packages and accounts.
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAlreadAdvertSlotWhiteList(MediaAlreadSlotWhiteReq req);

    PageDto<RspMediaSlotPackageWhiteDto> getAlreadPackageSlotWhiteList(MediaAlreadSlotWhiteReq req);

    PageDto<RspMediaSlotAccountWhiteDto> getAlreadAccountSlotWhiteList(MediaAlreadSlotWhiteReq req);
    PageDto<RspMediaSlotAdvertWhiteDto> getAdvertSlotWhiteList(MediaAlreadSlotWhiteReq req);

    PageDto<RspMediaSlotAccountWhiteDto> getAccountSlotWhiteList(MediaAlreadSlotWhiteReq req);

    PageDto<RspMediaSlotPackageWhiteDto> getPackageSlotWhiteList(MediaAlreadSlotWhiteReq req);

    /**
     * Both shield checks take one slot and a list of advert ids; this one returns a status object
     * for each advert, and the next returns only a list of ids.
     */
    List<RspMediaSlotShieldDto> getMediaShieldStatus(Long slotId, List<Long> advertIds);

    List<Long> getMediaSlotShieldStatus(Long slotId, List<Long> advertIds);

    Boolean batchRemoveAdvertFromWhiteListV2(AddSlotToWhiteDto req);

    Boolean batchRemoveAdvertFromWhiteList(Long slotId, List<Long> advertIds);

    // 批量移除白名单广告包接口
    Boolean batchRemovePackageFromWhiteListV2(AddSlotToWhiteDto req);
    Boolean batchRemovePackageFromWhiteList(Long slotId, List<Long> packageIds);

    Boolean batchRemoveAccountFromWhiteListV2(AddSlotToWhiteDto req);

    Boolean batchRemoveAccountFromWhiteList(Long slotId, List<Long> accountIds);

    /**
     * Copies between two slots and, unlike the other copy methods in this interface, may raise
     * BizException.
     */
    Boolean copyAdvertWhiteAndBlackList(Long orginSlotId, Long forSlotId) throws BizException;


    /**
     * Looks up by advert ids alone, with no slot id.
     */
    List<AdvertOrientationPackageDto> queryAdvertOrientationList(List<Long> advertIds);


    List<MediaPackageDTO> queryAlreadyExistPackageBySlotIds(List<Long> slotId);

    /**
     * Looks up by media id and returns a plain list, not a PageDto.
     */
    List<SlotDetailDto> getWhiteListSlotsByPage(Long mediaId);


    /**
     * Add and delete share the ReqWhiteBlackListSlotDto request type.
     */
    Boolean addWhiteListSlot(ReqWhiteBlackListSlotDto req);
    Boolean deleteWhiteListSlot(ReqWhiteBlackListSlotDto req);


}
