/*
 * Once a day at 03:00, unless talrevex.job.skip is set, calls IpLibraryService.update to refresh
 * the IP library, logging the start and the end.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.service.others.IpLibraryService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

/**
 * 天粒度更新IP库-定时任务
 */
@ElasticJob(name = "dayUpdateIpLibraryTaskJob", cron = "0 0 3 ? * * *",
        description = "每晚3点更新ip库", overwrite = true)
public class DayUpdateIpLibraryTaskJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(DayUpdateIpLibraryTaskJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private IpLibraryService ipLibraryService;


    @Override
    public void execute(ShardingContext shardingContext) {
        // When talrevex.job.skip is true, the update is not attempted.
        if (isSkipJob) {
            return;
        }
        logger.info("更新IP库任务开始执行.");
        // Only TuiaCoreException is caught and logged; any other exception leaves execute, and the
        // end message is not logged.
        try {
            ipLibraryService.update();
        } catch (TuiaCoreException e) {
            logger.error("更新IP库任务执行异常",e);
        }
        // Logged after a caught TuiaCoreException too, so it marks the end of the attempt rather
        // than success.
        logger.info("更新IP库任务执行结束");
    }

}
