/*
 * Runs a scheduled check for abnormal landing-page cost of the media configured under adverts,
 * using AdvertOrientationAppAbnormalServiceImpl with the ORIENT_APP target and PROMOTE_COST
 * content. It follows the same four-filter chain as the media consumption job: validity,
 * pre-condition, rule, then removal of limited media. Each filter consumes the previous filter's
 * list. Handling and message sending happen only when the last filter leaves a non-empty list.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.tuia.advert.enums.AbnormalMonitoringContentTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.impl.AdvertOrientationAppAbnormalServiceImpl;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @Description 配置下媒体落地页成本异常提醒
 */
@Component
public class AdvertOrientAppPromoteCostNoticeJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertOrientAppPromoteCostNoticeJob.class);

    /**
     * 是否跳过任务
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    /**
     * 处理广告配置下媒体异常监控服务
     */
    @Autowired
    private AdvertOrientationAppAbnormalServiceImpl advertOrientationAppAbnormalService;

    @Override
    public void execute(ShardingContext shardingContext) {
        // When talrevex.job.skip is true the run returns here, before timing or logging, so a skipped
        // run leaves nothing in the log.
        if (isSkipJob) {
            return;
        }
        long startTime = System.currentTimeMillis();
        logger.info("配置下媒体落地页成本异常提醒任务开始...");
        // Any Exception from the chain is caught and logged here, so execute returns normally and
        // the elapsed-time log below is written even for a failed run.
        try {
            buildAdvertConsumeNotice();
        } catch (Exception e) {
            logger.error("配置下媒体落地页成本异常提醒任务异常", e);
        }
        logger.info("配置下媒体落地页成本异常提醒任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    /**
     * 执行配置下媒体落地页成本异常提醒
     */
    public void buildAdvertConsumeNotice() {
        //广告有效性过滤
        List<AdvertAbnormalMonitoringVO> valisAdvertAbnormal = advertOrientationAppAbnormalService.
                filterVaild(AbnormalMonitoringTargetTypeEnum.ORIENT_APP, AbnormalMonitoringContentTypeEnum.PROMOTE_COST);
        // A null or empty list from filterVaild ends the run here, before the pre-condition, rule
        // and limit filters are ever called.
        if (CollectionUtils.isEmpty(valisAdvertAbnormal)) {
            logger.info("配置下媒体落地页成本异常监控，无有效广告");
            return;
        }
        //广告前置条件过滤
        List<AdvertAbnormalMonitoringVO> beforeConditionAdvertAbnormal = advertOrientationAppAbnormalService.filterBeforeCondition(valisAdvertAbnormal);
        if (CollectionUtils.isEmpty(beforeConditionAdvertAbnormal)) {
            logger.info("配置下媒体落地页成本异常监控，无满足前置条件的广告");
            return;
        }
        //媒体规则过滤
        List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal = advertOrientationAppAbnormalService.filterRule(beforeConditionAdvertAbnormal);
        if (CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
            logger.info("配置下媒体落地页成本异常监控，无满足监控内容/规则条件的广告");
            return;
        }
        //过滤限流媒体
        List<AdvertAbnormalMonitoringVO> filterTargetLimitAppAbnormal = advertOrientationAppAbnormalService.filterTargetLimitApp(ruleAdvertAbnormal);
        if (CollectionUtils.isEmpty(filterTargetLimitAppAbnormal)) {
            logger.info("配置下媒体落地页成本异常监控，剔除限流的媒体,没有有效的监控规则");
            return;
        }
        //处理异常广告
        advertOrientationAppAbnormalService.handleAbnormal(filterTargetLimitAppAbnormal);
        //异常数据发送
        advertOrientationAppAbnormalService.abnormalMonitoringMsg(filterTargetLimitAppAbnormal);
    }

}
