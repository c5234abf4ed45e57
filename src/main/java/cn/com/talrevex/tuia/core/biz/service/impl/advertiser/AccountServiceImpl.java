/*
 * Manages advertiser and agent accounts, mostly by passing calls to accountDao, with finance,
 * recharge-record, advert and orientation-package DAOs used by a few flows. The methods with logic
 * do four things: they check company-name and email uniqueness before writes, generate
 * second-factor keys, and carry a changed company name into recharge records and the agent's
 * advertisers. They also re-check sub-account balances against each account's largest advert fee,
 * and walk the dotted level-number hierarchy to find accounts beneath matching agents. An edit
 * runs in a fixed order: name check, email check, row update, then name propagation.
 * specialAgentIds is parsed on each call.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.constant.RoleType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.EmployeeDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqSelectEmployees;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountDetailQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.ReqAccountEditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAderStatInfoDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountRechargeRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserStatisticsDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserSumInfoDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertiserEntity;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountDetailQuery;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountQuery;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.GoogleAuthenticator.GoogleAuthenticator;
import cn.com.talrevex.tuia.core.common.GoogleAuthenticator.GoogleAuthenticatorKey;
import cn.com.talrevex.tuia.core.common.TuiaCoreRuntimeException;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.BeanUtils;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;

/**
 * RefreshScope lets specialAgentIds be reloaded when configuration is refreshed.
 */
@Service
@RefreshScope
public class AccountServiceImpl implements AccountService {
    protected Logger logger = LoggerFactory.getLogger(AccountServiceImpl.class);

    //特殊服务商id列表
    @Value("${special.recharge.agentids}")
    private String specialAgentIds;

    /**
     * Main store for account rows. Nearly every method reads or writes through it; getByAgentId
     * and the special-agent lookups are the exceptions.
     */
    @Autowired
    private AccountDao accountDao;

    /**
     * Supplies balances for updateAccountMainStatus and the agent-level finance rows for
     * getByAgentId.
     */
    @Autowired
    private AccountFinanceDAO accountFinanceDAO;

    /**
     * Used only by modifyCompanyName, to rename this account in recharge records once its company
     * name changes.
     */
    @Autowired
    private AccountRechargeRecordDAO accountRecharegeRecordDao;

    /**
     * Used only by updateAccountMainStatus, to load the adverts of sub-accounts whose balance must
     * be re-checked.
     */
    @Autowired
    private AdvertDAO advertDAO;

    /**
     * Used only to fetch default orientation packages, whose fees decide the largest advert fee of
     * an account.
     */
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    /**
     * Passing null as the account id makes any existing account with this company name a conflict,
     * because a new account has no id of its own to exclude.
     */
    @Override
    public boolean insert(AccountDto t) throws TuiaCoreException {
        //校验公司名是否存在
        checkCompanyName(t.getCompanyName(), null);
        // Success means exactly one row was inserted. The company name is checked first, so a
        // duplicate name throws before any insert.
        return accountDao.insert(t) == 1;
    }

    @Override
    public Long insertEmployee(EmployeeDto employeeDto) throws TuiaCoreException {
        // Only the admin and treasurer roles get a freshly generated second-factor key. Other
        // roles are stored with whatever key the dto already carries.
        if (RoleType.TUIA_ADVER_ADMIN.getRoleType() == employeeDto.getRoleId() ||
                RoleType.TUIA_ADVER_TREASURER.getRoleType() == employeeDto.getRoleId()) {
            //生成二级验证key
            GoogleAuthenticator gAuth = new GoogleAuthenticator();
            // A new credential is created on each call, so every admin or treasurer gets its own
            // key. Only the key string is copied onto the dto before the insert.
            final GoogleAuthenticatorKey key = gAuth.createCredentials();
            employeeDto.setGoogleAuthKey(key.getKey());
        }

        // The dto goes to the DAO carrying either the freshly generated key or the key the caller
        // supplied. The DAO's Long result is returned unchanged.
        return accountDao.insertEmployee(employeeDto);
    }

    @Override
    public boolean updateAccountInfo(ReqUpdateAccountDto updateAccountDto) throws TuiaCoreException {
        // True only for exactly one updated row. A count of zero, for example for an unknown id,
        // gives false.
        return accountDao.updateAccountInfo(updateAccountDto) == 1;
    }

