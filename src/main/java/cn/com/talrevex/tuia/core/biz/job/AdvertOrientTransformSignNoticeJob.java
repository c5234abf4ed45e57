/*
 * Runs a scheduled sign-cost check on orientation-targeted advert monitoring entries, through the
 * same validity, pre-condition and rule pipeline as the registration-cost job but with content
 * type SIGN_COST. The cron fires at minutes 16 and 43 of hours 07 to 23, so the runs come at
 * 07:16, 07:43, 08:16 and so on through 23:43. That spacing gives gaps of 27 and then 33 minutes.
 * The entries that pass both filters are first handled as abnormal and then passed to the
 * reminder-sending step.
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
@ElasticJob(name = "advertOrientTransformSignNoticeJob",cron="0 16,43 7-23 * * ? ", description="配置后端转化签收成本异常监控提醒任务", overwrite=true)
public class AdvertOrientTransformSignNoticeJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(AdvertOrientTransformSignNoticeJob.class);

    /**
     * This is false when talrevex.job.skip is unset. When it is true, execute returns at once and
     * logs nothing.
     */
    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    /**
     * All filtering, handling and sending is delegated to this service; the job only orders the
     * calls and stops at empty results.
     */
    @Autowired
    private AdvertOrientationAbnormalServiceImpl advertOrientationAbnormalService;

    /**
     * 广告异常信息提醒
     * 每小时执行两次
     */
    @Override
    public void execute(ShardingContext shardingContext) {
        if (isSkipJob) {
            return;
        }

        // Taken outside the try, so the elapsed time is logged even when the pipeline throws.
        long startTime = System.currentTimeMillis();
        logger.info("配置后端转化签收成本异常提醒任务开始...");
        try {
            // Exceptions from any stage are caught and logged here, so one failing run does not
            // stop the later scheduled runs.
            buildAdvertConsumeNotice();
        }catch(Exception e){
            logger.error("配置后端转化签收成本异常提醒任务异常",e);
        }
        // This end log appears after normal completion, after an early return at an empty stage,
        // and after a caught exception.
        logger.info("配置后端转化签收成本异常提醒任务执行结束.耗时{}毫秒",System.currentTimeMillis() - startTime);
    }

    // 构建广告消耗提醒
    public void buildAdvertConsumeNotice() {
        // 监控范围过滤
        List<AdvertAbnormalMonitoringVO> valisAdvertAbnormal = advertOrientationAbnormalService.filterVaild(AbnormalMonitoringTargetTypeEnum.ORIENTATION, AbnormalMonitoringContentTypeEnum.SIGN_COST);
        // A null list from the service is treated the same as an empty one, because
        // CollectionUtils.isEmpty returns true for null.
        if (CollectionUtils.isEmpty(valisAdvertAbnormal)) {
            logger.info("配置后端转化签收成本异常监控，无有效广告");
            return;
        }
        // The pre-condition check sees only the entries that filterVaild returned for SIGN_COST,
        // not all monitoring entries.
        List<AdvertAbnormalMonitoringVO> beforeConditionAdvertAbnormal = advertOrientationAbnormalService.filterBeforeCondition(valisAdvertAbnormal);
        if (CollectionUtils.isEmpty(beforeConditionAdvertAbnormal)) {
            logger.info("配置后端转化签收成本异常监控，无满足前置条件的广告");
            return;
        }
        // 监控范围规则过滤
        List<AdvertAbnormalMonitoringVO> ruleAdvertAbnormal = advertOrientationAbnormalService.filterRule(beforeConditionAdvertAbnormal);
        // If the rule filter leaves nothing, the run ends here, and no entry is handled or
        // messaged. Otherwise the same list is passed to handleAbnormal and then to
        // abnormalMonitoringMsg.
        if (CollectionUtils.isEmpty(ruleAdvertAbnormal)) {
            logger.info("配置后端转化签收成本异常监控，无满足监控内容/规则条件的广告");
            return;
        }
        // 处理异常广告
        advertOrientationAbnormalService.handleAbnormal(ruleAdvertAbnormal);
        // 提醒方式发送匹配操作
        advertOrientationAbnormalService.abnormalMonitoringMsg(ruleAdvertAbnormal);
    }
}
