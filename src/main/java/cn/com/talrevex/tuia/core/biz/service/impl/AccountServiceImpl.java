/*
 * Account service that mostly passes calls straight to AccountDao, with a few rules added on top.
 * Each write returns true only when the DAO reports exactly one affected row. insert and
 * updateAuditData both call checkCompanyName first, so a company name can belong to only one
 * account. Google Authenticator secrets are created when certain employee roles are inserted and
 * when an audited account changes its email. getAderStatInfo adds up grouped advertiser counts
 * into one response. getAgentIdsByName and getAccountIdsByName split the same company-name matches
 * by whether the agent id is zero.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.constant.RoleType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.EmployeeDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqSelectEmployees;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAuditData;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAderStatInfoDto;
import cn.com.talrevex.tuia.core.biz.dao.AccountDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserStatisticsDO;
import cn.com.talrevex.tuia.core.biz.service.AccountService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.GoogleAuthenticator.GoogleAuthenticator;
import cn.com.talrevex.tuia.core.common.GoogleAuthenticator.GoogleAuthenticatorKey;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountServiceImpl implements AccountService {

	/**
	 * Written to only by updatePasswdByEmail, when no account matches the email.
	 */
	protected Logger logger = LoggerFactory.getLogger(AccountServiceImpl.class);
	@Autowired
	private AccountDao accountDao;
	@Override
	public boolean insert(AccountDto t) throws TuiaCoreException {
		// A null account id means any existing account with this name is a conflict, because
		// nothing is being updated that could own the name.
		this.checkCompanyName(t.getCompanyName(), null);
		// Any row count other than 1 gives false rather than an exception, so callers must check
		// the result.
		return accountDao.insert(t)==1;
	}
	@Override
	public boolean insertEmployee(EmployeeDto employeeDto) throws TuiaCoreException {
		// Only these two roles get an authenticator secret; employees with any other role are
		// inserted without one.
		if(RoleType.TUIA_ADVER_ADMIN.getRoleType()==employeeDto.getRoleId()
				|| RoleType.TUIA_ADVER_TREASURER.getRoleType()==employeeDto.getRoleId()) {
			// The secret is set on the DTO before the insert, so it is saved in the same row.
			GoogleAuthenticator gAuth = new GoogleAuthenticator();
	        final GoogleAuthenticatorKey key = gAuth.createCredentials();
	        employeeDto.setGoogleAuthKey(key.getKey());
		}
		return accountDao.insertEmployee(employeeDto)==1;
	}
	@Override
	public boolean updateAccountInfo(ReqUpdateAccountDto updateAccountDto) throws TuiaCoreException {
		return accountDao.updateAccountInfo(updateAccountDto)==1;
	}

	@Override
	public boolean updateAuditData(ReqUpdateAuditData req) throws TuiaCoreException {
		
		// The stored row supplies the current check status, email, user type and agent company
		// name that the request is compared against.
		AccountDto currentData = accountDao.selectByPrimaryKey(req.getId());
		// Only an account whose check status is 2 can be edited; getAderStatInfo counts that same
		// value as not passed. Any other status fails with E0102040.
		if(2!=(currentData.getCheckStatus())) {
			throw new TuiaCoreException(ErrorCode.E0102040);
		}
		// StringUtils.equals is null-safe, so two null emails count as unchanged. A changed email
		// must not belong to another account, and it gets a fresh authenticator secret. An
		// unchanged email leaves the request's key as the caller set it.
		if(!StringUtils.equals(currentData.getEmail(), req.getEmail())) {
			if(accountDao.selectByEmail(req.getEmail())!=null) {
				throw new TuiaCoreException(ErrorCode.E0200013);
			}
			GoogleAuthenticator gAuth = new GoogleAuthenticator();
	        final GoogleAuthenticatorKey key = gAuth.createCredentials();
	        req.setGoogleAuthKey(key.getKey());
		}
		// Passing the request's id lets the account keep its own company name without tripping the
		// uniqueness check.
		this.checkCompanyName(req.getCompanyName(), req.getId());
		// The stored user type decides this, not anything in the request. Agents have
		// agentCompanyName copied from the new company name, and every other type keeps the stored
		// value.
		if(AccountType.AGENT.getAccountType()==(currentData.getUserType())) {
			// 代理商公司名与普通用户名保持一致
			req.setAgentCompanyName(req.getCompanyName());
		} else {
			// 非代理公司名称不变
			req.setAgentCompanyName(currentData.getAgentCompanyName());
		}
		
		// The DAO write runs only after all the checks above have passed.
		return accountDao.updateAuditData(req)==1;
	}
	@Override
	public boolean updatePasswdByEmail(String email, String password) throws TuiaCoreException {
		// Goes through this service's own lookup, which is a direct DAO call.
		AccountDto accountDto = this.selectByEmail(email);
		if(accountDto==null) {
			logger.error("the account is not exist, the email=[{}]", email);
			throw new TuiaCoreException(ErrorCode.E0200000);
		}
		// The new password is compared with String.equals against the stored value as it is, so it
		// must be in the same form the account row holds. Reusing the current password fails with
		// E0200023.
		if(password.equals(accountDto.getPassword())) {
			throw new TuiaCoreException(ErrorCode.E0200023);
		}
		return accountDao.updatePasswdByEmail(email, password)==1;
	}

	@Override
	public boolean updateEmailStatus(Long id, Integer status) throws TuiaCoreException {
		return accountDao.updateEmailStatus(id, status)==1;
	}

	@Override
	public boolean updateCheckStatus(Long id, Integer status) throws TuiaCoreException {
		return accountDao.updateCheckStatus(id, status)==1;
	}

	@Override
	public boolean updateFreezeStatus(Long id, Integer status) throws TuiaCoreException {
		return accountDao.updateFreezeStatus(id, status)==1;
	}
	@Override
	public AccountDto selectByPrimaryKey(Long id) throws TuiaCoreException {
		return accountDao.selectByPrimaryKey(id);
	}
	@Override
	public String selectNameById(Long id) throws TuiaCoreException {
		return accountDao.selectNameById(id);
	}
	@Override
	public Long selectAgentIdById(Long id) throws TuiaCoreException {
		return accountDao.selectAgentIdById(id);
	}
	@Override
	public AccountDto selectByEmail(String email) throws TuiaCoreException{
		return accountDao.selectByEmail(email);
	}
	@Override
	public List<BaseAccountDto> selectAccountBaseInfoByIds(List<Long> ids) throws TuiaCoreException{
		return accountDao.selectAccountBaseInfoByIds(ids);
	}
	@Override
	public List<AccountDto> selectListByIds(List<Long> ids) throws TuiaCoreException{
		// A null or empty id list returns the shared, unmodifiable empty list without querying, so
		// callers must not add to the result.
		if (CollectionUtils.isEmpty(ids)) {
			return ListUtils.EMPTY_LIST;
		}
		// Same DAO method as selectIdsByAccountIdNameEmail, with null for the agent ids, user
		// type, company name and email that that method fills in.
		return accountDao.selectListByIds(ids,null,null,null,null);
	}
	@Override
	public List<AdvertiserSumInfoDto> selectListByPageQuery(ReqPageQueryAccount req)
			throws TuiaCoreException {
		return accountDao.selectListByPageQuery(req);
	}
	@Override
	public int selectAmountByPageQuery(ReqPageQueryAccount req)
			throws TuiaCoreException {
		return accountDao.selectAmountByPageQuery(req);
	}
	@Override
	public boolean delete(Long id) throws TuiaCoreException {
		return accountDao.delete(id)==1;
	}
	@Override
	public List<EmployeeDto> selectEmployeeByPageQuery(ReqSelectEmployees req)
			throws TuiaCoreException {
		return accountDao.selectEmployeeByPageQuery(req);
	}
	@Override
	public int selectEmployeeAmount(Long agentId, Long roleId,
			Integer enableStatus) throws TuiaCoreException {
		return accountDao.selectEmployeeAmount(agentId, roleId, enableStatus);
	}
	@Override
	public Map<Long, AccountDto> selectAccountMap(List<Long> ids) throws TuiaCoreException {
		return accountDao.selectAccountMap(ids);
	}
	@Override
	public int selectAdvertiserCount(Long agentId)
			throws TuiaCoreException {
		return accountDao.selectAdvertiserCount(agentId);
	}
	@Override
	public List<Long> selectAdvertiserIds(Long agentId) throws TuiaCoreException {
		return accountDao.selectAdvertiserIds(agentId);
	}
	@Override
	public Map<Long, AccountDto> selectOperatorMap(List<Long> advertiserIdList) throws TuiaCoreException {
		return accountDao.selectOperatorMap(advertiserIdList);
	}
	@Override
	public List<BaseAccountDto> selectValidAccountsByAgentId(Long agentId,Integer userType,Long roleId) throws TuiaCoreException {
		return accountDao.selectValidAccountsByAgentId(agentId,userType,roleId);
	}
	
	@Override
	public void checkCompanyName(String companyName, Long accountId) throws TuiaCoreException {
		AccountDto accountDto = accountDao.selectByCompanyName(companyName);
		// The ids are compared with longValue(), because comparing two Long objects with != would
		// test identity, not value.
		if(accountDto!=null && (accountId==null || accountDto.getId().longValue()!=accountId.longValue())) {
			throw new TuiaCoreException(ErrorCode.E0104042);
		}
	}
	@Override
	public List<Long> selectAdvertiserIdList(ReqPageQueryAccount req)
			throws TuiaCoreException {
		return accountDao.selectAdvertiserIdList(req);
	}
	@Override
	public List<Long> selectIdsByAgentIdAndName(Long agentId, Integer userType, String companyName, String email) throws TuiaCoreException {
		return accountDao.selectIdsByAgentIdAndName(agentId, userType, companyName, email);
	}
	@Override
	public List<Long> selectAgentIds(List<String> emails) throws TuiaCoreException {
		return accountDao.selectAgentIds(emails);
	}
	@Override
	public RspAderStatInfoDto getAderStatInfo(Long agentId)
			throws TuiaCoreException {
		// Each returned row carries an email status, a check status and the number of advertisers
		// sharing that pair.
		List<AdvertiserStatisticsDO> advertiserStatisticsDOs = accountDao.selectAderStatInfo(agentId);
		int emailVerifyingCount = 0;
		int aderCheckingCount = 0;
		int aderNotPassCount = 0;
		int aderPassCount = 0;
		// A row's count can go into the email bucket and also into one check-status bucket. An
		// empty list leaves every count at zero.
		for(AdvertiserStatisticsDO dto : advertiserStatisticsDOs){
			if(0==dto.getEmailStatus()){
				emailVerifyingCount = emailVerifyingCount + dto.getAdvertiserNum();
			}
			if(0==dto.getCheckStatus()){
				aderCheckingCount = aderCheckingCount + dto.getAdvertiserNum();
			}
			if(2==dto.getCheckStatus()){
				aderNotPassCount = aderNotPassCount + dto.getAdvertiserNum();
			}
			if(1==dto.getCheckStatus()){
				aderPassCount = aderPassCount + dto.getAdvertiserNum();
			}
		}
		// The total covers only check statuses 0, 1 and 2. For example, rows (email 0, check 0,
		// 3), (email 1, check 1, 5) and (email 1, check 2, 2) give emailVerifying 3, checking 3,
		// pass 5, notPass 2 and total 10.
		int aderTotalCount = aderCheckingCount+aderNotPassCount+aderPassCount;
		RspAderStatInfoDto rsp = new RspAderStatInfoDto();
		rsp.setEmailVerifyingCount(emailVerifyingCount);
		rsp.setAderCheckingCount(aderCheckingCount);
		rsp.setAderNotPassCount(aderNotPassCount);
		rsp.setAderPassCount(aderPassCount);
		rsp.setAderTotalCount(aderTotalCount);
		return rsp;
	}
	@Override
	public List<Long> selectOperatorIds(String operatorName, Long roleId)
			throws TuiaCoreException {
		return accountDao.selectOperatorIds(operatorName, roleId);
	}
	@Override
	public int selectEmployeesInfoAmount(ReqSelectEmployees req)
			throws TuiaCoreException {
		return accountDao.selectEmployeesInfoAmount(req);
	}
	@Override
	public List<EmployeeDto> selectEmployeesInfoData(ReqSelectEmployees req)
			throws TuiaCoreException {
		return accountDao.selectEmployeesInfoData(req);
	}
	@Override
	public List<Long> selectAderIds(String email, String companyName,
			Long agentId) throws TuiaCoreException {
		return accountDao.selectAderIds(email, companyName, agentId);
	}

	@Override
	public List<AccountDto> selectIdsByAccountIdNameEmail(List<Long> ids, List<Long> agentIds, int userType, String companyName, String email) throws TuiaCoreException {
		// The int userType is boxed here, so this filter is always supplied, unlike the null
		// passed by selectListByIds.
		return accountDao.selectListByIds(ids, agentIds, userType, companyName,email);
	}

	@Override
	public List<Long> getIdsByAgentIds(List<Long> agentIds) throws TuiaCoreException {
		return accountDao.getIdsByAgentIds(agentIds);
	}

	@Override
	public List<Long> getAgentIdsByName(String agentName) throws TuiaCoreException {
		List<AccountDto> accountList = accountDao.listByCompanyName(agentName);
		// Keeps only matches whose agent id is 0. getAccountIdsByName keeps the rest, so together
		// the two methods split the same DAO result.
		return accountList.stream().filter(accountDto -> accountDto.getAgentId() == 0L).map(BaseDto::getId).collect(Collectors.toList());
	}

	@Override
	public List<Long> getAccountIdsByName(String advertiserName) throws TuiaCoreException {
		List<AccountDto> accountList = accountDao.listByCompanyName(advertiserName);
		// Each match with a non-zero agent id is kept, the complement of getAgentIdsByName's
		// filter.
		return accountList.stream().filter(accountDto -> accountDto.getAgentId() != 0L).map(BaseDto::getId).collect(Collectors.toList());
	}
}
