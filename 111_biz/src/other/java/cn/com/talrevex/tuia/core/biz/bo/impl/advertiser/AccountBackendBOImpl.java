/*
 * Serves advertiser account operations for agents: editing advertisers, creating and registering
 * accounts, listing an employee's advertisers, summarising advert counts and finding operator ids.
 * Edits first pass authPermission, which ties the advertiser to the requesting agent. Account
 * creation checks that the email is unused, inserts the account through AccountService, then adds
 * a zero-balance finance record through AccountFinanceService. Statistics read grouped rows from
 * AccountFinanceDAO and fold them into one PspAdvertStatisticsDto. All reads and writes go through
 * the injected services and DAOs, and the class keeps no state of its own.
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
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAccountBackendService;
import cn.com.talrevex.tuia.core.biz.bo.advertiser.AccountBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountCheckRecordDao;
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

/**
 * 对超级c端及代理商c端提供广告服务
 */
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


    @Override
    public boolean updateAdvertiser(ReqUpdateAdvertiserDto req) throws TuiaCoreException {

        //校验权限 代理商广告主权限匹配
        authPermission(req.getAgentId(), req.getId());

        //调用对应service
        accountService.updateAccountInfo(req);

        // The employee binding is changed only when the request names an employee; with a null
        // employeeId no binding call is made.
        if (req.getEmployeeId() != null) {
            advertiserEmployeeService.updateEmployee(req.getId(), req.getEmployeeId());
        }

        return true;
    }

    @Override
    public boolean updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData req) throws TuiaCoreException {
        //校验权限 代理商广告主权限匹配
        authPermission(req.getAgentId(), req.getId());

        //调用对应service
        accountService.updateAuditData(req);
        return true;
    }


    /**
     * Loads the advertiser and requires its agent id to equal the caller's agentId. An unknown
     * advertiser throws E0104037, and a null or different agent throws E0104038. For example,
     * agent 7 editing an advertiser whose agentId is 7 passes, while agent 8 is refused. The
     * method only returns true or throws, so callers ignore the result.
     */
    private boolean authPermission(Long agentId, Long advertiserId) throws TuiaCoreException {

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
    public void createAccount(AccountDto accountDto, Long bindOperatorId) throws TuiaCoreException {

        // The email must be unused: any existing account with it stops creation with E0200013
        // before anything is written.
        AccountDto accountExist = accountService.selectByEmail(accountDto.getEmail());
        if (accountExist != null) {
            throw new TuiaCoreException(ErrorCode.E0200013);
        }
        //操作人必须是此代理商下的人
        operatorisBelongAgent(bindOperatorId,accountDto.getAgentId());
        //计算代理商的名字
        String agentCompanyName;
        // An agent company name given in the request is kept; otherwise it is copied from the
        // agent's own account, looked up by agentId.
        if (StringUtils.isEmpty(accountDto.getAgentCompanyName())) {
            AccountDto agentDto = accountService.selectByPrimaryKey(accountDto.getAgentId());
            agentCompanyName = agentDto.getCompanyName();
        } else {
            agentCompanyName = accountDto.getAgentCompanyName();
        }
        accountDto.setAgentCompanyName(agentCompanyName);
        // Accounts created here start as advertiser type with the observer role, checkStatus 0,
        // emailStatus 1 and freezeStatus 0.
        accountDto.setUserType(AccountType.ADVERTISER.getAccountType());
        accountDto.setRoleId(RoleType.TUIA_ADVER_OBSERVER.getRoleType());
        accountDto.setPassword((accountDto.getPassword()));
        accountDto.setCheckStatus(0);
        accountDto.setEmailStatus(1);
        accountDto.setFreezeStatus(0);
        accountService.insert(accountDto);
        // Binding needs the new account's id, so the account is read back by its email, which the
        // check above found unused before the insert. A null or non-positive operator skips
        // binding, matching the early return in operatorisBelongAgent.
        if (bindOperatorId != null && bindOperatorId > 0) {
            //绑定操作人员
            AccountDto createAccount = accountService.selectByEmail(accountDto.getEmail());
            advertiserEmployeeService.updateEmployee(createAccount.getId(), bindOperatorId);
        }
        //新建账户资金信息
        AccountFinanceDto finance = new AccountFinanceDto();
        // Each created account gets a finance record with a zero balance, keyed by the account's
        // id.
        finance.setAccountId(accountDto.getId());
        finance.setBalance(0L);
        accountFinanceService.insert(finance);
    }

    /**
     * Checks the binding operator only when one is given: a null or non-positive id returns at
     * once. Otherwise the operator account must exist and carry the same agent id, compared with
     * equals, or E0104043 is thrown.
     */
    private void operatorisBelongAgent(Long operatorId, Long agentId) throws TuiaCoreException {
        if(null == operatorId || operatorId <= 0){
            return;
        }
        //操作人必须是此代理商下的人
        AccountDto operator = accountService.selectByPrimaryKey(operatorId);
        if(null == operator || null == operator.getAgentId() || !operator.getAgentId().equals(agentId)){
            throw new TuiaCoreException(ErrorCode.E0104043);
        }
    }

    @Override
    public List<BaseAccountDto> selectAdvertisersByEmployeeId(Long employeeId) throws TuiaCoreException {

        //先查出员工对应的advertiserId
        List<AdvertiserEmployeeDO> advertiserIds = advertiserEmployeeService.selectByEmployeesId(employeeId);
        // Collects the advertiser ids from the employee bindings and fetches their base info in
        // one call. With no bindings the shared empty list is returned without querying accounts.
        if (CollectionUtils.isNotEmpty(advertiserIds)) {

            List<Long> ids = new ArrayList<>(advertiserIds.size());
            for (AdvertiserEmployeeDO advertiserDO : advertiserIds) {
                ids.add(advertiserDO.getAdvertiserId());
            }
            return accountService.selectAccountBaseInfoByIds(ids);
        }

        return ListUtils.EMPTY_LIST;
    }


    @Override
    public AccountDto register(ReqRegisterDto req, int userType) throws TuiaCoreException {
        // Self-registration also rejects a taken email with E0200013. Like createAccount, it adds
        // a zero-balance finance record after the account is inserted.
        AccountDto accountDto = accountService.selectByEmail(req.getEmail());
        if (accountDto != null) {
            throw new TuiaCoreException(ErrorCode.E0200013);
        }
        accountDto = registerAccount(req, userType);
        AccountFinanceDto accountFinanceDto = new AccountFinanceDto();
        accountFinanceDto.setAccountId(accountDto.getId());
        accountFinanceDto.setBalance(0L);
        accountFinanceService.insert(accountFinanceDto);
        return accountDto;
    }

    /**
     * Maps the registration fields onto a new account with the admin role, checkStatus 0,
     * emailStatus 0 (createAccount uses 1), freezeStatus 0 and agentId 0. The account's own
     * company name doubles as its agent company name, and it gets a fresh authenticator key.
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
        accountDto.setAgentId(0L);
        accountDto.setAgentCompanyName(req.getcName());
        accountService.insert(accountDto);
        return accountDto;
    }

    /**
     * Each call creates a new GoogleAuthenticator and returns the key of newly generated
     * credentials, so each registered account receives its own key.
     */
    private String creatGoogleAuthKey() {
        // 创建GoogleAuthenticator
        final GoogleAuthenticator googleAuthenticator = new GoogleAuthenticator();
        // 创建秘钥
        return googleAuthenticator.createCredentials().getKey();
    }

    @Override
    public PspAdvertStatisticsDto getAdvertStatistics(ReqGetAdvertStatisticsDto req) throws TuiaCoreException {
        // With an agentId the statistics span all of that agent's advertisers; without one they
        // cover only the single advertiserId. The id list is stored on req, and that same req is
        // passed to both DAO queries.
        List<Long> ids = new ArrayList<>();
        int advertAmount = 0;//总数
        if (req.getAgentId() != null) {
            ids = accountService.selectAdvertiserIds(req.getAgentId());
        } else {
            ids.add(req.getAdvertiserId());
        }
        req.setIds(ids);
        List<AdvertStatisticsDO> lt = accountFinanceDAO.getAdvertStatistics(req);

        PspAdvertStatisticsDto result = new PspAdvertStatisticsDto();
        // The stopped-advert count comes from its own query and is set before the empty check, so
        // it is returned even when no status rows exist.
        result.setAbate(accountFinanceDAO.getAbate(req));//获取停用广告数量

        if (CollectionUtils.isEmpty(lt)) {
            return result;
        }
        // Each row is one status group. advertCount sums every row, stopped ones included. For
        // example, rows of 3 refused, 5 active and 2 stopped give advertCount 10. Rows of one
        // status add up.
        for (AdvertStatisticsDO adverMap : lt) {
            int checkStatus = adverMap.getCheckStatus();//审核状态
            int validStatus = adverMap.getValidStatus();//有效状态
            Integer abate = adverMap.getAbate();//停用状态
            int advertNum = adverMap.getAdvertNum();//广告个数
            advertAmount += advertNum;//总数累计
            // Only rows with abate 0 go into a status bucket, and each such row goes into at most
            // one: checkStatus 2 is refused, 0 is in review, and 1 with validStatus 1 is active.
            // Rows with a non-zero abate count only toward advertCount.
            if (2 == checkStatus && abate==0) {//审核拒绝
                result.setCheckRefuse(result.getCheckRefuse() + advertNum);
            } else if (0 == checkStatus && abate==0) {// 审核中
                result.setCheckIng(result.getCheckIng() + advertNum);
            } else if (1 == checkStatus && 1 == validStatus && abate==0) {//生效中
                result.setValidIng(advertNum);
            }
        }
        result.setAdvertCount(advertAmount);

        return result;
    }

    @Override
    public List<Long> getOperatorIds(Long agentId, String operatorEmail, String operatorCompanyName) throws TuiaCoreException {
        // Finds the advertisers that match the operator email and company name under the agent,
        // then returns the employee ids bound to them.
        List<Long> aderIds = accountService.selectAderIds(operatorEmail, operatorCompanyName, agentId);
        return advertiserEmployeeDAO.selectEmployeeIds(aderIds);
    }
}
