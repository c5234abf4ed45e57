/*
 * Returns the permission ids tied to one role id through a single named list query; failures are
 * logged and rethrown as TuiaCoreException with the cause kept.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permisson;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.PermissionRoleDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class PermissionRoleDAOImpl extends BaseDao implements PermissionRoleDAO {
    @Override
    public List<Long> listPermissionIdsByRoleId(Long ruid) throws TuiaCoreException {
        try {
            // The role id is passed as the bare statement parameter.
            return getSqlSession().selectList(this.getStatementNameSpace("listPermissionIdsByRoleId"), ruid);
        } catch (Exception e) {
            logger.error("PermissionRoleDAO.listPermissionIdsByRoleId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
