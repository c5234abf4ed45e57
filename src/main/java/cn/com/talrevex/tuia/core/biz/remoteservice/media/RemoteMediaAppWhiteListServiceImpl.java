/*
 * Manages per-slot whitelists of adverts and of advertiser accounts, stored through the two media
 * white DAOs, and offers copying, batch adding, removal and paged views that join adverts,
 * accounts and tag names. The paged views load every matching row, count it as the total, then cut
 * out one page in memory with skip and limit built from pageCount and pageSize. For an advert,
 * shielded slots are the union of slots whitelisting its account and slots whitelisting the advert
 * itself, filtered through remoteSlotBackendService.filterOpenWhiteList. getMediaShieldStatus
 * computes this union on each call. getMediaSlotShieldStatus serves it from a Guava LoadingCache
 * that reloads on the injected executor. Most failures are logged and turned into false, an empty
 * list or an empty page rather than thrown.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.media;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaAlreadSlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.request.MediaCopySlotWhiteReq;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAccountWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotAdvertWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotShieldDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaSlotWhiteDto;
import cn.com.talrevex.tuia.core.api.dto.req.tag.ReqNewTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.tag.NewTagDto;
import cn.com.talrevex.tuia.core.api.enums.advert.AdvertValidStatusEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.media.RemoteMediaAppWhiteListService;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaAccountWhiteDAO;
import cn.com.talrevex.tuia.core.biz.dao.media.MediaAdvertWhiteDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTagDO;
import cn.com.talrevex.tuia.core.biz.domain.media.MediaAccountWhiteDO;
import cn.com.talrevex.tuia.core.biz.domain.media.MediaAdvertWhiteDO;
import cn.com.talrevex.tuia.core.biz.domain.resourceTags.ResourceTagsDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotWhiteListDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTagService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotService;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotWhiteListService;
import cn.com.talrevex.tuia.core.biz.service.tag.NewTagService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteSlotBackendService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 媒体白名单服务
 */
@Slf4j
@RestController
public class RemoteMediaAppWhiteListServiceImpl extends RemoteBaseService implements RemoteMediaAppWhiteListService {

    /**
     * Shield status codes set in getMediaShieldStatus: 0 when none of an app's slots count as
     * shielded, 1 for some, 2 for all.
     */
    private static final Integer NO_SHIELD = 0;

    private static final Integer PART_SHIELD = 1;

    private static final Integer ALL_SHIELD = 2;

    /**
     * Compared with an advert's validStatus: equal gives validateStatus 1, anything else 0.
     */
    private static final Integer ADVERT_VALID = 1;

    @Autowired
    private SlotService slotService;
    @Autowired
    private MediaAdvertWhiteDAO mediaAdvertWhiteDAO;
    @Autowired
    private MediaAccountWhiteDAO mediaAccountWhiteDAO;
    @Autowired
    private SlotWhiteListService slotWhiteListService;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private AccountDao accountDao;
    @Autowired
    private ResourceTagsDAO resourceTagsDAO;
    @Autowired
    private AdvertTagService advertTagService;
    @Autowired
    private NewTagService newTagService;
    /**
     * Runs the asynchronous reloads of SHIELD_SLOT_CACHE, so a refresh does not block the caller
     * that triggered it.
     */
    @Autowired
    private ExecutorService executorService;
    /**
     * Only slot ids returned by its filterOpenWhiteList count as shielded in both shield-status
     * paths.
     */
    @Autowired
    private RemoteSlotBackendService remoteSlotBackendService;

    @Override
    public RspMediaSlotWhiteDto getSlotWhiteCountAndLuckBagStatus(Long slotId) {
        Integer isSendLuckybag = 0;
        RspMediaSlotWhiteDto rspMediaSlotWhiteDto = new RspMediaSlotWhiteDto();

        SlotDO slotDO = slotService.selectBySlotId(slotId);
        if (slotDO != null) {
            isSendLuckybag = slotDO.getIsSendLuckybag().intValue();
        }
        rspMediaSlotWhiteDto.setLuckBagStatus(isSendLuckybag);
        try {
            List<TbSlotWhiteListDO> list = slotWhiteListService.selectWhiteListBySlotId(slotId, null, null);
            rspMediaSlotWhiteDto.setSlotWhiteCount(list.size());
        } catch (TuiaCoreException e) {
            log.error("活动广告位白名单异常,slotId:{}", slotId, e);
            rspMediaSlotWhiteDto.setSlotWhiteCount(0);
        }

        return rspMediaSlotWhiteDto;
    }

