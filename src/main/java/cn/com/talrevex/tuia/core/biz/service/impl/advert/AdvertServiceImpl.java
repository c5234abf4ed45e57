/*
 * Implements the advert service API on top of AdvertDAO, the orientation DAO and a handful of
 * collaborating services. Most methods are plain pass-throughs to a DAO query. A smaller set of
 * write paths adds cache upkeep: the database write runs first, then the valid advert id cache is
 * rebuilt, then per-advert cache entries are evicted. updateAdvert also syncs the advert plan and
 * recomputes each affected advert's valid status. bindLandAdvertMapping parses promotion links
 * against the configured land domains and keeps a dated history of advert-to-land mappings.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.app.AdBaseInfoDto;
import cn.com.talrevex.tuia.core.api.dto.coupon.AdvertNewCouponGoodsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertDto;
import cn.com.talrevex.tuia.core.api.enums.AdvertSortTypeEnum;
import cn.com.talrevex.tuia.core.api.utils.UrlBase64;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLandMappingDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertReviewDao;
import cn.com.talrevex.tuia.core.biz.dao.others.IAdvOrientationDao;
import cn.com.talrevex.tuia.core.biz.dao.others.LandPageMappingDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLandMappingDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertReviewDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidAdvertInfoDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.advert.AdvertEntity;
import cn.com.talrevex.tuia.core.biz.entity.AdvertValidStatusEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertInfoEntity;
import cn.com.talrevex.tuia.core.biz.log.StatAdvertBaiqiLog;
import cn.com.talrevex.tuia.core.biz.model.AdvOrientationItem;
import cn.com.talrevex.tuia.core.biz.model.ValidAdvert;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertPopularizePlanService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.service.coupon.AdvertCouponGoodsBackendService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.remoteservice.advert.RemoteAdvertSelectV2Service;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.enums.AdvertTypeEnum;

import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * Cache helpers are reached both through the inherited BaseCacheService methods and through the
 * injected baseCacheService bean, and both forms appear in the update paths.
 */
@Service
public class AdvertServiceImpl extends BaseCacheService implements AdvertService {
    /**
     * Raw configured text that getTuiaLandDomain turns into a list through StringTool on every
     * call. tuiaPromotionUrlCheck treats a URL as a land link when it contains any entry of that
     * list as a substring.
     */
    @Value("${tuia.land.domain}")
    private String tuiaLandDomain;

    /**
     * Main data access for advert rows; nearly every read and most writes here pass straight
     * through to it.
     */
    @Autowired
    private AdvertDAO advertDAO;
    /**
     * Handles orientation items: single and list writes, deletion by id, index initialization, id
     * lookups and the client switch behind changeEsCluster.
     */
    @Autowired
    private IAdvOrientationDao advOrientationDao;
    /**
     * Read only by updateAdvertPlan, to compare the default package's region ids with the
     * requested ones.
     */
    @Autowired
    private AdvertOrientationPackageService orientationPackageService;
    /**
     * Review records keyed by advert id: they are deleted with the advert and renamed by
     * updateAdvertReviewRecordAdvertName.
     */
    @Autowired
    private AdvertReviewDao advertReviewDao;
    /**
     * Stores the land mapping history that bindLandAdvertMapping and its helpers read, append to
     * and close.
     */
    @Autowired
    private AdvertLandMappingDao advertLandMappingDao;
    /**
     * Notified with a one-element id list after delete removes exactly one row.
     */
    @Autowired
    private RemoteAdvertSelectV2Service remoteAdvertSelectV2Service;
    @Autowired
    private LandPageMappingDao landPageMappingDao;
    @Autowired
    private BaseCacheService baseCacheService;
    /**
     * Used by updateAdvert to copy the advert's non-name fields onto its plan.
     */
    @Autowired
    private AdvertPopularizePlanService advertPopularizePlanService;
    /**
     * Computes the current valid status of each advert that updateAdvert re-evaluates.
     */
    @Autowired
    private AdvertCommonBackendBO advertCommonService;
    /**
     * Coupon lookups for land mapping pass status and for link searches. Exceptions from both
     * calls are caught and logged here.
     */
    @Autowired
    private AdvertCouponGoodsBackendService advertCouponGoodsBackendService;

    /**
     * True only when the DAO reports exactly one inserted row. No cache is refreshed.
     */
    @Override
    public boolean insert(AdvertDto t) throws TuiaCoreException {
        return advertDAO.insert(t) == 1;
    }

    /**
     * Maps a row count of exactly 1 to true. Neither the valid id cache nor the advert cache is
     * refreshed here.
     */
    @Override
    public boolean updateEnableStatus(Long advertId, Integer status) {
        return advertDAO.updateEnableStatus(advertId, status) == 1;
    }

    /**
     * updateAdvert calls this for every advert it re-evaluates and handles the cache work itself
     * afterwards.
     */
    @Override
    public boolean updateValidStatus(Long advertId, Integer status) throws TuiaCoreException {
        // Anything other than exactly one changed row returns false without logging. No cache is
        // touched here, unlike updateValidStatusByIds.
        boolean result = advertDAO.updateValidStatus(advertId, status) == 1;
        if (!result) {
            return result;
        }

        logger.info("the advert=[{}] validStatus to be set=[{}]", advertId, status);

        return result;
    }

    @Override
    public Integer simpleUpdateValidStatus(Long advertId, Integer status) throws TuiaCoreException {
        // Returns the raw row count, with no logging and no cache refresh.
        return advertDAO.updateValidStatus(advertId, status);
    }

    /**
     * The valid id cache is rebuilt for the ALL sort code with a null advert type before the given
     * ids are evicted one batch at a time.
     */
    @Override
    public void updateValidStatusByIds(List<Long> advertIds, Integer validStatus)
        throws TuiaCoreException {
        // Both caches are refreshed whatever number of rows changed.
        advertDAO.updateValidStatusByIds(advertIds, validStatus);
        this.updateValidAdvertIdsCache(AdvertSortTypeEnum.ALL.getCode(), null, "updateValidStatusByIds");
        this.batchDelAdvertCache(advertIds, "updateValidStatusByIds");
    }

