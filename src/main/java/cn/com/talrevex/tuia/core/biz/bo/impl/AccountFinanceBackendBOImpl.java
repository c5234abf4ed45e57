/*
 * Handles backend money operations on agent and advertiser accounts: changing a daily budget,
 * direct recharge, agent-to-advertiser transfer and its reverse, plus read-only finance summaries
 * and paged finance lists. Each balance-changing path checks the account first, then changes the
 * balance through AccountFinanceService. It re-reads the finance row to get the new balance, then
 * writes bookkeeping: a detail record and/or a per-day statistics row, where an update is tried
 * first and a row is inserted if none matched. Both transfer directions run their two balance
 * updates and all bookkeeping inside one TransactionTemplate callback that turns any failure into
 * a rollback and a false result, which the result builders then raise as an exception. After money
 * or budget changes, advert valid statuses are recomputed through AdvertCommonBackendBO.
 */
package cn.com.talrevex.tuia.core.biz.bo.impl;

import cn.com.talrevex.tuia.core.api.constant.AccountType;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.api.dto.rsp.FinanceInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspRecharge;
import cn.com.talrevex.tuia.core.api.enums.AccountFinanceTypeEnum;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertiserDataRsp;
import cn.com.talrevex.tuia.core.biz.bo.AccountFinanceBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.AdvertCommonBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertItemAgentDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.model.ValidAdvert;
import cn.com.talrevex.tuia.core.biz.service.AccountFinanceRecordService;
import cn.com.talrevex.tuia.core.biz.service.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.AccountService;
import cn.com.talrevex.tuia.core.biz.service.AdvertService;
import cn.com.talrevex.tuia.core.biz.service.StatisticsDayService;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallback;
import org.springframework.transaction.support.TransactionTemplate;

@Service
public class AccountFinanceBackendBOImpl implements AccountFinanceBackendBO {

    protected Logger logger = LoggerFactory.getLogger(AccountFinanceBackendBOImpl.class);

    @Autowired
    private AdvertService advertService;

    @Autowired
    private AccountService accountService;

    @Autowired
    private AccountFinanceService accountFinanceService;

    @Autowired
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;

    @Autowired
    private AdvertCommonBackendBO advertCommonService;

    @Autowired
    private AccountFinanceRecordService accountFinanceRecordService;

    /**
     * Used by charge and the public callBackToAgent, so that both balance updates and their
     * bookkeeping commit or roll back together.
     */
    @Autowired
    private TransactionTemplate transactionTemplate;

    @Autowired
    private StatisticsDayService statisticsDayService;

    /**
     * Source of per-advertiser consumption data, used both for the consumption-sorted finance list
     * and for the per-page consumption totals of the default list.
     */
    @Autowired
    private DwAdvertItemAgentDayDAO dwAdvertItemAgentDayDAO;


    /**
     * Stores a new daily budget and, when the value really changed, recomputes the valid status of
     * the account's adverts that currently sit in the status chosen by checkBudgetPerDay. A
     * missing finance row and a failed update both throw E0200022.
     */
    @Override
    public void updateAccountBudgetPerDay(Long accountId, Long budgetPerDay) throws TuiaCoreException {

        //step1 查询账户财务信息
        AccountFinanceDto accountFinanceDO = accountFinanceService.selectByAccountId(accountId);

        if (accountFinanceDO == null) {
            throw new TuiaCoreException(ErrorCode.E0200022);
        }

        //step2 校验创建账户账户余量是否更改
        Integer validStatus = checkBudgetPerDay(accountFinanceDO.getBudgetPerDay(), budgetPerDay);

        // Null means the budget did not change (equal values, or both null), so the method returns
        // without writing the budget or touching any advert.
        if (validStatus == null) {
            return;
        }

        //step3 更新余量
        if (!accountFinanceService.updateAccountBudgetPerDay(accountId, budgetPerDay)) {
            throw new TuiaCoreException(ErrorCode.E0200022);
        }

        //step4 查询广告主非投中状态下广告
        List<AdvertDto> adverts = advertService.selectByAccountIdAndValidStatus(accountId, validStatus);

        // Each advert's status is recomputed one by one and stamped with the current epoch
        // milliseconds as its order level; all results go to the database in a single
        // updateListValidStatus batch.
        if (CollectionUtils.isNotEmpty(adverts)) {
            List<ValidAdvert> params = new ArrayList<ValidAdvert>(adverts.size());
            List<Long> ids = Lists.newArrayList();
            for (AdvertDto advertsDO : adverts) {
                int status = advertCommonService.getValidStatus(advertsDO.getId());
                ValidAdvert validParam = new ValidAdvert();
                validParam.setAdvertId(advertsDO.getId());
                validParam.setValidStatus(status);
                validParam.setOrderLevel(new Date().getTime());
                params.add(validParam);
                ids.add(advertsDO.getId());
            }
            advertService.updateListValidStatus(params);
        }
    }

