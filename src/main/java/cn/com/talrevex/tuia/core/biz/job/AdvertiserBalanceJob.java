/*
 * Writes a daily list of advertiser accounts whose balance may not cover recent spending.
 * checkAdvertiserIsNeedRemind first clears old reminder rows and loads accounts matching the user
 * type, freeze and check status filters. It then fetches their balances and the consumption over a
 * recent window whose length comes from the advertiser.balance.days config, defaulting to 5. For
 * each account, getAccountMainType picks the effective main type, getAccountBalance reads the
 * balance and its modification date for that type, and checkNeedRemind decides; selected accounts
 * get their AE id attached and are batch inserted.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertConsumeDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertiserBalanceRemindDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.finance.AccountNewMainTypeFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountBalanceRemindDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserConsumeDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountNewMainTypeFinanceDO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountDetailQuery;
import cn.com.talrevex.wolf.utils.DateUtils;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * @Description 广告主余额不足提醒任务
 */
@ElasticJob(name = "advertiserBalanceJob", cron = "0 0 5 * * ?", description = "广告主余额不足", overwrite = true)
public class AdvertiserBalanceJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertiserBalanceJob.class);

    /**
     * Main type codes compared with getAccountMainType's result: 1 reads the regular balance, 3
     * reads the new-main-type finance record, and any other value reads the hoergos balance.
     */
    public static final Integer HZ_TUIA = 1;
    public static final Integer HEGS_TUIA = 2;
    public static final Integer HCDJ_TUIA = 3;
    /**
     * Keys of the two-entry map that getAccountBalance fills and checkNeedRemind reads back with
     * casts to Long and Date.
     */
    public static final String ACCOUNT_BALANCE = "accountBalance";
    public static final String DATE_MODIFIED = "dateModified";
    /**
     * Account id lists longer than this are sent to the consumption query in slices of this size.
     */
    public static final Integer BATCH_SIZE = 1000;


    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AccountDao accountDao;

    @Autowired
    private AccountFinanceDAO accountFinanceDAO;

    @Autowired
    private AccountNewMainTypeFinanceDAO accountNewMainTypeFinanceDAO;

    @Autowired
    private AdvertConsumeDAO advertConsumeDAO;

    @Autowired
    private SystemConfigDAO systemConfigDAO;

    @Autowired
    private DataPermissonDAO dataPermissonDAO;

    @Autowired
    private AdvertiserBalanceRemindDAO advertiserBalanceRemindDAO;

    
    @Override
    public void execute(ShardingContext shardingContext) {

        Long startTimes = System.currentTimeMillis();

        // The skip check sits inside the try, so a skipped run logs nothing; failures are logged
        // and not rethrown, and the elapsed-time line appears only after a completed check.
        try{
            if (isSkipJob) {
                return;
            }

            //检查所有广告主是否需要发送消息推送
            checkAdvertiserIsNeedRemind();

            logger.info("AdvertiserBalanceJob use time:{}",System.currentTimeMillis() - startTimes);
        }catch (Exception e){
            logger.error("AdvertiserBalanceJob exception", e);
        }

    }


    private void checkAdvertiserIsNeedRemind() throws TuiaCoreException {

        //首先删除10天前的数据
        delete10DayBeforeDatas();

        // Only accounts with user type 0, freeze status 0 and check status 1 are loaded; an empty
        // result ends the run after the old rows have already been deleted.
        AccountDetailQuery query = new AccountDetailQuery();
        query.setUserType(0);
        query.setFreezeStatus(0);
        query.setCheckStatus(1);
        //查询广告主账户
        List<AccountDto> accountDtos = accountDao.selectListByIds(query);

        if(CollectionUtils.isEmpty(accountDtos)){
            logger.info("checkAdvertiserIsNeedRemind accountDtos is empty");
            return;
        }

        List<Long> accountIds = accountDtos.stream().map(BaseDto::getId).collect(Collectors.toList());

        //拿回账户余额
        Map<Long,AccountFinanceDto> accountFinanceDtoMap =accountFinanceDAO.selectFinanceMap(accountIds);

        //拿回价值主体余额变更

        Map<Long,AccountNewMainTypeFinanceDO> accountNewMainTypeFinanceDOMap =accountNewMainTypeFinanceDAO.selectByAccountIds(accountIds).stream().filter(Objects::nonNull).collect(Collectors.toMap(AccountNewMainTypeFinanceDO::getAccountId, Function.identity(), (oldVal, newVal) -> newVal));

        //获取配置advertiser.balance.days的值，用于判断余额可支撑的天数,默认5天
        SystemConfigDto systemConfig =systemConfigDAO.getSystemConfig("advertiser.balance.days");

        //获取近days天的广告主消耗情况
        Map<Long,List<AdvertiserConsumeDO>> advertiserConsumer = getAccountConsumeData(accountIds,systemConfig).stream().collect(Collectors.groupingBy(AdvertiserConsumeDO::getAccountId));

        // curDate is computed once so every reminder row from this run carries the same day.
        Date curDate = DateUtils.getDayDate(DateUtils.getDayStr(new Date()));

        List<AccountBalanceRemindDO> accountFinanceDOS = new ArrayList<>();

        accountDtos.stream().forEach(accountDto->{

            Long accountId =accountDto.getId();
            //获取实际主体，迁移中时取迁移前主体
            Integer mainType =getAccountMainType(accountDto);

            //拿到余额和修改日期
            Map<String,Object> accountBalanceMap =getAccountBalance(mainType,accountFinanceDtoMap,accountNewMainTypeFinanceDOMap,accountId);

            //判断是否需要发送提醒通知
            if(checkNeedRemind(accountBalanceMap,accountId,systemConfig,advertiserConsumer)){
                // validStatus is set to 1 on each new row; the AE id is filled in afterwards with
                // one query for all selected accounts.
                AccountBalanceRemindDO accountBalanceRemindDO = new AccountBalanceRemindDO();
                accountBalanceRemindDO.setAccountId(accountId);
                accountBalanceRemindDO.setCurDate(curDate);
                accountBalanceRemindDO.setAccountName(accountDto.getCompanyName());
                accountBalanceRemindDO.setValidStatus(1);
                accountFinanceDOS.add(accountBalanceRemindDO);
            }
        });


        if(CollectionUtils.isEmpty(accountFinanceDOS)){
            logger.info("checkAdvertiserIsNeedRemind no data to remind");
            return;
        }

        //更新ae 信息
        List<Long> remindAccountIds = accountFinanceDOS.stream().map(AccountBalanceRemindDO::getAccountId).collect(Collectors.toList());
        // AE ids are looked up only for accounts being reminded; rows without an AE are dropped
        // and a repeated source id keeps the later AE.
        Map<Long,Long> accountAeMap = dataPermissonDAO.selectBySourceIdsAndSourceType(remindAccountIds, DataPermissonSourceTypeEnum.SOURCE_TYPE_ACCOUNT).stream()
                .filter(dto -> null != dto && null != dto.getAeId())
                .collect(Collectors.toMap(DataPermissionDO::getSourceId, DataPermissionDO::getAeId, (oldVal, newVal) -> newVal));

        accountFinanceDOS.stream().forEach(dto->{

            // Accounts with no AE mapping are stored with -1.
            dto.setAeId(Optional.ofNullable(accountAeMap.get(dto.getAccountId())).orElse(-1l));

        });

        //将对象进行入库操作
        advertiserBalanceRemindDAO.batchInsertBalanceRemindDO(accountFinanceDOS);
    }

    /**
     * Returns the company owner, except when the current main status is 2, where the previous
     * owner applies; owner 3, status 2 and previous owner 1 yield 1, so the balance is read as
     * main type 1.
     */
    public Integer getAccountMainType(AccountDto accountDto){

        Integer companyOwner =accountDto.getCompanyOwner();
        Integer currentMainStatus =accountDto.getCurrentMainStatus();
        Integer preCompanyOwner =accountDto.getPreCompanyOwner();

        switch (currentMainStatus){
            //根据当前主体状态获取实际主体
            case 2:
                companyOwner =preCompanyOwner;
                break;
            default:break;
        }

        return companyOwner;
    }

    /**
     * For main type 3 the balance and date come from the new-main-type finance record; otherwise
     * from the account finance record, using balance for type 1 and the hoergos balance for any
     * other type. A missing record or balance gives 0 with a null date, which checkNeedRemind
     * treats as no reminder.
     */
    public Map<String,Object> getAccountBalance(Integer mainType, Map<Long,AccountFinanceDto> accountFinanceDtoMap, Map<Long,AccountNewMainTypeFinanceDO> accountNewMainTypeFinanceDOMap, Long accountId){

        Map<String,Object> map =new HashMap<>(2);
        if(HCDJ_TUIA.equals(mainType)){
            AccountNewMainTypeFinanceDO accountNewMainTypeFinanceDO =Optional.ofNullable(accountNewMainTypeFinanceDOMap.get(accountId)).orElse(new AccountNewMainTypeFinanceDO());
            Long accountBalance = Optional.ofNullable(accountNewMainTypeFinanceDO.getBalance()).orElse(0L);
            map.put(ACCOUNT_BALANCE,accountBalance);
            map.put(DATE_MODIFIED,accountNewMainTypeFinanceDO.getGmtModified());
            return map;
        }

        AccountFinanceDto accountFinanceDto =Optional.ofNullable(accountFinanceDtoMap.get(accountId)).orElse(new AccountFinanceDto());

        Long accountBalance =0l;
        if(HZ_TUIA.equals(mainType)){
            accountBalance = Optional.ofNullable(accountFinanceDto.getBalance()).orElse(0l);
        }else {
            accountBalance = Optional.ofNullable(accountFinanceDto.getHoergosBalance()).orElse(0l);
        }

        map.put(ACCOUNT_BALANCE,accountBalance);
        map.put(DATE_MODIFIED,accountFinanceDto.getGmtModified());

        return map;
    }

    /**
     * 检查当前账户余额是否不能够支撑近days天的消耗
     */
    private Boolean checkNeedRemind(Map<String,Object> accountBalanceMap,Long accountId,SystemConfigDto systemConfig,Map<Long,List<AdvertiserConsumeDO>> advertiserConsumer){

        try {

            // Checks run in order: zero or missing balance, no consumption in the window, a
            // balance under 100 unchanged for over seven days (604,800,000 ms), then the two
            // shortfall tests; a null date reaching the seven-day test throws and is caught as
            // false.
            Long accountBalance =(Long)accountBalanceMap.get(ACCOUNT_BALANCE);
            Date date =(Date) accountBalanceMap.get(DATE_MODIFIED);
            if(accountBalance == null || accountBalance == 0){
                return false;
            }

            // day falls back to 5 when the config value is null; a non-numeric value throws and is
            // caught as false.
            Integer day = Integer.valueOf(Optional.ofNullable(systemConfig.getTuiaValue()).orElse("5"));

            List<AdvertiserConsumeDO> advertiserConsumeDOS =advertiserConsumer.get(accountId);
            if(CollectionUtils.isEmpty(advertiserConsumeDOS)){
                //一直未消耗
                return false;
            }
            //余额小于100且一周内没有动账的不发
            if(accountBalance <100 &&  (System.currentTimeMillis()-date.getTime())>7*24*60*60*1000){
                return false;
            }

            //余额小于近n天的总消耗，说明账户金额无法支撑近n天的总消耗
            Long allConsumers =advertiserConsumeDOS.stream().collect(Collectors.summingLong(AdvertiserConsumeDO::getTotalConsume));

            // First shortfall test: balance 3000 against daily totals 800, 900 and 1500, summing
            // to 3200, triggers a reminder.
            if(accountBalance< allConsumers){
                return true;
            }

            // Second test uses the latest day's consumption times day: with day 5, balance 5000
            // and a latest-day total of 1200, 1200 × 5 = 6000 exceeds 5000, so a reminder is due
            // even when the window total is lower.
            AdvertiserConsumeDO advertiserConsumeDO =advertiserConsumeDOS.stream().sorted(Comparator.comparing(AdvertiserConsumeDO::getCurDate).reversed()).findFirst().get();

            //剩余余额<最近一天的消耗*设置天数
            if (accountBalance < (advertiserConsumeDO.getTotalConsume() * day)) {
                return true;

            }

        }catch (Exception e){
            //异常不发
            logger.error("checkNeedRemind exception",e);
            return false;
        }

        return false;
    }

    /**
     * The cutoff passed is the day 11 days before today; which rows relative to it are removed is
     * up to the DAO query.
     */
    private void delete10DayBeforeDatas(){
        //计算10天前的日期
        Date beforeDate = DateUtils.getDayDate(DateUtils.changeByDay(new Date(),-11));
        advertiserBalanceRemindDAO.deleteAdvertiserBalanceByDate(beforeDate);
    }



    /**
     * @Description 广告主近期的消耗情况
     * @Params [accountIds, systemConfig]
     * @Return java.util.List<cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserConsumeDO>
     */
    public List<AdvertiserConsumeDO> getAccountConsumeData(List<Long> accountIds, SystemConfigDto systemConfig){
        List<AdvertiserConsumeDO> advertiserConsumeDOS =new ArrayList<>();

        try {
            // The window runs from day days ago through yesterday as day strings, so with day 5
            // and today the 20th it covers the 15th to the 19th and leaves out today's
            // consumption.
            Integer day = Integer.valueOf(Optional.ofNullable(systemConfig.getTuiaValue()).orElse("5"));
            
            String startDate =DateUtils.getDayStr(DateUtils.changeByDay(new Date(),-day));
            String endDate =DateUtils.getDayStr(DateUtils.changeByDay(new Date(),-Integer.valueOf(1)));

           //批量获取广告主的账户消耗情况
            if(accountIds.size() >BATCH_SIZE){
                //分批次获取
                batchGetConsumeDos(advertiserConsumeDOS,accountIds,startDate,endDate);
            }else {
                advertiserConsumeDOS.addAll(advertConsumeDAO.getTotalFeeByAccountIds(accountIds,startDate,endDate));
            }
        }catch (Exception e){
           // Any failure, including a null config object, is logged and the rows gathered so far
           // are returned, so accounts without rows get no reminder.
           logger.error("getAccountConsumeData exception",e);
        }
        return advertiserConsumeDOS;
    }

    private void batchGetConsumeDos(List<AdvertiserConsumeDO> advertiserConsumeDOS, List<Long> accountIds, String startDate, String endDate) {

        try{
            Integer startIndex =1;
            //计算出循环次数
            Integer times = (accountIds.size() % BATCH_SIZE == 0) ? (accountIds.size() / BATCH_SIZE) : (accountIds.size() / BATCH_SIZE + 1);
            for(int i=0;i<times;i++){

                // startIndex counts from 1, so successive slices skip (startIndex - 1) × 1000 ids:
                // 0, then 1000, then 2000.
                List<Long> tempAccountIds = accountIds.stream().skip((startIndex - 1) * BATCH_SIZE).limit(BATCH_SIZE).collect(Collectors.toList());

                List<AdvertiserConsumeDO> consumeDOS =advertConsumeDAO.getTotalFeeByAccountIds(tempAccountIds,startDate,endDate);
                advertiserConsumeDOS.addAll(consumeDOS);
                startIndex++;
            }

        }catch (Exception e){
            // A failing slice stops the loop; slices already added stay in the caller's list.
            logger.error("getAccountConsumeData exception",e);
        }
    }

}
