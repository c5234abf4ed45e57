/*
 * Runs as an elastic-job simple job at minutes 9 and 39 of each hour from 7 to 23 for monitoring
 * settings on the ORIENTATION target with PROMOTE_COST content, using
 * AdvertOrientationAbnormalServiceImpl. execute honours a skip flag and wraps
 * buildAdvertConsumeNotice in a catch-all. This chain has three filters (filterVaild,
 * filterBeforeCondition, filterRule), and it stops at the first one that returns nothing. The rule
 * filter's output goes directly to handleAbnormal and then to abnormalMonitoringMsg.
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
 * @Description 定向广告支持实时限制【落地页转化成本异常监控】
 */
@ElasticJob(name = "advertOrientPromoteCostNoticeJob",cron = "0 9,39 7-23 * * ? ",description = "配置落地页成本异常监控提醒任务",overwrite = true)
public class AdvertOrientPromoteCostNoticeJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertOrientPromoteCostNoticeJob.class);

    /**
     * Read from talrevex.job.skip with a default of false; when true, the job does nothing on any
     * trigger.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AdvertOrientationAbnormalServiceImpl advertOrientationAbnormalService;

    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }

        long startTime = System.currentTimeMillis();
        logger.info("配置落地页成本异常提醒任务开始...");
        // Any Exception raised while the settings are processed is logged here and not rethrown;
        // the elapsed milliseconds are still logged after the catch.
        try {
            buildAdvertConsumeNotice();
        } catch (Exception e) {
            logger.error("配置落地页成本异常提醒任务异常",e);
        }
        logger.info("配置落地页成本异常提醒任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    /**
     * 定向广告维度【落地页转化成本异常】监控规则
     */
    public void buildAdvertConsumeNotice() {

        //定向广告，维度-广告，内容-【落地页转化成本】,获取所有有效监控的配置
        List<AdvertAbnormalMonitoringVO> valisAdvertAbnormal = advertOrientationAbnormalService.filterVaild(AbnormalMonitoringTargetTypeEnum.ORIENTATION, AbnormalMonitoringContentTypeEnum.PROMOTE_COST );

        // CollectionUtils.isEmpty treats null as empty, so a null list from filterVaild stops the
        // run the same way as an empty one.
        if(CollectionUtils.isEmpty(valisAdvertAbnormal)){
            logger.info("配置落地页成本异常监控，无有效广告");
            return;
        }

        //前置条件过滤
        List<AdvertAbnormalMonitoringVO> beforeConditionAdvertAbnormal = advertOrientationAbnormalService.filterBeforeCondition(valisAdvertAbnormal);

        if(CollectionUtils.isEmpty(beforeConditionAdvertAbnormal)){
            logger.info("配置落地页成本异常监控，无满足前置条件的广告");
            return;
        }

        //获取该广告维度在满足基本条件后下，是否满足监控内容以及监控规则
        List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal = advertOrientationAbnormalService.filterRule(beforeConditionAdvertAbnormal);

        if(CollectionUtils.isEmpty(ruleAdvertAbnormal)){
            logger.info("配置落地页成本异常监控，无满足监控内容/规则条件的广告");
            return;
        }

        // Unlike the ORIENT_APP jobs, there is no filterTargetLimitApp step, so the rule output is
        // used as is; an exception from handleAbnormal skips the message call.
        advertOrientationAbnormalService.handleAbnormal(ruleAdvertAbnormal);

        //短信消息
        advertOrientationAbnormalService.abnormalMonitoringMsg(ruleAdvertAbnormal);
    }
}
