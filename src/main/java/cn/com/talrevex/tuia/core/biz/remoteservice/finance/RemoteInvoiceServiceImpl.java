/*
 * Serves invoicing for agent accounts. It works out which past days of consumption an agent can
 * still invoice, records invoice applications built from those days, and lists invoice history
 * with per-day amounts and company names. It also updates invoice status and summarizes, per
 * agent, what was invoiced against what is invoicable for the previous month. The invoicable list
 * flows from queryAgentCanInvoiceCashOutList through the daily expense and rebate queries and the
 * days already covered by non-refused invoices into buildMonthCashOutMap, which files the
 * remaining days by month into the skeleton from initResultList. saveApplyInvoice reruns that
 * computation and keeps only the days the request names, so record amounts come from server data.
 * The statistics path sums agent spend, rolls special agents' invoiced totals up from their
 * advertisers, queries ordinary agents directly, and merges both into one map keyed by agent id.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.finance;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountFinanceInvoiceDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AgentCashOutDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AgentInvoiceStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.finance.InvoiceCashOutRecordDto;
import cn.com.talrevex.tuia.core.api.dto.finance.InvoiceHistoryReq;
import cn.com.talrevex.tuia.core.api.dto.finance.MonthCashOutDto;
import cn.com.talrevex.tuia.core.api.enums.fincance.BalanceRecordType;
import cn.com.talrevex.tuia.core.api.enums.fincance.InvoiceStatusEnum;
import cn.com.talrevex.tuia.core.api.remoteservice.finance.RemoteInvoiceService;
import cn.com.talrevex.tuia.core.api.statistics.domain.InvoiceStatisticsDataReq;
import cn.com.talrevex.tuia.core.api.utils.TimeUtil;
import cn.com.talrevex.tuia.core.biz.bo.finance.AccountFinanceInvoiceBO;
import cn.com.talrevex.tuia.core.biz.dao.finance.AccountFinanceInvoiceDao;
import cn.com.talrevex.tuia.core.biz.dao.finance.CashBackStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.finance.InvoiceCashOutRecordDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountFinanceInvoiceDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AgentInvoiceStatisticsData;
import cn.com.talrevex.tuia.core.biz.domain.finance.CashBackStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.InvoiceCashOutRecordDO;
import cn.com.talrevex.tuia.core.biz.entity.AccountFinanceInvoiceEntity;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.qo.account.CashBackStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.qo.finance.InvoiceStatisticsDataQuery;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountRechargeRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RestController;

/**
 * Registered as a Spring REST controller implementing RemoteInvoiceService; no public method
 * depends on another having been called first, and the class keeps no mutable state of its own.
 */
@RestController
public class RemoteInvoiceServiceImpl implements RemoteInvoiceService {
    private static final Logger log = LoggerFactory.getLogger(RemoteInvoiceServiceImpl.class);

    /**
     * Number of whole past months, before the current one, whose consumption can still be
     * invoiced.
     */
    private static final int INVOICE_LIMIT_TIME_INTERVAL = 6;

    //特殊代理商ids
    @Value(value = "${special.recharge.agentids}")
    private String specialAgentIds;

    /**
     * Invoice table access: read for the latest invoice, monthly counts, history, totals and
     * per-account invoiced sums; written by updateByPrimaryKeySelective and confirmReceiveInvoice.
     */
    @Autowired
    private AccountFinanceInvoiceDao accountFinanceInvoiceDao;

    /**
     * Per-day records tying an invoice to the consumption days it covers, read by invoice ids both
     * to find already-invoiced days and to fill history details.
     */
    @Autowired
    private InvoiceCashOutRecordDao invoiceCashOutRecordDao;

    /**
     * Supplies account records, agent-to-advertiser lookups, the special-agent check and company
     * names.
     */
    @Autowired
    private AccountService accountService;

    /**
     * Daily finance statistics: source of the daily advertising expense rows and of the per-agent
     * spend sums behind the statistics methods.
     */
    @Autowired
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;

    @Autowired
    private AccountRechargeRecordService accountRechargeRecordService;

    /**
     * Daily rebate statistics whose consume values are subtracted from each day's expense.
     */
    @Autowired
    private CashBackStatisticsDayDAO cashBackStatisticsDayDAO;

    /**
     * Persists an invoice application together with its per-day records in saveApplyInvoice.
     */
    @Autowired
    private AccountFinanceInvoiceBO accountFinanceInvoiceBO;

    /**
     * Copies the DTO's properties into an AccountFinanceInvoiceDO and returns the DAO's update
     * result unchanged; no checks on the record are made here.
     */
    @Override
    public Integer updateByPrimaryKeySelective(AccountFinanceInvoiceDto record) {
        return accountFinanceInvoiceDao.updateByPrimaryKeySelective(BeanTranslateUtil.translateObject(record, AccountFinanceInvoiceDO.class));
    }

