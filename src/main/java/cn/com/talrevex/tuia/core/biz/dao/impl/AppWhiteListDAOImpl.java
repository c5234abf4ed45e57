/*
 * Manages app white-list rows: deletion by advert, lookups of app ids by advert or by candidate
 * app ids, and listing or deleting entries filtered by app, strategy and type, each through the
 * SQL statement named after the method. The filtered list and the filtered delete build the same
 * three-key map, so both statements receive identical filter values. Failures are logged and
 * rethrown as TuiaCoreException with code E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.biz.dao.AppWhiteListDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppWhiteDataDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AppWhiteListDAOImpl extends BaseDao implements AppWhiteListDAO {

    @Override
    public void deleteByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            // The deleted row count is discarded.
            getSqlSession().delete(getStamentNameSpace("deleteByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.deleteByAdvertId happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectAppIdsByAdvert(Long advertId) throws TuiaCoreException {
        try {
            // An advert with no rows gives an empty list from selectList.
            return getSqlSession().selectList(getStamentNameSpace("selectAppIdsByAdvert"), advertId);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.selectAppIdsByAdvert happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }    }

    @Override
    public List<Long> selectAppIdsByAppIds(List<Long> appIds) throws TuiaCoreException {
        // Runs before the try, so null or empty input returns the shared unmodifiable empty list
        // with no query and no log.
        if(CollectionUtils.isEmpty(appIds)){
            return ListUtils.EMPTY_LIST;
        }
        try {
            // The id list itself is the parameter object.
            return getSqlSession().selectList(getStamentNameSpace("selectAppIdsByAppIds"), appIds);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.selectAppIdsByAppIds happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AppWhiteDataDO> selectWhiteListByAppId(Long appId, Long strategyId, String type) throws TuiaCoreException {
        try {
            // Null arguments are put into the map as null values and reach the statement
            // unchanged.
            Map<String,Object> param = new HashMap<>(3);
            param.put("appId",appId);
            param.put("strategyId",strategyId);
            param.put("type",type);
            return getSqlSession().selectList(getStamentNameSpace("selectWhiteListByAppId"), param);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.selectWhiteListByAppId happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }    }

    @Override
    public void deleteAdvertIds(Long appId,Long strategyId,String type) throws TuiaCoreException {
        try {
            Map<String,Object> param = new HashMap<>(3);
            param.put("appId",appId);
            param.put("strategyId",strategyId);
            param.put("type",type);
            // Takes the same appId, strategyId and type map as selectWhiteListByAppId; the deleted
            // row count is not returned.
            getSqlSession().delete(getStamentNameSpace("deleteAdvertIds"), param);
        } catch (Exception e) {
            logger.error("AppWhiteListDAO.deleteByAdvertId happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

}
