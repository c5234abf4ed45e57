/*
 * Maps permission ids to related ids. One method takes a bare list of permission ids and returns
 * menu ids; the other takes a PermissionQuery object and returns interface ids. Any failure is
 * logged and rethrown as TuiaCoreException E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permission;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permission.PermissionDAO;
import cn.com.talrevex.tuia.core.biz.qo.permission.PermissionQuery;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class PermissionDAOImpl extends BaseDao implements PermissionDAO {

    @Override
    public List<Long> listMenuIdsByIds(List<Long> ids) throws TuiaCoreException {
        try {
            // The id list is passed unchanged and one menu id comes back per returned row.
            return this.getSqlSession().selectList(getStatementNameSpace("listMenuIdsByIds"), ids);

        }catch (Exception e){
            logger.error("PermissionDAO.listMenuIdsByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> listInterfaceIdsByIds(PermissionQuery permissionQuery) throws TuiaCoreException {
        try{
            // Unlike listMenuIdsByIds, this method takes the whole PermissionQuery, so any filter
            // fields set on it reach the statement.
            return this.getSqlSession().selectList(getStatementNameSpace("listInterfaceIdsByIds"), permissionQuery);

        }catch (Exception e){
            logger.error("PermissionDAO.listInterfaceIdsByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
