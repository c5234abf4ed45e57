/*
 * Looks up ids linked to permissions with two named list queries, logging any database exception
 * and wrapping it in TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permisson;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.PermissionDAO;
import cn.com.talrevex.tuia.core.biz.qo.permission.PermissionQuery;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class PermissionDAOImpl extends BaseDao implements PermissionDAO {
    /**
     * Takes the permission id list itself as the statement parameter and returns the menu ids the
     * statement selects.
     */
    @Override
    public List<Long> listMenuIdsByIds(List<Long> ids) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(this.getStatementNameSpace("listMenuIdsByIds"), ids);
        } catch (Exception e) {
            logger.error("PermissionDAO.listMenuIdsByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Despite the method name, the parameter is a whole PermissionQuery object, so the statement
     * reads whichever of its fields it needs rather than a bare id list.
     */
    @Override
    public List<Long> listInterfaceIdsByIds(PermissionQuery permissionQuery) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(this.getStatementNameSpace("listInterfaceIdsByIds"), permissionQuery);
        } catch (Exception e) {
            logger.error("PermissionDAO.listInterfaceIdsByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