    @Override
    public Boolean copyMediaSlotWhite(MediaCopySlotWhiteReq mediaCopySlotWhiteReq) {
        Long origionSlotId = mediaCopySlotWhiteReq.getOrigionSlotId();
        List<Long> targetSlotIds = mediaCopySlotWhiteReq.getTargetSlotIds();
        if (origionSlotId == null || CollectionUtils.isEmpty(targetSlotIds) || targetSlotIds.size() > 10) {
            log.error("copyMediaSlotWhite origionSlotId:{},targetSlotIds:{} 参数不满足条件!", origionSlotId, targetSlotIds);
            return false;
        }

        List<MediaAdvertWhiteDO> newMediaAdvertWhiteDOS = new ArrayList<>();
        List<MediaAccountWhiteDO> newMediaAccountWhiteDOS = new ArrayList<>();

        List<MediaAdvertWhiteDO> mediaAdvertWhiteDOS = mediaAdvertWhiteDAO.selectMediaAdvertWhiteBySlotId(origionSlotId);
        List<MediaAccountWhiteDO> mediaAccountWhiteDOS = mediaAccountWhiteDAO.selectMediaAccountsBySoltId(origionSlotId);
        targetSlotIds.stream().forEach(copySlotId -> {
            mediaAdvertWhiteDOS.stream().forEach(bo -> {
                MediaAdvertWhiteDO mediaAdvertWhiteDO = new MediaAdvertWhiteDO();
                mediaAdvertWhiteDO.setSlotId(copySlotId);
                mediaAdvertWhiteDO.setAdvertId(bo.getAdvertId());
                newMediaAdvertWhiteDOS.add(mediaAdvertWhiteDO);
            });
            mediaAccountWhiteDOS.stream().forEach(bo -> {
                MediaAccountWhiteDO mediaAccountWhiteDO = new MediaAccountWhiteDO();
                mediaAccountWhiteDO.setSlotId(copySlotId);
                mediaAccountWhiteDO.setAccountId(bo.getAccountId());
                newMediaAccountWhiteDOS.add(mediaAccountWhiteDO);
            });
        });
        // The advert batch is inserted before the account batch. A TuiaCoreException from either
        // insert is logged and returns false.
        try {
            mediaAdvertWhiteDAO.batchInsertMediaAdvert(newMediaAdvertWhiteDOS);
            mediaAccountWhiteDAO.batchInsertMediaAccount(newMediaAccountWhiteDOS);
        } catch (TuiaCoreException e) {
            log.error("copyMediaSlotWhite exception",e);
            return false;
        }
        return true;
    }

    @Override
    public Boolean batchAddAdvertToWhiteList(Long slotId, List<Long> advertIds) {
        try {
            if (slotId == null || CollectionUtils.isEmpty(advertIds)) {
                log.info("batchAddAdvertToWhiteList,slotId:{} 参数不合法", slotId);
                return false;
            }
            List<MediaAdvertWhiteDO> mediaAdvertWhiteDOS = mediaAdvertWhiteDAO.selectMediaAdvertWhiteBySlotId(slotId);
            List<Long> addAdvertIds = new ArrayList<>(advertIds);
            mediaAdvertWhiteDOS.stream().forEach(bo -> {
                if (advertIds.contains(bo.getAdvertId())) {
                    // remove takes a Long, so it resolves to remove(Object) and drops the first
                    // equal element, not an index. Input [5, 5, 7] with 5 already present leaves
                    // [5, 7].
                    addAdvertIds.remove(bo.getAdvertId());
                }
            });
            if (CollectionUtils.isEmpty(addAdvertIds)) {
                log.info("batchAddAdvertToWhiteList,slotId:{},advertIds:{} 所有的广告已经存在", slotId, advertIds);
                return true;
            }
            List<MediaAdvertWhiteDO> newMediaAdvertWhiteDOS = new ArrayList<>();
            addAdvertIds.stream().forEach(advertId -> {
                MediaAdvertWhiteDO mediaAdvertWhiteDO = new MediaAdvertWhiteDO();
                mediaAdvertWhiteDO.setSlotId(slotId);
                mediaAdvertWhiteDO.setAdvertId(advertId);
                newMediaAdvertWhiteDOS.add(mediaAdvertWhiteDO);

            });
            mediaAdvertWhiteDAO.batchInsertMediaAdvert(newMediaAdvertWhiteDOS);
        } catch (TuiaCoreException e) {
            log.error("batchAddAdvertToWhiteList exception", e);
            return false;
        }
        return true;
    }

    @Override
    public Boolean batchAddAccountToWhiteList(Long slotId, List<Long> accountIds) {
        try {
            if (slotId == null || CollectionUtils.isEmpty(accountIds)) {
                log.info("batchAddAccountToWhiteList,slotId:{} 参数不合法", slotId);
                return false;
            }
            List<MediaAccountWhiteDO> mediaAccountWhiteDOS = mediaAccountWhiteDAO.selectMediaAccountsBySoltId(slotId);
            List<Long> addAccountIds = new ArrayList<>(accountIds);
            mediaAccountWhiteDOS.stream().forEach(bo -> {
                if (accountIds.contains(bo.getAccountId())) {
                    // Removes by value, not by index, because the argument is a Long. Only the
                    // first matching occurrence is dropped.
                    addAccountIds.remove(bo.getAccountId());
                }
            });
            if (CollectionUtils.isEmpty(addAccountIds)) {
                log.info("batchAddAccountToWhiteList,slotId:{},accountIds:{} 所有的广告已经存在", slotId, accountIds);
                return true;
            }
            List<MediaAccountWhiteDO> newMediaAccountWhiteDOS = new ArrayList<>();
            addAccountIds.stream().forEach(accountId -> {
                MediaAccountWhiteDO mediaAccountWhiteDO = new MediaAccountWhiteDO();
                mediaAccountWhiteDO.setSlotId(slotId);
                mediaAccountWhiteDO.setAccountId(accountId);
                newMediaAccountWhiteDOS.add(mediaAccountWhiteDO);
            });
            mediaAccountWhiteDAO.batchInsertMediaAccount(newMediaAccountWhiteDOS);
        } catch (TuiaCoreException e) {
            log.error("batchAddAccountToWhiteList exception", e);
            return false;
        }
        return true;
    }