    /**
     * Builds the invoice form for an agent account. When an invoice exists, it carries that
     * invoice's details, a locked company name and the number of this month's non-refused
     * applications. Otherwise it carries an editable company name taken from the account and a
     * count of zero.
     */
    @Override
    public AccountFinanceInvoiceDto queryAgentInvoiceInfo(Long accountId) {
        if (accountId == null) {
            // A null accountId returns null, not an empty DTO.
            return null;
        }
        // Starts as an empty DTO; the found branch replaces it with the translated invoice, while
        // the other branch fills this one in.
        AccountFinanceInvoiceDto accountFinanceInvoiceDto = new AccountFinanceInvoiceDto();
        AccountFinanceInvoiceDO accountFinanceInvoice = accountFinanceInvoiceDao.selectLatestByAccountId(accountId);
        // The latest invoice supplies the invoice details. Once any invoice exists the company
        // name is locked, and the month's count is filled in.
        if (accountFinanceInvoice != null) {
            accountFinanceInvoiceDto = BeanTranslateUtil.translateObject(accountFinanceInvoice, AccountFinanceInvoiceDto.class);
            //若已申请过开票,则禁止修改开票信息
            accountFinanceInvoiceDto.setCanModifyCompanyName(false);
            Integer curMonthInvoiceNum = selectCurMonthInvoiceNum(accountId);
            accountFinanceInvoiceDto.setCurMonthInvoiceNum(curMonthInvoiceNum);
        } else {
            // With no invoice yet, the company name is taken from the account, if the lookup
            // succeeds, and the caller may still edit it.
            AccountDto accountDto = getAccountInfo(accountId);
            // The account lookup swallows errors and returns null, in which case companyName stays
            // unset but the form is still returned as editable.
            if (accountDto != null) {
                accountFinanceInvoiceDto.setCompanyName(accountDto.getCompanyName());
            }
            //若无开票记录,则可以修改开票信息
            accountFinanceInvoiceDto.setCanModifyCompanyName(true);
            // No invoice exists at all, so the month count is known to be zero without a query.
            accountFinanceInvoiceDto.setCurMonthInvoiceNum(0);
        }

        return accountFinanceInvoiceDto;
    }

    /**
     * A lookup failure is logged and turned into null, so queryAgentInvoiceInfo still answers
     * without a company name.
     */
    private AccountDto getAccountInfo(Long accountId) {
        AccountDto accountDto = null;
        try {
            accountDto = accountService.selectByPrimaryKey(accountId);
        } catch (Exception e) {
            log.error("queryAgentInvoiceInfo根据账户id查询账号信息失败,query accountId=" + accountId, e);
        }
        return accountDto;
    }

    /**
     * Counts this account's invoice applications from the first day of the current month at 00:00
     * up to now. Refused applications do not count.
     */
    private Integer selectCurMonthInvoiceNum(Long accountId) {
        // For example, called on 15 March at 14:20, the range runs from 1 March 00:00 to 15 March
        // 14:20.
        Date startDate = DateTime.now().dayOfMonth().withMinimumValue().withTimeAtStartOfDay().toDate();
        Date endDate = DateTime.now().toDate();
        AccountFinanceInvoiceEntity invoiceEntity = new AccountFinanceInvoiceEntity();
        invoiceEntity.setStartDate(startDate);
        invoiceEntity.setEndDate(endDate);
        invoiceEntity.setAccountId(accountId);
        // No status is set on the condition, so refused applications are removed in Java below.
        List<AccountFinanceInvoiceDO> invoiceList = accountFinanceInvoiceDao.selectInvoiceListByCondition(invoiceEntity);
        if (CollectionUtils.isNotEmpty(invoiceList)) {
            //去除被拒绝的开票申请
            List<AccountFinanceInvoiceDO> validInvoiceList = invoiceList.stream()
                    .filter(x -> !x.getInvoiceStatus().equals(InvoiceStatusEnum.REFUSE_INVOICE.getStatus()))
                    .collect(Collectors.toList());

            // Counts what remains; for example, 3 applications found with 1 refused gives 2.
            return validInvoiceList.size();
        }
        return 0;
    }

    /**
     * Returns the months of the invoicing window, highest month value first, each carrying the
     * days whose net consumption the agent can still invoice. A null accountId is logged and gives
     * an empty list rather than the month skeleton.
     */
    @Override
    public List<MonthCashOutDto> queryAgentCanInvoiceCashOutList(Long accountId) {
        if (accountId == null) {
            log.error("queryAgentCanInvoiceCashOutList传入的accountId为空");
            return Collections.emptyList();
        }
        //是否为特殊代理商账户
        Boolean specialAgent = isSpecialAgentForAccount(accountId);
        List<Long> advertiserIds;
        // A special agent invoices its own consumption, so the only account queried is itself. An
        // ordinary agent invoices the consumption of the advertisers it manages.
        if (specialAgent) {
            //若为特殊代理商账户,广告组为其本身
            advertiserIds = Lists.newArrayList(accountId);
        } else {
            //若为普通代理商账户,获取对应广告主账户列表
            advertiserIds = queryAdvertiserIdsByAgentAccountId(accountId);
        }
        //可开票时间精确到月份,6个月之内的消耗数据发票可以开具
        Date startDate = DateTime.now().minusMonths(INVOICE_LIMIT_TIME_INTERVAL).dayOfMonth().withMinimumValue().withTimeAtStartOfDay().toDate();
        //该参数表示开票日所在月份,开票数据只限于上个月之前
        Date endDate = DateTime.now().dayOfMonth().withMinimumValue().withTimeAtStartOfDay().toDate();
        // For example, on 15 March the window runs from 1 September 00:00 to 1 March 00:00, so the
        // current month never appears. With no advertisers, the month skeleton is returned with no
        // days and no statistics queries are made.
        if (CollectionUtils.isEmpty(advertiserIds)) {
            //对应广告组为空,返回默认初始化的对象列表
            return initResultList(startDate, endDate);
        }

        //返回对应的可开票列表
        return queryAgentCashOutRecordList(advertiserIds, accountId, startDate, endDate);
    }

    //账户对应代理商是否为特殊代理商
    private Boolean isSpecialAgentForAccount(Long accountId) {
        // Loads this account to read its agentId, then asks AccountService whether that agent is
        // special.
        AccountDO account = accountService.get(accountId);
        Long agentId = account.getAgentId();
        return accountService.isSpecialAgent(agentId);

    }

