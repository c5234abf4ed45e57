/*
 * Implements AccountRoleService over AccountRoleDAO, which holds the links between accounts and
 * roles. Every method except batchInsert forwards its arguments unchanged and returns the DAO's
 * result. batchInsert first translates the incoming AccountRoleDto list into AccountRoleDO
 * objects, because the DAO takes domain objects. No state is kept beyond the injected DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountRoleDto;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountRoleDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRoleDO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountRoleService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountRoleServiceImpl implements AccountRoleService {

	@Autowired
	private AccountRoleDAO accountRoleDAO;

	@Override
	public List<Long> selectRoleIdsByAccountId(Long accountId) throws TuiaCoreException {
		return accountRoleDAO.selectRoleIdsByAccountId(accountId);
	}

	@Override
	public Integer batchDelete(Long accountId, List<Long> roleIds) throws TuiaCoreException {
		// Removes only the listed roles for that account; delete, by contrast, takes just the
		// account id.
		return accountRoleDAO.batchDelete(accountId, roleIds);
	}

	@Override
	public Integer batchInsert(List<AccountRoleDto> accountRoleList) throws TuiaCoreException {
		// The DTO list is converted with BeanTranslateUtil before insertion, and the Integer from
		// the DAO is returned as is.
		return accountRoleDAO.batchInsert(BeanTranslateUtil.translateListObject(accountRoleList,AccountRoleDO.class));
	}

	@Override
	public Integer delete(Long accountId)  throws TuiaCoreException{
		return accountRoleDAO.delete(accountId);
	}

	@Override
	public List<AccountRoleDO> selectAccountByRoleId(Long roleId) throws TuiaCoreException {
		return accountRoleDAO.selectAccountByRoleId(roleId);
	}

	@Override
	public List<AccountRoleDO> selectAccountByRoleIds(List<Long> roleIds) throws TuiaCoreException {
		return accountRoleDAO.selectAccountByRoleIds(roleIds);
	}

    @Override
    public List<AccountRoleDO> selectRolesByAccountIds(List<Long> accountIds) throws TuiaCoreException {
        return accountRoleDAO.selectRolesByAccountIds(accountIds);
    }
}
