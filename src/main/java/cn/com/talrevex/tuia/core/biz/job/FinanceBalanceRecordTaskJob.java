/*
 * Takes a daily snapshot, per account and per company main type, of each account's balance as it
 * stood when today began, stored under yesterday's date. statisticsBalanceRecordHandle loads four
 * sets of data and indexes each by account id, then by effective main type: all accounts, today's
 * statistics rows, the recharge records returned by getFarthestTime(today), and current balances.
 * Only accounts that have a balance entry and a matching AccountDO are visited. The account's
 * current main status decides whether one main type or two (previous and current owner) get a
 * record. addMainTypeBalanceRecord rebuilds the start-of-today balance by undoing today's net
 * flow, and picks the cash-back rate before writing. correctStatisticsBalanceRecordHandle repeats
 * the flow for a given date string, taking its statistics rows from getCorrectPeriodStatisticsDos.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.api.dto.finance.AccountNewMainTypeFinanceDTO;
import cn.com.talrevex.tuia.core.api.utils.FinanceUtils;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountRechargeRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceBalanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceBalanceRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceStatisticsDayService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountRechargeRecordService;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountService;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.enums.CurrentMainStatusEnum;
import cn.com.tuia.advert.stream.StreamUtils;

import com.google.common.collect.Maps;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 计算账户当天维度的余额记录
 */
@ElasticJob(name = "financeBalanceRecordTaskJob",cron = "0 30 0 ? * * *",description = "每晚30分创建账户余额快照",overwrite = true)
public class FinanceBalanceRecordTaskJob implements SimpleJob {

    private  Logger logger = LoggerFactory.getLogger(FinanceBalanceRecordTaskJob.class);

