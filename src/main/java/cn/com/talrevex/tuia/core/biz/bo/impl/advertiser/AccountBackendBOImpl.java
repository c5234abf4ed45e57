/*
 * Creates, registers and updates advertiser and agent accounts and builds advert statistics for an
 * agent or a single advertiser. Every creation path checks that the email is unused, inserts the
 * account, queues a background company-detail lookup through addCompanyDetailInfo, and then seeds
 * the finance rows through initAccountBalance. Updates first pass authPermission, so only the
 * owning agent can change an advertiser. The statistics count plain adverts from per-status rows,
 * then add adverts grouped by advert plan, where each plan counts once. getAliCompanyInfo posts a
 * license id to an HTTP endpoint and maps the reply into a CompanyInfoDto.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advertiser;

import cn.com.talrevex.boot.utils.SpringEnvironmentUtils;
import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.constant.RoleType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.CompanyInfoDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqRegisterDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.PspAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.biz.bo.advertiser.AccountBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AdvertiserEmployeeDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.CompanyInfoDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertStatisticsDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserEmployeeDO;
import cn.com.talrevex.tuia.core.biz.service.advert.impl.AdvertPopularizePlanServiceImpl;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountNewMainTypeFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AdvertiserEmployeeService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.CompanyInfoService;
import cn.com.talrevex.tuia.core.biz.util.HttpUtils;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.GoogleAuthenticator.GoogleAuthenticator;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.enums.AccountMainTypeEnum;
import cn.com.tuia.advert.enums.AdvertTypeEnum;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * A Spring singleton whose only state is its injected collaborators, so concurrent calls share
 * nothing but those beans.
 */
@Service
public class AccountBackendBOImpl implements AccountBackendBO {
    protected Logger logger = LoggerFactory.getLogger(AccountBackendBOImpl.class);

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
    @Autowired
    private CompanyInfoDAO companyInfoDAO;
    /**
     * Runs the company-detail lookups from addCompanyDetailInfo off the caller's thread, so
     * account creation does not wait for the external query.
     */
    @Autowired
    private ExecutorService executorService;
    @Autowired
    private AccountNewMainTypeFinanceService accountNewMainTypeFinanceService;
    @Autowired
    private AdvertDAO advertDAO;
    @Autowired
    private CompanyInfoService companyInfoService;


    @Override
    public boolean updateAdvertiser(ReqUpdateAdvertiserDto req) throws TuiaCoreException{
        this.authPermission(req.getAgentId(), req.getId());
        this.accountService.updateAccountInfo(req);
        if (req.getEmployeeId() != null){
            this.advertiserEmployeeService.updateEmployee(req.getId(), req.getEmployeeId(), RoleType.TUIA_ADVER_OPERATOR.getRoleType());
        }
        if (req.getSaleManId() != null){
            this.advertiserEmployeeService.updateEmployee(req.getId(), req.getSaleManId(), RoleType.TUIA_ADVER_SALESMAN.getRoleType());
        }else {
            this.advertiserEmployeeService.unBindEmployee(req.getId(),RoleType.TUIA_ADVER_SALESMAN.getRoleType());
        }
        return true;
    }

