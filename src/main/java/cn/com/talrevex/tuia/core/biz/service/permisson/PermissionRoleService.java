package cn.com.talrevex.tuia.core.biz.service.permisson;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * In updatePermission both lists must be non-null, and an empty list skips that side. The
 * implementation always returns true from deleteByRoleId and updatePermission.
 */
public interface PermissionRoleService{

	/**
	 * 根据角色id查询接口权限id
	 * @param roleId
	 * @return
	 */
	public List<Long>	listPermissionIdsByRoleId(Long roleId)throws TuiaCoreException;

	/**
	 * 根据角色id集合查询接口权限id
	 * @param roleIds
	 * @return
	 */
	public List<Long>	listPermissionIdsByRoleIds(List<Long> roleIds)throws TuiaCoreException;

	/**
	 * 根据角色id删除角色权限
	 * @param roleId
	 * @return
	 */
	public Boolean	deleteByRoleId(Long roleId)throws TuiaCoreException;

	/**
	 * 根据菜单id查询接口权限id
	 * @param menuIds
	 * @return
	 */
	public	List<Long>	listPermissionIdsByMenuId(List<Long> menuIds)throws TuiaCoreException;

	/**
	 * 修改角色的接口权限
	 * @param roleId
	 * @param addPermissionIds
	 * @param deletePermissionIds
	 * @return
	 */
	public	Boolean	updatePermission(Long roleId,List<Long> addPermissionIds,List<Long> deletePermissionIds)throws TuiaCoreException;
}
