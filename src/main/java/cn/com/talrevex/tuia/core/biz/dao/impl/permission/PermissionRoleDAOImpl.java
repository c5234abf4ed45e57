/*
 * Reads and changes the links between roles, permissions and menus through named statements.
 * Lookups take one role id or a list of role or menu ids and return permission ids. Writes take
 * either a role id or a caller-built parameter map and return the affected row count. Any
 * exception is logged and rethrown as TuiaCoreException E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permission;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permission.PermissionRoleDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class PermissionRoleDAOImpl extends BaseDao implements PermissionRoleDAO {

    @Override
    public List<Long> listPermissionIdsByRoleId(Long roleId) throws TuiaCoreException {
        try{
            // A single role id is the whole parameter, and the result is the permission ids linked
            // to it.
            return this.getSqlSession().selectList(getStatementNameSpace("listPermissionIdsByRoleId"), roleId);
        }catch (Exception e){
            logger.error("PermissionRoleDAO.listPermissionIdsByRoleId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> listPermissionIdsByRoleIds(List<Long> roleIds) throws TuiaCoreException {
        try {
            return this.getSqlSession().selectList(
                    getStatementNameSpace("listPermissionIdsByRoleIds"), roleIds);

        }catch (Exception e){
            logger.error("PermissionRoleDAO.listPermissionIdsByRoleIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int deleteByRoleId(Long roleId) throws TuiaCoreException {
        try {
            // Returns how many link rows were removed for the role, which is zero when it had
            // none.
            return this.getSqlSession().delete(getStatementNameSpace("deleteByRoleId"), roleId);

        }catch (Exception e){
            logger.error("PermissionRoleDAO.deleteByRoleId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> listPermissionIdsByMenuId(List<Long> menuIds) throws TuiaCoreException {
        try {
            // Takes a list of menu ids even though the method name is singular, and passes the
            // list to the statement unchanged.
            return this.getSqlSession().selectList(getStatementNameSpace("listPermissionIdsByMenuId"), menuIds);

        }catch (Exception e){
            logger.error("PermissionRoleDAO.listPermissionIdsByMenuId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The map keys are not checked here; the map goes to the statement as is. The return value is
     * the insert's affected row count.
     */
    @Override
    public int batchInsert(Map<String, Object> param) throws TuiaCoreException {
        try {
            return this.getSqlSession().insert(getStatementNameSpace("batchInsert"), param);

        }catch (Exception e){
            logger.error("PermissionRoleDAO.batchInsert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int batchDelete(Map<String, Object> param) throws TuiaCoreException {
        try {
            // As with batchInsert, the caller's map is passed through unchanged, and the result is
            // the number of deleted rows.
            return this.getSqlSession().delete(getStatementNameSpace("batchDelete"), param);

        }catch (Exception e) {
            logger.error("PermissionRoleDAO.batchDelete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
