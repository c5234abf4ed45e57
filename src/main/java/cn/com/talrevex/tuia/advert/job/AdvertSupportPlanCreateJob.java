/*
 * Every 30 minutes, at second 11 of minutes 0 and 30, calls AdvertSupportPlanCreateService to
 * create advert support plans. It then logs how many were created and how long the call took. Two
 * guards run first: the pre-environment check and a configuration switch.
 */
package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.boot.utils.SpringEnvironmentUtils;
import cn.com.talrevex.tuia.service.advert.AdvertSupportPlanCreateService;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.StopWatch;

@ElasticJob(name = "advertSupportPlanCreateJob",
        cron = "11 0/30 * * * ?",
        description = "广告主数据自动回流状态计算计划任务",
        overwrite = true)
public class AdvertSupportPlanCreateJob implements SimpleJob {
    private static final Logger log = LoggerFactory.getLogger(AdvertSupportPlanCreateJob.class);

    @Autowired
    private AdvertSupportPlanCreateService advertSupportPlanCreateService;
    /**
     * Defaults to on when the property is absent. The check below is an exact, case-sensitive
     * match, so any other value, such as ON or off, disables the job.
     */
    @Value("${advert.support.plan.create.job.swtich:on}")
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
            log.info("定时创建广告扶持计划 关闭");
            return;
        }

        StopWatch stopWatch = new StopWatch();
        stopWatch.start();
        int sum = 0;
        // A failure is only logged and sum stays 0, so the summary line then reports zero created
        // along with the elapsed time.
        try {
            sum = advertSupportPlanCreateService.createAdvertSupportPlan();
        }catch (Exception e){
            log.warn("定时创建广告扶持计划 异常",e);
        }
        stopWatch.stop();

        log.info("定时创建广告扶持计划 创建{}条，耗时{}ms", sum,stopWatch.getTotalTimeMillis());


    }
}
