/*
 * Data access for the app whitelist of adverts. Each method builds a parameter, which is a bare
 * id, a list, or a map of named keys, and hands it to a mapped statement on the shared SQL
 * session. Many calls are scoped by an app id together with a strategy id and a type string. Order
 * levels can be read as a max or a min and written per row or per app scope. Any exception from
 * the session is logged and rethrown as TuiaCoreException with code E0002001. Three of the methods
 * that take an id list return an empty result without a database call when that list is null or
 * empty.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.AppWhiteListDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppWhiteDataDO;
import cn.com.talrevex.tuia.core.biz.domain.app.IdAndAmountDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * 应用白名单DAO
 */
@Repository
public class AppWhiteListDAOImpl extends BaseDao implements AppWhiteListDAO {

    /**
     * Map keys shared with the mapped statements, so each string must match the placeholder name
     * there. Some methods below write the same keys as literals, so a rename has to change both.
     */
    private static final String APP_ID = "appId";

    private static final String STRAGEGY_ID = "strategyId";

    private static final String ORDER_LEVEL = "orderLevel";

    /**
     * The advert id is the only statement parameter, not a map. The affected row count is
     * discarded, so a caller can't tell whether any row was removed.
     */
    @Override
    public void deleteByAdvertId(Long advertId) throws TuiaCoreException {
         try {
             getSqlSession().delete(getStatementNameSpace("deleteByAdvertId"), advertId);
         } catch (Exception e) {
             logger.error("AppWhiteListDAO.deleteByAdvertId happen [DB] error!", e);
             throw new TuiaCoreException(ErrorCode.E0002001, e);
         }
    }

