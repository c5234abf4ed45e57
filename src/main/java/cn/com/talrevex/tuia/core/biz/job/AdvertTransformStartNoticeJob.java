/*
 * Raises alerts when an advert's back-end start cost looks abnormal. ADVERT/START_COST monitoring
 * entries go through filterVaild, then filterBeforeCondition, then filterRule, each working on the
 * previous stage's output. An empty list at any stage is logged and ends the run. Surviving
 * entries are first handled with handleAbnormal and then announced with abnormalMonitoringMsg.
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
 * 广告后端转化启动成本异常提醒
 */
@Component
public class AdvertTransformStartNoticeJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(AdvertTransformStartNoticeJob.class);

    /**
     * Defaults to false. When talrevex.job.skip is true, the run returns at once.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private AdvertAbnormalServiceImpl advertAbnormalService;

    @Override
    public void execute(ShardingContext shardingContext)  {
        // The skip test comes first, so the start message and timing are logged only for real
        // runs.
        if (isSkipJob) {
            return;
        }

        long startTime = System.currentTimeMillis();
        logger.info("广告后端转化启动成本异常提醒任务开始...");
        // Catches everything the pipeline throws, logs it, and still writes the duration line.
        try {
            buildAdvertConsumeNotice();
        } catch (Exception e) {
            logger.error("广告后端转化启动成本异常提醒任务异常", e);
        }
        logger.info("广告后端转化启动成本异常提醒任务执行结束.耗时{}毫秒", System.currentTimeMillis()-startTime);
    }

    /**
     * 处理广告
     */
    public void buildAdvertConsumeNotice() {
        /**
         * 1. 筛选有效的广告
         * 2. 选择符合前置条件的广告
         * 3. 选择符合规则的广告
         * 4. 处理符合规则的广告
         */

        // 筛选有效的广告
        List<AdvertAbnormalMonitoringVO> valisAdvertAbnormal = advertAbnormalService.filterVaild(AbnormalMonitoringTargetTypeEnum.ADVERT, AbnormalMonitoringContentTypeEnum.START_COST);
        // Each stage has its own empty-result message, so the logs show where the list ran out.
        if(CollectionUtils.isEmpty(valisAdvertAbnormal)){
            logger.info("广告后端转化启动成本异常监控，无有效广告");
            return;
        }

        // 选择符合前置条件的广告
        List<AdvertAbnormalMonitoringVO> beforeConditionAdvertAbnormal = advertAbnormalService.filterBeforeCondition(valisAdvertAbnormal);
        // The precondition filter sees only entries that passed the validity filter.
        if(CollectionUtils.isEmpty(beforeConditionAdvertAbnormal)){
            logger.info("广告后端转化启动成本异常监控，无满足前置条件的广告");
            return;
        }
        // 选择符合规则的广告
        List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal = advertAbnormalService.filterRule(beforeConditionAdvertAbnormal);
        // Nothing is handled or sent unless at least one entry passes the rule filter.
        if(CollectionUtils.isEmpty(ruleAdvertAbnormal)){
            logger.info("广告后端转化启动成本异常监控，无满足监控内容/规则条件的广告");
            return;
        }
        // 处理符合规则的广告
        advertAbnormalService.handleAbnormal(ruleAdvertAbnormal);
        // 排查完毕，开始消息通知
        advertAbnormalService.abnormalMonitoringMsg(ruleAdvertAbnormal);
    }
}
