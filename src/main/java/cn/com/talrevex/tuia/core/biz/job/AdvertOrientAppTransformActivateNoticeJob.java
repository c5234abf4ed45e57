/*
 * At second 0 of minutes 16 and 46, hours 7 through 23, checks ORIENT_APP monitoring records for
 * ACTIVATE_COST. buildAdvertConsumeNotice narrows one list through four service filters, each fed
 * the previous result, then passes the survivors to handleAbnormal and abnormalMonitoringMsg. Any
 * stage that returns nothing ends the run with an info log. execute wraps the chain so that
 * failures are logged rather than thrown.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.impl.AdvertOrientationAppAbnormalServiceImpl;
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
 * @Description 配置下媒体后端转化激活成本异常监控提醒任务
 *
 */
@ElasticJob(name = "advertOrientAppTransformActivateNoticeJob",
        cron = "0 16,46 7-23 * * ? ",
        description = "配置下媒体后端转化激活成本异常监控提醒任务",
        overwrite = true)
public class AdvertOrientAppTransformActivateNoticeJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertOrientAppTransformActivateNoticeJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AdvertOrientationAppAbnormalServiceImpl advertOrientationAppAbnormalService;

    /**
     * Catching Exception keeps a failing stage from reaching the scheduler, so the run ends
     * normally after the error log and the elapsed-time log.
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        // When talrevex.job.skip is true the run returns before any logging. The property defaults to
        // false.
        if(isSkipJob){
            return;
        }
        // Timing starts only after the skip check, so a skipped run writes neither the start log
        // nor the end log.
        long startTime = System.currentTimeMillis();
        logger.info("配置下媒体后端转化激活成本异常提醒任务开始...");
        try {
            this.buildAdvertConsumeNotice();
        } catch (Exception e) {
            logger.error("配置下媒体后端转化激活成本异常提醒任务异常",e);
        }
        // Elapsed time is logged for failed and early-exit runs too. A run that starts at 1000 ms
        // and ends at 1350 ms logs 350.
        logger.info("配置下媒体后端转化激活成本异常提醒任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    /**
     * When called directly rather than through execute, it ignores the skip property and its
     * exceptions reach the caller.
     */
    public void buildAdvertConsumeNotice() {

        // 获取有效广告
        List<AdvertAbnormalMonitoringVO> valisAdvertAbnormal = advertOrientationAppAbnormalService.filterVaild(AbnormalMonitoringTargetTypeEnum.ORIENT_APP, AbnormalMonitoringContentTypeEnum.ACTIVATE_COST);
        // isEmpty treats null and an empty list alike, so a null from the service stops the run
        // here rather than reaching filterBeforeCondition.
        if(CollectionUtils.isEmpty(valisAdvertAbnormal)){
            logger.info("配置下媒体后端转化激活成本异常监控，无有效广告");
            return;
        }

        // 获取满足前置条件的广告
        List<AdvertAbnormalMonitoringVO> beforeConditionAdvertAbnormal = advertOrientationAppAbnormalService.filterBeforeCondition(valisAdvertAbnormal);
        if(CollectionUtils.isEmpty(beforeConditionAdvertAbnormal)){
            logger.info("配置下媒体后端转化激活成本异常监控，无满足前置条件的广告");
            return;
        }

        // 获取满足监控内容/规则条件的广告
        List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal = advertOrientationAppAbnormalService.filterRule(beforeConditionAdvertAbnormal);
        if(CollectionUtils.isEmpty(ruleAdvertAbnormal)){
            logger.info("配置下媒体后端转化激活成本异常监控，无满足监控内容/规则条件的广告");
            return;
        }

        // 剔除限流的媒体
        List<AdvertAbnormalMonitoringVO> filterTargetLimitAppAbnormal = advertOrientationAppAbnormalService.filterTargetLimitApp(ruleAdvertAbnormal);
        // Handling runs before messaging, so if handleAbnormal throws, abnormalMonitoringMsg is
        // skipped for this run.
        if(CollectionUtils.isEmpty(filterTargetLimitAppAbnormal)){
            logger.info("配置下媒体后端转化激活成本异常监控，剔除限流的媒体,没有有效的监控规则");
            return;
        }

        // 根据处理方式生成对应的处理
        advertOrientationAppAbnormalService.handleAbnormal(filterTargetLimitAppAbnormal);

        // 发送消息
        advertOrientationAppAbnormalService.abnormalMonitoringMsg(filterTargetLimitAppAbnormal);
    }
}