    /**
     * 校验 更新预算，成功失败余量变化 返回不同的投放中状态
     *
     * @param srcBudget----数据库预算
     * @param budgetPerDay----要修改的预算
     * @return 需要刷新的广告状态，预算未变化时为null
     */
    private Integer checkBudgetPerDay(Long srcBudget, Long budgetPerDay) {
        //原来非空
        if ((srcBudget != null) && (budgetPerDay == null || srcBudget < budgetPerDay)) {
            // Returns 6 when a budget was set before and the new one is larger or removed, e.g.
            // 1000 -> 2000 or 1000 -> null.
            return 6;
        }

        //修改非空
        if ((budgetPerDay != null) && (srcBudget == null || srcBudget > budgetPerDay)) {
            // Returns 1 when the new budget is smaller than the old one or is set where there was
            // none, e.g. 1000 -> 500 or null -> 500.
            return 1;
        }

        // Reached only for an unchanged value, e.g. 1000 -> 1000, or when both are null.
        return null;
    }

    /**
     * Adds the amount straight to the account's balance, re-evaluates adverts in status 5, then
     * writes one recharge record and adds the amount to today's statistics row for the account.
     */
    @Override
    public RspRecharge recharge(Long accountId, Long amount) throws TuiaCoreException {

        // An unknown account is logged and rejected with E0200000 before any balance is changed.
        AccountDto advertiserDO = accountService.selectByPrimaryKey(accountId);
        if (advertiserDO == null) {
            logger.error("the advertiser is not exist, the advertiserId = [{}]", accountId);
            throw new TuiaCoreException(ErrorCode.E0200000);
        }

        //step2 查询余量，并更新可用广告状态
        accountFinanceService.updateAccountFinanceByAccountId(accountId, amount);
        // Re-read after the update, so the record below carries the balance that already includes
        // the recharge, together with the finance row id.
        AccountFinanceDto accountFinanceDO = accountFinanceService.selectByAccountId(accountId);

        // After a recharge, only adverts whose valid status is 5 are re-evaluated.
        List<AdvertDto> adverts = advertService.selectByAccountIdAndValidStatus(accountId, 5);

        if (CollectionUtils.isNotEmpty(adverts)) {
            List<ValidAdvert> params = Lists.newArrayListWithExpectedSize(adverts.size());
            List<Long> advertIds = new ArrayList<Long>();
            for (AdvertDto advertsDO : adverts) {
                // The recomputed status is written both onto the DTO and into the batch parameter
                // sent by updateListValidStatus below.
                int validStatus = advertCommonService.getValidStatus(advertsDO.getId());
                advertsDO.setValidStatus(validStatus);

                ValidAdvert avs = new ValidAdvert();
                avs.setAdvertId(advertsDO.getId());
                avs.setValidStatus(validStatus);
                avs.setOrderLevel(new Date().getTime());
                params.add(avs);
                advertIds.add(advertsDO.getId());
            }

            //更新状态
            advertService.updateListValidStatus(params);
        }

        //step 记录
        AccountFinanceRecordDO accountFinanceRecordDO = new AccountFinanceRecordDO();
        // The detail record stores the post-recharge balance, the recharged amount as balanceIn,
        // and the recharge record type.
        accountFinanceRecordDO.setAccountId(accountId);
        accountFinanceRecordDO.setBalance(accountFinanceDO.getBalance());
        accountFinanceRecordDO.setBalanceIn(amount);
        accountFinanceRecordDO.setFinanceId(accountFinanceDO.getId());
        accountFinanceRecordDO.setRecordType(AccountFinanceRecordDO.BALANCE_RECHARGE);
        accountFinanceRecordDO.setRemark("账号充值");
        accountFinanceRecordService.insert(accountFinanceRecordDO);

        //计费流水
        AccountFinanceStatisticsDayDO accountFinanceStat = new AccountFinanceStatisticsDayDO();
        accountFinanceStat.setAccountId(accountId);
        accountFinanceStat.setCurDate(new DateTime().toDate());
        accountFinanceStat.setBalanceIn(amount);
        accountFinanceStat.setType(AccountFinanceRecordDO.BALANCE_RECHARGE);

        // updateBalanceIn is tried first; a false return means no row was updated, so a full row
        // is inserted, adding the finance id and remark that the update object does not carry.
        if (!accountFinanceStatisticsDayService.updateBalanceIn(accountFinanceStat)) {
            AccountFinanceStatisticsDayDO financeStatisticsDayDO = new AccountFinanceStatisticsDayDO();
            financeStatisticsDayDO.setAccountId(accountId);
            financeStatisticsDayDO.setBalanceIn(amount);
            financeStatisticsDayDO.setCurDate(new DateTime().toDate());
            financeStatisticsDayDO.setType(AccountFinanceRecordDO.BALANCE_RECHARGE);
            financeStatisticsDayDO.setFinanceId(accountFinanceDO.getId());
            financeStatisticsDayDO.setRemark("账号充值");
            accountFinanceStatisticsDayService.insert(financeStatisticsDayDO);
        }

        // The response echoes the account's email and contact name with the recharged amount.
        return new RspRecharge(advertiserDO.getEmail(), advertiserDO.getLinkman(), amount);
    }