    @Override
    public Boolean removeAdvertFromWhiteList(Long slotId, Long advertId) {
        if (slotId == null || advertId == null) {
            log.info("removeAdvertFromWhiteList,slotId:{},advertId:{} 参数不合法", slotId, advertId);
            return false;
        }
        MediaAdvertWhiteDO mediaAdvertWhiteDO = new MediaAdvertWhiteDO();
        mediaAdvertWhiteDO.setSlotId(slotId);
        mediaAdvertWhiteDO.setAdvertId(advertId);
        mediaAdvertWhiteDAO.deleteBySlotAndAdvert(mediaAdvertWhiteDO);
        return true;
    }

    @Override
    public Boolean removeAccountFromWhiteList(Long slotId, Long accountId) {
        if (slotId == null || accountId == null) {
            log.info("removeAdvertFromWhiteList,slotId:{},accountId:{} 参数不合法", slotId, accountId);
            return false;
        }
        MediaAccountWhiteDO mediaAccountWhiteDO = new MediaAccountWhiteDO();
        mediaAccountWhiteDO.setSlotId(slotId);
        mediaAccountWhiteDO.setAccountId(accountId);
        mediaAccountWhiteDAO.deleteBySlotAndAdvert(mediaAccountWhiteDO);
        return true;
    }

