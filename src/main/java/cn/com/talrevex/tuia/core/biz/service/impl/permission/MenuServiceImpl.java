/*
 * Serves menu records, either straight from MenuDAO by type or ID, or by resolving roles to menus.
 * The role lookups walk a three-step chain: PermissionRoleDAO turns role IDs into permission IDs,
 * PermissionDAO turns those into menu IDs, and MenuDAO loads the MenuDO rows. The class holds no
 * state beyond the three injected DAOs, so its methods can be called in any order.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.permission;

import cn.com.talrevex.tuia.core.biz.dao.permission.MenuDAO;
import cn.com.talrevex.tuia.core.biz.dao.permission.PermissionDAO;
import cn.com.talrevex.tuia.core.biz.dao.permission.PermissionRoleDAO;
import cn.com.talrevex.tuia.core.biz.domain.permission.MenuDO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.MenuService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MenuServiceImpl extends BaseService implements MenuService {

    @Resource
    private MenuDAO menuDAO;

    @Resource
    private PermissionRoleDAO permissionRoleDAO;

    @Resource
    private PermissionDAO permissionDAO;

    @Override
    public List<MenuDO> listByType(Integer type) throws TuiaCoreException {
        // The type value, null included, reaches the DAO unchanged, and any filtering by it
        // happens there.
        return menuDAO.listByType(type);
    }

    @Override
    public List<MenuDO> listByIds(List<Long> ids) throws TuiaCoreException {
        // Unlike the role-based methods, there is no empty check, so the ids list reaches the DAO
        // exactly as given.
        return menuDAO.listByIds(ids);
    }

    /**
     * Keeps only menus whose menuLevel equals 3. A null menuLevel throws a NullPointerException
     * here.
     */
    @Override
    public List<MenuDO> listThirdLevelByIds(List<Long> ids) throws TuiaCoreException {
        // Integer.equals compares by value, so a boxed level of 3 matches whether or not it is the
        // same Integer object.
        return menuDAO.listByIds(ids).stream().filter(menuDO -> menuDO.getMenuLevel().equals(3)).collect(Collectors.toList());
    }

    /**
     * Resolves the role to permission IDs, then to menu IDs, then to menus. It returns an empty
     * list early so listByIds never gets an empty list, and no type filter applies, unlike the URL
     * lookups.
     */
    @Override
    public List<MenuDO> listByRoleId(Long roleId) throws TuiaCoreException {
        List<Long> permissionIds = permissionRoleDAO.listPermissionIdsByRoleId(roleId);
        if (permissionIds.isEmpty()) {
            return Collections.emptyList();
        }
        List<Long> menuIds = permissionDAO.listMenuIdsByIds(permissionIds);
        if (menuIds.isEmpty()) {
            return Collections.emptyList();
        }
        return menuDAO.listByIds(menuIds);
    }

    /**
     * Same chain as listByRoleId, but it starts from several roles at once; if their permissions
     * point to menus 5 and 7, the result holds the MenuDO rows for 5 and 7.
     */
    @Override
    public List<MenuDO> listByRoleIds(List<Long> roleIds) throws TuiaCoreException {
        List<Long> permissionIds = permissionRoleDAO.listPermissionIdsByRoleIds(roleIds);
        if (permissionIds.isEmpty()) {
            return Collections.emptyList();
        }
        List<Long> menuIds = permissionDAO.listMenuIdsByIds(permissionIds);
        if (menuIds.isEmpty()) {
            return Collections.emptyList();
        }
        return menuDAO.listByIds(menuIds);
    }
}