    /**
     * The agent's own account id is used as the agent id when looking up its advertisers. An agent
     * with none yields an empty list, which the caller turns into the bare month skeleton.
     */
    private List<Long> queryAdvertiserIdsByAgentAccountId(Long accountId) {
        //获取对应的广告主账号列表
        List<AccountDO> agentAccountList = accountService.selectAdvertisersByAgentId(accountId);
        if (CollectionUtils.isEmpty(agentAccountList)) {
            return Collections.emptyList();
        }

        return agentAccountList.stream().map(BaseDO::getId).collect(Collectors.toList());
    }

    /**
     * Every month in the window is returned, with an empty list for months that have no invoicable
     * days. In the early-return paths cashOutList is left unset on every month, so callers have to
     * accept null as well as an empty list.
     */
    private List<MonthCashOutDto> queryAgentCashOutRecordList(List<Long> accountIds, Long agentAccountId, Date startDate, Date endDate) {
        //查询时间段内的消费数据
        Map<Date, List<AccountFinanceStatisticsDayDO>> cashOutDateMap = queryCashOutDateMap(accountIds, startDate, endDate);
        //为空,代表在改时间段内无消费
        if (cashOutDateMap.size() == 0) {
            // Without any expense rows, the rebate and already-invoiced queries are skipped, since
            // rebates alone never produce an invoicable day.
            return initResultList(startDate, endDate);
        }

        //查询时间段内的返点数据
        Map<Date, List<CashBackStatisticsDayDO>> cashBaskDateMap = queryCashBackDateMap(accountIds, startDate, endDate);
        //查询已申请开票的日期列表
        List<Date> alreadyInvoiceDateList = queryAgentAlreadyInvoiceDateList(agentAccountId);

        //构建(月份;月份内具有消费的开票数据)Map
        Map<Integer, List<AgentCashOutDto>> monthCashOutMap = buildMonthCashOutMap(cashOutDateMap, cashBaskDateMap, alreadyInvoiceDateList);

        // Start from the full month list so that months without consumption still appear in the
        // result.
        List<MonthCashOutDto> result = initResultList(startDate, endDate);
        //将包含可开票数据的月份的信息重新set到返回列表中
        result.forEach(
                monthCashOut -> {
                    // Each skeleton month picks up its days by month value; months whose days were
                    // all invoiced, or that had no expense, get an empty list here.
                    List<AgentCashOutDto> monthCashOutList = monthCashOutMap.get(monthCashOut.getMonth());
                    if (monthCashOutList == null) {
                        monthCashOutList = Lists.newArrayList();
                    }
                    monthCashOut.setCashOutList(monthCashOutList);
                }
        );
        return result;
    }

    //构建(月份;月份内具有消费的开票数据)Map
    private Map<Integer, List<AgentCashOutDto>> buildMonthCashOutMap(Map<Date, List<AccountFinanceStatisticsDayDO>> cashOutDateMap,
                                                                     Map<Date, List<CashBackStatisticsDayDO>> cashBaskDateMap,
                                                                     List<Date> alreadyInvoiceDateList) {
        // Keyed by month of year. Days are appended in the iteration order of the grouped day map,
        // which gives no date order within a month.
        Map<Integer, List<AgentCashOutDto>> monthCashOutMap = Maps.newHashMap();

        cashOutDateMap.forEach((date, cashOutStatistics) -> {
            //若已申请开票列表不为空且已申请开票列表包含当前日期,跳过
            if (CollectionUtils.isNotEmpty(alreadyInvoiceDateList) && alreadyInvoiceDateList.contains(date)) {
                return;
            }
            AgentCashOutDto agentCashOutDto = new AgentCashOutDto();
            agentCashOutDto.setDate(date);
            // Expense is summed over every advertiser's row for this day; for example, rows of 600
            // and 400 give totalCashOut 1000.
            Long totalCashOut = cashOutStatistics.stream().mapToLong(AccountFinanceStatisticsDayDO::getBalanceOut).sum();
            Long totalCashBack = 0L;
            // A day with expense but no rebate rows keeps totalCashBack at 0, so its net amount
            // equals its expense.
            List<CashBackStatisticsDayDO> cashBackList = cashBaskDateMap.get(date);
            if (cashBackList != null) {
                //累加当日返点中的消费费用
                totalCashBack = cashBackList.stream().mapToLong(CashBackStatisticsDayDO::getConsume).sum();
            }
            // Net consumption is the day's advertising expense minus the rebate consumed that day;
            // for example balanceOut 1000 and consume 300 give totalCashOut 1000, cashBackAmount
            // 300 and cashOutAmount 700.
            Long cashOutAmount = totalCashOut - totalCashBack;
            agentCashOutDto.setTotalCashOut(totalCashOut);
            agentCashOutDto.setCashOutAmount(cashOutAmount);
            agentCashOutDto.setCashBackAmount(totalCashBack);
            // Month-of-year alone is a safe key because the window covers six whole months, fewer
            // than twelve, so no month number can appear twice within it.
            Integer month = new DateTime(date).getMonthOfYear();
            // The first day seen for a month creates that month's list; later days append to it.
            List<AgentCashOutDto> monthCashOutList = monthCashOutMap.get(month);
            if (monthCashOutList == null) {
                monthCashOutList = Lists.newArrayList();
                monthCashOutList.add(agentCashOutDto);
                monthCashOutMap.put(month, monthCashOutList);
            } else {
                monthCashOutList.add(agentCashOutDto);
            }
        });
        return monthCashOutMap;
    }

    //初始化可开票数据列表
    private List<MonthCashOutDto> initResultList(Date startDate, Date endDate) {
        // The months come from TimeUtil.getMonthBetween over the window; each gets a
        // MonthCashOutDto with only its month set.
        List<Integer> monthList = TimeUtil.getMonthBetween(startDate, endDate);
        // Entries are added one per month value and then sorted by that value, highest first.
        // cashOutList is left null here for callers to fill.
        List<MonthCashOutDto> monthCashOutList = Lists.newArrayList();
        monthList.forEach(
                month -> {
                    MonthCashOutDto monthCashOut = new MonthCashOutDto();
                    monthCashOut.setMonth(month);
                    monthCashOutList.add(monthCashOut);
                }
        );
        //月份进行降序排列
        monthCashOutList.sort((m1, m2) -> m2.getMonth().compareTo(m1.getMonth()));
        return monthCashOutList;
    }

