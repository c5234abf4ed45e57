/*
 * Spring service over PermissionRoleDAO for links between roles and interface permissions. Lookups
 * pass straight to the DAO, while updatePermission turns lists of added and removed ids into batch
 * insert and delete calls.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.permisson;

import cn.com.talrevex.tuia.core.biz.dao.permisson.PermissionRoleDAO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.PermissionRoleService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PermissionRoleServiceImpl extends BaseService implements PermissionRoleService{

	@Resource
	private PermissionRoleDAO	permissionRoleDAO;

	@Override
	public List<Long> listPermissionIdsByRoleId(Long roleId)
			throws TuiaCoreException {
		return permissionRoleDAO.listPermissionIdsByRoleId(roleId);

	}

	@Override
	public List<Long> listPermissionIdsByRoleIds(List<Long> roleIds)
			throws TuiaCoreException {
		return permissionRoleDAO.listPermissionIdsByRoleIds(roleIds);
	}

	@Override
	public Boolean deleteByRoleId(Long roleId) throws TuiaCoreException {
		permissionRoleDAO.deleteByRoleId(roleId);
		// Reports true whenever the DAO call returns, so a failure shows up only as an exception.
		return true;
	}

	@Override
	public List<Long> listPermissionIdsByMenuId(List<Long> menuIds)
			throws TuiaCoreException {
		return permissionRoleDAO.listPermissionIdsByMenuId(menuIds);
	}

	@Override
	public Boolean updatePermission(Long roleId, List<Long> addPermissionIds,
			List<Long> deletePermissionIds) throws TuiaCoreException {
		// Each batch runs only when its list is not empty, so an empty list makes no DAO call, and
		// a null list throws NullPointerException here. The insert runs before the delete. Both
		// send a map holding the role id under "roleId" and the ids under "list".
		if(!addPermissionIds.isEmpty()){
			Map<String,Object>	param	=	new HashMap<>();
			param.put("roleId",roleId);
			param.put("list",addPermissionIds);
			permissionRoleDAO.batchInsert(param);
		}
		if(!deletePermissionIds.isEmpty()){
			Map<String,Object>	param	=	new HashMap<>();
			param.put("roleId",roleId);
			param.put("list",deletePermissionIds);
			permissionRoleDAO.batchDelete(param);
		}
		// Returns true whether or not either batch ran.
		return true;
	}
}
