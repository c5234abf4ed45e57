/*
 * Handles the back-office finance operations between agents and their advertisers: daily budget
 * changes, balance views split by operating main type, a paged finance list, and two money
 * movements, an agent charging an advertiser and an advertiser calling money back to its agent.
 * Both movements follow the same path. The accounts are checked outside any transaction. Then,
 * inside TransactionTemplate, the code plans per-main-type moves that drain one main type before
 * the next and applies them with doHandleTransFee. For each move it re-reads both balances, splits
 * the amount into cash and cashback, writes paired recharge records and daily statistics, and
 * resets the receiver's cashback rate to a balance-weighted average. Planning errors become a
 * success=false map plus rollback-only, and the public method then either refreshes advert status
 * or throws.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advertiser;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.api.dto.rsp.FinanceInfoDto;
import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.api.enums.fincance.FinanceOperatorType;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteFinanceBackendService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.api.vo.AccountMainTypeBalanceVO;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advertiser.AccountFinanceBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.finance.AccountMainTypeBalanceBO;
import cn.com.talrevex.tuia.core.biz.bo.finance.AccountNewMainTypeFinanceUpdateBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertStatisticsDataDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AgentDataDO;
import cn.com.talrevex.tuia.core.biz.model.ValidAdvert;
import cn.com.talrevex.tuia.core.biz.service.account.CashBackService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.AccountMainTypeEnum;
import cn.com.tuia.advert.enums.CurrentMainStatusEnum;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import lombok.Data;
import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Spring service bean that keeps no per-request state in fields; all request data travels through
 * parameters and the result maps each method builds.
 */
@Service
public class AccountFinanceBackendBOImpl implements AccountFinanceBackendBO {
    /**
     * Used by the transactional helpers to log a TuiaCoreException before it is turned into a
     * failure map.
     */
    protected Logger logger = LoggerFactory.getLogger(AccountFinanceBackendBOImpl.class);

    /**
     * Key for the Boolean outcome that doCharge and the private callBackToAgent store.
     * buildChargeResult and buildCallBackResult read it after the transaction to decide whether to
     * return the map or throw.
     */
    private static final String SUCCESS = "success";

    @Resource
    private AdvertService advertService;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Resource
    private AccountService accountService;

    @Autowired
    private AccountDao accountDao;

    //账户财务信息相关
    @Resource
    private AccountFinanceService accountFinanceService;

    @Resource
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;

    @Resource
    private AdvertCommonBackendBO advertCommonService;

    @Resource
    private AccountFinanceRecordService accountFinanceRecordService;

    /**
     * Wraps the balance-moving part of charge and callBackToAgent. Balance updates, records and
     * statistics then either all commit or are all rolled back when a helper marks the status
     * rollback-only.
     */
    @Resource
    private TransactionTemplate transactionTemplate;

    /**
     * Source of today's consumption totals per agent and per advertiser for the paged finance
     * list.
     */
    @Resource
    private DwAdvertItemAgentDayDAO dwAdvertItemAgentDayDAO;

    /**
     * Receives the old cashback rate whenever a charge or call-back changes the receiver's rate.
     */
    @Resource
    private CashBackService cashBackService;

    /**
     * Supplies the balance and cashback rate of an account for one main type; every balance view,
     * transfer plan and record in this class reads from it.
     */
    @Resource
    private RemoteFinanceBackendService remoteFinanceBackendService;

    /**
     * Saves a new daily budget and, when the change moves adverts between states, re-evaluates the
     * account's adverts. The finance row must exist, otherwise E0200022. checkBudgetPerDay decides
     * which advert valid status to re-check. When it returns null (same budget, or both null)
     * nothing is written, not even the budget. Each selected advert's status is recomputed by
     * advertCommonService rather than set directly, and all are saved in one batch call.
     */
    @Override
    public void updateAccountBudgetPerDay(Long accountId, Long budgetPerDay) throws TuiaCoreException {
        // 查询账户
        AccountFinanceDto accountFinanceDO = accountFinanceService.selectByAccountId(accountId);

        //校验账户是否存在并且校验budgetPerDay
        if (accountFinanceDO == null) {
            throw new TuiaCoreException(ErrorCode.E0200022);
        }

        // Example: stored 100 and new 200 gives 6, stored 200 and new 100 gives 1, stored 100 and
        // new 100 gives null.
        Integer validStatus = checkBudgetPerDay(accountFinanceDO.getBudgetPerDay(), budgetPerDay);
        //更新账号
        if (null != validStatus) {
            // The budget is written before any advert is touched. A false return aborts with the
            // same error code as a missing account, so no advert status changes.
            if (!accountFinanceService.updateAccountBudgetPerDay(accountId, budgetPerDay)) {
                throw new TuiaCoreException(ErrorCode.E0200022);
            }

            // Only adverts currently in the status returned above are re-evaluated; the account's
            // other adverts keep their status.
            List<AdvertDto> adverts = advertService.selectByAccountIdAndValidStatus(accountId, validStatus);

            if (CollectionUtils.isNotEmpty(adverts)) {
                List<ValidAdvert> params = new ArrayList<>(adverts.size());
                List<Long> ids = Lists.newArrayList();
                for (AdvertDto advertsDO : adverts) {
                    // Recomputed per advert with one call each, so the saved status can differ
                    // from validStatus.
                    int status = advertCommonService.getValidStatus(advertsDO.getId());
                    ValidAdvert validParam = new ValidAdvert();
                    validParam.setAdvertId(advertsDO.getId());
                    validParam.setValidStatus(status);
                    // Each advert gets the current time in milliseconds as its order level, read
                    // separately on each loop pass.
                    validParam.setOrderLevel(System.currentTimeMillis());
                    params.add(validParam);
                    ids.add(advertsDO.getId());
                }
                // One batch write for all re-evaluated adverts of the account.
                advertService.updateListValidStatus(params);
            }
        }
    }

    /**
     * 判断状态变化
     *
     * @param srcBudget
     * @param budgetPerDay
     * @return null 不需要更新广告相关属性
     */
    private Integer checkBudgetPerDay(Long srcBudget, Long budgetPerDay) {
        // Raising or removing the limit (stored value present, new one null or larger) returns 6.
        // Setting a first limit or cutting it (new value present, stored one null or larger)
        // returns 1. The first branch is tested first, so stored 100 with new null returns 6 and
        // never reaches the second test.
        if (srcBudget != null && (budgetPerDay == null || srcBudget < budgetPerDay)) {
            return 6;
        } else if (budgetPerDay != null && (srcBudget == null || srcBudget > budgetPerDay)) {
            return 1;
        } else {
            // Equal values, and the case where both are null, land here.
            return null;
        }
    }

    /**
     * Builds the agent's dashboard map. It holds the balance for the requested main type, or the
     * sum over the previous and current main types when none is given and the agent is mid-change.
     * It also holds the per-main-type list, today's outgoing balance total and the advert count.
     * The agent is loaded twice; the second copy only feeds the account-level check.
     */
    @Override
    public Map<String, Object> getFinanceByAgent(Long agentId, Integer effectiveMainType) throws TuiaCoreException {
        Map<String, Object> result = new HashMap<>();
        // The returned account is dereferenced directly, so agentId must name an existing account.
        AccountDto agent = accountService.selectByPrimaryKey(agentId);
        List<AccountMainTypeBalanceVO> multipleMainTypeBalanceList = Lists.newArrayList();
        AccountMainTypeBalanceBO accountMainTypeBalanceBO = getAndWrapAccountMainTypeBalanceInfo(effectiveMainType, agent, multipleMainTypeBalanceList);
        result.put("accountId", agent.getId());
        result.put("balance", accountMainTypeBalanceBO.getBalance());
        result.put("multiMainTypeBalanceList", multipleMainTypeBalanceList);
        // Cash is balance minus cashback: a balance of 10000 with cashback 1500 gives 6500. It is
        // always computed but only put into the map for level-0 accounts.
        long cash = accountMainTypeBalanceBO.getBalance() - accountMainTypeBalanceBO.getCashBack();
        // Summed from the start of today on the server clock and filtered by the same main type
        // argument, which may be null.
        Long consume = accountFinanceStatisticsDayService.selectBalanceOutSumByAgent(agentId, new DateTime().withTimeAtStartOfDay().toDate(), effectiveMainType);
        result.put("consumeCurDay", consume);
        Integer advertAmount = advertService.selectAmountByAgentId(agentId);
        result.put("advertAmount", advertAmount);
        AccountDto agentAccountDto = accountService.selectByPrimaryKey(agentId);
        // Only an account level of 0 exposes cash and cashBack; other levels return the map
        // without those two keys.
        if (agentAccountDto.getAccountLevel().intValue() == 0) {
            // 代理商的现金和返点
            result.put("cash", cash);
            result.put("cashBack", accountMainTypeBalanceBO.getCashBack());
        }
        return result;
    }

