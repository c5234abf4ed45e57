/*
 * Wraps advert persistence, the orientation search index and advert caching behind one Spring
 * service. Most methods pass straight through to AdvertDAO or IAdvOrientationDao. The write
 * methods that keep caches in step first run the DAO update and then use helpers from
 * BaseCacheService: they drop one or more per-advert cache entries, refresh the valid-advert id
 * cache, or publish a region-change message. Methods prefixed "simple" and the other plain updates
 * touch only the database, so callers of those must handle the cache themselves.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertPlanDto;
import cn.com.talrevex.tuia.core.api.dto.req.advert.ReqAdvertDto;
import cn.com.talrevex.tuia.core.api.enums.AdvertSortTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.IAdvOrientationDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.ValidAdvertInfoDO;
import cn.com.talrevex.tuia.core.biz.domain.entity.advert.AdvertEntity;
import cn.com.talrevex.tuia.core.biz.entity.AdvertValidStatusEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertInfoEntity;
import cn.com.talrevex.tuia.core.biz.log.StatAdvertBaiqiLog;
import cn.com.talrevex.tuia.core.biz.model.AdvOrientationItem;
import cn.com.talrevex.tuia.core.biz.model.ValidAdvert;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告服务service
 * 包含内容
 * 1)广告基础信息管理: 逻辑删除、更新有效状态
 * 2)广告查询：包含一般查询和页面查询
 *
 */
@Service
public class AdvertServiceImpl extends BaseCacheService implements AdvertService {

    /**
     * Main advert table access; nearly every method here delegates to it.
     */
    @Autowired
    private AdvertDAO advertDAO;

    /**
     * Orientation index access, used for the search-cluster switch and for adding, listing and
     * deleting index entries.
     */
    @Autowired
    private IAdvOrientationDao advOrientationDao;

    /**
     * Read only in updateAdvertPlan, to fetch the advert's default orientation package for the
     * region comparison.
     */
    @Autowired
    private AdvertOrientationPackageService orientationPackageService;

    @Override
	public boolean insert(AdvertDto t) throws TuiaCoreException {
        // Reports success only when exactly one row was inserted; no cache is touched.
        return advertDAO.insert(t) == 1;
	}

    @Override
    public boolean updateEnableStatus(Long advertId, Integer status) throws TuiaCoreException {
        // Changes the enable flag without invalidating any cache, unlike updateValidStatus below.
        return advertDAO.updateEnableStatus(advertId, status) == 1;
    }

    @Override
    public boolean updateValidStatus(Long advertId, Integer status) throws TuiaCoreException {
        // Caches are touched only when exactly one row changed, so an unknown id or a row matching
        // zero or several returns false with caches left as they were.
        boolean result = advertDAO.updateValidStatus(advertId, status) == 1;
        if (!result) {
            return result;
        }
        // The valid-id cache is refreshed before the advert's own entry is dropped; both run after
        // the DB write so a reload sees the new status.
        logger.info("the advert=[{}] validStatus to be set=[{}]", advertId, status);
        // 更新广告有效广告列表
        this.updateValidAdvertIdsCache(advertId);
        //清除该广告缓存
        this.delAdvertCache(advertId,"updateValidStatus");
        return result;
    }

    @Override
    public Integer simpleUpdateValidStatus(Long advertId, Integer status) throws TuiaCoreException {
        // Returns the raw affected-row count and does no cache work, unlike updateValidStatus.
        return advertDAO.updateValidStatus(advertId, status);
    }

    @Override
    public void updateValidStatusByIds(List<Long> advertIds, Integer validStatus) throws TuiaCoreException {
        // After the bulk write, the valid-advert id cache is rebuilt with the ALL code instead of
        // per id, then every listed advert's cache entry is dropped in one batch call.
        advertDAO.updateValidStatusByIds(advertIds, validStatus);
        //全部更新
        this.updateValidAdvertIdsCache(AdvertSortTypeEnum.ALL.getCode());
        //批量删除
        this.batchDelAdvertCache(advertIds);
    }

