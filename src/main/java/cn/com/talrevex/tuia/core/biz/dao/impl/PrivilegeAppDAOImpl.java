/*
 * Gives data access to app ids by running one named MyBatis statement per method through the
 * session and namespace helper inherited from BaseDao. Each method catches any exception, logs it
 * and rethrows it as TuiaCoreException with E0002001, so callers see one error type for database
 * failures. insert and delete change a single app id, getIds returns one page of ids chosen by a
 * query object, listByIds loads full AppDO rows for given ids, and count and countById report
 * counts.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeApp;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.PrivilegeAppDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class PrivilegeAppDAOImpl extends BaseDao implements PrivilegeAppDAO {

    @Override
    public int insert(Long appId) throws TuiaCoreException {
        try {
            // The bare app id is the statement's only parameter, and the returned int is the
            // inserted row count reported by the session.
            return getSqlSession().insert(getStamentNameSpace("insert"),appId);
        } catch (Exception e) {
            logger.error("PrivilegeAppDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns the number of rows deleted for this app id.
     */
    @Override
    public int delete(Long appId) throws TuiaCoreException {
        try {
            return getSqlSession().delete(getStamentNameSpace("delete"),appId);
        } catch (Exception e) {
            logger.error("PrivilegeAppDAO.delete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getIds(ReqPageQueryPrivilegeApp query) throws TuiaCoreException {
        try {
            // Only ids come back, so a page of ids can be passed to listByIds to load the full
            // rows.
            return getSqlSession().selectList(getStamentNameSpace("getIds"),query);
        } catch (Exception e) {
            logger.error("PrivilegeAppDAO.getIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns Integer without unboxing. Unlike the advert count, a null result reaches the caller
     * as null.
     */
    @Override
    public Integer count() throws TuiaCoreException {
        try {
            return (Integer)getSqlSession().selectOne(getStamentNameSpace("count"));
        } catch (Exception e) {
            logger.error("PrivilegeAppDAO.getIds happen [DB] count!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The ids go straight to the mapped statement, and full AppDO rows come back.
     */
    @Override
    public List<AppDO> listByIds(List<Long> appIds) throws TuiaCoreException {
        try {
            // Nothing here checks for a null or empty list before the statement runs.
            return getSqlSession().selectList(getStamentNameSpace("listByIds"),appIds);
        } catch (Exception e) {
            logger.error("PrivilegeAppDAO.listByIds happen [DB] count!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int countById(Long appId) throws TuiaCoreException {
        try {
            // The (int) cast unboxes the result. Null or a non-Integer value throws inside the try
            // and becomes TuiaCoreException.
            return (int)getSqlSession().selectOne(getStamentNameSpace("countById"),appId);
        } catch (Exception e) {
            logger.error("PrivilegeAppDAO.listByIds happen [DB] count!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

}