    /**
     * Returns the advertiser's contact fields and balances, together with the upper limits for
     * recharge and call-back. maxCallBackAmount is the advertiser's own resolved balance.
     * maxRechargeAmount comes from the agent's balance and stays 0 when no branch below matches.
     */
    @Override
    public Map<String, Object> getFinanceInfoByAdvertiserId(Long agentId, long advertiserId, Integer effectiveMainType) throws TuiaCoreException {
        Map<String, Object> result = new HashMap<>();
        AccountDto account = accountService.selectByPrimaryKey(advertiserId);


        // A null agentId on the advertiser also fails, so only advertisers attached to this agent
        // get through; otherwise E0200000.
        if (account == null || account.getAgentId() == null || !account.getAgentId().equals(agentId)) {
            throw new TuiaCoreException(ErrorCode.E0200000);
        }
        // Remains 0 when the advertiser's list is non-empty but neither owner-and-status branch
        // below matches.
        Long maxRechargeAmount = 0L;
        result.put("email", account.getEmail());
        result.put("id", advertiserId);
        result.put("checkStatus", account.getCheckStatus());
        result.put("companyName", account.getCompanyName());
        result.put("linkman", account.getLinkman());
        result.put("linkmanQQ", account.getLinkmanQQ());
        result.put("linkmanPhone", account.getLinkmanPhone());

        List<AccountMainTypeBalanceVO> advertiseMultipleMainTypeBalanceList = Lists.newArrayList();
        // The list is filled only when effectiveMainType is null and the advertiser is changing or
        // has finished changing; its emptiness drives the branch below.
        AccountMainTypeBalanceBO advertiserMainTypeBalanceBO = getAndWrapAccountMainTypeBalanceInfo(effectiveMainType, account, advertiseMultipleMainTypeBalanceList);
        Long maxCallBackAmount = advertiserMainTypeBalanceBO.getBalance();

        // Put into the map before it is filled, so the later setters change the same instance the
        // map holds.
        MainTypeVO mainTypeVO = new MainTypeVO();
        result.put("effectMainTypeInfo", mainTypeVO);
        result.put("multiMainTypeBalanceList", advertiseMultipleMainTypeBalanceList);
        result.put("balance", advertiserMainTypeBalanceBO.getBalance());

        // Cash is the balance minus the derived cashback, summed over both main types in the split
        // case.
        result.put("cash", advertiserMainTypeBalanceBO.getBalance() - advertiserMainTypeBalanceBO.getCashBack());
        result.put("cashBack", advertiserMainTypeBalanceBO.getCashBack());

        AccountDto agent = accountService.selectByPrimaryKey(agentId);
        List<AccountMainTypeBalanceVO> agentMultipleMainTypeBalanceList = Lists.newArrayList();

        // Uses the same effectiveMainType; the agent's list is filled only if the agent itself is
        // mid-change.
        AccountMainTypeBalanceBO agentMainTypeBalanceBO = getAndWrapAccountMainTypeBalanceInfo(effectiveMainType, agent, agentMultipleMainTypeBalanceList);
        // Non-empty means the advertiser's balance was split over two main types. Empty means a
        // main type was given or the advertiser is in its original state.
        if (CollectionUtils.isNotEmpty(advertiseMultipleMainTypeBalanceList)) {
            // Both accounts must share the current company owner. In the changing state the
            // agent's resolved balance caps the recharge, and the previous owner is reported as
            // effective.
            if (Objects.equals(account.getCompanyOwner(), agent.getCompanyOwner()) &&
                    CurrentMainStatusEnum.ORIGINAL_MAIN_TYPE_CHANGING_STATUS.getStatus().equals(account.getCurrentMainStatus())) {
                maxRechargeAmount = agentMainTypeBalanceBO.getBalance();
                mainTypeVO.setEffectMainType(account.getPreCompanyOwner());
                mainTypeVO.setEffectMainTypeName(AccountMainTypeEnum.getByCode(mainTypeVO.getEffectMainType()).getDesc());
            }
            if (Objects.equals(account.getCompanyOwner(), agent.getCompanyOwner()) &&
                    CurrentMainStatusEnum.CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS.getStatus().equals(account.getCurrentMainStatus())) {
                // Only the agent's entry for its current owner counts: entries of 3000 (previous)
                // and 7000 (current) give 7000. An empty agent list sums to 0.
                maxRechargeAmount = agentMultipleMainTypeBalanceList.stream().filter(e -> Objects.equals(e.getMainType(), agent.getCompanyOwner())).mapToLong(AccountMainTypeBalanceVO::getMainTypeBalance).sum();
                mainTypeVO.setEffectMainType(account.getCompanyOwner());
                mainTypeVO.setEffectMainTypeName(AccountMainTypeEnum.getByCode(mainTypeVO.getEffectMainType()).getDesc());
            }
        } else {
            // No split on the advertiser side, so the agent's balance as resolved above caps the
            // recharge and the advertiser's current owner is reported.
            maxRechargeAmount = agentMainTypeBalanceBO.getBalance();
            mainTypeVO.setEffectMainType(account.getCompanyOwner());
            mainTypeVO.setEffectMainTypeName(AccountMainTypeEnum.getByCode(mainTypeVO.getEffectMainType()).getDesc());
        }


        result.put("maxRechargeAmount", maxRechargeAmount);
        // The advertiser can call back at most its full resolved balance, cashback included.
        result.put("maxCallBackAmount", maxCallBackAmount);
        return result;
    }


    /**
     * Resolves one balance and cashback pair for an account and, only in the mid-change case, also
     * fills the caller's list. A given main type takes precedence over the account's status.
     * Original status uses the current company owner. Changing or change-success adds the previous
     * owner's entry, then the current owner's, and sums both fields. Any other status returns the
     * BO with nothing set.
     */
    private AccountMainTypeBalanceBO getAndWrapAccountMainTypeBalanceInfo(Integer effectiveMainType, AccountDto account,
                                                                          List<AccountMainTypeBalanceVO> multipleMainTypeBalanceList) {
        AccountMainTypeBalanceBO accountMainTypeBalanceBO = new AccountMainTypeBalanceBO();
        boolean isMainTypeNull = effectiveMainType == null;
        boolean isOriginalMainStatus = CurrentMainStatusEnum.ORIGINAL_MAIN_TYPE_STATUS.getStatus().equals(account.getCurrentMainStatus());
        // Either status counts as changing, so an in-progress change and a completed change both
        // sum two main types.
        boolean isChangMainStatus = CurrentMainStatusEnum.ORIGINAL_MAIN_TYPE_CHANGING_STATUS.getStatus().equals(account.getCurrentMainStatus()) || CurrentMainStatusEnum.CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS.getStatus().equals(account.getCurrentMainStatus());
        // With a main type given the list is left untouched, so callers see it empty.
        if (!isMainTypeNull) {
            AccountMainTypeBalanceVO accountNewMainTypeFinanceVO = wrapAccountMainTypeBalanceVO(account, effectiveMainType);
            accountMainTypeBalanceBO.setBalance(accountNewMainTypeFinanceVO.getMainTypeBalance());
            accountMainTypeBalanceBO.setCashBack(accountNewMainTypeFinanceVO.getCashBack());
            return accountMainTypeBalanceBO;
        }
        if (isOriginalMainStatus) {
            AccountMainTypeBalanceVO accountNewMainTypeFinanceVO = wrapAccountMainTypeBalanceVO(account, account.getCompanyOwner());
            accountMainTypeBalanceBO.setBalance(accountNewMainTypeFinanceVO.getMainTypeBalance());
            accountMainTypeBalanceBO.setCashBack(accountNewMainTypeFinanceVO.getCashBack());
            return accountMainTypeBalanceBO;
        }

        if (isChangMainStatus) {
            // Index 0 of the list is the previous owner and index 1 the current one.
            multipleMainTypeBalanceList.add(wrapAccountMainTypeBalanceVO(account, account.getPreCompanyOwner()));
            multipleMainTypeBalanceList.add(wrapAccountMainTypeBalanceVO(account, account.getCompanyOwner()));
            // Example: the previous owner with balance 4000 and cashback 400, plus the current
            // owner with 6000 and 900, gives balance 10000 and cashback 1300.
            accountMainTypeBalanceBO.setBalance(multipleMainTypeBalanceList.stream().mapToLong(AccountMainTypeBalanceVO::getMainTypeBalance).sum());
            accountMainTypeBalanceBO.setCashBack(multipleMainTypeBalanceList.stream().mapToLong(AccountMainTypeBalanceVO::getCashBack).sum());
            return accountMainTypeBalanceBO;
        }
        return accountMainTypeBalanceBO;
    }

    /**
     * 1.获取主体余额
     * 2.组装返回值
     *
     * @param account
     * @param companyOwner
     * @return
     */
    @NotNull
    private AccountMainTypeBalanceVO wrapAccountMainTypeBalanceVO(AccountDto account, Integer companyOwner) {
        // A null finance row is treated as zero balance and zero rate, and the remaining fields
        // follow from that. An unknown main type code gives a null name instead of failing.
        AccountNewMainTypeFinanceDTO accountNewMainTypeFinanceDTO = remoteFinanceBackendService.getAccountFinanceByMainType(account.getId(), companyOwner);
        AccountMainTypeBalanceVO accountMainTypeBalanceVO = new AccountMainTypeBalanceVO();
        accountMainTypeBalanceVO.setMainType(companyOwner);
        accountMainTypeBalanceVO.setMainTypeName(Optional.ofNullable(AccountMainTypeEnum.getByCode(companyOwner)).map(AccountMainTypeEnum::getDesc).orElse(null));
        accountMainTypeBalanceVO.setMainTypeBalance(Optional.ofNullable(accountNewMainTypeFinanceDTO).map(AccountNewMainTypeFinanceDTO::getBalance).orElse(0L));
        // Cashback is derived from the balance and the row's rate rather than stored. Cash on the
        // next line is the remainder: balance 10000 with a computed cashback of 1200 gives cash
        // 8800.
        accountMainTypeBalanceVO.setCashBack(FinanceUtils.calculate(accountMainTypeBalanceVO.getMainTypeBalance(), Optional.ofNullable(accountNewMainTypeFinanceDTO).map(AccountNewMainTypeFinanceDTO::getCashBackRate).orElse(0L)));
        accountMainTypeBalanceVO.setCash(accountMainTypeBalanceVO.getMainTypeBalance() - accountMainTypeBalanceVO.getCashBack());
        return accountMainTypeBalanceVO;
    }

