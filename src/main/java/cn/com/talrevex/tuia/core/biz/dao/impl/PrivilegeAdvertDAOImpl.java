/*
 * Records advert ids as privileged adverts. An advert id can be added or removed, and entries can
 * be counted in total or for one advert. A page of ids can also be fetched for a query object.
 * Errors are logged and rethrown as TuiaCoreException; insert uses code E0500033 while every other
 * method uses E0002001, so callers can tell a failed insert from other failures.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeAdvert;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.PrivilegeAdvertDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class PrivilegeAdvertDAOImpl extends BaseDao implements PrivilegeAdvertDAO {

    @Override
    public int insert(Long advertId) throws TuiaCoreException {
        try {
            // The advert id alone is the parameter object; failures here carry E0500033 rather
            // than the generic database code.
            return getSqlSession().insert(getStamentNameSpace("insert"),advertId);
        } catch (Exception e) {
            logger.error("PrivilegeAdvertDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0500033, e);
        }
    }

    @Override
    public int delete(Long advertId) throws TuiaCoreException {
        try {
            // Returns the number of rows removed for this advert id.
            return getSqlSession().delete(getStamentNameSpace("delete"),advertId);
        } catch (Exception e) {
            logger.error("PrivilegeAdvertDAO.delete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int count() throws TuiaCoreException {
        try {
            // The total is cast to Integer and unboxed into the int return, so the statement must
            // yield a non-null Integer.
            return (Integer)getSqlSession().selectOne(getStamentNameSpace("count"));
        } catch (Exception e) {
            logger.error("PrivilegeAdvertDAO.count happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> getIds(ReqPageQueryPrivilegeAdvert query) throws TuiaCoreException {
        try {
            // The request object is passed whole, and the mapped statement reads its properties by
            // name.
            return getSqlSession().selectList(getStamentNameSpace("getIds"),query);
        } catch (Exception e) {
            logger.error("PrivilegeAdvertDAO.getIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int countById(Long advertId) throws TuiaCoreException {
        try {
            // Subject to the same Integer-unboxing requirement as count, with the advert id as the
            // only parameter.
            return (Integer)getSqlSession().selectOne(getStamentNameSpace("countById"),advertId);
        } catch (Exception e) {
            logger.error("PrivilegeAdvertDAO.countById happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
