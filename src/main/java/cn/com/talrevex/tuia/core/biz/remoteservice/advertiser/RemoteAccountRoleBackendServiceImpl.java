/*
 * Serves account-to-role links to remote callers by forwarding each call to AccountRoleService and
 * wrapping the outcome in DubboResult. The reads come in four shapes: role ids for one account,
 * and account-role records by one role, by several roles or by several accounts. The record
 * lookups translate AccountRoleDO to AccountRoleDto. The writes (batch insert, batch delete and
 * delete by account) return the service's Integer unchanged. The methods share only the injected
 * service, so no call order is required between them.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountRoleDto;
import cn.com.talrevex.tuia.core.api.remoteservice.advertiser.RemoteAccountRoleBackendService;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRoleDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountRoleService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * Every method catches all exceptions, logs only a fixed message at info, and returns
 * exceptionFailure(e) instead of throwing.
 */
@RestController
public class RemoteAccountRoleBackendServiceImpl extends RemoteBaseService implements RemoteAccountRoleBackendService {

	/**
	 * This is the single injected collaborator. Every method delegates to it, and the class holds
	 * no state of its own.
	 */
	@Autowired
	private AccountRoleService accountRoleService;

	@Override
	public DubboResult<List<Long>> selectRoleIdsByAccountId(Long accountId){
		try {
			 List<Long> roleIds = accountRoleService.selectRoleIdsByAccountId(accountId);
			 // A null or an empty result both become an empty list, so a successful result never
			 // carries a null list.
			 if(CollectionUtils.isEmpty(roleIds)){
				 // In-process callers get the immutable Collections.emptyList(), so adding to the
				 // returned list throws UnsupportedOperationException.
				 return DubboResult.successResult(Collections.emptyList());
			 }
			 return DubboResult.successResult(roleIds);

		} catch (Exception e) {
			logger.info("RemoteAccountRoleBackendService.selectRoleIdsByAccountId error");
			return exceptionFailure(e);
		}
	}
	
	@Override
	public DubboResult<Integer> batchDelete(Long accountId, List<Long> roleIds) {
		try {
			// Both the account id and the role ids go through untouched. The Integer returned is
			// whatever count the service reports, with no check here against roleIds.size().
			return DubboResult.successResult(accountRoleService.batchDelete(accountId,roleIds));
		} catch (Exception e) {
			logger.info("RemoteAccountRoleBackendService.batchDelete error");
			return exceptionFailure(e);
		}
	}
	
	@Override
	public DubboResult<Integer> batchInsert(List<AccountRoleDto> accountRoleList) {
		try {
			// The DTO list goes to the service untranslated, unlike the read methods, which map
			// domain objects to DTOs.
			return DubboResult.successResult(accountRoleService.batchInsert(accountRoleList));
		} catch (Exception e) {
			logger.info("RemoteAccountRoleBackendService.batchInsert error");
			return exceptionFailure(e);
		}
	}
	
	@Override
	public DubboResult<Integer> delete(Long accountId) {
		try {
			// Only the account id is passed, with no role list, unlike batchDelete, which also
			// takes the role ids to remove.
			return DubboResult.successResult(accountRoleService.delete(accountId));
		} catch (Exception e) {
			logger.info("RemoteAccountRoleBackendService.delete error");
			return exceptionFailure(e);
		}
	}
	
	@Override
	public DubboResult<List<AccountRoleDto>> selectAccountByRoleId(Long roleId) {
		try {
		 List<AccountRoleDO> accountRoleList =	accountRoleService.selectAccountByRoleId(roleId);
		 // Same null-or-empty rule as above. The shortcut also skips the translation step.
		 if(CollectionUtils.isEmpty(accountRoleList)){
			 return DubboResult.successResult(Collections.emptyList());
		 }
		 return DubboResult.successResult(BeanTranslateUtil.translateListObject(accountRoleList, AccountRoleDto.class));

		} catch (Exception e) {
			logger.info("RemoteAccountRoleBackendService.selectAccountByRoleId error");
			return exceptionFailure(e);
		}
	}

	@Override
	public DubboResult<List<AccountRoleDto>> selectAccountByRoleIds(List<Long> roleIds) {
		try {
			// This uses the same null-or-empty shortcut and translation as selectAccountByRoleId,
			// but for a list of role ids. For example, roleIds [1, 2] yields one DTO per
			// AccountRoleDO the service returns, or an empty list if it returns none.
			List<AccountRoleDO> accountRoleList =	accountRoleService.selectAccountByRoleIds(roleIds);
			 if(CollectionUtils.isEmpty(accountRoleList)){
				 return DubboResult.successResult(Collections.emptyList());
			 }
			return DubboResult.successResult(BeanTranslateUtil.translateListObject(accountRoleList, AccountRoleDto.class));
		} catch (Exception e) {
			logger.info("RemoteAccountRoleBackendService.selectAccountByRoleIds error");
			return exceptionFailure(e);
		}
	}




    /**
     * This follows the same pattern as the role lookups above, keyed on account ids instead of
     * role ids.
     */
    @Override
    public DubboResult<List<AccountRoleDto>> selectRolesByAccountIds(List<Long> accountIds) {
        try {
            List<AccountRoleDO> accountRoleList =	accountRoleService.selectRolesByAccountIds(accountIds);
            if(CollectionUtils.isEmpty(accountRoleList)){
                return DubboResult.successResult(Collections.emptyList());
            }
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(accountRoleList, AccountRoleDto.class));
        } catch (Exception e) {
            logger.info("RemoteAccountRoleBackendService.selectRolesByAccountIds error");
            return exceptionFailure(e);
        }
    }
}