    /**
     * 更新流水详情
     *
     * @param amount
     * @param rate
     * @param financeBalance
     * @param balanceRecordType
     * @param curDate
     */
    private void updateFinanceStatistics(Long amount, Long rate, AccountNewMainTypeFinanceDTO financeBalance,
                                         BalanceRecordType balanceRecordType, Date curDate, Integer effectiveMainType) {
        // Adds one signed movement to the account's daily statistics row for this record type and
        // main type. It tries an update first and inserts only when no row matched. Positive
        // amounts go to the in columns. Other amounts go to the out columns as positive values:
        // -500 sets balanceOut to 500 and cashBackOut to the negation of the cashback computed
        // from -500.
        AccountFinanceStatisticsDayDO statisticsDay = new AccountFinanceStatisticsDayDO();
        statisticsDay.setAccountId(financeBalance.getAccountId());
        // Truncated to midnight so all of a day's movements share one row key.
        statisticsDay.setCurDate(new DateTime(curDate).withTimeAtStartOfDay().toDate());
        statisticsDay.setType(balanceRecordType.getType());
        // Both cashback columns start at 0, so the column for the other direction is written as 0
        // rather than left unset.
        statisticsDay.setCashBackIn(0L);
        statisticsDay.setCashBackOut(0L);
        statisticsDay.setEffectiveMainType(effectiveMainType);
        Long cashBack = FinanceUtils.calculate(amount, rate);
        boolean existRecord;

        // Callers skip zero amounts, so in practice the else branch only receives strictly
        // negative values.
        if (amount > 0) {
            statisticsDay.setBalanceIn(amount);
            statisticsDay.setCashBackIn(cashBack);
            existRecord = accountFinanceStatisticsDayService.updateBalanceIn(statisticsDay);
        } else {
            statisticsDay.setBalanceOut(-amount);
            statisticsDay.setCashBackOut(-cashBack);
            existRecord = accountFinanceStatisticsDayService.updateBalanceOut(statisticsDay);
        }
        // financeId and remark are set only on the insert path; the update calls get the row
        // without them.
        if (!existRecord) {
            statisticsDay.setFinanceId(financeBalance.getId());
            statisticsDay.setRemark(balanceRecordType.getRemark());
            accountFinanceStatisticsDayService.insert(statisticsDay);
        }
    }

    /**
     * 分页获取财务列表
     *
     * @param req
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public PageDto<FinanceInfoDto> getFinanceInfoList(ReqPageQueryAccount req) throws TuiaCoreException {
        // Lists the agents and advertisers on one page of accounts with balance, operator name and
        // today's consumption, then sorts and pages the result in memory. Balances are summed per
        // account over all of its main-type rows. Sorting is by consumeTotal when sort names that
        // field, otherwise by balance. Order is descending unless order is a non-blank value other
        // than desc.
        List<FinanceInfoDto> financeList = new ArrayList();
        Integer totalCount = 0;

        //查询分页代理和广告主
        req.setUserTypes(Arrays.asList(AccountType.ADVERTISER.getAccountType(), AccountType.AGENT.getAccountType()));
        // The request's user types were just overwritten with advertiser and agent, so only those
        // accounts come back.
        List<AccountDto> accountList = accountService.selectAdvertiserIdList(req);
        if (CollectionUtils.isEmpty(accountList)) {
            // Empty page: total 0, an empty list and the request's page size.
            return new PageDto(totalCount, financeList, req.getPageSize());
        }
        // If an id appears twice, the later account is kept.
        Map<Long, AccountDto> accountMap = accountList.stream()
                .collect(Collectors.toMap(BaseDto::getId, dto -> dto, (oldVal, newVal) -> newVal));

        //分组（true：广告主，false：代理）
        Map<Boolean, List<AccountDto>> accountAgentMap = accountList
                .stream()
                .collect(
                        Collectors.partitioningBy(dto -> dto.getUserType().intValue() == AccountType.ADVERTISER.getAccountType())
                );

        //查询广告主和代理Id
        List<Long> agentIds = accountAgentMap.get(false).stream().map(BaseDto::getId).collect(Collectors.toList());
        List<Long> advertiserIds = accountAgentMap.get(true).stream().map(BaseDto::getId).collect(Collectors.toList());
        List<Long> allAccountIds = Lists.newArrayList();
        allAccountIds.addAll(agentIds);
        allAccountIds.addAll(advertiserIds);

        // Saved before the request's page size is cleared; the saved value drives skip, limit and
        // the returned PageDto.
        Integer pageSize = req.getPageSize();
        // 计算总条数，  将req的分页设置为null
        req.setPageSize(null);
        // One row per account and main type for the ids on this page. The total count is the size
        // of this row list, taken before the rows are grouped by account.
        List<AccountNewMainTypeFinanceDTO> financeOrderList = accountFinanceService.listAllBalanceByAccountIdOrMainTypeNull(allAccountIds, req.getEffectiveMainType());
        totalCount = financeOrderList.size();
        // Only advertisers are looked up, so agents get an empty operator name.
        Map<Long, AccountDto> operatorMap = accountService.selectOperatorMap(advertiserIds);
        // Both consumption maps cover today only; see the two helpers below.
        Map<Long, Long> totalAdvertiserConsumeMap = getAdvertiserConsumeTotalMap(advertiserIds);
        Map<Long, Long> totalAgentConsumeMap = getAgentConsumeTotalMap(agentIds);
        //财务信息处理
        financeList = financeOrderList.stream()
                .collect(Collectors.groupingBy(AccountNewMainTypeFinanceDTO::getAccountId))
                .entrySet().stream()
                .map(finance -> {
                    // A row whose account id is not among this page's accounts produces null
                    // instead of an entry.
                    AccountDto accountDto = accountMap.get(finance.getKey());
                    if (accountDto == null) {
                        return null;
                    }

                    FinanceInfoDto financeInfo = new FinanceInfoDto();

                    financeInfo.setId(finance.getKey());
                    financeInfo.setCompanyName(accountDto.getCompanyName());
                    financeInfo.setLinkman(accountDto.getLinkman());
                    financeInfo.setLinkmanPhone(accountDto.getLinkmanPhone());

                    //余额
                    financeInfo.setBalance(finance.getValue().stream().mapToLong(AccountNewMainTypeFinanceDTO::getBalance).sum());

                    //运营主体信息
                    String operatorName = Optional.ofNullable(operatorMap.get(finance.getKey())).map(AccountDto::getCompanyName).orElse("");
                    financeInfo.setOperatorName(operatorName);

                    //总共消耗
                    financeInfo.setConsumeTotal(0L);
                    // Starts at 0. The advertiser total is applied, then the agent total, so the
                    // agent value wins if both maps hold the key. A null total in either map is
                    // skipped by Optional.
                    Optional.ofNullable(totalAdvertiserConsumeMap.get(finance.getKey())).ifPresent(consumeTotal -> financeInfo.setConsumeTotal(consumeTotal));
                    Optional.ofNullable(totalAgentConsumeMap.get(finance.getKey())).ifPresent(consumeTotal -> financeInfo.setConsumeTotal(consumeTotal));
                    return financeInfo;
                }).collect(Collectors.toList());


        //跳过的条数
        Long skipNumber = (req.getCurrentPage() - 1) * (long) pageSize;
        // nullsLast applies in ascending order; once reversed() is applied for descending, null
        // values sort first.
        Comparator<Long> longComparator = Comparator.nullsLast(Comparator.naturalOrder());
        // Blank order and desc both mean descending; any other non-blank text keeps ascending.
        if (StringUtils.isBlank(req.getOrder()) || "desc".equals(req.getOrder())) {
            longComparator = longComparator.reversed();
        }
        Stream<FinanceInfoDto> advertSumInfoStream = financeList.stream();
        //排序处理
        if (StringUtils.isNotBlank(req.getSort()) && req.getSort().equals("consumeTotal")) {
            // Any other sort value, blank included, falls back to balance.
            advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(FinanceInfoDto::getConsumeTotal, longComparator));
        } else {
            advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(FinanceInfoDto::getBalance, longComparator));
        }

        //分页操作
        financeList = advertSumInfoStream.skip(skipNumber).limit(pageSize).collect(Collectors.toList());
        // Paged after sorting the whole list, using the page size saved before it was cleared.
        return new PageDto(totalCount, financeList, pageSize);
    }

    /**
     * Maps each agent id to today's consumption from the day report, with today's day string as
     * both start and end. Empty input or no rows gives an empty map. Null rows and null totals are
     * dropped, and for a repeated agent id the later row wins.
     */
    private Map<Long, Long> getAgentConsumeTotalMap(List<Long> agentIds) {
        if (CollectionUtils.isEmpty(agentIds)) {
            return Maps.newHashMap();
        }
        String curDate = DateUtils.getDayStr(new Date());
        List<AgentDataDO> listAgentDataDO = dwAdvertItemAgentDayDAO.selectAdvertDataByAgentIds(curDate, curDate, agentIds);

        if (CollectionUtils.isEmpty(listAgentDataDO)) {
            return Maps.newHashMap();
        }

        return listAgentDataDO.stream().filter(dto -> null != dto && null != dto.getConsumeTotal())
                .collect(Collectors.toMap(AgentDataDO::getAgentId, AdvertStatisticsDataDO::getConsumeTotal, (oldVal, newVal) -> newVal));
    }