    /**
     * Collects the days covered by every non-refused invoice this account has ever applied for,
     * with no date limit, so a day can be invoiced only once unless its invoice was refused.
     */
    private List<Date> queryAgentAlreadyInvoiceDateList(Long agentAccountId) {
        // Only the account id is set, so invoices of any date are read and the refused ones are
        // filtered out below.
        AccountFinanceInvoiceEntity entity = new AccountFinanceInvoiceEntity();
        entity.setAccountId(agentAccountId);
        List<AccountFinanceInvoiceDO> alreadyInvoiceList = accountFinanceInvoiceDao.selectInvoiceListByCondition(entity);
        if (CollectionUtils.isEmpty(alreadyInvoiceList)) {
            return Collections.emptyList();
        }
        //去除被拒绝的开票申请
        List<Long> validInvoiceIds = alreadyInvoiceList.stream()
                .filter(record -> !record.getInvoiceStatus().equals(InvoiceStatusEnum.REFUSE_INVOICE.getStatus()))
                .map(AccountFinanceInvoiceDO::getId).collect(Collectors.toList());

        // If every application was refused, no day is blocked and the record query is skipped.
        if (CollectionUtils.isEmpty(validInvoiceIds)) {
            return Collections.emptyList();
        }

        // Each record gives one covered day. A day covered by several valid invoices appears more
        // than once, which the later contains() check tolerates.
        List<InvoiceCashOutRecordDO> recordList = invoiceCashOutRecordDao.selectByInvoiceIds(validInvoiceIds);
        return recordList.stream().map(InvoiceCashOutRecordDO::getCashOutDate)
                .collect(Collectors.toList());
    }

    /**
     * Reads daily statistics rows for all given accounts within the window and groups them by day,
     * so buildMonthCashOutMap sees one list per date.
     */
    private Map<Date, List<AccountFinanceStatisticsDayDO>> queryCashOutDateMap(List<Long> accountIds, Date startDate, Date endDate) {
        AccountFinanceStatisticsQuery query = new AccountFinanceStatisticsQuery();
        query.setStartDate(startDate);
        query.setEndDate(endDate);
        query.setAccountIds(accountIds);
        // Only advertising expense records count as invoicable consumption.
        query.setRecordType(BalanceRecordType.BALANCE_ADVERT_EXPEND.getType());
        List<AccountFinanceStatisticsDayDO> cashOutStatisticsList = accountFinanceStatisticsDayService.selectListByCondition(query);
        // An empty map here is what makes queryAgentCashOutRecordList return the bare month
        // skeleton.
        if (CollectionUtils.isEmpty(cashOutStatisticsList)) {
            return Collections.emptyMap();
        }
        // Several accounts can have rows for the same day, so rows are grouped by day and summed
        // later in buildMonthCashOutMap.
        return cashOutStatisticsList.stream().collect(Collectors.groupingBy(AccountFinanceStatisticsDayDO::getCurDate));
    }

    /**
     * Only requested days that are still in the recomputed invoicable list become records. Days
     * that are already invoiced, outside the six-month window, or not in the day format from
     * DateUtils.getDayStr are dropped without error.
     */
    @Override
    public Boolean saveApplyInvoice(AccountFinanceInvoiceDto req) {
        // Invoice fields come from the request as translated; only the per-day records are rebuilt
        // from server data.
        AccountFinanceInvoiceDO accountFinanceInvoiceDO = BeanTranslateUtil.translateObject(req, AccountFinanceInvoiceDO.class);

        //获取可开具发票项列表
        List<MonthCashOutDto> monthCasOutList = queryAgentCanInvoiceCashOutList(req.getAccountId());
        // Days from all months are flattened into one list; months left without a list, as in the
        // early-return paths, are skipped.
        List<AgentCashOutDto> cashOutList = Lists.newArrayList();
        monthCasOutList.forEach(monthCashOut -> {
            if (CollectionUtils.isNotEmpty(monthCashOut.getCashOutList())) {
                cashOutList.addAll(monthCashOut.getCashOutList());
            }
        });

        //申请开具发票的发票项
        List<String> cashOutDateList = req.getCashOutDateList();
        // Records are built in flattened month and day order. The list may be empty when no
        // requested day is still invoicable, and it is passed on as is.
        List<InvoiceCashOutRecordDO> cashOutRecordList = Lists.newArrayList();
        cashOutList.forEach(agentCashOut -> {
            //若申请开具发票的发票项包含当前可开发票项,将其构造为开票记录项
            String cashOutDate = DateUtils.getDayStr(agentCashOut.getDate());
            // Amounts are taken from the server-side recomputation, never from the request, so the
            // client only chooses which days to include.
            if (cashOutDateList.contains(cashOutDate)) {
                // Each record is tied to the requesting account and stores the recomputed net and
                // rebate amounts; for example, a day with expense 1000 and rebate 300 stores 700
                // and 300.
                InvoiceCashOutRecordDO invoiceCashOutRecord = new InvoiceCashOutRecordDO();
                invoiceCashOutRecord.setAccountId(req.getAccountId());
                invoiceCashOutRecord.setCashOutDate(agentCashOut.getDate());
                invoiceCashOutRecord.setCashOutAmount(agentCashOut.getCashOutAmount());
                invoiceCashOutRecord.setCashBackAmount(agentCashOut.getCashBackAmount());
                cashOutRecordList.add(invoiceCashOutRecord);
            }
        });

        //保存开票记录
        return accountFinanceInvoiceBO.saveAccountFinanceInvoiceApply(accountFinanceInvoiceDO, cashOutRecordList);
    }

