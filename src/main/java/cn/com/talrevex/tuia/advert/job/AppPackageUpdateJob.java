/*
 * Once a day at 04:05:00, calls AppPackageUpdateService to update app packages and logs the
 * updated count and time taken. It first checks the pre environment and a configuration switch.
 */
package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.boot.utils.SpringEnvironmentUtils;
import cn.com.talrevex.tuia.service.app.AppPackageUpdateService;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StopWatch;

@ElasticJob(name = "appPackageUpdateJob",
        cron = "0 5 4 * * ?",
        description = "定时更新流量包",
        overwrite = true)
public class AppPackageUpdateJob implements SimpleJob {
    private static final Logger log = LoggerFactory.getLogger(AppPackageUpdateJob.class);

    @Autowired
    private AppPackageUpdateService appPackageUpdateService;
    /**
     * A missing property means on; only the exact, case-sensitive string on lets the job run.
     */
    @Value("${app.package.update.job.swtich:on}")
    private String jobSwtich;

    @Override
    public void execute(ShardingContext shardingContext) {
        //预发
        if (SpringEnvironmentUtils.isPreEnv()) {
            log.info("预发环境不执行>>>>>>>>>>>>>>>>");
            return;
        }
        //开关
        if(!"on".equals(jobSwtich)){
            log.info("定时更新流量包 关闭");
            return;
        }

        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        int sum = 0;
        // Exceptions are logged and swallowed with sum left at 0, so a failed run still logs an
        // update count of 0 with its duration.
        try {
            sum = appPackageUpdateService.updateAppPackage();
        }catch (Exception e){
            log.warn("定时更新流量包 异常",e);
        }
        stopWatch.stop();

        log.info("定时更新流量包 更新{}条，耗时{}ms", sum,stopWatch.getTotalTimeMillis());


    }
}