    /**
     * Maps each advertiser id to today's consumption through getAdvertiserData, with start and end
     * both set to today's day string. Unlike the agent map, null totals are stored as null values
     * and a repeated id is overwritten by the later row; the caller's Optional handles the nulls.
     */
    private Map<Long, Long> getAdvertiserConsumeTotalMap(List<Long> advertiserIds) {
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return Maps.newHashMap();
        }
        GetAdvertiserDataReq advertiserDataReq = new GetAdvertiserDataReq();
        advertiserDataReq.setAccountIds(advertiserIds);
        Date date = new DateTime().withTimeAtStartOfDay().toDate();
        advertiserDataReq.setStartDate(DateUtils.getDayStr(date));
        advertiserDataReq.setEndDate(DateUtils.getDayStr(date));

        //获取投放整体数据
        List<GetAdvertiserDataRsp> advertStatistics = dwAdvertItemAgentDayDAO.getAdvertiserData(advertiserDataReq);
        // Sized to the row count; no rows gives an empty map.
        Map<Long, Long> totalConsumeMap = new HashMap<>(advertStatistics.size());
        for (GetAdvertiserDataRsp advertStatistic : advertStatistics) {
            totalConsumeMap.put(advertStatistic.getId(), advertStatistic.getConsumeTotal());
        }

