/*
 * Spring service that handles advert reads and writes by delegating to AdvertDAO, and passes
 * orientation-item index calls to IAdvOrientationDao. Most single-advert writes count as
 * successful only when the DAO reports exactly one affected row. Some of them then call cache
 * helpers inherited from BaseCacheService: delAdvertCache for one advert, batchDelAdvertCache for
 * several, and delValidAdvertIdsCache for the valid-id list. Because the helper calls are skipped
 * when no row changed, any cached data stays as it was after a failed write. Read methods return
 * DAO results unchanged, with no caching in this class.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.biz.dao.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.IAdvOrientationDao;
import cn.com.talrevex.tuia.core.biz.domain.AdvertDO;
import cn.com.talrevex.tuia.core.biz.model.AdvOrientationItem;
import cn.com.talrevex.tuia.core.biz.model.ValidAdvert;
import cn.com.talrevex.tuia.core.biz.service.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.BaseCacheService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertServiceImpl extends BaseCacheService implements AdvertService {

    /**
     * Source of every advert row read or written here, and also of queryValidOrientationIdList.
     */
    @Autowired
    private AdvertDAO advertDAO;


    /**
     * Used only by the orientation-item methods near the end: changeEsCluster, addNewItem,
     * initIndex, getEsIdsByAdvertId, queryOrientationEsId, addList and deleteEsDataByIds.
     */
    @Autowired
    private IAdvOrientationDao advOrientationDao;


    @Override
    public boolean insert(AdvertDto t) throws TuiaCoreException {
        // Success means exactly one inserted row; no cache helper is called after an insert.
        return advertDAO.insert(t) == 1;
    }



    @Override
    public boolean updateEnableStatus(Long advertId, Integer status) throws TuiaCoreException {
        // Unlike updateValidStatus, this calls no cache helper, so a cached copy of the advert is
        // left as it was.
        return advertDAO.updateEnableStatus(advertId, status) == 1;
    }

    @Override
    public boolean updateValidStatus(Long advertId, Integer status) throws TuiaCoreException {
        boolean result = advertDAO.updateValidStatus(advertId, status) == 1;
        // Both caches are cleared only when one row changed, because a valid-status change can
        // affect the valid-id list as well as the single advert.
        if (result) {
            logger.info("the advert=[{}] validStatus to be set=[{}]", advertId, status);
            delValidAdvertIdsCache();
            delAdvertCache(advertId);
        }
        return result;
    }

    @Override
    public void updateValidStatusByIds(List<Long> advertIds, Integer validStatus) throws TuiaCoreException {
        // No row-count check is made, so both cache helpers run whatever the DAO updated; the id
        // list goes to the DAO and batchDelAdvertCache as given.
        advertDAO.updateValidStatusByIds(advertIds, validStatus);
        delValidAdvertIdsCache();
        batchDelAdvertCache(advertIds);
    }

    @Override
    public int updateListValidStatus(List<ValidAdvert> params) throws TuiaCoreException {
        // A null or empty list returns before any DAO or cache call.
        if(CollectionUtils.isEmpty(params)) return 0;
        int size = params.size();
        int j = 0;
        List<Long> delAdvertIds = new ArrayList<>(params.size());
        // The loop counts from 1 so that i is also the exclusive end of the current batch, and a
        // batch is flushed every 1000 items plus once at the final item. For 2500 items the DAO
        // receives subList(0,1000), subList(1000,2000) and subList(2000,2500); for exactly 1000
        // items, i == 1000 meets both conditions and a single call is made.
        for(int i = 1; i <= size; i++){
            if(i % 1000 == 0 || i == size){
                advertDAO.updateListValidStatus(params.subList(j, i));
                j = i;
            }
            // i - 1 maps the 1-based counter back to the list index. Every advert id is collected
            // whether or not its batch has been flushed yet.
            delAdvertIds.add(params.get(i - 1).getAdvertId());
        }

        // Cache helpers run once, after all batches, for every advert in the input.
        delValidAdvertIdsCache();
        batchDelAdvertCache(delAdvertIds);
        return 0;
    }

    @Override
    public boolean updateAdvertPlan(AdvertDto t) throws TuiaCoreException {
        //之前
        AdvertDto dto = advertDAO.selectById(t.getId());
        //更新
        boolean result = advertDAO.updateAdvertPlan(t) == 1;
        if (result) {
            delAdvertCache(t.getId());
            // StringUtils.equals treats two nulls as equal, so a change from null to a value, or
            // from a value to null, counts as a difference and triggers
            // updateAdvertRegionIdsMsgChannel; identical strings do not.
            if (!StringUtils.equals(dto.getRegionIds(), t.getRegionIds())) {
                updateAdvertRegionIdsMsgChannel(t.getId());
            }
        }
        return result;
    }

    @Override
    public boolean delete(Long advertId) throws TuiaCoreException {
        boolean result = advertDAO.delete(advertId) == 1;
        // A deleted advert must drop out of both its own cache and the valid-id list.
        if (result) {
            delAdvertCache(advertId);
            delValidAdvertIdsCache();
        }
        return result;
    }

    @Override
    public AdvertDto selectById(Long id) throws TuiaCoreException {
        return advertDAO.selectById(id);
    }

    /**
     * Throws ErrorCode.E0204003, after logging the id, where selectById would return null.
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
        // True only when the DAO count is exactly 1; a count of 0 or of 2 or more gives false.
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

    @Override
    public boolean updateCheckStatus(Long advertId, int checkStatus) throws TuiaCoreException {
        boolean result = advertDAO.updateCheckStatus(advertId, checkStatus) == 1;
        // Only the single-advert cache is cleared here; the valid-id list is not touched.
        if (result) {
            delAdvertCache(advertId);
        }
        return result;
    }

    @Override
    public boolean updateAdvertLevel(Long advertId, Long level, Long levelUpdateTime) throws TuiaCoreException{
        // No cache helper is called after a level update.
        return advertDAO.updateAdvertLevel(advertId, level, levelUpdateTime) == 1;
    }

    @Override
    public List<AdvertDto> pageQuery(ReqPageQueryAdverts reqPageQueryAdverts) throws TuiaCoreException {
        return advertDAO.selectListByPageQuery(reqPageQueryAdverts);
    }

    @Override
    public List<AdvertDto> getAdvertsByIds(List<Long> advertIds) throws TuiaCoreException{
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
    public int selectAmountByAgentId(Long agentId) throws TuiaCoreException {
        return advertDAO.selectAmountByAgentId(agentId);
    }

    @Override
    public boolean updateFee(long advertId, int fee) throws TuiaCoreException {
        boolean result = advertDAO.updateFee(advertId, fee) == 1;
        // Fee and daily budget changes clear only that advert's cache, and only when one row
        // changed.
        if (result) {
            delAdvertCache(advertId);
        }
        return result;
    }

    @Override
    public boolean updateBudgetPerDay(long advertId, Integer budgetPerDay) throws TuiaCoreException {
        boolean result = advertDAO.updateBudgetPerDay(advertId, budgetPerDay) == 1;
        if (result) {
            delAdvertCache(advertId);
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
    public List<AdvertDto> getListByAdvertiserId(long advertiserId,String advertName) throws TuiaCoreException {
        return advertDAO.selectListByAdvertiserId(advertiserId,advertName);
    }

    @Override
    public List<AdvertDto> getListByNameAndAccIds(Long advertId, List<Long> accountIds,String advertName) throws TuiaCoreException {
        return advertDAO.selectListByNameAndAccIds(advertId,accountIds,advertName);
    }

    @Override
    public List<AdvertDto> getListByAdvertiserIds(List<Long> advertiserIds,String advertName) throws TuiaCoreException {
        return advertDAO.selectListByAdvertiserIds(advertiserIds,advertName);
    }

    @Override
    public List<AdvertDto> getListForActivity(String advertName)throws TuiaCoreException{
        return advertDAO.selectListForActivity(advertName);
    }

    @Override
    public AdvertDto selectTalrevexIdById(Long id) throws TuiaCoreException {
        return advertDAO.selectTalrevexIdById(id);
    }

    @Override
    public int selectAdvertPageAmount(ReqPageQueryAdverts req,List<Long> aderIds) throws TuiaCoreException{
        return advertDAO.selectAdvertPageAmount(req, aderIds);
    }

    @Override
    public List<AdvertDto> selectAdvertPageData(ReqPageQueryAdverts req,List<Long> aderIds) throws TuiaCoreException{
        return advertDAO.selectAdvertPageData(req,aderIds);
    }

    @Override
    public List<AdvertDO> getListByIds(List<Long> ids) throws TuiaCoreException{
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
    public Boolean changeEsCluster(){
        // Returns the DAO's Boolean as is, which for a boxed type may be null.
        return advOrientationDao.changeClient();
    }



    @Override
    public void addNewItem(AdvOrientationItem advOrientationItem){
        advOrientationDao.addNewItem(advOrientationItem);
    }

    @Override
    public boolean initIndex(Boolean delOld){return advOrientationDao.initIndex(delOld);}

    @Override
    public List<String> getEsIdsByAdvertId(Long advertId){
        return advOrientationDao.getEsIdsByAdvertId(advertId);
    }
    @Override
    public List<String> queryOrientationEsId(){
        return advOrientationDao.queryOrientationEsId();
    }
    @Override
    public List<String> queryValidOrientationIdList() throws TuiaCoreException{
        // This orientation query goes to advertDAO rather than advOrientationDao.
        return advertDAO.queryValidOrientationIdList();
    }

    @Override
    public boolean addList(List<AdvOrientationItem> advOrientationItems) {
        // The DAO result is not checked, so this returns true whenever the call does not throw.
        advOrientationDao.addItemList(advOrientationItems);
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
}
