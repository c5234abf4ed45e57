/*
 * Declares operations on manager accounts: lookup by id, by account name or by email, insertion,
 * paged listing with a matching count, enable-status changes and deletion. Every method except
 * getAccountByAccountId declares TuiaCoreException. selectPageList and selectPageAmount take the
 * same name and ids arguments, so a page and its total can be requested with one set of filters.
 */
package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.ManagerAccountDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface ManagerAccountService {

	/**
	 * 根据accountId获取account信息
	 * @param accountId
	 * @return
     */
	ManagerAccountDO getAccountByAccountId(Long accountId);

	ManagerAccountDO selectByAccount(String account) throws TuiaCoreException;
	
	Integer insertAccount(ManagerAccountDO req) throws TuiaCoreException;
	
	ManagerAccountDO selectByEmail(String email) throws TuiaCoreException;

	List<ManagerAccountDO> selectPageList(String name, List<Long> ids, Integer rowStart, Integer pageSize) throws TuiaCoreException;

	Integer selectPageAmount(String name, List<Long> ids) throws TuiaCoreException;
	
	Integer updateEnableStatus(Long id,Integer enableStatus)  throws TuiaCoreException;

	Integer delete(Long id) throws TuiaCoreException;
}
