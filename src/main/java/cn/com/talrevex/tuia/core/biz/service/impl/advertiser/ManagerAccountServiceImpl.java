/*
 * Implements ManagerAccountService by forwarding every call unchanged to ManagerAccountDAO and
 * returning its result, with no validation, conversion or caching. Lookups by account name or by
 * email each return a single ManagerAccountDO. Paging is left entirely to the DAO through the
 * rowStart and pageSize arguments.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.biz.dao.advert.ManagerAccountDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.ManagerAccountDO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.ManagerAccountService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ManagerAccountServiceImpl implements ManagerAccountService {

	@Autowired
	private ManagerAccountDAO managerAccountDAO;

	@Override
	public ManagerAccountDO getAccountByAccountId(Long accountId){
		// Unlike the other methods, this one declares no TuiaCoreException, so callers are not
		// forced to handle it.
		return managerAccountDAO.getAccountByAccountId(accountId);
	}

	@Override
	public ManagerAccountDO selectByAccount(String account) throws TuiaCoreException{
		return managerAccountDAO.selectByAccount(account);
	}

	@Override
	public Integer insertAccount(ManagerAccountDO req) throws TuiaCoreException{
		return managerAccountDAO.insertAccount(req);
	}

	@Override
	public ManagerAccountDO selectByEmail(String email) throws TuiaCoreException {
		return managerAccountDAO.selectByEmail(email);
	}

	@Override
	public List<ManagerAccountDO> selectPageList(String name, List<Long> ids, Integer rowStart, Integer pageSize)
			throws TuiaCoreException {
		// rowStart and pageSize are passed as received, and the service computes no offset from a
		// page number, so callers must supply the starting row themselves.
		return managerAccountDAO.selectPageList(name, ids, rowStart, pageSize);
	}

	@Override
	public Integer selectPageAmount(String name, List<Long> ids) throws TuiaCoreException {
		return managerAccountDAO.selectPageAmount(name, ids);
	}

	@Override
	public Integer updateEnableStatus(Long id, Integer enableStatus) throws TuiaCoreException {
		return managerAccountDAO.updateEnableStatus(id, enableStatus);
	}

	@Override
	public Integer delete(Long id) throws TuiaCoreException {
		return managerAccountDAO.delete(id);
	}
}