    @Override
    public PageDto<RspMediaSlotAdvertWhiteDto> getAlreadAdvertSlotWhiteList(MediaAlreadSlotWhiteReq mediaAlreadSlotWhiteReq) {
        List<RspMediaSlotAdvertWhiteDto> rspMediaSlotAdvertWhiteDtos = new ArrayList<>();
        Long slotId = mediaAlreadSlotWhiteReq.getSlotId();
        List<Long> advertIds = (List<Long>) Optional.ofNullable(mediaAlreadSlotWhiteReq.getAdvertIds()).orElse(new ArrayList<>());
        List<Long> accountIds = (List<Long>) Optional.ofNullable(mediaAlreadSlotWhiteReq.getAccountIds()).orElse(new ArrayList<>());
        String accountName = mediaAlreadSlotWhiteReq.getAccountName();
        Integer pageSize = mediaAlreadSlotWhiteReq.getPageSize();
        Integer currentPage = mediaAlreadSlotWhiteReq.getPageCount();

        if (slotId == null) {
            log.info("getAlreadAdvertSlotWhiteList 参数不合法");
            // A null slotId or an empty whitelist gives a page with total 0 and a null list.
            return new PageDto(0, null, pageSize);
        }
        List<MediaAdvertWhiteDO> mediaAdvertWhiteDOS = mediaAdvertWhiteDAO.selectMediaAdvertWhiteBySlotId(slotId);
        if (CollectionUtils.isEmpty(mediaAdvertWhiteDOS)) {
            return new PageDto(0, null, pageSize);
        }
        // Keyed by advert id. When the slot has duplicate rows for one advert, the later row wins.
        Map<Long, MediaAdvertWhiteDO> mediaAdvertWhiteDOMap = mediaAdvertWhiteDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(MediaAdvertWhiteDO::getAdvertId, Function.identity(), (oldVal, newVal) -> newVal));
        List<Long> alreadAdvertIds = mediaAdvertWhiteDOS.stream().map(MediaAdvertWhiteDO::getAdvertId).collect(Collectors.toList());
        // Requested ids are narrowed to whitelisted ones, or all whitelisted ids are used when
        // none were requested. Requested [1, 2, 9] with whitelist [1, 2, 3] gives [1, 2].
        // Requested [9] alone gives an empty list.
        if (CollectionUtils.isNotEmpty(advertIds)) {
            advertIds.retainAll(alreadAdvertIds);
        } else {
            advertIds.addAll(alreadAdvertIds);
        }
        // Accounts matching the company name are added to the requested account ids, a union.
        // getAdvertSlotWhiteList intersects them instead.
        if (accountName != null) {
            List<AccountDto> accountDtos = accountDao.listByCompanyName(accountName);
            accountIds.addAll(accountDtos.stream().map(BaseDto::getId).distinct().collect(Collectors.toList()));
        }
        mediaAlreadSlotWhiteReq.setAccountIds(accountIds);
        mediaAlreadSlotWhiteReq.setAdvertIds(advertIds);
        // Returns an empty page when no account ids, no advert ids and no advert name are left to
        // query by.
        if (CollectionUtils.isEmpty(mediaAlreadSlotWhiteReq.getAccountIds())
                && CollectionUtils.isEmpty(mediaAlreadSlotWhiteReq.getAdvertIds())
                && StringUtils.isBlank(mediaAlreadSlotWhiteReq.getAdvertName())) {
            return new PageDto(0, null, pageSize);
        }
        List<AdvertDto> advertDtos = advertDAO.selectByAdvertAndAccount(mediaAlreadSlotWhiteReq);
        int totalCount = advertDtos.size();
        // Pages are 1-based. Page 3 with size 20 skips 40 rows and keeps up to 20. totalCount is
        // taken before paging.
        advertDtos = advertDtos.stream().skip((currentPage - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
        List<Long> acountIdList = advertDtos.stream().map(AdvertDto::getAccountId).distinct().collect(Collectors.toList());
        // Base account info is loaded only for accounts on the current page and keyed by id, the
        // later entry winning on duplicates.
        Map<Long, BaseAccountDto> baseAccountDtoList = accountDao.selectAccountBaseInfoByIds(acountIdList).stream().filter(Objects::nonNull).collect(Collectors.toMap(BaseAccountDto::getId, Function.identity(), (oldVal, newVal) -> newVal));

        try {
            // The full narrowed advertIds list, not just the page, is passed for tag lookups. A
            // TuiaCoreException there turns the whole result into an empty page.
            contributeData(rspMediaSlotAdvertWhiteDtos, advertDtos, advertIds, baseAccountDtoList, mediaAdvertWhiteDOMap);
        } catch (TuiaCoreException e) {
            log.error("getAdvertSlotWhiteList exception", e);
            return new PageDto(0, null, pageSize);
        }
        return new PageDto(totalCount, rspMediaSlotAdvertWhiteDtos, pageSize);
    }

    @Override
    public PageDto<RspMediaSlotAccountWhiteDto> getAlreadAccountSlotWhiteList(MediaAlreadSlotWhiteReq mediaAlreadSlotWhiteReq) {
        List<RspMediaSlotAccountWhiteDto> rspMediaSlotAccountWhiteDtos = new ArrayList<>();
        Long slotId = mediaAlreadSlotWhiteReq.getSlotId();
        List<Long> accountIds = (List<Long>) Optional.ofNullable(mediaAlreadSlotWhiteReq.getAccountIds()).orElse(new ArrayList<>());
        String accountName = mediaAlreadSlotWhiteReq.getAccountName();
        Integer pageSize = mediaAlreadSlotWhiteReq.getPageSize();
        Integer currentPage = mediaAlreadSlotWhiteReq.getPageCount();

        List<MediaAccountWhiteDO> mediaAccountWhiteDOS = mediaAccountWhiteDAO.selectMediaAccountsBySoltId(slotId);

        if (CollectionUtils.isEmpty(mediaAccountWhiteDOS)) {
            return new PageDto(0, null, pageSize);
        }
        Map<Long, MediaAccountWhiteDO> mediaAccountWhiteDOMap = mediaAccountWhiteDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(MediaAccountWhiteDO::getAccountId, Function.identity(), (oldVal, newVal) -> newVal));
        List<Long> alreadAccountIds = mediaAccountWhiteDOS.stream().map(MediaAccountWhiteDO::getAccountId).collect(Collectors.toList());
        // Requested account ids are narrowed to whitelisted ones, or all whitelisted ids are used
        // when none were given. Requested [4, 8] with whitelist [8, 11] gives [8].
        if (CollectionUtils.isNotEmpty(accountIds)) {
            accountIds.retainAll(alreadAccountIds);
        } else {
            accountIds.addAll(alreadAccountIds);
        }
        // An empty id list with a blank company name ends in an empty page before any account
        // query.
        if (CollectionUtils.isEmpty(accountIds) && StringUtils.isBlank(accountName)) {
            return new PageDto(0, null, pageSize);
        }
        List<AccountDto> accountDtos = accountDao.selectByAccountIdsAndCompanyNameLike(accountIds, accountName);
        int totalCount = accountDtos.size();
        accountDtos = accountDtos.stream().skip((currentPage - 1) * pageSize).limit(pageSize).collect(Collectors.toList());

        accountDtos.stream().forEach(bo -> {
            RspMediaSlotAccountWhiteDto rspMediaSlotAccountWhiteDto = new RspMediaSlotAccountWhiteDto();
            rspMediaSlotAccountWhiteDto.setId(bo.getId());
            rspMediaSlotAccountWhiteDto.setAccountId(bo.getId());
            rspMediaSlotAccountWhiteDto.setAccountName(bo.getCompanyName());
            // Status is 1 when the account id has a row in this slot's whitelist, otherwise 0.
            rspMediaSlotAccountWhiteDto.setShiedStatus(mediaAccountWhiteDOMap.get(bo.getId()) == null ? 0 : 1);
            rspMediaSlotAccountWhiteDtos.add(rspMediaSlotAccountWhiteDto);
        });
        return new PageDto(totalCount, rspMediaSlotAccountWhiteDtos, pageSize);

    }

