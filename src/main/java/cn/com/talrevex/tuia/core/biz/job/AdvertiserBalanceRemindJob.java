/*
 * Once each scheduled run (at 10:00, 14:00 and 20:00 per the cron), loads today's balance-remind
 * rows and works out each account's current balance from the finance tables through
 * AdvertiserBalanceJob. Accounts whose balance covers both the summed consumption and the latest
 * day's consumption times the configured day count are marked in the database and dropped. The
 * rest are grouped by AE and sent as one Ding text and one in-app warning letter per AE. Failures
 * are logged, never rethrown, so a failed run simply waits for the next trigger.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.application.boot.api.component.environment.Environment;
import cn.com.talrevex.message.service.api.dto.DingGeneralMsgRquest;
import cn.com.talrevex.message.service.api.dto.LetterSendRquest;
import cn.com.talrevex.message.service.api.enums.DingMsgTypeEnum;
import cn.com.talrevex.message.service.api.enums.LetterNotifyModeEnum;
import cn.com.talrevex.message.service.api.enums.LetterSourceEnum;
import cn.com.talrevex.message.service.api.enums.LetterTypeEnum;
import cn.com.talrevex.message.service.api.remoteservice.RemoteDingMsgService;
import cn.com.talrevex.message.service.api.remoteservice.RemoteLetterService;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertConsumeDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertiserBalanceRemindDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.finance.AccountNewMainTypeFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountBalanceRemindDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AdvertiserConsumeDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AccountNewMainTypeFinanceDO;
import cn.com.talrevex.tuia.core.biz.util.DDNotice;
import cn.com.talrevex.wolf.utils.DateUtils;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.redis.core.StringRedisTemplate;

/**
 * 广告主余额提醒实现类
 */
@ElasticJob(
        name = "advertiserBalanceRemindJob",
        cron = "0 0 10,14,20 * * ?",
        description = "广告主余额不足提醒",
        overwrite = true
)
public class AdvertiserBalanceRemindJob implements SimpleJob {


    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AccountFinanceDAO accountFinanceDAO;

    @Autowired
    private AccountNewMainTypeFinanceDAO accountNewMainTypeFinanceDAO;

    @Autowired
    private AdvertConsumeDAO advertConsumeDAO;

    @Autowired
    private SystemConfigDAO systemConfigDAO;

    @Autowired
    private AdvertiserBalanceRemindDAO advertiserBalanceRemindDAO;

    /**
     * Used for three lookups: the consumption rows for the accounts, an account's main type, and
     * the balance map for that main type.
     */
    @Autowired
    private AdvertiserBalanceJob advertiserBalanceJob;

    @Autowired
    private AccountDao accountDao;

    @Autowired
    private DDNotice ddNotice;

    @Autowired
    private RemoteDingMsgService remoteDingMsgService;

    @Autowired
    private RemoteAdminService remoteAdminService;

    @Autowired
    private StringRedisTemplate redisTemplate;

    @Autowired
    private RemoteLetterService remoteLetterService;

    @Autowired
    private Environment currentEnvironment;


    /**
     * Used only as the in-app letter subject; the Ding message carries no subject.
     */
    private static final String SUBJECT = "广告主余额不足提醒";



    private static final Logger logger = LoggerFactory.getLogger(AdvertiserBalanceRemindJob.class);


    @Override
    public void execute(ShardingContext shardingContext) {
        try {
            // Timing is taken before the skip check, but the elapsed time is logged only when the
            // remind pass actually runs.
            Long startTimes = System.currentTimeMillis();
            // Controlled by talrevex.job.skip, which defaults to false. When set, the job returns
            // before any query or message.
            if (isSkipJob) {
                return;
            }
            checkAdvertValidStatusAndSendRemind();
            logger.info("use time:{}",System.currentTimeMillis()-startTimes);
        } catch (Exception e) {
            logger.error("AdvertiserBalanceRemindJob exception", e);
        }
    }



