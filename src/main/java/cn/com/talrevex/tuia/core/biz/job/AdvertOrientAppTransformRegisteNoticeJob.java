/*
 * Runs as an elastic-job simple job at minutes 17 and 47 of each hour from 7 to 23, checking
 * monitoring settings for the ORIENT_APP target with REGISTE_COST content. execute checks a skip
 * flag, then calls buildAdvertConsumeNotice inside a catch-all. buildAdvertConsumeNotice passes a
 * list through four service filters in a fixed order, and each filter takes the output of the one
 * before it. A run stops at the first filter that yields nothing. Otherwise the final list goes to
 * handleAbnormal and then to abnormalMonitoringMsg.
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
 * @Description  定向广告在【媒体后端】支持注册转化成本实时限制
 */
@ElasticJob(name = "advertOrientAppTransformRegisteNoticeJob",cron = "0 17,47 7-23 * * ? ",description = "配置下媒体后端转化注册成本异常监控提醒任务",overwrite = true)
public class AdvertOrientAppTransformRegisteNoticeJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertOrientAppTransformRegisteNoticeJob.class);

    /**
     * Bound to talrevex.job.skip and false when the property is missing; when true, each trigger
     * returns at once and no service call is made.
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
        logger.info("配置下媒体后端转化注册成本异常提醒任务开始...");
        // Any Exception from the pipeline is caught and logged here, so the scheduler sees a
        // normal return; the elapsed-time line below is written whether the run succeeded or
        // failed.
        try {
            buildAdvertConsumeNotice();
        } catch (Exception e) {
            logger.error("配置下媒体后端转化注册成本异常提醒任务异常",e);
        }
        logger.info("配置下媒体后端转化注册成本异常提醒任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    /**
     * 定向媒体维度【媒体后端转化注册成本异常】监控规则
     */
    public void buildAdvertConsumeNotice() {

        //定向媒体，维度-媒体，内容-【媒体后端转化注册成本】,获取所有有效监控的配置
        List<AdvertAbnormalMonitoringVO> valisAdvertAbnormal = advertOrientationAppAbnormalService.filterVaild(AbnormalMonitoringTargetTypeEnum.ORIENT_APP, AbnormalMonitoringContentTypeEnum.REGISTE_COST);

        // CollectionUtils.isEmpty is true for null as well as for an empty list, so a null from
        // the service ends the run the same way as no matching settings.
        if(CollectionUtils.isEmpty(valisAdvertAbnormal)){
            logger.info("配置下媒体后端转化注册成本异常监控，无有效广告");
            return;
        }

        //前置条件过滤
        List<AdvertAbnormalMonitoringVO> beforeConditionAdvertAbnormal = advertOrientationAppAbnormalService.filterBeforeCondition(valisAdvertAbnormal);

        if(CollectionUtils.isEmpty(beforeConditionAdvertAbnormal)){
            logger.info("配置下媒体后端转化注册成本异常监控，无满足前置条件的广告");
            return;
        }

        //获取该广告维度在满足基本条件后下，是否满足监控内容以及监控规则
        List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal = advertOrientationAppAbnormalService.filterRule(beforeConditionAdvertAbnormal);

        if(CollectionUtils.isEmpty(ruleAdvertAbnormal)){
            logger.info("配置下媒体后端转化注册成本异常监控，无满足监控内容/规则条件的广告");
            return;
        }

        //剔除限流的媒体
        List<AdvertAbnormalMonitoringVO> filterTargetLimitAppAbnormal = advertOrientationAppAbnormalService.filterTargetLimitApp(ruleAdvertAbnormal);

        if(CollectionUtils.isEmpty(filterTargetLimitAppAbnormal)){
            logger.info("配置下媒体后端转化注册成本异常监控，剔除限流的媒体,没有有效的监控规则");
            return;
        }

        // Reached only when all four filters produced a non-empty list; if handleAbnormal throws,
        // the message call below is skipped and the exception lands in execute's catch.
        advertOrientationAppAbnormalService.handleAbnormal(filterTargetLimitAppAbnormal);

        //短信消息
        advertOrientationAppAbnormalService.abnormalMonitoringMsg(filterTargetLimitAppAbnormal);
    }
}
