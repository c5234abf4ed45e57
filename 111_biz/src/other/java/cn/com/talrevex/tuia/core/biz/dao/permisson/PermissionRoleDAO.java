/*
 * Declares the lookup of permission ids linked to a single role id.
 */
package cn.com.talrevex.tuia.core.biz.dao.permisson;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface PermissionRoleDAO {
    List<Long> listPermissionIdsByRoleId(Long roleId) throws TuiaCoreException;
}
