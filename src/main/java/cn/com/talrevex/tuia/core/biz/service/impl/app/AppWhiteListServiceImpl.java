/*
 * Provides app whitelist operations: binding adverts to an app under a strategy id and a type,
 * reading and deleting those bindings, and reading or changing their order levels. Each method
 * calls one AppWhiteListDAO method and returns its result. Most methods pass their arguments
 * through unchanged; two convenience lookups reuse selectWhiteListByAppId with null for the
 * filters they do not take. DAO failures reach callers as the checked TuiaCoreException, except in
 * selectWhiteListByAppIdAndType, which rethrows them unchecked. The only state held is the
 * injected DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.app;

import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;
import cn.com.talrevex.tuia.core.biz.dao.app.AppWhiteListDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppWhiteDataDO;
import cn.com.talrevex.tuia.core.biz.domain.app.IdAndAmountDO;
import cn.com.talrevex.tuia.core.biz.service.app.AppWhiteListService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AppWhiteListServiceImpl extends BaseCacheService implements AppWhiteListService {

    /**
     * The single collaborator; every public method here reads or writes whitelist rows through it.
     */
    @Autowired
    private AppWhiteListDAO appWhiteListDAO;

    @Override
    public void deleteByAdvertId(Long advertId) throws TuiaCoreException {
        appWhiteListDAO.deleteByAdvertId(advertId);
    }

    @Override
    public List<Long> selectAppIdsByAdvert(Long advertId) throws TuiaCoreException {
        return appWhiteListDAO.selectAppIdsByAdvert(advertId);
    }

    @Override
    public List<Long> selectAppIdsByAppIds(List<Long> appIds) throws TuiaCoreException {
        return appWhiteListDAO.selectAppIdsByAppIds(appIds);
    }

    @Override
    public List<AppWhiteDataDO> selectWhiteListByAppId(Long appId, Long strategyId, String type) throws TuiaCoreException {
        return appWhiteListDAO.selectWhiteListByAppId(appId, strategyId, type);
    }

    @Override
    public void deleteAdvertIds(Long appId, Long strategyId, String type) throws TuiaCoreException {
        appWhiteListDAO.deleteAdvertIds(appId, strategyId, type);
    }

    @Override
    public List<IdAndAmountDO> selectAmountByAppIds(List<Long> appIds, Long strategyId, String type) throws TuiaCoreException{
        return appWhiteListDAO.selectAmountByAppIds(appIds, strategyId, type);
    }

    /**
     * Narrows to one binding by both app and advert within the strategy and type, and returns the
     * DAO's single row result.
     */
    @Override
    public AppWhiteDataDO selectByAppIdAndAdvertId(Long appId, Long advertId, Long strategyId, String type) throws TuiaCoreException {
        return appWhiteListDAO.selectByAppIdAndAdvertId(appId, advertId, strategyId, type);
    }

    @Override
    public Integer delete(Long id) throws TuiaCoreException {
        return appWhiteListDAO.delete(id);
    }

    @Override
    public List<AppWhiteDataDO> listByAppIds(List<Long> appIds, Long strategyId) throws TuiaCoreException {
        return appWhiteListDAO.listByAppIds(appIds, strategyId);
    }

    /**
     * The DAO's Integer result is returned as is. No order level is computed here, so a caller
     * placing an advert at the end must first read selectMaxOrderLevel itself.
     */
    @Override
    public Integer bindAdvert(Long appId, Long advertId, Integer orderLevel, Long strategyId, String type) throws TuiaCoreException {
        return appWhiteListDAO.bindAdvert(appId, advertId, orderLevel, strategyId, type);
    }

    @Override
    public Integer selectMaxOrderLevel(Long appId, Long strategyId, String type) throws TuiaCoreException {
        return appWhiteListDAO.selectMaxOrderLevel(appId, strategyId, type);
    }

    @Override
    public Integer selectMinOrderLevel(Long appId, Long strategyId, String type) throws TuiaCoreException {
        return appWhiteListDAO.selectMinOrderLevel(appId, strategyId, type);
    }

    /**
     * Targets one row by its id, whereas updateBindOrder below passes an app, strategy and type
     * scope to the DAO.
     */
    @Override
    public Integer updateOrder(Long id, Integer orderLevel) throws TuiaCoreException {
        return appWhiteListDAO.updateOrder(id, orderLevel);
    }

    @Override
    public Integer updateBindOrder(Long appID, Integer orderLevel, Long strategyId, String type) throws TuiaCoreException {
        return appWhiteListDAO.updateBindOrder(appID, orderLevel, strategyId, type);
    }

    @Override
    public Integer deleteByAdvertIds(List<Long> adverts) throws TuiaCoreException {
        return appWhiteListDAO.deleteByAdvertIds(adverts);
    }

    @Override
    public List<AppWhiteDataDO> listByAppIdAndAdvertIds(Long appId, List<Long> advertIds, Long strategyId, String type) throws TuiaCoreException {
        return appWhiteListDAO.listByAppIdAndAdvertIds(appId, advertIds, strategyId, type);
    }

    /**
     * This method has no throws clause, so it cannot let the checked TuiaCoreException out and
     * must convert it.
     */
    @Override
    public List<AppWhiteDataDO> selectWhiteListByAppIdAndType(Long appId, String type) {
        try {
            // Reuses the three-filter query with null for the strategy id; which rows a null
            // filter matches is decided by the DAO query.
            return appWhiteListDAO.selectWhiteListByAppId(appId, null, type);
        } catch (TuiaCoreException e) {
            // The original exception is kept as the cause, so its message and stack stay visible
            // to the caller.
            throw new TuiaCoreRuntimeException(e);
        }
    }

    @Override
    public List<AppWhiteDataDO> selectWhiteListByOnlyAppId(Long appId) throws TuiaCoreException {
        // Same query with both strategy id and type null, leaving only the app id as a given
        // filter.
        return appWhiteListDAO.selectWhiteListByAppId(appId, null, null);
    }
}