    @Override
    public boolean updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData req)throws TuiaCoreException{
        this.authPermission(req.getAgentId(), req.getId());
        return this.accountService.updateAuditData(req);
    }

    /**
     * Throws E0104037 when no advertiser exists for the id, and E0104038 when agentId is null or
     * differs from the advertiser's stored agent. It returns true only when both checks pass, and
     * callers ignore that value.
     */
    private boolean authPermission(Long agentId, Long advertiserId) throws TuiaCoreException{
        AccountDto accountDto = this.accountService.selectByPrimaryKey(advertiserId);
        if (accountDto == null) {
            throw new TuiaCoreException(ErrorCode.E0104037);
        }
        if (agentId == null || (agentId.longValue() != accountDto.getAgentId())) {
            throw new TuiaCoreException(ErrorCode.E0104038);
        }
        return true;
    }

    /**
     * 新建广告主可以传 agentCompanyName代理商公司名称
     * @param account
     * @param bindOperatorId 绑定运营人员id
     * @throws TuiaCoreException
     */
    @Override
    public void createAccount(AccountDto account, Long bindOperatorId) throws TuiaCoreException{
        // The email must be unused, so a second account with the same email fails with E0200013
        // before anything is written.
        AccountDto accountExist = this.accountService.selectByEmail(account.getEmail());
        if (accountExist != null){
            throw new TuiaCoreException(ErrorCode.E0200013);
        }
        //判断运营人员是否属于代理商
        operatorisBelongAgent(bindOperatorId, account.getAgentId());

        String agentCompanyName;
        // Without a passed name, the name comes from the agent account stored under
        // account.getAgentId().
        if (StringUtils.isEmpty(account.getAgentCompanyName())) {
            AccountDto agentDto = accountService.selectByPrimaryKey(account.getAgentId());
            agentCompanyName = agentDto.getCompanyName();
        }else {
            agentCompanyName = account.getAgentCompanyName();
        }
        // The agent account is read here to copy its companyOwner onto the new advertiser, so the
        // advertiser gets the same owner as its agent.
        AccountDto agentAccount = accountService.selectByPrimaryKey(account.getAgentId());
        account.setAgentCompanyName(agentCompanyName);
        account.setUserType(AccountType.ADVERTISER.getAccountType());
        account.setRoleId(RoleType.TUIA_ADVER_OBSERVER.getRoleType());
        account.setPassword(account.getPassword());
        account.setCheckStatus(0);//未审核
        account.setEmailStatus(1);//待激活
        account.setFreezeStatus(0);// 正常不是冻结
        account.setCompanyOwner(agentAccount.getCompanyOwner());
        try {
            // Any failure of the insert is re-thrown as E0104042.
            this.accountService.insert(account);
        } catch (Exception e) {
            throw new TuiaCoreException(ErrorCode.E0104042);
        }
        this.addCompanyDetailInfo(account);
        if (bindOperatorId != null && bindOperatorId > 0) {
            // The new account is read back by email to get its id for the operator binding, which
            // happens only for a positive bindOperatorId.
            AccountDto createAccount = this.accountService.selectByEmail(account.getEmail());
            advertiserEmployeeService.updateEmployee(createAccount.getId(), bindOperatorId, RoleType.TUIA_ADVER_OPERATOR.getRoleType());
        }

        // Balances are seeded last, so if the binding throws, no finance rows exist for the new
        // account.
        this.initAccountBalance(account);
    }

    /**
     * Inserts one legacy finance row with a zero balance, then one row per AccountMainTypeEnum
     * code, skipping the two excluded types. With five codes, for example, three new-type rows are
     * inserted. It always returns true, and createAgent passes that value on as its own result.
     */
    private Boolean initAccountBalance(AccountDto account) throws TuiaCoreException {
        //初始化  旧入账金额
        AccountFinanceDto finance = new AccountFinanceDto();
        finance.setAccountId(account.getId());
        finance.setBalance(0L); // 余额0分
        accountFinanceService.insert(finance);
        // 创建用户的入账表
        List<Integer> newMainTypeList = Arrays.stream(AccountMainTypeEnum.values())
                .filter(e -> !e.getCode().equals(AccountMainTypeEnum.HZ_TUIA_TYPE.getCode())
                        && !e.getCode().equals(AccountMainTypeEnum.HOERGOS_TUIA_TYPE.getCode()))
                .map(AccountMainTypeEnum::getCode).collect(Collectors.toList());
        newMainTypeList.forEach(newMainType -> {
            AccountNewMainTypeFinanceDTO accountNewMainTypeFinanceDTO = new AccountNewMainTypeFinanceDTO();
            accountNewMainTypeFinanceDTO.setNewEffectiveMainType(newMainType);
            accountNewMainTypeFinanceDTO.setAccountId(account.getId());
            accountNewMainTypeFinanceService.insert(accountNewMainTypeFinanceDTO);
        });
        return true;
    }

    /**
     * A null or non-positive operatorId skips the check, matching createAccount, which then binds
     * no operator. Otherwise the operator must exist and have a non-null agentId equal to agentId,
     * or E0104043 is thrown. A null agentId therefore always fails the Long.equals test.
     */
    private void operatorisBelongAgent(Long operatorId, Long agentId) throws TuiaCoreException {
        if (operatorId != null && operatorId > 0){
            AccountDto operator = accountService.selectByPrimaryKey(operatorId);
            if (operator == null || operator.getAgentId() == null || !operator.getAgentId().equals(agentId)) {
                throw new TuiaCoreException(ErrorCode.E0104043);
            }
        }
    }

    @Override
    public List<BaseAccountDto> selectAdvertisersByEmployeeId(Long employeeId) throws TuiaCoreException{
        List<AdvertiserEmployeeDO> advertiserIds = this.advertiserEmployeeService.selectByEmployeesId(employeeId);
        if (CollectionUtils.isNotEmpty(advertiserIds)){
            List<Long> ids = new ArrayList<>(advertiserIds.size());
            for (AdvertiserEmployeeDO employee : advertiserIds){
                ids.add(employee.getAdvertiserId());
            }
            return this.accountService.selectAccountBaseInfoByIds(ids);
        }
        // ListUtils.EMPTY_LIST cannot be modified, so callers must not add to the result when the
        // employee has no advertisers.
        return ListUtils.EMPTY_LIST;
    }

    @Override
    public AccountDto register(ReqRegisterDto req, int userType)throws TuiaCoreException{
        AccountDto accountDto = accountService.selectByEmail(req.getEmail());
        if (accountDto != null){
            throw new TuiaCoreException(ErrorCode.E0200013);
        }
        //注册新用户
        accountDto = registerAccount(req, userType);
        //初始化账户余额
        initAccountBalance(accountDto);

        return accountDto;
    }


    /**
     * Builds a self-registered account from the request. Unlike createAccount, it sets agent id 0,
     * gives the admin role, stores a fresh authenticator key and uses the account's own company
     * name as agent company name.
     */
    private AccountDto registerAccount(ReqRegisterDto req, int userType) throws TuiaCoreException{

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
        accountDto.setCheckStatus(0);//未审核
        // Email status starts at 0 here, while createAccount and createAgent start it at 1.
        accountDto.setEmailStatus(0);//未注册
        accountDto.setFreezeStatus(0);//未冻结
        accountDto.setAgentId(0L);
        accountDto.setAgentCompanyName(req.getcName());
        accountDto.setAccountLevel(0); //无评级

        // The insert comes before addCompanyDetailInfo because the background task reads the
        // account id from this same DTO.
        accountService.insert(accountDto);

        addCompanyDetailInfo(accountDto);

        return accountDto;
    }

    /**
     * Each call creates new credentials and keeps only their key, so every account gets its own
     * key.
     */
    private String creatGoogleAuthKey() {
        GoogleAuthenticator googleAuthenticator = new GoogleAuthenticator();
        return googleAuthenticator.createCredentials().getKey();
    }

    @Override
    public PspAdvertStatisticsDto getAdvertStatistics(ReqGetAdvertStatisticsDto req) throws TuiaCoreException {
        List<Long> ids = new ArrayList<>();
        int advertAmount = 0;
        if (req.getAgentId() != null){
            ids =  this.accountService.selectAdvertiserIds(req.getAgentId());
        }else {
            ids.add(req.getAdvertiserId());
        }
        req.setIds(ids);
        List<AdvertStatisticsDO> lt =  this.accountFinanceDAO.getAdvertStatistics(req);
        PspAdvertStatisticsDto result = new PspAdvertStatisticsDto();
        // Starts from the abate total returned by the DAO, and calculateSatus later adds abated
        // plans onto it.
        result.setAbate(this.accountFinanceDAO.getAbate(req));
        if (CollectionUtils.isEmpty(lt)) {
            lt = Lists.newArrayList();
        }
        // Each row is one status group of plain adverts. Its count is added into the matching
        // counter. Rows with abate != 0, or with checkStatus 1 and validStatus other
        // than 1, only add to advertCount.
        for (AdvertStatisticsDO statisticsDO:lt){
            int checkStatus = statisticsDO.getCheckStatus();
            int validStatus = statisticsDO.getValidStatus() ;
            int abate = statisticsDO.getAbate();
            int advertNum = statisticsDO.getAdvertNum();
            advertAmount += advertNum;
            if ((2 == checkStatus) && abate == 0) {
                result.setCheckRefuse(result.getCheckRefuse() + advertNum);
            } else if((0 == checkStatus) && abate== 0) {
                result.setCheckIng(result.getCheckIng() + advertNum);
            } else if ((1 == checkStatus) && (1 == validStatus) && abate == 0){
                result.setValidIng(advertNum);
            }
        }
        result.setAdvertCount(advertAmount);
        // Plan-based adverts are added after the plain tally, so their counts accumulate onto it.
        addHasAdvertPlan(result, ids);
        return result;
    }

    /**
     * Groups adverts that belong to a plan by plan id, and each plan adds one to advertCount
     * however many adverts it holds. For example, four adverts in two plans add 2. An empty result
     * leaves the counts unchanged.
     */
    private void addHasAdvertPlan(PspAdvertStatisticsDto result, List<Long> ids) {
        // 查询有广告计划的广告
        List<AdvertDO> advertDOS = advertDAO.getAdvertListByAccountIdAndHasAdvertPlan(ids);
        if(CollectionUtils.isEmpty(advertDOS)) {
            return;
        }
        // 按使用计划分组
        Map<Long, List<AdvertDO>> advertPlandGroup = advertDOS.stream().collect(Collectors.groupingBy(AdvertDO::getAdvertPlanId));
        result.setAdvertCount(result.getAdvertCount() + advertPlandGroup.size());
        for(Map.Entry<Long,List<AdvertDO>> entry : advertPlandGroup.entrySet()) {
            calculateSatus(result,entry.getValue());
        }
    }

    /**
     * A plan is counted as abated only when every advert in it has a non-zero abate, because one
     * advert with abate 0 sets abte to 0. The valid and check statuses come from the plan-level
     * calculators applied to DTO copies, falling back to the advert whose type maps to
     * HD_ADVERT_TYPE when a calculator returns null. Each plan raises at most one counter, in the
     * order abated, valid, refused, checking; any other check status is counted nowhere.
     */
    private void calculateSatus(PspAdvertStatisticsDto result, List<AdvertDO> advertDOList) {
        int checkIng = 0, checkRefuse = 0, validIng = 0, abteIng = 0;
        AdvertDO HDAdvert = null;
        Integer abte = 1;
        for (AdvertDO advertDO : advertDOList) {
            if (AdvertTypeEnum.HD_ADVERT_TYPE.equals(AdvertTypeEnum.getByCode(advertDO.getAdvertType()))){
                HDAdvert = advertDO;
            }
            if (advertDO.getAbate() == 0) {
                abte = 0;
            }
        }
        Integer validStauts = Optional.ofNullable(AdvertPopularizePlanServiceImpl.calculateValidStatus(BeanUtils.copyList(advertDOList, AdvertDto.class)))
                .orElse(HDAdvert.getValidStatus());
        Integer checkStatus = Optional.ofNullable(AdvertPopularizePlanServiceImpl.calculateCheckStatus(BeanUtils.copyList(advertDOList, AdvertDto.class)))
                .orElse(HDAdvert.getCheckStatus());
        // Example: a plan with adverts of abate 1 and 0 is not abated, so with checkStatus 2 it
        // adds one to checkRefuse.
        if ( abte == 1) {
            abteIng++;
        } else if ((1 == checkStatus) && (1 == validStauts)){
            validIng++;
        } else if (2 == checkStatus) {
            checkRefuse++;
        } else if (0 == checkStatus) {
            checkIng++;
        }

        // Each local counter is 0 or 1 here and is added onto the running total in result.
        validIng += result.getValidIng();
        result.setValidIng(validIng);
        checkRefuse += result.getCheckRefuse();
        result.setCheckRefuse(checkRefuse);
        checkIng += result.getCheckIng();
        result.setCheckIng(checkIng);
        abteIng += result.getAbate();
        result.setAbate(abteIng);
    }

    @Override
    public List<Long> getOperatorIds(Long agentId, String email, String companyName) throws TuiaCoreException {

        List<Long> aderIds = this.accountService.selectAderIds(email, companyName, agentId);
        return this.advertiserEmployeeDAO.selectEmployeeIds(aderIds, RoleType.TUIA_ADVER_OPERATOR.getRoleType());
    }

    @Override
    public Boolean createAgent(AccountDto account) throws TuiaCoreException {
        AccountDto accountExist = this.accountService.selectByEmail(account.getEmail());
        if (accountExist != null){
            throw new TuiaCoreException(ErrorCode.E0200013);
        }
        AccountDto agentAccount = accountService.selectByPrimaryKey(account.getAgentId());
        account.setUserType(AccountType.AGENT.getAccountType());
        account.setRoleId(RoleType.TUIA_ADVER_ADMIN.getRoleType());
        account.setCheckStatus(0);
        account.setEmailStatus(1);
        account.setFreezeStatus(0);
        account.setGoogleAuthKey(creatGoogleAuthKey());
        account.setCompanyOwner(agentAccount.getCompanyOwner());
        this.accountService.insert(account);
        this.addCompanyDetailInfo(account);
        return initAccountBalance(account);
    }

    @Override
    public void addCompanyDetailInfo(AccountDto accountDto) {
        executorService.submit(() ->{
            if(SpringEnvironmentUtils.isDevEnv() || SpringEnvironmentUtils.isTestEnv()){
                return;
            }
            if(accountDto.getUserType() != AccountType.EMPLOYEE.getAccountType()){
                try {
                    CompanyInfoDto dto = this.companyInfoService.getQichachaCompanyInfo(accountDto.getBusinessLicenseId());
                    dto.setAccountId(accountDto.getId());
                    companyInfoDAO.insert(dto);
                } catch (Exception e) {
                    logger.error("插入企业工商详情信息失败！", e);
                }
            }
        });
    }

    @Override
    public CompanyInfoDto getAliCompanyInfo(String businessLicenseId) {
        CompanyInfoDto resultInfo = new CompanyInfoDto();
        String appCode = "YOUR_ALIYUN_APP_CODE";
        String url = "https://bankpros.market.alicloudapi.com/comdata";
        String params = "com=" + businessLicenseId;
        try {
            JSONObject result = HttpUtils.doPostForAliCompanyInfo(url, params, appCode, "POST");
            // 判断error_code 为 0 表示获取到了企业信息 其他code码表示未获取到
            if (result.get("error_code") != null && "0".equals(result.get("error_code").toString())){
                logger.info("调用阿里云企业工商详情查询服务结果{}", result.get("result").toString());
                Map<String, Object> resultMap = (Map<String, Object>) result.get("result");
                // String.valueOf turns a missing key into the text "null" rather than a null
                // field.
                resultInfo.setCompany(String.valueOf(resultMap.get("companyName")));
                resultInfo.setRegNumber(String.valueOf(resultMap.get("regNumber")));
                resultInfo.setFaRen(String.valueOf(resultMap.get("faRen")));
                resultInfo.setBusinessStatus(String.valueOf(resultMap.get("businessStatus")));
                resultInfo.setCancelDate(String.valueOf(resultMap.get("cancelDate")));
                resultInfo.setRegEndDate(String.valueOf(resultMap.get("bussiness")));
                resultInfo.setBussinessDes(String.valueOf(resultMap.get("bussinessDes")));
            }
        } catch (Exception e) {
            logger.error("调用阿里云企业工商详情查询服务失败！", e);
        }
        return resultInfo;
    }
}
