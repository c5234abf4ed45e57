package cn.com.talrevex.tuia.robot.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.robot.center.api.domain.dos.RoleMenu;
import cn.com.talrevex.tuia.robot.center.api.domain.vo.UserMenuVO;

import java.util.List;

/**
 * Role-menu links are keyed by role id. deleteRoleMenu removes the links for one role,
 * deleteRoleMenus for a list of roles, and updateRoleMenu also takes a userId.
 */
@AdvancedFeignClient
public interface RemoteRoleMenuService {

    /**
     * 根据角色id, 查询关联菜单关系
     * @param roleId
     * @return
     */
    List<RoleMenu> findByRoleId(String roleId);

    /**
     * 查询所有菜单(树形节点)
     * @return
     */
    List<UserMenuVO> findAllMenu(String userId);

    /**
     * 保存角色菜单
     * @param roleId
     * @param roleMenus
     */
    void updateRoleMenu(String roleId, List<RoleMenu> roleMenus, String userId);

    /**
     * 根据角色id删除关系
     * @param roleId
     */
    void deleteRoleMenu(String roleId);

    /**
     * 根据角色id列表删除关系
     * @param ids
     */
    void deleteRoleMenus(List<String> ids);

}