    @Override
    public boolean updateAuditData(ReqUpdateAuditData req) throws TuiaCoreException {
        // This stored row is the baseline for every rule below: check status, current email, user
        // type, account level and stored agent company name.
        AccountDto currentData = accountDao.selectByPrimaryKey(req.getId());
        // Audit data may be changed only while check status is 2, the value getAderStatInfo counts
        // as not passed. A missing account fails here with a NullPointerException.
        if (2 != currentData.getCheckStatus()) {
            throw new TuiaCoreException(ErrorCode.E0102040);
        }
        // A new email must not belong to another account. Changing it also replaces the
        // second-factor key, while an unchanged email keeps the stored key.
        if (!StringUtils.equals(currentData.getEmail(), req.getEmail())) {
            // The email already differs from this account's own, so any hit here belongs to
            // another account and is rejected.
            if (accountDao.selectByEmail(req.getEmail()) != null) {
                throw new TuiaCoreException(ErrorCode.E0200013);
            }

            //生成二级验证key
            GoogleAuthenticator gAuth = new GoogleAuthenticator();
            final GoogleAuthenticatorKey key = gAuth.createCredentials();
            // The fresh key travels to updateAuditData on the request, together with the new email
            // it belongs to.
            req.setGoogleAuthKey(key.getKey());
        }
        //校验公司名是否存在
        checkCompanyName(req.getCompanyName(), req.getId());

        // For a level-0 agent, the agent company name follows its own company name. Every other
        // account keeps the agent company name already stored.
        if (AccountType.AGENT.getAccountType() == currentData.getUserType() && currentData.getAccountLevel() == 0) {
            //一级服务商，修改公司名时，一同修改其代理商名
            req.setAgentCompanyName(req.getCompanyName());
        } else {
            //其他，采用原代理商名
            req.setAgentCompanyName(currentData.getAgentCompanyName());
        }
        // True only when exactly one row was updated.
        return accountDao.updateAuditData(req) == 1;
    }


    @Override
    public boolean updatePasswdByEmail(String email, String password) throws TuiaCoreException {
        // Goes through this class's selectByEmail, so an unknown email is rejected before the
        // password is compared.
        AccountDto accountDto = selectByEmail(email);
        if (accountDto == null) {
            logger.error("the account is not exist, the email=[{}]", email);
            throw new TuiaCoreException(ErrorCode.E0200000);
        }
        // The new password must differ from the stored value. The comparison uses the values
        // exactly as passed and stored.
        if (password.equals(accountDto.getPassword())) {
            throw new TuiaCoreException(ErrorCode.E0200023);
        }
        // True only when exactly one row changed for this email.
        return accountDao.updatePasswdByEmail(email, password) == 1;
    }

    @Override
    public boolean updateEmailStatus(Long id, Integer status) throws TuiaCoreException {
        // True only for exactly one changed row. The status value is passed to the DAO without any
        // range check here.
        return accountDao.updateEmailStatus(id, status) == 1;
    }

    @Override
    public boolean updateCheckStatus(Long id, Integer status) throws TuiaCoreException {
        // True only for exactly one changed row. Unlike updateAuditData, this does not look at the
        // current check status first.
        return accountDao.updateCheckStatus(id, status) == 1;
    }

