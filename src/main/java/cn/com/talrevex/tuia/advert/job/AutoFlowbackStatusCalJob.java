/*
 * Every 30 minutes, at second 30 of minutes 0 and 30, asks the remote auto-flowback plan service
 * to refresh plan statuses. execute only adds the pre-environment guard and does no timing.
 */
package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.boot.utils.SpringEnvironmentUtils;
import cn.com.talrevex.tuia.core.api.remoteservice.flowback.RemoteAutoFlowbackPlanService;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@ElasticJob(name = "autoFlowbackStatusCalJob", cron = "30 0/30 * * * ? ", description = "广告主数据自动回流状态计算计划任务", overwrite = true)
public class AutoFlowbackStatusCalJob implements SimpleJob {

    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private RemoteAutoFlowbackPlanService remoteAutoFlowbackPlanService;

    @Override
    public void execute(ShardingContext shardingContext) {
        if (SpringEnvironmentUtils.isPreEnv()) {
            logger.info("预发环境不执行>>>>>>>>>>>>>>>>");
            return;
        }
        doExecuteJob();
    }

    /**
     * There is no try block, so a failure in the remote call propagates out of execute to the job
     * framework.
     */
    private void doExecuteJob() {
        remoteAutoFlowbackPlanService.doRefreshStatus();
    }

}
