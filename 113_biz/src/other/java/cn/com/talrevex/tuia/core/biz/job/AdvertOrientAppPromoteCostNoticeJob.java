/*
 * Every ten minutes, this job runs the media landing-page cost monitors through a chain of
 * narrowing filters on AdvertOrientationAppAbnormalServiceImpl and acts on the monitors that
 * remain. Each stage takes the previous stage's output. It starts with the valid monitors of the
 * ORIENT_APP target and PROMOTE_COST content type, keeps those meeting the pre-conditions, then
 * those matching the monitoring rules, then those left once throttled media are removed. The final
 * list is handled first and then passed to the messaging step.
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
 * 配置下媒体落地页成本异常监控提醒任务
 */
@ElasticJob(name = "advertOrientAppPromoteCostNoticeJob", cron = "0 9,19,29,39,49,59 * * * ? ", description = "配置下媒体落地页成本异常监控提醒任务", overwrite = true)
public class AdvertOrientAppPromoteCostNoticeJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertOrientAppPromoteCostNoticeJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    /**
     * The concrete service implementation is injected directly and supplies every filtering,
     * handling and messaging step.
     */
    @Autowired
    private AdvertOrientationAppAbnormalServiceImpl advertOrientationAppAbnormalService;

    /**
     * The cron fires at minutes 9, 19, …, 59 of each hour, i.e. every ten minutes. When
     * talrevex.job.skip is true the run is skipped entirely.
     */
    @Override
    public void execute(final ShardingContext shardingContext) {
        // 验证job开关
        if (isSkipJob) {
            return;
        }
        // The start time is taken before the try so the elapsed-time log covers failed runs too.
        // Exceptions are logged and swallowed, so the scheduler sees a normal finish.
        long startTime = System.currentTimeMillis();
        logger.info("配置下媒体落地页成本异常提醒任务开始...");
        try {
            //构建落地页成本异常的提醒
            buildAdvertConsumeNotice();
        } catch (Exception e) {
            logger.error("配置下媒体落地页成本异常提醒任务异常", e);
        }
        logger.info("配置下媒体落地页成本异常提醒任务执行结束.耗时{}毫秒",System.currentTimeMillis() - startTime);
    }

    /**
     * 构建落地页成本异常的提醒
     */
    public void buildAdvertConsumeNotice() {
        //1.筛选有效的监控
        List<AdvertAbnormalMonitoringVO> valisAdvertAbnormal = advertOrientationAppAbnormalService.filterVaild(AbnormalMonitoringTargetTypeEnum.ORIENT_APP
                , AbnormalMonitoringContentTypeEnum.PROMOTE_COST);
        // Each stage ends the run with an info log as soon as its result is empty or null, so
        // later stages never receive an empty list.
        if (CollectionUtils.isEmpty(valisAdvertAbnormal)) {
            logger.info("配置下媒体落地页成本异常监控，无有效广告");
            return;
        }
        //2.前置条件
        List<AdvertAbnormalMonitoringVO> beforeConditionAdvertAbnormal = advertOrientationAppAbnormalService.filterBeforeCondition(valisAdvertAbnormal);
        if (CollectionUtils.isEmpty(beforeConditionAdvertAbnormal)) {
            logger.info("配置下媒体落地页成本异常监控，无满足前置条件的广告");
            return;
        }
        //3.广告媒体监控规则
        List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal = advertOrientationAppAbnormalService.filterRule(beforeConditionAdvertAbnormal);
        if (CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
            logger.info("配置下媒体落地页成本异常监控，无满足监控内容/规则条件的广告");
            return;
        }
        //4.剔除掉限流的下的媒体
        List<AdvertAbnormalMonitoringVO> filterTargetLimitAppAbnormal = advertOrientationAppAbnormalService.filterTargetLimitApp(ruleAdvertAbnormal);
        // This list goes to handleAbnormal first and then, unchanged, to abnormalMonitoringMsg.
        if (CollectionUtils.isEmpty(filterTargetLimitAppAbnormal)) {
            logger.info("配置下媒体落地页成本异常监控，剔除限流的媒体,没有有效的监控规则");
            return;
        }
        //5.处理异常
        advertOrientationAppAbnormalService.handleAbnormal(filterTargetLimitAppAbnormal);
        //6.发送消息
        advertOrientationAppAbnormalService.abnormalMonitoringMsg(filterTargetLimitAppAbnormal);
    }
}
