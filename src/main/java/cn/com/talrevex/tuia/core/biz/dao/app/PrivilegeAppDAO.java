package cn.com.talrevex.tuia.core.biz.dao.app;

import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryPrivilegeApp;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 特权app ID
 *
 */
public interface PrivilegeAppDAO {

	/**
	 * 添加对应的appId 导入特权app
	 *
	 * @param appId
	 * @return
	 * @throws TuiaCoreException
	 */
	int insert(Long appId) throws TuiaCoreException;

	/**
	 * 根据appId删除导入的特权app
	 * @param appId
	 * @return
	 * @throws TuiaCoreException
	 */
	int delete(Long appId) throws TuiaCoreException;

	/**
	 * 分页查询导入的特权app
	 *
	 * @param entity
	 * @return
	 */
	List<Long> getIds(ReqPageQueryPrivilegeApp entity) throws TuiaCoreException;

	/**
	 * 导入特权app列表总数
	 *
	 * @return
	 */
	Integer count() throws TuiaCoreException;

	/**
	 * 根据appId集合查询appId
	 *
	 * @param appIds
	 * @return
	 */
	List<AppDO> listByIds(List<Long> appIds) throws TuiaCoreException;

	/**
	 * count() covers the whole imported list. This counts only the rows for the given appId.
	 */
	int countById(Long appId) throws TuiaCoreException;
}
