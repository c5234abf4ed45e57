/*
 * Exposes advertiser and agent account finance operations as a remote service. Most methods hand
 * off to a business object or service and wrap the outcome. A wrapped method returns a DubboResult
 * success, or an exceptionFailure result after an info log. An unwrapped method returns an empty
 * map or null, or lets the exception propagate. The two snapshot methods combine daily statistics,
 * cashback statistics and balance records into income, spending and opening and closing balances.
 * When the queried range ends today, they replace the stored figures with live balances and
 * recalculated cashback. The only state is the injected collaborators, so calls need no particular
 * order.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountBalanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.api.dto.req.account.AccountFinanceStatisticsQueryDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.FinanceInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.PspAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.AdvertiserDataSnapshotCountDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.account.DataSnapshotCountDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteFinanceBackendService;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.bo.advertiser.AccountBackendBO;
import cn.com.talrevex.tuia.core.biz.bo.advertiser.AccountFinanceBackendBO;
import cn.com.talrevex.tuia.core.biz.dao.finance.CashBackStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.count.AdvertiserDataSnapshotCountDO;
import cn.com.talrevex.tuia.core.biz.domain.count.DataSnapshotCountDO;
import cn.com.talrevex.tuia.core.biz.domain.count.FinanceBalanceRecordCountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.account.CashBackService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceBalanceRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.RestController;

/**
 * 账户服务
 *
 */
@RestController
public class RemoteFinanceBackendServiceImpl extends RemoteBaseService implements RemoteFinanceBackendService {

    @Autowired
    private AccountFinanceService accountFinanceService;

    @Autowired
    private AccountBackendBO accountBackendBO;

    @Autowired
    private AccountFinanceBackendBO accountFinanceBackendBO;

    @Autowired
    private AccountFinanceStatisticsDayService accountFinanceStatisticsDayService;

    @Resource
    private CashBackStatisticsDayDAO cashBackStatisticsDayDAO;

    @Autowired
    private AccountFinanceBalanceRecordService accountFinanceBalanceRecordService;

    @Autowired
    private CashBackService cashBackService;

    @Autowired
    private AccountService accountService;

    @Value("${special.recharge.agentids}")
    private String agentIds;

    /**
     * Uses main type 1. getFinanceByMainType catches its own exceptions and returns an empty map,
     * so a failed lookup usually reaches the caller as a success result holding an empty map, not
     * as an exceptionFailure.
     */
    @Override
    public DubboResult<Map<String,Object>> getFinance(Long accountId, int userType) {
        try {
            return DubboResult.successResult(getFinanceByMainType(accountId,userType, 1));
        } catch (Exception e) {
            logger.info("accountFinanceService.selectByAccountId error, the accountId=[{}]", accountId);
            return exceptionFailure(e);
        }
    }

    /**
     * userType is accepted but not passed on; only accountId and effectiveMainType reach the
     * business object. Any exception is logged with its stack trace and turned into an empty map,
     * so callers get no error signal.
     */
    @Override
    public Map<String,Object> getFinanceByMainType(Long accountId, int userType, Integer effectiveMainType) {
        try {
            return accountFinanceBackendBO.getFinanceByMainType(accountId,effectiveMainType);
        } catch (Exception e) {
            logger.error("accountFinanceService.getFinanceByMainType error, the accountId=" + accountId+"effectiveMainType="+effectiveMainType, e);
            return Collections.emptyMap();
        }
    }

    /**
     * Same contract as getFinanceByMainType but keyed by agent: an empty map on any failure, never
     * an exception.
     */
    @Override
    public Map<String, Object> getAgentFinanceByMainType(Long agentId,Integer effectiveMainType) {
        try {
            return accountFinanceBackendBO.getFinanceByAgent(agentId,effectiveMainType);
        } catch (Exception e) {
            logger.error("accountFinanceService.getAgentFinanceByMainType error, the accountId=" + agentId+"effectiveMainType="+effectiveMainType, e);
            return Collections.emptyMap();
        }
    }


    /**
     * Fixes the main type to 1. Unlike getAgentFinanceByMainType, a failure here is reported as an
     * exceptionFailure result, and the stack trace is not logged.
     */
    @Override
    public DubboResult<Map<String,Object>> getFinanceByAgent(Long agentId) {
        try {
            return DubboResult.successResult(accountFinanceBackendBO.getFinanceByAgent(agentId,1));
        } catch (Exception e) {
            logger.info("accountFinanceBackendBO.getFinanceByAgent error, the accountId=[{}]", agentId);
            return exceptionFailure(e);
        }
    }

