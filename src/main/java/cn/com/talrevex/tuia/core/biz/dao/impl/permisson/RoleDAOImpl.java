/*
 * Lists role records of a given type with one named list query, logging any database exception and
 * rethrowing it as TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permisson;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.RoleDAO;
import cn.com.talrevex.tuia.core.biz.domain.permission.RoleDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class RoleDAOImpl extends BaseDao implements RoleDAO {
    @Override
    public List<RoleDO> listByType(Integer type) throws TuiaCoreException {
        try {
            // The type Integer is the whole statement parameter, and each returned row maps to a
            // RoleDO.
            return this.getSqlSession().selectList(this.getStatementNameSpace("listByType"), type);
        } catch (Exception e) {
            logger.error("RoleDAO.selectRoleList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
