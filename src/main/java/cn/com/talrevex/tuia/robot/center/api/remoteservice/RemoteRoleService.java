package cn.com.talrevex.tuia.robot.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.robot.center.api.domain.dos.Role;
import cn.com.talrevex.tuia.robot.center.api.domain.vo.PageVO;
import cn.com.talrevex.tuia.robot.center.api.domain.vo.ServiceException;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.List;

/**
 * Only deleteRoles declares ServiceException; save and updateById return void and declare no
 * checked exception.
 */
@AdvancedFeignClient
public interface RemoteRoleService {

    /**
     * 根据是否默认查询用角色列表
     * @param defaultRole
     * @return
     */
    List<Role> findByDefaultRole(Boolean defaultRole);

    /**
     * 删除已选id集合的角色
     * @param roleIds
     */
    void deleteRoles(List<String> roleIds) throws ServiceException;

    /**
     * 新增角色
     * @param role
     */
    void save(Role role);

    /**
     * 分页查询角色
     * @param page
     * @param role
     * @return
     */
    Page<Role> page(PageVO page, Role role);

    /**
     * 编辑角色
     * @param role
     */
    void updateById(Role role);

    /**
     * Unfiltered, unlike findByDefaultRole and page.
     */
    List<Role> list();
}
