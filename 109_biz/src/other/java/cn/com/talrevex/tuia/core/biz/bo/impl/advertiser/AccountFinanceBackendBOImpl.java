/*
 * Moves money between an agent account and its advertisers in both directions, keeps each
 * account's cash-back (rebate) rate and daily finance statistics consistent with those moves, and
 * builds finance summaries and paged lists for backend screens. Every balance tracks two buckets,
 * the main balance and the Hoergos balance, and most calculations pick one or both through an
 * effectiveMainType or main-type value of 1 or 2. A transfer runs in three phases: validation
 * outside any transaction, balance updates plus ledger and statistics rows inside a
 * TransactionTemplate callback, then advert-status refresh and result building. AmountEntity
 * carries the per-bucket split from the balance-update step to the record-writing step.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advertiser;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.api.dto.rsp.FinanceInfoDto;
import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.api.enums.fincance.FinanceOperatorType;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advertiser.AccountFinanceBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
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

import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Spring service implementing the agent/advertiser finance operations; all state is in the
 * injected services and DAOs, so the bean holds no per-call data.
 */
@Service
public class AccountFinanceBackendBOImpl implements AccountFinanceBackendBO {

    protected Logger logger = LoggerFactory.getLogger(AccountFinanceBackendBOImpl.class);

    /**
     * Key of the Boolean in every transfer result map; doCharge and the private callBackToAgent
     * set it on every return path, and the result builders unbox it without a null check.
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

    @Resource
    private AccountFinanceService accountFinanceService;

    @Resource
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;

    @Resource
    private AdvertCommonBackendBO advertCommonService;

    @Resource
    private AccountFinanceRecordService accountFinanceRecordService;

    /**
     * Wraps the balance updates and record writes of one transfer so that a false status or a
     * caught exception can roll the whole transfer back with setRollbackOnly.
     */
    @Resource
    private TransactionTemplate transactionTemplate;

    /**
     * Source of today's consume totals for both advertisers and agents in getFinanceInfoList.
     */
    @Resource
    private DwAdvertItemAgentDayDAO dwAdvertItemAgentDayDAO;

    /**
     * Receives a rebate-adjustment record whenever a transfer changes an account's stored
     * cash-back rate.
     */
    @Resource
    private CashBackService cashBackService;

    /**
     * Stores a new daily budget and, when it actually differs from the old one, recomputes the
     * valid status of the account's adverts that currently have the status returned by
     * checkBudgetPerDay.
     */
    @Override
    public void updateAccountBudgetPerDay(Long accountId, Long budgetPerDay) throws TuiaCoreException {
        AccountFinanceDto accountFinanceDO = accountFinanceService.selectByAccountId(accountId);
        if (accountFinanceDO == null) {
            throw new TuiaCoreException(ErrorCode.E0200022);
        }
        // A null result means the budget did not change (same value, or null before and after),
        // and then nothing is written at all.
        Integer validStatus = checkBudgetPerDay(accountFinanceDO.getBudgetPerDay(), budgetPerDay);
        if (validStatus != null) {
            // The budget row must be updated before the advert statuses are recomputed, because
            // getValidStatus is read per advert after the write.
            if (!accountFinanceService.updateAccountBudgetPerDay(accountId, budgetPerDay)) {
                throw new TuiaCoreException(ErrorCode.E0200022);
            }
            // Only adverts that currently have the chosen status are re-evaluated; adverts in
            // other states are left untouched.
            List<AdvertDto> adverts = advertService.selectByAccountIdAndValidStatus(accountId, validStatus);
            if (CollectionUtils.isNotEmpty(adverts)) {
                List<ValidAdvert> params = new ArrayList<>(adverts.size());
                List<Long> ids = Lists.newArrayList();
                for (AdvertDto advertsDO : adverts) {
                    // Status is recomputed per advert by the common backend BO rather than set
                    // directly to a fixed value.
                    int status = advertCommonService.getValidStatus(advertsDO.getId());
                    ValidAdvert validParam = new ValidAdvert();
                    validParam.setAdvertId(advertsDO.getId());
                    validParam.setValidStatus(status);
                    // Every advert in the batch gets the current millisecond time as its order
                    // level, so adverts in the same loop can share or nearly share one value.
                    validParam.setOrderLevel(System.currentTimeMillis());
                    params.add(validParam);
                    ids.add(advertsDO.getId());
                }
                advertService.updateListValidStatus(params);
            }
        }
    }

    /**
     * Returns 6 when an existing budget is raised or removed, 1 when a budget is newly set or
     * lowered, and null otherwise; for example old 1000, new 2000 gives 6; old 2000, new 1000
     * gives 1; old null, new 500 gives 1; old 1000, new 1000 gives null.
     */
    private Integer checkBudgetPerDay(Long srcBudget, Long budgetPerDay) {
        if (srcBudget != null && (budgetPerDay == null || srcBudget.longValue() < budgetPerDay.longValue())) {
            return 6;
        }
        if (budgetPerDay != null && (srcBudget == null || srcBudget.longValue() > budgetPerDay.longValue())) {
            return 1;
        }
        return null;
    }

    /**
     * Builds the agent's summary map: selected balance, today's balance-out sum, advert count and,
     * for accounts whose account level is 0, the cash and rebate parts of the balance.
     */
    @Override
    public Map<String, Object> getFinanceByAgent(
            Long agentId,
            Integer effectiveMainType
    ) throws TuiaCoreException {
        Map<String, Object> result = new HashMap<>();
        AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(agentId);

        if (agentFinance == null) {
            throw new TuiaCoreException(ErrorCode.E0200022);
        }
        Long balance;
        Long cashBack;

        // A null effectiveMainType sums both buckets and both rebates; 1 selects the main bucket;
        // any other value selects the Hoergos bucket.
        if (effectiveMainType == null) {
            balance = agentFinance.getBalance() + agentFinance.getHoergosBalance();
            cashBack = FinanceUtils.calculate(agentFinance.getBalance(), agentFinance.getCashBackRate()) + FinanceUtils.calculate(agentFinance.getHoergosBalance(), agentFinance.getHoergosCashBackRate());
        } else {
            if (effectiveMainType.equals(1)) {
                balance = agentFinance.getBalance();
                cashBack = FinanceUtils.calculate(agentFinance.getBalance(), agentFinance.getCashBackRate());
            } else {
                balance = agentFinance.getHoergosBalance();
                cashBack = FinanceUtils.calculate(agentFinance.getHoergosBalance(), agentFinance.getHoergosCashBackRate());
            }
        }
        // Cash is what remains of the balance after the rebate share; with balance 1000 and a
        // computed rebate of 100, cash is 900.
        long cash = balance - cashBack;

        result.put("accountId", agentFinance.getAccountId());
        //返点后的金额
        result.put("balance", balance);
        // Consumption is queried from the start of today, so it covers only the current day,
        // filtered by the same effectiveMainType.
        Long consume = accountFinanceStatisticsDayService.selectBalanceOutSumByAgent(agentId, new DateTime().withTimeAtStartOfDay().toDate(), effectiveMainType);
        result.put("consumeCurDay", consume);
        Integer advertAmount = advertService.selectAmountByAgentId(agentId);
        result.put("advertAmount", advertAmount);

        // 用户显示直客的返点
        AccountDto agentAccountDto = accountService.selectByPrimaryKey(agentId);
        // The cash and cashBack keys are present only when the agent account's level is 0; callers
        // must handle their absence.
        if (agentAccountDto.getAccountLevel() == 0) {
            result.put("cash", cash);
            result.put("cashBack", cashBack);
        }

        return result;
    }