    //查询日期内广告返点数据
    private Map<Date, List<CashBackStatisticsDayDO>> queryCashBackDateMap(List<Long> accountIds, Date startDate, Date endDate) {
        // Uses the same accounts and window as the expense query, with no record-type filter.
        CashBackStatisticsQuery cashBackQuery = new CashBackStatisticsQuery();
        cashBackQuery.setAccountIds(accountIds);
        cashBackQuery.setStartDate(startDate);
        cashBackQuery.setEndDate(endDate);
        // Rebate rows for the same day and several accounts are grouped together and summed by day
        // in buildMonthCashOutMap.
        List<CashBackStatisticsDayDO> cashBackList = cashBackStatisticsDayDAO.list(cashBackQuery);
        // An empty result gives an empty map, in which case days carry no rebate.
        return cashBackList.stream().collect(Collectors.groupingBy(CashBackStatisticsDayDO::getCurDate));
    }

    /**
     * Returns one page of invoices with company names, per-day records and gross totals, and shows
     * invoices past their auto-confirm time as confirmed.
     */
    @Override
    public List<AccountFinanceInvoiceDto> queryInvoiceHistory(InvoiceHistoryReq req) {

        // Paging and ordering come from the request, so the extra lookups below only cover
        // invoices on this page.
        List<AccountFinanceInvoiceDO> invoiceList = queryInvoiceList(req);
        if (CollectionUtils.isEmpty(invoiceList)) {
            return Collections.emptyList();
        }
        //账户id集合
        List<Long> accountIds = invoiceList.stream().map(AccountFinanceInvoiceDO::getAccountId)
                .distinct().collect(Collectors.toList());
        //查询账户信息
        Map<Long, AccountDto> accountMap = queryAccountInfo(accountIds);
        //查询开票金额详情
        Map<Long, List<InvoiceCashOutRecordDO>> invoiceCashOutMap = queryInvoiceCashOutMap(invoiceList);

        // The DTOs keep the DAO's order; the enrichment below is done in place on each DTO.
        List<AccountFinanceInvoiceDto> result = BeanTranslateUtil.translateListObject(invoiceList, AccountFinanceInvoiceDto.class);
        result.forEach(dto -> {
            // Company names come from account records; an invoice whose account isn't found keeps
            // its translated value.
            AccountDto account = accountMap.get(dto.getAccountId());
            if (account != null) {
                dto.setCompanyName(account.getCompanyName());
            }

            // Records are grouped by financeInvoiceId, which matches the invoice's id. An invoice
            // without records keeps its translated cash-back and total values.
            List<InvoiceCashOutRecordDO> invoiceCashOutRecordList = invoiceCashOutMap.get(dto.getId());
            if (invoiceCashOutRecordList != null) {
                dto.setInvoiceCashOutRecordList(BeanTranslateUtil.translateListObject(invoiceCashOutRecordList, InvoiceCashOutRecordDto.class));
                Long cashBackAmount = invoiceCashOutRecordList.stream().mapToLong(InvoiceCashOutRecordDO::getCashBackAmount).sum();
                dto.setCashBackAmount(cashBackAmount);
                // Adding the rebate back to the invoiced amount recovers the gross spend; for
                // example invoiceAmount 700 with 300 of rebate gives totalCashOut 1000.
                dto.setTotalCashOut(cashBackAmount + dto.getInvoiceAmount());
            }

            //若小于当前日，则修改为确认收票状态
            Date autoConfirmInvoiceTime = dto.getAutoConfirmInvoiceTime();
            // This changes only the returned status; nothing is written back, so the stored
            // invoice keeps its old status until confirmReceiveInvoice runs.
            if(null != autoConfirmInvoiceTime && autoConfirmInvoiceTime.before(DateTime.now().toDate()) && !dto.getInvoiceStatus().equals(InvoiceStatusEnum.CONFIRM_INVOICE.getStatus())){
                // For example, an invoice whose autoConfirmInvoiceTime passed yesterday and whose
                // status is still not confirmed is returned as CONFIRM_INVOICE.
                dto.setInvoiceStatus(InvoiceStatusEnum.CONFIRM_INVOICE.getStatus());
            }
        });
        return result;
    }

    //查询开票金额详情
    private Map<Long, List<InvoiceCashOutRecordDO>> queryInvoiceCashOutMap(List<AccountFinanceInvoiceDO> invoiceList) {
        // These are the ids of this page's invoices, so the records query covers only them.
        List<Long> invoiceIds = invoiceList.stream().map(AccountFinanceInvoiceDO::getId).collect(Collectors.toList());
        List<InvoiceCashOutRecordDO> cashOutRecordList = invoiceCashOutRecordDao.selectByInvoiceIds(invoiceIds);
        // Each record's gross amount is net plus rebate; for example, cashOutAmount 700 and
        // cashBackAmount 300 give totalCashOut 1000.
        cashOutRecordList.forEach(record ->
                record.setTotalCashOut(record.getCashOutAmount() + record.getCashBackAmount())
        );

        return cashOutRecordList.stream().collect(Collectors.groupingBy(InvoiceCashOutRecordDO::getFinanceInvoiceId));

    }

