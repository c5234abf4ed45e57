/*
 * Every 30 minutes, at minutes 0 and 30, runs every business-rule check and sends a Ding robot
 * markdown alert for each check that reports failure. doExecuteJob takes all RuleTypeEnum values.
 * execRule then looks up each type's check service through RuleExecuteListener and collects one
 * RuleCheckResult per type. Failed results go to doDingAlert, which builds each message with
 * getMsgRequest and getCurrentEnv. A check that throws or returns null is replaced by a default
 * successful result, so it never raises an alert.
 */
package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.boot.utils.SpringEnvironmentUtils;
import cn.com.talrevex.message.service.api.dto.DingGeneralMsgRquest;
import cn.com.talrevex.message.service.api.enums.DingMsgTypeEnum;
import cn.com.talrevex.message.service.api.remoteservice.RemoteDingMsgService;
import cn.com.talrevex.tuia.service.rule.AdvertRuleCheckConfig;
import cn.com.talrevex.tuia.service.rule.check.RuleCheckResult;
import cn.com.talrevex.tuia.service.rule.enums.RuleTypeEnum;
import cn.com.talrevex.tuia.service.rule.listener.RuleExecuteListener;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Lists;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StopWatch;

@ElasticJob(name = "newAdvertRuleCheckJob",
        cron = "0 0/30 * * * ? ",
        description = "广告规则检查任务",
        overwrite = true)
public class AdvertRuleCheckJob implements SimpleJob {
    private static final Logger log = LoggerFactory.getLogger(AdvertRuleCheckJob.class);

    @Autowired
    private AdvertRuleCheckConfig advertRuleCheckConfig;

    @Resource
    private RemoteDingMsgService remoteDingMsgService;

    @Override
    public void execute(ShardingContext shardingContext) {
        // Because of this guard, a run started from execute never reaches getCurrentEnv in the pre
        // environment.
        if (SpringEnvironmentUtils.isPreEnv()) {
            log.info("预发环境不执行>>>>>>>>>>>>>>>>");
            return;
        }
        doExecuteJob();
    }

    /**
     * Being public, this method can run without the pre-environment guard in execute. The
     * StopWatch is only stopped and logged when at least one failure gets alerted; every early
     * return leaves the run untimed.
     */
    public void doExecuteJob() {
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        log.info("广告规则检查任务开始");

        //获取需要规则检查的业务类型
        Set<RuleTypeEnum> ruleTypeEnumSet = Stream.of(RuleTypeEnum.values()).collect(Collectors.toSet());
        // The set holds every enum constant, so it is empty only if RuleTypeEnum declares none.
        if (CollectionUtils.isEmpty(ruleTypeEnumSet)) {
            log.info(" 业务规则为空 ");
            return;
        }

        //执行规则检查
        List<RuleCheckResult> ruleExecuteResultList = execRule(ruleTypeEnumSet);
        // execRule adds exactly one result per rule type, so this list is empty only when the type
        // set is.
        if (CollectionUtils.isEmpty(ruleExecuteResultList)) {
            log.info(" 业务规则执行结果为空 ");
            return;
        }

        //执行异常检查(只发布失败告警)
        List<RuleCheckResult> checkFailedList = ruleExecuteResultList.stream().filter(e -> !e.getSuccess()).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(checkFailedList)) {
            log.info(" 业务规则执行失败结果为空 ");
            return;
        }

        //执行规则检查钉钉预警
        doDingAlert(checkFailedList);