    /**
     * The advert id is passed bare, as in deleteByAdvertId, and the id list comes back exactly as
     * the session returns it.
     */
    @Override
    public List<Long> selectAppIdsByAdvert(Long advertId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectAppIdsByAdvert"), advertId);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.selectAppIdsByAdvert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectAppIdsByAppIds(List<Long> appIds) throws TuiaCoreException {
        // A null or empty input returns an immutable empty list without running the statement, so
        // callers must not add to the result.
        if (CollectionUtils.isEmpty(appIds)) {
            return Collections.emptyList();
        }
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectAppIdsByAppIds"), appIds);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.selectAppIdsByAppIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AppWhiteDataDO> selectWhiteListByAppId(Long appId, Long strategy, String type) throws TuiaCoreException {
        try {
            // Builds the appId, strategyId and type scope that deleteAdvertIds,
            // selectMaxOrderLevel and selectMinOrderLevel also use. A null strategy or type still
            // goes into the map as null rather than being left out.
            Map<String, Object> param = new HashMap<>(3);
            param.put("appId", appId);
            param.put("strategyId", strategy);
            param.put("type", type);
            return getSqlSession().selectList(getStatementNameSpace("selectWhiteListByAppId"), param);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.selectWhiteListByAppId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


    /**
     * Receives exactly the same appId, strategyId and type parameters as selectWhiteListByAppId.
     * The delete count is discarded.
     */
    @Override
    public void deleteAdvertIds(Long appId, Long strategy, String type) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put("appId", appId);
            param.put("strategyId", strategy);
            param.put("type", type);
            getSqlSession().delete(getStatementNameSpace("deleteAdvertIds"), param);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.deleteByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<IdAndAmountDO> selectAmountByAppIds(List<Long> appIds, Long strategyId, String type) throws TuiaCoreException {
        // Skips the query and returns an immutable empty list when the id list is null or empty.
        if (CollectionUtils.isEmpty(appIds)) {
            return Collections.emptyList();
        }
        try {
            Map<String, Object> param = new HashMap<>(3);
            // The whole list goes in under the key appIds, next to a single strategyId and type
            // shared by every app in it.
            param.put("appIds", appIds);
            param.put("strategyId", strategyId);
            param.put("type", type);
            return getSqlSession().selectList(getStatementNameSpace("selectAmountByAppIds"), param);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.selectAmountByAppIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


    /**
     * Fetched with selectOne, so the four keys appId, advertId, strategyId and type are expected
     * to match at most one row.
     */
    @Override
    public AppWhiteDataDO selectByAppIdAndAdvertId(Long appId, Long advertId, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(4);
            param.put(APP_ID, appId);
            param.put("advertId", advertId);
            param.put(STRAGEGY_ID, strategyId);
            param.put("type", type);
            return getSqlSession().selectOne(getStatementNameSpace("selectByAppIdAndAdvertId"), param);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.selectByAppIdAndAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Uses the same scope keys as selectByAppIdAndAdvertId but takes the advert ids as a list.
     * There is no empty-list check here, so a null or empty advertIds reaches the statement as
     * given.
     */
    @Override
    public List<AppWhiteDataDO> listByAppIdAndAdvertIds(Long appId, List<Long> advertIds, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(4);
            param.put(APP_ID, appId);
            param.put("advertIds", advertIds);
            param.put(STRAGEGY_ID, strategyId);
            param.put("type", type);
            return getSqlSession().selectList(getStatementNameSpace("listByAppIdAndAdvertIds"), param);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.listByAppIdAndAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Passes only appIds and strategyId, with no type key, and does not check appIds for null or
     * empty.
     */
    @Override
    public List<AppWhiteDataDO> listByAppIds(List<Long> appIds, Long strategyId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(4);
            param.put("appIds", appIds);
            param.put(STRAGEGY_ID, strategyId);
            return getSqlSession().selectList(getStatementNameSpace("listByAppIds"), param);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.listByAppIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Deletes by row id and returns the count reported by the session.
     */
    @Override
    public Integer delete(Long id) throws TuiaCoreException {
        try {
            return getSqlSession().delete(getStatementNameSpace("delete"), id);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.delete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Inserts one binding and returns the insert count. The type is written under strategyType,
     * not under the type key that the read methods use.
     */
    @Override
    public Integer bindAdvert(Long appId, Long advertId, Integer orderLevel, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put(APP_ID, appId);
            param.put("advertId", advertId);
            param.put(ORDER_LEVEL, orderLevel);
            // Strategy id and type are kept as a pair, so if either is null both are written as
            // null. For example, strategyId 7 with a null type stores neither, while 7 with a type
            // stores both.
            if (strategyId != null && type != null) {
                param.put(STRAGEGY_ID, strategyId);
                param.put("strategyType", type);
            } else {
                param.put(STRAGEGY_ID, null);
                param.put("strategyType", null);
            }
            return getSqlSession().insert(getStatementNameSpace("bindAdvert"), param);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.bindAdvert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Takes the same appId, strategyId and type keys as selectMaxOrderLevel, plus orderLevel, and
     * returns the number of rows the update touched.
     */
    @Override
    public Integer updateBindOrder(Long appId, Integer orderLevel, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(4);
            param.put(APP_ID, appId);
            param.put(ORDER_LEVEL, orderLevel);
            param.put(STRAGEGY_ID, strategyId);
            param.put("type", type);
            return getSqlSession().update(getStatementNameSpace("updateBindOrder"), param);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.updateBindOrder happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Changes the order level of one row chosen by its id, unlike updateBindOrder, which is keyed
     * by app, strategy and type.
     */
    @Override
    public Integer updateOrder(Long id, Integer orderLevel) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("id", id);
            param.put(ORDER_LEVEL, orderLevel);
            return getSqlSession().update(getStatementNameSpace("updateOrder"), param);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.updateOrder happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Uses the same three-key scope as selectMinOrderLevel and returns the boxed Integer exactly
     * as the session gives it, without unboxing it here.
     */
    @Override
    public Integer selectMaxOrderLevel(Long appId, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put(APP_ID, appId);
            param.put(STRAGEGY_ID, strategyId);
            param.put("type", type);
            return getSqlSession().selectOne(getStatementNameSpace("selectMaxOrderLevel"), param);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.selectMaxOrderLevel happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer selectMinOrderLevel(Long appId, Long strategyId, String type) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put(APP_ID, appId);
            param.put(STRAGEGY_ID, strategyId);
            param.put("type", type);
            return getSqlSession().selectOne(getStatementNameSpace("selectMinOrderLevel"), param);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.selectMinOrderLevel happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer deleteByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
        // A null or empty list returns 0 without a database call. Otherwise the list itself, not a
        // map, is the statement parameter, and the delete count is returned.
        if (CollectionUtils.isEmpty(advertIds)) {
            return 0;
        }
        try {
            return getSqlSession().delete(getStatementNameSpace("deleteByAdvertIds"), advertIds);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.deleteAppReleateAdvert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