    //查询开票列表
    private List<AccountFinanceInvoiceDO> queryInvoiceList(InvoiceHistoryReq req) {
        // Copies filters, ordering and paging from the request; countInvoiceHistory copies the
        // same filters without the last three.
        AccountFinanceInvoiceEntity invoiceEntity = new AccountFinanceInvoiceEntity();
        invoiceEntity.setAccountId(req.getAccountId());
        invoiceEntity.setAccountIds(req.getAccountIds());
        invoiceEntity.setInvoiceStatus(req.getInvoiceStatus());
        invoiceEntity.setStartDate(req.getStartDate());
        invoiceEntity.setEndDate(req.getEndDate());
        invoiceEntity.setOrderByClause(req.getOrderByClause());
        invoiceEntity.setRowStart(req.getRowStart());
        invoiceEntity.setPageSize(req.getPageSize());
        return accountFinanceInvoiceDao.selectInvoiceListByCondition(invoiceEntity);
    }

    /**
     * Uses the same filters as queryInvoiceList but no paging or ordering, so it returns the total
     * across all pages.
     */
    @Override
    public Integer countInvoiceHistory(InvoiceHistoryReq req) {
        AccountFinanceInvoiceEntity invoiceEntity = new AccountFinanceInvoiceEntity();
        invoiceEntity.setAccountId(req.getAccountId());
        invoiceEntity.setAccountIds(req.getAccountIds());
        invoiceEntity.setInvoiceStatus(req.getInvoiceStatus());
        invoiceEntity.setStartDate(req.getStartDate());
        invoiceEntity.setEndDate(req.getEndDate());
        return accountFinanceInvoiceDao.countInvoiceListByCondition(invoiceEntity);
    }

    @Override
    public Boolean confirmReceiveInvoice(Long financeInvoiceId) {
        // Only id, modification time and status are set on a fresh DO before the update. The
        // current status isn't checked, so any invoice with this id becomes confirmed.
        AccountFinanceInvoiceDO accountFinanceInvoice = new AccountFinanceInvoiceDO();
        accountFinanceInvoice.setId(financeInvoiceId);
        accountFinanceInvoice.setGmtModified(DateTime.now().toDate());
        accountFinanceInvoice.setInvoiceStatus(InvoiceStatusEnum.CONFIRM_INVOICE.getStatus());
        // Returns true only if a row with this id was updated.
        return accountFinanceInvoiceDao.updateByPrimaryKeySelective(accountFinanceInvoice) > 0;
    }

    @Override
    public Integer countAgentInvoiceStatisticsData(InvoiceStatisticsDataReq req) {
        InvoiceStatisticsDataQuery query = buildInvoiceStatisticsDataQuery(req);
        List<AgentInvoiceStatisticsData> agentCashOutDataList = accountFinanceStatisticsDayService.sumAgentCashOutAmount(query);
        // Counts agent rows from the same sum query that queryAgentInvoiceStatisticsData lists, so
        // paging totals match the list.
        return agentCashOutDataList.size();
    }

    //构造开票统计数据查询对象
    private InvoiceStatisticsDataQuery buildInvoiceStatisticsDataQuery(InvoiceStatisticsDataReq req) {
        // Request fields are copied into the query first, so any start or end date copied from the
        // request is replaced just below.
        InvoiceStatisticsDataQuery query = BeanTranslateUtil.translateObject(req, InvoiceStatisticsDataQuery.class);
        //统计时间段为上个月月初至本月月初
        Date startDate = DateTime.now().minusMonths(1).dayOfMonth().withMinimumValue().withTimeAtStartOfDay().toDate();
        // For example, on 15 March the range is 1 February 00:00 to 1 March 00:00, the whole
        // previous month.
        Date endDate = DateTime.now().dayOfMonth().withMinimumValue().withTimeAtStartOfDay().toDate();
        query.setStartDate(startDate);
        query.setEndDate(endDate);
        return query;
    }

    /**
     * Lists previous-month spend per agent with already-invoiced and still-uninvoiced amounts,
     * both total and current-period, sorted by total invoicable amount.
     */
    @Override
    public List<AgentInvoiceStatisticsDataDto> queryAgentInvoiceStatisticsData(InvoiceStatisticsDataReq req) {
        InvoiceStatisticsDataQuery query = buildInvoiceStatisticsDataQuery(req);
        //根据开票统计数据查询时间段统计代理商流出
        List<AgentInvoiceStatisticsData> agentCashOutDataList = accountFinanceStatisticsDayService.sumAgentCashOutAmount(query);
        // No spend rows means no agents, so no invoice or account queries are made.
        if (CollectionUtils.isEmpty(agentCashOutDataList)) {
            return Collections.emptyList();
        }
        List<Long> queryAccountIds = agentCashOutDataList.stream()
                .map(AgentInvoiceStatisticsData::getAccountId).collect(Collectors.toList());

        //查询账户数据
        Map<Long, AccountDto> accountMap = queryAccountInfo(queryAccountIds);
        //特殊代理商代理商id列表,根据特殊代理商下的客户代理商数据进行查询,再转化为代理商维度
        List<Long> needQuerySpecialAgentIds = Lists.newArrayList();
        // The property is parsed into ids on every call; each spending agent found among them is
        // moved to the special list.
        List<Long> specialAgentIdList = StringTool.getLongListByStr(specialAgentIds);
        queryAccountIds.forEach(id -> {
            if (specialAgentIdList.contains(id)) {
                needQuerySpecialAgentIds.add(id);
            }
        });
        //过滤到特殊代理商账户列表
        queryAccountIds.removeAll(needQuerySpecialAgentIds);
        // From here on, the query carries only ordinary agent ids.
        query.setAccountIds(queryAccountIds);

        //查询到的代理商账户id的已开票明细
        Map<Long, AgentInvoiceStatisticsData> agentInvoiceDataMap = Maps.newHashMap();
        // The special query is copied from a query that already holds ordinary ids;
        // querySpeicalAgentAlreadyInvoiceData replaces them with the special agents' advertiser
        // ids before querying.
        if (CollectionUtils.isNotEmpty(needQuerySpecialAgentIds)) {
            //进行特殊代理商开票信息的查询
            InvoiceStatisticsDataQuery specialQuery = BeanTranslateUtil.translateObject(query, InvoiceStatisticsDataQuery.class);
            //根据特殊代理商查询已开票数据
            querySpeicalAgentAlreadyInvoiceData(specialQuery, needQuerySpecialAgentIds, agentInvoiceDataMap);
        }

        //若存在普通代理商账户时或两种类型账户均不存在时,进行普通代理商查询
        if (CollectionUtils.isNotEmpty(queryAccountIds) || (CollectionUtils.isEmpty(queryAccountIds) && CollectionUtils.isEmpty(needQuerySpecialAgentIds))) {
            //查询代理商已开票数据
            Map<Long, AgentInvoiceStatisticsData> invoiceDataMap = queryAgentInvoiceDataMap(query);
            // Special-agent entries are already in agentInvoiceDataMap. Their keys are special
            // agent ids and the ordinary keys are the remaining account ids, so putAll cannot
            // overwrite them.
            if (invoiceDataMap != null && invoiceDataMap.size() > 0) {
                agentInvoiceDataMap.putAll(invoiceDataMap);
            }
        }

        List<AgentInvoiceStatisticsDataDto> result = Lists.newArrayList();

        // Every spend row yields one DTO, including agents with no invoice data, whose invoiced
        // figures then stay zero.
        agentCashOutDataList.forEach(data -> {
            AgentInvoiceStatisticsDataDto dto = BeanTranslateUtil.translateObject(data, AgentInvoiceStatisticsDataDto.class);
            AccountDto account = accountMap.get(data.getAccountId());
            if (account != null) {
                dto.setAccountName(account.getCompanyName());
            }

            // Fills the invoiced, uninvoiced and current-period figures from the merged map,
            // looked up by the agent's account id.
            calculateInvoiceStatisticsDate(agentInvoiceDataMap, data, dto);

            result.add(dto);
        });

        // Sorts by totalCanInvoiceAmount, largest first.
        result.sort((data1, data2) -> -data1.getTotalCanInvoiceAmount().compareTo(data2.getTotalCanInvoiceAmount()));
        return result;
    }

