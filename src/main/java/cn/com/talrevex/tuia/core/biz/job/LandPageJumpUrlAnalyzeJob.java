/*
 * Runs at minute 40 of every hour and calls analyzeLandPageJumpUrl on LandPageJumpUrlAnalyzeBO to
 * analyze landing-page front-end code. The call is timed with DBTimeProfile. Any exception is
 * logged and not rethrown, so the scheduler goes on to the next run.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.bo.land.LandPageJumpUrlAnalyzeBO;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

@ElasticJob(name = "landPageJumpUrlAnalyzeJob", cron = "0 40 * * * ?", description = "每小时40分执行一次落地页前端代码解析任务", overwrite = true)
public class LandPageJumpUrlAnalyzeJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(LandPageJumpUrlAnalyzeJob.class);

    @Value("${talrevex.job.skip:false}")
    private boolean isSkipJob;

    @Autowired
    private LandPageJumpUrlAnalyzeBO landPageJumpUrlAnalyzeBO;

    @Override
    public void execute(ShardingContext shardingContext) {
        // When talrevex.job.skip is true, the run does nothing. It defaults to false.
        if (isSkipJob) {
            return;
        }

        try {
            // Profiling is entered before the call and released in finally, so it is released even
            // when the analysis throws.
            DBTimeProfile.enter("LandPageJumpUrlAnalyzeJob.execute ");
            landPageJumpUrlAnalyzeBO.analyzeLandPageJumpUrl();
        } catch (Exception e) {
            logger.error("LandPageJumpUrlAnalyzeJob.execute error! ", e);
        } finally {
            DBTimeProfile.release();
        }
    }
}