    /**
     * 获取指定广告主的财务信息
     *
     * @param agentId           代理商ID
     * @param advertiserId      广告主ID
     * @param effectiveMainType 主体类型
     * @throws TuiaCoreException 广告主不属于该代理商
     */
    @Override
    public Map<String, Object> getFinanceInfoByAdvertiserId(
            Long agentId,
            long advertiserId,
            Integer effectiveMainType
    ) throws TuiaCoreException {
        // Ownership is checked first, so a foreign or missing advertiser yields E0200000 before
        // any finance data is read.
        Map<String, Object> result = new HashMap<>();

        // 判断广告主是否属于当前的代理商
        AccountDto account = accountService.selectByPrimaryKey(advertiserId);
        // A null agentId on the advertiser counts as not belonging, which keeps the equals call
        // from ever running on null.
        if (account == null || account.getAgentId() == null || !account.getAgentId().equals(agentId)) {
            throw new TuiaCoreException(ErrorCode.E0200000);
        }
        result.put("email", account.getEmail());
        result.put("id", advertiserId);
        result.put("checkStatus", account.getCheckStatus());
        result.put("companyName", account.getCompanyName());
        result.put("linkman", account.getLinkman());
        result.put("linkmanQQ", account.getLinkmanQQ());
        result.put("linkmanPhone", account.getLinkmanPhone());
        // Balance, cash and cashBack keys appear only when the advertiser has a finance row;
        // contact fields are always filled.
        AccountFinanceDto finance = accountFinanceService.selectByAccountId(advertiserId);
        if (finance != null) {
            Long balance;
            Long cashBack;

            // Bucket selection follows the same rule as getFinanceByAgent: null sums both, 1 is
            // main, anything else is Hoergos.
            if (effectiveMainType == null) {
                balance = finance.getBalance() + finance.getHoergosBalance();
                cashBack = FinanceUtils.calculate(finance.getBalance(), finance.getCashBackRate()) + FinanceUtils.calculate(finance.getHoergosBalance(), finance.getHoergosCashBackRate());
            } else {
                if (effectiveMainType.equals(1)) {
                    balance = finance.getBalance();
                    cashBack = FinanceUtils.calculate(finance.getBalance(), finance.getCashBackRate());
                } else {
                    balance = finance.getHoergosBalance();
                    cashBack = FinanceUtils.calculate(finance.getHoergosBalance(), finance.getHoergosCashBackRate());
                }
            }

            result.put("balance", balance);
            long cash = balance - cashBack;

            result.put("cash", cash);
            result.put("cashBack", cashBack);
        }

        //代理商信息
        AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(agentId);
        // The agent's balance is taken from the bucket chosen by effectiveMainType, and the key is
        // omitted when the agent has no finance row.
        if (agentFinance != null) {
            Long agentBalance;

            if (effectiveMainType == null) {
                agentBalance = agentFinance.getBalance() + agentFinance.getHoergosBalance();
            } else {
                if (effectiveMainType.equals(1)) {
                    agentBalance = agentFinance.getBalance();
                } else {
                    agentBalance = agentFinance.getHoergosBalance();
                }
            }

            result.put("agentBalance", agentBalance);
        }
        return result;
    }

    /**
     * Adds one movement to the daily statistics row keyed by account, start of the day of curDate,
     * record type and main type: positive amounts go to balanceIn/cashBackIn, zero or negative
     * amounts are negated into balanceOut/cashBackOut, and the rebate part comes from
     * FinanceUtils.calculate(amount, rate).
     */
    private void updateFinanceStatistics(Long amount, Long rate, AccountFinanceDto financeBalance, BalanceRecordType balanceRecordType, Date curDate, Integer effectiveMainType) throws TuiaCoreException {
        AccountFinanceStatisticsDayDO statisticsDay = new AccountFinanceStatisticsDayDO();
        statisticsDay.setAccountId(financeBalance.getAccountId());
        statisticsDay.setCurDate(new DateTime(curDate).withTimeAtStartOfDay().toDate());
        statisticsDay.setType(balanceRecordType.getType());

        // Both rebate columns start at zero so that the side not touched by this movement is
        // written as zero rather than null.
        statisticsDay.setCashBackIn(0l);
        statisticsDay.setCashBackOut(0l);
        statisticsDay.setEffectiveMainType(effectiveMainType);

        Long cashBack = FinanceUtils.calculate(amount, rate);
        boolean existRecord;
        // Example: amount -900 takes the else branch and records balanceOut 900 with the negated
        // rebate, so out columns always hold non-negative amounts for negative input.
        if (amount > 0) {
            statisticsDay.setBalanceIn(amount);
            statisticsDay.setCashBackIn(cashBack);

            existRecord = accountFinanceStatisticsDayService.updateBalanceIn(statisticsDay);
        } else {
            statisticsDay.setBalanceOut(-amount);
            statisticsDay.setCashBackOut(-cashBack);
            existRecord = accountFinanceStatisticsDayService.updateBalanceOut(statisticsDay);
        }
        // The update methods report whether a row for that key already existed; only when none did
        // is a new row inserted with the finance id and the type's remark.
        if (!existRecord) {
            statisticsDay.setFinanceId(financeBalance.getId());
            statisticsDay.setRemark(balanceRecordType.getRemark());
            accountFinanceStatisticsDayService.insert(statisticsDay);
        }
    }