    //根据特殊代理商查询已开票数据
    private void querySpeicalAgentAlreadyInvoiceData(InvoiceStatisticsDataQuery specialQuery, List<Long> needQuerySpecialAgentIds, Map<Long, AgentInvoiceStatisticsData> agentInvoiceDataMap) {
        //获取特殊代理商代理的广告主
        List<AccountDO> agentAdvertiserList = accountService.selectListByAgentIds(needQuerySpecialAgentIds);
        // Advertiser ids of all special agents together, used as the account filter for a single
        // invoice sum query.
        List<Long> agentAdvertiserIds = agentAdvertiserList.stream().map(BaseDO::getId).collect(Collectors.toList());
        //获取广告主id与代理商account信息的Map
        Map<Long, AccountDO> agentAdvertiserMap = agentAdvertiserList.stream().collect(
                Collectors.toMap(BaseDO::getId, accountDO -> accountDO)
        );
        //查询特殊代理商代理的广告主对应的已开票信息
        specialQuery.setAccountIds(agentAdvertiserIds);
        // Invoiced sums per advertiser account within the statistics window.
        Map<Long, AgentInvoiceStatisticsData> advertiserInvoiceDataMap = queryAgentInvoiceDataMap(specialQuery);
        //(agentId, List<获取特殊代理商代理的广告主对应的开票信息>)
        Map<Long, List<AgentInvoiceStatisticsData>> specialAgentInvoiceDataMap = Maps.newHashMap();
        // Each advertiser's sums are filed under its agentId. Because they are later looked up by
        // the agent row's accountId, the two must be the same id for special agents to get
        // figures.
        advertiserInvoiceDataMap.forEach(
                (accountId, statisticsData) -> {
                    AccountDO account = agentAdvertiserMap.get(accountId);
                    if (account != null) {
                        List<AgentInvoiceStatisticsData> list = specialAgentInvoiceDataMap.get(account.getAgentId());
                        if (list == null) {
                            list = Lists.newArrayList();
                            list.add(statisticsData);
                            specialAgentInvoiceDataMap.put(account.getAgentId(), list);
                        } else {
                            list.add(statisticsData);
                        }
                    }
                }
        );

        //构造特殊代理商的已开票数据,结构与普遍代理商相同
        specialAgentInvoiceDataMap.forEach(
                (agentId, statisticsDataList) -> {
                    // Each of the six invoiced figures is summed across the agent's advertisers;
                    // for example, totals of 400 and 600 give the agent 1000.
                    AgentInvoiceStatisticsData data = new AgentInvoiceStatisticsData();
                    data.setAccountId(agentId);
                    data.setCurrentPeriodAlreadyInvoiceAmount(statisticsDataList.stream().mapToLong(AgentInvoiceStatisticsData::getCurrentPeriodAlreadyInvoiceAmount).sum());
                    data.setCurrentPeriodAlreadyInvoiceCashBack(statisticsDataList.stream().mapToLong(AgentInvoiceStatisticsData::getCurrentPeriodAlreadyInvoiceCashBack).sum());
                    data.setCurrentPeriodAlreadyInvoiceCashOut(statisticsDataList.stream().mapToLong(AgentInvoiceStatisticsData::getCurrentPeriodAlreadyInvoiceCashOut).sum());
                    data.setTotalAlreadyInvoiceAmount(statisticsDataList.stream().mapToLong(AgentInvoiceStatisticsData::getTotalAlreadyInvoiceAmount).sum());
                    data.setTotalAlreadyInvoiceCashBack(statisticsDataList.stream().mapToLong(AgentInvoiceStatisticsData::getTotalAlreadyInvoiceCashBack).sum());
                    data.setTotalAlreadyInvoiceCashOut(statisticsDataList.stream().mapToLong(AgentInvoiceStatisticsData::getTotalAlreadyInvoiceCashOut).sum());
                    //给agentInvoiceDataMap填充特殊代理商
                    agentInvoiceDataMap.put(agentId, data);
                }
        );
    }