    @Override
    public int updateListValidStatus(List<ValidAdvert> params) throws TuiaCoreException {
        // An empty or null list returns 0 at once, with no DB call and no cache refresh.
        if (CollectionUtils.isEmpty(params)) {
            return 0;
        }
        // Splits the list into DAO batches of at most 1000 while collecting every advert id for
        // cache removal.
        int size = params.size();
        int j = 0;
        List<Long> delAdvertIds = new ArrayList<>(params.size());
        // i runs 1..size so that i is both the count so far and the exclusive end of the current
        // sublist; params.get(i - 1) is the element for this step.
        for (int i = 1; i <= size; i++) {
            // 每1000条批量更新一次
            if (i % 1000 == 0 || i == size) {
                // Flushes params[j, i) at each multiple of 1000 or at the last element. For size
                // 2500: flushes [0,1000), [1000,2000), [2000,2500). For size 1000 both conditions
                // hit at i=1000, giving a single flush.
                advertDAO.updateListValidStatus(params.subList(j, i));
                j = i;
            }
            delAdvertIds.add(params.get(i - 1).getAdvertId());
        }

        // 全部更新
        this.updateValidAdvertIdsCache(AdvertSortTypeEnum.ALL.getCode());

        // 清除缓存
        this.batchDelAdvertCache(delAdvertIds);
        // The method returns 0 on this path too, not the number of rows written.
        return 0;
    }

    @Override
    public boolean updateAdvertPlan(AdvertDto t,ReqUpdateAdvertPlanDto param) throws TuiaCoreException {
        // Cache and region handling run only when exactly one row was updated; otherwise false is
        // returned with no side effects.
        boolean result = advertDAO.updateAdvertPlan(t) == 1;
        if (result) {
            //更新缓存
            delAdvertCache(t.getId(),"updateAdvertPlan");
            // Reads the default orientation package after the plan update and compares its
            // regionIds with the requested ones.
            AdvertOrientationPackageDto packageDto = orientationPackageService.selectDefaultByAdvertId(t.getId());
            // StringUtils.equals is null-safe and treats two nulls as equal, so the region message
            // is published only when the values actually differ.
            if(!StringUtils.equals(packageDto.getRegionIds(),param.getRegionIds())){
                this.updateAdvertRegionIdsMsgChannel(t.getId());
            }
        }
        return result;
    }

    @Override
    public boolean delete(Long advertId) throws TuiaCoreException {
        // On exactly one affected row the advert's cache entry is removed, tagged "createOrDel",
        // and the valid-advert id cache is refreshed for that id.
        boolean result = advertDAO.delete(advertId) == 1;
        if (result) {
            //清理该广告缓存
            this.delAdvertCache(advertId,"createOrDel");
            this.updateValidAdvertIdsCache(advertId);
        }
        return result;
    }


    @Override
    public AdvertDto selectById(Long id) throws TuiaCoreException {
        return advertDAO.selectById(id);
    }

    @Override
    public AdvertDto selectByIdNotNull(Long id) throws TuiaCoreException {
        // Same query as selectById, but a missing advert is logged and turned into
        // TuiaCoreException E0204003, so callers never get null.
        AdvertDto advertBaseDto = advertDAO.selectById(id);
        if(advertBaseDto == null){
            logger.error("the advert=[{}] is not exist",id);
            throw new TuiaCoreException(ErrorCode.E0204003);
        }
        return advertBaseDto;
    }

    @Override
    public boolean existAdvertName(Long accountId, Long advertId, String name) throws TuiaCoreException{
        // True only when the name-count query returns exactly 1.
        return advertDAO.selectAmountByName(accountId, advertId, name) == 1;
    }

    @Override
    public List<AdvertDto> getByValidStatus(Integer validStatus) throws TuiaCoreException {
        return advertDAO.selectByValidStatus(validStatus);
    }