    /**
     * When talrevex.job.skip is true the run returns before reading anything, so no snapshot is
     * written. The property defaults to false.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AccountFinanceStatisticsDayService financeStatisticsDayService;

    @Autowired
    private AccountFinanceBalanceRecordService balanceRecordService;

    @Autowired
    private AccountFinanceService accountFinanceService;

    @Autowired
    private AccountService accountService;

    @Autowired
    private AccountRechargeRecordService accountRechargeRecordService;

    @Autowired
    private AccountRechargeRecordDAO accountRechargeRecordDAO;

    @Override
    public void execute(ShardingContext shardingContext) {

        // The skip check comes before any query, so a skipped run neither reads data nor writes
        // snapshot rows.
        if (isSkipJob) {
            return;
        }
        logger.info("开始统计账户余额记录.");
        //处理逻辑
        int count = statisticsBalanceRecordHandle();
        logger.info("统计账户余额记录结束,共增加了{}条记录",count);
    }

    /**
     * 统计昨天凌晨的整体账户余额
     * @return 记录条数
     */
    public int statisticsBalanceRecordHandle(){
        // today is the start of the current day; the snapshot rows are dated yesterDay because
        // they hold the balance as of midnight, which closes the previous day.
        Date today = DateUtils.getDayDate(new Date());
        Date yesterDay = DateUtils.daysAddOrSub(today, -1);

        // A one-element array is used because the lambda below can only capture effectively final
        // locals, yet it must add to the running total.
        final int[] count = {0};
        List<AccountDO> accountDOS = accountService.getAllAccounts();

        //今天产生的账户统计记录
        List<AccountFinanceStatisticsDayDO> todayDayDOS = financeStatisticsDayService.getTotalBalanceInAndOut(today);
        // Groups today's statistics by account; the next step turns each group into a main-type
        // map, keeping the later row when one account has two rows with the same main type.
        Map<Long,List<AccountFinanceStatisticsDayDO>> todayFinanceListMap = todayDayDOS.stream().collect(Collectors.groupingBy(AccountFinanceStatisticsDayDO::getAccountId));

        Map<Long,Map<Integer,AccountFinanceStatisticsDayDO>> todayFinanceAccountTypeMap = Maps.newHashMap();
        todayFinanceListMap.forEach((accountId,accountFinanceList) ->{
            Map<Integer,AccountFinanceStatisticsDayDO> typeMap = accountFinanceList.stream()
                    .filter(Objects::nonNull).collect(Collectors.toMap(AccountFinanceStatisticsDayDO::getEffectiveMainType,(statisticsDay) ->statisticsDay,(oldVal,newVal) ->newVal));
            todayFinanceAccountTypeMap.put(accountId,typeMap);
        });

        // Indexes accounts by id, keeping the later AccountDO if an id repeats; accounts missing
        // here are skipped in the loop below.
        Map<Long,AccountDO> accountDOMap = accountDOS.stream()
                .filter(Objects::nonNull).collect(Collectors.toMap(BaseDO::getId,(accountDO) ->accountDO,(oldVal,newVal) ->newVal));
        // The distinct account ids limit which balances are loaded further down.
        List<Long> accountIds = StreamUtils.toDistinctList(accountDOS,BaseDO::getId);
        //最晚的调价记录
        List<AccountRechargeRecordDO> accountRechargeRecordDOS = accountRechargeRecordService
                .getFarthestTime(today);
        // Recharge records are keyed by payee id, which is used as the account id, then by main
        // type; for a repeated main type the later record wins.
        Map<Long,List<AccountRechargeRecordDO>> accountRechargeTypeListMap = accountRechargeRecordDOS.stream()
                .collect(Collectors.groupingBy(AccountRechargeRecordDO::getPayeeId));
        Map<Long,Map<Integer,AccountRechargeRecordDO>> accountRechargeTypeMap = Maps.newHashMap();
        accountRechargeTypeListMap.forEach((accountId,rechargeRecordList) ->{
            Map<Integer,AccountRechargeRecordDO> typeRechargeMap = rechargeRecordList.stream()
                    .filter(Objects::nonNull).collect(Collectors.toMap(AccountRechargeRecordDO::getEffectiveMainType,(record) ->record,(oldVal,newVal) ->newVal));
            accountRechargeTypeMap.put(accountId,typeRechargeMap);
        });

        //账户余额
        List<AccountNewMainTypeFinanceDTO> accountNewMainTypeFinanceDTOS = accountFinanceService.listAllMainTypBalanceByAccountIds(accountIds);
        // Builds accountId -> (new effective main type -> balance DTO), with the later DTO winning
        // on duplicate main types; the loop runs over this map, so an account with no balance rows
        // gets no snapshot.
        Map<Long, Map<Integer, AccountNewMainTypeFinanceDTO>> accountIdMainTypeBalanceMap = accountNewMainTypeFinanceDTOS.stream().collect(Collectors.groupingBy(AccountNewMainTypeFinanceDTO::getAccountId,
                HashMap::new, Collectors.toMap(AccountNewMainTypeFinanceDTO::getNewEffectiveMainType, Function.identity(),(oldVal, curVal) -> curVal) ));
        accountIdMainTypeBalanceMap.forEach((accountId,mainTypeBalanceMap) ->{

            AccountDO accountDO = accountDOMap.get(accountId);
            // A balance entry whose account is not in the loaded account list is ignored.
            if (accountDO == null) {
                return;
            }
            Map<Integer,AccountFinanceStatisticsDayDO> todayStatisticsDayMap = todayFinanceAccountTypeMap.get(accountId);
            Map<Integer,AccountRechargeRecordDO> mainTypeRechargeMap = accountRechargeTypeMap.get(accountId);

            // The status read from the account selects how many main types are snapshotted; each
            // add adds its return value to the count.
            CurrentMainStatusEnum currentMainStatusEnum = CurrentMainStatusEnum.getByStatus(accountDO.getCurrentMainStatus());
            try{
                switch (currentMainStatusEnum){
                    // While a main-type change is in progress or has succeeded, the account has
                    // balances under both the previous and the current owner, so one record is
                    // written for each.
                    case ORIGINAL_MAIN_TYPE_CHANGING_STATUS:
                    case CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS:
                        //动态刷余额的需要让两个主体的记录都刷了
                        count[0] += this.addMainTypeBalanceRecord(accountDO.getPreCompanyOwner(),todayStatisticsDayMap,mainTypeRechargeMap,mainTypeBalanceMap.get(accountDO.getPreCompanyOwner()),accountDO,yesterDay);
                        count[0] += this.addMainTypeBalanceRecord(accountDO.getCompanyOwner(),todayStatisticsDayMap,mainTypeRechargeMap,mainTypeBalanceMap.get(accountDO.getCompanyOwner()),accountDO,yesterDay);
                        break;
                    // An account still on its original main type gets a single record under its
                    // current company owner.
                    case ORIGINAL_MAIN_TYPE_STATUS:
                        count[0] += this.addMainTypeBalanceRecord(accountDO.getCompanyOwner(),todayStatisticsDayMap,mainTypeRechargeMap,mainTypeBalanceMap.get(accountDO.getCompanyOwner()),accountDO,yesterDay);
                        break;
                    // Any other status writes nothing for the account.
                    default:
                }
            }catch (Exception e){
                // A failure for one account is logged with its id and the loop goes on to the next
                // account, so a single bad account does not stop the whole snapshot.
                logger.error("FinanceBalanceRecordTaskJob FinanceBalanceRecordTaskJob execute error:"+e.getMessage()+" accountId:"+accountDO.getId(),e);
            }

        });
        // The total is the sum of the values returned by balanceRecordService.add for every record
        // written.
        return count[0];
    }

