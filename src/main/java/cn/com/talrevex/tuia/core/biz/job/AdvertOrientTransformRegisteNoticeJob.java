/*
 * Runs a scheduled registration-cost check on orientation-targeted advert monitoring entries. The
 * cron fires at second 0 of minutes 12 and 42 in every hour from 07 to 23, so the first run is
 * 07:12, the last is 23:42, and there are 34 runs a day. Each run asks the orientation-abnormal
 * service for valid entries of target ORIENTATION and content REGISTE_COST. It narrows them
 * through a pre-condition filter and then a rule filter. The survivors go to abnormal handling and
 * then to message sending. An empty stage ends the run with an info log, and an Exception is
 * logged instead of reaching the scheduler.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.impl.AdvertOrientationAbnormalServiceImpl;
import cn.com.tuia.advert.enums.AbnormalMonitoringContentTypeEnum;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * @Description: 配置后端定向转化成本提醒
 */
@ElasticJob(name = "advertOrientTransformRegisteNoticeJob",cron="0 12,42 7-23 * * ? ", description="配置后端转化注册成本异常监控提醒任务", overwrite=true)
public class AdvertOrientTransformRegisteNoticeJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertOrientTransformRegisteNoticeJob.class);

    /**
     * This is false when talrevex.job.skip is unset. Setting it to true turns every run into a no-op
     * that writes no log line.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    /**
     * Each of the five pipeline steps is a call on this one service, and the job keeps no data of
     * its own between runs.
     */
    @Autowired
    private AdvertOrientationAbnormalServiceImpl advertOrientationAbnormalService;

    /**
     * 广告异常信息提醒
     * 每30分钟执行一次
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }

        // The start time is taken before the try block, so the duration logged at the end also
        // covers runs that threw.
        long startTime = System.currentTimeMillis();
        logger.info("配置后端转化注册成本异常提醒任务开始...");
        try {
            // If a filter, the handling step or the sending step throws, the remaining steps of
            // this run are skipped, and the next cron tick starts again from the validity filter.
            buildAdvertConsumeNotice();
        }catch(Exception e){
            logger.error("配置后端转化注册成本异常提醒任务异常",e);
        }
        // This line is written whether the pipeline finished, returned early at an empty stage, or
        // threw.
        logger.info("配置后端转化注册成本异常提醒任务执行结束.耗时{}毫秒",System.currentTimeMillis() - startTime);
    }

    // 构建广告消耗提醒
    public void buildAdvertConsumeNotice() {
        // 监控范围过滤 (监控目标为ORIENTATION，监控类型为REGISTE_COST)
        List<AdvertAbnormalMonitoringVO> valisAdvertAbnormal =advertOrientationAbnormalService.filterVaild(AbnormalMonitoringTargetTypeEnum.ORIENTATION, AbnormalMonitoringContentTypeEnum.REGISTE_COST);
        // CollectionUtils.isEmpty counts null as empty, so a null result from the service stops
        // the run here just like an empty list.
        if (CollectionUtils.isEmpty(valisAdvertAbnormal)) {
            logger.info("配置后端转化注册成本异常监控，无有效广告");
            return;
        }
        // Each filter gets only the previous filter's output, so an entry must pass validity, then
        // pre-conditions, then rules, in that order.
        List<AdvertAbnormalMonitoringVO> beforeConditionAdvertAbnormal = advertOrientationAbnormalService.filterBeforeCondition(valisAdvertAbnormal);
        if (CollectionUtils.isEmpty(beforeConditionAdvertAbnormal)) {
            logger.info("配置后端转化注册成本异常监控，无满足前置条件的广告");
            return;
        }
        // 监控范围规则过滤
        List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal = advertOrientationAbnormalService.filterRule(beforeConditionAdvertAbnormal);
        // For example, if 10 entries are valid, 4 meet the pre-conditions and none meet the rules,
        // the run logs here, and neither handleAbnormal nor abnormalMonitoringMsg is called. When
        // the list is not empty, both get this same list, with handling first.
        if (CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
            logger.info("配置后端转化注册成本异常监控，无满足监控内容/规则条件的广告");
            return;
        }
        // 处理异常广告
        advertOrientationAbnormalService.handleAbnormal(ruleAdvertAbnormal);
        // 提醒方式发送匹配操作
        advertOrientationAbnormalService.abnormalMonitoringMsg(ruleAdvertAbnormal);
    }
}
