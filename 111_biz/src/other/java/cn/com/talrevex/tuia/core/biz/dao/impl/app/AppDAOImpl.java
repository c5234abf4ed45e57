/*
 * Maps app records and their tag, lucky-bag and manager fields onto named SQL statements. Each
 * method builds one parameter (a single value, a list, a DTO or a small map) and hands it to the
 * session from BaseDao under a name built by getStatementNameSpace. Most methods catch any
 * exception, log it and rethrow it as TuiaCoreException with E0002001, so callers see one error
 * type. selectListByAppIds, selectAppIdsByName and batchUpdateApp have no try block and let
 * exceptions through unwrapped. Several methods return early on an empty id list or a null id
 * without touching the database.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.api.dto.AppDto;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppIdDO;
import cn.com.talrevex.tuia.core.biz.entity.GetAppDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAppDataEntity;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AppDAOImpl extends BaseDao implements AppDAO {
    /**
     * Passes the id list and the lucky-bag flag to the updateAppByIdsAndBag statement in one call;
     * the map keys appIds and isSendLuckybag are the names that statement reads. A null
     * isSendLuckybag is passed through unchanged.
     */
    @Override
    public void updateAppByIdsAndBag(List<Long> ids, Integer isSendLuckybag) throws TuiaCoreException {
        try {
            // Returning here on a null or empty list means the statement never receives an empty
            // appIds value and no SQL runs.
            if (CollectionUtils.isEmpty(ids)) {
                return;
            }
            Map paramMap = new HashMap(2);
            paramMap.put("appIds", ids);
            paramMap.put("isSendLuckybag", isSendLuckybag);
            getSqlSession().update(getStatementNameSpace("updateAppByIdsAndBag"), paramMap);
        } catch (Exception e) {
            logger.error("AppDAO.updateAppByIdsAndBag happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Uses the same two map keys as updateAppByIdsAndBag. On a null or empty list it returns the
     * shared ListUtils.EMPTY_LIST, which is unmodifiable, so callers must not add to the result.
     */
    @Override
    public List<Long> selectAppIdsByClosebag(List<Long> ids, Integer isSendLuckybag) throws TuiaCoreException {
        try {
            if (CollectionUtils.isEmpty(ids)) {
                return ListUtils.EMPTY_LIST;
            }
            Map paramMap = new HashMap(2);
            paramMap.put("appIds", ids);
            paramMap.put("isSendLuckybag", isSendLuckybag);
            return getSqlSession().selectList(getStatementNameSpace("selectAppIdsByClosebag"), paramMap);
        } catch (Exception e) {
            logger.error("AppDAO.updateAppByIdsAndBag happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Builds an AppDto that carries only appId and the two flow-banned tag strings, and returns
     * the row count reported by the update. A null appId returns 0 without a query, which is the
     * same value as an update that matched no row, so callers cannot tell the two cases apart.
     */
    @Override
    public int updateFolwBannedTag(Long appId, String flowBannedTags, String flowBannedAdvertTags) throws TuiaCoreException {
        try {
            if (appId == null) {
                return 0;
            }
            AppDto app = new AppDto();
            app.setAppId(appId);
            app.setFlowBannedTags(flowBannedTags);
            app.setFlowBannedAdvertTags(flowBannedAdvertTags);

            return getSqlSession().update(getStatementNameSpace("updateFolwBannedTag"), app);
        } catch (Exception e) {
            logger.error("AppDAO.updateFolwBannedTag data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Works like updateFolwBannedTag but for the banned tags. It also copies switchLuckybag into
     * the DTO's isSendLuckybag field, so one update carries both the tags and the lucky-bag flag.
     * A null appId gives 0 with no query.
     */
    @Override
    public int updateBannedTag(Long appId, String bannedTags, String bannedAdvertTags, Integer switchLuckybag) throws TuiaCoreException {
        try {
            if (appId == null) {
                return 0;
            }
            AppDto app = new AppDto();
            app.setAppId(appId);
            app.setBannedTags(bannedTags);
            app.setBannedAdvertTags(bannedAdvertTags);
            app.setIsSendLuckybag(switchLuckybag);

            return getSqlSession().update(getStatementNameSpace("updateBannedTag"), app);
        } catch (Exception e) {
            logger.error("AppDAO.updateBannedTag data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * A database error here reaches the caller as the raw exception rather than as
     * TuiaCoreException. A null or empty list returns an immutable empty list without a query.
     */
    @Override
    public List<AppDO> selectListByAppIds(List<Long> appIds) {
        if (CollectionUtils.isEmpty(appIds)) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectListByAppIds"), appIds);
    }

    /**
     * A null appId returns null without a query, which is the same result as an id that has no
     * row. The untyped statement result is cast to AppDO.
     */
    @Override
    public AppDO selectByAppId(Long appId) throws TuiaCoreException {
        try {
            if (appId == null) {
                return null;
            }
            return (AppDO) getSqlSession().selectOne(getStatementNameSpace("selectByAppId"), appId);
        } catch (Exception e) {
            logger.error("AppDAO.selectByAppId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * There is no null check and no wrapping: appName goes straight to the statement, and errors
     * propagate unchanged.
     */
    @Override
    public List<Long> selectAppIdsByName(String appName) {
        return getSqlSession().selectList(getStatementNameSpace("selectAppIdsByName"), appName);
    }

    /**
     * Sends the whole list to the statement named insertDate in one call and returns the count it
     * reports. There is no empty-list guard, so a null or empty list reaches the statement as is.
     */
    @Override
    public Integer insertData(List<AppDO> list) throws TuiaCoreException {
        try {
            return getSqlSession().insert(getStatementNameSpace("insertDate"), list);
        } catch (Exception e) {
            logger.error("AppDAO.insertDate data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Takes the same PageQueryAppDataEntity as selectAmountByPage, so one entity can fetch both a
     * page and its total.
     */
    @Override
    public List<AppDO> selectListByPage(PageQueryAppDataEntity entity) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectListByPage"), entity);
        } catch (Exception e) {
            logger.error("AppDAO.selectListByPage data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer selectAmountByPage(PageQueryAppDataEntity entity) throws TuiaCoreException {
        try {
            // The cast gives null when the statement yields no row.
            return (Integer) getSqlSession().selectOne(getStatementNameSpace("selectAmountByPage"), entity);
        } catch (Exception e) {
            logger.error("AppDAO.selectAmountByPage data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AppDO> exportTagData() throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("exportTagData"));
        } catch (Exception e) {
            logger.error("AppDAO.exportTagData data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * minId, maxId and pageSize go into the map under those exact keys. Null values pass through,
     * and any range or limit handling is left to the getAppData statement.
     */
    @Override
    public List<AppDO> getAppData(Long minId, Long maxId, Integer pageSize) throws TuiaCoreException {
        try {
            Map<String, Object> paramMap = Maps.newHashMap();
            paramMap.put("minId", minId);
            paramMap.put("maxId", maxId);
            paramMap.put("pageSize", pageSize);
            return getSqlSession().selectList(getStatementNameSpace("getAppData"), paramMap);
        } catch (Exception e) {
            logger.error("AppDAO.getAppData data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Stamps the caller's object with creation and modification times before the insert, so the
     * passed AppDO is changed. The two new Date() calls are separate and can differ by a
     * millisecond. A null apps fails inside the try and comes back as TuiaCoreException.
     */
    @Override
    public Integer insertManagerData(AppDO apps) throws TuiaCoreException {
        try {
            apps.setGmtCreate(new Date());
            apps.setGmtModified(new Date());
            return getSqlSession().insert(getStatementNameSpace("insertManagerData"), apps);
        } catch (Exception e) {
            logger.error("AppDAO.insertManagerData data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Refreshes only gmtModified; gmtCreate on the object is left as the caller set it.
     */
    @Override
    public Integer updateManagerData(AppDO apps) throws TuiaCoreException {
        try {
            apps.setGmtModified(new Date());
            return getSqlSession().update(getStatementNameSpace("updateManagerData"), apps);
        } catch (Exception e) {
            logger.error("AppDAO.updateManagerData data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AppIdDO getIdsByManager() throws TuiaCoreException {
        try {
            return (AppIdDO) getSqlSession().selectOne(getStatementNameSpace("getIdsByManager"));
        } catch (Exception e) {
            logger.error("AppDAO.getIdsByManager data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer selectTuiaAppCount() throws TuiaCoreException {
        try {
            return (Integer) getSqlSession().selectOne(getStatementNameSpace("selectTuiaAppCount"));
        } catch (Exception e) {
            logger.error("AppDAO.selectTuiaAppCount data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectAllAppIds() throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectAllAppIds"));
        } catch (Exception e) {
            logger.error("AppDAO.selectAllAppIds data happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Unlike updateBannedTag, there is no null check on appId; both values go into the map as
     * given.
     */
    @Override
    public Integer updateSendLuckybag(Long appId, Integer isSendLuckybag) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap(2);
            param.put("appId", appId);
            param.put("isSendLuckybag", isSendLuckybag);
            return getSqlSession().update(getStatementNameSpace("updateSendLuckybag"), param);
        } catch (Exception e) {
            logger.error("AppDAO.updateSendLuckybag data happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectIdsByAppDataReq(GetAppDataEntity entity) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectIdsByAppDataReq"), entity);
        } catch (Exception e) {
            logger.error("AppDAO.selectIdsByAppOtherReq data happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AppDO> selectAllAppInfo() throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectAllAppInfo"));
        } catch (Exception e) {
            logger.error("AppDAO.selectList data happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Sends the whole list to batchUpdateApp in one call, with no empty check and no exception
     * wrapping.
     */
    @Override
    public Integer batchUpdateApp(List<AppDO> list) {
        return getSqlSession().update(getStatementNameSpace("batchUpdateApp"), list);
    }


}
