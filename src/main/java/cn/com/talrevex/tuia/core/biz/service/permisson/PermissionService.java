package cn.com.talrevex.tuia.core.biz.service.permisson;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * listInterfaceIdsByIds answers empty ids with an empty list and no query. listMenuIdsByIds
 * queries regardless.
 */
public interface PermissionService{

	/**
	 * 查询权限下对应的所有菜单id
	 * @param ids
	 * @return
	 * @throws TuiaCoreException
	 */
	public List<Long> listMenuIdsByIds(List<Long> ids)throws TuiaCoreException;

	/**
	 * 查询所有接口权限
	 * @param ids
	 * @return
	 * @throws TuiaCoreException
	 */
	public List<Long> listInterfaceIdsByIds(List<Long> ids,Integer type)throws TuiaCoreException;

}