    /**
     * The result is true whenever the business object returns without throwing. The log line
     * repeats the "accountId" label for the budget value.
     */
    @Override
    public DubboResult<Boolean> updateAccountBudgetPerDay(Long accountId, Long budgetPerDay) {
        try {
            accountFinanceBackendBO.updateAccountBudgetPerDay(accountId, budgetPerDay);
            return DubboResult.successResult(true);
        } catch (Exception e) {
            logger.info("accountFinanceService.updateAccountBudgetPerDay error, the accountId=[{}],  the accountId=[{}]", accountId, budgetPerDay);
            return exceptionFailure(e);
        }
    }

    /**
     * The Boolean returned by the service's insert is passed through unchanged inside a success
     * result.
     */
    @Override
    public DubboResult<Boolean> insertAccountFinance(AccountFinanceDto t) {
        try {
            return DubboResult.successResult(accountFinanceService.insert(t));
        } catch (Exception e) {
            logger.info("accountFinanceService.insertAccountFinance error, the param=[{}]", t);
            return exceptionFailure(e);
        }
    }

    /**
     * Uses main type 1. Its failure path is an exceptionFailure result, while
     * getAdvertiserFinanceInfoByMainType returns an empty map instead.
     */
    @Override
    public DubboResult<Map<String,Object>> getFinanceInfoByAdvertiserId(Long agentId, long advertiserId) {
        try {
            return DubboResult.successResult(accountFinanceBackendBO.getFinanceInfoByAdvertiserId(agentId, advertiserId,1));
        } catch (Exception e) {
            logger.info("accountFinanceBackendBO.getFinanceInfoByAdvertiserId error, the agentId=[{}], the advertiserId=[{}]", agentId, advertiserId);
            return exceptionFailure(e);
        }
    }

    /**
     * Errors are logged at info level without the stack trace or the main type and collapse to an
     * empty map.
     */
    @Override
    public Map<String, Object> getAdvertiserFinanceInfoByMainType(Long agentId, long advertiserId,Integer effectiveMainType) {
        try {
            return accountFinanceBackendBO.getFinanceInfoByAdvertiserId(agentId, advertiserId,effectiveMainType);
        } catch (Exception e) {
            logger.info("accountFinanceBackendBO.getAdvertiserFinanceInfoByMainType error, the agentId=[{}], the advertiserId=[{}]", agentId, advertiserId);
            return Collections.emptyMap();
        }
    }

