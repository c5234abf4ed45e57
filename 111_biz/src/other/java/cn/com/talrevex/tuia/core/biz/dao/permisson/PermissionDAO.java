/*
 * Declares two permission lookups: menu ids from a list of permission ids, and interface ids from
 * a PermissionQuery.
 */
package cn.com.talrevex.tuia.core.biz.dao.permisson;

import cn.com.talrevex.tuia.core.biz.qo.permission.PermissionQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface PermissionDAO {
    List<Long> listMenuIdsByIds(List<Long> permissionIds) throws TuiaCoreException;
    List<Long> listInterfaceIdsByIds(PermissionQuery permissionQuery) throws TuiaCoreException;
}
