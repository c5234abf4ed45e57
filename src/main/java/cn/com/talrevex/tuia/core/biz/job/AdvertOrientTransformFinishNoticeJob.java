/*
 * Scheduled job for the orientation-level finish-cost abnormality check. execute checks the skip
 * flag, times the run, and calls buildAdvertConsumeNotice. That method passes the shared service's
 * item list through three filters, each taking the previous output. Whatever survives is handled
 * and then sent as notices, so the calls must keep this order.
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
 * The cron fires at second 0 of minutes 15 and 43 in each hour from 7 through 23: 17 hours × 2 =
 * 34 runs a day, with none before 07:00.
 */
@ElasticJob(name = "advertOrientTransformFinishNoticeJob", cron = "0 15,43 7-23 * * ? ",
        description = "配置后端转化完件成本异常监控提醒任务", overwrite = true)
public class AdvertOrientTransformFinishNoticeJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertOrientTransformFinishNoticeJob.class);

    /**
     * Defaults to false when talrevex.job.skip is unset, so the job runs unless the property is true.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AdvertOrientationAbnormalServiceImpl advertOrientationAbnormalService;

    @Override
    public void execute(ShardingContext shardingContext) {
        // Returning here also skips the timing and both log lines, so a skipped run leaves nothing
        // in the log.
        if (isSkipJob) {
            return;
        }
        long startTime = System.currentTimeMillis();
        logger.info("配置后端转化完件成本异常提醒任务开始...");
        // An exception from any stage is logged and swallowed instead of leaving execute, so the
        // elapsed-time line below is written for failed runs too.
        try {
            buildAdvertConsumeNotice();
        } catch (Exception e) {
            logger.error("配置后端转化完件成本异常提醒任务异常", e);
        }
        logger.info("配置后端转化完件成本异常提醒任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    public void buildAdvertConsumeNotice() {
        //过滤有效广告
        List<AdvertAbnormalMonitoringVO> valisAdvertAbnormal = advertOrientationAbnormalService.filterVaild(AbnormalMonitoringTargetTypeEnum.ORIENTATION,
                AbnormalMonitoringContentTypeEnum.FINISH_COST);
        // CollectionUtils.isEmpty treats null like an empty list, so a stage returning null also
        // ends the run here with only an info log.
        if (CollectionUtils.isEmpty(valisAdvertAbnormal)) {
            logger.info("配置后端转化完件成本异常监控，无有效广告");
            return;
        }

        //过滤满足前置条件的广告
        List<AdvertAbnormalMonitoringVO> beforeConditionAdvertAbnormal = advertOrientationAbnormalService.filterBeforeCondition(valisAdvertAbnormal);
        // Each filter has its own early exit and message, so the log shows which stage emptied the
        // list. For example, five valid items with none passing the preconditions stop here.
        if (CollectionUtils.isEmpty(beforeConditionAdvertAbnormal)) {
            logger.info("配置后端转化完件成本异常监控，无满足前置条件的广告");
            return;
        }

        //过滤满足监控内容/规则条件的广告
        List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal = advertOrientationAbnormalService.filterRule(beforeConditionAdvertAbnormal);
        // Only items passing all three filters reach handleAbnormal and then
        // abnormalMonitoringMsg, which both get the same list. If handleAbnormal throws, no notice
        // is sent.
        if (CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
            logger.info("配置后端转化完件成本异常监控，无满足监控内容/规则条件的广告");
            return;
        }

        //处理异常广告
        advertOrientationAbnormalService.handleAbnormal(ruleAdvertAbnormal);

        //发送异常监控提醒
        advertOrientationAbnormalService.abnormalMonitoringMsg(ruleAdvertAbnormal);
    }
}