    //计算代理商开票详细数据
    private void calculateInvoiceStatisticsDate(Map<Long, AgentInvoiceStatisticsData> agentInvoiceDataMap, AgentInvoiceStatisticsData data, AgentInvoiceStatisticsDataDto dto) {
        // All six figures default to zero, so an agent with no invoices shows its whole invoicable
        // amount as uninvoiced.
        Long totalAlreadyInvoiceAmount = 0L;
        Long totalAlreadyInvoiceCashOut = 0L;
        Long totalAlreadyInvoiceCashBack = 0L;
        Long currentPeriodAlreadyInvoiceAmount = 0L;
        Long currentPeriodAlreadyInvoiceCashOut = 0L;
        Long currentPeriodAlreadyInvoiceCashBack = 0L;
        AgentInvoiceStatisticsData agentInvoiceStatisticsData = agentInvoiceDataMap.get(data.getAccountId());
        if (agentInvoiceStatisticsData != null) {
            totalAlreadyInvoiceAmount = agentInvoiceStatisticsData.getTotalAlreadyInvoiceAmount();
            totalAlreadyInvoiceCashOut = agentInvoiceStatisticsData.getTotalAlreadyInvoiceCashOut();
            totalAlreadyInvoiceCashBack = agentInvoiceStatisticsData.getTotalAlreadyInvoiceCashBack();
            currentPeriodAlreadyInvoiceAmount = agentInvoiceStatisticsData.getCurrentPeriodAlreadyInvoiceAmount();
            currentPeriodAlreadyInvoiceCashOut = agentInvoiceStatisticsData.getCurrentPeriodAlreadyInvoiceCashOut();
            currentPeriodAlreadyInvoiceCashBack = agentInvoiceStatisticsData.getCurrentPeriodAlreadyInvoiceCashBack();
        }

        dto.setTotalAlreadyInvoiceAmount(totalAlreadyInvoiceAmount);
        dto.setTotalAlreadyInvoiceCashOut(totalAlreadyInvoiceCashOut);
        dto.setTotalAlreadyInvoiceCashBack(totalAlreadyInvoiceCashBack);

        dto.setCurrentPeriodAlreadyInvoiceAmount(currentPeriodAlreadyInvoiceAmount);
        dto.setCurrentPeriodAlreadyInvoiceCashOut(currentPeriodAlreadyInvoiceCashOut);
        dto.setCurrentPeriodAlreadyInvoiceCashBack(currentPeriodAlreadyInvoiceCashBack);

        // Uninvoiced amounts are invoicable minus already invoiced; for example, 5000 invoicable
        // and 3000 invoiced leave 2000.
        dto.setUnInvoiceAmount(data.getTotalCanInvoiceAmount() - totalAlreadyInvoiceAmount);
        dto.setUnInvoiceCashOut(data.getTotalCanInvoiceCashOut() - totalAlreadyInvoiceCashOut);
        dto.setUnInvoiceCashBack(data.getTotalCanInvoiceCashBack() - totalAlreadyInvoiceCashBack);

        // Current-period invoicable figures are copied straight from the spend row's
        // current-period values.
        dto.setCurrentPeriodCanInvoiceAmount(data.getCurrentPeriodTotalOut());
        dto.setCurrentPeriodCanInvoiceCashOut(data.getCurrentPeriodCashOut());
        dto.setCurrentPeriodCanInvoiceCashBack(data.getCurrentPeriodCashBack());

        // The current-period remainder is the previous month's spend minus what has already been
        // invoiced for that period; for example 1200 spent and 500 invoiced leave 700.
        dto.setCurrentPeriodUnInvoiceAmount(dto.getCurrentPeriodCanInvoiceAmount() - currentPeriodAlreadyInvoiceAmount);
        dto.setCurrentPeriodUnInvoiceCashOut(dto.getCurrentPeriodCanInvoiceCashOut() - currentPeriodAlreadyInvoiceCashOut);
        dto.setCurrentPeriodUnInvoiceCashBack(dto.getCurrentPeriodCanInvoiceCashBack() - currentPeriodAlreadyInvoiceCashBack);
    }


    //获取代理商的已开票明细
    private Map<Long, AgentInvoiceStatisticsData> queryAgentInvoiceDataMap(InvoiceStatisticsDataQuery query) {
        // Sums invoiced amounts per account for the query's accounts and dates; an empty result
        // becomes an empty map.
        List<AgentInvoiceStatisticsData> agentInvoiceDataList = accountFinanceInvoiceDao.sumAgentInvoiceAmount(query);
        if (CollectionUtils.isEmpty(agentInvoiceDataList)) {
            return Collections.emptyMap();
        }
        // Keyed by account id; toMap throws IllegalStateException if the sum query returns two
        // rows for one account.
        return agentInvoiceDataList.stream()
                .collect(Collectors.toMap(AgentInvoiceStatisticsData::getAccountId, data -> data));
    }

    //查询账户信息
    private Map<Long, AccountDto> queryAccountInfo(List<Long> accountIds) {
        // No ids means no lookup, and an empty map is returned.
        if (CollectionUtils.isEmpty(accountIds)) {
            return Collections.emptyMap();
        }

        Map<Long, AccountDto> accountMap = null;
        try {
            // A failed lookup is logged and null is returned in place of a map.
            accountMap = accountService.selectAccountMap(accountIds);
        } catch (Exception e) {
            log.error("queryAccountInfo根据账号ids查询账号信息异常,ids=" + JSON.toJSONString(accountIds), e);
        }
        return accountMap;
    }

}
