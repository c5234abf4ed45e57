/*
 * Spring service over PermissionDAO that maps permission ids to menu ids and to interface ids.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.permisson;

import cn.com.talrevex.tuia.core.biz.dao.permisson.PermissionDAO;
import cn.com.talrevex.tuia.core.biz.qo.permission.PermissionQuery;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.PermissionService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PermissionServiceImpl extends BaseService implements PermissionService{

	@Resource
	private	PermissionDAO	permissionDAO;

	@Override
	public List<Long> listMenuIdsByIds(List<Long> ids)
			throws TuiaCoreException {
		// Unlike listInterfaceIdsByIds, this method does not check for an empty list, so an empty
		// list still goes to the DAO.
		return permissionDAO.listMenuIdsByIds(ids);
	}

	@Override
	public List<Long> listInterfaceIdsByIds(List<Long> ids,Integer type)throws TuiaCoreException{
		// An empty id list returns an immutable empty list without calling the DAO, and a null
		// list throws NullPointerException.
		if(ids.isEmpty()){
			return	Collections.emptyList();
		}
		// The ids and type are packed into a PermissionQuery because the DAO method takes a single
		// query object.
		PermissionQuery permissionQuery	=	new	PermissionQuery();
		permissionQuery.setIds(ids);
		permissionQuery.setType(type);
		return	permissionDAO.listInterfaceIdsByIds(permissionQuery);
	}
}