    @Override
    public PageDto<RspMediaSlotAdvertWhiteDto> getAdvertSlotWhiteList(MediaAlreadSlotWhiteReq mediaAlreadSlotWhiteReq) {
        List<RspMediaSlotAdvertWhiteDto> rspMediaSlotAdvertWhiteDtos = new ArrayList<>();
        Long slotId = mediaAlreadSlotWhiteReq.getSlotId();
        List<Long> accountIds = (List<Long>) Optional.ofNullable(mediaAlreadSlotWhiteReq.getAccountIds()).orElse(new ArrayList<>());
        String accountName = mediaAlreadSlotWhiteReq.getAccountName();

        List<Long> advertIdList = mediaAlreadSlotWhiteReq.getAdvertIds();
        String advertName = mediaAlreadSlotWhiteReq.getAdvertName();

        Integer pageSize = mediaAlreadSlotWhiteReq.getPageSize();
        Integer currentPage = mediaAlreadSlotWhiteReq.getPageCount();


        if (accountName != null) {
            List<AccountDto> accountDtos = accountDao.listByCompanyName(accountName);
            List<Long> tempAccountIds = accountDtos.stream().map(BaseDto::getId).distinct().collect(Collectors.toList());
            if (CollectionUtils.isNotEmpty(accountIds)) {
                accountIds.retainAll(tempAccountIds);
            } else {
                accountIds.addAll(tempAccountIds);
            }
        }
        // The slotId null check comes after the company-name lookup. Either no filter at all or a
        // null slot returns an empty page.
        if ((CollectionUtils.isEmpty(accountIds) && CollectionUtils.isEmpty(advertIdList) && StringUtils.isBlank(advertName)) || slotId == null) {
            log.info("getAdvertSlotWhiteList mediaAlreadSlotWhiteReq:{} 参数异常!", JSONObject.toJSONString(mediaAlreadSlotWhiteReq));
            return new PageDto(0, null, pageSize);
        }
        // Writes the narrowed account ids back, since the request is the query object for
        // selectByAdvertAndAccount.
        mediaAlreadSlotWhiteReq.setAccountIds(accountIds);
        List<AdvertDto> advertDtos = advertDAO.selectByAdvertAndAccount(mediaAlreadSlotWhiteReq);

        if (CollectionUtils.isEmpty(advertDtos)) {
            return new PageDto(0, null, pageSize);
        }
        int totalCount = advertDtos.size();
        // Same 1-based in-memory paging: page 2 with size 10 keeps rows 11 to 20. Here advertIds
        // covers only the current page, so tag lookups in contributeData cover that page alone.
        advertDtos = advertDtos.stream().skip((currentPage - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
        List<Long> advertIds = advertDtos.stream().map(BaseDto::getId).distinct().collect(Collectors.toList());
        List<Long> acountIdList = advertDtos.stream().map(AdvertDto::getAccountId).distinct().collect(Collectors.toList());
        Map<Long, BaseAccountDto> baseAccountDtoList = accountDao.selectAccountBaseInfoByIds(acountIdList).stream().filter(Objects::nonNull).collect(Collectors.toMap(BaseAccountDto::getId, Function.identity(), (oldVal, newVal) -> newVal));
        // The slot's whole advert whitelist is keyed by advert id and used only to set each row's
        // shiedStatus.
        Map<Long, MediaAdvertWhiteDO> mediaAdvertWhiteDOMap = mediaAdvertWhiteDAO.selectMediaAdvertWhiteBySlotId(slotId).stream().filter(Objects::nonNull).collect(Collectors.toMap(MediaAdvertWhiteDO::getAdvertId, Function.identity(), (oldVal, newVal) -> newVal));

        try {
            contributeData(rspMediaSlotAdvertWhiteDtos, advertDtos, advertIds, baseAccountDtoList, mediaAdvertWhiteDOMap);
        } catch (TuiaCoreException e) {
            log.error("getAdvertSlotWhiteList exception", e);
            return new PageDto(0, null, pageSize);
        }
        return new PageDto(totalCount, rspMediaSlotAdvertWhiteDtos, pageSize);
    }

    /**
     * Loads tag data for advertIds in three batches, then builds one response row per advert in
     * advertDtos order. The three batches are promote tags from resourceTagsDAO with type "ad",
     * advert tag rows, and the complete tag number-to-name table. A TuiaCoreException propagates
     * to the callers, which then return an empty page.
     */
    private void contributeData(List<RspMediaSlotAdvertWhiteDto> rspMediaSlotAdvertWhiteDtos, List<AdvertDto> advertDtos, List<Long> advertIds, Map<Long, BaseAccountDto> baseAccountDtoList, Map<Long, MediaAdvertWhiteDO> mediaAdvertWhiteDOMap) throws TuiaCoreException {
        List<ResourceTagsDO> resourceTagsDOS = resourceTagsDAO.selectResourceTagsDOByIds(advertIds, "ad");
        // Each resource tag row's tagNums string is split by StringTool into a list, keyed by
        // resource id, the later row winning on duplicates.
        Map<Long, List<String>> promoteTagMap = resourceTagsDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(ResourceTagsDO::getResourceId, bo -> StringTool.getStringListByStr(bo.getTagNums()), (oldVal, newVal) -> newVal));
        List<AdvertTagDO> advertTagList = advertTagService.listAdvertTagByAdvertIds(advertIds);
        // For each advert, keeps only the first tag row in list order.
        Map<Long, AdvertTagDO> advertTagDOMap = advertTagList.stream().collect(
                Collectors.groupingBy(AdvertTagDO::getAdvertId,
                        Collectors.collectingAndThen(Collectors.toList(), list -> list.get(0))));
        // The tag table is fetched with an empty request. Entries with a null name are dropped,
        // and the later name wins for a repeated tag number.
        List<NewTagDto> allTagList = newTagService.selectNewTagList(new ReqNewTagDto());
        Map<String, String> tagMap = allTagList.stream()
                .filter(temp -> temp != null && temp.getTagName() != null)
                .collect(Collectors.toMap(NewTagDto::getTagNum, NewTagDto::getTagName, (oldVal, newVal) -> newVal));

        for (AdvertDto advert : advertDtos) {
            Long tempAccountId = advert.getAccountId();
            RspMediaSlotAdvertWhiteDto rspMediaSlotAdvertWhiteDto = new RspMediaSlotAdvertWhiteDto();
            rspMediaSlotAdvertWhiteDto.setId(advert.getAdvertId());
            rspMediaSlotAdvertWhiteDto.setAdvertId(advert.getAdvertId());
            rspMediaSlotAdvertWhiteDto.setAdvertName(advert.getName());
            rspMediaSlotAdvertWhiteDto.setAccountId(tempAccountId);
            // The account name stays null when the account has no base info on this page.
            rspMediaSlotAdvertWhiteDto.setAccountName(baseAccountDtoList.get(tempAccountId) == null ? null : baseAccountDtoList.get(tempAccountId).getName());
            setTags(promoteTagMap, advertTagDOMap, tagMap, advert, rspMediaSlotAdvertWhiteDto);
            rspMediaSlotAdvertWhiteDto.setShiedStatus(getShiedStatus(mediaAdvertWhiteDOMap, advert));
            rspMediaSlotAdvertWhiteDto.setValidateStatus(ADVERT_VALID.equals(advert.getValidStatus())?1:0);
            // The reason text comes from looking up the advert's validStatus in
            // AdvertValidStatusEnum.
            rspMediaSlotAdvertWhiteDto.setValidateReason(AdvertValidStatusEnum.getByName(advert.getValidStatus()).getDesc());
            rspMediaSlotAdvertWhiteDtos.add(rspMediaSlotAdvertWhiteDto);
        }
    }

    /**
     * Fills the industry and advert tags from the advert's tag row when one exists, then the
     * promote tags from promoteTagMap. Each label joins a parent name and a child name as
     * "parent-child". Lookups use advert.getId(), while the whitelist status uses getAdvertId().
     */
    private void setTags(Map<Long, List<String>> promoteTagMap, Map<Long, AdvertTagDO> advertTagDOMap, Map<String, String> tagMap, AdvertDto advert, RspMediaSlotAdvertWhiteDto rspMediaSlotAdvertWhiteDto) {
        AdvertTagDO advertTagDto = advertTagDOMap.get(advert.getId());
        if (advertTagDto != null) {
            String matchTagNums = advertTagDto.getMatchTagNums();
            if (StringUtils.isNotBlank(matchTagNums)) {
                String matchTagName =  tagMap.get(matchTagNums);
                // The first five characters of the tag number key the parent tag; for example
                // "AB123XY" looks up "AB123". A tag number shorter than five characters has no
                // parent key, so no industry tag is set for it.
                String firstMatchTagName = matchTagNums.length() < 5 ? null : tagMap.get(matchTagNums.substring(0,5));
                // The industry tag is set only when both the full tag name and the parent name
                // resolve. Otherwise the field is left unset.
                if (StringUtils.isNotBlank(matchTagName) && StringUtils.isNotBlank(firstMatchTagName)) {
                    rspMediaSlotAdvertWhiteDto.setIndustryTags(Arrays.asList(new String[] {firstMatchTagName+"-"+matchTagName}));
                }
            }

            String advertBannedTagNums = advertTagDto.getAdvertBannedTagNums();
            List<String> bannedTagList = StringTool.getStringListByStr(advertBannedTagNums);
            // advertTags is set whenever a tag row exists, even if no banned tag resolves to a
            // name.
            rspMediaSlotAdvertWhiteDto.setAdvertTags(buildReferenceTag(tagMap, bannedTagList));
        }
        List<String> promoteTags = promoteTagMap.get(advert.getId());
        // Promote tags are set only when the advert has a non-empty list. Otherwise the field is
        // left untouched.
        if (CollectionUtils.isNotEmpty(promoteTags)) {
            rspMediaSlotAdvertWhiteDto.setPromoteTags(buildReferenceTag(tagMap, promoteTags));
        }
    }

    /**
     * Returns 1 when the advert id appears in the slot's whitelist map, otherwise 0.
     */
    private int getShiedStatus(Map<Long, MediaAdvertWhiteDO> mediaAdvertWhiteDOMap, AdvertDto advert) {
        return mediaAdvertWhiteDOMap.get(advert.getAdvertId()) == null ? 0 : 1;
    }

    /**
     * Turns each tag number into a "parent-child" label, keeping input order. The parent is the
     * name of the tag's first five characters. Tag "CD456" with name "N" and itself as the parent
     * "CD456" gives "N-N". Tags whose name or parent name is missing are dropped.
     */
    private List<String> buildReferenceTag(Map<String, String> tagMap, List<String> tagList){
        List<String> referencePromoteTag = Lists.newArrayList();
        for(String tag:tagList){
            try {
                String tagName = tagMap.get(tag);
                // A tag shorter than five characters, or a null tag, throws here. The catch logs
                // it at info level and skips that tag, so one bad tag does not drop the rest.
                String firstTagName = tagMap.get(tag.substring(0,5));
                if (StringUtils.isNotBlank(tagName) && StringUtils.isNotBlank(firstTagName)) {
                    referencePromoteTag.add(firstTagName+"-"+tagName);
                }
            } catch (Exception e) {
                log.info("tag={} tagMap={}",tag,tagMap,e);
            }
        }
        return referencePromoteTag;
    }


    @Override
    public PageDto<RspMediaSlotAccountWhiteDto> getAccountSlotWhiteList(MediaAlreadSlotWhiteReq mediaAlreadSlotWhiteReq) {
        List<RspMediaSlotAccountWhiteDto> rspMediaSlotAccountWhiteDtos = new ArrayList<>();
        List<Long> accountIds = (List<Long>) Optional.ofNullable(mediaAlreadSlotWhiteReq.getAccountIds()).orElse(new ArrayList<>());
        String accountName = mediaAlreadSlotWhiteReq.getAccountName();
        Integer pageSize = mediaAlreadSlotWhiteReq.getPageSize();
        Integer currentPage = mediaAlreadSlotWhiteReq.getPageCount();
        if (CollectionUtils.isEmpty(accountIds) && StringUtils.isEmpty(accountName)) {
            log.error("getAccountSlotWhiteList 参数异常");
            return new PageDto(0, null, pageSize);
        }
        List<MediaAccountWhiteDO> mediaAccountWhiteDOS = mediaAccountWhiteDAO.selectMediaAccountsBySoltId(mediaAlreadSlotWhiteReq.getSlotId());
        Map<Long, MediaAccountWhiteDO> mediaAccountWhiteDOMap = mediaAccountWhiteDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(MediaAccountWhiteDO::getAccountId, Function.identity(), (oldVal, newVal) -> newVal));
        List<AccountDto> accountDtos = accountDao.selectByAccountIdsAndCompanyNameLike(accountIds, accountName);
        int totalCount = accountDtos.size();
        // In-memory paging is 1-based: page 1 skips 0 rows. totalCount counts every match before
        // paging.
        accountDtos = accountDtos.stream().skip((currentPage - 1) * pageSize).limit(pageSize).collect(Collectors.toList());
        accountDtos.stream().forEach(dto -> {
            RspMediaSlotAccountWhiteDto rspMediaSlotAccountWhiteDto = new RspMediaSlotAccountWhiteDto();
            rspMediaSlotAccountWhiteDto.setId(dto.getId());
            rspMediaSlotAccountWhiteDto.setAccountId(dto.getId());
            rspMediaSlotAccountWhiteDto.setAccountName(dto.getCompanyName());
            rspMediaSlotAccountWhiteDto.setShiedStatus(mediaAccountWhiteDOMap.get(dto.getId()) == null ? 0 : 1);
            rspMediaSlotAccountWhiteDtos.add(rspMediaSlotAccountWhiteDto);
        });
        return new PageDto(totalCount, rspMediaSlotAccountWhiteDtos, pageSize);
    }

