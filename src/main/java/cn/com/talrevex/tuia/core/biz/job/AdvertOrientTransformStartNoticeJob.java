/*
 * Runs a scheduled start-cost check on orientation-targeted advert monitoring entries, using
 * content type START_COST. The cron fires at minutes 13 and 43 of hours 07 to 23, so the runs are
 * 30 minutes apart from 07:13 to 23:43, 34 runs a day. Valid entries are narrowed by
 * pre-conditions and then by rules. The surviving list goes to abnormal handling and then to
 * message sending. Each narrowing step can end the run early with an info log.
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
@ElasticJob(name = "advertOrientTransformStartNoticeJob",cron="0 13,43 7-23 * * ? ", description="配置后端转化启动成本异常监控提醒任务", overwrite=true)
public class AdvertOrientTransformStartNoticeJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertOrientTransformStartNoticeJob.class);

    /**
     * This is false when talrevex.job.skip is unset. Setting it to true skips the whole run without
     * writing start or end logs.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    /**
     * The job calls only this service, in a fixed order of three filters, then handling, then
     * messaging.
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

        // Recorded before the try block, so the final log reports the duration of failed runs as
        // well as successful ones.
        long startTime = System.currentTimeMillis();
        logger.info("配置后端转化启动成本异常提醒任务开始...");
        try {
            // A thrown Exception ends the rest of this run's steps but is only logged, so the
            // scheduler sees a normal return.
            buildAdvertConsumeNotice();
        }catch(Exception e){
            logger.error("配置后端转化启动成本异常提醒任务异常",e);
        }
        // This line is reached on every path after the skip check, including early returns inside
        // buildAdvertConsumeNotice.
        logger.info("配置后端转化启动成本异常提醒任务执行结束.耗时{}毫秒",System.currentTimeMillis() - startTime);
    }

    // 构建广告消耗提醒
    public void buildAdvertConsumeNotice() {
        // 监控范围过滤
        List<AdvertAbnormalMonitoringVO> valisAdvertAbnormal = advertOrientationAbnormalService.filterVaild(AbnormalMonitoringTargetTypeEnum.ORIENTATION, AbnormalMonitoringContentTypeEnum.START_COST);
        // A null result counts as empty here, because CollectionUtils.isEmpty returns true for
        // null.
        if (CollectionUtils.isEmpty(valisAdvertAbnormal)) {
            logger.info("配置后端转化启动成本异常监控，无有效广告");
            return;
        }
        // For example, 8 valid START_COST entries might shrink to 3 here. Only those 3 would then
        // reach the rule filter.
        List<AdvertAbnormalMonitoringVO> beforeConditionAdvertAbnormal = advertOrientationAbnormalService.filterBeforeCondition(valisAdvertAbnormal);
        if (CollectionUtils.isEmpty(beforeConditionAdvertAbnormal)) {
            logger.info("配置后端转化启动成本异常监控，无满足前置条件的广告");
            return;
        }
        // 监控范围规则过滤
        List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal = advertOrientationAbnormalService.filterRule(beforeConditionAdvertAbnormal);
        // Stopping here means neither handleAbnormal nor abnormalMonitoringMsg runs. When entries
        // remain, both get the same list, and handling comes before sending.
        if (CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
            logger.info("配置后端转化启动成本异常监控，无满足监控内容/规则条件的广告");
            return;
        }
        // 处理异常广告
        advertOrientationAbnormalService.handleAbnormal(ruleAdvertAbnormal);
        // 提醒方式发送匹配操作
        advertOrientationAbnormalService.abnormalMonitoringMsg(ruleAdvertAbnormal);
    }
}