    @Override
    public List<AdvertDto> selectByAccountIdAndValidStatus(Long accountId, int validStatus) throws TuiaCoreException {
        return advertDAO.selectByAccountIdAndValidStatus(accountId, validStatus);
    }

    @Override
    public boolean updateCheckStatus(Long advertId, int checkStatus) throws TuiaCoreException {
        // The advert's cache entry is dropped only when exactly one row changed.
        boolean result = advertDAO.updateCheckStatus(advertId, checkStatus) == 1;
        if (result) {
            this.delAdvertCache(advertId,"updateCheckStatus");
        }
        return result;
    }

    @Override
    public boolean refuseAdvert(Long advertId, int checkStatus, String refuseReason) throws TuiaCoreException{
        // Passes the fixed value 11 to the DAO together with the check status and refusal reason.
        // The cache is cleared only on a single-row update.
        boolean result = advertDAO.refuseAdvert(advertId, checkStatus, 11, refuseReason) == 1;
        if (result) {
            this.delAdvertCache(advertId,"refuseAdvert");
        }
        return result;
    }

    @Override
    public int updateAdvertStrategyType(Long advertId, Integer strategyType) throws TuiaCoreException{
        // Plain DB update returning the row count; no cache invalidation.
        return advertDAO.updateAdvertStrategyType(advertId, strategyType);
    }

    @Override
    public boolean updateAdvertLevel(Long advertId, Long level, Long levelUpdateTime) throws TuiaCoreException{
        // No cache work; true only when exactly one row was updated.
        return advertDAO.updateAdvertLevel(advertId,level,levelUpdateTime) == 1;
    }