    /**
     * 获取媒体屏蔽状态(已屏蔽/部分屏蔽/未屏蔽)
     */
    @Override
    public List<RspMediaSlotShieldDto> getMediaShieldStatus(Long advertId, List<Long> appIds) {
        List<RspMediaSlotShieldDto> rspMediaSlotShieldDtos = new ArrayList<>();
        AdvertDto advertDto = advertDAO.selectById(advertId);
        List<SlotDO> slotDOS = slotService.listByAppIds(appIds);
        if (advertDto == null || CollectionUtils.isEmpty(appIds) || CollectionUtils.isEmpty(slotDOS)) {
            return rspMediaSlotShieldDtos;
        }
        List<MediaAccountWhiteDO> mediaAccountWhiteDOS = mediaAccountWhiteDAO.selectMediaAccountsByAccount(advertDto.getAccountId());
        List<MediaAdvertWhiteDO> mediaAdvertWhiteDOS = mediaAdvertWhiteDAO.selectMediaAdvertWhiteByAdvert(advertId);

        // Combines slot ids from account-level and advert-level whitelist rows. Duplicates are
        // removed in getSlotSwitchStatus.
        List<Long> slotIds = mediaAccountWhiteDOS.stream().map(MediaAccountWhiteDO::getSlotId).collect(Collectors.toList());
        slotIds.addAll(mediaAdvertWhiteDOS.stream().map(MediaAdvertWhiteDO::getSlotId).collect(Collectors.toList()));

        List<Long> putOnSlotIds = getSlotSwitchStatus(slotIds);

        Map<Long, List<SlotDO>> longListMap = slotDOS.stream().collect(Collectors.groupingBy(SlotDO::getAppId));
        longListMap.forEach((appId, list) -> {
            RspMediaSlotShieldDto rspMediaSlotShieldDto = new RspMediaSlotShieldDto();
            rspMediaSlotShieldDto.setAppId(appId);
            List<SlotDO> shieldSlots = list.stream().filter(dto -> putOnSlotIds.contains(dto.getSlotId())).collect(Collectors.toList());
            Integer count = shieldSlots.size();
            // An app with 4 slots gets 2 when all 4 are in putOnSlotIds, 1 for 1 to 3, and 0 for
            // none.
            if (count.equals(list.size())) {
                rspMediaSlotShieldDto.setShieldStatus(ALL_SHIELD);
            } else if (count < list.size() && count > 0) {
                rspMediaSlotShieldDto.setShieldStatus(PART_SHIELD);
            } else {
                rspMediaSlotShieldDto.setShieldStatus(NO_SHIELD);
            }
            rspMediaSlotShieldDtos.add(rspMediaSlotShieldDto);
        });
        return rspMediaSlotShieldDtos;
    }