    /**
     * 获取代理商账户的流水信息
     *
     * @param agentId
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public Map<String, Object> getFinanceByAgent(Long agentId) throws TuiaCoreException {

        // Result keys: accountId, balance, consumeCurDay and advertAmount. A missing finance row
        // for the agent throws E0200022 before any other query runs.
        Map<String, Object> result = new HashMap<String, Object>();
        AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(agentId);
        if (agentFinance == null) {
            throw new TuiaCoreException(ErrorCode.E0200022);
        }
        result.put("accountId", agentFinance.getAccountId());
        result.put("balance", agentFinance.getBalance());
        // Today's consumption is the balance-out sum from today's midnight (JVM default time zone)
        // onward, as computed by the statistics service.
        Long consume = accountFinanceStatisticsDayService.selectBalanceOutSumByAgent(agentId, new DateTime().withTimeAtStartOfDay().toDate());
        result.put("consumeCurDay", consume);
        Integer advertAmount = advertService.selectAmountByAgentId(agentId);
        result.put("advertAmount", advertAmount);

        return result;
    }

    /**
     * 获取子代广告主某个账户的流水信息
     */

    @Override
    public Map<String, Object> getFinanceInfoByAdvertiserId(Long agentId, long advertiserId) throws TuiaCoreException {

        // Builds a profile map for one sub-account. The balance and agentBalance keys are added
        // only when the matching finance row exists, so callers must cope with either key being
        // absent.
        Map<String, Object> result = new HashMap<String, Object>();
        AccountDto account = accountService.selectByPrimaryKey(advertiserId);

        //校验是否是该代理商下的子账户
        if (account == null || account.getAgentId() == null || !account.getAgentId().equals(agentId)) {
            // An unknown account, an account with no agent and an account under a different agent
            // all fail with the same E0200000.
            throw new TuiaCoreException(ErrorCode.E0200000);
        }

        result.put("email", account.getEmail());
        result.put("id", advertiserId);
        result.put("checkStatus", account.getCheckStatus());
        result.put("companyName", account.getCompanyName());
        result.put("linkman", account.getLinkman());
        result.put("linkmanQQ", account.getLinkmanQQ());
        result.put("linkmanPhone", account.getLinkmanPhone());


        AccountFinanceDto finance = this.accountFinanceService.selectByAccountId(advertiserId);
        if (finance != null) {
            result.put("balance", finance.getBalance());
        }

        AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(agentId);
        if (agentFinance != null) {
            result.put("agentBalance", agentFinance.getBalance());
        }

        return result;
    }

