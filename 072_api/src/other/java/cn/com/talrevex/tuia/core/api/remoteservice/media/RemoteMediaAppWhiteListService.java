/*
 * Declares the remote contract for per-slot advertisement whitelists: reading counts and entries,
 * copying or overwriting lists between slots, adding and removing adverts, packages and accounts,
 * and reading shield status. Inputs are a slot id, a list of slot ids, a media id, or a request
 * object. Every mutating method returns a Boolean. Only the batch adds and
 * copyAdvertWhiteAndBlackList declare BizException. The paged reads all take
 * MediaAlreadSlotWhiteReq and return a PageDto of advert, package or account rows. The interface
 * holds no state, so callers that copy and then read must order those calls themselves.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.media;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertPackageWhiteBlackReq;
import cn.com.talrevex.tuia.core.api.dto.AdvertWhiteBlackReq;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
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

/**
 * 媒体广告白名单远程服务
 *
 */
@AdvancedFeignClient
public interface RemoteMediaAppWhiteListService {
    /**
     * 获取媒体广位的白名单数量与福袋开启状态
     * @param slotId
     * @return
     */
    RspMediaSlotWhiteDto getSlotWhiteCountAndLuckBagStatus(Long slotId);

    /**
     * 复制媒体名单与福袋开启状态
     *
     * @param sourceSlotId
     * @param targetSlotId
     */
    Boolean copyMediaWhiteListAndLuckBag(Long sourceSlotId, Long targetSlotId);

    /**
     * 获取一个媒体下所有白名单广告、账户ID
     * @param slotIds
     * @return
     */
    RspMediaSlotAdvertAccountDto getWhiteAdvertAndAccountBySlotIds(List<Long> slotIds);

    /**
     * 获取一个媒体下所有白名单广告信息(不包脏数据）
     * @param slotIds
     * @return
     */
    List<MediaAdvertInfoDTO> queryWhiteAdvertInfoBySlotIds(List<Long> slotIds);


    /**
     * 在白名单设置选择了哪些广告与账户之后：一键复制；最新的 覆盖 逻辑
     * @param copySlotWhiteReq
     * @return
     */
    Boolean coverMediaSlotWhite(MediaCopySlotWhiteReq copySlotWhiteReq);

    /**
     * 在白名单设置选择了哪些广告与账户之后：一键复制；最新的 复制 逻辑
     * @param copySlotWhiteReq
     * @return
     */
    Boolean copyMediaSlotWhite(MediaCopySlotWhiteReq copySlotWhiteReq);

    /**
     * 批量添加白名单广告包 V2
     *
     * @return
     */
    Boolean batchAddPackageToWhiteListV2(AdvertPackageWhiteBlackReq req) throws BizException;

    /**
     * 批量添加白名单广告
     * 场景：媒体白名单
     * @param mediaId
     * @param advertIds
     * @return
     */
    Boolean batchAddAdvertToWhiteList(Long mediaId, List<Long> advertIds) throws BizException;


    /**
     * 批量添加白名单广告 V2
     * @param advertWhiteBlackReq
     * @return
     */
    Boolean batchAddAdvertToWhiteListV2(AdvertWhiteBlackReq advertWhiteBlackReq) throws BizException;

    /**
     * 批量添加白名单账户
     * 场景：媒体白名单
     * @param mediaId
     * @param accountIds
     * @return
     */
    Boolean batchAddAccountToWhiteList(Long mediaId, List<Long> accountIds) throws BizException;

    /**
     * Single-item removal keyed by slot id and advert id. Unlike the batch adds, it declares no
     * checked BizException, so callers have no checked failure path and should inspect the Boolean
     * result.
     */
    Boolean removeAdvertFromWhiteList(Long slotId, Long advertId);

    /**
     * Account counterpart of the advert removal above, with the same slot-id keying and no
     * declared checked exception.
     */
    Boolean removeAccountFromWhiteList(Long slotId, Long accountId);

    /**
     * The Alread-prefixed paged queries share MediaAlreadSlotWhiteReq with the unprefixed ones
     * below. Which entries come back is decided by the method called, not by the request type.
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAlreadAdvertSlotWhiteList(MediaAlreadSlotWhiteReq req);

    /**
     * Package rows use RspMediaSlotPackageWhiteDto, a row type separate from the advert and
     * account pages.
     */
    PageDto<RspMediaSlotPackageWhiteDto> getAlreadPackageSlotWhiteList(MediaAlreadSlotWhiteReq req);

    /**
     * The account page uses RspMediaSlotAccountWhiteDto, the same row type the blacklist service
     * returns for its account pages.
     */
    PageDto<RspMediaSlotAccountWhiteDto> getAlreadAccountSlotWhiteList(MediaAlreadSlotWhiteReq req);

    /**
     * Unprefixed counterpart of the advert query above, with identical request and page types.
     */
    PageDto<RspMediaSlotAdvertWhiteDto> getAdvertSlotWhiteList(MediaAlreadSlotWhiteReq req);

    /**
     * Unprefixed account query, same request and row types as its Alread counterpart.
     */
    PageDto<RspMediaSlotAccountWhiteDto> getAccountSlotWhiteList(MediaAlreadSlotWhiteReq req);

    /**
     * Unprefixed package query; the blacklist service has no package page, so this row type
     * appears only here.
     */
    PageDto<RspMediaSlotPackageWhiteDto> getPackageSlotWhiteList(MediaAlreadSlotWhiteReq req);

    /**
     * 获取媒体下的屏蔽状态
     * @param mediaId
     * @param slotIds
     * @return
     */
    List<RspMediaSlotShieldDto> getMediaShieldStatus(Long mediaId, List<Long> slotIds);

    /**
     * 获取媒体广位的屏蔽状态
     * @param slotId
     * @return
     */
    List<Long> getMediaSlotShieldStatus(Long slotId, List<Long> advertIds);

    /**
     * Batch removals take one slot id and a list of ids, so each call edits a single slot;
     * clearing several slots needs one call per slot.
     */
    Boolean batchRemoveAdvertFromWhiteList(Long slotId, List<Long> advertIds);

    /**
     * Package removal exists only in batch form here, unlike adverts and accounts, which also have
     * single-item removal.
     */
    Boolean batchRemovePackageFromWhiteList(Long slotId, List<Long> packageIds);

    /**
     * Account batch removal; like the other removals it declares no BizException.
     */
    Boolean batchRemoveAccountFromWhiteList(Long slotId, List<Long> accountIds);

    /**
     * 复制广位下的白名单黑名单人群
     * @param sourceSlotId
     * @param targetSlotId
     * @return
     */
    Boolean copyAdvertWhiteAndBlackList(Long sourceSlotId, Long targetSlotId) throws BizException;


    /**
     * Takes a list of slot ids and returns orientation packages as one flat list, so the return
     * type does not group rows by slot.
     */
    List<AdvertOrientationPackageDto> queryAdvertOrientationList(List<Long> slotIds);

    /**
     * Returns MediaPackageDTO rows for a plain list of slot ids, whereas
     * getAlreadPackageSlotWhiteList pages through a request object.
     */
    List<MediaPackageDTO> queryAlreadyExistPackageBySlotIds(List<Long> slotIds);
}