    /**
     * 获取媒体广告位屏蔽状态,返回已经屏蔽广告的投放广告位
     */
    @Override
    public List<Long> getMediaSlotShieldStatus(Long advertId, List<Long> slotIds) {
        // The result comes from SHIELD_SLOT_CACHE keyed by advertId alone. advertId must not be
        // null, because Guava caches reject null keys. getUnchecked does not surface loader
        // failures here, since load catches them and returns an empty list.
        log.info("getMediaSlotShieldStatus advertId:{}",advertId);
        return (List<Long>)SHIELD_SLOT_CACHE.getUnchecked(advertId);
    }

    /**
     * Holds up to the refresh interval per advert. After 5 minutes, the next read starts a reload
     * and keeps returning the old list until it finishes. The loader reads executorService only
     * when a reload fires, after field injection has run, so constructing the cache during field
     * initialization is fine. A failed load caches an empty list until the next refresh.
     */
    private final LoadingCache<Long, List<Long>> SHIELD_SLOT_CACHE = CacheBuilder.newBuilder().initialCapacity(1000)
            .refreshAfterWrite(5, TimeUnit.MINUTES).build(new CacheLoader<Long, List<Long>>() {
                @Override
                public List<Long> load(Long key) {
                    try {
                        return getAdvertShieldSlotIds(key);
                    } catch (Exception e) {
                        log.error("MEDIA_SLOT_CACHE key:{} exception", key, e);
                    }
                    return new ArrayList<>();
                }
                @Override
                public ListenableFuture<List<Long>> reload(Long key, List<Long> oldValue) {
                    // Wraps load in a ListenableFutureTask on the executor, so the read that
                    // triggered the refresh returns the old value at once. The future completes
                    // with the new list or, after a caught failure, an empty one.
                    ListenableFutureTask<List<Long>> task = ListenableFutureTask.<List<Long>>create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Builds the same account-plus-advert slot union as getMediaShieldStatus for one advert, then
     * keeps only slots accepted by the remote filter. A missing advert gives an empty list.
     */
    private List<Long> getAdvertShieldSlotIds(Long advertId) {
        List<Long> shieldSlotIds = new ArrayList<>();
        AdvertDto advertDto = advertDAO.selectById(advertId);
        if (advertDto == null) {
            log.info("getAdvertShieldSlotIds 1");
            return shieldSlotIds;
        }
        List<MediaAccountWhiteDO> mediaAccountWhiteDOS = mediaAccountWhiteDAO.selectMediaAccountsByAccount(advertDto.getAccountId());
        List<MediaAdvertWhiteDO> mediaAdvertWhiteDOS = mediaAdvertWhiteDAO.selectMediaAdvertWhiteByAdvert(advertId);
        shieldSlotIds = mediaAccountWhiteDOS.stream().map(MediaAccountWhiteDO::getSlotId).collect(Collectors.toList());
        shieldSlotIds.addAll(mediaAdvertWhiteDOS.stream().map(MediaAdvertWhiteDO::getSlotId).collect(Collectors.toList()));
        log.info("getAdvertShieldSlotIds 2 advertId:{},resutl:{}", advertId, JSON.toJSONString(shieldSlotIds));
        List<Long> putOnSlotIds = getSlotSwitchStatus(shieldSlotIds);
        return putOnSlotIds;
    }

    /**
     * Empty input returns an empty list without a remote call. A remote failure is logged and also
     * yields an empty list, so failure looks like no shielded slots and can be cached that way.
     */
    private List<Long> getSlotSwitchStatus(List<Long> slotIds) {
        List<Long> putOnSlotIds = new ArrayList<>();
        if (CollectionUtils.isEmpty(slotIds)) {
            return putOnSlotIds;
        }
        // Removes duplicates before the remote call: [3, 3, 7] becomes [3, 7].
        slotIds = slotIds.stream().distinct().collect(Collectors.toList());
        try {
            putOnSlotIds = remoteSlotBackendService.filterOpenWhiteList(slotIds);
        } catch (Exception e) {
            log.error("getSlotSwitchStatus exception.", e);
        }
        return putOnSlotIds;
    }
}
