/*
 * Returns the permission ids for one role id as a List<Long>, the input type
 * PermissionDAO.listMenuIdsByIds expects.
 */
package cn.com.talrevex.tuia.core.biz.dao.permisson;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface PermissionRoleDAO {

    /**
     * 根据角色id，获取所有的权限 id
     *
     * @param roleId
     * @return
     */
    List<Long> listPermissionIdsByRoleId(Long roleId) throws TuiaCoreException;
    public void addGetSaleManInterface();


}
