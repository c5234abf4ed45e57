/*
 * Scheduled job that, on each trigger, logs a start message and hands all advert monitoring and
 * alerting to AdvertsMonitorV2Service.
 */
package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.tuia.service.advert.AdvertsMonitorV2Service;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The cron expression comes from the tuia.monitor.v2.cron property, so the schedule changes
 * through configuration.
 */
@ElasticJob(name = "advertMsgMonitorV2Job", cron = "${tuia.monitor.v2.cron}", description = "广告监控告警任务")
public class AdvertMsgMonitorV2Job implements SimpleJob {

    protected Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    private AdvertsMonitorV2Service advertsMonitorV2Service;

    @Override
    public void execute(ShardingContext shardingContext) {
        logger.info("定时任务：AdvertMsgMonitorV2Job.innerExecute，发起");
        // The sharding context is never read, so each run performs the whole monitoring pass
        // rather than a shard's slice.
        advertsMonitorV2Service.MonitorAdvertV2();
    }

}
