/*
 * Stores and reads the set of privileged apps by app id. Ids are fetched first with a page query
 * through getIds, then listByIds loads the AppDO rows for a given id list, and count and countById
 * give totals. Every session exception is logged and rethrown as TuiaCoreException with code
 * E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeApp;
import cn.com.talrevex.tuia.core.biz.dao.app.PrivilegeAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class PrivilegeAppDAOImpl extends BaseDao implements PrivilegeAppDAO {


    /**
     * The bare app id is the whole insert parameter, and the inserted row count is returned.
     */
    @Override
    public int insert(Long appId) throws TuiaCoreException {
        try {
            return getSqlSession().insert(getStatementNameSpace("insert"), appId);
        } catch (Exception e) {
            logger.error("PrivilegeAppDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int delete(Long appId) throws TuiaCoreException {
        try {
            return getSqlSession().delete(getStatementNameSpace("delete"), appId);
        } catch (Exception e) {
            logger.error("PrivilegeAppDAO.delete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns only ids for the page the request describes. Pair it with listByIds to get full
     * AppDO records.
     */
    @Override
    public List<Long> getIds(ReqPageQueryPrivilegeApp query) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("getIds"), query);
        } catch (Exception e) {
            logger.error("PrivilegeAppDAO.getIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Runs the count statement with no parameter at all, so no request filter can affect the
     * total.
     */
    @Override
    public Integer count() throws TuiaCoreException {
        try {
            return getSqlSession().selectOne(getStatementNameSpace("count"));
        } catch (Exception e) {
            logger.error("PrivilegeAppDAO.getIds happen [DB] count!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The id list is passed to the statement with no null or empty check.
     */
    @Override
    public List<AppDO> listByIds(List<Long> ids) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("listByIds"), ids);
        } catch (Exception e) {
            logger.error("PrivilegeAppDAO.listByIds happen [DB] count!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The Integer from selectOne is unboxed to int inside the try. A null result would therefore
     * surface as a NullPointerException, which the catch wraps in TuiaCoreException.
     */
    @Override
    public int countById(Long appId) throws TuiaCoreException {
        try {
            return getSqlSession().selectOne(getStatementNameSpace("countById"), appId);
        } catch (Exception e) {
            logger.error("PrivilegeAppDAO.listByIds happen [DB] count!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