    private void checkAdvertValidStatusAndSendRemind() {

        try {
            // Rows are selected by today's date, built by formatting the current time as a day
            // string and parsing it back into a Date.
            List<AccountBalanceRemindDO> accountBalanceRemindDOS = advertiserBalanceRemindDAO.selectAccountBalanceRemindDOs(DateUtils.getDayDate(DateUtils.getDayStr(new Date())));
            if (CollectionUtils.isEmpty(accountBalanceRemindDOS)) {
                logger.info("checkAdvertValidStatusAndSendRemind no data");
                return;
            }
            List<Long> accountIds = accountBalanceRemindDOS.stream().map(AccountBalanceRemindDO::getAccountId).collect(Collectors.toList());
            // Null entries are dropped, and if two accounts share an id the later one wins instead
            // of toMap throwing.
            Map<Long,AccountDto> accountDtoMap = accountDao.selectAccountInfoByIds(accountIds)
                    .stream().filter(Objects::nonNull)
                    .collect(Collectors.toMap(BaseDto::getId, Function.identity(), (oldVal, newVal) -> newVal));
            Map<Long,AccountFinanceDto> accountFinanceDtoMap = accountFinanceDAO.selectFinanceMap(accountIds);
            // Keyed by account id with the same keep-the-last rule for duplicates, so each account
            // maps to at most one new-main-type finance row.
            Map<Long,AccountNewMainTypeFinanceDO> accountNewMainTypeFinanceDOMap = accountNewMainTypeFinanceDAO.selectByAccountIds(accountIds).stream()
                    .collect(Collectors.toMap(AccountNewMainTypeFinanceDO::getAccountId, Function.identity(), (oldVal, newVal) -> newVal));
            // The config value is used as the multiplier on the latest day's consumption in
            // checkNeedRemind and is also passed into the consumption query.
            SystemConfigDto systemConfig = systemConfigDAO.getSystemConfig("advertiser.balance.days");
            Map<Long,List<AdvertiserConsumeDO>> advertiserConsumer = advertiserBalanceJob.getAccountConsumeData(accountIds,systemConfig).stream().collect(Collectors.groupingBy(AdvertiserConsumeDO::getAccountId));
            // Collects the ids of remind rows whose balance is judged sufficient; these are
            // updated below and excluded from messaging.
            Set<Long> ids = new HashSet<>();
            accountBalanceRemindDOS.stream().forEach(dto->{
                Long accountId = dto.getAccountId();
                AccountDto accountDto = accountDtoMap.get(accountId);
                // Rows with no account info keep their stored balance and are never added to ids,
                // so they still go out in the messages.
                if(accountDto ==null){
                    return;
                }
                Integer mainType = advertiserBalanceJob.getAccountMainType(accountDto);
                Map<String,Object> accountBalanceMap = advertiserBalanceJob.getAccountBalance(mainType,accountFinanceDtoMap,accountNewMainTypeFinanceDOMap,accountId);
                Long accountBalance = (Long) accountBalanceMap.get("accountBalance");
                // The displayed balance is divided by 100 to two places, truncated to a whole
                // number and increased by one; for example 12345 gives 123.45, then 123, then 124.
                dto.setAcccountBalance(BigDecimal.valueOf(accountBalance).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP).longValue()+1);
                if(checkNeedRemind(accountBalance,accountId,systemConfig,advertiserConsumer)){
                    ids.add(dto.getId());
                }
            });
            if(CollectionUtils.isNotEmpty(ids)){
                // Only the sufficient-balance rows are updated, with 0 as the second argument;
                // nothing is written for the rows that get messaged.
                advertiserBalanceRemindDAO.updateAccountBalanceRemindDOById(new ArrayList<>(ids),0);
            }
            // Rebuilds the list from the remaining rows, so the sender sees only accounts that did
            // not pass the balance check.
            accountBalanceRemindDOS = accountBalanceRemindDOS.stream().filter(dto->!ids.contains(dto.getId())).collect(Collectors.toList());
            sendDingDingMessage(accountBalanceRemindDOS);

        } catch (Exception e) {
            logger.error("checkAdvertValidStatusAndSendRemind exception",e);
        }
    }

    /**
     * Returns true only when the balance is at least the sum of all consumption rows and at least
     * the newest row's consumption times the configured days. Example: balance 1000, rows 300 and
     * 200 with 200 the newest, days 3: 1000 ≥ 500 and 1000 ≥ 600, so true. Accounts without
     * consumption rows, and any exception, such as a non-numeric config value or a null config,
     * yield false, which keeps them in the reminder list.
     */
    private Boolean checkNeedRemind(Long accountBalance,Long accountId,SystemConfigDto systemConfig,Map<Long,List<AdvertiserConsumeDO>> advertiserConsumer){
        try {
            // A null balance is treated as zero before the comparisons.
            accountBalance =  Optional.ofNullable(accountBalance).orElse(0L);
            // A missing config value becomes 0 days, which makes the second condition hold for any
            // non-negative balance.
            Integer day = Integer.valueOf(Optional.ofNullable(systemConfig.getTuiaValue()).orElse("0"));
            List<AdvertiserConsumeDO> advertiserConsumeDOS = advertiserConsumer.get(accountId);
            if(CollectionUtils.isEmpty(advertiserConsumeDOS)){
                return false;
            }
            Long allConsumers =advertiserConsumeDOS.stream()
                    .collect(Collectors.summingLong(AdvertiserConsumeDO::getTotalConsume));
            AdvertiserConsumeDO advertiserConsumeDO = advertiserConsumeDOS.stream()
                    .sorted(Comparator.comparing(AdvertiserConsumeDO::getCurDate).reversed()).findFirst().get();
            if(accountBalance>=allConsumers && accountBalance>=advertiserConsumeDO.getTotalConsume() * day){
                return true;
            }
            return false;
        } catch (Exception e) {
            logger.error("checkNeedRemind exception",e);
        }
        return false;
    }

    private void sendDingDingMessage(List<AccountBalanceRemindDO> accountBalanceRemindDOS) {
        if(CollectionUtils.isEmpty(accountBalanceRemindDOS)){
            logger.info("sendDingDingMessage no data");
            return;
        }
        // Grouping by AE id yields one combined message per AE listing all of that AE's accounts.
        Map<Long,List<AccountBalanceRemindDO>> map = accountBalanceRemindDOS.stream().collect(Collectors.groupingBy(AccountBalanceRemindDO::getAeId));
        map.forEach((aeId,accountBalanceRemindDOs)->{
            // Rows carrying -1 as the AE id have no recipient, so their group is skipped.
            if(aeId==-1L){
                return;
            }
            StringBuilder reason = new StringBuilder();
            reason.append("#广告主余额不足提醒: ").append("\n");
            reason.append(DateUtils.getSecondStr(new Date())).append("\n");
            accountBalanceRemindDOs.stream().forEach(dto->reason.append("您负责的广告主ID:").append(dto.getAccountId()).append(";广告主名称:").append(dto.getAccountName())
                    .append(";账号余额不足:").append(dto.getAcccountBalance()).append(",请提醒广告主及时充值").append("\n"));
            reason.append("点击链接设置今日不再提醒:").append("\n");
            // The text is captured before the plain URL is appended, so the Ding message ends with
            // the plain URL while the letter ends with the HTML anchor from buildTagA.
            String tempReason = reason.toString();
            String url="https://www.advertiser-platform.example/advertiser/advertiserBalanceNotTip?aeId="+aeId;
            reason.append(url);
            tempReason = tempReason+buildTagA(aeId);
            //钉钉推送
            DingGeneralMsgRquest dingGeneralMsgRquest = new DingGeneralMsgRquest();
            dingGeneralMsgRquest.setContent(reason.toString());
            // The AE id is the only recipient of the text message.
            this.remoteDingMsgService.sendCorpConversation(Arrays.asList(aeId), DingMsgTypeEnum.text,dingGeneralMsgRquest);
            //站内信推送
            LetterSendRquest letterSendRquest = new LetterSendRquest();
            letterSendRquest.setLetterTypeEnum(LetterTypeEnum.warning);
            letterSendRquest.setContent(tempReason.toString());
            // The letter receiver is the AE id as a string, matching the Ding recipient.
            letterSendRquest.setReceiveId(String.valueOf(aeId));
            letterSendRquest.setLetterNotifyModeEnum(LetterNotifyModeEnum.real);
            letterSendRquest.setLetterSourceEnum(LetterSourceEnum.ssoAdmin);
            letterSendRquest.setSendDate(new Date());
            letterSendRquest.setSubject(SUBJECT);
            this.remoteLetterService.send(letterSendRquest);
        });

    }

    /**
     * Builds the HTML anchor for the letter, choosing the host by whether the current environment
     * reports itself as online; any other environment gets the test host.
     */
    private String buildTagA(Long aeId){
        if (Environment.isOnline(currentEnvironment)){
          return "<a target=\"_blank\" href=https://www.advertiser-platform.example/advertiser/advertiserBalanceNotTip?aeId="+aeId+">点击</a>";
        }else {
          return "<a target=\"_blank\" href=https://www.advertiser-platform-test.example/advertiser/advertiserBalanceNotTip?aeId="+aeId+">点击</a>";
        }
    }

}
