/*
 * Runs a scheduled check for abnormal advert consumption by passing advert monitoring records
 * through a chain of AdvertAbnormalServiceImpl calls. Each stage takes the previous stage's list:
 * first the validity filter for the ADVERT target and CONSUME content, then the pre-condition
 * filter, then the rule filter. The records that remain are handled and then sent as a message.
 * Any stage that yields an empty or null list ends the run with an info log, so handling and
 * sending happen only when at least one record passes every filter.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.tuia.advert.enums.AbnormalMonitoringContentTypeEnum;
import cn.com.talrevex.tuia.core.biz.enums.AbnormalMonitoringTargetTypeEnum;
import cn.com.talrevex.tuia.core.biz.job.model.abnormal.AdvertAbnormalMonitoringVO;
import cn.com.talrevex.tuia.core.biz.service.advertAbnormal.impl.AdvertAbnormalServiceImpl;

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
 * @Description 广告消耗异常通知 任务调度
 * 1.筛选有效的广告数据
 * 2.筛选规则内的广告数据
 * 3.处理满足规则的广告并发送告警
 */
@Component
public class AdvertConsumeNoticeJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertConsumeNoticeJob.class);

    /**
     * 是否跳过任务
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AdvertAbnormalServiceImpl advertAbnormalService;

    @Override
    public void execute(ShardingContext shardingContext) {
        // When talrevex.job.skip is true the run returns here, before timing or logging, so a skipped
        // run leaves nothing in the log.
        if (isSkipJob) {
            return;
        }
        long startTime = System.currentTimeMillis();
        logger.info("广告消耗异常提醒任务开始...");
        // An Exception thrown anywhere in the chain is logged here and swallowed, so execute still
        // returns normally and the end-of-run log with the elapsed milliseconds is still written;
        // an Error is not caught and skips that log.
        try {
            buildAdvertConsumeNotice();
        } catch (Exception e) {
            logger.error("广告消耗异常提醒任务异常", e);
        }
        logger.info("广告消耗异常提醒任务执行结束.耗时{}毫秒", System.currentTimeMillis() - startTime);
    }

    /**
     * 执行广告消耗异常提醒
     */
    public void buildAdvertConsumeNotice() {
        //广告有效性过滤
        List<AdvertAbnormalMonitoringVO> valisAdvertAbnormal = advertAbnormalService.
                filterVaild(AbnormalMonitoringTargetTypeEnum.ADVERT, AbnormalMonitoringContentTypeEnum.CONSUME);
        // CollectionUtils.isEmpty is true for both null and an empty list, so either result from
        // filterVaild stops the chain here.
        if (CollectionUtils.isEmpty(valisAdvertAbnormal)) {
            logger.info("广告消耗异常监控，无有效广告");
            return;
        }
        //广告前置条件过滤
        List<AdvertAbnormalMonitoringVO> beforeConditionAdvertAbnormal = advertAbnormalService.filterBeforeCondition(valisAdvertAbnormal);
        if (CollectionUtils.isEmpty(beforeConditionAdvertAbnormal)) {
            logger.info("广告消耗异常监控，无满足前置条件的广告");
            return;
        }
        //广告规则过滤
        List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal = advertAbnormalService.filterRule(beforeConditionAdvertAbnormal);
        if (CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
            logger.info("广告消耗异常监控，无满足监控内容/规则条件的广告");
            return;
        }
        //处理异常广告
        advertAbnormalService.handleAbnormal(ruleAdvertAbnormal);
        //异常数据发送
        advertAbnormalService.abnormalMonitoringMsg(ruleAdvertAbnormal);
    }
}