    @Override
    public DubboResult<PageDto<FinanceInfoDto>> getFinanceInfoList(ReqPageQueryAccount req) {

        try {
            return DubboResult.successResult(accountFinanceBackendBO.getFinanceInfoList(req));
        } catch (Exception e) {
            logger.info("accountFinanceBackendBO.getFinanceInfoList error, the req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * Goes straight to the daily statistics service. The agent-scoped variant below goes through
     * the business object instead.
     */
    @Override
    public DubboResult<PageDto<FinanceRecordDto>> getFinanceRecordList(ReqPageQueryFinanceRecord req) {

        try {
            return DubboResult.successResult(accountFinanceStatisticsDayService.pageQueryFinanceRecord(req));
        } catch (Exception e) {
            logger.info("accountFinanceStatisticsDayService.pageQueryFinanceRecord error, the req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<PageDto<FinanceRecordDto>> getFinanceRecordListByAgent(Long agentId,ReqPageQueryFinanceRecord req) {

        try {
            return DubboResult.successResult(accountFinanceBackendBO.getFinanceRecordListByAgent(agentId,req));
        } catch (Exception e) {
            logger.info("accountFinanceStatisticsDayService.getFinanceRecordListByAgent error, the req=[{}], the agentId=[{}]", req, agentId);
            return exceptionFailure(e);
        }
    }

    /**
     * The business object returns the charge result as a map, which is wrapped unchanged. Any
     * exception it throws becomes a failure result, not a partial success.
     */
    @Override
    public DubboResult<Map<String,Object>> charge(Long agentId, Long advertiserId, Long amount) {
        try {
            return DubboResult.successResult(accountFinanceBackendBO.charge(agentId, advertiserId, amount));
        } catch (Exception e) {
            logger.info("accountFinanceBackendBO.charge error, the agentId=[{}],the advertiserId=[{}],the amount=[{}]", agentId, advertiserId, amount);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<PspAdvertStatisticsDto> getAdvertStatistics(ReqGetAdvertStatisticsDto req) {
        try {
            return DubboResult.successResult(accountBackendBO.getAdvertStatistics(req));
        } catch (Exception e) {
            logger.info("accountFinanceService.getAdvertStatistics error, the req=[{}]", req);
            return exceptionFailure(e);
        }
    }

    /**
     * No try/catch, so any exception from the service propagates to the remote caller.
     */
    @Override
    public List<AccountFinanceDto> listByAccountIds(List<Long> accountIds) {
        return accountFinanceService.listByAccountIds(accountIds);
    }

    /**
     * Copies the query DTO into the internal query type, then sets the start and end dates
     * explicitly after the bean copy. endDate must be non-null, because equals is called on it.
     */
    @Override
    public Integer countBalanceRecord(AccountFinanceStatisticsQueryDto req) {
        AccountFinanceStatisticsQuery query = BeanTranslateUtil.translateObject(req, AccountFinanceStatisticsQuery.class);
        query.setStartDate(req.getStartDate());
        query.setEndDate(req.getEndDate());
        // Today's local midnight as a Date. equals compares exact milliseconds, so only an end
        // date set to exactly midnight today matches. An end date of 00:00:00.500 today does not.
        Date curDate = new DateTime().withTimeAtStartOfDay().toDate();
        if(query.getEndDate().equals(curDate)){
            //取当前时刻
            query.setTodayTime(DateTime.now().toDate());
        }
        query.setEffectiveMainType(req.getEffectiveMainType());
        return  accountFinanceBalanceRecordService.countBalanceRecordByCondition(query);
    }

    /**
     * Builds the same query as countBalanceRecord, with one difference. When the range ends today,
     * todayTime is set to today's midnight, not to the current moment.
     */
    @Override
    public List<AccountBalanceRecordDto> selectBalanceRecordList(AccountFinanceStatisticsQueryDto req) {
        AccountFinanceStatisticsQuery query = BeanTranslateUtil.translateObject(req, AccountFinanceStatisticsQuery.class);
        query.setStartDate(req.getStartDate());
        query.setEndDate(req.getEndDate());
        Date curDate = new DateTime().withTimeAtStartOfDay().toDate();
        if(query.getEndDate().equals(curDate)){
            query.setTodayTime(DateTime.now().withTimeAtStartOfDay().toDate());
        }
        // Records dated today hold their cashback balance in a different unit from earlier days.
        // Only today's records are passed through cashBackTransfer before conversion to DTOs.
        List<AccountBalanceRecordDO> balanceRecordList = accountFinanceBalanceRecordService.selectBalanceRecordList(query);
        //当天记录的返点余额需要单位转换
        for(AccountBalanceRecordDO balanceRecord:balanceRecordList){
            // Matches only records whose curDate is exactly today's midnight; earlier days are
            // returned as stored.
            if(balanceRecord.getCurDate().equals(curDate)){
                balanceRecord.setBackBalance(FinanceUtils.cashBackTransfer(balanceRecord.getBackBalance()));
            }
        }
        return BeanTranslateUtil.translateListObject(balanceRecordList,AccountBalanceRecordDto.class);
    }

    /**
     * Produces an agent-level snapshot for the given accounts. The totals from the daily
     * statistics are split into cash and cashback parts using the cashback consumption total. The
     * opening and closing balances come from balance records.
     */
    @Override
    public DataSnapshotCountDto getAgentDataSnapshot(List<Long> accountIds, Date beginTime, Date endTime, Long agentAccountId, Integer effectiveMainType) {
        DataSnapshotCountDO dataSnapshotCountDO=accountFinanceStatisticsDayService.countAgentAccountBalance(accountIds,beginTime,endTime,effectiveMainType);
        // Today with the time truncated by DateUtils.getDayDate. It is the reference for both
        // "range ends today" checks in this method.
        Date today=DateUtils.getDayDate(new Date());
        //返点统计表的取值截止日期需要特殊处理
        Date backEndTime=endTime;
        Long todayConsumeBack=0L;
        //如果日期段包含当天，返点统计表的取值截止日期往前推一天，当天的返点消耗单独计算
        if(0==DateUtils.daysBetween(endTime,today)){
            // Moves the table query's end back one day so today is not counted twice. For example,
            // a range from the 1st to today (the 10th) sums the table from the 1st to the 9th and
            // adds the live value for the 10th.
            backEndTime=DateUtils.daysAddOrSub(endTime,-1);
            todayConsumeBack=cashBackService.recalculateTotalBack(endTime,accountIds,effectiveMainType);
        }


        // The agent id filter is passed as null, so the sum covers all the given accounts within
        // beginTime to backEndTime for the main type.
        Long cashBackConsumeTotal=cashBackStatisticsDayDAO.sumConsumeBetweenCurDate(accountIds,null,beginTime,backEndTime,effectiveMainType);
        //加上当天返点的消耗
        cashBackConsumeTotal=cashBackConsumeTotal+todayConsumeBack;


        // Starts from a bean copy of the daily counts. The fields set below overwrite or derive
        // values on that copy.
        DataSnapshotCountDto dataSnapshotCountDto= BeanTranslateUtil.translateObject(dataSnapshotCountDO,DataSnapshotCountDto.class);
        //返点总支出=返点消耗+返点其他支出
        dataSnapshotCountDto.setBalanceOutBackConsume(cashBackConsumeTotal);
        // Total cashback out is cashback consumption plus other cashback spending. For example,
        // 300 consumption and 20 other give 320.
        dataSnapshotCountDto.setBalanceOutBackCash(cashBackConsumeTotal+dataSnapshotCountDto.getBalanceOutBackOther());
        //现金消耗是总消耗-返点消耗
        dataSnapshotCountDto.setBalanceOutCashConsume(dataSnapshotCountDO.getBalanceOutCashConsume()-cashBackConsumeTotal);
        // Must run after the cash consumption is set above, because it reads that value back.
        // Following the example, 1000 total consumption minus 300 cashback gives 700 cash
        // consumption; with 50 other, cash out is 750.
        dataSnapshotCountDto.setBalanceOutCash(dataSnapshotCountDto.getBalanceOutCashConsume()+dataSnapshotCountDto.getBalanceOutCashOther());
        // balanceIn and balanceOut below sum these derived fields, so these lines must run first.
        // In the example, balanceOut becomes 320 + 750 = 1070.
        dataSnapshotCountDto.setBalanceInCash(dataSnapshotCountDto.getBalanceInCashRecharge()+dataSnapshotCountDto.getBalanceInCashOther());
        dataSnapshotCountDto.setBalanceInBackCash(dataSnapshotCountDto.getBalanceInBackRecharge()+dataSnapshotCountDto.getBalanceInBackOther());
        dataSnapshotCountDto.setBalanceIn(dataSnapshotCountDto.getBalanceInCash()+dataSnapshotCountDto.getBalanceInBackCash());
        dataSnapshotCountDto.setBalanceOut(dataSnapshotCountDto.getBalanceOutBackCash()+dataSnapshotCountDto.getBalanceOutCash());

        //期初期末余额，期初取开始日期的前一天
        Date recordBeginDate= DateUtils.daysAddOrSub(beginTime,-1);
        // The opening balance uses the day before beginTime, because a day's record holds that
        // day's closing balance. The closing balance uses endTime.
        FinanceBalanceRecordCountDO balanceRecordCountDO=accountFinanceBalanceRecordService.countBalanceRecord(recordBeginDate,endTime,accountIds,effectiveMainType);
        dataSnapshotCountDto.setBeginTotal(balanceRecordCountDO.getBeginTotal());
        dataSnapshotCountDto.setBeginBack(balanceRecordCountDO.getBeginBack());
        // Cash is derived as total minus cashback for both the opening and the closing balance.
        // For example, a total of 500 with 120 cashback gives 120 back and 380 cash.
        dataSnapshotCountDto.setBeginCash(balanceRecordCountDO.getBeginTotal()-balanceRecordCountDO.getBeginBack());
        dataSnapshotCountDto.setEndTotal(balanceRecordCountDO.getEndTotal());
        dataSnapshotCountDto.setEndBack(balanceRecordCountDO.getEndBack());
        dataSnapshotCountDto.setEndCash(balanceRecordCountDO.getEndTotal()-balanceRecordCountDO.getEndBack());
        //如果包含当天，需要特殊处理期末的余额:取实时余额
        if(0==DateUtils.daysBetween(endTime,today)){
            long endTotal=0L,endBack=0L;
            List<AccountNewMainTypeFinanceDTO> accountFin1anceDtos=accountFinanceService.listAllBalanceByAccountIdOrMainTypeNull(accountIds,effectiveMainType);

            //根据账户Id将数据分组
            Map<Long, List<AccountNewMainTypeFinanceDTO>> accountIdBalanceMap = accountFin1anceDtos.stream()
                    .collect(Collectors.groupingBy(AccountNewMainTypeFinanceDTO::getAccountId));
            for(Map.Entry<Long, List<AccountNewMainTypeFinanceDTO>> map : accountIdBalanceMap.entrySet()){
                endTotal+=map.getValue().stream().mapToLong(AccountNewMainTypeFinanceDTO::getBalance).sum();
                // Each row's cashback share comes from FinanceUtils.calculate on its balance and
                // cashBackRate. The shares are summed across all rows.
                endBack+=map.getValue().stream().mapToLong(e-> FinanceUtils.calculate(e.getBalance(),e.getCashBackRate())).sum();
            }
            dataSnapshotCountDto.setEndTotal(endTotal);
            dataSnapshotCountDto.setEndBack(endBack);
            dataSnapshotCountDto.setEndCash(dataSnapshotCountDto.getEndTotal()-dataSnapshotCountDto.getEndBack());
        }
        return dataSnapshotCountDto;
    }

    /**
     * Produces a single-account snapshot with no cash or cashback split. Only the total income,
     * spending, opening and closing balances are derived.
     */
    @Override
    public AdvertiserDataSnapshotCountDto getAdvertiserDataSnapshot(Long accountId, Date beginTime, Date endTime, Integer effectiveMainType) {
        AdvertiserDataSnapshotCountDO snapshotCountDO=accountFinanceStatisticsDayService.countAdvertiserAccountBalance(Lists.newArrayList(accountId),beginTime,endTime,effectiveMainType);
        AdvertiserDataSnapshotCountDto dataSnapshotCountDto=BeanTranslateUtil.translateObject(snapshotCountDO,AdvertiserDataSnapshotCountDto.class);
        // Income is recharge plus other income, and spending is consumption plus other spending.
        // Both are computed from the bean-copied daily counts.
        dataSnapshotCountDto.setBalanceIn(dataSnapshotCountDto.getBalanceInRecharge()+dataSnapshotCountDto.getBalanceInOther());
        dataSnapshotCountDto.setBalanceOut(dataSnapshotCountDto.getBalanceOutConsume()+dataSnapshotCountDto.getBalanceOutOther());
        //期初期末余额，期初取开始日期的前一天
        Date recordBeginDate= DateUtils.daysAddOrSub(beginTime,-1);
        // As in the agent snapshot, the opening balance uses the day before beginTime. Here only
        // the total is copied; no cashback part is set.
        FinanceBalanceRecordCountDO balanceRecordCountDO=accountFinanceBalanceRecordService.countBalanceRecord(recordBeginDate,endTime, Lists.newArrayList(accountId),effectiveMainType);
        dataSnapshotCountDto.setBeginTotal(balanceRecordCountDO.getBeginTotal());
        dataSnapshotCountDto.setEndTotal(balanceRecordCountDO.getEndTotal());

        //如果包含当天，需要特殊处理期末的余额
        Date today=DateUtils.getDayDate(new Date());
        // When the range ends today, the closing total is replaced by the account's live balance
        // for the main type.
        if(0==DateUtils.daysBetween(endTime,today)){
            dataSnapshotCountDto.setEndTotal(accountFinanceService.getAllBalanceByAccountIdOrMainTypeNull(accountId,effectiveMainType));
        }
        return dataSnapshotCountDto;
    }

    /**
     * Failures are logged without a stack trace, and the method returns null. Callers must handle
     * a null result.
     */
    @Override
    public AccountNewMainTypeFinanceDTO getAccountFinanceByMainType(Long accountId,Integer effectMainType){
        try{
            return accountFinanceService.getAccountFinanceByMainType(accountId,effectMainType);
        }catch (Exception e){
            logger.info("getAccountFinanceByMainType error, the accountId=[{}],the effectMainType=[{}]", accountId,effectMainType);
        }
        return null;
    }

    /**
     * Whatever map the business object returns is wrapped as a success. Exceptions become an
     * exceptionFailure result after an info log.
     */
    @Override
    public DubboResult<Map<String, Object>> callBackToAgent(Long agentId, Long advertiserId, Long amount) {
        try{
            return DubboResult.successResult(accountFinanceBackendBO.callBackToAgent(agentId,advertiserId,amount));
        }catch (Exception e){
            logger.info("accountFinanceBackendBO.callBackToAgent error, the agentId=[{}],the advertiserId=[{}],the amount=[{}]", agentId,advertiserId,amount);
            return exceptionFailure(e);
        }
    }


}
