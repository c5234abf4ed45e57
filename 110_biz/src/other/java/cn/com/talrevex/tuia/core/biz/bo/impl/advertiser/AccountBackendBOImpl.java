/*
 * Manages advertiser and agent accounts. Advertiser updates first check that the calling agent
 * owns the advertiser, then rewrite account data and operator and salesman bindings. The create
 * and register paths all start with the same duplicate-email check, insert the account, and then
 * insert a finance row with a zero balance keyed by the id read from the same account object. The
 * class also lists the advertisers bound to an employee, summarizes advert review counts for one
 * advertiser or all of an agent's advertisers, and finds operator ids for matching advertisers.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advertiser;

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
import cn.com.talrevex.tuia.core.biz.bo.advertiser.AccountBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AdvertiserEmployeeDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertStatisticsDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserEmployeeService;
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
    private AdvertiserEmployeeDAO advertiserEmployeeDAO;

    @Autowired
    private AdvertiserEmployeeService advertiserEmployeeService;

    @Autowired
    private AccountFinanceDAO accountFinanceDAO;
    @Override
    public boolean updateAdvertiser(ReqUpdateAdvertiserDto req) throws TuiaCoreException {
        // The ownership check runs before any write, so a rejected caller leaves the account and
        // its bindings unchanged.
        authPermission(req.getAgentId(), req.getId());
        accountService.updateAccountInfo(req);

        if (req.getEmployeeId() != null) {
            advertiserEmployeeService.updateEmployee(req.getId(), req.getEmployeeId(), RoleType.TUIA_ADVER_OPERATOR.getRoleType());
        }
        // The two bindings are handled differently: a null operator id leaves the current operator
        // binding alone, but a null salesman id unbinds the salesman.
        if (req.getSaleManId() != null) {
            advertiserEmployeeService.updateEmployee(req.getId(), req.getSaleManId(), RoleType.TUIA_ADVER_SALESMAN.getRoleType());
        } else {
            advertiserEmployeeService.unBindEmployee(req.getId(), RoleType.TUIA_ADVER_SALESMAN.getRoleType());
        }
        return true;
    }

    @Override
    public boolean updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData req) throws TuiaCoreException {
        authPermission(req.getAgentId(), req.getId());
        return accountService.updateAuditData(req);
    }

    /**
     * 权限判定，不通过抛异常
     */
    private boolean authPermission(Long agentId, Long advertiserId) throws TuiaCoreException {
        // A missing advertiser fails with E0104037. A null or different agent id fails with
        // E0104038; for example, agentId 5 against an advertiser whose agent is 7 is rejected.
        AccountDto accountDto = accountService.selectByPrimaryKey(advertiserId);
        if (accountDto == null) {
            throw new TuiaCoreException(ErrorCode.E0104037);
        }
        if (agentId == null || agentId.longValue() != accountDto.getAgentId().longValue()) {
            throw new TuiaCoreException(ErrorCode.E0104038);
        }
        return true;
    }

    @Override
    public void createAccount(AccountDto account, Long bindOperatorId) throws TuiaCoreException {
        // An email that is already registered is rejected with E0200013 before anything is
        // written.
        AccountDto accountExist = accountService.selectByEmail(account.getEmail());
        if (accountExist != null) {
            throw new TuiaCoreException(ErrorCode.E0200013);
        }
        //查看运营是否属于该代理商
        operatorisBelongAgent(bindOperatorId, account.getAgentId());
        String agentCompanyName;
        // When no agent company name is supplied, it is read from the account's agent, looked up
        // by agent id.
        if (StringUtils.isEmpty(account.getAgentCompanyName())){
            // Uses the company name of the agent account whose id the new advertiser carries.
            AccountDto agentDto = accountService.selectByPrimaryKey(account.getAgentId());
            agentCompanyName = agentDto.getCompanyName();
        }else {
            agentCompanyName = account.getAgentCompanyName();
        }
        account.setAgentCompanyName(agentCompanyName);
        // New advertisers get the observer role, check status 0 and freeze status 0. Email status
        // is set to 1 here, while self-registration sets it to 0.
        account.setUserType(AccountType.ADVERTISER.getAccountType());
        account.setRoleId(RoleType.TUIA_ADVER_OBSERVER.getRoleType());
        account.setPassword(account.getPassword());
        account.setCheckStatus(0);
        account.setEmailStatus(1);
        account.setFreezeStatus(0);
        // Any failure during the insert is reported as E0104042, and the original exception is not
        // kept as the cause.
        try {
            accountService.insert(account);
        } catch (Exception e){
            throw new TuiaCoreException(ErrorCode.E0104042);
        }
        // Binding happens only for a positive operator id. The new account's id is fetched again
        // by email before the operator is bound to it.
        if (bindOperatorId != null && bindOperatorId > 0) {
            AccountDto createAccount = accountService.selectByEmail(account.getEmail());
            advertiserEmployeeService.updateEmployee(createAccount.getId(), bindOperatorId, RoleType.TUIA_ADVER_OPERATOR.getRoleType());
        }
        AccountFinanceDto finance = new AccountFinanceDto();
        finance.setAccountId(account.getId());
        finance.setBalance(0L);
        accountFinanceService.insert(finance);
    }

    /**
     * Null or non-positive operator ids skip the check. Otherwise the operator must exist and
     * carry exactly this agent id; an operator under agent 3 paired with agent 4 fails with
     * E0104043.
     */
    private void operatorisBelongAgent(Long operatorId, Long agentId) throws TuiaCoreException {
        if (operatorId != null && operatorId > 0) {
            AccountDto operator = accountService.selectByPrimaryKey(operatorId);
            if(operator == null || operator.getAgentId() == null || !operator.getAgentId().equals(agentId)){
                throw new TuiaCoreException(ErrorCode.E0104043);
            }
        }
    }

    @Override
    public List<BaseAccountDto> selectAdvertisersByEmployeeId(Long employeeId) throws TuiaCoreException {
        // Collects the advertiser id from each binding row of the employee and loads base info for
        // those ids. With no bindings it returns the shared empty list from ListUtils.
        List<AdvertiserEmployeeDO> advertiserIds = advertiserEmployeeService.selectByEmployeesId(employeeId);
        if (CollectionUtils.isNotEmpty(advertiserIds)) {
            List<Long> ids = new ArrayList<>(advertiserIds.size());
            for (AdvertiserEmployeeDO employee : advertiserIds) {
                ids.add(employee.getAdvertiserId());
            }
            return accountService.selectAccountBaseInfoByIds(ids);
        }
        return ListUtils.EMPTY_LIST;
    }

    @Override
    public AccountDto register(ReqRegisterDto req, int userType) throws TuiaCoreException {
        // Same duplicate-email rule as account creation. The finance row is only added after
        // registerAccount has inserted the account.
        AccountDto accountDto = accountService.selectByEmail(req.getEmail());
        if (accountDto != null) {
            throw new TuiaCoreException(ErrorCode.E0200013);
        }
        accountDto = registerAccount(req, userType);
        AccountFinanceDto accountFinanceDto = new AccountFinanceDto();
        accountFinanceDto.setAccountId(accountDto.getId());
        accountFinanceDto.setBalance(Long.valueOf(0));
        accountFinanceService.insert(accountFinanceDto);
        return accountDto;
    }

    /**
     * Builds a top-level account from the request: admin role, agent id 0, the agent company name
     * copied from its own company name, unverified email status 0, and a newly generated
     * authenticator key.
     */
    private AccountDto registerAccount(ReqRegisterDto req, int userType) throws TuiaCoreException {
        AccountDto accountDto = new AccountDto();
        accountDto.setEmail(req.getEmail());
        accountDto.setPassword(req.getPasswd());
        accountDto.setBusinessLicenseId(req.getBlId());
        accountDto.setBusinessLicenseName(req.getBlName());
        accountDto.setBusinessLicenseUrl(req.getBlUrl());
        accountDto.setCompanyAddress(req.getcAddress());
        accountDto.setCompanyName(req.getcName());
        accountDto.setLinkman(req.getLinkman());
        accountDto.setLinkmanPhone(req.getLinkPhone());
        accountDto.setLinkmanQQ(req.getLinkQq());
        accountDto.setUserType(userType);
        accountDto.setGoogleAuthKey(creatGoogleAuthKey());
        accountDto.setRoleId(RoleType.TUIA_ADVER_ADMIN.getRoleType());
        accountDto.setCheckStatus(0);
        accountDto.setEmailStatus(0);
        accountDto.setFreezeStatus(0);
        accountDto.setAgentId(Long.valueOf(0));
        accountDto.setAgentCompanyName(req.getcName());
        accountDto.setAccountLevel(0);
        accountService.insert(accountDto);
        return accountDto;
    }

    /**
     * A new authenticator and credential pair is created on each call, so every account gets its
     * own key.
     */
    private String creatGoogleAuthKey() {
        GoogleAuthenticator googleAuthenticator = new GoogleAuthenticator();
        return googleAuthenticator.createCredentials().getKey();
    }

    @Override
    public PspAdvertStatisticsDto getAdvertStatistics(ReqGetAdvertStatisticsDto req) throws TuiaCoreException {
        // A given agent id takes precedence and expands to all of that agent's advertisers.
        // Otherwise the list holds only the single advertiser id.
        List<Long> ids = new ArrayList<>();
        int advertAmount = 0;
        if(req.getAgentId() != null){
            ids = accountService.selectAdvertiserIds(req.getAgentId());
        }else{
            ids.add(req.getAdvertiserId());
        }
        req.setIds(ids);
        List<AdvertStatisticsDO> lt = accountFinanceDAO.getAdvertStatistics(req);
        PspAdvertStatisticsDto result = new PspAdvertStatisticsDto();
        // Abate is set before the empty check, so an empty result still carries it.
        result.setAbate(accountFinanceDAO.getAbate(req));
        if(CollectionUtils.isEmpty(lt)){
            return result;
        }
        // Every row adds to the total, but only rows with abate 0 fill a status bucket. A later
        // row in the same bucket overwrites the earlier one. For example, rows (check 2, 3
        // adverts), (check 0, 5) and (check 1, valid 1, 4), all with abate 0, give refused 3,
        // checking 5, valid 4 and a count of 12.
        for (AdvertStatisticsDO adverMap : lt) {
            int checkStatus = adverMap.getCheckStatus();
            int validStatus = adverMap.getValidStatus();
            Integer abate = adverMap.getAbate();
            int advertNum = adverMap.getAdvertNum();
            advertAmount = advertAmount + advertNum;
            if (2 == checkStatus && abate == 0) {
                result.setCheckRefuse(advertNum);
            }else if(0 == checkStatus && abate== 0 ){
                result.setCheckIng(advertNum);
            }else if (1 == checkStatus && 1 == validStatus && abate == 0) {
                result.setValidIng(advertNum);
            }
        }
        result.setAdvertCount(advertAmount);
        return result;
    }

    @Override
    public List<Long> getOperatorIds(Long agentId, String email, String companyName) throws TuiaCoreException {
        // First narrows the advertisers by email, company name and agent, then returns the
        // employees bound to them in the operator role.
        List<Long> aderIds = accountService.selectAderIds(email, companyName, agentId);
        return advertiserEmployeeDAO.selectEmployeeIds(aderIds, RoleType.TUIA_ADVER_OPERATOR.getRoleType());
    }

    @Override
    public Boolean createAgent(AccountDto account) throws TuiaCoreException {
        // Agents get the admin role, email status 1 and their own authenticator key. The method's
        // result is the boolean returned by the finance insert.
        AccountDto accountExist = accountService.selectByEmail(account.getEmail());
        if (accountExist != null) {
            throw new TuiaCoreException(ErrorCode.E0200013);
        }
        account.setUserType(AccountType.AGENT.getAccountType());
        account.setRoleId(RoleType.TUIA_ADVER_ADMIN.getRoleType());
        account.setCheckStatus(0);
        account.setEmailStatus(1);
        account.setFreezeStatus(0);
        account.setGoogleAuthKey(creatGoogleAuthKey());
        accountService.insert(account);
        AccountFinanceDto finance = new AccountFinanceDto();
        finance.setAccountId(account.getId());
        finance.setBalance(0L);
        return accountFinanceService.insert(finance);
    }
}