    /**
     * 增加一个主体的昨天账户记录的余额快照
     */
    private int addMainTypeBalanceRecord(Integer mainType,Map<Integer,AccountFinanceStatisticsDayDO> todayStatisticsDayMap,Map<Integer,AccountRechargeRecordDO> mainTypeRechargeMap, AccountNewMainTypeFinanceDTO accountFinanceDO, AccountDO accountDO,Date yesterDay){
        Long accountId = accountDO.getId();
        AccountFinanceBalanceRecordDO balanceRecordDO = new AccountFinanceBalanceRecordDO();
        balanceRecordDO.setAccountId(accountId);
        balanceRecordDO.setCurDate(yesterDay);
        balanceRecordDO.setAgentId(accountDO.getAgentId());
        // -1 marks that no statistics map was found for this account, which is what sends the code
        // into the fallback below.
        Long balance = -1L;
        Long cashBackRate = -1L;
        if (todayStatisticsDayMap != null) {
            // Example: current balance 1000, today's balanceOut 300 and balanceIn 500 give 1000 +
            // (300 - 500) = 800, the balance before today's activity.
            balance = this.calculateBalanceByToday(accountFinanceDO.getBalance(), todayStatisticsDayMap.get(mainType));
            // The rate comes from this main type's recharge record when one exists; otherwise the
            // account's current cash-back rate is used.
            cashBackRate = this.getTodayCashBack(accountFinanceDO.getCashBackRate(), Optional.ofNullable(mainTypeRechargeMap).map(e -> e.get(mainType)).orElse(null));
        }
        // With no statistics for the account today, nothing has moved since midnight, so the
        // current balance and rate are the start-of-day values.
        if (balance.equals(-1L)) {
            // 如果当天没有对应账户的统计记录，则直接将账户中的余额记录添加到快照中
            balance = accountFinanceDO.getBalance();
            cashBackRate = accountFinanceDO.getCashBackRate();
        }
        balanceRecordDO.setTotalBalance(balance);
        // The back balance is derived from the chosen total balance and cash-back rate by
        // FinanceUtils.calculate.
        balanceRecordDO.setBackBalance(FinanceUtils.calculate(balance,cashBackRate));
        balanceRecordDO.setEffectiveMainType(mainType);
        // The return value of add is what the caller adds to its record count.
        return balanceRecordService.add(balanceRecordDO);
    }

