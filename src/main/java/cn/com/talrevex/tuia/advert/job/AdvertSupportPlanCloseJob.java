/*
 * Once a day at 00:05:00, asks the remote support-plan service to close advert support plans and
 * times the call with a StopWatch. execute only adds the pre-environment guard in front of
 * doExecuteJob.
 */
package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.boot.utils.SpringEnvironmentUtils;
import cn.com.talrevex.tuia.core.api.remoteservice.advert.RemoteAdvertSupportPlanService;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StopWatch;

@ElasticJob(name = "advertSupportPlanCloseJob",
        cron = "0 5 0 * * ?",
        description = "定时关闭广告扶持计划任务",
        overwrite = true)
public class AdvertSupportPlanCloseJob implements SimpleJob {
    private static final Logger log = LoggerFactory.getLogger(AdvertSupportPlanCloseJob.class);

    @Autowired
    private RemoteAdvertSupportPlanService remoteAdvertSupportPlanService;

    @Override
    public void execute(ShardingContext shardingContext) {
        if (SpringEnvironmentUtils.isPreEnv()) {
            log.info("预发环境不执行>>>>>>>>>>>>>>>>");
            return;
        }
        doExecuteJob();
    }

    /**
     * There is no exception handling here. If closeSupportPlan throws, the end log is skipped and
     * the exception leaves execute to the job framework.
     */
    public void doExecuteJob() {
        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        log.info("广告扶持计划任务开始");
        remoteAdvertSupportPlanService.closeSupportPlan();
        stopWatch.stop();
        log.info("广告扶持计划任务结束，耗时={} 秒", stopWatch.getTotalTimeSeconds());
    }

}