    @Override
    public boolean updateFreezeStatus(Long id, Integer status) throws TuiaCoreException {
        // True only for exactly one changed row. The status value is passed through as given.
        return accountDao.updateFreezeStatus(id, status) == 1;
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
    public AccountDto selectByEmail(String email) throws TuiaCoreException {
        return accountDao.selectByEmail(email);
    }

    @Override
    public List<BaseAccountDto> selectAccountBaseInfoByIds(List<Long> ids) {
        return accountDao.selectAccountBaseInfoByIds(ids);
    }

    @Override
    public List<AccountDto> selectListByIds(List<Long> ids) {
        if (CollectionUtils.isEmpty(ids)) {
            // Skips the query for null or empty ids. The returned list is shared and unmodifiable,
            // so callers must not add to it.
            return ListUtils.EMPTY_LIST;
        }
        try {
            // The ids are wrapped in an AccountDetailQuery with no other filters. The DAO's
            // checked exception is rethrown as TuiaCoreRuntimeException, so callers need not
            // declare it.
            return accountDao.selectListByIds(new AccountDetailQuery(ids));
        } catch (TuiaCoreException e) {
            throw new TuiaCoreRuntimeException(e);
        }
    }

    @Override
    public List<AdvertiserSumInfoDto> selectListByPageQuery(ReqPageQueryAccount req) throws TuiaCoreException {
        return accountDao.selectListByPageQuery(req);
    }

    @Override
    public int selectAmountByPageQuery(ReqPageQueryAccount req) throws TuiaCoreException {
        return accountDao.selectAmountByPageQuery(req);
    }

    @Override
    public boolean delete(Long id) throws TuiaCoreException {
        return accountDao.delete(id) == 1;
    }

    @Override
    public Map<Long, AccountDto> selectAccountMap(List<Long> ids) throws TuiaCoreException {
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
    public Map<Long, AccountDto> selectOperatorMap(List<Long> advertiserIdList) throws TuiaCoreException {
        return accountDao.selectOperatorMap(advertiserIdList);
    }

    @Override
    public List<BaseAccountDto> selectValidAccountsByAgentId(Long agentId, Integer userType,
                                                             Long roleId) throws TuiaCoreException {
        return accountDao.selectValidAccountsByAgentId(agentId, userType, roleId);
    }

    /**
     * No account with this name means the check passes. When accountId is null (a new account),
     * any existing match is a conflict. Otherwise, a conflict is any match that belongs to a
     * different account.
     */
    @Override
    public void checkCompanyName(String companyName, Long accountId) throws TuiaCoreException {
        // All accounts carrying this company name. The result decides whether the name is free, or
        // taken only by the account being edited.
        List<AccountDto> accountList = accountDao.listByCompanyName(companyName);
        if (CollectionUtils.isEmpty(accountList)) {
            return;
        }
        if (accountId == null) {
            throw new TuiaCoreException(ErrorCode.E0104042);
        }

        // Example: editing account 5 when the matches are {5} passes. Matches {5, 9} throw on 9,
        // because the name is also held by another account.
        for (AccountDto accountDto : accountList) {
            // Comparing longValue values avoids comparing two Long objects by reference, which
            // could report different ids for equal numbers.
            if (accountDto.getId().longValue() != accountId.longValue()) {
                throw new TuiaCoreException(ErrorCode.E0104042);
            }
        }
    }

    @Override
    public List<AccountDto> selectAdvertiserIdList(ReqPageQueryAccount req) throws TuiaCoreException {
        return accountDao.selectAdvertiserIdList(req);
    }

    @Override
    public List<Long> selectIdsByAgentIdAndName(Long agentId, Integer userType, String companyName,
                                                String email) throws TuiaCoreException {
        return accountDao.selectIdsByAgentIdAndName(agentId, userType, companyName, email);
    }

    @Override
    public List<Long> selectAgentIds(List<String> emails) throws TuiaCoreException {
        return accountDao.selectAgentIds(emails);
    }

    @Override
    public RspAderStatInfoDto getAderStatInfo(Long agentId) throws TuiaCoreException {
        // The agent's level number scopes the grouped statistics to its hierarchy. A missing agent
        // fails on the next line with a NullPointerException.
        AccountDto agentDto = accountDao.selectByPrimaryKey(agentId);
        // Counts are summed across grouped rows, and each row contributes its advertiserNum. The
        // email count is independent of the check counts, so the same advertisers can be in both.
        // The total covers check statuses 0, 1 and 2 only. Rows {email 0, check 0, n=3} and {email
        // 1, check 1, n=5} give email 3, checking 3, pass 5, total 8.
        List<AdvertiserStatisticsDO> advertiserStatisticsDOs = accountDao.selectAderStatInfo(agentDto.getTheLevelNum());
        int emailVerifyingCount = 0;
        int aderCheckingCount = 0;
        int aderNotPassCount = 0;
        int aderPassCount = 0;
        for (AdvertiserStatisticsDO dto : advertiserStatisticsDOs) {
            if (0 == dto.getEmailStatus()) {
                emailVerifyingCount += dto.getAdvertiserNum();
            }
            if (0 == dto.getCheckStatus()) {
                aderCheckingCount += dto.getAdvertiserNum();
            }
            if (2 == dto.getCheckStatus()) {
                aderNotPassCount += dto.getAdvertiserNum();
            }
            if (1 == dto.getCheckStatus()) {
                aderPassCount += dto.getAdvertiserNum();
            }
        }
        int aderTotalCount = aderCheckingCount + aderNotPassCount + aderPassCount;
        RspAderStatInfoDto rsp = new RspAderStatInfoDto();
        rsp.setEmailVerifyingCount(emailVerifyingCount);
        rsp.setAderCheckingCount(aderCheckingCount);
        rsp.setAderNotPassCount(aderNotPassCount);
        rsp.setAderPassCount(aderPassCount);
        rsp.setAderTotalCount(aderTotalCount);
        return rsp;
    }

    @Override
    public List<Long> selectOperatorIds(String operatorName, Long roleId) throws TuiaCoreException {
        return accountDao.selectOperatorIds(operatorName, roleId);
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
    public List<Long> selectAderIds(String email, String companyName, Long agentId) throws TuiaCoreException {
        return accountDao.selectAderIds(email, companyName, agentId);
    }

    @Override
    public List<AccountDto> selectIdsByAccountIdNameEmail(List<Long> ids, List<Long> agentIds, int userType,
                                                          String companyName, String email) throws TuiaCoreException {
        return accountDao.selectListByIds(new AccountDetailQuery(ids, userType, agentIds, companyName, email));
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
    public List<Long> getAgentIdsByName(String agentName) throws TuiaCoreException {
        List<AccountDto> accountList = accountDao.listByCompanyName(agentName);
        // Agent id 0 marks top-level accounts. getAccountIdsByName returns the complementary set
        // for the same name.
        return accountList.stream().filter(accountDto ->
                accountDto.getAgentId() == 0).map(BaseDto::getId).collect(Collectors.toList());
    }

    @Override
    public List<Long> getAccountIdsByName(String advertiserName) throws TuiaCoreException {
        List<AccountDto> accountList = accountDao.listByCompanyName(advertiserName);
        // The complement of getAgentIdsByName. For example, matches with agent ids 0, 4 and 0 give
        // only the id of the row whose agent is 4.
        return accountList.stream().filter(accountDto ->
                accountDto.getAgentId() != 0).map(BaseDto::getId).collect(Collectors.toList());
    }

    @Override
    public Boolean updateAccountStatus(List<Long> accountIds, int updateType, int status) throws TuiaCoreException {
        // An empty id list is rejected with an error rather than treated as a no-op. The result is
        // true when at least one row changed.
        if (CollectionUtils.isEmpty(accountIds)) {
            throw new TuiaCoreException(ErrorCode.E0001005);
        }
        return accountDao.updateAccountStatus(accountIds, updateType, status) > 0;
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
        return accountDao.selectAdvertiserIdsByName(companyName, agentCompanyName);
    }

    @Override
    public List<Long> selectIdsByCompanyAndAgentName(String companyName, String agentCompanyName) {
        return accountDao.selectIdsByCompanyAndAgentName(companyName, agentCompanyName);
    }

    @Override
    public Boolean edit(ReqAccountEditDto editDto) throws TuiaCoreException {
        Long accountId = editDto.getId();
        // The loaded row supplies the old email and company name for both change flags, and for
        // modifyCompanyName. It must exist.
        AccountDto accountDto = accountDao.selectByPrimaryKey(accountId);

        String newCompanyName = editDto.getCompanyName();
        String newEmail = editDto.getEmail();
        //本次操作是否修改了公司名称
        Boolean hasCompanyNameBeenModified = !accountDto.getCompanyName().equals(newCompanyName);
        // Runs before any write, so a company name held by another account aborts the edit with
        // nothing changed.
        checkCompanyName(newCompanyName, accountId);
        // 校验，新邮箱是否已存在
        checkEmail(accountDto.getEmail(), newEmail);
        //本次操作是否修改了登录邮箱
        Boolean hasEmailBeenModified = !accountDto.getEmail().equals(newEmail);

        // A fresh object instead of the loaded row, so only the id and the fields set below carry
        // values into updateById.
        AccountDO accountDO = new AccountDO();
        accountDO.setId(accountId);
        // An unchanged email or company name is passed as null rather than the current value.
        accountDO.setEmail(hasEmailBeenModified ? newEmail : null);
        accountDO.setCompanyName(hasCompanyNameBeenModified ? newCompanyName : null);
        accountDO.setBusinessLicenseId(editDto.getBusinessLicenseId());
        accountDO.setBusinessLicenseName(editDto.getBusinessLicenseName());
        accountDO.setBusinessLicenseUrl(editDto.getBusinessLicenseUrl());
        accountDO.setCompanyAddress(editDto.getCompanyAddress());
        accountDO.setLinkman(editDto.getLinkman());
        accountDO.setLinkmanPhone(editDto.getLinkmanPhone());
        accountDO.setLinkmanQQ(editDto.getLinkmanQQ());
        accountDO.setReceivingMailbox(editDto.getReceivingMailbox());
        accountDO.setPutStatus(editDto.getPutStatus());
        accountDO.setRemarks(editDto.getRemarks());
        //设置代理商名称，即关联字段, 一级代理商的代理商名称为自己公司名，其他代理商的为自己一级服务商的公司名称。广告客户则取其上一级服务商
        if (accountDto.getAgentId() == 0) {
            // Top-level account: its agent company name follows its own company name, and is null
            // when that name is unchanged.
            accountDO.setAgentCompanyName(hasCompanyNameBeenModified ? newCompanyName : null);
        } else if (accountDto.getUserType() == AccountType.AGENT.getAccountType()) {
            // A non-top-level agent takes the company name of its direct parent, which must exist.
            // A non-agent account under a parent gets no agent company name set here.
            AccountDto agent = accountDao.selectByPrimaryKey(accountDto.getAgentId());
            accountDO.setAgentCompanyName(agent.getCompanyName());
        }
        // Edit time comes from the JVM clock when the edit is applied.
        accountDO.setEditTime(DateTime.now().toDate());

        //更新用户信息
        accountDao.updateById(accountDO);
        //更新公司名称的关联字段
        modifyCompanyName(accountDto.getCompanyName(), newCompanyName, accountId, accountDto.getUserType());
        // Always returns true once the writes complete. Failures surface only as exceptions.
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
    public List<AccountDO> selectByUserTypeAndIds(List<Long> ids, Integer userType) {
        return accountDao.selectByUserTypeAndIds(ids, userType);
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
        // Any failure is logged and turned into an empty list instead of an exception.
        try {
            // There is no agent-id filter, so top-level and child accounts are both returned: the
            // union of getAgentIdsByName and getAccountIdsByName for this name.
            List<AccountDto> accountList = accountDao.listByCompanyName(accountName);
            return accountList.stream().map(BaseDto::getId).collect(Collectors.toList());
        } catch (Exception e) {
            logger.warn("通过账户名称模糊查询账户id列表失败,accountName=[{}]" + accountName, e);
            // Collections.emptyList is immutable, so callers must not add to the result on this
            // failure path.
            return Collections.emptyList();
        }

    }

    @Override
    public Boolean isSpecialAgent(Long accountId) {
        // The configured id string is parsed again on every check; see getSpecialAgentIds.
        List<Long> specialAgentIdList = getSpecialAgentIds();
        return specialAgentIdList.contains(accountId);
    }

    @Override
    public List<Long> getSpecialAgentIds() {
        // The configured string is parsed on every call, so a refreshed value takes effect without
        // a restart.
        return StringTool.getLongListByStr(specialAgentIds);
    }


    /**
     * 当更改名称时，必须同时修改其关联字段，以及充值数据中的名称
     *
     * @param oldCompanyName
     * @param newCompanyName
     * @param accountId
     * @param userType
     */
    private void modifyCompanyName(String oldCompanyName, String newCompanyName, Long accountId,
                                   Integer userType) throws TuiaCoreException {
        // No name change means no recharge or advertiser records are touched.
        if (oldCompanyName.equals(newCompanyName)) {
            return;
        }
        //修改充值记录
        accountRecharegeRecordDao.updateRechargeNameByRechargeId(accountId, newCompanyName);
        // Recharge records name the account in two roles. The recharger name is rewritten first,
        // then the payee name for the same account id.
        accountRecharegeRecordDao.updatePayeeNameByPayeeId(accountId, newCompanyName);

        // Only agents propagate the name to advertisers. Other account types stop after the
        // recharge records.
        if (userType != AccountType.AGENT.getAccountType()) {
            return;
        }
        // Collects only advertisers whose agent id is this account, its direct children.
        List<AccountDO> advertisers = accountDao.selectAdvertisersByAgentId(accountId);
        // The batch update is skipped when the agent has no advertisers.
        if (!advertisers.isEmpty()) {
            List<Long> advertiserIds = advertisers.stream().map(BaseDO::getId).collect(Collectors.toList());
            // One batch update writes the new company name as the agent company name of every
            // collected advertiser.
            accountDao.batchUpdateAgentCompanyName(advertiserIds, newCompanyName);
        }

    }

    /**
     * 校验新邮箱是否已经存在
     *
     * @param oldEmail 旧邮箱
     * @param newEmail 新邮箱
     * @throws TuiaCoreException
     */
    private void checkEmail(String oldEmail, String newEmail) throws TuiaCoreException {
        // An unchanged email skips the lookup, so an account is never rejected for its own email.
        if (oldEmail.equals(newEmail)) {
            return;
        }
        //判断新邮箱是否存在
        AccountDto accountDto = accountDao.selectByEmail(newEmail);
        if (accountDto != null) {
            throw new TuiaCoreException(ErrorCode.E0200013);
        }
    }

    @Override
    public int updateById(AccountDO accountDO) throws TuiaCoreException {
        return accountDao.updateById(accountDO);
    }


    @Override
    public List<AccountDto> selectListByParam(AccountDetailQueryDto queryDto) throws TuiaCoreException {
        // BeanTranslateUtil turns the dto into an AccountDetailQuery, which then runs through the
        // same list query as selectListByIds.
        return accountDao.selectListByIds((AccountDetailQuery) BeanTranslateUtil.translateObject(queryDto, AccountDetailQuery.class));
    }

    @Override
    public List<Long> getAgentNextAdvertiserIds(Long agentId, AccountDetailQueryDto queryDto)
            throws TuiaCoreException {
        // Goes through getAgentNextAdvertiser, so a DAO failure arrives as
        // TuiaCoreRuntimeException even though this method declares the checked exception.
        List<AccountDto> listAccount = getAgentNextAdvertiser(agentId, queryDto);
        return listAccount.stream().map(BaseDto::getId).collect(Collectors.toList());
    }

    @Override
    public List<AccountDto> getAgentNextAdvertiser(Long agentId, AccountDetailQueryDto queryDto) {
        try {
            AccountDto agentDto = accountDao.selectByPrimaryKey(agentId);
            // Filters from queryDto are copied onto a fresh query. The hierarchy path set next
            // overrides any level number the dto carried.
            AccountDetailQuery query = BeanUtils.copy(queryDto, AccountDetailQuery.class);
            // Restricts results to accounts under this agent's hierarchy path. A missing agent fails
            // here with a NullPointerException.
            query.setAccountLevelNum(agentDto.getTheLevelNum());
            return accountDao.selectListByIds(query);
        } catch (TuiaCoreException e) {
            throw new TuiaCoreRuntimeException(e);
        }
    }

    @Override
    public List<AccountDto> getFixAgentNextAdvertiser(Long agentId, AccountDetailQueryDto queryDto)
            throws TuiaCoreException {
        //校验账户是否存在
        accountDao.selectByPrimaryKey(agentId);
        AccountDetailQuery query = BeanUtils.copy(queryDto, AccountDetailQuery.class);
        // Both hierarchy filters are cleared, so unlike getAgentNextAdvertiser the result is not
        // limited to this agent's subtree. Only the copied query filters apply.
        query.setAccountLevelNum(null);
        query.setAgentId(null);
        return accountDao.selectListByIds(query);
    }

    @Override
    public Integer batchUpdateAccount(List<AccountDto> list) {
        // The dtos are copied into AccountDO objects for the batch update, and the DAO's count is
        // returned unchanged.
        return accountDao.batchUpdateAccount(BeanUtils.copyList(list, AccountDO.class));
    }

    @Override
    public Boolean updateAccountMainStatus(List<Long> accountIds, Long agentId) {
        // Missing input returns false without touching anything.
        if (CollectionUtils.isEmpty(accountIds) || agentId == null) {
            return false;
        }
        //上级账户所属公司为1时，无需处理，直接返回
        AccountDO agent = accountDao.get(agentId);
        // When the parent's company owner is 1, nothing is checked and the call reports success.
        if (agent.getCompanyOwner().equals(1)) {
            return true;
        }

        // An empty lookup gives false, unlike the owner-1 and no-status-2 paths, which report
        // true.
        List<AccountDO> accountList = accountDao.selectByIds(accountIds);
        if (CollectionUtils.isEmpty(accountList)) {
            return false;
        }
        //需要重新判断余额的账户id列表（当前主状态为2）
        List<Long> needHandleAccountIds = accountList.stream().
                filter(account -> account.getCurrentMainStatus().equals(2))
                .map(BaseDO::getId).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(needHandleAccountIds)) {
            return true;
        }
        //查询账户下的全部广告信息
        List<AdvertDO> advertList = advertDAO.selectByAccountIdsAndValidStatus(needHandleAccountIds, null);
        // Grouping adverts by account lets each fee lookup scan only that account's adverts
        // instead of the whole list.
        Map<Long, List<AdvertDO>> accountAdvertMap = advertList.stream()
                .collect(Collectors.groupingBy(AdvertDO::getAccountId));
        //查询广告的默认投放包，用于获取最大费用
        Map<Long, AdvertOrientationPackageDto> advertOrientPkgMap = getAdvertDefaultOrientPkgMap(advertList);
        //查询账户的余额
        List<AccountFinanceDO> accountFinanceList = accountFinanceDAO.listByAccountIds(needHandleAccountIds);
        //查询上一级服务商的余额
        AccountFinanceDto agentFinance = accountFinanceDAO.selectByAccountId(agentId);
        // The parent's balance is added to each sub-account's own balance separately, not shared
        // out among them.
        Long agentHzBalance = agentFinance.getBalance();
        // Only accounts that have a finance row are checked. A status-2 account without one keeps
        // its status.
        for (AccountFinanceDO accountFinance : accountFinanceList) {
            Long accountId = accountFinance.getAccountId();
            Long fee = getAdvertMaxFee(accountId, accountAdvertMap, advertOrientPkgMap);
            Long totalHzBalance = agentHzBalance + accountFinance.getBalance();
            // A sub-account keeps its status only when the combined balance covers its largest fee
            // and is above zero. With agent balance 100 and account balance -30, the total is 70,
            // so a fee of 50 passes and a fee of 80 sets status 3. An account with no adverts has
            // fee 0, but a total of 0 still fails the > 0 test.
            if (totalHzBalance >= fee && totalHzBalance > 0) {
                continue;
            }
            //余额不足以支付最大费用，则将该子账户主状态置为3
            accountDao.updateAccountMainStatus(accountId, 3);
        }
        // True whether or not any sub-account was moved to status 3.
        return true;
    }

    @Override
    public List<Long> selectAdvertiserIdsByAgentEmail(String agentEmail) {
        return accountDao.selectAdvertiserIdsByAgentEmail(agentEmail);
    }

    @Override
    public List<AccountFinanceDO> getByAgentId(Long agentId) {
        return accountFinanceDAO.getByAgentId(agentId);
    }


    /**
     * 获取全部广告的默认投放包，并利于后续获取其中的最大费用使用
     *
     * @param advertList
     * @return 广告id为key，广告默认投放包为value
     */
    private Map<Long, AdvertOrientationPackageDto> getAdvertDefaultOrientPkgMap(List<AdvertDO> advertList) {
        // Advert ids across all re-checked accounts, so their default packages are fetched in a
        // single query.
        List<Long> advertIds = advertList.stream().map(BaseDO::getId).collect(Collectors.toList());
        List<AdvertOrientationPackageDto> orientPkgList =
                advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds);
        // toMap throws IllegalStateException if two default packages carry the same advert id, so
        // each advert must have at most one.
        return orientPkgList.stream()
                .collect(Collectors.toMap(AdvertOrientationPackageDto::getAdvertId, pkg -> pkg));
    }

    /**
     * 从该子账户广告列表中获取最大费用
     *
     * @param accountId
     * @param accountAdvertMap
     * @param advertOrientPkgMap
     * @return 最大费用，无广告时为0
     */
    private Long getAdvertMaxFee(Long accountId, Map<Long, List<AdvertDO>> accountAdvertMap,
                                 Map<Long, AdvertOrientationPackageDto> advertOrientPkgMap) {
        Long fee = 0L;
        List<AdvertDO> accountAdvertList = accountAdvertMap.get(accountId);
        if (accountAdvertList == null) {
            return fee;
        }
        // Example: adverts whose default packages cost 20, nothing and 50 give a fee of 50.
        for (AdvertDO advert : accountAdvertList) {
            AdvertOrientationPackageDto orientPkg = advertOrientPkgMap.get(advert.getId());
            // Adverts without a default package add nothing. The result is the single largest
            // package fee, not a sum.
            if (orientPkg != null && orientPkg.getFee() > fee) {
                fee = orientPkg.getFee();
            }
        }
        return fee;
    }

    @Override
    public List<AccountDto> selectNameByAdvertiser(List<Long> advertiserIds) {
        return accountDao.selectNameByAdvertiser(advertiserIds);
    }

    @Override
    public List<AccountDto> selectAdvertiserList(String email, String companyName, Long agentId) {
        return accountDao.selectAdvertiserList(email, companyName, agentId);
    }

    @Override
    public List<Long> selectAccountIdIdUnderAgentLevelAndName(Integer accountLevel, String companyName, String email) {
        //校验入参
        if (accountLevel == null || accountLevel < 0 || accountLevel > 3 ||
                (StringUtils.isBlank(companyName) && StringUtils.isBlank(email))) {
            // Invalid input gives a new, mutable empty list. That means a level outside 0 to 3, or
            // a company name and an email that are both blank.
            return Lists.newArrayList();
        }

        //匹配的服务商
        List<AccountDO> agentDoList = accountDao.selectAgentByLevelAndName(accountLevel, companyName, email);
        if (CollectionUtils.isEmpty(agentDoList)) {
            return Lists.newArrayList();
        }

        //低级别的全部广告主。用myBatis实现多个非等值连接较为繁琐，此处批量提取并用Java方法处理。
        List<AccountDO> lowerAdvertiserList = accountDao.selectAccountOverThanLevel(accountLevel, 0);
        //低级别的全部服务商。用myBatis实现多个非等值连接较为繁琐，此处批量提取并用Java方法处理。
        List<AccountDO> lowerAgentList = accountDao.selectAccountOverThanLevel(accountLevel, 2);

        //从匹配到的服务商开始向下查出其全部的下级服务商和广告主
        //匹配的服务商层级编号
        List<String> matchAgentNumList = agentDoList.stream().map(agent -> {
            // A level-0 agent has no prefix, so its own id is the key. Deeper agents append their
            // id to their level number: id 7 with level number 3 gives the key 3.7.
            if (accountLevel == 0) {
                return String.valueOf(agent.getId());
            }
            return agent.getAccountLevelNum() + "." + agent.getId();
        }).distinct().collect(Collectors.toList());

        // Matched agents are added first, then the advertisers and agents found below them.
        // Duplicates are removed only at the end.
        List<Long> resultIds = Lists.newArrayList();
        //添加根节点
        agentDoList.forEach(agent -> resultIds.add(agent.getId()));
        //遍历查找符合条件的下级广告主
        lowerAdvertiserList.stream().filter(advertiser -> {
            //如果比传入级别少一层，则直接全匹配
            if (advertiser.getAccountLevel() - accountLevel == 1) {
                // One level below the matched level, the level number must equal a key exactly,
                // meaning a matched agent is the direct parent. Key 3.7 matches level number 3.7.
                for (String agentNum : matchAgentNumList) {
                    if (StringUtils.equals(advertiser.getAccountLevelNum(), agentNum)) {
                        return true;
                    }
                }
            } else {
                // Deeper accounts match when their level number starts with a key plus a dot. Key
                // 3.7 matches 3.7.12 but not 3.70, so the dot keeps id 7 from matching id 70.
                for (String agentNum : matchAgentNumList) {
                    if (advertiser.getAccountLevelNum().startsWith(agentNum + ".")) {
                        return true;
                    }
                }
            }
            return false;
        }).peek(advertiser -> resultIds.add(advertiser.getId())).collect(Collectors.toList());
        //遍历查找符合条件的下级服务商
        lowerAgentList.stream().filter(agent -> {
            //如果比传入级别少一层，则直接全匹配
            if (agent.getAccountLevel() - accountLevel == 1) {
                // The same exact-match rule for direct children, here applied to the lower agent
                // list.
                for (String agentNum : matchAgentNumList) {
                    if (StringUtils.equals(agent.getAccountLevelNum(), agentNum)) {
                        return true;
                    }
                }
            } else {
                // The same dotted-prefix rule for deeper levels, applied to agents.
                for (String agentNum : matchAgentNumList) {
                    if (agent.getAccountLevelNum().startsWith(agentNum + ".")) {
                        return true;
                    }
                }
            }
            return false;
        }).peek(agent -> resultIds.add(agent.getId())).collect(Collectors.toList());

        //去重返回
        return resultIds.stream().distinct().collect(Collectors.toList());

    }

    @Override
    public List<Long> selectAdvertiserIdUnderAgentLevelAndName(Integer accountLevel, String companyName, String email) {
        //校验入参
        if (accountLevel == null || accountLevel < 0 || accountLevel > 3 ||
                (StringUtils.isBlank(companyName) && StringUtils.isBlank(email))) {
            return Lists.newArrayList();
        }

        //匹配的服务商
        List<AccountDO> agentDoList = accountDao.selectAgentByLevelAndName(accountLevel, companyName, email);
        if (CollectionUtils.isEmpty(agentDoList)) {
            return Lists.newArrayList();
        }

        //低级别的全部广告主。用myBatis实现多个非等值连接较为繁琐，此处批量提取并用Java方法处理。
        List<AccountDO> advertiserList = accountDao.selectAccountOverThanLevel(accountLevel, 0);
        // With no lower advertisers the answer is empty. Unlike
        // selectAccountIdIdUnderAgentLevelAndName, the matched agents themselves are never part of
        // the result.
        if (CollectionUtils.isEmpty(advertiserList)) {
            return Lists.newArrayList();
        }
        //从匹配到的服务商开始向下查出其全部的下级广告主
        //匹配的服务商层级编号
        List<String> matchAgentNumList = agentDoList.stream().map(agent -> {
            if (accountLevel == 0) {
                return String.valueOf(agent.getId());
            }
            return agent.getAccountLevelNum() + "." + agent.getId();
        }).distinct().collect(Collectors.toList());

        // Uses the same key building and the same direct-child and dotted-prefix rules as the
        // previous method, but keeps only advertiser ids, deduplicated.
        List<Long> advertiserIds = advertiserList.stream().filter(advertiser -> {
            //如果比传入级别少一层，则直接全匹配
            if (advertiser.getAccountLevel() - accountLevel == 1) {
                for (String agentNum : matchAgentNumList) {
                    if (StringUtils.equals(advertiser.getAccountLevelNum(), agentNum)) {
                        return true;
                    }
                }
            } else {
                for (String agentNum : matchAgentNumList) {
                    if (advertiser.getAccountLevelNum().startsWith(agentNum + ".")) {
                        return true;
                    }
                }
            }
            return false;
        }).map(BaseDO::getId).distinct().collect(Collectors.toList());

        return advertiserIds;
    }

    /**
     * The ids of the advertisers right under the agent (their agent id is the agent), with the query's filters.
     */
    @Override
    public List<Long> getAgentNextOnlyAdvertiserIds(Long agentId, AccountDetailQueryDto queryDto) throws TuiaCoreException {
        // Filters are copied from the dto and only the direct agent id is forced. Unlike
        // getAgentNextAdvertiser, no level path is set, so deeper descendants are left out.
        AccountDetailQuery query = BeanUtils.copy(queryDto, AccountDetailQuery.class);
        query.setAgentId(agentId);
        return accountDao.selectListByIds(query).stream().map(BaseDto::getId).collect(Collectors.toList());
    }
}