    @Override
    public List<AdvertDto> pageQuery(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException {
        // Returns one page of rows; pageQueryAmount below gives the matching total.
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

    @Override
    public boolean updateBudgetPerDay(long advertId, Integer budgetPerDay) throws TuiaCoreException{
        // Clears this advert's cache entry only when exactly one row was updated.
        boolean result = advertDAO.updateBudgetPerDay(advertId,budgetPerDay) == 1;
        if(result){
            this.delAdvertCache(advertId,"updateBudgetPerDay");
        }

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
    public List<AdvertDto> getListByAdvertiserId(long advertiserId, String advertName) throws TuiaCoreException {
        return advertDAO.selectListByAdvertiserId(advertiserId,advertName);
    }

    @Override
    public List<AdvertDto> getListByNameAndAccIds(Long advertId, List<Long> accountIds, String advertName) throws TuiaCoreException {
        return advertDAO.selectListByNameAndAccIds(advertId, accountIds, advertName);
    }

    @Override
    public List<AdvertDto> getListByAdvertiserIds(List<Long> advertiserIds, String advertName) throws TuiaCoreException {
        return advertDAO.selectListByAdvertiserIds(advertiserIds, advertName);
    }

    @Override
    public List<AdvertDto> getListForActivity(String advertName) throws TuiaCoreException {
        return advertDAO.selectListForActivity(advertName);
    }


    @Override
    public AdvertDto selectTalrevexIdById(Long id) throws TuiaCoreException {
        return advertDAO.selectTalrevexIdById(id);
    }


    @Override
    public int selectAdvertPageAmount(ReqPageQueryAdverts req, List<Long> aderIds) throws TuiaCoreException {
        // Count that goes with selectAdvertPageData, filtered by the same request and advertiser
        // id list.
        return advertDAO.selectAdvertPageAmount(req, aderIds);
    }

    @Override
    public List<AdvertDto> selectAdvertPageData(ReqPageQueryAdverts req, List<Long> aderIds) throws TuiaCoreException {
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

    @Override
    public Boolean changeEsCluster() {
        // Returns whatever the orientation DAO reports after switching its search client.
        return advOrientationDao.changeClient();
    }

    @Override
    public List<AdvertDO> pageQueryAdvertsInfo(PageQueryAdvertInfoEntity entity) throws TuiaCoreException {
        return advertDAO.pageQueryAdvertsInfo(entity);
    }

    @Override
    public Integer countQueryAdvertsInfo(PageQueryAdvertInfoEntity entity) throws TuiaCoreException {
        return advertDAO.countQueryAdvertsInfo(entity);
    }

    @Override
    public Integer updateTalrevexAdvertById(Long advertId, Long accountId, String name) throws TuiaCoreException {
        // This update and the ones down to simpleUpdateCheckStatus return DAO row counts and leave
        // every cache untouched.
        return advertDAO.updateTalrevexAdvertById(advertId, accountId, name);
    }

    @Override
    public Integer updateAdvertValidStatusByAccountId(Long accountId, Integer validStatus) throws TuiaCoreException {
        return advertDAO.updateAdvertValidStatusByAccountId(accountId, validStatus);
    }

    @Override
    public List<AdvertDO> listAllAdvertsByAccountId(Long accountId) throws TuiaCoreException {
        return advertDAO.listAllAdvertsByAccountId(accountId);
    }

    @Override
    public List<ValidAdvertInfoDO> pageListValidAdvertsByName(String advertName, Integer rowStart, Integer pageSize) throws TuiaCoreException {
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

    @Override
    public Integer updateAdvert(AdvertDO updateAdvert) throws TuiaCoreException {
        return advertDAO.updateAdvert(updateAdvert);
    }

    @Override
    public Integer countByIdAndName(Long accountId, Long advertId, String name) throws TuiaCoreException {
        return advertDAO.countByIdAndName(accountId, advertId, name);
    }

    @Override
    public List<AdvertDO> listAdvertsByAccountIdAndValidStatus(Long accountId, Integer validStatus) throws TuiaCoreException {
        return advertDAO.listAdvertsByAccountIdAndValidStatus(accountId, validStatus);
    }

    @Override
    public Integer batchUpdateAdvertValidStatus(List<AdvertValidStatusEntity> entities) throws TuiaCoreException {
        return advertDAO.batchUpdateAdvertValidStatus(entities);
    }

    @Override
    public Integer saveAdvert(AdvertDO advert) throws TuiaCoreException {
        return advertDAO.insertAdvert(advert);
    }

    @Override
    public AdvertDO selectAdvertByTalrevexId(Integer source, Long talrevexId) throws TuiaCoreException {
        return advertDAO.selectAdvertByTalrevexId(source, talrevexId);
    }

    @Override
    public List<AdvertDO> selectTalrevexIdBySource(List<Integer> sources) throws TuiaCoreException {
        return advertDAO.selectTalrevexIdBySource(sources);
    }

    @Override
    public Integer simpleDeleteAdvert(Long advertId) throws TuiaCoreException {
        // Uses the same DAO delete as delete(), but returns the raw count and skips cache cleanup.
        return advertDAO.delete(advertId);
    }

    @Override
    public Integer simpleUpdateCheckStatus(Long advertId, Integer checkStatus, Integer talrevexAudit) throws TuiaCoreException {
        return advertDAO.simpleUpdateCheckStatus(advertId, checkStatus, talrevexAudit);
    }

    @Override
    public void addNewItem(AdvOrientationItem advOrientationItem){
        advOrientationDao.addNewItem(advOrientationItem);
    }

    @Override
    public boolean initIndex(Boolean delOld) {
        // Passes delOld through to the index DAO, which decides whether the old index is removed
        // first.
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
        // Reads valid orientation ids from the advert DAO, not from the search index.
        return advertDAO.queryValidOrientationIdList();
    }

    @Override
    public boolean addList(List<AdvOrientationItem> advOrientationItems){
        // Always returns true once addItemList returns, so the result carries no row count.
        this.advOrientationDao.addItemList(advOrientationItems);
        return true;
    }

    @Override
    public void deleteEsDataByIds(List<String> ids){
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
        return advertDAO.pageCountByAccountIdAndAdvertId(accountId, advertId);
    }

    @Override
    public List<AdvertDO> pageQueryByAccountIdAndAdvertId(Long accountId, Long advertId, Integer rowStart, Integer pageSize) throws TuiaCoreException {
        return advertDAO.pageQueryByAccountIdAndAdvertId(accountId, advertId, rowStart, pageSize);
    }

    @Override
    public List<Long> selectIdsByValidStatus(Integer validStatus) throws TuiaCoreException {
        return advertDAO.selectIdsByValidStatus(validStatus);
    }

    @Override
    public List<Long> selectIdsByNameAndAccountIds(String advertName, List<Long> accountIds) throws TuiaCoreException{
        return advertDAO.selectIdsByNameAndAccountIds(advertName, accountIds);
    }

    @Override
    public Boolean updateAdvertWeight(long advertId, BigDecimal advertWeight) throws TuiaCoreException{
        // True only when exactly one row was updated; no cache invalidation.
        return 1==advertDAO.updateAdvertWeight(advertId, advertWeight);
    }

    @Override
    public Boolean updateBatchStatus(Integer enableStatus, Integer validStatus, List<Long> advertIds) throws TuiaCoreException {
        // A null list throws NullPointerException here; an empty list returns false without any DB
        // call.
        if (!advertIds.isEmpty()) {
            // Cache work runs only when at least one row changed. Each id is then logged to the
            // stat log and its cache entry dropped, and finally the valid-advert id cache is
            // rebuilt with the ALL code.
            int rows = advertDAO.updateBatchStatus(enableStatus, validStatus, advertIds);
           if (rows >0) {
               for (int i = 0; i < advertIds.size(); i++) {
                   Long advertId = advertIds.get(i);
                   StatAdvertBaiqiLog.log("the advert=[{" + advertId + "}] validStatus to be set=[{" + validStatus + "}]");
                   //清除该广告缓存
                   this.delAdvertCache(advertId, "updateBatchStatus");
               }
               // 全部更新广告有效列表
               this.updateValidAdvertIdsCache(AdvertSortTypeEnum.ALL.getCode());
               return true;
           }
        }
        // Reached for an empty id list or when the batch update changed no rows.
        return false;
    }

    @Override
    public List<Long> getAdvertsByAgentId(List<Long> agentIds) throws TuiaCoreException {
        // A null or empty DAO result is normalised to a new empty list, so callers can iterate
        // without a null check.
        List<Long> list = advertDAO.getAdvertsByAgentId(agentIds);
        if (null == list || list.isEmpty()) {
            return Lists.newArrayList();
        }
        return list;
    }


    @Override
    public List<AdvertDto> selectAdvertList(ReqAdvertDto req) throws TuiaCoreException {
        // Converts the request into a DAO entity, then turns the returned domain objects into
        // DTOs.
        AdvertEntity entity = BeanUtils.copy(req, AdvertEntity.class);
        List<AdvertDO> list = advertDAO.selectAdvertList(entity);
        return BeanUtils.copyList(list, AdvertDto.class);
    }

    @Override
    public Boolean saveAbnormalRemind(Integer invalidRemindStatus, Integer consumeAbnRemindStatus, Long advertId) {
        return advertDAO.saveAbnormalRemind(invalidRemindStatus, consumeAbnRemindStatus, advertId);
    }

    @Override
    public Integer updateAdvertById(AdvertDto advertDto) {
        // Converts the DTO to a domain object before the update; no cache invalidation follows.
        AdvertDO advert = BeanUtils.copy(advertDto, AdvertDO.class);
        return advertDAO.updateAdvertById(advert);
    }

    /**
     * 全量缓存更新有效广告
     * @throws TuiaCoreException
     */
    @Override
    public void updateValidAdvertIdsCache() throws TuiaCoreException{
        // Delegates with the ALL sort-type code, the same full refresh used by the batch status
        // methods.
        updateValidAdvertIdsCache(AdvertSortTypeEnum.ALL.getCode());
    }

    @Override
    public void batchDelAdvertCache(List<Long> advertIds) {
        // Exposes the inherited batch cache removal through the service interface.
        super.batchDelAdvertCache(advertIds);
    }

}