    /**
     * 充值和扣费修改流水表
     */
    private void updateFinanceStatistics(Long amount, AccountFinanceDto financeBalance, int recordType, String remark) throws TuiaCoreException {
        // The statistics row is dated at the start of today and typed by recordType; the amount's
        // sign decides which column is written.
        AccountFinanceStatisticsDayDO statisticsDay = new AccountFinanceStatisticsDayDO();
        statisticsDay.setAccountId(financeBalance.getAccountId());
        statisticsDay.setCurDate(new DateTime().withTimeAtStartOfDay().toDate());
        statisticsDay.setType(recordType);
        boolean existRecord;
        // A positive amount goes to balanceIn; zero or negative goes to balanceOut as its absolute
        // value, e.g. -300 writes balanceOut 300 through updateBalanceOut.
        if (amount > 0L) {
            statisticsDay.setBalanceIn(amount);
            existRecord = accountFinanceStatisticsDayService.updateBalanceIn(statisticsDay);
        } else {
            statisticsDay.setBalanceOut(-amount);
            existRecord = accountFinanceStatisticsDayService.updateBalanceOut(statisticsDay);
        }

        // When no existing row was updated, the same object, with its amount already set, is
        // completed with the finance id and remark and inserted as a new row.
        if (!existRecord) {
            //新增流水
            statisticsDay.setFinanceId(financeBalance.getId());
            statisticsDay.setRemark(remark);
            accountFinanceStatisticsDayService.insert(statisticsDay);
        }
    }

    @Override
    public PageDto<FinanceInfoDto> getFinanceInfoList(ReqPageQueryAccount req) throws TuiaCoreException {
        List<FinanceInfoDto> financeList = new ArrayList<FinanceInfoDto>();
        //根据广告主名字、联系人、联系人电话等查询广告主id
        List<Long> accountIdList = accountService.selectAdvertiserIdList(req);

        int totalCount;
        // Only the sort key "consumeTotal" takes the warehouse path for count and ordering; any
        // other or blank sort counts and pages through the finance table.
        if (StringUtils.isNotBlank(req.getSort()) && req.getSort().equals("consumeTotal")) {
            GetAdvertiserDataReq advertiserDataReq = new GetAdvertiserDataReq();
            advertiserDataReq.setAccountIds(accountIdList);
            // Start and end are both the request's curDate, so consumption covers that one day.
            advertiserDataReq.setStartDate(req.getCurDate());
            advertiserDataReq.setEndDate(req.getCurDate());
            advertiserDataReq.setPageSize(req.getPageSize());
            advertiserDataReq.setCurrentPage(req.getCurrentPage());
            advertiserDataReq.setRowStart(req.getRowStart());
            advertiserDataReq.setSort(req.getSort());
            advertiserDataReq.setOrder(req.getOrder());

            totalCount = dwAdvertItemAgentDayDAO.getAdvertiserDataAmount(advertiserDataReq);
            buildFinancesOrdByConsume(totalCount, advertiserDataReq, accountIdList, financeList);
        } else {
            totalCount = accountFinanceService.selectFinanceAmount(req, accountIdList);
            buildFinances(totalCount, req, accountIdList, financeList);
        }

        // totalCount comes from whichever source was queried, so the page total matches the
        // ordering used.
        return new PageDto<FinanceInfoDto>(totalCount, financeList, req.getPageSize());
    }

    private void buildFinances(int totalCount, ReqPageQueryAccount req, List<Long> accountIdList, List<FinanceInfoDto> financeList) throws TuiaCoreException {
        // The page is built only when rows exist and the incoming rowStart is not past totalCount,
        // otherwise financeList stays empty. rowStart is then overwritten as pageSize *
        // (currentPage - 1), e.g. page 3 of size 20 starts at row 40.
        if (totalCount > 0 && totalCount >= req.getRowStart()) {
            //查询当前页的所有广告主财务数据
            req.setRowStart(req.getPageSize() * (req.getCurrentPage() - 1));
            // financeList keeps the order of this query, and accountIds is gathered in that same
            // order for the batch lookups below.
            List<AccountFinanceDto> financeOrderList = accountFinanceService.selectFinanceList(req, accountIdList);
            List<Long> accountIds = new ArrayList<Long>();

            for (AccountFinanceDto dto : financeOrderList) {
                FinanceInfoDto financeInfo = new FinanceInfoDto();
                financeList.add(financeInfo);
                financeInfo.setId(dto.getAccountId());
                financeInfo.setBalance(dto.getBalance());
                accountIds.add(dto.getAccountId());
            }

            List<AccountDto> accountDtoList = accountService.selectListByIds(accountIds);
            // Accounts are indexed by id so each finance row finds its profile in one map lookup
            // instead of a scan.
            Map<Long, AccountDto> accountDtoMap = new HashMap<Long, AccountDto>(accountDtoList.size());
            for (AccountDto dto : accountDtoList) {
                accountDtoMap.put(dto.getId(), dto);
            }

            Map<Long, AccountDto> operatorMap = accountService.selectOperatorMap(accountIds);
            // Consumption totals here cover today only, as built by getAdvertiserConsumeTotalMap.
            Map<Long, Long> totalConsumeMap = getAdvertiserConsumeTotalMap(accountIds);

            // A row whose account is not found keeps only its id and balance; its name, contact,
            // operator and consumption stay unset.
            for (FinanceInfoDto financeInfo : financeList) {
                AccountDto dto = accountDtoMap.get(financeInfo.getId());
                if (dto != null) {
                    financeInfo.setCompanyName(dto.getCompanyName());
                    financeInfo.setLinkman(dto.getLinkman());
                    financeInfo.setLinkmanPhone(dto.getLinkmanPhone());

                    AccountDto operator = operatorMap.get(dto.getId());
                    financeInfo.setOperatorName(operator != null ? operator.getCompanyName() : "");
                    // An advertiser with no consumption row today shows 0.
                    financeInfo.setConsumeTotal(totalConsumeMap.get(dto.getId()) == null ? 0L : totalConsumeMap.get(dto.getId()).longValue());
                }
            }
        }
    }

