package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountRoleDto;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRoleDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Account-to-role links. Write methods return the Integer their implementation reports. delete
 * takes only an account id, while batchDelete takes an account id plus the role ids to remove.
 */
public interface AccountRoleService {

	/**
	 * 根据账户ID查询角色ID
	 * @param accountId
	 * @return
	 */
	List<Long> selectRoleIdsByAccountId(Long accountId) throws TuiaCoreException;

	/**
	 * 根据账户ID批量删除角色
	 * @param accountId
	 * @param roleIds
	 * @return
	 */
	Integer batchDelete(Long accountId,List<Long> roleIds)  throws TuiaCoreException ;

	/**
	 * 批量插入角色
	 * @param accountRoleList
	 * @return
	 */
	Integer batchInsert(List<AccountRoleDto> accountRoleList) throws TuiaCoreException;

	/**
	 * 根据账户ID删除角色关联
	 * @param accountId
	 * @return
	 */
	Integer delete(Long accountId) throws TuiaCoreException;

	/**
	 * 根据角色ID查询用户
	 * @param roleId
	 * @return
	 * @throws TuiaCoreException
	 */
	List<AccountRoleDO> selectAccountByRoleId(Long roleId) throws TuiaCoreException;

	/**
	 * 根据角色ID查询对应的用户
	 * @param roleIds
	 * @return
	 * @throws TuiaCoreException
	 */
	List<AccountRoleDO> selectAccountByRoleIds(List<Long> roleIds) throws TuiaCoreException;

    /**
     * 根据账号IDs查询角色
	 * @param accountIds
	 * @return
	 * @throws TuiaCoreException
     */
	List<AccountRoleDO> selectRolesByAccountIds(List<Long> accountIds) throws TuiaCoreException;
}
