/*
 * Service layer for advertiser and agent accounts that mostly forwards to AccountDao, turning
 * write row counts into booleans. The writes carry the logic. insert, updateAuditData and edit all
 * run checkCompanyName first, so a company name is held by no other account. edit and
 * updateAuditData also reject an email already used by any account. When edit renames an account,
 * modifyCompanyName rewrites the name in recharge and payee records and, for an account whose
 * agentId is 0, in its advertisers' agent company name. Admin and treasurer employees, and
 * accounts whose email changes in updateAuditData, get a newly generated GoogleAuthenticator key.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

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
import cn.com.talrevex.tuia.core.api.dto.req.account.ReqAccountEditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAderStatInfoDto;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountRechargeRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserStatisticsDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserSumInfoDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertiserEntity;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountQuery;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.GoogleAuthenticator.GoogleAuthenticator;
import cn.com.talrevex.tuia.core.common.GoogleAuthenticator.GoogleAuthenticatorKey;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class AccountServiceImpl implements AccountService{

	protected Logger logger = LoggerFactory.getLogger(AccountServiceImpl.class);

	/**
	 * Raw value of special.recharge.agentids. getSpecialAgentIds parses it into Long ids with
	 * StringTool.getLongListByStr on every call, and isSpecialAgent goes through that method.
	 */
	@Value("${special.recharge.agentids}")
	private String specialAgentIds;

	@Autowired
	private AccountDao accountDao;
	@Autowired
	private AccountRechargeRecordDAO accountRecharegeRecordDao;

	@Override
	public boolean insert(AccountDto t) throws TuiaCoreException{
		// No id is passed to exclude, so any existing account with this company name fails the
		// insert with E0104042.
		checkCompanyName(t.getCompanyName(), null);
		// True only when exactly one row was written; most single-row writes below follow the same
		// ==1 rule.
		return accountDao.insert(t)==1;
	}

	@Override
	public boolean insertEmployee(EmployeeDto employeeDto) throws TuiaCoreException{
		// Only the admin and treasurer roles get a new authenticator key put on the DTO before
		// insert. Other roles are inserted with whatever key the DTO already carries.
		if(RoleType.TUIA_ADVER_ADMIN.getRoleType()==employeeDto.getRoleId() || RoleType.TUIA_ADVER_TREASURER.getRoleType()==employeeDto.getRoleId()){
			GoogleAuthenticator gAuth=new GoogleAuthenticator();
			GoogleAuthenticatorKey key=gAuth.createCredentials();
			employeeDto.setGoogleAuthKey(key.getKey());
		}
		return accountDao.insertEmployee(employeeDto)==1;
	}

	@Override
	public boolean updateAccountInfo(ReqUpdateAccountDto updateAccountDto) throws TuiaCoreException{
		return accountDao.updateAccountInfo(updateAccountDto)==1;
	}

	@Override
	public boolean updateAuditData(ReqUpdateAuditData req) throws TuiaCoreException {
		AccountDto currentData = accountDao.selectByPrimaryKey(req.getId());
		// Audit data can only be changed while the stored check status is 2, the value
		// getAderStatInfo counts as not passed. Any other status raises E0102040.
		if (2 != currentData.getCheckStatus()) {
			throw new TuiaCoreException(ErrorCode.E0102040);
		}
		//更新google密钥
		if (!StringUtils.equals(currentData.getEmail(),req.getEmail())) {
			// StringUtils.equals treats two nulls as equal, so this branch runs only for a real
			// email change. The new email must not belong to any account (E0200013), and the
			// account gets a fresh authenticator key.
			if(accountDao.selectByEmail(req.getEmail()) != null) {
				throw new TuiaCoreException(ErrorCode.E0200013);
			}
			GoogleAuthenticator gAuth=new GoogleAuthenticator();
			GoogleAuthenticatorKey key=gAuth.createCredentials();
			req.setGoogleAuthKey(key.getKey());
		}
		// The account's own id is excluded, so keeping the current company name passes.
		checkCompanyName(req.getCompanyName(), req.getId());
		// Agents use their new company name as agentCompanyName. For other user types the stored
		// agent name is copied onto the request, so the request's own value never reaches the
		// update.
		if (AccountType.AGENT.getAccountType()==currentData.getUserType()) {
			req.setAgentCompanyName(req.getCompanyName());
		}else {
			req.setAgentCompanyName(currentData.getAgentCompanyName());
		}

		return accountDao.updateAuditData(req)==1;
	}

	@Override
	public boolean updatePasswdByEmail(String email, String password) throws TuiaCoreException {
		// An unknown email raises E0200000 and a password equal to the stored one raises E0200023,
		// so only a different value is written.
		AccountDto accountDto=this.selectByEmail(email);
		if(accountDto==null) {
			logger.error("the account is not exist, the email=[{}]", email);
			throw new TuiaCoreException(ErrorCode.E0200000);

		}else if(password.equals(accountDto.getPassword())) {
			throw new TuiaCoreException(ErrorCode.E0200023);

		}else {
			return accountDao.updatePasswdByEmail(email, password)==1;
		}

	}

	@Override
	public boolean updateEmailStatus(Long id, Integer status) throws TuiaCoreException{
		return accountDao.updateEmailStatus(id, status)==1;
	}

	@Override
	public boolean updateCheckStatus(Long id, Integer status) throws TuiaCoreException{
		return accountDao.updateCheckStatus(id, status)==1;
	}

	@Override
	public boolean updateFreezeStatus(Long id, Integer status) throws TuiaCoreException{
		return accountDao.updateFreezeStatus(id, status)==1;
	}

	@Override
	public AccountDto selectByPrimaryKey(Long id) throws TuiaCoreException{
		return accountDao.selectByPrimaryKey(id);
	}

	@Override
	public String selectNameById(Long accountId) throws TuiaCoreException {
		return accountDao.selectNameById(accountId);
	}

	@Override
	public Long selectAgentIdById(Long id) throws TuiaCoreException{
		return accountDao.selectAgentIdById(id);
	}

	@Override
	public AccountDto selectByEmail(String email) throws TuiaCoreException {
		return accountDao.selectByEmail(email);
	}

	@Override
	public List<BaseAccountDto> selectAccountBaseInfoByIds(List<Long> ids) throws TuiaCoreException {
		return accountDao.selectAccountBaseInfoByIds(ids);
	}

	@Override
	public List<AccountDto> selectListByIds(List<Long> ids) throws TuiaCoreException {
		// A null or empty list returns an empty list without a query. The four nulls pass no agent
		// ids, account type, company name or email to the shared DAO query that
		// selectIdsByAccountIdNameEmail also uses.
		if (CollectionUtils.isEmpty(ids)){
			return ListUtils.EMPTY_LIST;
		}
		return accountDao.selectListByIds(ids, null, null, null, null);
	}

	@Override
	public List<AdvertiserSumInfoDto> selectListByPageQuery(ReqPageQueryAccount req) throws TuiaCoreException{
		return accountDao.selectListByPageQuery(req);
	}

	@Override
	public int selectAmountByPageQuery(ReqPageQueryAccount req) throws TuiaCoreException{
		return accountDao.selectAmountByPageQuery(req);
	}

	@Override
	public boolean delete(Long id) throws TuiaCoreException{
		return accountDao.delete(id)==1;
	}

	@Override
	public Map<Long, AccountDto> selectAccountMap(List<Long> ids) throws TuiaCoreException{
		return accountDao.selectAccountMap(ids);
	}

	@Override
	public int selectAdvertiserCount(Long agentId) throws TuiaCoreException {
		return accountDao.selectAdvertiserCount(agentId);
	}

	@Override
	public List<Long> selectAdvertiserIds(Long agentId) throws TuiaCoreException {
		return accountDao.selectAdvertiserIds(agentId);
	}

	@Override
	public  Map<Long, AccountDto> selectOperatorMap(List<Long> advertiserIdList) throws TuiaCoreException {
		return accountDao.selectOperatorMap(advertiserIdList);
	}

	@Override
	public List<BaseAccountDto> selectValidAccountsByAgentId(Long agentId, Integer userType, Long statuc) throws TuiaCoreException {
		return accountDao.selectValidAccountsByAgentId(agentId, userType, statuc);
	}

	/**
	 * @param companyName
	 * @param accountId 校验时排除accountId
	 * @throws TuiaCoreException
	 */
	@Override
	public void checkCompanyName(String companyName, Long accountId) throws TuiaCoreException{
		// Passes when no account has the name. With a null accountId (the insert case) any match
		// is a conflict. Otherwise every match must be the account itself: matches with ids [7]
		// pass for accountId 7, while [7, 9] throw E0104042 when 9 is reached.
		List<AccountDto> accountList = accountDao.listByCompanyName(companyName);
		if(CollectionUtils.isEmpty(accountList)){
			return;
		}
		if(accountId == null){
			throw new TuiaCoreException(ErrorCode.E0104042);
		}
		for(AccountDto accountDto : accountList){
			if(accountDto.getId().longValue() != accountId.longValue()){
				throw new TuiaCoreException(ErrorCode.E0104042);
			}
		}
	}

	@Override
	public List<Long> selectAdvertiserIdList(ReqPageQueryAccount req) throws TuiaCoreException {
		return accountDao.selectAdvertiserIdList(req);
	}

	@Override
	public List<Long> selectIdsByAgentIdAndName(Long agentId,Integer type,String companyName, String email) throws TuiaCoreException {
		return accountDao.selectIdsByAgentIdAndName(agentId,type,companyName,email);
	}

	@Override
	public List<Long> selectAgentIds(List<String> emails) throws TuiaCoreException {
		return accountDao.selectAgentIds(emails);
	}

	@Override
	public RspAderStatInfoDto getAderStatInfo(Long agentId) throws TuiaCoreException {
		// Each row carries an email status, a check status and an advertiser count, and the counts
		// are summed per status value.
		List<AdvertiserStatisticsDO> advertiserStatisticsDOs= accountDao.selectAderStatInfo(agentId);
		int emailVerifyingCount=0,aderCheckingCount=0,aderNotPassCount=0,aderPassCount=0;

		for(AdvertiserStatisticsDO dto : advertiserStatisticsDOs){
			// The email tally is independent of the check-status tallies, so one row can add to
			// both.
			if(0 == dto.getEmailStatus()){
				emailVerifyingCount += dto.getAdvertiserNum();
			}
			if(0 == dto.getCheckStatus()){
				aderCheckingCount += dto.getAdvertiserNum();
			}
			if(2 == dto.getCheckStatus()){
				aderNotPassCount += dto.getAdvertiserNum();
			}
			if(1 == dto.getCheckStatus()){
				aderPassCount += dto.getAdvertiserNum();
			}
		}
		// The total covers only check statuses 0, 1 and 2, and other statuses are left out. For
		// example, rows with check status 0 (3 advertisers), 1 (5) and 2 (2) give a total of 10.
		int aderTotalCount=aderCheckingCount+aderNotPassCount+aderPassCount;
		RspAderStatInfoDto rsp=new RspAderStatInfoDto();
		rsp.setEmailVerifyingCount(emailVerifyingCount);
		rsp.setAderCheckingCount(aderCheckingCount);
		rsp.setAderNotPassCount(aderNotPassCount);
		rsp.setAderPassCount(aderPassCount);
		rsp.setAderTotalCount(aderTotalCount);
		return rsp;
	}

	@Override
	public List<Long> selectOperatorIds(String operatorName, Long agentId) throws TuiaCoreException {
		return accountDao.selectOperatorIds(operatorName, agentId);
	}

	@Override
	public int selectEmployeesInfoAmount(ReqSelectEmployees req) throws TuiaCoreException {
		return accountDao.selectEmployeesInfoAmount(req);
	}

	@Override
	public List<EmployeeDto> selectEmployeesInfoData(ReqSelectEmployees req) throws TuiaCoreException {
		return accountDao.selectEmployeesInfoData(req);
	}

	@Override
	public List<Long> selectAderIds(String operatorName, String aderName, Long agentId) throws TuiaCoreException {
		return accountDao.selectAderIds(operatorName, aderName, agentId);
	}

	@Override
	public List<AccountDto> selectIdsByAccountIdNameEmail(List<Long> accountIds, List<Long> agentIds, int accountType, String companyName, String email) throws TuiaCoreException {
		return accountDao.selectListByIds(accountIds, agentIds, accountType, companyName, email);
	}

	@Override
	public List<Long> getIdsByAgentIds(List<Long> agentIds) throws TuiaCoreException {
		return accountDao.getIdsByAgentIds(agentIds);
	}

    @Override
    public List<AccountDO> selectListByAgentIds(List<Long> agentIds) {
		 return accountDao.selectListByAgentIds(agentIds);
    }

	@Override
	public List<Long> getAgentIdsByName(String agentName) throws  TuiaCoreException{
		List<AccountDto> accountList=accountDao.listByCompanyName(agentName);
		// Keeps only accounts with agentId 0, the same test that edit and modifyCompanyName use
		// for agents.
		return accountList
				.stream()
				.filter(accountDto -> accountDto.getAgentId()==0)
				.map(BaseDto::getId)
				.collect(Collectors.toList());
	}

	@Override
	public List<Long> getAccountIdsByName(String advertiserName) throws TuiaCoreException {
		List<AccountDto> accountList=accountDao.listByCompanyName(advertiserName);
		// The complement of getAgentIdsByName: only accounts with a non-zero agentId.
		return accountList
				.stream()
				.filter(accountDto -> accountDto.getAgentId()!=0)
				.map(BaseDto::getId)
				.collect(Collectors.toList());
	}

	@Override
	public Boolean updateAccountStatus(List<Long> accountIds,int receiveEmail,int hasSaleManager) throws TuiaCoreException {
		// A null or empty list is rejected with E0001005 before any update. Success here means at
		// least one row changed, not exactly one.
		if (CollectionUtils.isEmpty(accountIds)) {
			throw new TuiaCoreException(ErrorCode.E0001005);
		}
		return accountDao.updateAccountStatus(accountIds,receiveEmail,hasSaleManager)>0;
	}

	@Override
	public List<AdvertiserSumInfoDO> pageQuery(PageQueryAdvertiserEntity entity) throws TuiaCoreException {
		return accountDao.pageQuery(entity);
	}

	@Override
	public Integer getPageQueryAmount(PageQueryAdvertiserEntity entity) throws TuiaCoreException {
		return accountDao.getPageQueryAmount(entity);
	}

	@Override
	public List<AdvertiserSumInfoDO> pageQueryAccountList(PageQueryAdvertiserEntity entity) {
		return accountDao.pageQueryAccountList(entity);
	}

	@Override
	public Integer countPageQueryAccountList(PageQueryAdvertiserEntity entity) {
		return accountDao.countPageQueryAccountList(entity);
	}

	@Override
	public List<AccountDO> selectAdvertiserListByIds(List<Long> advertiserIds) throws TuiaCoreException {
		return accountDao.selectAdvertiserListByIds(advertiserIds);
	}

	@Override
	public List<AccountDO> selectAdvertisersByAgentId(Long agentId) {
		return accountDao.selectAdvertisersByAgentId(agentId);
	}

	@Override
	public List<Long> selectAdvertiserIdsByName(String companyName, String agentCompanyName) throws TuiaCoreException {
		return accountDao.selectAdvertiserIdsByName(companyName,agentCompanyName);
	}

	@Override
	public List<Long> selectIdsByCompanyAndAgentName(String companyName, String agentCompanyName) {
		return accountDao.selectIdsByCompanyAndAgentName(companyName, agentCompanyName);
	}

	@Override
	public Boolean edit(ReqAccountEditDto editDto) throws TuiaCoreException {
		Long accountId = editDto.getId();
		AccountDto accountDto = accountDao.selectByPrimaryKey(accountId);
		String newCompanyName = editDto.getCompanyName();
		String newEmail = editDto.getEmail();
		// Both change flags compare against the stored row before anything is written.
		Boolean hasCompanyNameBeenModified = !accountDto.getCompanyName().equals(newCompanyName);
		// Both checks run before the update, so a duplicate name (E0104042) or an email held by
		// another account (E0200013) leaves every table untouched.
		checkCompanyName(newCompanyName, accountId);
		this.checkEmail(accountDto.getEmail(), newEmail);
		Boolean hasEmailBeenModified = !accountDto.getEmail().equals(newEmail);
		// 更新account
		AccountDO accountDO = new AccountDO();
		accountDO.setId(accountId);
		// An unchanged email or company name is passed as null rather than its current value.
		accountDO.setEmail(hasEmailBeenModified?newEmail:null);
		accountDO.setCompanyName(hasCompanyNameBeenModified?newCompanyName:null);
		// 营业执照信息
		accountDO.setBusinessLicenseId(editDto.getBusinessLicenseId());
		accountDO.setBusinessLicenseName(editDto.getBusinessLicenseName());
		accountDO.setBusinessLicenseUrl(editDto.getBusinessLicenseUrl());
		// 账户备注信息
		accountDO.setCompanyAddress(editDto.getCompanyAddress());
		accountDO.setLinkman(editDto.getLinkman());
		accountDO.setLinkmanPhone(editDto.getLinkmanPhone());
		accountDO.setLinkmanQQ(editDto.getLinkmanQQ());
		// Only accounts with agentId 0 get agentCompanyName, set from the new name in the same way
		// as the agent case of updateAuditData.
		if (accountDto.getAgentId() == 0) {
			// 是代理商
			accountDO.setAgentCompanyName(hasCompanyNameBeenModified ? newCompanyName : null);
		}
		// The account row is written first. modifyCompanyName then carries a rename to the related
		// tables and returns at once when the name is unchanged.
		accountDao.updateById(accountDO);
		this.modifyCompanyName(accountDto.getCompanyName(), newCompanyName, accountId);
		// Returns true whatever row counts the DAO calls reported.
		return true;
	}

	@Override
	public AccountDO get(Long id) {
		return accountDao.get(id);
	}

	@Override
	public List<Long> getAccountIds(AccountQuery accountQuery) {
		return accountDao.getAccountIds(accountQuery);
	}

	@Override
	public List<AccountDO> selectByUserTypeAndIds(List<Long> ids, Integer accountType) {
		return accountDao.selectByUserTypeAndIds(ids, accountType);
	}

	@Override
	public List<AccountDO> getAllAccounts() {
		return accountDao.selectAll();
	}

	@Override
	public List<AccountDO> listByAgentIds(List<Long> agentIds) {
		return accountDao.listByAgentIds(agentIds);
	}

	@Override
	public List<Long> queryAllAccountIdsByName(String accountName) {
		// Unlike getAgentIdsByName and getAccountIdsByName, this applies no agentId filter. Any
		// exception is logged as a warning and turned into an empty list.
		try {
			List<AccountDto> accountList = accountDao.listByCompanyName(accountName);
			return accountList
					.stream()
					.map(BaseDto::getId)
					.collect(Collectors.toList());
		} catch (Exception e) {
			logger.warn("通过账户名称模糊查询账户id列表失败,accountName=[{}]", accountName, e);
			return Collections.emptyList();
		}
	}

	@Override
	public Boolean isSpecialAgent(Long accountId) {
		// The configured string is parsed again on each call, so the answer follows the current
		// value of specialAgentIds.
		List<Long> specialAgentIdList = this.getSpecialAgentIds();
		return specialAgentIdList.contains(accountId);
	}

	@Override
	public List<Long> getSpecialAgentIds() {
		return StringTool.getLongListByStr(specialAgentIds);
	}

	/**
	 * Called by edit after the account row has been updated.
	 */
	private void modifyCompanyName(String oldCompanyName, String newCompanyName, Long accountId) throws TuiaCoreException {
		if (oldCompanyName.equals(newCompanyName)) {
			return;
		}
		// 同步去更新账户充值记录表和打款记录表
		accountRecharegeRecordDao.updateRechargeNameByRechargeId(accountId, newCompanyName);
		accountRecharegeRecordDao.updatePayeeNameByPayeeId(accountId, newCompanyName);
		// The agentId is read again from the DAO instead of being taken from edit's AccountDto.
		Long agentId = accountDao.selectAgentIdById(accountId);
		if (! agentId.equals(0L)) {
			// 说明是广告主，只需要更新自己的充值和打款记录即可
			return;
		}
		// 同步更新代理商名称
		List<AccountDO> advertisers = accountDao.selectAdvertisersByAgentId(accountId);
		if (advertisers.isEmpty()) {
			// 没有广告主，直接返回即可
			return;
		}
		List<Long> advertiserIds = advertisers.stream().map(BaseDO::getId).collect(Collectors.toList());
		accountDao.batchUpdateAgentCompanyName(advertiserIds, newCompanyName);
	}

	private void checkEmail(String oldEmail, String newEmail) throws TuiaCoreException {
		// An unchanged email passes without a query. A new email held by any account raises
		// E0200013, the same code updateAuditData uses.
		if (oldEmail.equals(newEmail)) {
			return;
		}
		AccountDto accountDto = accountDao.selectByEmail(newEmail);
		if(accountDto != null) {
			throw new TuiaCoreException(ErrorCode.E0200013);
		}
	}

	@Override
	public int updateById(AccountDO accountDO) throws TuiaCoreException {
		return accountDao.updateById(accountDO);
	}


}