    private void buildFinancesOrdByConsume(int totalCount, GetAdvertiserDataReq req, List<Long> accountIdList, List<FinanceInfoDto> financeList) throws TuiaCoreException {
        // Same guard and row-start formula as buildFinances, applied to the warehouse request.
        if (totalCount > 0 && totalCount >= req.getRowStart()) {
            //查询当前页的所有广告主消耗数据
            req.setRowStart(req.getPageSize() * (req.getCurrentPage() - 1));
            // The warehouse query fixes both the page contents and their consumption order;
            // balances and profiles are attached to these rows afterwards.
            List<GetAdvertiserDataRsp> accountDataOrderList = dwAdvertItemAgentDayDAO.getAdvertiserData(req);
            List<Long> accountIds = new ArrayList<Long>(accountDataOrderList.size());

            for (GetAdvertiserDataRsp dto : accountDataOrderList) {
                FinanceInfoDto financeInfo = new FinanceInfoDto();
                financeList.add(financeInfo);
                financeInfo.setId(dto.getId());
                financeInfo.setConsumeTotal(dto.getConsumeTotal());
                accountIds.add(dto.getId());
            }

            Map<Long, AccountFinanceDto> financeMap = accountFinanceService.selectFinanceMap(accountIds);
            List<AccountDto> accountDtoList = accountService.selectListByIds(accountIds);

            Map<Long, AccountDto> accountDtoMap = new HashMap<Long, AccountDto>(accountDtoList.size());
            for (AccountDto dto : accountDtoList) {
                accountDtoMap.put(dto.getId(), dto);
            }

            Map<Long, AccountDto> operatorMap = accountService.selectOperatorMap(accountIds);
            for (FinanceInfoDto financeInfo : financeList) {
                AccountFinanceDto finance = financeMap.get(financeInfo.getId());
                // An advertiser with no finance row shows a balance of 0.
                financeInfo.setBalance(finance != null ? finance.getBalance().longValue() : 0L);

                AccountDto dto = accountDtoMap.get(financeInfo.getId());
                if (dto != null) {
                    financeInfo.setCompanyName(dto.getCompanyName());
                    financeInfo.setLinkman(dto.getLinkman());
                    financeInfo.setLinkmanPhone(dto.getLinkmanPhone());

                    AccountDto operator = operatorMap.get(dto.getId());
                    // The operator name is an empty string when no operator is mapped to the
                    // account.
                    financeInfo.setOperatorName(operator != null ? operator.getCompanyName() : "");
                }
            }
        }
    }

