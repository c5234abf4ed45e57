package cn.com.talrevex.tuia.core.biz.dao.permission;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;

/**
 * 权限角色关系
 */
public interface PermissionRoleDAO {
    
	/**
     * 根据角色ID查询权限组合ID
     * 
     * @param roleId
     * @return 权限ids
     * @throws TuiaCoreException
     */
    public List<Long> listPermissionIdsByRoleId(Long roleId)  throws TuiaCoreException;



    /**
     * 根据角色ids 查询权限组合ids
     * @param roleIds 角色ids
     * @return 权限组合ids
     * @throws TuiaCoreException
     */
    public List<Long> listPermissionIdsByRoleIds(List<Long> roleIds)  throws TuiaCoreException;

    /**
     * 根据角色ID删除角色权限数据
     * @param roleId 角色ID
     * @return 删除记录数
     * @throws TuiaCoreException
     */
    public int deleteByRoleId(Long roleId)  throws TuiaCoreException;

    /**
     * 根据多个菜单id查询权限id
     * @param menuIds 菜单id
     * @return 权限id集合
     * @throws TuiaCoreException
     */
    public List<Long> listPermissionIdsByMenuId(List<Long> menuIds) throws TuiaCoreException;

    /**
     * 批量插入角色权限数据
     * @param params 参数
     *               {
     *                  "roleId" : 1,
     *                  "userId" : 1,
     *                  "permissionIds" : [1,2]
     *               }
     * @return 成功记录数
     * @throws TuiaCoreException
     */
    public int batchInsert(Map<String,Object> params)  throws TuiaCoreException;

    /**
     * 批量删除角色有关的权限
     * @param params 参数
     *               {
     *                  "roleId" : 1,
     *                  "userId" : 1,
     *                  "permissionIds" : [1,2]
     *               }
     * @return
     * @throws TuiaCoreException
     */
    public int batchDelete(Map<String,Object> params)  throws TuiaCoreException;
}
