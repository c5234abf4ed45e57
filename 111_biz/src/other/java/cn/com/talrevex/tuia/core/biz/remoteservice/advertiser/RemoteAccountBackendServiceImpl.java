/*
 * Exposes account administration as remote calls for back-office clients, handing each request to
 * AccountService, AccountBackendBO, AccountCheckRecordService or AppointmentInfoService. Most
 * methods follow the same wrapper: call the service inside try, wrap the value with
 * DubboResult.successResult, and on any exception log the request and return the base class's
 * exceptionFailure result. Some methods return plain values with no wrapper, so their exceptions
 * reach the caller directly. updateById and the two appointment queries catch errors but return 0
 * or an empty list instead. The first pageQuery is the only method with real logic: it resolves an
 * operator-name filter into operator ids, counts, fetches a page and then fills in each
 * advertiser's operator name.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.constant.RoleType;
import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.BaseAccountDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.QueryDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.ReqPageQueryAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAppointmentInfo;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqRegisterDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAccountDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAdvertiserDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqUpdateAuditData;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountQueryDto;
import cn.com.talrevex.tuia.core.api.dto.req.account.ReqAccountEditDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAderStatInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAppointmentInfo;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteAccountBackendService;
import cn.com.talrevex.tuia.core.biz.bo.advertiser.AccountBackendBO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountCheckRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserSumInfoDO;
import cn.com.talrevex.tuia.core.biz.entity.PageQueryAdvertiserEntity;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountQuery;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.advert.AppointmentInfoService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountCheckRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 后台账户服务接口
 */
@RestController
public class RemoteAccountBackendServiceImpl extends RemoteBaseService implements RemoteAccountBackendService {

    /**
     * Receives most reads and writes, including the paged advertiser queries, lookups by agent and
     * status updates.
     */
    @Autowired
    private AccountService accountService;
    /**
     * Handles the multi-step flows: registration, advertiser creation, and advertiser updates and
     * audit data.
     */
    @Autowired
    private AccountBackendBO accountBackendBO;
    /**
     * Used only to read the latest check record for an account and check type.
     */
    @Autowired
    private AccountCheckRecordService accountCheckRecordService;
    /**
     * Used for appointment applications: insertion, listing and counting.
     */
    @Autowired
    private AppointmentInfoService appointmentInfoService;

    /**
     * Operator-name filter value that the first pageQuery treats as a request for advertisers with
     * no operator; unlike other names, it does not short-circuit to an empty page when no operator
     * ids match it.
     */
    private static final String NO_OPERATOR = "无操作员";
    /**
     * Sign value set on the query request when the operator filter equals NO_OPERATOR; for any
     * other name it stays null.
     */
    private static final Integer NO_OPERATOR_SIGN = 1;