    /**
     * Asks the warehouse for today's consumption of the given ids, with no page fields set, and
     * maps each returned id to its consumeTotal; if an id is returned twice, the later row wins.
     */
    private Map<Long, Long> getAdvertiserConsumeTotalMap(List<Long> advertiserIds) throws TuiaCoreException {
        GetAdvertiserDataReq advertiserDataReq = new GetAdvertiserDataReq();
        advertiserDataReq.setAccountIds(advertiserIds);
        Date date = new DateTime().withTimeAtStartOfDay().toDate();
        // Both bounds are today's date formatted by DateUtils.getDayStr, so exactly one day is
        // covered.
        advertiserDataReq.setStartDate(DateUtils.getDayStr(date));
        advertiserDataReq.setEndDate(DateUtils.getDayStr(date));

        List<GetAdvertiserDataRsp> advertStatistics = dwAdvertItemAgentDayDAO.getAdvertiserData(advertiserDataReq);
        Map<Long, Long> totalConsumeMap = new HashMap<Long, Long>(advertStatistics.size());

        for (GetAdvertiserDataRsp advertStatistic : advertStatistics) {
            totalConsumeMap.put(advertStatistic.getId(), advertStatistic.getConsumeTotal());
        }
        return totalConsumeMap;
    }

    @Override
    public PageDto<FinanceRecordDto> getFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        // Fetches one page of statistics records for the agent's accounts, then fills in company
        // names with a single batched account lookup.
        PageDto<FinanceRecordDto> pageDto = accountFinanceStatisticsDayService.getFinanceRecordListByAgent(agentId, req);
        // An empty page is returned untouched and no account lookup is made.
        if (CollectionUtils.isNotEmpty(pageDto.getList())) {
            List<Long> idList = new ArrayList<Long>(pageDto.getList().size());
            for (FinanceRecordDto finance : pageDto.getList()) {
                idList.add(finance.getAccountId());
            }

            Map<Long, AccountDto> accountMap = accountService.selectAccountMap(idList);
            for (FinanceRecordDto finance : pageDto.getList()) {
                AccountDto account = accountMap.get(finance.getAccountId());
                // A record whose account is not found gets an empty company name.
                finance.setCompanyName(account != null ? account.getCompanyName() : "");
            }
        }
        return pageDto;
    }

    /**
     * 添加代理商与广告主之间的划账记录
     */
    private void addFinanceRecord(Long amount, AccountFinanceDto financeBalance, int recordType, String remark, AccountDto agent, AccountDto advertiser) throws TuiaCoreException {
        // The agent always fills the recharge-side fields and the advertiser the payee fields; a
        // charge passes a positive amount and a call-back a negative one, with rechargeType fixed
        // at 2.
        AccountRechargeRecordDO record = new AccountRechargeRecordDO();
        record.setRechargeId(agent.getId());
        record.setPayeeId(advertiser.getId());
        record.setRechargeEmail(agent.getEmail());
        record.setRechargeName(agent.getCompanyName());
        //划帐操作
        record.setRechargeType(2);
        record.setPayeeEmail(advertiser.getEmail());
        record.setPayeeName(advertiser.getCompanyName());
        record.setPayeeType(advertiser.getUserType());
        record.setRechargeMoney(amount);
        record.setRecordType(recordType);
        record.setRemark(remark);
        // Callers pass the advertiser's finance row re-read after the balance change, so this is
        // the advertiser's new balance.
        record.setBalance(financeBalance.getBalance());
        accountFinanceRecordService.save(record);
    }

    /**
     * 往广告主划账，代理商对广告主充值
     */
    @Override
    public Map<String, Object> charge(final Long agentId, final Long advertiserId, final Long amount) throws TuiaCoreException {
        // Zero or negative amounts fail with E0001005 before any account is read.
        if (amount <= 0) {
            throw new TuiaCoreException(ErrorCode.E0001005);
        }

        //检验广告主是否属于代理商
        final AccountDto advertiser = checkWhenCharge(agentId, advertiserId, amount);

        // Ownership, status and balance checks and this agent read all happen before the
        // transaction starts.
        final AccountDto agent = accountService.selectByPrimaryKey(agentId);
        // Any exception inside the callback is logged, the transaction is marked rollback-only and
        // false is returned, so callers see E0001005 from buildChargeResult and not the original
        // exception.
        boolean result = transactionTemplate.execute(new TransactionCallback<Boolean>() {
            @Override
            public Boolean doInTransaction(TransactionStatus status) {
                try {
                    return doCharge(agent, advertiser, amount, status);
                } catch (Exception e) {
                    logger.error("Charge to advertiser error.", e);
                    status.setRollbackOnly();
                    return false;
                }
            }
        });

        // The advert refresh in buildChargeResult runs after the transaction callback has
        // returned.
        return buildChargeResult(result, advertiser, amount);
    }

    /**
     * 真正的charge操作
     */
    private boolean doCharge(AccountDto agent, AccountDto advertiser, Long amount, TransactionStatus status) throws TuiaCoreException {
        // The agent is debited before the advertiser is credited; a false return from either
        // update marks the transaction rollback-only, so no half-finished transfer is committed.
        if (!accountFinanceService.updateAccountFinanceByAccountId(agent.getId(), -amount)) {
            status.setRollbackOnly();
            return false;
        }

        if (!accountFinanceService.updateAccountFinanceByAccountId(advertiser.getId(), amount)) {
            status.setRollbackOnly();
            return false;
        }

        //更新代理商流水
        AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(agent.getId());
        // The agent gets only a statistics row, written as balanceOut because the amount is
        // negated; the advertiser gets both a transfer record and a balanceIn statistics row.
        updateFinanceStatistics(-amount, agentFinance, AccountFinanceRecordDO.BALANCE_RECHARGE_AGENT_OUT, "代理商划账");

        //更新广告主流水
        AccountFinanceDto advertiserFinance = accountFinanceService.selectByAccountId(advertiser.getId());
        addFinanceRecord(amount, advertiserFinance, AccountRechargeRecordDO.BALANCE_RECHARGE_AD_IN, "代理商划账", agent, advertiser);
        updateFinanceStatistics(amount, advertiserFinance, AccountFinanceRecordDO.BALANCE_RECHARGE_AD_IN, "代理商划账");

        return true;
    }

    /****
     * 充值前校验
     *
     * @param agentId
     * @param advertiserId
     * @param amount
     * @return 校验通过的广告主
     * @throws TuiaCoreException
     */
    private AccountDto checkWhenCharge(Long agentId, Long advertiserId, Long amount) throws TuiaCoreException {
        // Checks run in order: ownership, then advertiser type and status, then the agent's
        // balance, e.g. an agent balance of 500 against an amount of 600 fails E0402001, while a
        // balance equal to the amount passes.
        AccountDto advertiser = checkAdvertiserBelong(agentId, advertiserId);
        checkUserStatusWhenCharge(advertiser);

        AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(agentId);
        if (agentFinance == null || agentFinance.getBalance() < amount) {
            throw new TuiaCoreException(ErrorCode.E0402001);
        }
        return advertiser;
    }


    /***
     * charge 前 检验广告主的状态
     *
     * @param advertiser
     * @throws TuiaCoreException
     */
    private void checkUserStatusWhenCharge(AccountDto advertiser) throws TuiaCoreException {
        //校验是否已经开通广告
        if (AccountType.ADVERTISER.getAccountType() != advertiser.getUserType().intValue()) {
            // Only accounts whose user type equals the ADVERTISER account type can receive a
            // transfer.
            throw new TuiaCoreException(ErrorCode.E0104037);
        }
        //校验是否已经认证和是否被禁
        if (!(1 == advertiser.getCheckStatus()) || 1 == advertiser.getFreezeStatus()) {
            // checkStatus must be exactly 1 and freezeStatus must not be 1; otherwise E0102041.
            throw new TuiaCoreException(ErrorCode.E0102041);
        }

    }

    /**
     * 构建充值的结果
     */
    private Map<String, Object> buildChargeResult(boolean result, AccountDto advertiser, Long amount) throws TuiaCoreException {
        Map<String, Object> resultMap = new HashMap<String, Object>();

        // On success, adverts of the advertiser in status 5 are refreshed and the name and amount
        // are returned; on failure E0001005 is thrown.
        if (result) {
            //刷新失效广告
            this.advertCommonService.refreshAdvertStatus(advertiser.getId(), 5);
            resultMap.put("name", advertiser.getCompanyName());
            resultMap.put("amount", amount);
        } else {
            throw new TuiaCoreException(ErrorCode.E0001005);
        }

        return resultMap;
    }


    @Override
    public Map<String, Object> callBackToAgent(Long agentId, Long advertiserId, Long amount) throws TuiaCoreException {
        // Moves money back from an advertiser to its agent; unlike charge, only ownership and the
        // advertiser's balance are checked, not the advertiser's type or status.
        if (amount <= 0) {
            throw new TuiaCoreException(ErrorCode.E0001005);
        }
        final AccountDto advertiser = checkAdvertiserBelong(agentId, advertiserId);
        AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(advertiserId);
        // The balance compared here is the advertiser's, read by advertiserId, e.g. 100 against an
        // amount of 150 fails E0402001.
        if (agentFinance == null || agentFinance.getBalance() < amount) {
            throw new TuiaCoreException(ErrorCode.E0402001);
        }
        final AccountDto agent = accountService.selectByPrimaryKey(agentId);
        boolean result = transactionTemplate.execute(new TransactionCallback<Boolean>() {
            @Override
            public Boolean doInTransaction(TransactionStatus status) {
                try {
                    // Calls the private four-argument overload, which carries the transaction
                    // status, not this public method.
                    return callBackToAgent(agent, advertiser, amount,  status);
                } catch (Exception e) {
                    logger.error("Charge to advertiser error.", e);
                    status.setRollbackOnly();
                    return false;
                }
            }
        });
        return buildCallBackResult(result, advertiser, amount);
    }

    /**
     * 检验广告主是否是代理商下的
     *
     * @param agentId
     * @param advertiserId
     * @return 属于该代理商的广告主
     */
    private AccountDto checkAdvertiserBelong(Long agentId, Long advertiserId) throws TuiaCoreException {
        AccountDto advertiser = accountService.selectByPrimaryKey(advertiserId);
        // An unknown advertiser, one with no agent and one under a different agent all fail with
        // E0104038.
        if (advertiser == null || advertiser.getAgentId() == null || !advertiser.getAgentId().equals(agentId)) {
            throw new TuiaCoreException(ErrorCode.E0104038);
        }

        return advertiser;
    }

    private Map<String, Object> buildCallBackResult(boolean result, AccountDto advertiser, Long amount) throws TuiaCoreException {
        Map<String, Object> resultMap = new HashMap<String, Object>();
        if (result) {
            // The advertiser's balance is re-read after the commit; at zero or below, its adverts
            // are refreshed with status 1.
            AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(advertiser.getId());
            if (agentFinance.getBalance() <= 0L) {
                advertCommonService.refreshAdvertStatus(advertiser.getId(), 1);
            }
            resultMap.put("name", advertiser.getCompanyName());
            // The amount is returned negated, e.g. a call-back of 300 reports -300; on failure
            // E0002001 is thrown.
            resultMap.put("amount", -amount);
        } else {
            throw new TuiaCoreException(ErrorCode.E0002001);
        }

        return resultMap;
    }

    /**
     * 将广告主余额回收给代理商的具体操作
     */
    private boolean callBackToAgent(AccountDto agent, AccountDto advertiser, Long amount, TransactionStatus status) throws TuiaCoreException {
        //更新广告主余额(减)
        if (!accountFinanceService.updateAccountFinanceByAccountId(advertiser.getId(), -amount)) {
            // The advertiser is debited before the agent is credited, mirroring doCharge; a false
            // return from either update rolls the whole call-back back.
            status.setRollbackOnly();
            return false;
        }

        //代理商余额增加
        if (!accountFinanceService.updateAccountFinanceByAccountId(agent.getId(), amount)) {
            status.setRollbackOnly();
            return false;
        }


        //更新代理商流水（回账操作）
        AccountFinanceDto agentFinance = accountFinanceService.selectByAccountId(agent.getId());
        // The agent's statistics row is written as balanceIn, typed with the agent call-back code.
        updateFinanceStatistics(amount, agentFinance, AccountFinanceTypeEnum.BALANCE_CALL_BACK_AGENT_IN.getCode(), AccountFinanceTypeEnum.BALANCE_CALL_BACK_AGENT_IN.getDesc());

        //更新广告主流水（记录、流水）
        AccountFinanceDto advertiserFinance = accountFinanceService.selectByAccountId(advertiser.getId());
        updateFinanceStatistics(-amount, advertiserFinance, AccountFinanceTypeEnum.BALANCE_CALL_BACK_AD_OUT.getCode(), AccountFinanceTypeEnum.BALANCE_CALL_BACK_AD_OUT.getDesc());
        // The advertiser gets a balanceOut statistics row and a transfer record with a negative
        // amount, with the agent still in the recharge-side fields.
        addFinanceRecord(-amount, advertiserFinance, AccountFinanceTypeEnum.BALANCE_CALL_BACK_AD_OUT.getCode(), AccountFinanceTypeEnum.BALANCE_CALL_BACK_AD_OUT.getDesc(), agent, advertiser);
        return true;
    }
}
