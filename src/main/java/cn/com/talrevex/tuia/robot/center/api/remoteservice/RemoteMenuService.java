package cn.com.talrevex.tuia.robot.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.robot.center.api.domain.dos.Menu;
import cn.com.talrevex.tuia.robot.center.api.domain.dto.AuthUser;
import cn.com.talrevex.tuia.robot.center.api.domain.req.MenuSearchParams;
import cn.com.talrevex.tuia.robot.center.api.domain.vo.MenuVO;
import cn.com.talrevex.tuia.robot.center.api.domain.vo.ServiceException;

import java.util.List;

/**
 * 资源 服务类
 *
 */
@AdvancedFeignClient
public interface RemoteMenuService  {

    /**
     * 根据用户查用户菜单树
     * @param user
     * @return
     */
    List<MenuVO> findUserTree(AuthUser user);

    /**
     * 根据用户id查看用户菜单列表
     * @param userId
     * @return
     */
    List<Menu> findUserList(String userId);

    /**
     * 根据角色id查看菜单列表
     * @param roleIds
     * @return
     */
    List<Menu> findByRoleIds(String roleIds);

    /**
     * 菜单树
     * @return
     */
    List<MenuVO> tree();

    /**
     * 搜索菜单父节点树
     * @return
     */
    List<Menu> searchList(MenuSearchParams params);


    /**
     * 根据ID删除菜单
     * @param ids
     */
    void deleteIds(List<String> ids) throws ServiceException;

    /**
     * 保存菜单
     * @param menu
     */
    boolean saveOrUpdateMenu(Menu menu);
}