        stopWatch.stop();
        log.info(" 广告规则检查任务结束，耗时={} 秒", stopWatch.getTotalTimeSeconds());
    }

    private void doDingAlert(List<RuleCheckResult> checkFailedList) {
        // The token is read once per run, while the send flag is read again for each failed
        // result.
        String dingToken = advertRuleCheckConfig.getDingAccessToken();
        DingMsgTypeEnum msgTypeEnum = DingMsgTypeEnum.markdown;

        // Each failed result becomes its own message. With getSendMsg off, the content is still
        // built and logged by getMsgRequest, but nothing is sent.
        checkFailedList.forEach(checkResult -> {
            //获取请求内容
            DingGeneralMsgRquest request = getMsgRequest(checkResult);

            //发送或打印内容
            if (advertRuleCheckConfig.getSendMsg()) {
                remoteDingMsgService.sendRobotByToken(dingToken, msgTypeEnum, request);
            }
        });
    }

    private DingGeneralMsgRquest getMsgRequest(RuleCheckResult checkResult) {
        String typeName = "";
        String subTypeName = "";
        // The type is looked up again by its code; if no constant matches, type and symptom stay
        // empty strings and only a warning is logged.
        RuleTypeEnum typeEnum = RuleTypeEnum.findByCode(checkResult.getRuleType().getCode());
        if (typeEnum != null) {
            typeName = typeEnum.getType();
            subTypeName = typeEnum.getSubType();
        } else {
            log.warn("规则类型为空 {}", checkResult.getRuleType());
        }

        DingGeneralMsgRquest request = new DingGeneralMsgRquest();
        request.setTitle("业务规约告警");
        // The markdown body is a heading, then bullet lines for environment, rule type, symptom,
        // current time and the check's detail, which starts on its own line.
        StringBuilder sb = new StringBuilder("### 业务规约报警：\r\n")
                .append("* 当前环境: ")
                .append(getCurrentEnv()).append("\r\n")
                .append("* 类型: ")
                .append(typeName).append("\r\n")
                .append("* 问题现象: ")
                .append(subTypeName).append("\r\n")
                .append("* 时间: ")
                .append(DateUtils.getSecondStr(new Date())).append("\r\n")
                .append("* 问题详情: ")
                .append("\n" + checkResult.getDetail()).append("\r\n")
                .append("* 请相关同学介入排查!");
        log.info("业务规约告警内容：{}", sb.toString());
        request.setContent(sb.toString());
        return request;
    }

    /**
     * The checks run in order and the last match wins: dev overrides test, and test overrides pre.
     * With no flag true, the label stays production.
     */
    private String getCurrentEnv() {
        String env = "生产环境";
        if (SpringEnvironmentUtils.isPreEnv()) {
            env = "预发环境";
        }
        if (SpringEnvironmentUtils.isTestEnv()) {
            env = "测试环境";
        }
        if (SpringEnvironmentUtils.isDevEnv()) {
            env = "开发环境";
        }
        return env;
    }

    private List<RuleCheckResult> execRule(Set<RuleTypeEnum> ruleTypeEnumSet) {
        // Presized to the number of rule types, since each type contributes exactly one result.
        List<RuleCheckResult> resultList = Lists.newArrayListWithExpectedSize(ruleTypeEnumSet.size());

        ruleTypeEnumSet.forEach(ruleTypeEnum -> {
            try {
                // Each rule runs in its own try, so one failing check does not stop the others.
                // The returned result is stamped with the type that produced it.
                RuleCheckResult checkResult = RuleExecuteListener.fetchCheckService(ruleTypeEnum).ruleCheck();
                if (Objects.nonNull(checkResult)) {
                    checkResult.setRuleType(ruleTypeEnum);
                    resultList.add(checkResult);
                } else {
                    resultList.add(getDefaultRuleCheckResult(ruleTypeEnum));
                }
            } catch (Exception e) {
                log.error("规则执行出错, ruleTypeEnum={}", ruleTypeEnum, e);
                // A check that throws is logged at error level but recorded as successful, so no
                // alert follows.
                resultList.add(getDefaultRuleCheckResult(ruleTypeEnum));
            }
        });

        return resultList;
    }

    /**
     * Fallback for null and failed checks. Marking the type successful keeps it out of
     * checkFailedList.
     */
    private RuleCheckResult getDefaultRuleCheckResult(RuleTypeEnum ruleTypeEnum) {
        log.warn(" 返回默认规则 type={}", ruleTypeEnum.toString());
        RuleCheckResult checkResult = new RuleCheckResult();
        checkResult.setRuleType(ruleTypeEnum);
        checkResult.setSuccess(Boolean.TRUE);
        return checkResult;
    }

}
