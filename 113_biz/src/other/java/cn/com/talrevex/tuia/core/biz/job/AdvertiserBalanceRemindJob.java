/*
 * Runs at 10:00, 14:00 and 20:00 each day to warn account executives about advertisers whose
 * balance may run out. execute calls checkAdvertValidStatusAndSendRemind, which loads today's
 * reminder records and resolves each account's balance through AdvertiserBalanceJob according to
 * its main type. checkNeedRemind then compares that balance with recent daily consumption. Records
 * whose balance covers consumption get their reminder status set to 0 and are dropped. The rest
 * are grouped by AE id in sendDingDingMessage and sent as one DingTalk text message per AE, with
 * all lookups held in local maps built once per run.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.message.service.api.dto.DingGeneralMsgRquest;
import cn.com.talrevex.message.service.api.enums.DingMsgTypeEnum;
import cn.com.talrevex.message.service.api.remoteservice.RemoteDingMsgService;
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
 * 广告主账户余额不足提醒 job
 */
@ElasticJob(name = "advertiserBalanceRemindJob", cron = "0 0 10,14,20 * * ?",
        description = "广告主余额不足提醒", overwrite = true)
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

    private static final Logger logger = LoggerFactory.getLogger(AdvertiserBalanceRemindJob.class);

    /**
     * Every exception from the check is caught and logged here, so the run ends normally; the
     * elapsed time is logged only when the check returns.
     */
    public void execute(ShardingContext shardingContext) {
        try {
            Long startTimes = System.currentTimeMillis();
            // talrevex.job.skip defaults to false. When it is true, nothing is queried or sent.
            if (isSkipJob) {
                return;
            }
            this.checkAdvertValidStatusAndSendRemind();
            logger.info("use time:{}", System.currentTimeMillis() - startTimes);
        } catch (Exception e) {
            logger.error("AdvertiserBalanceRemindJob exception", e);
        }
    }

    /**
     * 检查广告主余额，并对余额不足的账号发送提醒
     */
    private void checkAdvertValidStatusAndSendRemind() {
        try {
            // Reminder records are selected for today: the current date is formatted as a day
            // string and parsed back, giving today's date with no time of day.
            List<AccountBalanceRemindDO> accountBalanceRemindDOS =
                    advertiserBalanceRemindDAO.selectAccountBalanceRemindDOs(DateUtils.getDayDate(DateUtils.getDayStr(new Date())));
            if (CollectionUtils.isEmpty(accountBalanceRemindDOS)) {
                logger.info("checkAdvertValidStatusAndSendRemind no data");
                return;
            }
            //所有accountId
            List<Long> accountIds = accountBalanceRemindDOS.stream().map(AccountBalanceRemindDO::getAccountId).collect(Collectors.toList());
            //id --> AccountDto映射
            Map<Long, AccountDto> accountDtoMap = accountDao.selectAccountInfoByIds(accountIds).stream().filter(Objects::nonNull).collect(Collectors.toMap(BaseDto::getId, Function.identity(), (oldVal, newVal) -> newVal));
            //账户财务信息封装 key：账户id
            Map<Long, AccountFinanceDto> accountFinanceDtoMap = accountFinanceDAO.selectFinanceMap(accountIds);
            // 查询新主体归属的余额数据
            Map<Long, AccountNewMainTypeFinanceDO> accountNewMainTypeFinanceDOMap = accountNewMainTypeFinanceDAO.selectByAccountIds(accountIds)
                    .stream().collect(Collectors.toMap(AccountNewMainTypeFinanceDO::getAccountId, Function.identity(), (oldVal, newVal) -> newVal));
            //日消耗时间设置
            SystemConfigDto systemConfig = systemConfigDAO.getSystemConfig("advertiser.balance.days");
            //账户日消耗信息 map
            Map<Long, List<AdvertiserConsumeDO>> advertiserConsumer = advertiserBalanceJob.getAccountConsumeData(accountIds, systemConfig)
                    .stream().collect(Collectors.groupingBy(AdvertiserConsumeDO::getAccountId));
            // Collects the ids of reminder records whose balance was judged sufficient.
            Set<Long> ids = new HashSet<>();
            accountBalanceRemindDOS.stream().forEach(dto -> {
                Long accountId = dto.getAccountId();

                AccountDto accountDto = accountDtoMap.get(accountId);
                if (accountDto == null) {
                    return;
                }

                // The balance source depends on the account's main type, so both the main-type
                // finance map and the plain finance map are passed and AdvertiserBalanceJob picks
                // from them.
                Integer mainType = advertiserBalanceJob.getAccountMainType(accountDto);
                Map<String, Object> accountBalanceMap = advertiserBalanceJob.getAccountBalance(mainType, accountFinanceDtoMap, accountNewMainTypeFinanceDOMap, accountId);
                Long accountBalance = (Long)(accountBalanceMap.get("accountBalance"));

                // Display value for the message, e.g. 12345 divided by 100 at 2 places HALF_UP
                // gives 123.45, longValue drops the fraction to 123, and adding 1 gives 124.
                dto.setAcccountBalance(BigDecimal.valueOf(accountBalance).divide(BigDecimal.valueOf(100),2, RoundingMode.HALF_UP).longValue() + 1);

                // checkNeedRemind returns true when the balance covers consumption, so a true
                // result puts the record among those not reminded.
                boolean isNeedRemind = this.checkNeedRemind(accountBalance, accountId, systemConfig, advertiserConsumer);
                //余额充足，无需提醒
                if (isNeedRemind) {
                    ids.add(dto.getId());
                }
            });
            //余额充足的记录，更新其提醒状态
            if (CollectionUtils.isNotEmpty(ids)) {
                // Only the sufficient records are updated, to status 0, in one batch.
                advertiserBalanceRemindDAO.updateAccountBalanceRemindDOById(new ArrayList<>(ids), 0);
            }
            //剩下需要提醒的账号，批量发送钉钉消息
            accountBalanceRemindDOS = accountBalanceRemindDOS.stream().filter(dto -> !ids.contains(dto.getId())).collect(Collectors.toList());
            sendDingDingMessage(accountBalanceRemindDOS);
        } catch (Exception e) {
            logger.error("checkAdvertValidStatusAndSendRemind exception", e);
        }
    }

    private Boolean checkNeedRemind(Long accountBalance, Long accountId, SystemConfigDto systemConfig,
                                    Map<Long, List<AdvertiserConsumeDO>> advertiserConsumer) {
        try {
            accountBalance = Optional.ofNullable(accountBalance).orElse(0L);
            // A null config value counts as 0 days; with 0 the second test below only requires a
            // non-negative balance.
            Integer day = Integer.valueOf(Optional.ofNullable(systemConfig.getTuiaValue()).orElse("0"));
            List<AdvertiserConsumeDO> advertiserConsumeDOS = advertiserConsumer.get(accountId);
            // No consumption rows yields false, which leaves the account in the reminder list.
            if (CollectionUtils.isEmpty(advertiserConsumeDOS)) {
                return false;
            }
            //多天消耗之和
            Long allConsumers = advertiserConsumeDOS.stream().collect(Collectors.summingLong(AdvertiserConsumeDO::getTotalConsume));
            //最新一天消耗
            AdvertiserConsumeDO advertiserConsumeDO =
                    advertiserConsumeDOS.stream().sorted(Comparator.comparing(AdvertiserConsumeDO::getCurDate).reversed()).findFirst().get();
            //账户余额大于 近几天消耗之和，再大于近一天的消耗的指定天数，认为余额足够
            if (accountBalance >= allConsumers && accountBalance >= advertiserConsumeDO.getTotalConsume() * day) {
                return true;
            }
            return false;
        } catch (Exception e) {
            logger.error("checkNeedRemind exception", e);
            // On any failure false is returned, so the account is still reminded rather than
            // marked sufficient.
            return false;
        }
    }

    private void sendDingDingMessage(List<AccountBalanceRemindDO> accountBalanceRemindDOS) {
        if (CollectionUtils.isEmpty(accountBalanceRemindDOS)) {
            logger.info("sendDingDingMessage no data");
            return;
        }
        // Records are grouped by the AE id they carry, so each AE gets one message listing all
        // their accounts.
        Map<Long, List<AccountBalanceRemindDO>> map = accountBalanceRemindDOS.stream()
                .collect(Collectors.groupingBy(AccountBalanceRemindDO::getAeId));
        map.forEach((aeId, accountBalanceRemindDOs) -> {
            // Records with AE id -1 produce no message.
            if (aeId == -1L) {
                return;
            }
            StringBuilder reason = new StringBuilder();
            reason.append("#" + "广告主余额不足提醒: ").append("\n");
            reason.append(DateUtils.getSecondStr(new Date())).append("\n");
            accountBalanceRemindDOs.stream().forEach(dto -> {
                // Each line shows the display balance set in checkAdvertValidStatusAndSendRemind.
                reason.append("您负责的广告主ID:").append(dto.getAccountId()).append(";广告主名称:").append(dto.getAccountName()).append(";账号余额不足:").append(dto.getAcccountBalance()).append(",请提醒广告主及时充值").append("\n");
            });
            reason.append("点击连接设置今日不再提醒:").append("\n");
            // The link appended at the end carries this AE's id as the aeId query parameter.
            String url = "https://www.ad-platform.example/advertiser/advertiserBalanceNotTip?aeId=" + aeId;
            reason.append(url);
            //发送给负责的AE
            DingGeneralMsgRquest dingGeneralMsgRquest = new DingGeneralMsgRquest();
            dingGeneralMsgRquest.setContent(reason.toString());
            // Sent as a text message addressed only to this AE.
            remoteDingMsgService.sendCorpConversation(Arrays.asList(aeId), DingMsgTypeEnum.text, dingGeneralMsgRquest);
        });

    }
}
