/*
 * Manages the links between roles and permissions through PermissionRoleDAO. It reads permission
 * IDs for one role, several roles or a list of menus, removes all links of a role, and applies
 * added and removed permission IDs to a role. Every method delegates to the one injected DAO and
 * keeps no state, and the write methods return a fixed true.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.permission;

import cn.com.talrevex.tuia.core.biz.dao.permission.PermissionRoleDAO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.PermissionRoleService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PermissionRoleServiceImpl extends BaseService implements PermissionRoleService {

    @Resource
    private PermissionRoleDAO permissionRoleDAO;

    @Override
    public List<Long> listPermissionIdsByRoleId(Long roleId) throws TuiaCoreException {
        return permissionRoleDAO.listPermissionIdsByRoleId(roleId);
    }

    @Override
    public List<Long> listPermissionIdsByRoleIds(List<Long> roleIds) throws TuiaCoreException {
        return permissionRoleDAO.listPermissionIdsByRoleIds(roleIds);
    }

    /**
     * Always returns true, because the DAO result is not used.
     */
    @Override
    public Boolean deleteByRoleId(Long roleId) throws TuiaCoreException {
        permissionRoleDAO.deleteByRoleId(roleId);
        return true;
    }

    @Override
    public List<Long> listPermissionIdsByMenuId(List<Long> menuIds) throws TuiaCoreException {
        // Takes a list of menu IDs and passes it to the DAO unchanged, with no empty check.
        return permissionRoleDAO.listPermissionIdsByMenuId(menuIds);
    }

    /**
     * Both lists must be non-null. Adds run before deletes, so an ID present in both lists ends up
     * removed. Each DAO call gets a map with the keys "roleId" and "list".
     */
    @Override
    public Boolean updatePermission(Long roleId, List<Long> addPermissionIds, List<Long> deletePermissionIds) throws TuiaCoreException {
        // An empty add list skips the insert, so batchInsert never gets an empty list; adding [4,
        // 9] to role 2 sends {roleId=2, list=[4, 9]}.
        if (!addPermissionIds.isEmpty()) {
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("roleId", roleId);
            param.put("list", addPermissionIds);
            permissionRoleDAO.batchInsert(param);
        }
        if (!deletePermissionIds.isEmpty()) {
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("roleId", roleId);
            param.put("list", deletePermissionIds);
            permissionRoleDAO.batchDelete(param);
        }
        // True comes back even when both lists were empty and no DAO call ran.
        return true;
    }
}