    /**
     * Passes the request and userType to AccountBackendBO unchanged and returns the AccountDto it
     * builds; any exception becomes a failure result.
     */
    @Override
    public DubboResult<AccountDto> register(ReqRegisterDto req, int userType) {
        try{
            return DubboResult.successResult(accountBackendBO.register(req, userType));
        } catch (Exception e){
            logger.info("RemoteAccountBackendService.register error, the accountDto=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * Success always carries true, because createAccount returns nothing that is checked here; a
     * failure shows up only as an exception, which becomes a failure result.
     */
    @Override
    public DubboResult<Boolean> createAdvertiser(AccountDto accountDto, Long bindingOperator) {
        try{
            accountBackendBO.createAccount(accountDto, bindingOperator);
            return DubboResult.successResult(true);
        } catch (Exception e){
            logger.info("RemoteAccountBackendService.createAccount error, the accountDto=[{}]", accountDto);
            return exceptionFailure(e);
        }
    }

    /**
     * Looks up the account by email inside the service; the boolean result is returned as the
     * service reports it.
     */
    @Override
    public DubboResult<Boolean> resetPassword(String email, String newPasswd) {
        try{
            return DubboResult.successResult(accountService.updatePasswdByEmail(email, newPasswd));
        } catch (Exception e){
            logger.info("RemoteAccountBackendService.resetPassword error, the email=[{}]", email);
            return exceptionFailure(e);
        }
    }

    /**
     * Marks an account's email as confirmed and returns its id, email and company name, so the
     * caller can act on the account without a second lookup.
     */
    @Override
    public DubboResult<BaseAccountDto> updateEmailStatus(String email) {
        try{
            AccountDto accountDto = accountService.selectByEmail(email);
            // A missing account is turned into TuiaCoreException E0200000; it is thrown inside the
            // try, so the caller receives it through exceptionFailure rather than as an exception.
            if(accountDto == null){
                logger.error("the account is not exist, the email=[{}]", email);
                throw new TuiaCoreException(ErrorCode.E0200000);
            }
            // Writes status value 1 using the id found by email, so the update cannot target an
            // account that does not exist.
            accountService.updateEmailStatus(accountDto.getId(), 1);
            // Built from the record read before the update; only the email status changes, so
            // these three fields are still current.
            BaseAccountDto baseAccountDto = new BaseAccountDto(accountDto.getId(),
                    accountDto.getEmail(), accountDto.getCompanyName());
            return DubboResult.successResult(baseAccountDto);
        } catch (Exception e){
            logger.info("RemoteAccountBackendService.updateEmailStatus error, the email=[{}]", email);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateCheckStatus(long id, int checkType, String checker, String checkerContact, String reason) {
        return null;
    }

    @Override
    public DubboResult<Boolean> updateFreezeStatus(long accoutId, int status, String reason) {
        return null;
    }

    /**
     * Account-level fields go through AccountService, while updateAdvertiser goes through
     * AccountBackendBO.
     */
    @Override
    public DubboResult<Boolean> updateAccount(ReqUpdateAccountDto updateAccountDto) {
        try{
            return DubboResult.successResult(accountService.updateAccountInfo(updateAccountDto));
        } catch (Exception e){
            logger.info("RemoteAccountBackendService.updateAccount error, the param=[{}]", updateAccountDto);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateAdvertiser(ReqUpdateAdvertiserDto req){
        try{
            return DubboResult.successResult(accountBackendBO.updateAdvertiser(req));
        } catch (Exception e){
            logger.info("RemoteAccountBackendService.updateAdvertiser error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * Generic audit data is written through AccountService; the advertiser-specific variant below
     * uses AccountBackendBO instead.
     */
    @Override
    public DubboResult<Boolean> updateAuditData(ReqUpdateAuditData req) {
        try{
            return DubboResult.successResult(accountService.updateAuditData(req));
        } catch (Exception e){
            logger.info("RemoteAccountBackendService.updateAuditData error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Boolean> updateAdvertiserAuditData(ReqUpdateAdvertiserAuditData req){
        try{
            return DubboResult.successResult(accountBackendBO.updateAdvertiserAuditData(req));
        } catch (Exception e){
            logger.info("RemoteAccountBackendService.updateAdvertiserAuditData error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * selectByEmail can return null (updateEmailStatus checks for it), so a successful result may
     * carry no account.
     */
    @Override
    public DubboResult<AccountDto> getAccountByEmail(String email) {
        try{
            return DubboResult.successResult(accountService.selectByEmail(email));
        } catch (Exception e){
            logger.info("RemoteAccountBackendService.getAccountByEmail error, the email=[{}]", email);
            return exceptionFailure(e);
        }

    }

    @Override
    public DubboResult<AccountDto> getAccountById(long accountId) {
        try{
            return DubboResult.successResult(accountService.selectByPrimaryKey(accountId));
        } catch (Exception e){
            logger.info("RemoteAccountBackendService.getAccountById error, the accountId=[{}]", accountId);
            return exceptionFailure(e);
        }
    }

    /**
     * Has no try/catch or DubboResult wrapper: the service's Boolean and any exception go straight
     * back to the caller.
     */
    @Override
    public Boolean isSpecialAgent(Long accountId) {
        return accountService.isSpecialAgent(accountId);
    }

    /**
     * Mapped to its own path so it does not clash with the overload that takes
     * ReqPageQueryAdvertiserDto. Returns the total count and one page of advertisers, each with
     * the company name of its operator.
     */
    @Override
    @RequestMapping("/pageQuery1")
    public DubboResult<PageDto<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAccount req) {
        try{
            String operatorName = req.getOperatorName();
            // Example: operatorName "无操作员" gives sign 1; "Zhang" or an empty name leaves sign
            // null.
            Integer sign = null;
            if(StringUtils.equals(NO_OPERATOR, operatorName)){
                sign = NO_OPERATOR_SIGN;
            }
            req.setSign(sign);
            List<Long> operatorIds = new ArrayList<>();
            // With no operator name, operatorIds stays an empty list, so the shortcut below does
            // not apply and the query runs unfiltered by operator.
            if(StringUtils.isNotEmpty(operatorName)){
                operatorIds = accountService.selectOperatorIds(operatorName, RoleType.TUIA_ADVER_OPERATOR.getRoleType());
            }
            // A real operator name that matches no operator accounts cannot match any advertiser,
            // so an empty page with total 0 is returned without querying. The NO_OPERATOR value is
            // excluded because it is expected to match no operator ids.
            if(CollectionUtils.isEmpty(operatorIds) && StringUtils.isNotEmpty(operatorName) && !StringUtils.equals(NO_OPERATOR, operatorName)){
                return DubboResult.successResult(new PageDto(0, ListUtils.EMPTY_LIST, req.getPageSize()));
            }
            // Ids are set even when empty; the service query decides how an empty list combines
            // with the sign flag.
            req.setOperatorIds(operatorIds);
            List<AdvertiserSumInfoDto> accountList = new ArrayList<>();
            // Counts first and fetches rows only when the count is positive; with a count of 0,
            // the result is an empty list and total 0.
            int totalAmount = accountService.selectAmountByPageQuery(req);
            if(totalAmount > 0) {
                accountList = accountService.selectListByPageQuery(req);
                // 收集广告主 id
                List<Long> advertiserIdList = new ArrayList<>(accountList.size());
                for (AdvertiserSumInfoDto advertiser : accountList) {
                    advertiserIdList.add(advertiser.getId());
                }
                // 根据广告主 id 取 operator 详细信息
                Map<Long, AccountDto> operatorMap = accountService.selectOperatorMap(advertiserIdList);
                // 设置 operatorName
                for (AdvertiserSumInfoDto advertiser : accountList) {
                    // An advertiser with no entry in the map gets a null operator name instead of
                    // causing an error.
                    AccountDto operator = operatorMap.get(advertiser.getId());
                    advertiser.setOperatorName(operator != null ? operator.getCompanyName() : null);
                }
            }
            // The page is built from the total count and the request's page size, not from the
            // size of the fetched list.
            PageDto<AdvertiserSumInfoDto> pageResult = new PageDto<>(totalAmount, accountList, req.getPageSize());
            return DubboResult.successResult(pageResult);
        } catch (Exception e){
            logger.info("RemoteAccountBackendService.pageQuery error, the param=[{}]", req);
            return exceptionFailure(e);
        }
    }


    /**
     * Returns the most recent check record of the given type for the account, or a success result
     * holding null when none exists.
     */
    @Override
    public DubboResult<AccountCheckRecordDto> getAccountCheckRecord(long accountId, int checkType) {
        try{
            AccountCheckRecordDO accountCheckRecordDO = accountCheckRecordService.selectLatelyCheckRecord(accountId, checkType);
            AccountCheckRecordDto accountCheckRecordDto = null;
            if(accountCheckRecordDO != null) {
                accountCheckRecordDto = new AccountCheckRecordDto();
                // The account id comes from the argument, not from the record, because the service
                // was queried with it.
                accountCheckRecordDto.setAccountId(accountId);
                accountCheckRecordDto.setCheckType(accountCheckRecordDO.getCheckType());
                accountCheckRecordDto.setReason(accountCheckRecordDO.getReason());
                accountCheckRecordDto.setChecker(accountCheckRecordDO.getChecker());
                accountCheckRecordDto.setCheckerContact(accountCheckRecordDO.getCheckerContact());
                accountCheckRecordDto.setGmtCreate(accountCheckRecordDO.getGmtCreate());
                accountCheckRecordDto.setGmtModified(accountCheckRecordDO.getGmtModified());
            }
            return DubboResult.successResult(accountCheckRecordDto);
        }catch (Exception e){
            logger.info("RemoteAccountBackendService.getAccountCheckRecord error, " +
                    "the accountId=[{}], the checkType=[{}]", accountId, checkType);
            return exceptionFailure(e);
        }
    }

    /**
     * Counts the advertisers under the agent account; the service returns a primitive int, which
     * is boxed into the result.
     */
    @Override
    public DubboResult<Integer> getAdvertiserCount(long agentAccountId) {
        try{
            int advertiserCount = accountService.selectAdvertiserCount(agentAccountId);
            return DubboResult.successResult(advertiserCount);
        } catch (Exception e){
            logger.info("RemoteAccountBackendService.getAdvertiserCount error, the agentId=[{}]", agentAccountId);
            return exceptionFailure(e);
        }
    }

    /**
     * Restricts to advertiser-type accounts and passes null for the service's third filter
     * argument.
     */
    @Override
    public DubboResult<List<BaseAccountDto>> getAdvertisersByAgentId(Long agentId) {
        try{
            return DubboResult.successResult(accountService.selectValidAccountsByAgentId(agentId, AccountType.ADVERTISER.getAccountType(), null));
        } catch (Exception e){
            logger.info("RemoteAccountBackendService.getAdvertisersByAgentId error, agentId=[{}]", agentId);
            return exceptionFailure(e);
        }
    }

    /**
     * Unlike getAdvertisersByAgentId, this returns full account rows, converted from AccountDO to
     * AccountDto field by field with BeanTranslateUtil.
     */
    @Override
    public DubboResult<List<AccountDto>> selectAdvertisersByAgentId(Long agentId) {
        try {
            List<AccountDO> accountList = accountService.selectAdvertisersByAgentId(agentId);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(accountList, AccountDto.class));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.selectAdvertisersByAgentId error, the agentId={}", agentId);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<BaseAccountDto>> selectAccountBaseInfoByIds(List<Long> ids) {
        try {
            return DubboResult.successResult(accountService.selectAccountBaseInfoByIds(ids));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.selectAccountBaseInfoByIds error, the ids={}", ids);
            return exceptionFailure(e);
        }
    }

    /**
     * Maps a list of emails to agent ids through the service; the returned list is passed on
     * unchanged.
     */
    @Override
    public DubboResult<List<Long>> getAgentIds(List<String> emails) {
        try {
            return DubboResult.successResult(accountService.selectAgentIds(emails));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.getAgentIds error, the emails={}", emails);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<RspAderStatInfoDto> getAderStatInfo(Long agentId) {
        try {
            return DubboResult.successResult(accountService.getAderStatInfo(agentId));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.getAderStatInfo error, the agentId=[{}]", agentId);
            return exceptionFailure(e);
        }
    }

    /**
     * Stores the appointment request and returns the service's boolean outcome.
     */
    @Override
    public DubboResult<Boolean> appointmentApply(ReqAppointmentInfo reqAppointmentInfo) {
        try {
            return DubboResult.successResult(appointmentInfoService.insertAppointmentInfo(reqAppointmentInfo));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendService.appointmentApply error, the reqAppointmentInfo=[{}]", reqAppointmentInfo);
            return exceptionFailure(e);
        }
    }

    /**
     * getAgentIdsByName and getAccountIdsByName both wrap a name lookup; the unwrapped
     * queryAllAccountIdsByName variant below passes exceptions straight through.
     */
    @Override
    public DubboResult<List<Long>> getAgentIdsByName(String agentName) {
        try {
            return DubboResult.successResult(accountService.getAgentIdsByName(agentName));
        }catch (Exception e){
            logger.info("RemoteAccountBackendService.getAgentIdsByName error, the agentName=[{}]", agentName);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<Long>> getAccountIdsByName(String advertiserName) {
        try {
            return DubboResult.successResult(accountService.getAccountIdsByName(advertiserName));
        }catch (Exception e){
            logger.info("RemoteAccountBackendService.getAccountIdsByName error, the advertiserName=[{}]", advertiserName);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<Long> queryAllAccountIdsByName(String accountName) {
        return accountService.queryAllAccountIdsByName(accountName);
    }

    /**
     * Applies one status value to every id in the list; how updateType is read is left to the
     * service.
     */
    @Override
    public DubboResult<Boolean> updateAccountStatus(List<Long> accountIds, int updateType, int status) {
        try {
            return DubboResult.successResult(accountService.updateAccountStatus(accountIds,updateType,status));
        }catch (Exception e){
            logger.info("RemoteAccountBackendServiceImpl.updateAccountStatus error, the update " +
                    "accountIds=[{}],updateType=[{}],status=[{}]",accountIds,updateType,status);
            return exceptionFailure(e);
        }
    }

    /**
     * Mapped to a separate path from the other overload. Returns only the rows, with no total;
     * getPageQueryAmount gives the count for the same request. The request is copied into
     * PageQueryAdvertiserEntity before querying.
     */
    @Override
    @RequestMapping("/pageQuery2")
    public DubboResult<List<AdvertiserSumInfoDto>> pageQuery(ReqPageQueryAdvertiserDto req) {
        try {
            PageQueryAdvertiserEntity entity = BeanTranslateUtil.translateObject(req, PageQueryAdvertiserEntity.class);
            List<AdvertiserSumInfoDO> infoList = accountService.pageQuery(entity);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(infoList, AdvertiserSumInfoDto.class));
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.pageQuery error , req=[{}]",req);
            return exceptionFailure(e);
        }
    }

    /**
     * Same conversion as pageQuery, but returns the list without a wrapper, so exceptions reach
     * the caller.
     */
    @Override
    public List<AdvertiserSumInfoDto> pageQueryAccountList(ReqPageQueryAdvertiserDto req) {
        PageQueryAdvertiserEntity entity = BeanTranslateUtil.translateObject(req, PageQueryAdvertiserEntity.class);
        List<AdvertiserSumInfoDO> infoList = accountService.pageQueryAccountList(entity);
        return BeanTranslateUtil.translateListObject(infoList, AdvertiserSumInfoDto.class);
    }

    /**
     * Companion count for pageQueryAccountList, using the same entity conversion, so the same
     * request gives a matching total.
     */
    @Override
    public Integer countPageQueryAccountList(ReqPageQueryAdvertiserDto req) {
        PageQueryAdvertiserEntity entity = BeanTranslateUtil.translateObject(req, PageQueryAdvertiserEntity.class);
        return accountService.countPageQueryAccountList(entity);
    }

    /**
     * Wrapped count for the second pageQuery; the request goes through the same conversion so both
     * calls filter alike.
     */
    @Override
    public DubboResult<Integer> getPageQueryAmount(ReqPageQueryAdvertiserDto req) {
        try {
            PageQueryAdvertiserEntity entity = BeanTranslateUtil.translateObject(req, PageQueryAdvertiserEntity.class);
            Integer count = accountService.getPageQueryAmount(entity);
            return DubboResult.successResult(count);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.getPageQueryAmount error , req=[{}]",req);
            return exceptionFailure(e);
        }
    }

    /**
     * Loads the account rows for the given advertiser ids and converts them to AccountDto.
     */
    @Override
    public DubboResult<List<AccountDto>> selectAdvertiserListByIds(List<Long> advertiserIds) {
        try {
            List<AccountDO> advertiserList = accountService.selectAdvertiserListByIds(advertiserIds);
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(advertiserList, AccountDto.class));
        }catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.selectAdvertiserListByIds error , advertiserIds=[{}]",advertiserIds);
            return exceptionFailure(e);
        }
    }

    /**
     * Passes the ids and userType unchanged to the service; no wrapper or catch.
     */
    @Override
    public List<AccountDto> selectByUserTypeAndIds(List<Long> ids , Integer userType){
        return BeanTranslateUtil.translateListObject(accountService.selectByUserTypeAndIds(ids,userType),AccountDto.class);
    }

    /**
     * Wrapped lookup of advertiser ids by their own company name and their agent's company name;
     * selectIdsByCompanyAndAgentName below is the unwrapped form.
     */
    @Override
    public DubboResult<List<Long>> selectAdvertiserIdsByName(String companyName, String agentCompanyName) {
        try {
            return DubboResult.successResult(accountService.selectAdvertiserIdsByName(companyName,agentCompanyName));
        }catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.selectAdvertiserIdsByName error ,param companyName=[{}],agentCompanyName=[{}]",companyName,agentCompanyName);
            return exceptionFailure(e);
        }
    }

    @Override
    public List<Long> selectIdsByCompanyAndAgentName(String companyName, String agentCompanyName) {
        return accountService.selectIdsByCompanyAndAgentName(companyName , agentCompanyName);
    }

    /**
     * Applies the edit through AccountService.edit and returns its boolean.
     */
    @Override
    public DubboResult<Boolean> changeAccountInfo(ReqAccountEditDto editDto) {
        try{
            return DubboResult.successResult(accountService.edit(editDto));
        }catch (Exception e){
            logger.info("RemoteAccountBackendServiceImpl.changeAccountInfo error ,param editDto=[{}]",editDto);
            return exceptionFailure(e);
        }
    }

    /**
     * Copies the query DTO into an AccountQuery before passing it to the service.
     */
    @Override
    public List<Long> getAccountIds(AccountQueryDto queryDto) {
        AccountQuery accountQuery = BeanTranslateUtil.translateObject(queryDto, AccountQuery.class);
        return accountService.getAccountIds(accountQuery);
    }

    /**
     * Returns the service's int and 0 on failure, so callers cannot tell a failed update from one
     * that changed no rows. Since e follows the placeholders, SLF4J logs it with its stack trace.
     */
    @Override
    public int updateById(AccountDto accountDto) {
        try {
            return accountService.updateById(BeanUtils.copy(accountDto, AccountDO.class));
        }catch (Exception e){
            logger.info("RemoteAccountBackendServiceImpl.updateById error ,param accountDto=[{}]",accountDto, e);
            return 0;
        }
    }

    /**
     * A failure is logged with its stack trace and turned into an empty list, so callers see the
     * same result for an error as for no appointments.
     */
    @Override
    public List<RspAppointmentInfo> selectAppointmentInfo(QueryDto queryDto) {
        try {
            return appointmentInfoService.selectAppointmentInfo(queryDto);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.selectAppointmentInfo error ,param queryDto=[{}]", queryDto, e);
            return Lists.newArrayList();
        }
    }

    /**
     * Returns 0 on failure, matching the empty list from selectAppointmentInfo for the same query.
     */
    @Override
    public Integer selectAppointmentInfoCount(QueryDto queryDto) {
        try {
            return appointmentInfoService.selectAppointmentInfoCount(queryDto);
        } catch (Exception e) {
            logger.info("RemoteAccountBackendServiceImpl.selectAppointmentInfoCount error ,param queryDto=[{}]", queryDto, e);
            return 0;
        }
    }

    /**
     * Passes through the service's list with no wrapper or catch.
     */
    @Override
    public List<Long> getSpecialAgentIds() {
        return accountService.getSpecialAgentIds();
    }


}