    /**
     * Pages finance rows for advertiser and agent accounts by loading every matching finance row,
     * mapping them to FinanceInfoDto, sorting in memory and then skipping and limiting; totalCount
     * is the full unpaged row count.
     */
    @Override
    public PageDto<FinanceInfoDto> getFinanceInfoList(ReqPageQueryAccount req) throws TuiaCoreException {
        List<FinanceInfoDto> financeList = new ArrayList<>();
        //返回pageDto的totalCount
        Integer totalCount = 0;
        // The user types on the request are overwritten, so any caller-supplied filter on user
        // type is replaced by advertiser plus agent.
        req.setUserTypes(Arrays.asList(AccountType.ADVERTISER.getAccountType(), AccountType.AGENT.getAccountType()));
        //去查询accountID
        List<AccountDto> accountList = accountService.selectAdvertiserIdList(req);
        if (CollectionUtils.isEmpty(accountList)) {
            return new PageDto<>(totalCount, financeList, req.getPageSize());
        }

        // Collectors.toMap throws IllegalStateException if two accounts in the list share an id.
        Map<Long, AccountDto> accountMap = accountList.stream().collect(Collectors.toMap(BaseDto::getId, dto -> dto));

        // Partition key true holds advertiser accounts; every other user type, which here means
        // agent accounts, lands under false; both keys are always present in a partitioningBy
        // result, even when empty.
        Map<Boolean, List<AccountDto>> accountAgentMap = accountList.stream().collect(Collectors.partitioningBy(dto -> dto.getUserType().intValue() == AccountType.ADVERTISER.getAccountType()));
        List<Long> agentIds = accountAgentMap.get(false).stream().map(BaseDto::getId).collect(Collectors.toList());
        List<Long> advertiserIds = accountAgentMap.get(true).stream().map(BaseDto::getId).collect(Collectors.toList());
        List<Long> allAccountIds = Lists.newArrayList();
        allAccountIds.addAll(agentIds);
        allAccountIds.addAll(advertiserIds);

        // 查询
        Integer pageSize = req.getPageSize();
        // The page size is cleared so the finance query returns all rows; req keeps a null page
        // size afterwards, and only the saved local value is used for paging.
        req.setPageSize(null);
        List<AccountFinanceDto> financeOrderList = accountFinanceService.selectFinanceList(req, allAccountIds);
        // totalCount counts finance rows, not accounts, so an account without a finance row does
        // not add to it.
        totalCount = financeOrderList.size();

        // Operators and consume totals are fetched once in bulk for all ids instead of per row
        // inside the mapping below.
        Map<Long, AccountDto> operatorMap = accountService.selectOperatorMap(advertiserIds);
        Map<Long, Long> totalAdvertiserConsumeMap = getAdvertiserConsumeTotalMap(advertiserIds);
        Map<Long, Long> totalAgentConsumeMap = getAgentConsumeTotalMap(agentIds);

        financeList = financeOrderList.stream().map(
                finance -> {
                    AccountDto accountDto = accountMap.get(finance.getAccountId());
                    // A finance row whose account is not in the account map maps to null.
                    if (accountDto == null) {
                        return null;
                    }
                    FinanceInfoDto financeInfo = new FinanceInfoDto();
                    financeInfo.setId(finance.getAccountId());
                    financeInfo.setCompanyName(accountDto.getCompanyName());
                    financeInfo.setLinkman(accountDto.getLinkman());
                    financeInfo.setLinkmanPhone(accountDto.getLinkmanPhone());
                    // Balance follows getFinanceBalance, so a null effectiveMainType on the
                    // request sums both buckets.
                    financeInfo.setBalance(getFinanceBalance(finance, req.getEffectiveMainType()));

                    String operatorName = Optional.ofNullable(operatorMap.get(finance.getAccountId())).map(AccountDto::getCompanyName).orElse("");
                    financeInfo.setOperatorName(operatorName);
                    // Consume defaults to zero; since the agent and advertiser id lists are
                    // disjoint, at most one of the two lookups below can set a value for a given
                    // row.
                    financeInfo.setConsumeTotal(0l);
                    // 广告主消耗总金额
                    Optional.ofNullable(totalAdvertiserConsumeMap.get(finance.getAccountId())).ifPresent(consumeTotal -> financeInfo.setConsumeTotal(consumeTotal));
                    // 代理商消耗总金额
                    Optional.ofNullable(totalAgentConsumeMap.get(finance.getAccountId())).ifPresent(consumeTotal -> financeInfo.setConsumeTotal(consumeTotal));
                    return financeInfo;
                }
        ).collect(Collectors.toList());
        //进行分页处理
        Long skipNumber = (req.getCurrentPage() - 1) * pageSize.longValue();
        // Nulls sort last in ascending order; after reversed(), descending order puts nulls first.
        Comparator<Long> longComparator = Comparator.nullsLast(Comparator.naturalOrder());
        // A blank order or "desc" sorts descending; any other non-blank value sorts ascending.
        if (StringUtils.isBlank(req.getOrder()) || "desc".equals(req.getOrder())) {
            longComparator = longComparator.reversed();
        }
        Stream<FinanceInfoDto> advertSumInfoStream = financeList.stream();
        // Only the exact sort key "consumeTotal" sorts by consumption; every other value,
        // including blank, sorts by balance.
        if (StringUtils.isNotBlank(req.getSort()) && req.getSort().equals("consumeTotal")) {
            advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(FinanceInfoDto::getConsumeTotal, longComparator));
        } else {
            advertSumInfoStream = advertSumInfoStream.sorted(Comparator.comparing(FinanceInfoDto::getBalance, longComparator));
        }
        // Sorting is done before skip and limit so each page reflects the global order across all
        // rows, not just the fetched slice.
        financeList = advertSumInfoStream.skip(skipNumber)
                .limit(pageSize)
                .collect(Collectors.toList());
        return new PageDto<>(totalCount, financeList, pageSize);
    }

    /**
     * Maps agent id to today's consume total; an empty id list or an empty result yields an empty
     * map without querying or mapping.
     */
    private Map<Long, Long> getAgentConsumeTotalMap(List<Long> agentIds) {
        if (CollectionUtils.isEmpty(agentIds)) {
            return Maps.newHashMap();
        }

        // The same day string is used as start and end, so only today's figures are counted.
        String curDate = DateUtils.getDayStr(new Date());
        List<AgentDataDO> listAgentDataDO = dwAdvertItemAgentDayDAO.selectAdvertDataByAgentIds(curDate, curDate, agentIds);
        if (CollectionUtils.isEmpty(listAgentDataDO)) {
            return Maps.newHashMap();
        }

        // Collectors.toMap throws IllegalStateException if the DAO returns two rows for one agent
        // id.
        return listAgentDataDO
                .stream()
                .collect(
                        Collectors.toMap(
                                AgentDataDO::getAgentId,
                                AdvertStatisticsDataDO::getConsumeTotal
                        )
                );
    }

    /**
     * Picks the displayed balance: null sums main and Hoergos, 1 returns main only, any other
     * value returns Hoergos only.
     */
    private Long getFinanceBalance(AccountFinanceDto finance, Integer effectiveMainType) {
        if (effectiveMainType == null) {
            return finance.getBalance() + finance.getHoergosBalance();
        }

        if (effectiveMainType.equals(1)) {
            return finance.getBalance();
        } else {
            return finance.getHoergosBalance();
        }
    }


    /**
     * 根据广告主id 获取广告总的消耗金额
     */
    private Map<Long, Long> getAdvertiserConsumeTotalMap(List<Long> advertiserIds) {
        // An empty id list returns an empty map without building a statistics request.
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return Maps.newHashMap();
        }

        GetAdvertiserDataReq advertiserDataReq = new GetAdvertiserDataReq();
        advertiserDataReq.setAccountIds(advertiserIds);
        // Start and end are both today's day string, so the totals cover the current day only.
        Date date = new DateTime().withTimeAtStartOfDay().toDate();
        advertiserDataReq.setStartDate(DateUtils.getDayStr(date));
        advertiserDataReq.setEndDate(DateUtils.getDayStr(date));
        List<GetAdvertiserDataRsp> advertStatistics = dwAdvertItemAgentDayDAO.getAdvertiserData(advertiserDataReq);
        Map<Long, Long> totalConsumeMap = new HashMap<>(advertStatistics.size());
        // If the DAO returns two rows for one advertiser, the later one overwrites the earlier in
        // the map.
        for (GetAdvertiserDataRsp advertStatistic : advertStatistics) {
            totalConsumeMap.put(advertStatistic.getId(), advertStatistic.getConsumeTotal());
        }
        return totalConsumeMap;
    }

    /**
     * Takes the paged records from the statistics service and fills each record's company name
     * with one bulk account lookup, leaving the page and count unchanged.
     */
    @Override
    public PageDto<FinanceRecordDto> getFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        PageDto<FinanceRecordDto> pageDto = accountFinanceStatisticsDayService.getFinanceRecordListByAgent(agentId, req);
        if (CollectionUtils.isNotEmpty(pageDto.getList())) {
            List<Long> idList = new ArrayList<>(pageDto.getList().size());
            for (FinanceRecordDto finance : pageDto.getList()) {
                idList.add(finance.getAccountId());
            }
            // Ids may repeat across records; the bulk lookup is keyed by id, so repeats resolve to
            // the same account.
            Map<Long, AccountDto> accountMap = accountService.selectAccountMap(idList);
            for (FinanceRecordDto finance : pageDto.getList()) {
                AccountDto account = accountMap.get(finance.getAccountId());
                // Records whose account is missing get an empty company name instead of null.
                finance.setCompanyName(account != null ? account.getCompanyName() : "");
            }
        }
        return pageDto;
    }

    /**
     * 添加财务操作流水
     */
    private Long addFinanceRecord(Long amount, Long balanceAfterRecharge, Long cashBackRateBeforeRecharge, BalanceRecordType balanceRecordType, AccountDto recharge, AccountDto payee, Integer effectiveMainType, Date date) throws TuiaCoreException {
        // Writes one ledger row for a single leg of a transfer: the recharge side is the
        // counterparty and the payee side is the account whose balance the row describes.
        AccountRechargeRecordDO record = new AccountRechargeRecordDO();
        record.setRechargeId(recharge.getId());
        record.setPayeeId(payee.getId());
        record.setRechargeEmail(recharge.getEmail());
        record.setRechargeName(recharge.getCompanyName());
        // An account with agentId 0 is typed as agent, any other agentId as advertiser; the same
        // rule applies to the payee below.
        record.setRechargeType(recharge.getAgentId() == 0 ? FinanceOperatorType.AGENT.getType() : FinanceOperatorType.ADVERTISER.getType());
        record.setPayeeEmail(payee.getEmail());
        record.setPayeeName(payee.getCompanyName());
        record.setPayeeType(payee.getAgentId() == 0 ? FinanceOperatorType.AGENT.getType() : FinanceOperatorType.ADVERTISER.getType());
        record.setRechargeMoney(amount);
        record.setRecordType(balanceRecordType.getType());
        record.setRemark(balanceRecordType.getDetail());
        // balanceAfterRecharge is the balance shown for this leg, which the callers adjust in
        // memory so cash and rebate legs show different balances.
        record.setBalance(balanceAfterRecharge);
        record.setBeforeRate(cashBackRateBeforeRecharge);
        record.setEffectiveMainType(effectiveMainType);
        record.setGmtCreate(date);
        record.setGmtModified(date);
        accountFinanceRecordService.save(record);
        // Returns the id read from the record after save; transfer methods collect these ids into
        // the result's rechargeIds string.
        return record.getId();
    }

    /**
     * 代理充值
     *
     * @param agentId      代理商id
     * @param advertiserId 广告主id
     * @param amount       金额
     */
    @Override
    public Map<String, Object> charge(
            Long agentId,
            Long advertiserId,
            Long amount
    ) throws TuiaCoreException {
        // Non-positive amounts are rejected before any lookup, so zero never reaches the balance
        // updates.
        if (amount <= 0L) {
            throw new TuiaCoreException(ErrorCode.E0001005);
        }
        // Ownership, advertiser status and the agent's combined balance are checked outside the
        // transaction; the bucket-level checks happen again inside balanceUpdateHandle.
        AccountDto advertiser = checkWhenCharge(agentId, advertiserId, amount);
        AccountDto agent = accountService.selectByPrimaryKey(agentId);

        // The callback returns a result map instead of throwing, so a failed transfer comes back
        // as success false after its changes are rolled back.
        Map<String, Object> result = transactionTemplate.execute(
                status ->
                        doCharge(
                                agent,
                                advertiser,
                                amount,
                                status
                        )
        );

        // Advert statuses are refreshed only after the transaction callback has finished, and a
        // failed result is turned into an exception there.
        return buildChargeResult(result,
                advertiser,
                amount
        );
    }

    /**
     * Transaction body of a charge: moves the amount between the buckets, then writes ledger and
     * statistics rows, marking rollback-only on failure so none of the balance changes persist.
     */
    private Map<String, Object> doCharge(
            AccountDto agent,
            AccountDto advertiser,
            Long amount,
            TransactionStatus status
    ) {
        Map<String, Object> result = new HashMap<>();
        try {
            AmountEntity entity = new AmountEntity();
            boolean updateStatus = balanceUpdateHandle(agent, advertiser, entity, amount);
            // A false status leaves no errorMsg, so buildChargeResult falls back to the generic
            // E9999999 description.
            if (!updateStatus) {
                status.setRollbackOnly();

                result.put(SUCCESS, false);
                return result;
            }
            // Records are written only after every balance update succeeded, because they read the
            // updated finance rows back.
            List<Long> rechargeIds = writeChargeRecordAndStatisticsData(agent, advertiser, entity);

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
     * Reloads both finance rows after the balance updates, then writes records separately for each
     * bucket that received a positive amount, so a split charge produces records for both main
     * types.
     */
    private List<Long> writeChargeRecordAndStatisticsData(AccountDto agent, AccountDto advertiser, AmountEntity entity) throws TuiaCoreException {
        AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(agent.getId());
        AccountFinanceDto advertiserFinance = accountFinanceService.selectByAccountId(advertiser.getId());
        List<Long> rechargeIds = Lists.newArrayList();
        // The same two DTOs are passed to both bucket calls; each call restores its temporary
        // in-memory shifts before returning, so the second call sees the reloaded balances.
        if (entity.getHzTuiaAmount() > 0) {
            rechargeIds.addAll(recordChargeCashBackAndStatisticsData(agent, advertiser, 1, entity, agentFinance, advertiserFinance));
        }
        if (entity.getHoergosTuiaAmount() > 0) {
            rechargeIds.addAll(recordChargeCashBackAndStatisticsData(agent, advertiser, 2, entity, agentFinance, advertiserFinance));
        }
        return rechargeIds;
    }


    /**
     * Writes the records for one bucket of a charge: splits the amount into cash and rebate using
     * the agent's rate, writes cash and rebate legs for both sides, updates the advertiser's
     * stored rate to a balance-weighted average and adds the amount to both accounts' daily
     * balances.
     */
    private List<Long> recordChargeCashBackAndStatisticsData(AccountDto agent, AccountDto advertiser, Integer mainType, AmountEntity entity, AccountFinanceDto agentFinance, AccountFinanceDto advertiserFinance) throws TuiaCoreException {
        Date curDate = new Date();
        boolean isHzTuiaType = mainType.equals(1);
        Long amount = isHzTuiaType ? entity.getHzTuiaAmount() : entity.getHoergosTuiaAmount();
        //返点金额=充值金额*充值前的代理商返点比例
        Long agentFinanceCashBackRate;
        Long advertiserFinanceCashBackRate;
        if (isHzTuiaType) {
            agentFinanceCashBackRate = agentFinance.getCashBackRate();
            advertiserFinanceCashBackRate = advertiserFinance.getCashBackRate();
        } else {
            agentFinanceCashBackRate = agentFinance.getHoergosCashBackRate();
            advertiserFinanceCashBackRate = advertiserFinance.getHoergosCashBackRate();
        }
        // Example: amount 1000 with a computed rebate of 100 gives cash 900, recorded as separate
        // cash and rebate legs.
        Long cashBack = FinanceUtils.calculate(amount, agentFinanceCashBackRate);
        //现金充值金额=充值金额-返点金额
        Long cash = amount - cashBack;

        Long advertiserFinanceCashBackRateAfterCashRecharge = advertiserFinanceCashBackRate;
        Long agentFinanceCashBackRateAfterCashRecharge = agentFinanceCashBackRate;
        Long agentBalance;
        Long advertiserBalance;
        // The rebate is temporarily moved back in memory, agent +100 and advertiser -100 in the
        // example, so the cash legs show balances as if only the cash had moved; the shift is
        // undone below before the rebate legs.
        if (isHzTuiaType) {
            agentFinance.setBalance(agentFinance.getBalance() + cashBack);
            advertiserFinance.setBalance(advertiserFinance.getBalance() - cashBack);

            agentBalance = agentFinance.getBalance();
            advertiserBalance = advertiserFinance.getBalance();
        } else {
            agentFinance.setHoergosBalance(agentFinance.getHoergosBalance() + cashBack);
            advertiserFinance.setHoergosBalance(advertiserFinance.getHoergosBalance() - cashBack);

            agentBalance = agentFinance.getHoergosBalance();
            advertiserBalance = advertiserFinance.getHoergosBalance();
        }
        Date now = DateTime.now().toDate();
        List<Long> rechargIds = new ArrayList<>();

        // A zero cash part writes no cash legs, leaving only the rebate legs, or no ledger rows at
        // all when both parts are zero.
        if (!cash.equals(0L)) {
            // agentBalance + cash is the agent's balance before the charge, so this rate is the
            // rebate held before the cash leg spread over the balance left after it, converted by
            // FinanceUtils.getRate into the Long rate form.
            agentFinanceCashBackRateAfterCashRecharge = FinanceUtils.getRate(FinanceUtils.getRate(FinanceUtils.calculate(agentBalance + cash, agentFinanceCashBackRate), agentBalance));
            updateFinanceStatistics(-cash, agentFinanceCashBackRate, agentFinance, BalanceRecordType.BALANCE_RECHARGE_AGENT_OUT_CASH, curDate, mainType);
            Long id1 = addFinanceRecord(-cash, agentBalance, agentFinanceCashBackRate, BalanceRecordType.BALANCE_RECHARGE_AGENT_OUT_CASH, advertiser, agent, mainType, now);

            // advertiserBalance - cash is the advertiser's balance before the charge; the adjusted
            // rate is used for the advertiser's rebate leg below.
            advertiserFinanceCashBackRateAfterCashRecharge = FinanceUtils.getRate(FinanceUtils.getRate(FinanceUtils.calculate(advertiserBalance - cash, advertiserFinanceCashBackRate), advertiserBalance));
            updateFinanceStatistics(cash, advertiserFinanceCashBackRate, advertiserFinance, BalanceRecordType.BALANCE_RECHARGE_AD_IN_CASH, curDate, mainType);
            Long id2 = addFinanceRecord(cash, advertiserBalance, advertiserFinanceCashBackRate, BalanceRecordType.BALANCE_RECHARGE_AD_IN_CASH, agent, advertiser, mainType, now);

            rechargIds.add(id1);
            rechargIds.add(id2);
        }

        // Undoing the temporary shift makes the in-memory balances equal the persisted ones again,
        // which the rebate legs and the old-balance calculation rely on.
        if (isHzTuiaType) {
            agentFinance.setBalance(agentFinance.getBalance() - cashBack);
            advertiserFinance.setBalance(advertiserFinance.getBalance() + cashBack);
        } else {
            agentFinance.setHoergosBalance(agentFinance.getHoergosBalance() - cashBack);
            advertiserFinance.setHoergosBalance(advertiserFinance.getHoergosBalance() + cashBack);
        }
        //总的充值金额中如果包含返点,那么剔除
        if (!cashBack.equals(0L)) {
            // In the example the rebate legs record -100 for the agent and +100 for the
            // advertiser, each showing the real post-charge balance.
            updateFinanceStatistics(-cashBack, agentFinanceCashBackRateAfterCashRecharge, agentFinance, BalanceRecordType.BALANCE_RECHARGE_AGENT_OUT_CASH_BACK, curDate, mainType);
            Long id3 = addFinanceRecord(-cashBack, isHzTuiaType ? agentFinance.getBalance() : agentFinance.getHoergosBalance(), agentFinanceCashBackRateAfterCashRecharge, BalanceRecordType.BALANCE_RECHARGE_AGENT_OUT_CASH_BACK, advertiser, agent, mainType, now);

            updateFinanceStatistics(cashBack, advertiserFinanceCashBackRateAfterCashRecharge, advertiserFinance, BalanceRecordType.BALANCE_RECHARGE_AD_IN_CASH_BACK, curDate, mainType);
            Long id4 = addFinanceRecord(cashBack, isHzTuiaType ? advertiserFinance.getBalance() : advertiserFinance.getHoergosBalance(), advertiserFinanceCashBackRateAfterCashRecharge, BalanceRecordType.BALANCE_RECHARGE_AD_IN_CASH_BACK, agent, advertiser, mainType, now);
            rechargIds.add(id3);
            rechargIds.add(id4);
        }
        //给广告主充值完后,广告商的返点比例可能会有变化，更新数据库中的返点比例
        Long advertiserOldBalance = (isHzTuiaType ? advertiserFinance.getBalance() : advertiserFinance.getHoergosBalance()) - amount;

        // advertiserOldBalance is the restored balance minus the amount, the advertiser's balance
        // before this charge; the new rate weights the old rebate on that balance with the
        // agent-rate rebate on the amount.
        Long newCashBackRate = getNewCashBackRateAfterAgentRechargeToAdvertiser(
                advertiserOldBalance, amount, agentFinanceCashBackRate, advertiserFinanceCashBackRate);

        // Only a changed rate is written to the bucket's rate column, and the rebate-adjustment
        // record is given the previous rate.
        if (!newCashBackRate.equals(advertiserFinanceCashBackRate)) {
            if (isHzTuiaType) {
                accountFinanceService.updateAccountCashBackRate(advertiserFinance.getAccountId(), newCashBackRate);
            } else {
                accountFinanceService.updateAccountHoergosCashBackRate(advertiserFinance.getAccountId(), newCashBackRate);
            }
            // 记录返点调整记录
            cashBackService.recordCashBackConsume(advertiser.getId(), advertiserFinanceCashBackRate, null, mainType);
        }

        // Daily balances move by the full amount: the agent's falls at its own rate, and the
        // advertiser's rises at the newly computed rate.
        accountFinanceStatisticsDayService.updateBalance(agent.getId(), curDate, agentFinanceCashBackRate, -amount, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), mainType);
        accountFinanceStatisticsDayService.updateBalance(advertiser.getId(), curDate, newCashBackRate, amount, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), mainType);
        return rechargIds;
    }

    /**
     * Runs every pre-transaction charge check and returns the advertiser so charge does not load
     * it a second time.
     */
    private AccountDto checkWhenCharge(Long agentId, Long advertiserId, Long amount) throws TuiaCoreException {
        AccountDto advertiser = checkAdvertiserBelong(agentId, advertiserId);
        checkUserStatusWhenCharge(advertiser);
        AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(agentId);
        // Only the sum of both agent buckets is compared with the amount; a missing finance row is
        // treated as insufficient balance.
        if (agentFinance == null || agentFinance.getBalance() + agentFinance.getHoergosBalance() < amount) {
            throw new TuiaCoreException(ErrorCode.E0402001);
        }
        return advertiser;
    }

    /**
     * Checked before any money moves, so a blocked advertiser fails with E0102041 without opening
     * a transaction.
     */
    private void checkUserStatusWhenCharge(AccountDto advertiser) throws TuiaCoreException {
        // 仅审核通过且未冻结的广告主可充值
        if (1 != advertiser.getCheckStatus().intValue()
                || 1 == advertiser.getFreezeStatus().intValue()) {
            throw new TuiaCoreException(ErrorCode.E0102041);
        }
    }

    /**
     * Turns the transaction's result into the public response: on success it refreshes the
     * advertiser's adverts and adds name and amount, and on failure it throws with the carried or
     * generic message.
     */
    private Map<String, Object> buildChargeResult(Map<String, Object> resultMap, AccountDto advertiser, Long amount) throws TuiaCoreException {
        Boolean success = (Boolean) resultMap.get(SUCCESS);
        // The success flag is unboxed directly, so every result map must contain it.
        if (success) {
            //刷新广告主下广告状态
            advertCommonService.refreshAdvertStatus(advertiser.getId(), 5);

            resultMap.put("name", advertiser.getCompanyName());
            resultMap.put("amount", amount);
        } else {
            Object errorObj = resultMap.get("errorMsg");
            // The generic description is used whenever the transaction did not attach a message,
            // for example when a balance update returned false.
            String errorMsg = ErrorCode.E9999999.getDesc();
            if (errorObj != null) {
                errorMsg = errorObj.toString();
            }
            throw new TuiaCoreException(ErrorCode.E0001005.getErrorCode(), errorMsg);
        }
        return resultMap;
    }


    /**
     * 广告主退款至代理商
     *
     * @param agentId      代理商ID
     * @param advertiserId 广告主ID
     * @param amount       退款金额
     * @throws TuiaCoreException
     */
    @Override
    public Map<String, Object> callBackToAgent(Long agentId,
                                               Long advertiserId,
                                               Long amount) throws TuiaCoreException {
        // Non-positive refund amounts are rejected before any lookup.
        if (amount <= 0L) {
            throw new TuiaCoreException(ErrorCode.E0001005);
        }
        //判断广告主是否属于当前的代理商
        AccountDto advertiser = checkAdvertiserBelong(agentId, advertiserId);
        //判断余额是否充足
        AccountFinanceDto advertiserFinance = accountFinanceService.selectByAccountId(advertiserId);
        // A missing advertiser finance row and an insufficient combined balance both fail with the
        // same E0402001.
        if (advertiserFinance == null) {
            throw new TuiaCoreException(ErrorCode.E0402001);
        }
        // Both buckets are summed here; how the refund is split between them is decided later in
        // callBackBalanceUpdateHandle.
        Long advertiserBalance = advertiserFinance.getBalance() + advertiserFinance.getHoergosBalance();
        if (advertiserBalance < amount) {
            throw new TuiaCoreException(ErrorCode.E0402001);
        }

        // The agent is loaded by id for the transaction body; ownership was already confirmed
        // through the advertiser's agentId.
        AccountDto agent = accountService.selectByPrimaryKey(agentId);

        // Dispatches to the private overload that takes the transaction status; failures come back
        // as success false after rollback.
        Map<String, Object> result = transactionTemplate.execute(
                status ->
                        callBackToAgent(
                                agent,
                                advertiser,
                                amount,
                                status
                        )
        );

        // The pre-refund combined balance is passed on so the result builder can tell whether the
        // refund empties the account.
        return buildCallBackResult(
                result,
                advertiser,
                amount,
                advertiserBalance
        );
    }

    /**
     * Loads the advertiser and requires its agentId to equal the given agent; a missing advertiser
     * or another agent fails with E0104038.
     */
    private AccountDto checkAdvertiserBelong(Long agentId, Long advertiserId) throws TuiaCoreException {
        AccountDto advertiser = accountService.selectByPrimaryKey(advertiserId);
        if (advertiser == null || !advertiser.getAgentId().equals(agentId)) {
            throw new TuiaCoreException(ErrorCode.E0104038);
        }
        return advertiser;
    }


    /**
     * Builds the refund response; unlike buildChargeResult it throws E0002001 without any carried
     * message, since the refund transaction body never sets one.
     */
    private Map<String, Object> buildCallBackResult(Map<String, Object> resultMap,
                                                    AccountDto advertiser,
                                                    Long amount,
                                                    Long advertiserBalance) throws TuiaCoreException {
        Boolean success = (Boolean) resultMap.get(SUCCESS);
        // Example: combined balance 500 and refund 500 leaves 0, which is at most 0, so the
        // advertiser's adverts are refreshed with status 1.
        if (success) {
            // 扣款后账户剩余金额0时，刷新广告主下广告状态为余额不足
            if (advertiserBalance - amount <= 0L) {
                //刷新广告主下广告状态
                advertCommonService.refreshAdvertStatus(advertiser.getId(), 1);
            }

            resultMap.put("name", advertiser.getCompanyName());
            // The amount is returned negated, which marks a refund in the response.
            resultMap.put("amount", -amount);
        } else {
            throw new TuiaCoreException(ErrorCode.E0002001);
        }
        return resultMap;
    }

    /**
     * Transaction body of a refund: moves the amount from the advertiser to the agent bucket by
     * bucket, then writes the records; any exception marks rollback-only and returns success
     * false.
     */
    private Map<String, Object> callBackToAgent(
            AccountDto agent,
            AccountDto advertiser,
            Long amount,
            TransactionStatus status
    ) {
        Map<String, Object> result = new HashMap<>();
        // A company owner of 1 sends the whole refund through the main bucket; any other owner
        // drains the Hoergos bucket first.
        boolean advertiserIsTuiaMainType = advertiser.getCompanyOwner().equals(1);
        try {
            AmountEntity entity = new AmountEntity();
            // Advertiser is passed as the source and agent as the target, the reverse of
            // balanceUpdateHandle in a charge.
            boolean updateStatus = callBackBalanceUpdateHandle(advertiser, agent, entity, amount, advertiserIsTuiaMainType);
            if (!updateStatus) {
                status.setRollbackOnly();

                result.put(SUCCESS, false);
                return result;
            }
            List<Long> rechargeIds = calCashBackAndRecordStatisticsData(agent, advertiser, entity);

            result.put(SUCCESS, true);
            result.put("rechargeIds",StringTool.getStringByLongList(rechargeIds));
            return result;
        } catch (Exception e) {
            logger.error("Charge to advertiser error.", e);
            status.setRollbackOnly();

            result.put(SUCCESS, false);
            return result;
        }
    }


    /**
     * Debits the source account and credits the target account in the same buckets, recording the
     * split in the entity only when every update reports success.
     */
    private boolean callBackBalanceUpdateHandle(AccountDto fromAccount, AccountDto toAccount, AmountEntity entity, Long amount, boolean isHzTuiaMainType) throws TuiaCoreException {
        boolean deductStatus = false;
        Long hzTuiaAmount = 0L;
        Long hoergosTuiaAmount = 0L;
        // For the main-type path the whole amount is debited from the main bucket without reading
        // the Hoergos balance.
        if (isHzTuiaMainType) {
            deductStatus = accountFinanceService.updateAccountFinanceByAccountId(fromAccount.getId(), -amount);
            hzTuiaAmount = amount;
        } else {
            AccountFinanceDto oldFinance = accountFinanceService.selectByAccountId(fromAccount.getId());
            Long oldHoergosBalance = oldFinance.getHoergosBalance();

            // Source Hoergos balance at or below zero sends the whole amount through main; a
            // balance that covers the amount sends it all through Hoergos.
            if (oldHoergosBalance <= 0) {
                deductStatus = accountFinanceService.updateAccountFinanceByAccountId(fromAccount.getId(), -amount);
                hzTuiaAmount = amount;
            } else if (oldHoergosBalance >= amount) {
                deductStatus = accountFinanceService.updateAccountHoergosFinanceByAccountId(fromAccount.getId(), -amount);
                hoergosTuiaAmount = amount;
            } else if (oldHoergosBalance < amount) {
                // Partial example: Hoergos 200, amount 500 gives 200 from Hoergos and 300 from
                // main. Both deductions must succeed for deductStatus to be true.
                boolean deductHoergosStatus = accountFinanceService.updateAccountHoergosFinanceByAccountId(fromAccount.getId(), -oldHoergosBalance);

                deductStatus = deductHoergosStatus && accountFinanceService.updateAccountFinanceByAccountId(fromAccount.getId(), -(amount - oldHoergosBalance));
                hzTuiaAmount = amount - oldHoergosBalance;
                hoergosTuiaAmount = oldHoergosBalance;
            }
        }

        // The target is credited only after the debits succeeded, bucket by bucket; any false from
        // the finance service returns false and the caller rolls back.
        if (!deductStatus) {
            return false;
        } else {
            if (hzTuiaAmount > 0) {
                boolean agentDeductStatus = accountFinanceService.updateAccountFinanceByAccountId(toAccount.getId(), hzTuiaAmount);
                if (!agentDeductStatus) {
                    return false;
                }
            }
            if (hoergosTuiaAmount > 0) {
                boolean agentDeductStatus = accountFinanceService.updateAccountHoergosFinanceByAccountId(toAccount.getId(), hoergosTuiaAmount);
                if (!agentDeductStatus) {
                    return false;
                }
            }
            // The entity is filled only on the success path, so its amounts are null whenever
            // false was returned.
            entity.setHoergosTuiaAmount(hoergosTuiaAmount);
            entity.setHzTuiaAmount(hzTuiaAmount);
            return true;
        }
    }

    /**
     * Reloads both finance rows after the refund updates and writes records for each bucket that
     * moved a positive amount, main before Hoergos.
     */
    private List<Long> calCashBackAndRecordStatisticsData(AccountDto agent, AccountDto advertiser, AmountEntity entity) throws TuiaCoreException {
        List<Long> rechargIds = Lists.newArrayList();
        boolean isDeductHzTuiaAmount = entity.getHzTuiaAmount() > 0;
        AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(agent.getId());
        AccountFinanceDto advertiserFinance = accountFinanceService.selectByAccountId(advertiser.getId());
        if (isDeductHzTuiaAmount) {
            rechargIds.addAll(
                    calCashBackAndRecordStatisticsData(
                            agent,
                            advertiser,
                            1,
                            entity,
                            agentFinance,
                            advertiserFinance
                    )
            );
        }
        // Both bucket calls share the same DTOs; the bucket-specific call restores its temporary
        // in-memory shifts before returning.
        boolean isDeductHoergosTuiaAmount = entity.getHoergosTuiaAmount() > 0;
        if (isDeductHoergosTuiaAmount) {
            rechargIds.addAll(
                    calCashBackAndRecordStatisticsData(
                            agent,
                            advertiser,
                            2,
                            entity,
                            agentFinance,
                            advertiserFinance
                    )
            );
        }
        return rechargIds;
    }


    /**
     * Writes the records for one bucket of a refund: splits the amount using the advertiser's
     * rate, writes cash and rebate legs for both sides, updates the agent's stored rate to a
     * balance-weighted average and moves the amount in both accounts' daily balances.
     */
    private List<Long> calCashBackAndRecordStatisticsData(AccountDto agent, AccountDto advertiser, Integer mainType, AmountEntity entity, AccountFinanceDto agentFinance, AccountFinanceDto advertiserFinance) throws TuiaCoreException {
        Date curDate = new Date();

        boolean isHzTuiaType = mainType.equals(1);
        Long advertiserFinanceCashBackRate;

        if (isHzTuiaType) {
            advertiserFinanceCashBackRate = advertiserFinance.getCashBackRate();
        } else {
            advertiserFinanceCashBackRate = advertiserFinance.getHoergosCashBackRate();
        }
        Long agentFinanceCashBackRate;

        if (isHzTuiaType) {
            agentFinanceCashBackRate = agentFinance.getCashBackRate();
        } else {
            agentFinanceCashBackRate = agentFinance.getHoergosCashBackRate();
        }

        Long amount = isHzTuiaType ? entity.getHzTuiaAmount() : entity.getHoergosTuiaAmount();
        //计算返点金额(总退款-返点退款=现金退款)
        Long cashBack = FinanceUtils.calculate(amount, advertiserFinanceCashBackRate);
        // Example: refund 500 with a computed rebate of 50 gives cash 450.
        Long cash = amount - cashBack;

        //消耗返点后现金后的返点比例
        Long advertiserFinanceCashBackRateAfterCashRecharge = advertiserFinanceCashBackRate;
        Long agentFinanceCashBackRateAfterCashRecharge = agentFinanceCashBackRate;
        Long agentBalance;
        // The rebate is temporarily taken off the agent and added back to the advertiser in
        // memory, so the cash legs show balances as if only the cash had moved.
        if (isHzTuiaType) {
            agentBalance = agentFinance.getBalance() - cashBack;
            agentFinance.setBalance(agentBalance);
        } else {
            agentBalance = agentFinance.getHoergosBalance() - cashBack;
            agentFinance.setHoergosBalance(agentBalance);
        }

        Long advertiserBalance;
        if (isHzTuiaType) {
            advertiserBalance = advertiserFinance.getBalance() + cashBack;
            advertiserFinance.setBalance(advertiserBalance);
        } else {
            advertiserBalance = advertiserFinance.getHoergosBalance() + cashBack;
            advertiserFinance.setHoergosBalance(advertiserBalance);
        }

        Date now = DateTime.now().toDate();
        List<Long> rechargIds = new ArrayList<>();
        //如果总退款包括现金,那么剔除
        if (!cash.equals(0L)) {
            // agentBalance - cash is the agent's balance before the refund, so this rate is the
            // rebate held before the cash leg spread over the balance after it.
            agentFinanceCashBackRateAfterCashRecharge = FinanceUtils.getRate(FinanceUtils.getRate(FinanceUtils.calculate(agentBalance - cash, agentFinanceCashBackRate), agentBalance));
            updateFinanceStatistics(cash, agentFinanceCashBackRate, agentFinance, BalanceRecordType.BALANCE_CALL_BACK_AGENT_IN_CASH, curDate, mainType);
            Long id1 = addFinanceRecord(cash, agentBalance, agentFinanceCashBackRate, BalanceRecordType.BALANCE_CALL_BACK_AGENT_IN_CASH, advertiser, agent, mainType, now);

            advertiserFinanceCashBackRateAfterCashRecharge = FinanceUtils.getRate(FinanceUtils.getRate(FinanceUtils.calculate(advertiserBalance + cash, advertiserFinanceCashBackRate), advertiserBalance));
            updateFinanceStatistics(-cash, advertiserFinanceCashBackRate, advertiserFinance, BalanceRecordType.BALANCE_CALL_BACK_AD_OUT_CASH, curDate, mainType);
            Long id2 = addFinanceRecord(-cash, advertiserBalance, advertiserFinanceCashBackRate, BalanceRecordType.BALANCE_CALL_BACK_AD_OUT_CASH, agent, advertiser, mainType, now);

            rechargIds.add(id1);
            rechargIds.add(id2);
        }

        // Restoring the temporary shift makes the in-memory balances equal the persisted ones for
        // the rebate legs; in the example the agent's cash leg showed its balance minus 50, and
        // its rebate leg shows the real balance.
        if (isHzTuiaType) {
            agentFinance.setBalance(agentFinance.getBalance() + cashBack);
        } else {
            agentFinance.setHoergosBalance(agentFinance.getHoergosBalance() + cashBack);
        }
        if (isHzTuiaType) {
            advertiserFinance.setBalance(advertiserFinance.getBalance() - cashBack);
        } else {
            advertiserFinance.setHoergosBalance(advertiserFinance.getHoergosBalance() - cashBack);
        }

        //返点部分的金额的返点比例更新
        if (!cashBack.equals(0L)) {
            // Rebate legs are written only for a non-zero rebate and use the rates adjusted after
            // the cash leg, or the original rates when there was no cash part.
            updateFinanceStatistics(cashBack, agentFinanceCashBackRateAfterCashRecharge, agentFinance, BalanceRecordType.BALANCE_CALL_BACK_AGENT_IN_CASH_BACK, curDate, mainType);
            Long id3 = addFinanceRecord(cashBack, isHzTuiaType ? agentFinance.getBalance() : agentFinance.getHoergosBalance(), agentFinanceCashBackRateAfterCashRecharge, BalanceRecordType.BALANCE_CALL_BACK_AGENT_IN_CASH_BACK, advertiser, agent, mainType, now);

            updateFinanceStatistics(-cashBack, advertiserFinanceCashBackRateAfterCashRecharge, advertiserFinance, BalanceRecordType.BALANCE_CALL_BACK_AD_OUT_CASH_BACK, curDate, mainType);
            Long id4 = addFinanceRecord(-cashBack, isHzTuiaType ? advertiserFinance.getBalance() : advertiserFinance.getHoergosBalance(), advertiserFinanceCashBackRateAfterCashRecharge, BalanceRecordType.BALANCE_CALL_BACK_AD_OUT_CASH_BACK, agent, advertiser, mainType, now);
            rechargIds.add(id3);
            rechargIds.add(id4);
        }
        //代理商的返点比例可能会有变化，更新数据库中的返点比例
        //代理商余额
        Long sponsorBalance = isHzTuiaType ? agentFinance.getBalance() : agentFinance.getHoergosBalance();
        // sponsorBalance - amount is the agent's balance before the refund; the new rate weights
        // the agent's old rebate on that balance with the advertiser-rate rebate on the amount.
        Long newCashBackRate = getNewCashBackRateAfterAdvertiserCallBackToAgent(
                sponsorBalance - amount, amount, advertiserFinanceCashBackRate, agentFinanceCashBackRate);

        // Only a changed rate is written, to the bucket's rate column, followed by a
        // rebate-adjustment record carrying the previous rate.
        if (!newCashBackRate.equals(agentFinanceCashBackRate)) {
            if (isHzTuiaType) {
                accountFinanceService.updateAccountCashBackRate(agentFinance.getAccountId(), newCashBackRate);
            } else {
                accountFinanceService.updateAccountHoergosCashBackRate(agentFinance.getAccountId(), newCashBackRate);
            }
            // 记录返点调整记录
            cashBackService.recordCashBackConsume(agent.getId(), agentFinanceCashBackRate, null, mainType);
        }

        // Daily balances move by the full amount: the advertiser's falls at its original rate, and
        // the agent's rises at the new rate.
        accountFinanceStatisticsDayService.updateBalance(advertiser.getId(), curDate, advertiserFinanceCashBackRate, -amount, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), mainType);
        accountFinanceStatisticsDayService.updateBalance(agent.getId(), curDate, newCashBackRate, amount, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), mainType);

        return rechargIds;
    }

    /**
     * Debits the agent and credits the advertiser, choosing buckets by the advertiser's current
     * main status: 1 uses main only, 3 uses Hoergos only, and any other value drains main first
     * and takes the rest from Hoergos.
     */
    private boolean balanceUpdateHandle(AccountDto fromAccount, AccountDto toAccount, AmountEntity entity, Long amount) throws TuiaCoreException {
        boolean deductStatus = false;
        Long hzTuiaAmount = 0L;
        Long hoergosTuiaAmount = 0L;

        // With status 1 the full amount is debited from the agent's main bucket without reading
        // any balances first.
        if (toAccount.getCurrentMainStatus().equals(1)) {
            deductStatus = accountFinanceService.updateAccountFinanceByAccountId(fromAccount.getId(), -amount);
            hzTuiaAmount = amount;
        } else if (toAccount.getCurrentMainStatus().equals(3)) {
            AccountFinanceDto oldFinance = accountFinanceService.selectByAccountId(fromAccount.getId());
            Long oldHoergosBalance = oldFinance.getHoergosBalance();
            // With status 3 the agent's Hoergos balance must cover the amount; the shortfall
            // message shows the balance divided by 100 with integer division, and doCharge turns
            // the exception into a rolled-back failure carrying that message.
            if (amount.compareTo(oldHoergosBalance) > 0)
                throw new TuiaCoreException(ErrorCode.E0604011.getErrorCode(), String.format(ErrorCode.E0604011.getDesc(), (oldHoergosBalance / 100) + ""));
            deductStatus = accountFinanceService.updateAccountHoergosFinanceByAccountId(fromAccount.getId(), -amount);
            hoergosTuiaAmount = amount;
        } else {
            AccountFinanceDto oldFinance = accountFinanceService.selectByAccountId(fromAccount.getId());
            Long oldHoergosBalance = oldFinance.getHoergosBalance();
            Long oldBalance = oldFinance.getBalance();
            // An empty main bucket sends everything through Hoergos and re-checks the advertiser's
            // main status with zero main money arriving.
            if (oldBalance <= 0) {
                boolean deductHoergosStatus = accountFinanceService.updateAccountHoergosFinanceByAccountId(fromAccount.getId(), -amount);
                boolean updateStatus = updateAccountMainStatus(toAccount, 0L);

                deductStatus = deductHoergosStatus && updateStatus;
                hoergosTuiaAmount = amount;
            } else if (oldHoergosBalance <= 0) {
                deductStatus = accountFinanceService.updateAccountFinanceByAccountId(fromAccount.getId(), -amount);
                hzTuiaAmount = amount;
            } else if (oldBalance >= amount) {
                deductStatus = accountFinanceService.updateAccountFinanceByAccountId(fromAccount.getId(), -amount);
                hzTuiaAmount = amount;
            } else if (oldBalance < amount) {
                // Example: main 300, Hoergos 1000 and amount 500 debit 300 from main and 200 from
                // Hoergos, and the status check counts the 300 arriving in main.
                boolean deductHzTuiaStatus = accountFinanceService.updateAccountFinanceByAccountId(fromAccount.getId(), -oldBalance);
                boolean deductHoergosStatus = accountFinanceService.updateAccountHoergosFinanceByAccountId(fromAccount.getId(), -(amount - oldBalance));
                boolean updateStatus = updateAccountMainStatus(toAccount, oldBalance);

                // All three updates above run before any result is checked; the combined status is
                // false if any one failed, and the caller then rolls back.
                deductStatus = deductHoergosStatus && deductHzTuiaStatus && updateStatus;
                hzTuiaAmount = oldBalance;
                hoergosTuiaAmount = amount - oldBalance;
            }
        }

        // The advertiser is credited only after the agent was debited, in the same buckets, and
        // the entity is filled only when every step succeeded.
        if (!deductStatus) {
            return false;
        } else {
            if (hzTuiaAmount > 0) {
                boolean agentDeductStatus = accountFinanceService.updateAccountFinanceByAccountId(toAccount.getId(), hzTuiaAmount);
                if (!agentDeductStatus) {
                    return false;
                }
            }
            if (hoergosTuiaAmount > 0) {
                boolean agentDeductStatus = accountFinanceService.updateAccountHoergosFinanceByAccountId(toAccount.getId(), hoergosTuiaAmount);
                if (!agentDeductStatus) {
                    return false;
                }
            }
            entity.setHoergosTuiaAmount(hoergosTuiaAmount);
            entity.setHzTuiaAmount(hzTuiaAmount);
            return true;
        }
    }

    /**
     * Switches the advertiser to main status 3 when the main money it will hold cannot cover the
     * highest fee among the default orientation packages of its adverts; it returns true when no
     * switch is needed, or when the switch updated exactly one row.
     */
    private boolean updateAccountMainStatus(AccountDto toAccount, Long agentHzBalance) {
        AccountFinanceDO toAccountFinance = accountFinanceService.getByAccountId(toAccount.getId());
        // Called before the advertiser is credited, so this is the arriving main amount plus the
        // advertiser's current main balance.
        Long totalHzBalance = agentHzBalance + toAccountFinance.getBalance();
        List<AdvertDO> advertList = advertService.listAllAdvertsByAccountId(toAccount.getId());
        List<Long> advertIds = advertList.stream().map(BaseDO::getId).collect(Collectors.toList());
        // The highest fee starts at 0, so an account with no adverts or packages needs only a
        // positive main total.
        List<AdvertOrientationPackageDto> orientPkgList = advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds);
        Long fee = 0L;
        for (AdvertOrientationPackageDto pkg : orientPkgList) {
            if (pkg.getFee() > fee) fee = pkg.getFee();
        }
        // Example: total 200 with a highest fee of 500 switches to status 3, and a total of 0
        // switches even when no fee applies; later charges then take the Hoergos-only branch of
        // balanceUpdateHandle.
        if (totalHzBalance >= fee && totalHzBalance > 0) {
            return true;
        } else {
            // The status update counts as successful only when exactly one row changed.
            Integer updateStatus = accountDao.updateAccountMainStatus(toAccount.getId(), 3);
            return updateStatus == 1;
        }
    }

    /**
     * Carries the per-bucket split of one transfer from the balance-update step to the
     * record-writing step; both fields stay null until a balance update succeeds and sets them.
     */
    public class AmountEntity {
        private Long hzTuiaAmount;
        private Long hoergosTuiaAmount;

        public Long getHzTuiaAmount() {
            return hzTuiaAmount;
        }

        public void setHzTuiaAmount(Long hzTuiaAmount) {
            this.hzTuiaAmount = hzTuiaAmount;
        }

        public Long getHoergosTuiaAmount() {
            return hoergosTuiaAmount;
        }

        public void setHoergosTuiaAmount(Long hoergosTuiaAmount) {
            this.hoergosTuiaAmount = hoergosTuiaAmount;
        }
    }

    /**
     * Weights the advertiser's old rebate on its pre-charge balance with the charged amount at the
     * agent's rate.
     */
    private Long getNewCashBackRateAfterAgentRechargeToAdvertiser(Long advertiserOldBalance,
                                                                  Long amount,
                                                                  Long agentCashBackRate,
                                                                  Long advertiserOldCashBackRate) {

        return getNewCashBackRate(advertiserOldBalance,
                amount,
                agentCashBackRate,
                advertiserOldCashBackRate
        );
    }

    /**
     * Weights the agent's old rebate on its pre-refund balance with the refunded amount at the
     * advertiser's rate.
     */
    private Long getNewCashBackRateAfterAdvertiserCallBackToAgent(Long agentOldBalance,
                                                                  Long amount,
                                                                  Long advertiserCashBackRate,
                                                                  Long agentOldCashBackRate) {
        return getNewCashBackRate(agentOldBalance,
                amount,
                advertiserCashBackRate,
                agentOldCashBackRate
        );
    }

    /**
     * Computes a balance-weighted rate: example, an old rebate of 100 on a balance of 1000 plus a
     * rebate of 50 on an amount of 500 gives a combined rebate of 150 over a combined balance of
     * 1500.
     */
    private Long getNewCashBackRate(Long oldBalance,
                                    Long amount,
                                    Long cashBackRate,
                                    Long oldCashBackRate
    ) {
        Long oldCashBackBalance = FinanceUtils.calculate(oldBalance, oldCashBackRate);
        Long addCashBackBalance = FinanceUtils.calculate(amount, cashBackRate);


        // The sums use primitive long, so the Long inputs are unboxed here and must not be null.
        long totalCashBackBalance = oldCashBackBalance + addCashBackBalance;
        long totalBalance = oldBalance + amount;

        // The combined rebate and combined balance go to FinanceUtils.getRate, and the BigDecimal
        // it returns is converted back to the Long rate form by the other getRate overload.
        BigDecimal rate = FinanceUtils.getRate(totalCashBackBalance, totalBalance);
        return FinanceUtils.getRate(rate);
    }
}
