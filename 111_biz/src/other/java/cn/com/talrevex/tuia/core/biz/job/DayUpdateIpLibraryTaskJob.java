/*
 * Refreshes the IP library by calling IpLibraryService.update once per run, with log lines at
 * start and end.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.service.others.IpLibraryService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 更新IP库任务
 */
@Component
public class DayUpdateIpLibraryTaskJob implements SimpleJob {
    private static final Logger logger = LoggerFactory.getLogger(DayUpdateIpLibraryTaskJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private IpLibraryService ipLibraryService;

    @Override
    public void execute(ShardingContext shardingContext) {
        // When talrevex.job.skip is true, the IP library update is skipped entirely.
        if (isSkipJob) {
            return;
        }
        logger.info("更新IP库任务开始执行.");
        try {
            ipLibraryService.update();
        } catch (TuiaCoreException e) {
            logger.error("更新IP库任务执行异常", e);
        }
        logger.info("更新IP库任务执行结束");
    }
}