        return totalConsumeMap;
    }

    /**
     * Delegates paging to the statistics service, then fills in company names with one batch
     * account lookup for the page's account ids. Accounts not found get an empty name, and an
     * empty page is returned unchanged.
     */
    @Override
    public PageDto<FinanceRecordDto> getFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        //查询分页记录
        PageDto<FinanceRecordDto> pageDto = accountFinanceStatisticsDayService.getFinanceRecordListByAgent(agentId, req);

        //封装返回
        if (CollectionUtils.isNotEmpty(pageDto.getList())) {
            List<Long> idList = new ArrayList<>(pageDto.getList().size());
            for (FinanceRecordDto finance : pageDto.getList()) {
                idList.add(finance.getAccountId());
            }
            // One batch lookup for the whole page; repeated account ids collapse into one map
            // entry.
            Map<Long, AccountDto> accountMap = accountService.selectAccountMap(idList);
            for (FinanceRecordDto finance : pageDto.getList()) {
                AccountDto account = accountMap.get(finance.getAccountId());
                finance.setCompanyName(account != null ? account.getCompanyName() : "");
            }
        }
        return pageDto;
    }

    /**
     * Writes one recharge record. Callers pass the counterpart as recharge and the account whose
     * balance moved as payee, so balance and beforeRate describe the payee. An agentId of 0 marks
     * an account as the agent operator type; any other value, as the advertiser type. Both
     * timestamps take the given date, so all records of one transfer share a time.
     */
    private Long addFinanceRecord(Long amount,
                                  Long balanceAfterRecharge,
                                  Long cashBackRateBeforeRecharge,
                                  BalanceRecordType balanceRecordType,
                                  AccountDto recharge,
                                  AccountDto payee,
                                  Integer effectiveMainType,
                                  Date date) {
        //构建记录对象
        AccountRechargeRecordDO record = new AccountRechargeRecordDO();
        record.setRechargeId(recharge.getId());
        record.setPayeeId(payee.getId());
        record.setRechargeEmail(recharge.getEmail());
        record.setRechargeName(recharge.getCompanyName());
        record.setRechargeType(recharge.getAgentId() == 0 ? FinanceOperatorType.AGENT.getType() : FinanceOperatorType.ADVERTISER.getType());
        record.setPayeeEmail(payee.getEmail());
        record.setPayeeName(payee.getCompanyName());
        record.setPayeeType(payee.getAgentId() == 0 ? FinanceOperatorType.AGENT.getType() : FinanceOperatorType.ADVERTISER.getType());
        record.setRechargeMoney(amount);
        record.setRecordType(balanceRecordType.getType());
        record.setRemark(balanceRecordType.getDetail());
        record.setBalance(balanceAfterRecharge);
        record.setBeforeRate(cashBackRateBeforeRecharge);
        record.setEffectiveMainType(effectiveMainType);
        record.setGmtCreate(date);
        record.setGmtModified(date);

        //保存记录
        accountFinanceRecordService.save(record);
        // The id read after save is what callers collect into rechargeIds.
        return record.getId();
    }

    /**
     * 给广告主充值（流水记录在充值记录中）
     *
     * @param agentId      代理Id
     * @param advertiserId 广告主Id
     * @param amount       充值金额
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public Map<String, Object> charge(Long agentId, Long advertiserId, Long amount) throws TuiaCoreException {
        // Rejects non-positive amounts before any lookup. Checks run outside the transaction,
        // while the transfer, records and statistics run inside it. buildChargeResult runs after
        // commit, so the advert status refresh happens only after the money has moved.
        if (amount <= 0) {
            throw new TuiaCoreException(ErrorCode.E0001005);
        }
        AccountDto agent = accountService.selectByPrimaryKey(agentId);
        // Throws when the advertiser is not this agent's, or fails the check-status and
        // freeze-status test.
        AccountDto advertiser = checkWhenCharge(agent, advertiserId);

        // Planned errors come back as a failure map, not an exception; any other runtime exception
        // leaves the template and rolls the transaction back.
        Map<String, Object> result = transactionTemplate.execute(status -> doCharge(agent, advertiser, amount, status));
        return buildChargeResult(result, advertiser, amount);
    }

    /**
     * Transaction body of a charge. balanceUpdateHandle plans and applies the per-main-type moves.
     * A false result or a TuiaCoreException marks the transaction rollback-only and returns
     * success=false, with the exception's message in the second case. On success each planned move
     * is recorded in plan order.
     */
    private Map<String, Object> doCharge(AccountDto agent, AccountDto advertiser, Long amount, TransactionStatus status) {
        Map<String, Object> result = new HashMap<>();
        List<AccountNewMainTypeFinanceUpdateBO> newMainTypeFinanceUpdateBOS;
        try {
            newMainTypeFinanceUpdateBOS = Lists.newArrayList();
            boolean updateStatus = balanceUpdateHandle(agent, advertiser, newMainTypeFinanceUpdateBOS, amount);
            // False comes from an unknown main status or an empty plan; no record is written then.
            if (!updateStatus) {
                status.setRollbackOnly();
                result.put(SUCCESS, false);
                return result;
            }
            // The size is only a hint; each move can add up to four ids.
            List<Long> rechargeIds = Lists.newArrayListWithExpectedSize(newMainTypeFinanceUpdateBOS.size());
            newMainTypeFinanceUpdateBOS
                    .forEach(updateMainTypeBalance ->
                            {
                                // Each move adds its cash pair of ids and then its cashback pair;
                                // a pair is skipped when its amount is 0.
                                rechargeIds.addAll(writeChargeRecordAndStatisticsData(agent, advertiser, updateMainTypeBalance));
                            });

            result.put(SUCCESS, true);
            // All ids are joined into one string by StringTool for the caller.
            result.put("rechargeIds", StringTool.getStringByLongList(rechargeIds));
            return result;
        } catch (TuiaCoreException e) {
            logger.error("Charge to advertiser error.", e);
            status.setRollbackOnly();
            result.put(SUCCESS, false);
            result.put("errorMsg", e.getResultMessage());
            return result;
        }
    }

    private List<Long> writeChargeRecordAndStatisticsData(AccountDto agent,
                                                          AccountDto advertiser,
                                                          AccountNewMainTypeFinanceUpdateBO updateMainTypeBalance) {
        // Read after doHandleTransFee has run in this transaction, for the single main type of
        // this move.
        AccountNewMainTypeFinanceDTO agentFinance = remoteFinanceBackendService.getAccountFinanceByMainType(agent.getId(), updateMainTypeBalance.getUpdateMainType());
        AccountNewMainTypeFinanceDTO advertiserFinance = remoteFinanceBackendService.getAccountFinanceByMainType(advertiser.getId(), updateMainTypeBalance.getUpdateMainType());
        return recordChargeCashBackAndStatisticsData(agent, advertiser, updateMainTypeBalance, agentFinance, advertiserFinance);
    }

    /**
     * Records one agent-to-advertiser move on one main type. The cashback share comes from the
     * agent's rate and the rest is cash. Cash records come first and cashback records second, each
     * pair written as agent out, then advertiser in. Afterwards the advertiser's rate is reset to
     * a balance-weighted average, and both daily report rows get the full amount. Example: amount
     * 1000 with a computed cashback of 150 gives cash 850 and records -850/+850, then -150/+150.
     */
    private List<Long> recordChargeCashBackAndStatisticsData(AccountDto agent,
                                                             AccountDto advertiser,
                                                             AccountNewMainTypeFinanceUpdateBO updateMainTypeBalance,
                                                             AccountNewMainTypeFinanceDTO agentFinance,
                                                             AccountNewMainTypeFinanceDTO advertiserFinance) {

        Date curDate = new Date();
        Long agentFinanceCashBackRate = agentFinance.getCashBackRate();
        Long advertiserFinanceCashBackRate = advertiserFinance.getCashBackRate();
        Long amount = updateMainTypeBalance.getUpdateBalance();
        // The payer's rate decides the cashback share of the amount.
        Long cashBack = FinanceUtils.calculate(amount, agentFinanceCashBackRate);
        Long cash = amount - cashBack;

        //代理返点
        Long advertiserFinanceCashBackRateAfterCashRecharge = advertiserFinanceCashBackRate;
        // These start as the original rates and change only when a cash part is recorded.
        Long agentFinanceCashBackRateAfterCashRecharge = agentFinanceCashBackRate;

        //更新账户余额
        //代理
        agentFinance.setBalance(agentFinance.getBalance() + cashBack);
        //广告主
        advertiserFinance.setBalance(advertiserFinance.getBalance() - cashBack);
        // Taken after the temporary shift above, with the agent raised and the advertiser lowered
        // by cashBack. If the fetched balances already include this move, these show the state
        // after only the cash part moved.
        Long agentBalance = agentFinance.getBalance();
        Long advertiserBalance = advertiserFinance.getBalance();
        // One timestamp for every record of this move, separate from curDate, which the statistics
        // use.
        Date now = DateTime.now().toDate();
        List<Long> rechargeIds = new ArrayList<>();

        //现金变化相应考虑
        //1.充值流水记录，代理的
        //2.充值流水记录，广告主的
        //3.表统计，代理的
        //4.表统计，广告主的
        if (!cash.equals(0L)) {

            // The agent's post-cash rate is the cashback value of agentBalance + cash at the old
            // rate, divided by agentBalance and converted to the stored form. Only the agent's
            // cashback record below uses it.
            BigDecimal cashBackRate = FinanceUtils.getRate(FinanceUtils.calculate(Long.valueOf(agentBalance + cash), agentFinanceCashBackRate), agentBalance);
            agentFinanceCashBackRateAfterCashRecharge = FinanceUtils.getRate(cashBackRate);
            // The cash statistics row and the cash record keep the agent's original rate.
            updateFinanceStatistics(-cash, agentFinanceCashBackRate, agentFinance, BalanceRecordType.BALANCE_RECHARGE_AGENT_OUT_CASH, curDate, updateMainTypeBalance.getUpdateMainType());
            Long id1 = addFinanceRecord(-cash,
                    agentBalance,
                    agentFinanceCashBackRate,
                    BalanceRecordType.BALANCE_RECHARGE_AGENT_OUT_CASH,
                    advertiser,
                    agent,
                    updateMainTypeBalance.getUpdateMainType(),
                    now);

            //广告主返点记录
            BigDecimal cashBackRateAfterCashRecharge = FinanceUtils.getRate(FinanceUtils.calculate(Long.valueOf(advertiserBalance - cash), advertiserFinanceCashBackRate), advertiserBalance);
            // The advertiser's post-cash rate, built the same way from advertiserBalance - cash.
            advertiserFinanceCashBackRateAfterCashRecharge = FinanceUtils.getRate(cashBackRateAfterCashRecharge);
            updateFinanceStatistics(cash, advertiserFinanceCashBackRate, advertiserFinance, BalanceRecordType.BALANCE_RECHARGE_AD_IN_CASH, curDate, updateMainTypeBalance.getUpdateMainType());
            Long id2 = addFinanceRecord(
                    cash,
                    advertiserBalance,
                    advertiserFinanceCashBackRate,
                    BalanceRecordType.BALANCE_RECHARGE_AD_IN_CASH,
                    agent,
                    advertiser,
                    updateMainTypeBalance.getUpdateMainType(),
                    now);
            // Ids are collected after both writes, the agent's first.
            rechargeIds.add(id1);
            rechargeIds.add(id2);
        }

        // Undoes the temporary shift, so the cashback records carry the balances as fetched.
        agentFinance.setBalance(agentFinance.getBalance() - cashBack);
        advertiserFinance.setBalance(advertiserFinance.getBalance() + cashBack);
        //返点
        if (!cashBack.equals(0L)) {
            //代理返点记录
            updateFinanceStatistics(-cashBack, agentFinanceCashBackRateAfterCashRecharge, agentFinance, BalanceRecordType.BALANCE_RECHARGE_AGENT_OUT_CASH_BACK, curDate, updateMainTypeBalance.getUpdateMainType());
            // Uses the post-cash rates; if cash was 0 these are still the original rates.
            Long id3 = addFinanceRecord(
                    -cashBack,
                    agentFinance.getBalance(),
                    agentFinanceCashBackRateAfterCashRecharge,
                    BalanceRecordType.BALANCE_RECHARGE_AGENT_OUT_CASH_BACK,
                    advertiser,
                    agent,
                    updateMainTypeBalance.getUpdateMainType(),
                    now);

            //广告主返点记录
            updateFinanceStatistics(cashBack, advertiserFinanceCashBackRateAfterCashRecharge, advertiserFinance, BalanceRecordType.BALANCE_RECHARGE_AD_IN_CASH_BACK, curDate, updateMainTypeBalance.getUpdateMainType());
            Long id4 = addFinanceRecord(
                    cashBack,
                    advertiserFinance.getBalance(),
                    advertiserFinanceCashBackRateAfterCashRecharge,
                    BalanceRecordType.BALANCE_RECHARGE_AD_IN_CASH_BACK,
                    agent,
                    advertiser,
                    updateMainTypeBalance.getUpdateMainType(),
                    now);
            rechargeIds.add(id3);
            rechargeIds.add(id4);
        }

        //更新点位返点
        Long advertiserOldBalance = advertiserFinance.getBalance() - amount;
        // Subtracting amount treats the fetched balance as already including this move: 15000
        // after a 5000 charge gives an old balance of 10000. getNewCashBackRate then weighs 10000
        // at the advertiser's old rate and 5000 at the agent's rate.
        Long newCashBackRate = getNewCashBackRateAfterAgentRechargeToAdvertiser(
                advertiserOldBalance, amount,
                agentFinanceCashBackRate, advertiserFinanceCashBackRate);

        // The rate is written only when the average differs from the stored one.
        if (!newCashBackRate.equals(advertiserFinanceCashBackRate)) {
            accountFinanceService.updateMainTypeCashBackRate(advertiserFinance.getAccountId(), newCashBackRate, updateMainTypeBalance.getUpdateMainType());
            // Receives the advertiser's rate from before this move.
            cashBackService.recordCashBackConsume(advertiser.getId(), advertiserFinanceCashBackRate, null, updateMainTypeBalance.getUpdateMainType());
        }
        //更新报表
        accountFinanceStatisticsDayService.updateBalance(agent.getId(), curDate, agentFinanceCashBackRate, -amount, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), updateMainTypeBalance.getUpdateMainType());
        accountFinanceStatisticsDayService.updateBalance(advertiser.getId(), curDate, newCashBackRate, amount, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), updateMainTypeBalance.getUpdateMainType());
        return rechargeIds;
    }

    /**
     * 给广告主充值前的校验
     *
     * @param agent
     * @param advertiserId 广告主Id
     * @return
     * @throws TuiaCoreException
     */
    private AccountDto checkWhenCharge(AccountDto agent, Long advertiserId) throws TuiaCoreException {
        // 账户内是否有代理 广告主的关联
        AccountDto advertiser = checkAdvertiserBelong(agent.getId(), advertiserId);

        // 查询广告主状态
        checkUserStatusWhenCharge(advertiser);

        // Returns the advertiser loaded by the ownership check, so charge does not read it again.
        return advertiser;
    }


    /**
     * 充值时的状态判定, 非冻结状态且审核通过时才允许充值
     *
     * @param advertiser
     * @throws TuiaCoreException
     */
    private void checkUserStatusWhenCharge(AccountDto advertiser) throws TuiaCoreException {
        // Passes only when checkStatus is 1 and freezeStatus is not 1. For example, (1, 0) passes
        // while (2, 0) or (1, 1) throws E0102041. Both values are unboxed, so they must be
        // non-null.
        if (1 != advertiser.getCheckStatus().intValue() ||
                1 == advertiser.getFreezeStatus().intValue()) {
            throw new TuiaCoreException(ErrorCode.E0102041);
        }
    }

    /**
     * Runs after the transaction. On success it refreshes the advertiser's advert status with 5
     * and adds name and amount to the same map. On failure it throws with the E0001005 code and
     * the stored message, or the E9999999 description when no message was stored, as happens when
     * the plan returned false.
     */
    private Map<String, Object> buildChargeResult(Map<String, Object> resultMap, AccountDto advertiser, Long amount) throws TuiaCoreException {
        Boolean success = (Boolean) resultMap.get(SUCCESS);
        if (success) {
            // Runs after commit; a failure here throws even though the money has already moved.
            advertCommonService.refreshAdvertStatus(advertiser.getId(), 5);
            resultMap.put("name", advertiser.getCompanyName());
            resultMap.put("amount", amount);
            return resultMap;
        }
        Object errorObj = resultMap.get("errorMsg");
        String errorMsg = ErrorCode.E9999999.getDesc();
        if (errorObj != null) {
            errorMsg = errorObj.toString();
        }
        // Both failure forms carry the E0001005 code; only the message tells them apart.
        throw new TuiaCoreException(ErrorCode.E0001005.getErrorCode(), errorMsg);

    }

    /**
     * 将广告主余额回拨给代理
     *
     * @param agentId      代理Id
     * @param advertiserId 广告主Id
     * @param amount       回拨金额
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public Map<String, Object> callBackToAgent(Long agentId, Long advertiserId, Long amount) throws TuiaCoreException {
        // Moves advertiser balance back to its agent after rejecting non-positive amounts and
        // checking ownership. The move runs in one transaction, and buildCallBackResult then
        // either throws or completes the map.
        if (amount <= 0) {
            throw new TuiaCoreException(ErrorCode.E0001005);
        }
        AccountDto advertiser = checkAdvertiserBelong(agentId, advertiserId);


        //往同代理进行回拨
        AccountDto agent = accountService.selectByPrimaryKey(agentId);
        // Calls the private overload with the loaded agent; the advertiser is the payer.
        Map<String, Object> result = transactionTemplate.execute(status -> callBackToAgent(agent, advertiser, amount, status));

        return buildCallBackResult(result, advertiser, amount);
    }


    /**
     * 根据主体获取财务信息
     *
     * @param accountId 账户Id
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public Map<String, Object> getFinanceByMainType(Long accountId, Integer effectiveMainType) throws TuiaCoreException {
        // Loads the account through the DAO rather than accountService and returns its main-type
        // balance view, budget and a consumption sum. The finance row from accountFinanceService
        // is dereferenced, so the account must have one.
        AccountDto advertiser = accountDao.selectByPrimaryKey(accountId);

        List<AccountMainTypeBalanceVO> multipleMainTypeBalanceList = Lists.newArrayList();
        AccountMainTypeBalanceBO accountMainTypeBalanceBO = getAndWrapAccountMainTypeBalanceInfo(effectiveMainType, advertiser, multipleMainTypeBalanceList);

        // consumeCurDay sums balanceOut over whatever rows selectByTypeAndDate returns for type
        // 20, a null date and this main type; an empty result gives 0.
        List<AccountFinanceStatisticsDayDO> accountFinanceStatisticsDayList = accountFinanceStatisticsDayService.selectByTypeAndDate(accountId, null, 20, effectiveMainType);
        Long consumeCurDay = 0L;
        if (CollectionUtils.isNotEmpty(accountFinanceStatisticsDayList)) {
            consumeCurDay = accountFinanceStatisticsDayList.stream().mapToLong(AccountFinanceStatisticsDayDO::getBalanceOut).sum();
        }

        AccountFinanceDto finance = accountFinanceService.selectByAccountId(accountId);
        Map<String, Object> result = new HashMap<>();
        result.put("multiMainTypeBalanceList", multipleMainTypeBalanceList);
        result.put("accountId", finance.getAccountId());
        result.put("balance", accountMainTypeBalanceBO.getBalance()); //主体余额
        result.put("budgetPerDay", finance.getBudgetPerDay());
        result.put("consumeCurDay", consumeCurDay); //当日账户消耗
        result.put("cash", accountMainTypeBalanceBO.getBalance() - accountMainTypeBalanceBO.getCashBack()); //现金数
        result.put("cashBack", accountMainTypeBalanceBO.getCashBack()); //返点
        return result;
    }

    /**
     * 判断广告主是否属于代理
     *
     * @param agentId      代理Id
     * @param advertiserId 广告主Id
     * @return
     * @throws TuiaCoreException
     */
    private AccountDto checkAdvertiserBelong(Long agentId, Long advertiserId) throws TuiaCoreException {
        // Fails with E0104038 when the advertiser is missing or its agentId differs. equals on
        // Long compares values, so large ids outside the Long cache still match.
        AccountDto advertiser = accountService.selectByPrimaryKey(advertiserId);
        if (advertiser == null || !advertiser.getAgentId().equals(agentId)) {
            throw new TuiaCoreException(ErrorCode.E0104038);
        }
        return advertiser;
    }

    /**
     * A failure throws as in buildChargeResult. On success the advertiser's total balance for its
     * main status is fetched, and at 0 or below its adverts are refreshed with status 1. The
     * amount is reported negated: a call-back of 3000 appears as -3000.
     */
    private Map<String, Object> buildCallBackResult(Map<String, Object> resultMap, AccountDto advertiser, Long amount) throws TuiaCoreException {
        Boolean success = (Boolean) resultMap.get(SUCCESS);
        if (!success) {
            Object errorObj = resultMap.get("errorMsg");
            String errorMsg = ErrorCode.E9999999.getDesc();
            if (errorObj != null) {
                errorMsg = errorObj.toString();
            }
            throw new TuiaCoreException(ErrorCode.E0001005.getErrorCode(), errorMsg);
        }

        Long totalBalance = accountFinanceService.fetchTotalBalanceByAccountIdAndMainStatus(advertiser);
        // Only a zero or negative total triggers the refresh; a positive total leaves adverts
        // unchanged.
        if (totalBalance <= 0) {
            advertCommonService.refreshAdvertStatus(advertiser.getId(), 1);
        }
        resultMap.put("name", advertiser.getCompanyName());
        resultMap.put("amount", -amount);
        return resultMap;
    }

    /**
     * Transaction body of a call-back and the mirror of doCharge. It plans and applies with the
     * advertiser as payer, then records each move through calCashBackAndRecordStatisticsData.
     * Planning errors become success=false with rollback-only; the log message is the same one the
     * charge path uses.
     */
    private Map<String, Object> callBackToAgent(AccountDto agent, AccountDto advertiser, Long amount, TransactionStatus status) {
        Map<String, Object> result = new HashMap<>();
        try {
            List<AccountNewMainTypeFinanceUpdateBO> mainTypeBalanceUpdateDTOS = Lists.newArrayList();
            boolean updateStatus = callBackBalanceUpdateHandle(advertiser, agent, mainTypeBalanceUpdateDTOS, amount);
            if (!updateStatus) {
                status.setRollbackOnly();
                result.put(SUCCESS, false);
                return result;
            }

            List<Long> rechargeIds = Lists.newArrayListWithExpectedSize(mainTypeBalanceUpdateDTOS.size());
            mainTypeBalanceUpdateDTOS.forEach(updateMainTypeBalance -> {
                rechargeIds.addAll(calCashBackAndRecordStatisticsData(agent, advertiser, updateMainTypeBalance));
            });

            result.put(SUCCESS, true);
            result.put("rechargeIds", StringTool.getStringByLongList(rechargeIds));
            return result;
        } catch (TuiaCoreException e) {
            logger.error("Charge to advertiser error.", e);
            status.setRollbackOnly();
            result.put(SUCCESS, false);
            result.put("errorMsg", e.getResultMessage());
            return result;
        }
    }

    /**
     * Chooses which main type is drained first, plans through checkAndGetMainTypeFinanceList and
     * applies through doHandleTransFee. For an agent payer the order depends on whether every
     * advertiser-type account under it has finished changing. For an advertiser payer it depends
     * on the payer's own status. An account of neither type plans nothing, so doHandleTransFee
     * returns false.
     */
    private boolean callBackBalanceUpdateHandle(AccountDto fromAccount,
                                                AccountDto toAccount,
                                                List<AccountNewMainTypeFinanceUpdateBO> mainTypeBalanceUpdateDTOS,
                                                Long amount) throws TuiaCoreException {
        // Looked up first but used only in the advertiser branch.
        CurrentMainStatusEnum currentMainStatusEnum = CurrentMainStatusEnum.getByStatus(fromAccount.getCurrentMainStatus());
        if (fromAccount.getUserType().intValue() == AccountType.AGENT.getAccountType()) {
            List<AccountDO> accountDOS = accountService.selectAdvertisersByAgentId(fromAccount.getId());
            // If any advertiser under the agent has not finished changing, the current owner is
            // drained first. If the list is empty or all have finished, the previous owner goes
            // first.
            if (!CollectionUtils.isEmpty(accountDOS) && !accountDOS.stream().filter(dto ->
                    dto.getUserType().equals(AccountType.ADVERTISER.getAccountType()))
                    .allMatch(advertiser -> CurrentMainStatusEnum.CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS.getStatus().equals(advertiser.getCurrentMainStatus()))) {
                mainTypeBalanceUpdateDTOS.addAll(checkAndGetMainTypeFinanceList(fromAccount.getId(), toAccount.getId(), amount, fromAccount.getCompanyOwner(), fromAccount.getPreCompanyOwner()));
            } else {
                mainTypeBalanceUpdateDTOS.addAll(checkAndGetMainTypeFinanceList(fromAccount.getId(), toAccount.getId(), amount, fromAccount.getPreCompanyOwner(), fromAccount.getCompanyOwner()));
            }

        }
        if (fromAccount.getUserType().intValue() == AccountType.ADVERTISER.getAccountType()) {
            switch (currentMainStatusEnum) {
                // Original and change-success drain the previous owner before the current one;
                // changing reverses that order.
                case ORIGINAL_MAIN_TYPE_STATUS:
                case CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS:
                    mainTypeBalanceUpdateDTOS.addAll(checkAndGetMainTypeFinanceList(fromAccount.getId(), toAccount.getId(), amount, fromAccount.getPreCompanyOwner(), fromAccount.getCompanyOwner()));
                    break;
                case ORIGINAL_MAIN_TYPE_CHANGING_STATUS:
                    mainTypeBalanceUpdateDTOS.addAll(checkAndGetMainTypeFinanceList(fromAccount.getId(), toAccount.getId(), amount, fromAccount.getCompanyOwner(), fromAccount.getPreCompanyOwner()));
                    break;
                // Any other status plans nothing and reports failure, which the caller turns into
                // a rollback.
                default:
                    logger.warn("currentMainStatusEnum value error currentMainStatusEnum:{}", currentMainStatusEnum);
                    return false;
            }
        }
        return doHandleTransFee(mainTypeBalanceUpdateDTOS);
    }

    /**
     * Applies each planned move as a debit on the payer and a credit on the receiver for the same
     * main type, in plan order. An empty plan returns false so the caller rolls back. Otherwise
     * true is returned once every move has been issued, whatever the update calls return.
     */
    private boolean doHandleTransFee(List<AccountNewMainTypeFinanceUpdateBO> mainTypeBalanceUpdateDTOS) {
        if (CollectionUtils.isEmpty(mainTypeBalanceUpdateDTOS)) {
            return false;
        }

        mainTypeBalanceUpdateDTOS.forEach(financeUpdateBO -> {
            accountFinanceService.updateMainTypeBalance(financeUpdateBO.getFromAccountId(), -financeUpdateBO.getUpdateBalance(), financeUpdateBO.getUpdateMainType());
            accountFinanceService.updateMainTypeBalance(financeUpdateBO.getToAccountId(), financeUpdateBO.getUpdateBalance(), financeUpdateBO.getUpdateMainType());
        });
        return true;
    }

    private List<Long> calCashBackAndRecordStatisticsData(AccountDto agent,
                                                          AccountDto advertiser,
                                                          AccountNewMainTypeFinanceUpdateBO updateMainTypeBalance) {
        // Fresh per-main-type rows, read after the balances were moved.
        AccountNewMainTypeFinanceDTO agentFinance = remoteFinanceBackendService.getAccountFinanceByMainType(agent.getId(), updateMainTypeBalance.getUpdateMainType());
        AccountNewMainTypeFinanceDTO advertiserFinance = remoteFinanceBackendService.getAccountFinanceByMainType(advertiser.getId(), updateMainTypeBalance.getUpdateMainType());
        return calCashBackAndRecordStatisticsData(agent, advertiser, updateMainTypeBalance, agentFinance, advertiserFinance);
    }

    /**
     * Records one advertiser-to-agent move, mirroring the charge path. The cashback share is taken
     * at the advertiser's rate. Cash records go agent in, then advertiser out, followed by the
     * cashback records. The agent's rate becomes a weighted average of its old rate and the
     * advertiser's rate. Example: amount 2000 with a computed cashback of 200 writes +1800/-1800
     * and then +200/-200.
     */
    private List<Long> calCashBackAndRecordStatisticsData(AccountDto agent,
                                                          AccountDto advertiser,
                                                          AccountNewMainTypeFinanceUpdateBO updateMainTypeBalance,
                                                          AccountNewMainTypeFinanceDTO agentFinance,
                                                          AccountNewMainTypeFinanceDTO advertiserFinance) {

        Date curDate = new Date();
        Integer mainType = updateMainTypeBalance.getUpdateMainType();
        Long advertiserFinanceCashBackRate = advertiserFinance.getCashBackRate();
        Long agentFinanceCashBackRate = agentFinance.getCashBackRate();
        Long amount = updateMainTypeBalance.getUpdateBalance();
        Long cashBack = FinanceUtils.calculate(amount, advertiserFinanceCashBackRate);
        Long cash = amount - cashBack;

        Long advertiserFinanceCashBackRateAfterCashRecharge = advertiserFinanceCashBackRate;
        Long agentFinanceCashBackRateAfterCashRecharge = agentFinanceCashBackRate;

        //更新账户余额
        Long agentBalance = agentFinance.getBalance() - cashBack;
        // Shifted the opposite way to the charge path, agent lowered and advertiser raised by
        // cashBack, matching the in-memory shift applied next.
        Long advertiserBalance = advertiserFinance.getBalance() + cashBack;
        //代理
        agentFinance.setBalance(agentFinance.getBalance() - cashBack);
        //广告主
        advertiserFinance.setBalance(advertiserFinance.getBalance() + cashBack);
        Date now = DateTime.now().toDate();
        List<Long> rechargeIds = new ArrayList<>();
        //现金变化相应考虑
        //1.回拨流水日志
        //2.回拨流水表统计数据
        if (!cash.equals(0L)) {

            // The agent's post-cash rate is the cashback value of agentBalance - cash at the old
            // rate, divided by agentBalance; only its cashback record uses it.
            BigDecimal cashBackRate = FinanceUtils.getRate(FinanceUtils.calculate(Long.valueOf(agentBalance - cash), agentFinanceCashBackRate), agentBalance);
            agentFinanceCashBackRateAfterCashRecharge = FinanceUtils.getRate(cashBackRate);
            // The cash statistics row and the cash record keep the agent's original rate.
            updateFinanceStatistics(cash, agentFinanceCashBackRate, agentFinance, BalanceRecordType.BALANCE_CALL_BACK_AGENT_IN_CASH, curDate, mainType);
            Long id1 = addFinanceRecord(
                    cash,
                    agentBalance,
                    agentFinanceCashBackRate,
                    BalanceRecordType.BALANCE_CALL_BACK_AGENT_IN_CASH,
                    advertiser,
                    agent,
                    mainType,
                    now);

            //广告主返点记录
            BigDecimal cashBackRateAfterCashRecharge = FinanceUtils.getRate(FinanceUtils.calculate(Long.valueOf(advertiserBalance + cash), advertiserFinanceCashBackRate), advertiserBalance);
            // The advertiser's post-cash rate, built from advertiserBalance + cash.
            advertiserFinanceCashBackRateAfterCashRecharge = FinanceUtils.getRate(cashBackRateAfterCashRecharge);
            updateFinanceStatistics(-cash, advertiserFinanceCashBackRate, advertiserFinance, BalanceRecordType.BALANCE_CALL_BACK_AD_OUT_CASH, curDate, mainType);
            Long id2 = addFinanceRecord(
                    -cash,
                    advertiserBalance,
                    advertiserFinanceCashBackRate,
                    BalanceRecordType.BALANCE_CALL_BACK_AD_OUT_CASH,
                    agent,
                    advertiser,
                    mainType,
                    now);
            rechargeIds.add(id1);
            rechargeIds.add(id2);
        }

        //处理返点情况
        agentFinance.setBalance(agentFinance.getBalance() + cashBack);
        // Together with the line above, this undoes the shift so the cashback records carry the
        // balances as fetched.
        advertiserFinance.setBalance(advertiserFinance.getBalance() - cashBack);
        // Skipped when the advertiser's rate yields no cashback; the post-cash rates are then
        // unused.
        if (!cashBack.equals(0L)) {
            updateFinanceStatistics(cashBack, agentFinanceCashBackRateAfterCashRecharge, agentFinance, BalanceRecordType.BALANCE_CALL_BACK_AGENT_IN_CASH_BACK, curDate, mainType);
            Long id3 = addFinanceRecord(cashBack, agentFinance.getBalance(), agentFinanceCashBackRateAfterCashRecharge, BalanceRecordType.BALANCE_CALL_BACK_AGENT_IN_CASH_BACK, advertiser, agent, mainType, now);
            updateFinanceStatistics(-cashBack, advertiserFinanceCashBackRateAfterCashRecharge, advertiserFinance, BalanceRecordType.BALANCE_CALL_BACK_AD_OUT_CASH_BACK, curDate, mainType);
            Long id4 = addFinanceRecord(-cashBack, advertiserFinance.getBalance(), advertiserFinanceCashBackRateAfterCashRecharge, BalanceRecordType.BALANCE_CALL_BACK_AD_OUT_CASH_BACK, agent, advertiser, mainType, now);
            rechargeIds.add(id3);
            rechargeIds.add(id4);
        }

        //代理最新返点
        Long newCashBackRate = getNewCashBackRateAfterAdvertiserCallBackToAgent(agentFinance.getBalance() - amount, amount, advertiserFinanceCashBackRate, agentFinanceCashBackRate);
        // Written only when it changes, and the agent's old rate is passed to cashBackService.
        if (!newCashBackRate.equals(agentFinanceCashBackRate)) {
            accountFinanceService.updateMainTypeCashBackRate(agentFinance.getAccountId(), newCashBackRate, updateMainTypeBalance.getUpdateMainType());
            cashBackService.recordCashBackConsume(agent.getId(), agentFinanceCashBackRate, null, mainType);
        }
        //更新报表
        accountFinanceStatisticsDayService.updateBalance(advertiser.getId(), curDate, advertiserFinanceCashBackRate, -amount, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), mainType);
        accountFinanceStatisticsDayService.updateBalance(agent.getId(), curDate, newCashBackRate, amount, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), mainType);
        return rechargeIds;
    }

    /**
     * Plans and applies an agent-to-advertiser charge based on the receiving advertiser's main
     * status. Original or change-success takes the whole amount from the agent's current-owner row
     * as one move. Changing splits the amount over the agent's previous owner first, then its
     * current owner.
     */
    private boolean balanceUpdateHandle(AccountDto fromAccount, AccountDto toAccount, List<AccountNewMainTypeFinanceUpdateBO> newMainTypeFinanceUpdateBOS, Long amount) throws TuiaCoreException {

        // 获取目标用户当前主体生效状态
        CurrentMainStatusEnum currentMainStatusEnum = CurrentMainStatusEnum.getByStatus(toAccount.getCurrentMainStatus());

        switch (currentMainStatusEnum) {
            case ORIGINAL_MAIN_TYPE_STATUS:
            case CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS: {
                // One move whose main type is the agent row's newEffectiveMainType; throws if the
                // amount exceeds that row's balance.
                newMainTypeFinanceUpdateBOS.add(checkAndGetAccountNewMainTypeFinanceDTO(fromAccount, toAccount, amount));
            }
            break;
            // Drains the agent's previous owner, then its current owner, whatever the agent's own
            // status.
            case ORIGINAL_MAIN_TYPE_CHANGING_STATUS: {
                //余额转账渠道和主体逻辑处理
                newMainTypeFinanceUpdateBOS.addAll(checkAndGetMainTypeFinanceList(fromAccount.getId(), toAccount.getId(), amount, fromAccount.getPreCompanyOwner(), fromAccount.getCompanyOwner()));
            }
            break;
            default:
                // Unknown status: nothing is planned or moved, and false is returned.
                logger.warn("currentMainStatusEnum value error currentMainStatusEnum:{}", currentMainStatusEnum);
                return false;
        }

        return doHandleTransFee(newMainTypeFinanceUpdateBOS);
    }


    /**
     * Plans a move of amount from one account across two main types, using the first until it is
     * empty. There are three cases. The first is empty or missing, so the second must cover
     * everything. The first covers the amount alone. Or the first is drained and the rest comes
     * from the second. Example: amount 500, first 200, second 400 gives moves of 200 and 300; with
     * second 250 it throws and reports 450/100.0 = 4.5. Nothing is written here.
     */
    private List<AccountNewMainTypeFinanceUpdateBO> checkAndGetMainTypeFinanceList(Long fromAccountId, Long toAccountId,
                                                                                   Long amount, Integer firstCompanyOwner, Integer secondCompanyOwner) throws TuiaCoreException {
        List<AccountNewMainTypeFinanceUpdateBO> mainTypeBalanceUpdateDTOS = Lists.newArrayList();
        //当前账户
        AccountNewMainTypeFinanceDTO mainTypeFinanceDTO = remoteFinanceBackendService.getAccountFinanceByMainType(fromAccountId, firstCompanyOwner);
        AccountNewMainTypeFinanceUpdateBO updateBO = new AccountNewMainTypeFinanceUpdateBO();
        updateBO.setFromAccountId(fromAccountId);
        updateBO.setToAccountId(toAccountId);
        // A missing first row counts as zero balance.
        if (mainTypeFinanceDTO == null || mainTypeFinanceDTO.getBalance() == 0L) {
            //第一主体无余额，全部从第二主体扣款
            mainTypeFinanceDTO = remoteFinanceBackendService.getAccountFinanceByMainType(fromAccountId, secondCompanyOwner);
            if (mainTypeFinanceDTO.getBalance() < amount) {
                // The message shows the second row's balance divided by 100.0, so 12345 shows as
                // 123.45.
                throw new TuiaCoreException(ErrorCode.E0604011.getErrorCode(), String.format(ErrorCode.E0604011.getDesc(), mainTypeFinanceDTO.getBalance() / 100.0 + ""));
            }
            updateBO.setUpdateBalance(amount);
            updateBO.setUpdateMainType(secondCompanyOwner);
            mainTypeBalanceUpdateDTOS.add(updateBO);
            return mainTypeBalanceUpdateDTOS;
        } else if (mainTypeFinanceDTO.getBalance() >= amount) {
            updateBO.setUpdateBalance(amount);
            updateBO.setUpdateMainType(firstCompanyOwner);
            mainTypeBalanceUpdateDTOS.add(updateBO);
            return mainTypeBalanceUpdateDTOS;
        } else {
            Long oldBalance = mainTypeFinanceDTO.getBalance();
            // The remainder the second main type must cover.
            Long newBalance = amount - oldBalance;
            //比较余额
            mainTypeFinanceDTO = remoteFinanceBackendService.getAccountFinanceByMainType(fromAccountId, secondCompanyOwner);
            if (mainTypeFinanceDTO.getBalance() < newBalance) {
                throw new TuiaCoreException(ErrorCode.E0604011.getErrorCode(), String.format(ErrorCode.E0604011.getDesc(), (mainTypeFinanceDTO.getBalance() + oldBalance) / 100.0) + "");
            }
            // The first move takes the whole first balance. The second move is a new object, so
            // each entry keeps its own amount and type.
            updateBO.setUpdateBalance(oldBalance);
            updateBO.setUpdateMainType(firstCompanyOwner);
            mainTypeBalanceUpdateDTOS.add(updateBO);
            AccountNewMainTypeFinanceUpdateBO newUpdateBO = new AccountNewMainTypeFinanceUpdateBO();
            newUpdateBO.setFromAccountId(updateBO.getFromAccountId());
            newUpdateBO.setToAccountId(updateBO.getToAccountId());
            newUpdateBO.setUpdateMainType(secondCompanyOwner);
            newUpdateBO.setUpdateBalance(newBalance);
            mainTypeBalanceUpdateDTOS.add(newUpdateBO);
            return mainTypeBalanceUpdateDTOS;
        }
    }

    /**
     * Plans a single move from the payer's current-owner row. compareTo rejects only an amount
     * strictly above the balance, so the exact balance may be moved. The move's main type comes
     * from the row's newEffectiveMainType, not from the owner used to fetch it.
     */
    @NotNull
    private AccountNewMainTypeFinanceUpdateBO checkAndGetAccountNewMainTypeFinanceDTO(AccountDto fromAccount, AccountDto toAccount, Long amount) throws TuiaCoreException {
        AccountNewMainTypeFinanceDTO mainTypeFinanceDTO = remoteFinanceBackendService.getAccountFinanceByMainType(fromAccount.getId(), fromAccount.getCompanyOwner());
        if (amount.compareTo(mainTypeFinanceDTO.getBalance()) > 0) {
            throw new TuiaCoreException(ErrorCode.E0604011.getErrorCode(), String.format(ErrorCode.E0604011.getDesc(), mainTypeFinanceDTO.getBalance() / 100.0 + ""));
        }
        AccountNewMainTypeFinanceUpdateBO accountNewMainTypeFinanceUpdateBO = new AccountNewMainTypeFinanceUpdateBO();
        accountNewMainTypeFinanceUpdateBO.setUpdateMainType(mainTypeFinanceDTO.getNewEffectiveMainType());
        accountNewMainTypeFinanceUpdateBO.setFromAccountId(fromAccount.getId());
        accountNewMainTypeFinanceUpdateBO.setToAccountId(toAccount.getId());
        accountNewMainTypeFinanceUpdateBO.setUpdateBalance(amount);
        return accountNewMainTypeFinanceUpdateBO;
    }


    /**
     * 代理充值给广告主：新返点率(元)=（原返点值+代理角色给广告主充值后当前点位返点值）/（充值后广告主账户余额）
     *
     * @param advertiserOldBalance      广告主充值前余额
     * @param amount                    充值金额
     * @param agentCashBackRate         代理返点率
     * @param advertiserOldCashBackRate 广告主旧返点率
     * @return
     */
    private Long getNewCashBackRateAfterAgentRechargeToAdvertiser(Long advertiserOldBalance,
                                                                  Long amount,
                                                                  Long agentCashBackRate,
                                                                  Long advertiserOldCashBackRate) {
        // The advertiser's old balance and old rate form the old side, and the agent's rate
        // applies to the added amount.
        return getNewCashBackRate(advertiserOldBalance, amount, agentCashBackRate, advertiserOldCashBackRate);
    }


    /**
     * 广告主回拨到代理：新返点率(元)=（原返点值+这次广告主回拨到代理账户点位返点值）/（代理收到回拨后账户余额）
     *
     * @param agentOldBalance 代理回拨前余额
     * @param amount          回拨到代理的金额
     * @param advertiserCashBackRate 广告主返点率
     * @param agentOldCashBackRate 代理旧返点率
     * @return
     */
    private Long getNewCashBackRateAfterAdvertiserCallBackToAgent(Long agentOldBalance,
                                                                  Long amount,
                                                                  Long advertiserCashBackRate,
                                                                  Long agentOldCashBackRate) {
        // Same calculation with the roles swapped: the agent's old balance and rate form the old
        // side, and the advertiser's rate applies to the returned amount.
        return getNewCashBackRate(agentOldBalance, amount, advertiserCashBackRate, agentOldCashBackRate);
    }

    /**
     * Balance-weighted average of two rates. It adds the cashback value of the old balance at the
     * old rate to that of the amount at the new rate, divides by the combined balance through
     * FinanceUtils.getRate and converts back to the stored form. Example: old balance 10000 and
     * amount 5000; if calculate gives 1000 and 250, getRate receives 1250 over 15000.
     */
    private Long getNewCashBackRate(Long oldBalance, Long amount, Long cashBackRate, Long oldCashBackRate) {
        Long oldCashBackBalance = FinanceUtils.calculate(oldBalance, oldCashBackRate);
        Long addCashBackBalance = FinanceUtils.calculate(amount, cashBackRate);
        long totalCashBackBalance = oldCashBackBalance + addCashBackBalance;
        long totalBalance = oldBalance + amount;
        BigDecimal rate = FinanceUtils.getRate(Long.valueOf(totalCashBackBalance), Long.valueOf(totalBalance));
        return FinanceUtils.getRate(rate);
    }

    @Data
    public class MainTypeVO implements Serializable {

        /**
         * Left null when no branch in getFinanceInfoByAdvertiserId sets it.
         */
        private Integer effectMainType;

        /**
         * Description taken from AccountMainTypeEnum for the code above.
         */
        private String effectMainTypeName;
    }

}
