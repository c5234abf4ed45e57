/*
 * Implements the back-office finance operations between agents and the advertisers they own:
 * reading balances, changing the daily budget, paging finance lists, and moving money in both
 * directions. Each account keeps two balances, a main balance and a Hoergos balance, each with its
 * own cash-back rate; callers choose one with effectiveMainType 1, any other value, or null for
 * the sum of both. A transfer (charge or callBackToAgent) checks the input outside a transaction,
 * then runs inside TransactionTemplate. There, balanceUpdateHandle moves the money and records the
 * per-balance split in an AmountEntity. The record writers then use that split to log cash and
 * cash-back movements, daily statistics and rate changes. A failed step marks the transaction
 * rollback-only, and the result builder then turns that failure into an exception.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl.advertiser;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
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
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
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

import com.google.common.base.MoreObjects;
import com.google.common.collect.Lists;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class AccountFinanceBackendBOImpl implements AccountFinanceBackendBO {

    /**
     * Used only to log exceptions caught inside the transfer transactions.
     */
    protected Logger logger = LoggerFactory.getLogger(AccountFinanceBackendBOImpl.class);

    /**
     * Map key holding the Boolean outcome of a transfer transaction; the result builders read it
     * back to decide between returning and throwing.
     */
    private static final String SUCCESS = "success";

    @Resource
    private AdvertService advertService;
    @Resource
    private AccountService accountService;
    @Resource
    private AccountFinanceService accountFinanceService;
    @Resource
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;
    @Resource
    private AdvertCommonBackendBO advertCommonService;
    @Resource
    private AccountFinanceRecordService accountFinanceRecordService;
    @Resource
    private TransactionTemplate transactionTemplate;
    @Resource
    private DwAdvertItemAgentDayDAO dwAdvertItemAgentDayDAO;
    @Resource
    private CashBackService cashBackService;


    /**
     * Stores a new daily budget and then recomputes the valid status of the adverts that
     * checkBudgetPerDay selects. A missing finance row and a failed update both throw E0200022.
     * When the budgets are equal, or both null, only the lookup runs and nothing is written.
     */
    @Override
    public void updateAccountBudgetPerDay(Long accountId, Long budgetPerDay) throws TuiaCoreException {
        AccountFinanceDto accountFinanceDO = accountFinanceService.selectByAccountId(accountId);
        if (accountFinanceDO == null) {
            throw new TuiaCoreException(ErrorCode.E0200022);
        }
        Integer validStatus = checkBudgetPerDay(accountFinanceDO.getBudgetPerDay(), budgetPerDay);
        if (validStatus != null) {
            if (!accountFinanceService.updateAccountBudgetPerDay(accountId, budgetPerDay)) {
                throw new TuiaCoreException(ErrorCode.E0200022);
            }
            // Only adverts currently holding the status chosen by checkBudgetPerDay are
            // re-evaluated; the others keep their status.
            List<AdvertDto> adverts = advertService.selectByAccountIdAndValidStatus(accountId, validStatus);
            if (CollectionUtils.isNotEmpty(adverts)) {
                List<ValidAdvert> params = new ArrayList<>(adverts.size());
                List<Long> ids = Lists.newArrayList();
                for (AdvertDto advertsDO : adverts) {
                    int status = advertCommonService.getValidStatus(advertsDO.getId());
                    ValidAdvert validParam = new ValidAdvert();
                    validParam.setAdvertId(advertsDO.getId());
                    validParam.setValidStatus(status);
                    // Each advert gets the current time in milliseconds as its order level, read
                    // once per loop pass.
                    validParam.setOrderLevel(new Date().getTime());
                    params.add(validParam);
                    ids.add(advertsDO.getId());
                }
                advertService.updateListValidStatus(params);
            }
        }
    }


    /**
     * Compares old and new budgets and returns the advert status to re-check, with null treated as
     * no budget. Examples: old 100, new 200 returns 6; old 100, new null returns 6; old 200, new
     * 100 returns 1; old null, new 100 returns 1; old 100, new 100 returns null.
     */
    private Integer checkBudgetPerDay(Long srcBudget, Long budgetPerDay) {
        if (srcBudget != null && (budgetPerDay == null || srcBudget < budgetPerDay)) {
            return 6;
        } else if (budgetPerDay != null && (srcBudget == null || srcBudget > budgetPerDay)) {
            return 1;
        }
        return null;
    }

    @Override
    public Map<String, Object> getFinanceByAgent(Long agentId, Integer effectiveMainType) throws TuiaCoreException {
        Map<String, Object> result = new HashMap<>();
        AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(agentId);
        if (agentFinance == null) {
            throw new TuiaCoreException(ErrorCode.E0200022);
        }
        Long balance; //  余额
        Long cashBack; // 返点总额
        // A null main type sums both balances, and sums the cash-back parts, each computed with
        // its own rate. A value of 1 selects the main balance; any other value selects the Hoergos
        // balance.
        if (effectiveMainType == null) {
            balance = agentFinance.getBalance() + agentFinance.getHoergosBalance();
            cashBack = FinanceUtils.calculate(agentFinance.getBalance(), agentFinance.getCashBackRate())
                    + FinanceUtils.calculate(agentFinance.getHoergosBalance(), agentFinance.getHoergosCashBackRate());
        } else {
            if (effectiveMainType.equals(1)) {
                balance = agentFinance.getBalance();
                cashBack = FinanceUtils.calculate(agentFinance.getBalance(), agentFinance.getCashBackRate());
            } else {
                balance = agentFinance.getHoergosBalance();
                cashBack = FinanceUtils.calculate(agentFinance.getHoergosBalance(), agentFinance.getHoergosCashBackRate());
            }
        }
        // The cash part is whatever of the chosen balance is not cash-back; it is unboxed from the
        // two Longs computed above.
        long cash = balance - cashBack; // 非返点金额
        result.put("accountId", agentFinance.getAccountId());
        result.put("balance", balance);
        // Spend is summed from local midnight today, filtered by the same main type (null passed
        // through).
        Long consume = accountFinanceStatisticsDayService.selectBalanceOutSumByAgent(agentId, new DateTime().withTimeAtStartOfDay().toDate(), effectiveMainType);
        result.put("consumeCurDay", consume);
        Integer advertAmount = advertService.selectAmountByAgentId(agentId);
        result.put("advertAmount", advertAmount);
        result.put("cashBack", cashBack);
        result.put("cash", cash);
        return result;
    }

    @Override
    public Map<String, Object> getFinanceInfoByAdvertiserId(Long agentId, long advertiserId, Integer effectiveMainType) throws TuiaCoreException {
        Map<String, Object> result = new HashMap<>();
        AccountDto account = accountService.selectByPrimaryKey(advertiserId);
        if (account == null || account.getAgentId() == null || !account.getAgentId().equals(agentId) ) {
            throw new TuiaCoreException(ErrorCode.E0200000);
        }
        result.put("email", account.getEmail());
        result.put("id", advertiserId);
        result.put("checkStatus", account.getCheckStatus());
        result.put("companyName", account.getCompanyName());
        result.put("linkman", account.getLinkman());
        result.put("linkmanQQ", account.getLinkmanQQ());
        result.put("linkmanPhone", account.getLinkmanPhone());
        AccountFinanceDto finance = accountFinanceService.selectByAccountId(advertiserId);
        if (finance != null) {
            Long balance; //  余额
            Long cashBack; // 返点总额
            if (effectiveMainType == null) {
                balance = finance.getBalance() + finance.getHoergosBalance();
                cashBack = FinanceUtils.calculate(finance.getBalance(), finance.getCashBackRate())
                        + FinanceUtils.calculate(finance.getHoergosBalance(), finance.getHoergosCashBackRate());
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
        AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(agentId);
        if(agentFinance != null) {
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
            result.put("agentBalance",agentBalance);
        }

        return result;
    }

    /**
     * Cash-back share of the main balance only, at the main rate.
     */
    private Long getCashBack(AccountFinanceDto financeDto) {
        return FinanceUtils.calculate(financeDto.getBalance(), financeDto.getCashBackRate());
    }


    /**
     * 更新账户的每日财务统计数据
     *
     * @param financeBalance
     * @param balanceRecordType
     */
    private void updateFinanceStatistics(Long amount, Long rate, AccountFinanceDto financeBalance, BalanceRecordType balanceRecordType, Date curDate, Integer effectiveMainType) throws TuiaCoreException {
        boolean existRecord;
        AccountFinanceStatisticsDayDO statisticsDay = new AccountFinanceStatisticsDayDO();
        statisticsDay.setAccountId(financeBalance.getAccountId());
        // Statistics are keyed by day, so the timestamp is truncated to local midnight.
        statisticsDay.setCurDate(new DateTime(curDate).withTimeAtStartOfDay().toDate());
        statisticsDay.setType(balanceRecordType.getType());
        // Both cash-back columns start at zero so the branch that does not run leaves its pair at
        // zero rather than null.
        statisticsDay.setCashBackIn(0L);
        statisticsDay.setCashBackOut(0L);
        statisticsDay.setEffectiveMainType(effectiveMainType);
        // The cash-back share is computed from the signed amount, which is why the out branch
        // negates it as well.
        Long cashBack = FinanceUtils.calculate(amount, rate);
        if (amount > 0L) {
            statisticsDay.setBalanceIn(amount);
            statisticsDay.setCashBackIn(cashBack);
            existRecord = accountFinanceStatisticsDayService.updateBalanceIn(statisticsDay);
        } else {
            statisticsDay.setBalanceOut(-amount);
            statisticsDay.setCashBackOut(-cashBack);
            existRecord = accountFinanceStatisticsDayService.updateBalanceOut(statisticsDay);
        }
        if (!existRecord) {
            // 不存在记录，插入新的统计数据
            statisticsDay.setFinanceId(financeBalance.getId());
            statisticsDay.setRemark(balanceRecordType.getRemark());
            accountFinanceStatisticsDayService.insert(statisticsDay);
        }

    }

    @Override
    public PageDto<FinanceInfoDto> getFinanceInfoList(ReqPageQueryAccount req) throws TuiaCoreException {
        List<FinanceInfoDto> financeList = new ArrayList<>();
        List<Long> accountIdList = accountService.selectAdvertiserIdList(req);
        int totalCount;
        if(StringUtils.isNotBlank(req.getSort()) && req.getSort().equals("consumeTotal")){
            // 金额排序
            GetAdvertiserDataReq advertiserDataReq = new GetAdvertiserDataReq();
            advertiserDataReq.setAccountIds(accountIdList);
            advertiserDataReq.setStartDate(req.getCurDate());
            advertiserDataReq.setEndDate(req.getCurDate());
            advertiserDataReq.setPageSize(req.getPageSize());
            advertiserDataReq.setCurrentPage(req.getCurrentPage());
            advertiserDataReq.setRowStart(req.getRowStart());
            advertiserDataReq.setSort(req.getSort());
            advertiserDataReq.setOrder(req.getOrder());
            advertiserDataReq.setEffectiveMainType(req.getEffectiveMainType());
            totalCount = dwAdvertItemAgentDayDAO.getAdvertiserDataAmount(advertiserDataReq);
            buildFinancesOrdByConsume(totalCount,advertiserDataReq,financeList);
        }else {
            totalCount = accountFinanceService.selectFinanceAmount(req,accountIdList);
            buildFinances(totalCount,req,accountIdList,financeList,req.getEffectiveMainType());
        }
        return new PageDto(totalCount, financeList, req.getPageSize());
    }
    /**
     * Fills one page of FinanceInfoDto ordered by the finance query, then joins account, operator
     * and today's consumption by account id. It returns an empty page when there are no rows, or
     * when the incoming rowStart lies beyond the total.
     */
    private void buildFinances(int totalCount,ReqPageQueryAccount req,List<Long> accountIdList,List<FinanceInfoDto> financeList, Integer effectiveMainType)throws TuiaCoreException{
        if (totalCount <= 0 || totalCount < req.getRowStart()) {
            return;
        }
        // rowStart is recomputed from the page number, so the value checked above is the caller's
        // and the query uses this one. Example: page 3 of size 20 starts at row 40.
        req.setRowStart(req.getPageSize() * (req.getCurrentPage() - 1));
        List<AccountFinanceDto> financeOrderList = accountFinanceService.selectFinanceList(req,accountIdList);

        List<Long> accountIds = new ArrayList<>();
        for (AccountFinanceDto dto : financeOrderList) {
            FinanceInfoDto financeInfo = new FinanceInfoDto();
            // Items are added in query order before enrichment, so the returned order matches the
            // finance query even if the account lookup returns ids in another order.
            financeList.add(financeInfo);
            financeInfo.setId(dto.getAccountId());
            financeInfo.setBalance(getFinanceBalance(dto, effectiveMainType));
            accountIds.add(dto.getAccountId());
        }

        List<AccountDto> accountDtoList = accountService.selectListByIds(accountIds);
        Map<Long, AccountDto> accountDtoMap = new HashMap<>(accountDtoList.size());
        for (AccountDto dto : accountDtoList) {
            accountDtoMap.put(dto.getId(), dto);
        }

        Map<Long, AccountDto> operatorMap = accountService.selectOperatorMap(accountIds);
        Map<Long, Long> totalConsumeMap = getAdvertiserConsumeTotalMap(accountIds);

        for (FinanceInfoDto financeInfo : financeList) {
            AccountDto dto = accountDtoMap.get(financeInfo.getId());
            // An advertiser with no account row keeps only its id and balance.
            if (dto != null) {
                financeInfo.setCompanyName(dto.getCompanyName());
                financeInfo.setLinkman(dto.getLinkman());
                financeInfo.setLinkmanPhone(dto.getLinkmanPhone());
                AccountDto operator = operatorMap.get(dto.getId());
                // An account without an operator gets an empty operator name rather than null.
                financeInfo.setOperatorName(operator != null ? operator.getCompanyName() : "");
                // Advertisers with no consumption row today show 0.
                financeInfo.setConsumeTotal(MoreObjects.firstNonNull(totalConsumeMap.get(dto.getId()), 0L));
            }
        }
    }

    /**
     * 金额排序
     * @param totalCount
     * @param req
     * @param financeList
     */
    private void buildFinancesOrdByConsume(int totalCount,GetAdvertiserDataReq req,List<FinanceInfoDto> financeList)throws TuiaCoreException{
        if (totalCount <= 0 || totalCount < req.getRowStart()) {
            return;
        }
        // Recomputed from the page number, as in buildFinances; the early-return check above used
        // the caller's rowStart.
        int rowStart= req.getPageSize() * (req.getCurrentPage() - 1);
        req.setRowStart(rowStart);
        List<GetAdvertiserDataRsp> accountDataOrderList = dwAdvertItemAgentDayDAO.getAdvertiserData(req);
        List<Long> accountIds = new ArrayList<>(accountDataOrderList.size());
        for (GetAdvertiserDataRsp dto : accountDataOrderList) {
            FinanceInfoDto financeInfo = new FinanceInfoDto();
            financeList.add(financeInfo);
            financeInfo.setId(dto.getId());
            financeInfo.setConsumeTotal(dto.getConsumeTotal());
            accountIds.add(dto.getId());
        }
        Map<Long,AccountFinanceDto> financeMap = accountFinanceService.selectFinanceMap(accountIds);
        List<AccountDto> accountDtoList = accountService.selectListByIds(accountIds);
        Map<Long, AccountDto> accountDtoMap = new HashMap<>(accountDtoList.size());
        for (AccountDto dto : accountDtoList) {
            accountDtoMap.put(dto.getId(), dto);
        }

        Map<Long, AccountDto> operatorMap = accountService.selectOperatorMap(accountIds);

        for (FinanceInfoDto financeInfo : financeList) {
            AccountFinanceDto finance = financeMap.get(financeInfo.getId());
            financeInfo.setBalance(getFinanceBalance(finance,req.getEffectiveMainType()));
            AccountDto dto = accountDtoMap.get(financeInfo.getId());
            if (dto != null) {
                financeInfo.setCompanyName(dto.getCompanyName());
                financeInfo.setLinkman(dto.getLinkman());
                financeInfo.setLinkmanPhone(dto.getLinkmanPhone());
                AccountDto operator = operatorMap.get(dto.getId());
                financeInfo.setOperatorName(operator != null ? operator.getCompanyName() : "");
            }
        }
    }

    /**
     * 根据主体类型获取相应的余额
     * @param finance
     * @param effectiveMainType
     * @return
     */
    private Long getFinanceBalance(AccountFinanceDto finance, Integer effectiveMainType) {
        if (effectiveMainType == null) {
            return finance.getBalance() + finance.getHoergosBalance();
        } else if (effectiveMainType.equals(1)) {
            return finance.getBalance();
        }
        return finance.getHoergosBalance();
    }

    /**
     * 查询广告主今天的总消耗
     */
    private Map<Long, Long> getAdvertiserConsumeTotalMap(List<Long> advertiserIds) {
        GetAdvertiserDataReq advertiserDataReq = new GetAdvertiserDataReq();
        advertiserDataReq.setAccountIds(advertiserIds);
        Date date = new DateTime().withTimeAtStartOfDay().toDate();
        advertiserDataReq.setStartDate(DateUtils.getDayStr(date));
        advertiserDataReq.setEndDate(DateUtils.getDayStr(date));
        List<GetAdvertiserDataRsp> advertStatistics = dwAdvertItemAgentDayDAO.getAdvertiserData(advertiserDataReq);
        Map<Long, Long> totalConsumeMap = new HashMap<>(advertStatistics.size());
        for (GetAdvertiserDataRsp advertStatistic : advertStatistics) {
            totalConsumeMap.put(advertStatistic.getId(), advertStatistic.getConsumeTotal());
        }
        return totalConsumeMap;
    }


    @Override
    public PageDto<FinanceRecordDto> getFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        PageDto<FinanceRecordDto> pageDto = accountFinanceStatisticsDayService.getFinanceRecordListByAgent(agentId, req);
        if (CollectionUtils.isNotEmpty(pageDto.getList())) {
            List<Long> idList = new ArrayList<>(pageDto.getList().size());
            for (FinanceRecordDto finance : pageDto.getList()) {
                idList.add(finance.getAccountId());
            }
            Map<Long, AccountDto> accountMap = accountService.selectAccountMap(idList);
            for (FinanceRecordDto finance : pageDto.getList()) {
                AccountDto account = accountMap.get(finance.getAccountId());
                finance.setCompanyName(account != null ? account.getCompanyName() : "");
            }
        }
        return pageDto;
    }

    /**
     * Saves one recharge record for a single movement and returns the id the record holds after
     * save. Each side's type is AGENT when that account's agentId is 0 and ADVERTISER otherwise.
     * balanceAfterRecharge and cashBackRateBeforeRecharge are stored exactly as passed; the
     * callers decide which in-memory state they represent.
     */
    private Long addFinanceRecord(Long amount, Long balanceAfterRecharge, Long cashBackRateBeforeRecharge, BalanceRecordType balanceRecordType, AccountDto recharge, AccountDto payee, Integer effectiveMainType) throws TuiaCoreException {
        AccountRechargeRecordDO record = new AccountRechargeRecordDO();

        record.setRechargeId(recharge.getId());
        record.setPayeeId(payee.getId());
        record.setRechargeEmail(recharge.getEmail());
        record.setRechargeName(recharge.getCompanyName());
        record.setRechargeType(
                recharge.getAgentId().longValue() == 0L ? FinanceOperatorType.AGENT.getType() : FinanceOperatorType.ADVERTISER.getType());
        record.setPayeeEmail(payee.getEmail());
        record.setPayeeName(payee.getCompanyName());
        record.setPayeeType(
                payee.getAgentId().longValue() == 0L ? FinanceOperatorType.AGENT.getType() : FinanceOperatorType.ADVERTISER.getType());

        record.setRechargeMoney(amount);
        record.setRecordType(balanceRecordType.getType());
        record.setRemark(balanceRecordType.getDetail());
        record.setBalance(balanceAfterRecharge);
        record.setBeforeRate(cashBackRateBeforeRecharge);
        record.setEffectiveMainType(effectiveMainType);
        accountFinanceRecordService.save(record);
        return record.getId();
    }

    @Override
    public Map<String, Object> charge(Long agentId, Long advertiserId, Long amount) throws TuiaCoreException {
        if (amount <= 0) {
            throw new TuiaCoreException(ErrorCode.E0001005);
        }
        final AccountDto advertiser = checkWhenCharge(agentId, advertiserId, amount);
        AccountDto agent = accountService.selectByPrimaryKey(agentId);
        // The agent's companyOwner, read inside doCharge, decides whether the deduction may use
        // both of the agent's balances.
        Map<String, Object> result = transactionTemplate.execute(status -> doCharge(agent, advertiser, amount, status));
        return buildChargeResult(result, advertiser, amount);
    }

    /**
     * Transaction callback for charge. It always returns a map, with SUCCESS false when
     * balanceUpdateHandle fails or any step throws. In both failure cases the transaction is
     * marked rollback-only, so balance changes already written are rolled back instead of partly
     * committed. Exceptions are logged and swallowed here; the caller reports the failure.
     */
    private Map<String, Object> doCharge(AccountDto agent, AccountDto advertiser, Long amount, TransactionStatus status) {
        final Map<String, Object> result = new HashMap<String, Object>();
        // A companyOwner of 1 deducts only from the agent's main balance; any other value lets the
        // deduction draw on the Hoergos balance once the main one runs short.
        boolean agentIsTuiaMainType = agent.getCompanyOwner().equals(1);
        try {
            AmountEntity entity = new AmountEntity();
            boolean updateStatus = balanceUpdateHandle(agent, advertiser, entity, amount, agentIsTuiaMainType);
            if (!updateStatus) {
                status.setRollbackOnly();
                result.put(SUCCESS, false);
                return result;
            }
            // Runs only after both balances have moved, because the record writer reads the
            // post-transfer finance rows.
            List<Long> rechargeIds = writeChargeRecordAndStatisticsData(agent, advertiser, entity);
            result.put(SUCCESS, true);
            // The ids of all recharge records written, joined into one string by StringTool.
            result.put("rechargeIds", StringTool.getStringByLongList(rechargeIds));
            return result;
        } catch (Exception e) {
            logger.error("Charge to advertiser error.", e);
            status.setRollbackOnly();
            result.put(SUCCESS, false);
            return result;
        }
    }

    /**
     * Reads both finance rows once, after the balances were already moved, and records each
     * non-zero part of the split separately: first the main part as type 1, then the Hoergos part
     * as type 2. Both calls share the same two DTO objects. This works because each call's
     * in-memory adjustments cancel out.
     */
    private List<Long> writeChargeRecordAndStatisticsData(AccountDto agent, AccountDto advertiser, AmountEntity entity) throws TuiaCoreException {
        //查询代理商的金额
        AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(agent.getId());
        //查询该广告主的金额
        AccountFinanceDto advertiserFinance = accountFinanceService.selectByAccountId(advertiser.getId());
        List<Long> rechargeIds = Lists.newArrayList();
        if (entity.getHzTuiaAmount() > 0l) {
            rechargeIds.addAll(recordChargeCashBackAndStatisticsData(agent, advertiser, 1, entity, agentFinance, advertiserFinance));
        }
        if (entity.getHoergosTuiaAmount() > 0l) {
            rechargeIds.addAll(recordChargeCashBackAndStatisticsData(agent, advertiser, 2, entity, agentFinance, advertiserFinance));
        }
        return rechargeIds;
    }

    /**
     * Records one part of a charge for one balance type. The database already holds the final
     * balances, so the DTOs are first shifted back by the cash-back share to reconstruct the state
     * after only the cash moved. Cash records are written at that state, then the shift is undone
     * and the cash-back records are written at the final state. Example, if calculate yields 10 on
     * 100: the agent at 900 is shown 910 after cash 90 out, then 900 after 10 cash-back out. The
     * advertiser at 100 is shown 90, then 100.
     */
    private List<Long> recordChargeCashBackAndStatisticsData(AccountDto agent, AccountDto advertiser, Integer mainType, AmountEntity entity, AccountFinanceDto agentFinance, AccountFinanceDto advertiserFinance) throws TuiaCoreException {
        final Date curDate = new Date();
        boolean isHzTuiaType = mainType.equals(1);
        final Long amount = isHzTuiaType ? entity.getHzTuiaAmount() : entity.getHoergosTuiaAmount();
        Long agentFinanceCashBackRate = isHzTuiaType ? agentFinance.getCashBackRate() : agentFinance.getHoergosCashBackRate();
        Long advertiserFinanceCashBackRate = isHzTuiaType ? advertiserFinance.getCashBackRate() : advertiserFinance.getHoergosCashBackRate();
        // The cash-back share of a charge is taken at the agent's rate for this balance type.
        Long cashBack = FinanceUtils.calculate(amount, agentFinanceCashBackRate); // 返点
        Long cash = amount - cashBack;           // 扣除返点后的现金金额
        Long advertiserFinanceCashBackRateAfterCashRecharge = advertiserFinanceCashBackRate;
        Long agentFinanceCashBackRateAfterCashRecharge = agentFinanceCashBackRate;

        // ---------------------------------------------- 计算现金流 Begin ---------------------------------------------
        //代理商账户
        if (isHzTuiaType) {
            agentFinance.setBalance(agentFinance.getBalance() + cashBack);
        } else {
            agentFinance.setHoergosBalance(agentFinance.getHoergosBalance() + cashBack);
        }
        //广告主账户
        if (isHzTuiaType) {
            advertiserFinance.setBalance(advertiserFinance.getBalance() - cashBack);
        } else {
            advertiserFinance.setHoergosBalance(advertiserFinance.getHoergosBalance() - cashBack);
        }
        // Balances after only the cash moved, the reference point for both cash records.
        Long agentBalance = isHzTuiaType ? agentFinance.getBalance() : agentFinance.getHoergosBalance();
        Long advertiserBalance = isHzTuiaType ? advertiserFinance.getBalance() : advertiserFinance.getHoergosBalance();
        List<Long> rechargIds = new ArrayList<Long>();
        // 计算现金流
        if (!cash.equals(0L)) {
            // 记录代理商出资记录
            agentFinanceCashBackRateAfterCashRecharge = FinanceUtils.getRate(FinanceUtils.getRate(FinanceUtils.calculate(agentBalance + cash, agentFinanceCashBackRate), agentBalance)); // 计算现金流转出, 但返点留在代理商账户的返点率
            updateFinanceStatistics(-cash, agentFinanceCashBackRate, agentFinance, BalanceRecordType.BALANCE_RECHARGE_AGENT_OUT_CASH, curDate, mainType);
            Long id1 = addFinanceRecord(-cash, agentBalance, agentFinanceCashBackRate, BalanceRecordType.BALANCE_RECHARGE_AGENT_OUT_CASH, advertiser, agent, mainType);

            // 记录广告主转入现金
            advertiserFinanceCashBackRateAfterCashRecharge = FinanceUtils.getRate(FinanceUtils.getRate(FinanceUtils.calculate(advertiserBalance - cash, advertiserFinanceCashBackRate), advertiserBalance)); // 算更新现金后的返点率
            updateFinanceStatistics(cash, advertiserFinanceCashBackRate, advertiserFinance, BalanceRecordType.BALANCE_RECHARGE_AD_IN_CASH, curDate, mainType);
            Long id2 = addFinanceRecord(cash, advertiserBalance, advertiserFinanceCashBackRate, BalanceRecordType.BALANCE_RECHARGE_AD_IN_CASH, agent, advertiser, mainType);
            rechargIds.add(id1);
            rechargIds.add(id2);
        }
        // ---------------------------------------------- 计算现金流 End ---------------------------------------------
        // 计算返点流
        if (isHzTuiaType) {
            agentFinance.setBalance(agentFinance.getBalance() - cashBack);
        } else {
            agentFinance.setHoergosBalance(agentFinance.getHoergosBalance() - cashBack);
        }
        if (isHzTuiaType) {
            advertiserFinance.setBalance(advertiserFinance.getBalance() + cashBack);
        } else {
            advertiserFinance.setHoergosBalance(advertiserFinance.getHoergosBalance() + cashBack);
        }
        if (!cashBack.equals(0L)) {
            // 修改代理商账户
            updateFinanceStatistics(-cashBack, agentFinanceCashBackRateAfterCashRecharge, agentFinance, BalanceRecordType.BALANCE_RECHARGE_AGENT_OUT_CASH_BACK, curDate, mainType);
            Long id3 = addFinanceRecord(-cashBack, isHzTuiaType ? agentFinance.getBalance() : agentFinance.getHoergosBalance(), agentFinanceCashBackRateAfterCashRecharge, BalanceRecordType.BALANCE_RECHARGE_AGENT_OUT_CASH_BACK, advertiser, agent, mainType);
            // 修改广告主账户
            updateFinanceStatistics(cashBack, advertiserFinanceCashBackRateAfterCashRecharge, advertiserFinance, BalanceRecordType.BALANCE_RECHARGE_AD_IN_CASH_BACK, curDate, mainType);
            Long id4 = addFinanceRecord(cashBack, isHzTuiaType ? advertiserFinance.getBalance() : advertiserFinance.getHoergosBalance(), advertiserFinanceCashBackRateAfterCashRecharge, BalanceRecordType.BALANCE_RECHARGE_AD_IN_CASH_BACK, agent, advertiser, mainType);
            rechargIds.add(id3);
            rechargIds.add(id4);
        }

        // 更新广告主返点
        Long newCashBackRate = getNewCashBackRateAfterAgentRechargeToAdvertiser(isHzTuiaType ? advertiserFinance.getBalance() - amount : advertiserFinance.getHoergosBalance() - amount, amount, agentFinanceCashBackRate, advertiserFinanceCashBackRate);
        // The rate is written, and the old rate passed to recordCashBackConsume, only when the
        // blended rate actually differs.
        if (!newCashBackRate.equals(advertiserFinanceCashBackRate)) {
            if (isHzTuiaType) {
                accountFinanceService.updateAccountCashBackRate(advertiserFinance.getAccountId(), newCashBackRate);
            } else {
                accountFinanceService.updateAccountHoergosCashBackRate(advertiserFinance.getAccountId(), newCashBackRate);
            }
            cashBackService.recordCashBackConsume(advertiser.getId(), advertiserFinanceCashBackRate, null, mainType);
        }

        // 代理商统计数据更新
        accountFinanceStatisticsDayService.updateBalance(agent.getId(), curDate, agentFinanceCashBackRate, -amount, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), mainType);
        // 广告主统计数据更新
        accountFinanceStatisticsDayService.updateBalance(advertiser.getId(), curDate, newCashBackRate, amount, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), mainType);
        return rechargIds;
    }

    /**
     * Pre-transaction checks for charge. The sufficiency test uses the sum of both agent balances,
     * because balanceUpdateHandle may split the deduction across them. A missing agent finance row
     * counts as insufficient balance.
     */
    private AccountDto checkWhenCharge(Long agentId, Long advertiserId, Long amount) throws TuiaCoreException {
// 判断广告主是否属于该代理商
        AccountDto advertiser = checkAdvertiserBelong(agentId, advertiserId);
        checkUserStatusWhenCharge(advertiser);
        AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(agentId);
        if (agentFinance == null || (agentFinance.getBalance() + agentFinance.getHoergosBalance() < amount)) {
            throw new TuiaCoreException(ErrorCode.E0402001); // 代理商余额不足
        }
        return advertiser;
    }


    private void checkUserStatusWhenCharge(AccountDto advertiser) throws TuiaCoreException {
        // Only accounts of type ADVERTISER may receive a charge; any other type throws E0104037.
        if (AccountType.ADVERTISER.getAccountType() != advertiser.getUserType()) {
            throw new TuiaCoreException(ErrorCode.E0104037);
        }
        if (1 != advertiser.getCheckStatus() || 1 == advertiser.getFreezeStatus()) {
            throw new TuiaCoreException(ErrorCode.E0102041); // 未审核或冻结状态不允许充值操作
        }
    }

    /**
     * On success, refreshes the advertiser's advert status with code 5 and adds name and amount to
     * the transaction's map. On failure it throws E0001005.
     */
    private Map<String, Object> buildChargeResult(Map<String, Object> resultMap, AccountDto advertiser, Long amount) throws TuiaCoreException {
        Boolean success = (Boolean) resultMap.get(SUCCESS);
        if (success) {
            advertCommonService.refreshAdvertStatus(advertiser.getId(), 5);
            resultMap.put("name", advertiser.getCompanyName());
            resultMap.put("amount", amount);
            return resultMap;
        }
        throw new TuiaCoreException(ErrorCode.E0001005);
    }

    @Override
    public Map<String, Object> callBackToAgent(Long agentId, Long advertiserId, Long amount) throws TuiaCoreException {
        if (amount <= 0) {
            throw new TuiaCoreException(ErrorCode.E0001005);
        }
        final AccountDto advertiser = checkAdvertiserBelong(agentId, advertiserId);

        // 判断广告主账户余额是否够
        AccountFinanceDto advertiserFinance = accountFinanceService.selectByAccountId(advertiserId);
        if (advertiserFinance == null) {
            throw new TuiaCoreException(ErrorCode.E0402001); // 广告主余额不足以转出的金额
        }
        final Long advertiserBalance = advertiserFinance.getBalance() + advertiserFinance.getHoergosBalance();
        if (advertiserBalance < amount) {
            throw new TuiaCoreException(ErrorCode.E0402001); // 广告主余额不足以转出的金额
        }
        // 增加代理商账户余额, 减少广告主账户余额
        final AccountDto agent = accountService.selectByPrimaryKey(agentId);

        Map<String, Object> result = transactionTemplate.execute(status -> callBackToAgent(agent, advertiser, amount, status));
        return buildCallBackResult(result, advertiser, amount, advertiserBalance);
    }

    /**
     * Shared ownership check: a missing advertiser or one whose agentId differs from the given
     * agent throws E0104038.
     */
    private AccountDto checkAdvertiserBelong(Long agentId, Long advertiserId) throws TuiaCoreException {
        final AccountDto advertiser = accountService.selectByPrimaryKey(advertiserId);
        if (advertiser == null || !advertiser.getAgentId().equals(agentId)) {
            throw new TuiaCoreException(ErrorCode.E0104038);
        }
        return advertiser;
    }

    /**
     * On success, refreshes the advertiser's advert status with code 1 only if the advertiser has
     * no balance left. Example: total 500, amount 500 leaves 0 and refreshes; amount 300 leaves
     * 200 and does not. The map reports the amount as negative. A failure throws E0002001.
     */
    private Map<String, Object> buildCallBackResult(Map<String, Object> resultMap, AccountDto advertiser, Long amount, Long advertiserBalance) throws TuiaCoreException {
        Boolean success = (Boolean) resultMap.get(SUCCESS);
        // 回收后广告主余额清空时, 刷新广告主的广告状态
        if (success) {
            if (advertiserBalance - amount <= 0) {
                advertCommonService.refreshAdvertStatus(advertiser.getId(), 1);
            }
            resultMap.put("name", advertiser.getCompanyName());
            resultMap.put("amount", -amount);
            return resultMap;
        }
        throw new TuiaCoreException(ErrorCode.E0002001);

    }

    /**
     * Transaction callback for callBackToAgent. It has the same shape as doCharge but deducts from
     * the advertiser and credits the agent. The advertiser's companyOwner decides whether the
     * Hoergos balance may be drawn on.
     */
    private Map<String, Object> callBackToAgent(AccountDto agent, AccountDto advertiser, Long amount, TransactionStatus status) {
        final Map<String, Object> result = new HashMap<String, Object>();
        boolean advertiserIsTuiaMainType = advertiser.getCompanyOwner().equals(1);
        try {
            AmountEntity entity = new AmountEntity();
            boolean updateStatus = balanceUpdateHandle(advertiser, agent, entity, amount, advertiserIsTuiaMainType);
            if (!updateStatus) {
                status.setRollbackOnly();
                result.put(SUCCESS, false);
                return result;
            }
            List<Long> rechargeIds = calCashBackAndRecordStatisticsData(agent, advertiser, entity);
            result.put(SUCCESS, true);
            result.put("rechargeIds", StringTool.getStringByLongList(rechargeIds));
            return result;
        } catch (Exception e) {
            logger.error("Charge to advertiser error.", e);
            status.setRollbackOnly();
            result.put(SUCCESS, false);
            return result;
        }
    }


    /**
     * Mirror of writeChargeRecordAndStatisticsData for money flowing back. It reads both finance
     * rows after the transfer and records the main part and then the Hoergos part, each only when
     * positive, sharing the same DTOs.
     */
    private List<Long> calCashBackAndRecordStatisticsData(AccountDto agent, AccountDto advertiser, AmountEntity entity) throws TuiaCoreException {
        List<Long> rechargIds = Lists.newArrayList();
        boolean isDeductHzTuiaAmount = entity.getHzTuiaAmount() > 0;
        AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(agent.getId());
        AccountFinanceDto advertiserFinance = accountFinanceService.selectByAccountId(advertiser.getId());
        if (isDeductHzTuiaAmount) {
            rechargIds.addAll(calCashBackAndRecordStatisticsData(agent, advertiser, 1, entity, agentFinance, advertiserFinance));
        }

        boolean isDeductHoergosTuiaAmount = entity.getHoergosTuiaAmount() > 0;
        if (isDeductHoergosTuiaAmount) {
            rechargIds.addAll(calCashBackAndRecordStatisticsData(agent, advertiser, 2, entity, agentFinance, advertiserFinance));
        }
        return rechargIds;
    }

    /**
     * Records one part of a call-back for one balance type. The DTOs are shifted by the cash-back
     * share to show the state after only the cash moved, the cash records are written, and the
     * shift is undone for the cash-back records. Here the share is taken at the advertiser's rate,
     * because the advertiser is the source. Example, if calculate yields 10 on 100: an agent at
     * 1100 is shown 1090, then 1100 after 10 cash-back in.
     */
    private List<Long> calCashBackAndRecordStatisticsData(AccountDto agent, AccountDto advertiser, Integer mainType, AmountEntity entity, AccountFinanceDto agentFinance, AccountFinanceDto advertiserFinance) throws TuiaCoreException {
        final Date curDate = new Date();
        boolean isHzTuiaType = mainType.equals(1);
        Long advertiserFinanceCashBackRate = isHzTuiaType ? advertiserFinance.getCashBackRate() : advertiserFinance.getHoergosCashBackRate();
        Long agentFinanceCashBackRate = isHzTuiaType ? agentFinance.getCashBackRate() : agentFinance.getHoergosCashBackRate();
        final Long amount = isHzTuiaType ? entity.getHzTuiaAmount() : entity.getHoergosTuiaAmount();
        Long cashBack = FinanceUtils.calculate(amount, advertiserFinanceCashBackRate); // 返点
        Long cash = amount - cashBack;           // 扣除返点后的现金金额
        Long advertiserFinanceCashBackRateAfterCashRecharge = advertiserFinanceCashBackRate;
        Long agentFinanceCashBackRateAfterCashRecharge = agentFinanceCashBackRate;
        // ---------------------------------------------- 计算现金流 Begin ---------------------------------------------
        // 代理商账户
        Long agentBalance;
        if (isHzTuiaType) {
            agentBalance = agentFinance.getBalance() - cashBack;
            agentFinance.setBalance(agentBalance);
        } else {
            agentBalance = agentFinance.getHoergosBalance() - cashBack;
            agentFinance.setHoergosBalance(agentBalance);
        }
        // 广告主账户
        Long advertiserBalance;
        if (isHzTuiaType) {
            advertiserBalance = advertiserFinance.getBalance() + cashBack;
            advertiserFinance.setBalance(advertiserBalance);
        } else {
            advertiserBalance = advertiserFinance.getHoergosBalance() + cashBack;
            advertiserFinance.setHoergosBalance(advertiserBalance);
        }
        // 计算现金流
        List<Long> rechargIds = new ArrayList<Long>();
        if (!cash.equals(0L)) {
            // 记录代理商转入现金
            agentFinanceCashBackRateAfterCashRecharge = FinanceUtils.getRate(FinanceUtils.getRate(FinanceUtils.calculate(agentBalance - cash, agentFinanceCashBackRate), agentBalance)); // 计算现金流回流后代理商账户的返点率
            updateFinanceStatistics(cash, agentFinanceCashBackRate, agentFinance, BalanceRecordType.BALANCE_CALL_BACK_AGENT_IN_CASH, curDate, mainType);
            Long id1 = addFinanceRecord(cash, agentBalance, agentFinanceCashBackRate, BalanceRecordType.BALANCE_CALL_BACK_AGENT_IN_CASH, advertiser, agent, mainType);

            // 记录广告主转出现金
            advertiserFinanceCashBackRateAfterCashRecharge = FinanceUtils.getRate(FinanceUtils.getRate(FinanceUtils.calculate(advertiserBalance + cash, advertiserFinanceCashBackRate), advertiserBalance)); // 计算现金流提现后的返点率
            updateFinanceStatistics(-cash, advertiserFinanceCashBackRate, advertiserFinance, BalanceRecordType.BALANCE_CALL_BACK_AD_OUT_CASH, curDate, mainType);
            Long id2 = addFinanceRecord(-cash, advertiserBalance, advertiserFinanceCashBackRate, BalanceRecordType.BALANCE_CALL_BACK_AD_OUT_CASH, agent, advertiser, mainType);
            rechargIds.add(id1);
            rechargIds.add(id2);
        }
        // ---------------------------------------------- 计算现金流 End ---------------------------------------------
        // 计算返点流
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
        if (!cashBack.equals(0L)) {
            // 修改代理商账户
            updateFinanceStatistics(cashBack, agentFinanceCashBackRateAfterCashRecharge, agentFinance, BalanceRecordType.BALANCE_CALL_BACK_AGENT_IN_CASH_BACK, curDate, mainType);
            Long id3 = addFinanceRecord(cashBack, isHzTuiaType ? agentFinance.getBalance() : agentFinance.getHoergosBalance(), agentFinanceCashBackRateAfterCashRecharge, BalanceRecordType.BALANCE_CALL_BACK_AGENT_IN_CASH_BACK, advertiser, agent, mainType);

            // 修改广告主账户
            updateFinanceStatistics(-cashBack, advertiserFinanceCashBackRateAfterCashRecharge, advertiserFinance, BalanceRecordType.BALANCE_CALL_BACK_AD_OUT_CASH_BACK, curDate, mainType);
            Long id4 = addFinanceRecord(-cashBack, isHzTuiaType ? advertiserFinance.getBalance() : advertiserFinance.getHoergosBalance(), advertiserFinanceCashBackRateAfterCashRecharge, BalanceRecordType.BALANCE_CALL_BACK_AD_OUT_CASH_BACK, agent, advertiser, mainType);
            rechargIds.add(id3);
            rechargIds.add(id4);
        }

        // 更新代理商返点
        Long newCashBackRate = getNewCashBackRateAfterAdvertiserCallBackToAgent(isHzTuiaType ? agentFinance.getBalance() - amount : agentFinance.getHoergosBalance() - amount, amount, advertiserFinanceCashBackRate, agentFinanceCashBackRate);
        if (!newCashBackRate.equals(agentFinanceCashBackRate)) {
            if (isHzTuiaType) {
                accountFinanceService.updateAccountCashBackRate(agentFinance.getAccountId(), newCashBackRate);
            } else {
                accountFinanceService.updateAccountHoergosCashBackRate(agentFinance.getAccountId(), newCashBackRate);
            }
            cashBackService.recordCashBackConsume(agent.getId(), agentFinanceCashBackRate, null, mainType);
        }

        // 广告主和代理商统计数据更新
        accountFinanceStatisticsDayService.updateBalance(advertiser.getId(), curDate, advertiserFinanceCashBackRate, -amount, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), mainType);
        accountFinanceStatisticsDayService.updateBalance(agent.getId(), curDate, newCashBackRate, amount, BalanceRecordType.BALANCE_ADVERT_EXPEND.getType(), mainType);
        return rechargIds;

    }


    /**
     * Deducts amount from fromAccount and credits toAccount on the same balance types, then writes
     * the split into entity. When isHzTuiaMainType is true, everything comes from the main
     * balance. Otherwise the main balance is used first and the Hoergos balance covers the rest.
     * Any failed update returns false and leaves the caller to roll back.
     */
    private boolean balanceUpdateHandle(AccountDto fromAccount, AccountDto toAccount, AmountEntity entity, Long amount, boolean isHzTuiaMainType) throws TuiaCoreException {
        Long oldBalance;
        boolean deductStatus = false;
        Long hzTuiaAmount = 0l;
        Long hoergosTuiaAmount = 0l;
        if (isHzTuiaMainType) {
            deductStatus = accountFinanceService.updateAccountFinanceByAccountId(fromAccount.getId(), -amount);
            hzTuiaAmount = amount;
        } else {
            AccountFinanceDto oldFinance = accountFinanceService.selectByAccountId(fromAccount.getId());
            oldBalance = oldFinance.getBalance();
            // Examples with amount 500: main balance 0 takes 500 from Hoergos; main balance 800
            // takes 500 from main; main balance 300 takes 300 from main and 200 from Hoergos.
            if (oldBalance <= 0) {
                deductStatus = accountFinanceService.updateAccountHoergosFinanceByAccountId(fromAccount.getId(), -amount);
                hoergosTuiaAmount = amount;
            } else if (oldBalance >= amount) {
                deductStatus = accountFinanceService.updateAccountFinanceByAccountId(fromAccount.getId(), -amount);
                hzTuiaAmount = amount;
            } else if (oldBalance < amount) {
                // The main balance is emptied first, and the Hoergos update runs only if that
                // succeeded.
                if (!accountFinanceService.updateAccountFinanceByAccountId(fromAccount.getId(), -oldBalance)) {
                    return false;
                }
                deductStatus = accountFinanceService.updateAccountHoergosFinanceByAccountId(fromAccount.getId(), -(amount - oldBalance));
                hzTuiaAmount = oldBalance;
                hoergosTuiaAmount = amount - oldBalance;
            }
        }
        if (!deductStatus) {
            return false;
        }
        // toAccount receives each part on the same balance type it was taken from, so an account's
        // two balances never mix.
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
        // The split is written only on full success, so both fields are set whenever a caller
        // reads them.
        entity.setHoergosTuiaAmount(hoergosTuiaAmount);
        entity.setHzTuiaAmount(hzTuiaAmount);
        return true;
    }

    /**
     * Carries the per-balance split of one transfer from balanceUpdateHandle to the record
     * writers. Both fields stay null until balanceUpdateHandle succeeds, and afterwards they sum
     * to the transferred amount.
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
     * 广告主充值后, 更新广告主的返点率
     *
     * @param advertiserOldBalance
     * @param amount
     * @param agentCashBackRate
     * @param advertiserOldCashBackRate
     * @return
     */
    private Long getNewCashBackRateAfterAgentRechargeToAdvertiser(Long advertiserOldBalance, Long amount, Long agentCashBackRate, Long advertiserOldCashBackRate) {
        return getNewCashBackRate(advertiserOldBalance, amount, agentCashBackRate, advertiserOldCashBackRate);
    }

    /**
     * 广告主走现金回流给代理商后, 更新代理商的返点率
     *
     * @param agentOldBalance
     * @param amount
     * @param advertiserCashBackRate
     * @param agentOldCashBackRate
     * @return
     */
    private Long getNewCashBackRateAfterAdvertiserCallBackToAgent(Long agentOldBalance, Long amount, Long advertiserCashBackRate, Long agentOldCashBackRate) {
        return getNewCashBackRate(agentOldBalance, amount, advertiserCashBackRate, agentOldCashBackRate);
    }

    /**
     * a给b充值或a现金回流给b时, 更新b的返点率
     *
     * @param oldBalance
     * @param amount              充值或现金回流金额
     * @param cashBackRate        操作返点率
     * @param oldCashBackRate     被操作账户的返点率
     */
    private Long getNewCashBackRate(Long oldBalance, Long amount, Long cashBackRate, Long oldCashBackRate) {
        Long oldCashBackBalance = FinanceUtils.calculate(oldBalance, oldCashBackRate);
        Long addCashBackBalance = FinanceUtils.calculate(amount, cashBackRate);
        long totalCashBackBalance = oldCashBackBalance + addCashBackBalance;
        long totalBalance = oldBalance + amount;
        BigDecimal rate = FinanceUtils.getRate(totalCashBackBalance, totalBalance);
        return FinanceUtils.getRate(rate);
    }

}
