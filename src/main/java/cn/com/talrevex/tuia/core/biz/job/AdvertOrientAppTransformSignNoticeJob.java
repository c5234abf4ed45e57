/*
 * Runs as an elastic-job simple job at minutes 18 and 48 of each hour from 7 to 23, working
 * through monitoring settings for the ORIENT_APP target with SIGN_COST content. execute checks a
 * skip property and then calls buildAdvertConsumeNotice under a catch-all.
 * buildAdvertConsumeNotice chains four service filters so that each one receives the previous
 * result. It returns early, with an info log, at the first filter that leaves nothing. Whatever
 * remains at the end goes first to handleAbnormal and then to abnormalMonitoringMsg.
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
 * @Description  定向广告在【媒体后端】支持签收转化成本实时限制
 */
@ElasticJob(name = "advertOrientAppTransformSignNoticeJob",cron = "0 18,48 7-23 * * ? ",description = "配置下媒体后端转化签收成本异常监控提醒任务",overwrite = true)
public class AdvertOrientAppTransformSignNoticeJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertOrientAppTransformSignNoticeJob.class);

    /**
     * Comes from talrevex.job.skip, defaulting to false; a true value makes every scheduled
     * trigger a no-op.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AdvertOrientationAppAbnormalServiceImpl advertOrientationAppAbnormalService;


    @Override
    public void execute(ShardingContext shardingContext) {

        if (isSkipJob) {
            return;
        }

        long startTime = System.currentTimeMillis();
        logger.info("配置下媒体后端转化签收成本异常提醒任务开始...");
        // The try covers the whole filter chain, so any Exception is only logged and the timing
        // log after the catch still runs; the elapsed value is wall-clock milliseconds from
        // startTime.
        try {
            buildAdvertConsumeNotice();
        } catch (Exception e) {
            logger.error("配置下媒体后端转化签收成本异常提醒任务异常", e);
        }
        logger.info("配置下媒体后端转化签收成本异常提醒任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    /**
     * 定向媒体维度【媒体后端转化签收成本异常】监控规则
     */
    public void buildAdvertConsumeNotice() {

        //定向媒体，维度-媒体，内容-【媒体后端转化签收成本】,获取所有有效监控的配置
        List<AdvertAbnormalMonitoringVO> valisAdvertAbnormal = advertOrientationAppAbnormalService.filterVaild(AbnormalMonitoringTargetTypeEnum.ORIENT_APP, AbnormalMonitoringContentTypeEnum.SIGN_COST);

        // A null result counts as empty here too, because CollectionUtils.isEmpty checks for both,
        // so later filters never receive null.
        if(CollectionUtils.isEmpty(valisAdvertAbnormal)){
            logger.info("配置下媒体后端转化签收成本异常监控，无有效广告");
            return;
        }

        //前置条件过滤
        List<AdvertAbnormalMonitoringVO> beforeConditionAdvertAbnormal = advertOrientationAppAbnormalService.filterBeforeCondition(valisAdvertAbnormal);

        if(CollectionUtils.isEmpty(beforeConditionAdvertAbnormal)){
            logger.info("配置下媒体后端转化签收成本异常监控，无满足前置条件的广告");
            return;
        }

        //获取该广告维度在满足基本条件后下，是否满足监控内容以及监控规则
        List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal = advertOrientationAppAbnormalService.filterRule(beforeConditionAdvertAbnormal);

        if(CollectionUtils.isEmpty(ruleAdvertAbnormal)){
            logger.info("配置下媒体后端转化签收成本异常监控，无满足监控内容/规则条件的广告");
            return;
        }

        //剔除限流的媒体
        List<AdvertAbnormalMonitoringVO> filterTargetLimitAppAbnormal = advertOrientationAppAbnormalService.filterTargetLimitApp(ruleAdvertAbnormal);

        if(CollectionUtils.isEmpty(filterTargetLimitAppAbnormal)){
            logger.info("配置下媒体后端转化签收成本异常监控，剔除限流的媒体,没有有效的监控规则");
            return;
        }
        // Runs only after every filter returned entries; handleAbnormal and the message call get
        // the same list, and an exception from handleAbnormal prevents the message step.
        advertOrientationAppAbnormalService.handleAbnormal(filterTargetLimitAppAbnormal);

        //短信消息
        advertOrientationAppAbnormalService.abnormalMonitoringMsg(filterTargetLimitAppAbnormal);
    }
}
