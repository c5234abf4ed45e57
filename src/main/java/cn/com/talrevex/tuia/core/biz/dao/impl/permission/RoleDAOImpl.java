/*
 * Reads and changes role records through named statements: lookup by type, by id, or by a
 * RoleQuery, plus insert, rename, and a status change used for deletion. count and list take the
 * same RoleQuery type, so one query object can be passed to both. Every write returns the affected
 * row count instead of a boolean. Any exception is logged and rethrown as TuiaCoreException
 * E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permission;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permission.RoleDAO;
import cn.com.talrevex.tuia.core.biz.domain.permission.RoleDO;
import cn.com.talrevex.tuia.core.biz.qo.permission.RoleQuery;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RoleDAOImpl extends BaseDao implements RoleDAO {


    @Override
    public List<RoleDO> listByType(Integer type) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(getStatementNameSpace("listByType"), type);
        } catch (Exception e) {
            logger.error("RoleDAO.selectRoleList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateStatusToDelete(Long id) throws TuiaCoreException {
        try {
            // Runs an update statement rather than a delete, so the role row stays in the table.
            // The result is how many rows changed.
            return this.getSqlSession().update(getStatementNameSpace("updateStatusToDelete"), id);
        } catch (Exception e) {
            logger.error("RoleDAO.updateStatusToDelete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int count(RoleQuery roleQuery) throws TuiaCoreException {
        try {
            // The result is cast to Integer and then unboxed to int. A null result would throw
            // inside the try, so it surfaces as TuiaCoreException rather than an unchecked
            // exception.
            return (Integer) this.getSqlSession().selectOne(getStatementNameSpace("count"), roleQuery);

        }catch (Exception e){
            logger.error("RoleDAO.count happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<RoleDO> list(RoleQuery roleQuery) throws TuiaCoreException {
        try {

            return this.getSqlSession().selectList(getStatementNameSpace("list"), roleQuery);

        }catch (Exception e){
            logger.error("RoleDAO.list happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    @Override
    public int insert(RoleDO roleDO) throws TuiaCoreException {
        try {
            // Returns the insert's row count, not a generated id, unlike the data permission
            // insert.
            return this.getSqlSession().insert(getStatementNameSpace("insert"), roleDO);

        }catch (Exception e){
            logger.error("RoleDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public RoleDO get(Long roleId) throws TuiaCoreException {
        try {
            // The single result is cast to RoleDO and returned as is.
            return (RoleDO) this.getSqlSession().selectOne(getStatementNameSpace("get"), roleId);

        }catch (Exception e){
            logger.error("RoleDAO.get happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateRoleName(RoleDO roleDO) throws TuiaCoreException {
        try {
            // Passes the whole RoleDO, so the statement reads both the id and the new name from
            // it.
            return this.getSqlSession().update(getStatementNameSpace("updateRoleName"), roleDO);
        }catch (Exception e){
            logger.error("RoleDAO.updateRoleName happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

}
