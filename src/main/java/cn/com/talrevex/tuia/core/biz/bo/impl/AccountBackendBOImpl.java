/*
 * Backend account operations for advertisers: agent-scoped edits, account creation and
 * self-registration, employee binding lookups and advert status counts. Edits call authPermission
 * first, so a caller whose agent id does not match the advertiser's changes nothing. Both creation
 * paths reject a duplicate email, insert the account through AccountService, then insert a finance
 * record with a zero balance for it. Lookups chain services: filter criteria or an employee id
 * become advertiser ids, which become account or employee records.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.constant.RoleType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqRegisterDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.PspAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAccountBackendService;
import cn.com.talrevex.tuia.core.biz.bo.AccountBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.AccountCheckRecordDao;
import cn.com.talrevex.tuia.core.biz.dao.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.AdvertiserEmployeeDAO;
import cn.com.talrevex.tuia.core.biz.domain.AdvertStatisticsDO;
import cn.com.talrevex.tuia.core.biz.domain.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.biz.service.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.AccountService;
import cn.com.talrevex.tuia.core.biz.service.AdvertiserEmployeeService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.GoogleAuthenticator.GoogleAuthenticator;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountBackendBOImpl implements AccountBackendBO {

	@Autowired
	private AccountService accountService;
	@Autowired
	private AccountFinanceService accountFinanceService;
	@Autowired
	private AccountCheckRecordDao accountCheckRecordDao;
	@Autowired
	private AdvertiserEmployeeDAO advertiserEmployeeDAO;
	@Autowired
	private AdvertiserEmployeeService advertiserEmployeeService;
	@Autowired
	private RemoteAccountBackendService remoteAccountBackendService;
	@Autowired
	private AccountFinanceDAO accountFinanceDAO;

	/**
	 * [后台]修改广告主相关信息
	 * 
	 * @param reqUpdateAdvertiserDto
	 * @return
	 */
	@Override
	public boolean updateAdvertiser(ReqUpdateAdvertiserDto reqUpdateAdvertiserDto) throws TuiaCoreException{
		// The permission check runs before any write, so if it throws, neither the account nor the
		// employee binding is touched.
		authPermission(reqUpdateAdvertiserDto.getAgentId(), reqUpdateAdvertiserDto.getId());
		accountService.updateAccountInfo(reqUpdateAdvertiserDto);
		// A null employee id leaves the current employee binding as it is.
		if(reqUpdateAdvertiserDto.getEmployeeId()!=null){
			advertiserEmployeeService.updateEmployee(reqUpdateAdvertiserDto.getId(), reqUpdateAdvertiserDto.getEmployeeId());
		}
		return true;
	}

	/**
	 * [后台]修改广告主审核资质
	 * 
	 * @param reqUpdateAdvertiserAuditData
	 * @return
	 */
	@Override
	public boolean updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData reqUpdateAdvertiserAuditData) throws TuiaCoreException{
    	authPermission(reqUpdateAdvertiserAuditData.getAgentId(), reqUpdateAdvertiserAuditData.getId());
		accountService.updateAuditData(reqUpdateAdvertiserAuditData);
		return true;
	}
	
	/**
	 * 权限检查 检查该广告主下的代理商称号是否agentId 是否相等
	 * 
	 * @param agentId
	 * @param advertiserId
	 * @return
	 */
	private boolean authPermission(Long agentId, Long advertiserId)throws TuiaCoreException {
		// The advertiser must exist, else E0104037. The given agent id must be non-null and equal
		// to the advertiser's agent id, else E0104038. Example: agentId 5 against an advertiser
		// owned by agent 5 passes, while agentId 6 or null throws. The method never returns false.
		AccountDto accountDto = accountService.selectByPrimaryKey(advertiserId);
		if(accountDto==null){
			throw new TuiaCoreException(ErrorCode.E0104037);
		}
		if(agentId!=null&&agentId.longValue()==accountDto.getAgentId().longValue()){
			return true;
		}else{
			throw new TuiaCoreException(ErrorCode.E0104038);
		}
	}
	
	
	@Override
	public void createAccount(AccountDto account, Long bindOperatorId) throws TuiaCoreException {

		// Email is the uniqueness key. An existing account with the same email fails with E0200013
		// before anything is written.
		AccountDto accountExist = accountService.selectByEmail(account.getEmail());
		if (accountExist != null) {
			throw new TuiaCoreException(ErrorCode.E0200013);
		}
		//检查绑定员工是否是该代理商的员工
		operatorisBelongAgent(bindOperatorId, account.getAgentId());
		AccountDto agentDto;
		String agentCompanyName;
		// An explicit agent company name wins. Otherwise the name is read from the agent record
		// loaded by this account's agent id.
		if (StringUtils.isEmpty(account.getAgentCompanyName())) {
			agentDto = accountService.selectByPrimaryKey(account.getAgentId());// 代理商
																			// agent
																			// id
			agentCompanyName = agentDto.getCompanyName();
		} else {
			agentCompanyName = account.getAgentCompanyName();
		}
		account.setAgentCompanyName(agentCompanyName);
		// Backend-created accounts are advertisers with the observer role. They start unchecked
		// and unfrozen, with email status 1, where register sets email status 0.
		account.setUserType(AccountType.ADVERTISER.getAccountType());
		account.setRoleId(RoleType.TUIA_ADVER_OBSERVER.getRoleType());
		account.setPassword(account.getPassword());
		account.setCheckStatus(0);
		account.setEmailStatus(1);
		account.setFreezeStatus(0);
		accountService.insert(account);
		
		//绑定员工与广告主的关系
		if(bindOperatorId!=null&&bindOperatorId>0){
			// The account is read back by email to get its stored id for the binding. This relies
			// on the email being unique, as checked above.
			AccountDto createAccount = accountService.selectByEmail(account.getEmail());
			advertiserEmployeeService.updateEmployee(createAccount.getId(), bindOperatorId);
		}
		// Every created account gets a finance record that starts at a zero balance.
		AccountFinanceDto finance = new AccountFinanceDto();
		finance.setAccountId(account.getId());
		finance.setBalance(0L);
		accountFinanceService.insert(finance);
	}

	/**
	 * 检查员工是否属于该代理商
	 * 
	 * @param operatorId
	 *            员工id
	 * @param agentId
	 *            代理商id
	 * @throws TuiaCoreException 
	 */
	private void operatorisBelongAgent(Long operatorId,Long agentId) throws TuiaCoreException{
		// A missing or non-positive operator id means no binding was requested, so there is
		// nothing to check. Otherwise the operator must exist and share the agent id. For example,
		// an operator with agent 4 checked against agentId 3 fails with E0001005.
		if(operatorId==null||operatorId<=0){
			return;
		}	
		AccountDto operator = accountService.selectByPrimaryKey(operatorId);
		if(operator==null||operator.getAgentId()==null||!operator.getAgentId().equals(agentId)){//检查
			throw new TuiaCoreException(ErrorCode.E0001005);
		}
	}
	
	@Override
	public List<BaseAccountDto> selectAdvertisersByEmployeeId(Long employeeId) throws TuiaCoreException {
		// Each binding yields one advertiser id, in binding order, and duplicates are kept. With
		// no bindings, the shared unmodifiable empty list from Commons Collections is returned and
		// no account query runs.
		List<AdvertiserEmployeeDO> advertiserIds=advertiserEmployeeService.selectByEmployeesId(employeeId);
		if(CollectionUtils.isNotEmpty(advertiserIds)){
			List<Long> ids=new ArrayList<Long>(advertiserIds.size());
			for(AdvertiserEmployeeDO employee:advertiserIds){
				ids.add(employee.getAdvertiserId());
			}
			return accountService.selectAccountBaseInfoByIds(ids);
		}
		return ListUtils.EMPTY_LIST;
	}
	
	@Override
	public AccountDto register(ReqRegisterDto reqRegisterDto,int userType) throws TuiaCoreException {
		
		AccountDto accountDto = accountService.selectByEmail(reqRegisterDto.getEmail());
		if (accountDto != null) {
			throw new TuiaCoreException(ErrorCode.E0200013);
		}
		// registerAccount inserts the account, and the finance record below is keyed by the id on
		// the returned object.
		accountDto = registerAccount(reqRegisterDto,userType);
		
		// 初始化账户财务信息
		AccountFinanceDto accountFinanceDto = new AccountFinanceDto();
		accountFinanceDto.setAccountId(accountDto.getId());
		accountFinanceDto.setBalance(0L);
		accountFinanceService.insert(accountFinanceDto);

		return accountDto;
	}

	/**
	 * 注册相关账户
	 * 
	 * @param reqRegisterDto
	 * @return
	 * @throws TuiaCoreException 
	 */
	private AccountDto registerAccount(ReqRegisterDto reqRegisterDto,int userType) throws TuiaCoreException {

		AccountDto accountDto = new AccountDto();
		accountDto.setEmail(reqRegisterDto.getEmail());
		accountDto.setPassword(reqRegisterDto.getPasswd());
		accountDto.setBusinessLicenseId(reqRegisterDto.getBlId());
		accountDto.setBusinessLicenseName(reqRegisterDto.getBlName());
		accountDto.setBusinessLicenseUrl(reqRegisterDto.getBlUrl());
		accountDto.setCompanyAddress(reqRegisterDto.getcAddress());
		accountDto.setCompanyName(reqRegisterDto.getcName());
		accountDto.setLinkman(reqRegisterDto.getLinkman());
		accountDto.setLinkmanPhone(reqRegisterDto.getLinkPhone());
		accountDto.setLinkmanQQ(reqRegisterDto.getLinkQq());

		/***************** 默认填充值 *****************/
		
		accountDto.setUserType(userType);
		// Each registration gets a new Google Authenticator secret key. Registered accounts are
		// admins, with check, email and freeze status all 0.
		accountDto.setGoogleAuthKey(creatGoogleAuthKey());
		accountDto.setRoleId(RoleType.TUIA_ADVER_ADMIN.getRoleType()); // 角色
		accountDto.setCheckStatus(0);
		accountDto.setEmailStatus(0);
		accountDto.setFreezeStatus(0);
		
		/***************** 默认填充值 *****************/
		accountDto.setAgentId(0L);
		// Self-registered accounts carry agent id 0 and use their own company name as the agent
		// company name.
		accountDto.setAgentCompanyName(reqRegisterDto.getcName());
		accountService.insert(accountDto);
		return accountDto;
	}

	private String creatGoogleAuthKey() {
		GoogleAuthenticator googleAuthenticator = new GoogleAuthenticator();
		return googleAuthenticator.createCredentials().getKey();
	}

	@Override
	public PspAdvertStatisticsDto getAdvertStatistics(ReqGetAdvertStatisticsDto reqGetAdvertStatisticsDto)
			throws TuiaCoreException {

		List<Long> ids = new ArrayList<Long>();
		int advertAmount = 0;
		// With an agent id, the statistics cover all of that agent's advertisers. Otherwise they
		// cover only the single advertiser id in the request. If both are set, the agent id takes
		// priority.
		if (reqGetAdvertStatisticsDto.getAgentId() != null) {
			ids = accountService.selectAdvertiserIds(reqGetAdvertStatisticsDto
					.getAgentId());
		} else {
			ids.add(reqGetAdvertStatisticsDto.getAdvertiserId());
		}

		// The ids are written back into the request because the DAO reads its filter from that
		// object.
		reqGetAdvertStatisticsDto.setIds(ids);
		List<AdvertStatisticsDO> lt = accountFinanceDAO
				.getAdvertStatistics(reqGetAdvertStatisticsDto);
		PspAdvertStatisticsDto result = new PspAdvertStatisticsDto();
		// When there are no rows, a result with no counts set is returned.
		if (CollectionUtils.isEmpty(lt)) {
			return result;
		}

		// Each row is a grouped count. The total adds every row, and each bucket adds its
		// matching rows. Example rows (check 2, valid 0, 3), (0, 0, 5), (1, 1, 4), (1, 0,
		// 2) give count 14, refused 3, in review 5, running 4.
		int checkRefuse = 0;
		int checkIng = 0;
		for (AdvertStatisticsDO adverMap : lt) {
			int checkStatus = adverMap.getCheckStatus();
			int validStatus = adverMap.getValidStatus();
			int advertNum = adverMap.getAdvertNum();
			advertAmount += advertNum;
			if (2 == checkStatus) {
				checkRefuse += advertNum;
				result.setCheckRefuse(checkRefuse);
			} else if (0 == checkStatus) {
				checkIng += advertNum;
				result.setCheckIng(checkIng);
			} else if (1 == checkStatus && 1 == validStatus) {
				result.setValidIng(advertNum);
			}
		}
		result.setAdvertCount(advertAmount);

		return result;
	}

	/**
	 * 获取符合条件的广告主所绑定的员工id
	 * 
	 * @param agentId
	 * @param email
	 * @param companyName
	 * @return
	 */
	@Override
	public List<Long> getOperatorIds(Long agentId, String email,
			String companyName) throws TuiaCoreException {
		// Advertisers matching the email, company name and agent id are found first, then the ids
		// of the employees bound to them.
		List<Long> aderIds = accountService.selectAderIds(email,
				companyName, agentId);
		return advertiserEmployeeDAO.selectEmployeeIds(aderIds);
	}

}