    /**
     * Writes the statuses in chunks of at most 1000 and then refreshes both caches once. An empty
     * or null list returns 0 before any write or cache call.
     */
    @Override
    public int updateListValidStatus(List<ValidAdvert> params) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(params)) {
            return 0;
        }

        // size is read once, so the loop assumes params is not resized while it runs.
        int size = params.size();
        // j is the start index of the batch not yet written; it only moves forward to i after a
        // flush.
        int j = 0;
        // 需要更新缓存的广告id列表
        List<Long> delAdvertIds = new ArrayList<>(params.size());

        // 保存1000条记录更新一次
        for (int i = 1; i <= size; i++) {
            // Flushes a batch every 1000 items and at the last item, so subList(j, i) covers items
            // j to i-1. For 2500 items the batches are [0,1000), [1000,2000) and [2000,2500).
            if (i % 1000 == 0 || i == size) {
                // subList returns a view of params rather than a copy, so the DAO sees the same
                // element objects.
                advertDAO.updateListValidStatus(params.subList(j, i));
                // Moving j to i starts the next batch right after the one just written, so no item
                // is written twice.
                j = i;
            }
            // Collects every id, including those in the final partial batch, so the cache eviction
            // below covers all written rows.
            delAdvertIds.add(params.get(i - 1).getAdvertId());
        }
        // The cache work runs only after every batch has been written. If a DAO call throws, the
        // caches are left as they were.
        this.updateValidAdvertIdsCache(AdvertSortTypeEnum.ALL.getCode(), null, "updateListValidStatus");
        this.batchDelAdvertCache(delAdvertIds, "updateListValidStatus");

        // The result is always 0, not the number of rows updated.
        return 0;
    }

    /**
     * Cache work runs only when exactly one plan row changed. StringUtils.equals treats two null
     * region strings as equal, so a null on both sides sends no message.
     */
    @Override
    public boolean updateAdvertPlan(AdvertDto t, ReqUpdateAdvertPlanDto param) throws TuiaCoreException {
        boolean result = advertDAO.updateAdvertPlan(t) == 1;

        if (result) {
            // 更新广告的RegionIds
            AdvertOrientationPackageDto packageDto = orientationPackageService.selectDefaultByAdvertId(t.getId());
            // 定向包的区域跟随广告计划的区域
            if (!StringUtils.equals(packageDto.getRegionIds(), param.getRegionIds())) {
                // The region change is sent through the message channel helper with a caller label
                // and is not written directly here.
                this.updateAdvertRegionIdsMsgChannel(t.getId(), "updateAdvertPlan");
            }
        }

        return result;
    }

    /**
     * Returns true for an id with no row, so repeated deletes of the same id succeed. The advert
     * is loaded before deletion because its type is needed for cache eviction after the row is
     * gone.
     */
    @Override
    public boolean delete(Long advertId) throws TuiaCoreException {
        AdvertDto advertDto = advertDAO.selectById(advertId);
        if (advertDto == null) {
            return true;
        }

        boolean result = advertDAO.delete(advertId) == 1;
        // The follow-up steps run only when exactly one row was removed: cache eviction, valid id
        // cache refresh, review record deletion and a remote delete report.
        if (result) {
            this.delAdvertCache(advertId, advertDto.getAdvertType(), "createOrDel");
            this.updateValidAdvertIdsCache(advertId, advertDto.getAdvertType(), "delete");

            // 删除该广告的审核记录
            advertReviewDao.deleteByAdvertId(advertId);
            // 上报系统平台广告删除
            remoteAdvertSelectV2Service.reportAdvertDelete(Lists.newArrayList(advertId));
        }

        return result;
    }

    /**
     * Returns whatever the DAO returns, null included. selectByIdNotNull is the variant that turns
     * a missing row into an exception.
     */
    @Override
    public AdvertDto selectById(Long id) {
        return advertDAO.selectById(id);
    }

    /**
     * A missing advert is logged at error level and raised as E0204003, which stops callers such
     * as updateAdvert.
     */
    @Override
    public AdvertDto selectByIdNotNull(Long id) throws TuiaCoreException {
        AdvertDto advertBaseDto = advertDAO.selectById(id);
        if (advertBaseDto == null) {
            logger.error("the advert=[{}] is not exist", id);
            throw new TuiaCoreException(ErrorCode.E0204003);
        }

        return advertBaseDto;
    }

    @Override
    public boolean existAdvertName(Long accountId, Long advertId, String name) throws TuiaCoreException {
        // True only when the count is exactly 1. A count of 2 or more also returns false.
        return advertDAO.selectAmountByName(accountId, advertId, name) == 1;
    }

    @Override
    public List<AdvertDto> getByValidStatus(Integer validStatus) throws TuiaCoreException {
        return advertDAO.selectByValidStatus(validStatus);
    }

    @Override
    public List<AdvertDto> selectByAccountIdAndValidStatus(Long accountId, int validStatus)
        throws TuiaCoreException {
        return advertDAO.selectByAccountIdAndValidStatus(accountId, validStatus);
    }

    /**
     * Unlike refuseAdvert, a successful check status change here leaves the advert cache
     * untouched.
     */
    @Override
    public boolean updateCheckStatus(Long advertId, int checkStatus) throws TuiaCoreException {
        boolean result = advertDAO.updateCheckStatus(advertId, checkStatus) == 1;

        return result;
    }

    /**
     * Writes the check status and refuse reason along with a fixed value of 11 in the DAO's third
     * argument, and reports success only when exactly one row changed.
     */
    @Override
    public boolean refuseAdvert(Long advertId, int checkStatus, String refuseReason) throws TuiaCoreException {
        boolean result = advertDAO
            .refuseAdvert(advertId, checkStatus, 11, refuseReason) == 1;

        // Reloads the advert after the update to get its type for eviction. Only the single-advert
        // cache is dropped, not the valid-id list.
        if (result) {
            AdvertDto advertDto = advertDAO.selectById(advertId);
            this.delAdvertCache(advertId, advertDto.getAdvertType(), "refuseAdvert");
        }
        return result;
    }

    /**
     * Boolean form of the level update, true for exactly one row. updateAdvertLevelById below
     * returns the raw row count of its own DAO method instead.
     */
    @Override
    public boolean updateAdvertLevel(Long advertId, Long level, Long levelUpdateTime) throws TuiaCoreException {
        return advertDAO.updateAdvertLevel(advertId, level, levelUpdateTime) == 1;
    }

    /**
     * pageQuery and pageQueryAmount accept the same request object, so a caller can get one page
     * of rows and the matching total.
     */
    @Override
    public List<AdvertDto> pageQuery(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException {

        return advertDAO.selectListByPageQuery(reqPageQueryAdverts);
    }

    @Override
    public List<AdvertDto> getAdvertsByIds(List<Long> advertIds) throws TuiaCoreException {
        return advertDAO.selectListByIds(advertIds);
    }

    @Override
    public int pageQueryAmount(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException {
        return advertDAO.selectAmountByPageQuery(reqPageQueryAdverts);
    }

    @Override
    public List<Long> selectValiAdvertIds() throws TuiaCoreException {
        return advertDAO.selectValiAdvertIds();
    }

    @Override
    public List<AdvertDO> selectValidAdvertList() {
        return advertDAO.selectValidAdvertList();
    }

    @Override
    public int selectAmountByAgentId(Long agentId) throws TuiaCoreException {
        return advertDAO.selectAmountByAgentId(agentId);
    }

    /**
     * True only when exactly one row changed. No cache is touched, so cached advert data may keep
     * the previous budget until another path evicts it.
     */
    @Override
    public boolean updateBudgetPerDay(long advertId, Integer budgetPerDay) throws TuiaCoreException {
        boolean result = advertDAO.updateBudgetPerDay(advertId, budgetPerDay) == 1;
        return result;
    }

    @Override
    public List<AdvertDto> getIdsOfAdvertiser(ReqGetAdvertIds req) throws TuiaCoreException {
        return advertDAO.selectIdsOfAdvertiser(req);
    }

    @Override
    public List<Long> getIdsOfAdvertiserId(Long accountId) throws TuiaCoreException {
        return advertDAO.selectIdsOfAdvertiserId(accountId);
    }

    @Override
    public List<AdvertDto> getListByAdvertiserId(long advertiserId, String advertName)
            throws TuiaCoreException {
        return advertDAO.selectListByAdvertiserId(advertiserId, advertName);
    }

    @Override
    public List<AdvertDto> getListByNameAndAccIds(Long advertId, List<Long> accountIds,
            String advertName) throws TuiaCoreException {
        return advertDAO.selectListByNameAndAccIds(advertId, accountIds, advertName);
    }

    @Override
    public List<AdvertDto> getListByAdvertiserIds(List<Long> advertiserIds, String advertName)
            throws TuiaCoreException {
        return advertDAO.selectListByAdvertiserIds(advertiserIds, advertName);
    }

    @Override
    public List<AdvertDto> getListForActivity(String advertName)
            throws TuiaCoreException {
        return advertDAO.selectListForActivity(advertName);
    }

    @Override
    public AdvertDto selectTalrevexIdById(Long id) throws TuiaCoreException {
        return advertDAO.selectTalrevexIdById(id);
    }

    @Override
    public int selectAdvertPageAmount(ReqPageQueryAdverts req, List<Long> aderIds)
            throws TuiaCoreException {
        return advertDAO.selectAdvertPageAmount(req, aderIds);
    }

    @Override
    public List<AdvertDto> selectAdvertPageData(ReqPageQueryAdverts req, List<Long> aderIds)
            throws TuiaCoreException {
        return advertDAO.selectAdvertPageData(req, aderIds);
    }

    @Override
    public List<AdvertDO> getListByIds(List<Long> ids) throws TuiaCoreException {
        return advertDAO.getListByIds(ids);
    }

    @Override
    public List<Long> getAdvertIdsByAdvertName(String advertName) {
        return advertDAO.getAdvertIdsByAdvertName(advertName);
    }

    @Override
    public List<Long> getAdvertIdsByAccountIds(List<Long> accountIds) throws TuiaCoreException {
        return advertDAO.getAdvertIdsByAccountIds(accountIds);
    }

    /**
     * Returns the orientation DAO's changeClient result unchanged; nothing in this class reads it.
     */
    @Override
    public Boolean changeEsCluster() {
        return advOrientationDao.changeClient();
    }

    /**
     * Pairs with countQueryAdvertsInfo, which takes the same entity for the total count.
     */
    @Override
    public List<AdvertDO> pageQueryAdvertsInfo(PageQueryAdvertInfoEntity entity)
            throws TuiaCoreException {
        return advertDAO.pageQueryAdvertsInfo(entity);
    }

    @Override
    public Integer countQueryAdvertsInfo(PageQueryAdvertInfoEntity entity) throws TuiaCoreException {
        return advertDAO.countQueryAdvertsInfo(entity);
    }

    @Override
    public Integer updateTalrevexAdvertById(Long advertId, Long accountId, String name) throws TuiaCoreException {
        return advertDAO.updateTalrevexAdvertById(advertId,accountId,name);
    }

    @Override
    public Integer updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus) throws TuiaCoreException {
        return advertDAO.updateAdvertValidStatusByAccountId(accountId, validStatus);
    }

    @Override
    public List<AdvertDO> listAllAdvertsByAccountId(Long accountId) {
        return advertDAO.listAllAdvertsByAccountId(accountId);
    }

    @Override
    public List<ValidAdvertInfoDO> pageListValidAdvertsByName(String advertName, Integer rowStart,
            Integer pageSize) throws TuiaCoreException {
        return advertDAO.pageListValidAdvertsByName(advertName, rowStart, pageSize);
    }

    @Override
    public Integer pageCountValidAdvertsByName(String advertName) throws TuiaCoreException {
        return advertDAO.pageCountValidAdvertsByName(advertName);
    }

    @Override
    public Integer updateAdvertLevelById(Long advertId, Long level, Long levelUpdateTime) throws TuiaCoreException {
        return advertDAO.updateAdvertLevelById(advertId, level, levelUpdateTime);
    }

    /**
     * Steps run in a fixed order: rename the review record, copy the input into a DTO, sync the
     * plan when there is one, collect the adverts to re-evaluate, write the advert row, then
     * recompute each collected advert's status and refresh caches. Because the row write comes
     * before the loop, each status is computed after the new fields are stored.
     */
    @Override
    public Integer updateAdvert(AdvertDO updateAdvert)
            throws TuiaCoreException {
        // A blank name is ignored by the called method, so review records are renamed only when a
        // non-blank name is given.
        updateAdvertReviewRecordAdvertName(updateAdvert.getAdvertId(), updateAdvert.getName());

        AdvertDto advertDto = BeanUtils.copy(updateAdvert, AdvertDto.class);
        // Must not be null, because comparing a Long with -1L unboxes it.
        Long advertPlanId = updateAdvert.getAdvertPlanId();

        // The capacity of 3 is only an initial size; a plan with more adverts simply grows the
        // list.
        List<AdvertDto> advertDtos = Lists.newArrayListWithCapacity(3);
        // With a plan, every advert under that plan is re-evaluated, not only the one passed in.
        if(advertPlanId != -1L){
            // 有广告计划则需要同步触发广告数据中的日预算和起止时间变更
            updateBudgetAndStarEndDate(advertDto, advertPlanId);

            // 同步更新广告计划（不含名称）
            advertPopularizePlanService.updateAdvertPlanNoIncloudName(advertDto, advertPlanId);
            // The plan's adverts are read after the budget, date and plan updates, so they reflect
            // the synced values.
            advertDtos.addAll(this.selectAdvertByAdvertPlanId(advertPlanId));
        }else{
            // Without a plan, only the copied advert is processed, so its advertId must be set for
            // the lookup below.
            advertDtos.add(advertDto);
        }

        // This row count is kept for the return value; the status writes in the loop do not change
        // it.
        Integer rows = advertDAO.updateAdvert(updateAdvert);

        // Each advert goes through the same steps: load, compute status, mark the 7-to-1
        // transition, write status, refresh the id cache on change, evict its cache entry.
        for(AdvertDto dto : advertDtos){
            Long advertId = dto.getAdvertId();
            // Throws if any advert in the list no longer exists, which stops the loop before the
            // remaining status writes.
            AdvertDto advertBaseDto = this.selectByIdNotNull(advertId);
            // 计算当前广告的状态
            int nowStatus = advertCommonService.getValidStatus(advertId);
            // 状态由7变为1时，设置一个5秒的redis标记
            if(advertBaseDto.getValidStatus().equals(7) && nowStatus == 1) {
                String key = CacheKeyTool.getCacheKey(RedisCommonKeys.KC120, advertId);
                stringRedisTemplate.opsForValue().set(key, "1", 5, TimeUnit.SECONDS);
            }

            // Runs even when the status is unchanged. A row count other than 1 simply makes the
            // call return false, and the loop goes on.
            updateValidStatus(advertId, nowStatus);
            // 若广告的状态有变化，需要刷广告id缓存
            if(advertBaseDto.getValidStatus() != nowStatus){
                baseCacheService.updateValidAdvertIdsCache(advertId, advertBaseDto.getAdvertType(), "updateAdvertPlan");
            }
            // 刷单个广告缓存数据
            baseCacheService.delAdvertCache(advertId, advertBaseDto.getAdvertType(), "updateAdvertPlan");
        }

        // Returns the row count of the advert row update, not of the status writes.
        return rows;
    }

    /**
     * A selective update built with only the advert id and the name, so only the name column of
     * matching review records is changed.
     */
    @Override
    public void updateAdvertReviewRecordAdvertName(Long advertId, String newName) {
        if(StringUtils.isBlank(newName)){
            return;
        }
        AdvertReviewDO advertReview = new AdvertReviewDO();
        advertReview.setAdvertId(advertId);
        advertReview.setAdvertName(newName);
        advertReviewDao.updateByAdvertIdSelective(advertReview);
    }

    @Override
    public Integer countByIdAndName(Long accountId, Long advertId, String name) throws TuiaCoreException {
        return advertDAO.countByIdAndName(accountId,advertId,name);
    }

    @Override
    public List<AdvertDO> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus) {
        return advertDAO.listAdvertsByAccountIdAndValidStatus(accountId,validStatus);
    }

    /**
     * Returns the DAO result without refreshing any cache, unlike updateValidStatusByIds and
     * updateListValidStatus.
     */
    @Override
    public Integer batchUpdateAdvertValidStatus(List<AdvertValidStatusEntity> entities)
            throws TuiaCoreException {
        return advertDAO.batchUpdateAdvertValidStatus(entities);
    }

    @Override
    public Integer saveAdvert(AdvertDO advert) throws TuiaCoreException {
        return advertDAO.insertAdvert(advert);
    }

    @Override
    public AdvertDO selectAdvertByTalrevexId(Integer source, Long talrevexId) throws TuiaCoreException {
        return advertDAO.selectAdvertByTalrevexId(source,talrevexId);
    }

    @Override
    public List<AdvertDO> selectTalrevexIdBySource(List<Integer> sources) throws TuiaCoreException {
        return advertDAO.selectTalrevexIdBySource(sources);
    }

    @Override
    public Integer simpleDeleteAdvert(Long advertId) throws TuiaCoreException {
        // Reports 1 also when the advert did not exist, since delete treats that as success.
        return  this.delete(advertId) ? 1 : 0;
    }

    @Override
    public Integer simpleUpdateCheckStatus(Long advertId,Integer checkStatus,Integer talrevexAudit,String auditor) throws TuiaCoreException {
        return advertDAO.simpleUpdateCheckStatus(advertId,checkStatus,talrevexAudit,auditor);
    }

    @Override
    public void addNewItem(AdvOrientationItem advOrientationItem) {
        advOrientationDao.addNewItem(advOrientationItem);
    }

    @Override
    public boolean initIndex(Boolean delOld) {
        return advOrientationDao.initIndex(delOld);
    }

    @Override
    public List<String> getEsIdsByAdvertId(Long advertId) {
        return advOrientationDao.getEsIdsByAdvertId(advertId);
    }

    @Override
    public List<String> queryOrientationEsId() {
        return advOrientationDao.queryOrientationEsId();
    }

    @Override
    public List<String> queryValidOrientationIdList() throws TuiaCoreException {
        return advertDAO.queryValidOrientationIdList();
    }

    @Override
    public boolean addList(List<AdvOrientationItem> advOrientationItems) {
        advOrientationDao.addItemList(advOrientationItems);
        // Always returns true, whatever the write did.
        return true;
    }

    @Override
    public void deleteEsDataByIds(List<String> ids) {
        advOrientationDao.deleteEsDataByIds(ids);
    }

    @Override
    public List<AdvertDto> selectVaildList() {
        return advertDAO.selectVaildList();
    }

    @Override
    public List<AdvertDto> selectEnableList() throws TuiaCoreException {
        return advertDAO.selectEnableList();
    }

    @Override
    public Integer pageCountByAccountIdAndAdvertId(Long accountId, Long advertId) throws TuiaCoreException {
        return advertDAO.pageCountByAccountIdAndAdvertId(accountId,advertId);
    }

    @Override
    public List<AdvertDO> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId,Integer rowStart, Integer pageSize) throws TuiaCoreException {
        return advertDAO.pageQueryByAccountIdAndAdvertId(accountId,advertId,rowStart,pageSize);
    }

    @Override
    public List<Long> selectIdsByValidStatus(Integer validStatus) throws TuiaCoreException {
        return advertDAO.selectIdsByValidStatus(validStatus);
    }

    @Override
    public List<Long> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds)
            throws TuiaCoreException {
        return advertDAO.selectIdsByNameAndAccountIds(advertName,accountIds);
    }

    @Override
    public Boolean updateAdvertWeight(long advertId, BigDecimal advertWeight) throws TuiaCoreException {
        return 1 == advertDAO.updateAdvertWeight(advertId, advertWeight);
    }

    /**
     * advertIds must not be null. An empty list, or an update that changes no rows, returns false
     * with no cache work. Any positive row count returns true.
     */
    @Override
    public Boolean updateBatchStatus(Integer enableStatus, Integer validStatus, List<Long> advertIds) throws TuiaCoreException {
        if (!advertIds.isEmpty()) {
            int rows = advertDAO.updateBatchStatus(enableStatus, validStatus, advertIds);
            if (rows > 0) {

                // The adverts are reloaded after the update only to read their abate flag and type
                // for eviction.
                List<AdvertDO> advertList = advertDAO.getListByIds(advertIds);
                // When the reload finds nothing, the method still returns true but skips eviction
                // and the id cache rebuild.
                if (CollectionUtils.isEmpty(advertList)) {
                    return true;
                }

                // A repeated id keeps the last value. Adverts with a null abate or type are left
                // out of these maps.
                Map<Long, Integer> advertAbateMap = advertList.stream().filter(
                        (temp) -> temp != null && temp.getAbate() != null).collect(Collectors.toMap(BaseDO::getId,
                        AdvertDO::getAbate, (oldVal, newVal) -> newVal));
                Map<Long, Integer> advertTypeMap = advertList.stream().filter(
                        (temp) -> temp != null && temp.getAdvertType() != null).collect(Collectors.toMap(BaseDO::getId,
                        AdvertDO::getAdvertType, (oldVal, newVal) -> newVal));

                for (int i = 0; i < advertIds.size(); i ++) {
                    Long advertId = advertIds.get(i);
                    // One stat log line is written per requested id, including ids that did not
                    // match a row.
                    StatAdvertBaiqiLog.log("the advert=[{" + advertId + "}] validStatus to be set=[{" + validStatus + "}]");

                    Integer advertAbate = advertAbateMap.get(advertId);
                    // Adverts whose abate equals 1 keep their cached entry. All others, including
                    // ids not found, are evicted, with a null type when none is known.
                    if (advertAbate == null || advertAbate != 1) {
                        // advertTypeMap.get returns null for ids with no loaded row or a null
                        // type, and that null is passed on to delAdvertCache.
                        delAdvertCache(advertId, advertTypeMap.get(advertId), "updateBatchStatus");
                    }
                }

                // The valid-id cache is rebuilt once, for all sort types, after every advert is
                // handled.
                updateValidAdvertIdsCache(AdvertSortTypeEnum.ALL.getCode(), null, "updateBatchStatus");

                return true;
            }
        }
        return false;
    }

    @Override
    public List<Long> getAdvertsByAgentId(List<Long> agentIds) throws TuiaCoreException {
        List<Long> list = advertDAO.getAdvertsByAgentId(agentIds);
        // Never returns null. An absent or empty result becomes a new empty list.
        if (null == list || list.isEmpty()) {
            return Lists.newArrayList();
        }
        return list;
    }

    /**
     * The request is copied into an AdvertEntity for the query, and each resulting DO is copied
     * into an AdvertDto for the caller.
     */
    @Override
    public List<AdvertDto> selectAdvertList(ReqAdvertDto req) {
        List<AdvertDO> list = advertDAO.selectAdvertList(BeanUtils.copy(req, AdvertEntity.class));
        return BeanUtils.copyList(list, AdvertDto.class);
    }

    @Override
    public  Boolean saveAbnormalRemind(Integer invalidRemindStatus, Integer consumeAbnRemindStatus, Long advertId) {
        return advertDAO.saveAbnormalRemind(invalidRemindStatus,consumeAbnRemindStatus,advertId);
    }

    /**
     * The DTO is copied into an AdvertDO before the update, and the DAO's row count is returned as
     * is, with no cache refresh.
     */
    @Override
    public Integer updateAdvertById(AdvertDto advertDto) {
        return advertDAO.updateAdvertById(BeanUtils.copy(advertDto, AdvertDO.class));
    }

    /**
     * Parameterless entry point that rebuilds the valid id cache for the ALL sort code with a null
     * advert type.
     */
    @Override
    public void updateValidAdvertIdsCache() throws TuiaCoreException {
        this.updateValidAdvertIdsCache(AdvertSortTypeEnum.ALL.getCode(), null, "thisupdateValidAdvertIdsCache");
    }

    /**
     * The parameters are in the opposite order from the inherited method, so they are swapped when
     * passed on.
     */
    @Override
    public void batchDelAdvertCache(String methodName, List<Long> advertIds) {
        super.batchDelAdvertCache(advertIds,methodName);
    }

    @Override
    public Integer updateAdvertAuditStatus(Long advertId, Integer checkStatus, String refuseReason, String auditor) {
        return advertDAO.updateAdvertAuditStatus(advertId, checkStatus, refuseReason, auditor);
    }

    /**
     * Resolves a land id from the promotion link and updates the mapping history to match.
     * Non-land links only close the latest mapping. Land links get their id either from the text
     * after "id=" when "&tuia" is present, or from an exact id=value pair in the query string, as
     * in "a=1&id=X". A blank or missing id returns early with no mapping change.
     */
    @Override
    public void bindLandAdvertMapping(Long advertId, String promotionUrl) {
        //判断是否是推啊落地页
        boolean isTuiaLand = this.tuiaPromotionUrlCheck(promotionUrl);

        Long landId;
        // A link outside the land domains closes the latest open mapping, if there is one, and
        // creates none.
        if (!isTuiaLand) {
            updateBeforeLandAdvertMapping(advertId);
            return;
        }else {
            // Links carrying "&tuia" take the land id from the text between the first "id=" and
            // the next "&", decoded from URL-safe Base64 to a Long. Here the URL must contain
            // "id=", and the decoded text must be numeric, or Long.valueOf throws.
            if (promotionUrl.contains("&tuia")) {
                String newPromoteUrl = promotionUrl;
                // The split matches "id=" anywhere in the URL, including at the end of a longer
                // name such as "xid=", and keeps only the part after the first match.
                promotionUrl = promotionUrl.split("id=")[1];
                // A "&" right after "id=" yields an empty string, which the blank check below
                // turns into an early return.
                String params = promotionUrl.split("&")[0];
                // A blank value after "id=" leaves all mappings unchanged.
                if(StringUtils.isBlank(params)){
                    return;
                }

                // UrlBase64 decoding runs before Long.valueOf, so the decoded text, not the raw
                // parameter, must be a decimal number.
                landId = Long.valueOf(UrlBase64.urlBase64Decode(params));
                // Restores the full URL so the stored mapping keeps the whole link rather than the
                // parsed tail.
                promotionUrl = newPromoteUrl ;
            }else {
                // Without a "?", indexOf gives -1, so the slice starts at 0 and the whole URL is
                // parsed as the query string.
                String params = promotionUrl.substring(promotionUrl.indexOf("?") + 1,
                    promotionUrl.length());
                if (StringUtils.isBlank(params)) {
                    return;
                }
                // A null id means no exact id=value pair was found, and no mapping is touched.
                landId = splitLandId(params);
                if (landId == null) {
                    return;
                }
            }
        }

        // The latest mapping is the one with the highest id. A different land id opens a new
        // mapping and closes the old one. The same land id with an ended mapping opens a fresh one
        // with pass status 0. The same land id with an open mapping changes nothing.
        List<AdvertLandMappingDO> advertLandMappingList = advertLandMappingDao.selectByAdvertIdAndDate(advertId, null, null);
        // With no history at all, a first mapping is opened whose pass status comes from comparing
        // the link with the advert's coupon or promote URL.
        if (CollectionUtils.isEmpty(advertLandMappingList)) {
            insertAdvertLandMapping(advertId,landId,promotionUrl);
        } else {
            // Sorting in place needs the returned list to be modifiable.
            advertLandMappingList.sort(Comparator.comparing(AdvertLandMappingDO::getId));
            AdvertLandMappingDO latest = advertLandMappingList.get(advertLandMappingList.size() - 1);
            Long oldLandId = latest.getLandId();
            // oldLandId is dereferenced directly, so a stored mapping is expected to carry a land
            // id.
            if (!oldLandId.equals(landId)) {
                // The new mapping is inserted before the old one is closed, both through separate
                // DAO calls.
                insertAdvertLandMapping(advertId,landId,promotionUrl);
                updateAdvertLandMapping(latest.getId());
            }else if(latest.getEndDate() != null){
                // 落地页相同但最近的映射已结束，重新新增映射
                addAdvertLandMapping(advertId, landId, promotionUrl);
            }
        }

    }

    /**
     * Unlike insertAdvertLandMapping, this always stores pass status 0 and never compares against
     * the coupon URL.
     */
    @Override
    public void addAdvertLandMapping(Long advertId, Long landId, String promotionUrl) {
        // The mapping starts now and gets no end date, so it counts as open until
        // updateAdvertLandMapping sets one.
        AdvertLandMappingDO insert = new AdvertLandMappingDO();
        insert.setAdvertId(advertId);
        insert.setLandId(landId);
        insert.setStartDate(DateTime.now().toDate());
        insert.setOldPromotionUrl(promotionUrl);
        insert.setPassStatus(0);
        advertLandMappingDao.insertSelective(insert);
    }

    /**
     * Closes only the mapping with the highest id, and does nothing when the advert has none.
     */
    private void updateBeforeLandAdvertMapping(Long advertId) {
        // The same query and id sort as in bindLandAdvertMapping, so both choose the same latest
        // mapping.
        List<AdvertLandMappingDO> advertLandMappingList = advertLandMappingDao.selectByAdvertIdAndDate(advertId, null, null);
        if (CollectionUtils.isEmpty(advertLandMappingList)) {
            return;
        }
        advertLandMappingList.sort(Comparator.comparing(AdvertLandMappingDO::getId));
        AdvertLandMappingDO latest = advertLandMappingList.get(advertLandMappingList.size() - 1);
        updateAdvertLandMapping(latest.getId());
    }

    /**
     * Advert type 2 uses the advert's own promote URL, and other types use the coupon's promote
     * URL. A missing record or any lookup failure yields an empty string, so the caller stores
     * pass status 0.
     */
    private String getCouponGoodsUrl(Long advertId) {
        AdvertDto advert = advertDAO.selectById(advertId);
        if (advert == null) {
            return "";
        }
        // The comparison uses intValue, so the advert's type must not be null here.
        if (advert.getAdvertType().intValue() == 2) {
            return advert.getPromoteUrl();
        }
        try {
            // A broad catch turns any coupon service failure into an empty string, so a failed
            // lookup gives pass status 0 rather than an exception.
            AdvertNewCouponGoodsDto advertNewCouponGoodsDto = advertCouponGoodsBackendService.findCoupon(advertId);
            if (advertNewCouponGoodsDto == null) {
                return "";
            }
            return advertNewCouponGoodsDto.getPromoteURL();
        } catch (Exception e) {
            logger.warn("advertCouponGoodsBackendService.findCoupon exception advertId:{}",
            advertId, e);
            return "";
        }
    }

    /**
     * Closes a mapping by setting only its end date to now. The selective update leaves the other
     * columns as stored.
     */
    private void updateAdvertLandMapping(Long id) {
        AdvertLandMappingDO update = new AdvertLandMappingDO();
        update.setId(id);
        update.setEndDate(DateTime.now().toDate());
        advertLandMappingDao.updateByPrimaryKeySelective(update);
    }

    /**
     * Opens a new mapping starting now. Unlike addAdvertLandMapping, it first reads the advert,
     * and for types other than 2 the coupon, so it can set the pass status from a URL comparison.
     */
    private void insertAdvertLandMapping(Long advertId, Long landId, String promotionUrl) {
        String oldUrl = getCouponGoodsUrl(advertId);

        AdvertLandMappingDO insert = new AdvertLandMappingDO();
        insert.setAdvertId(advertId);
        insert.setLandId(landId);
        insert.setStartDate(DateTime.now().toDate());
        insert.setOldPromotionUrl(promotionUrl);
        // Pass status is 1 only when the link equals the advert's current coupon or promote URL.
        // An empty oldUrl, from a missing advert or a failed lookup, gives 0.
        insert.setPassStatus(promotionUrl.equals(oldUrl) ? 1 : 0);
        advertLandMappingDao.insertSelective(insert);
    }

    /**
     * Returns the decoded value of the last exact "id=value" pair, or null when there is none. A
     * piece with an extra "=" splits into three parts and is skipped. For example, "a=1&id=X" uses
     * X, and "id=X&id=Y" uses Y.
     */
    @Override
    public Long splitLandId(String params) {
        // Each branch can throw NumberFormatException when a matched value decodes to text that is
        // not a decimal number.
        Long landId = null;
        // A string without "&" is handled as a single pair, which gives the same result as the
        // loop would for a one-element array.
        if (params.contains("&")) {
            String[] paramArr = params.split("&");
            for (String paramStr : paramArr) {
                String[] param = paramStr.split("=");
                if (param.length == 2 && "id".equals(param[0])) {
                    landId = Long.valueOf(UrlBase64.urlBase64Decode(param[1]));
                }
            }
        }else {
            String[] param = params.split("=");
            if (param.length == 2 && "id".equals(param[0])) {
                landId = Long.valueOf(UrlBase64.urlBase64Decode(param[1]));
            }
        }
        // Both branches return landId, so null is returned only when no pair matched.
        if (landId == null) {
            return null;
        } else {
            return landId;
        }
    }

    /**
     * Matching is a plain substring test over the whole URL, query string included. A blank URL or
     * an empty domain list returns false.
     */
    @Override
    public boolean tuiaPromotionUrlCheck(String promoteURL) {
        if (StringUtils.isBlank(promoteURL)) {
            return false;
        }
        List<String> urls = getTuiaLandDomain();
        for (String url : urls) {
            if (promoteURL.contains(url)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parses the configured text again on every call; nothing is cached between calls.
     */
    private List<String> getTuiaLandDomain() {
        return StringTool.getStringListByStr(tuiaLandDomain);
    }

    @Override
    public Long findAdvertIdByAdvertIdOrAdvertName(String advertIdName) {
        return advertDAO.findAdvertIdByAdvertIdOrAdvertName(advertIdName);
    }

    @Override
    public List<Long> findAdvertIdsByAdvertiserIdNameAccount(String advertiserIdNameAccount) {
        return advertDAO.findAdvertIdsByAdvertiserIdNameAccount(advertiserIdNameAccount);
    }

    @Override
    public List<Long> findAdvertIdsByAgentIdNameAccount(String agentIdNameAccount) {
        return advertDAO.findAdvertIdsByAgentIdNameAccount(agentIdNameAccount);
    }

    @Override
    public List<Long> getAdvertListByNewAdvertiser() {
        return advertDAO.getAdvertListByNewAdvertiser();
    }

    @Override
    public void updateWelfareFlowStatus(List<Long> advertIds, Integer welfareFlowStatus) {
        advertDAO.updateWelfareFlowStatus(advertIds, welfareFlowStatus);
    }

    @Override
    public List<AdvertDO> selectLaunchAdvertList() {
        return advertDAO.selectLaunchAdvertList();
    }

    @Override
    public void refreshMediaSelectAdvertCache(List<Long> slotIds) {
        refreshMediaSelectAdvertCacheMsg(slotIds);
    }

    @Override
    public List<AdvertDO> pageQueryAdvertList(PageQueryAdvertInfoEntity entity) {
        return advertDAO.pageQueryAdvertList(entity);
    }

    @Override
    public List<Long> selectAllAdvertIds() {
        return advertDAO.selectAllAdvertIds();
    }

    /**
     * The map keys must match the parameter names the DAO query expects; null values are put in as
     * they are.
     */
    @Override
    public List<AdvertDto> selectAdvertListByAccount(Long advertiserId, Long advertId,
            String advertName) {
        Map<String, Object> param = Maps.newHashMap();
        param.put("advertiserId",advertiserId);
        param.put("advertId",advertId);
        param.put("advertName",advertName);
        return advertDAO.selectAdvertListByAccount(param);
    }

    @Override
    public List<AdvertDto> selectAdvertListByAdvertIds(List<Long> advertIds, String advertName) {
        return advertDAO.selectAdvertListByAdvertIds(advertIds,advertName);
    }

    @Override
    public List<Long> selectAdvetIdsByLink(String link) {
        // Merges ids from the advert table and from the coupon service. A coupon service failure
        // is logged and treated as no ids, and duplicates across the two sources are kept.
        List<Long> ids = advertDAO.selectAdvetIdsByLink(link);
        // CollectionUtils.isEmpty also returns true for null, so the DAO may return null here
        // without breaking the merge.
        if (CollectionUtils.isEmpty(ids)) {
            // Replaces an empty or null result with a modifiable list so addAll below works.
            ids = Lists.newArrayList();
        }
        List<Long> advIds = null;
        try {
            advIds = advertCouponGoodsBackendService.selectAdvetIdsByLink(link);
        } catch (Exception e) {
            logger.info("advertCouponGoodsBackendService.selectAdvetIdsByLink exception link:{}",
            link, e);
        }
        if (CollectionUtils.isEmpty(advIds)) {
            advIds = Lists.newArrayList();
        }
        // Advert table ids come first, followed by the coupon service ids, in the order each
        // source returned them.
        ids.addAll(advIds);
        return ids;
    }

    @Override
    public void updateAdvertStatus(List<Long> advertIds) {
        advertDAO.updateAdvertStatus(advertIds);
    }

    @Override
    public int updateValidStatusAndEnableStatus(Long advertId, int validStatus, int enableStatus) {
        return advertDAO.updateValidStatusAndEnableStatus(advertId, validStatus, enableStatus);
    }

    @Override
    public List<AdvertDO> queryNeedFixAdvertList() {
        return advertDAO.queryNeedFixAdvertList();
    }

    @Override
    public List<AdvertDto> getFixAdvertIds(ReqGetAdvertIds req) {
        return advertDAO.getFixAdvertIds(req);
    }

    /**
     * Null DTOs are dropped before the map is built, so they contribute no entry.
     */
    @Override
    public Map<Long, Integer> selectAssessByAdvertIds(List<Long> advertIds) {
        List<AdvertDto> advertDtos = advertDAO.selectAssessByAdvertIds(advertIds);
        // A null assess type maps to 1, and a repeated id keeps the last value.
        return advertDtos.stream()
                .filter(Objects::nonNull)
                .collect(Collectors.toMap(BaseDto::getId, 
                        dto -> dto.getAssessType() == null ? 1 : dto.getAssessType(), 
                        (oldVal, newVal) -> newVal));
    }

    @Override
    public List<AdvertDO> selectByIds(List<Long> ids) {
        return advertDAO.selectByIds(ids);
    }

    @Override
    public List<AdBaseInfoDto> selectAdvertNameByAdvertIds(List<Long> advertIds) {
        return advertDAO.selectAdvertNameByAdvertIds(advertIds);
    }

    @Override
    public List<AdvertDO> selectAccountValidAdvertList(List<Long> accountIds) {
        return advertDAO.selectAccountValidAdvertList(accountIds);
    }

    @Override
    public List<AdvertDto> getPutAdvertByAccount(List<Long> accountIds) {
        return advertDAO.getPutAdvertByAccount(accountIds);
    }

    /**
     * Returns the DAO's row count whether or not the caches were refreshed.
     */
    @Override
    public int updateBatchEnableStatus(List<Long> advertIds, Integer enableStatus,
            Integer validStatus) {
        int result = advertDAO.updateBatchEnableStatus(advertIds,enableStatus,validStatus);
        // Caches are refreshed only when at least one row changed, and the count is logged either
        // way.
        if(result > 0){
            // Called through the injected bean rather than the inherited method, as in
            // updateAdvert.
            baseCacheService.updateValidAdvertIdsCache(AdvertSortTypeEnum.ALL.getCode(), null, "updateEnableStatusForAdverts");
            baseCacheService.batchDelAdvertCache(advertIds, "updateEnableStatusForAdverts");
        }
        logger.info("更新广告列表的启用状态的数量:{}",result);
        return result;
    }

    @Override
    public List<AdvertDto> selectAdvertListByAdvertIdsAndName(List<Long> advertIds, String advertName) {
        return advertDAO.selectAdvertListByAdvertIdsAndName(advertIds, advertName);
    }

    /**
     * Returns whatever the DAO returns; no null check or default name is applied here.
     */
    @Override
    public String findAdvertNameById(long advertId) {
        return advertDAO.findAdvertNameById(advertId);
    }

    @Override
    public Long getAccountIdByAdvertId(Long advertId) {
        return advertDAO.getAccountIdByAdvertId(advertId);
    }

    /**
     * Plural form of selectAdvertByAdvertPlanId, taking a list of plan ids in one query.
     */
    @Override
    public List<AdvertDto> selectAdvertByAdvertPlanIds(List<Long> advertPlanIds) {
        return advertDAO.selectAdvertByAdvertPlanIds(advertPlanIds);
    }

    /**
     * updateAdvert uses this to collect every advert under a plan for status re-evaluation.
     */
    @Override
    public List<AdvertDto> selectAdvertByAdvertPlanId(Long advertPlanId) {
        return advertDAO.selectAdvertByAdvertPlanId(advertPlanId);
    }

    /**
     * updateAdvert calls this before syncing the plan, writing the budget and start and end dates
     * for the plan's adverts from the given DTO.
     */
    @Override
    public void updateBudgetAndStarEndDate(AdvertDto advertBaseDto, Long advertPlanId) {
        advertDAO.updateBudgetAndStarEndDate(advertBaseDto, advertPlanId);
    }

    /**
     * Renames adverts of the given type under the plan in one DAO call, with no cache eviction
     * here.
     */
    @Override
    public void updateAdvertNameByTypeAndAdvertPlanId(String name, AdvertTypeEnum advertType, Long advertPlanId) {
        advertDAO.updateAdvertNameByTypeAndAdvertPlanId(name, advertType, advertPlanId);
    }

    /**
     * A separate DAO query from selectById, which the write paths in this class use for their
     * loads.
     */
    @Override
    public AdvertDto selectByAdvertId(Long id) {
        return advertDAO.selectByAdvertId(id);
    }
}