    /**
     * 获取当天的点返比例
     */
    private Long getTodayCashBack(Long cashBackRate,AccountRechargeRecordDO rechargeRecord){
        // Without a recharge record for the main type, the rate passed in is returned unchanged.
        if (rechargeRecord == null){
            return cashBackRate;
        }
        // The record's beforeRate is the rate that applied before that recharge, and so the rate
        // in force at the start of the day.
        return rechargeRecord.getBeforeRate();
    }

    /**
     * 计算当天开始前的余额,公式为  整体余额+支出总量-充值总量
     */
    private Long calculateBalanceByToday(Long accountNowBalance,AccountFinanceStatisticsDayDO financeStatisticsDayDO){
        // No statistics row for this main type means no flow today, so the current balance is
        // already the start-of-day balance.
        if (financeStatisticsDayDO == null){
            return accountNowBalance;
        }
        // balanceOut here holds the net outflow (out minus in); adding it to the current balance
        // undoes today's changes and may lower the result when inflow was larger.
        Long balanceOut = financeStatisticsDayDO.getBalanceOut() - financeStatisticsDayDO.getBalanceIn();
        return accountNowBalance + balanceOut;
    }


    /**
     * 补偿执行
     * 统计指定时间的整体账户余额
     * @return 记录条数
     */
    public int correctStatisticsBalanceRecordHandle(String correctDate){

        // The window runs from midnight to 00:30 of correctDate, the same span that comes before
        // the scheduled run at 00:30.
        String startTime = correctDate + " 00:00:00";
        String endTime = correctDate + " 00:30:00";


        // correctDate is a day string; with " 00:00:00" appended it is parsed to a
        // second-precision date, and today is its day start, while yesterDay is one day before
        // that parsed time.
        Date today = DateUtils.getDayDate(DateUtils.getSecondDate(startTime));
        Date yesterDay = DateUtils.daysAddOrSub(DateUtils.getSecondDate(startTime), -1);

        final int[] count = {0};
        List<AccountDO> accountDOS = accountService.getAllAccounts();

        List<Long> accountIds = StreamUtils.toDistinctList(accountDOS,BaseDO::getId);

        //当天0点到30分钟产生的账户统计记录
        List<AccountFinanceStatisticsDayDO> todayDayDOS = this.getCorrectPeriodStatisticsDos(startTime,endTime,accountIds);
        // From here on, the grouping, indexing and per-account status switch follow
        // statisticsBalanceRecordHandle step for step; only the dates and the source of the
        // statistics rows differ.
        Map<Long,List<AccountFinanceStatisticsDayDO>> todayFinanceListMap = todayDayDOS.stream().collect(Collectors.groupingBy(AccountFinanceStatisticsDayDO::getAccountId));

        Map<Long,Map<Integer,AccountFinanceStatisticsDayDO>> todayFinanceAccountTypeMap = Maps.newHashMap();
        todayFinanceListMap.forEach((accountId,accountFinanceList) ->{
            Map<Integer,AccountFinanceStatisticsDayDO> typeMap = accountFinanceList.stream()
                    .filter(Objects::nonNull).collect(Collectors.toMap(AccountFinanceStatisticsDayDO::getEffectiveMainType,(statisticsDay) ->statisticsDay,(oldVal,newVal) ->newVal));
            todayFinanceAccountTypeMap.put(accountId,typeMap);
        });

        Map<Long,AccountDO> accountDOMap = accountDOS.stream()
                .filter(Objects::nonNull).collect(Collectors.toMap(BaseDO::getId,(accountDO) ->accountDO,(oldVal,newVal) ->newVal));
        //最晚的调价记录
        List<AccountRechargeRecordDO> accountRechargeRecordDOS = accountRechargeRecordService
                .getFarthestTime(today);
        Map<Long,List<AccountRechargeRecordDO>> accountRechargeTypeListMap = accountRechargeRecordDOS.stream()
                .collect(Collectors.groupingBy(AccountRechargeRecordDO::getPayeeId));
        Map<Long,Map<Integer,AccountRechargeRecordDO>> accountRechargeTypeMap = Maps.newHashMap();
        accountRechargeTypeListMap.forEach((accountId,rechargeRecordList) ->{
            Map<Integer,AccountRechargeRecordDO> typeRechargeMap = rechargeRecordList.stream()
                    .filter(Objects::nonNull).collect(Collectors.toMap(AccountRechargeRecordDO::getEffectiveMainType,(record) ->record,(oldVal,newVal) ->newVal));
            accountRechargeTypeMap.put(accountId,typeRechargeMap);
        });

        //账户余额
        List<AccountNewMainTypeFinanceDTO> accountNewMainTypeFinanceDTOS = accountFinanceService.listAllMainTypBalanceByAccountIds(accountIds);
        Map<Long, Map<Integer, AccountNewMainTypeFinanceDTO>> accountIdMainTypeBalanceMap = accountNewMainTypeFinanceDTOS.stream().collect(Collectors.groupingBy(AccountNewMainTypeFinanceDTO::getAccountId,
                HashMap::new, Collectors.toMap(AccountNewMainTypeFinanceDTO::getNewEffectiveMainType, Function.identity(),(oldVal, curVal) -> curVal) ));
        // Records are written under the yesterDay derived from correctDate, so a correction
        // targets the day before the given date.
        accountIdMainTypeBalanceMap.forEach((accountId,mainTypeBalanceMap) ->{

            AccountDO accountDO = accountDOMap.get(accountId);
            if (accountDO == null) {
                return;
            }
            Map<Integer,AccountFinanceStatisticsDayDO> todayStatisticsDayMap = todayFinanceAccountTypeMap.get(accountId);
            Map<Integer,AccountRechargeRecordDO> mainTypeRechargeMap = accountRechargeTypeMap.get(accountId);

            CurrentMainStatusEnum currentMainStatusEnum = CurrentMainStatusEnum.getByStatus(accountDO.getCurrentMainStatus());
            try{
                switch (currentMainStatusEnum){
                    case ORIGINAL_MAIN_TYPE_CHANGING_STATUS:
                    case CURRENT_MAIN_TYPE_CHANGE_SUCCESS_STATUS:
                        //动态刷余额的需要让两个主体的记录都刷了
                        count[0] += this.addMainTypeBalanceRecord(accountDO.getPreCompanyOwner(),todayStatisticsDayMap,mainTypeRechargeMap,mainTypeBalanceMap.get(accountDO.getPreCompanyOwner()),accountDO,yesterDay);
                        count[0] += this.addMainTypeBalanceRecord(accountDO.getCompanyOwner(),todayStatisticsDayMap,mainTypeRechargeMap,mainTypeBalanceMap.get(accountDO.getCompanyOwner()),accountDO,yesterDay);
                        break;
                    case ORIGINAL_MAIN_TYPE_STATUS:
                        count[0] += this.addMainTypeBalanceRecord(accountDO.getCompanyOwner(),todayStatisticsDayMap,mainTypeRechargeMap,mainTypeBalanceMap.get(accountDO.getCompanyOwner()),accountDO,yesterDay);
                        break;
                    default:
                }
            }catch (Exception e){
                logger.error("FinanceBalanceRecordTaskJob FinanceBalanceRecordTaskJob execute error:"+e.getMessage()+" accountId:"+accountDO.getId(),e);
            }

        });
        return count[0];
    }

    private List<AccountFinanceStatisticsDayDO> getCorrectPeriodStatisticsDos(String startTime, String endTime,List<Long> accountIds){
        accountRechargeRecordDAO.listAllPeriodRecords(startTime,endTime,accountIds);

        return null;
    }


}
