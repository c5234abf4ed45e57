/*
 * Runs the landing-page jump-URL analysis as a scheduled job, wrapped in a DB time profile. Any
 * exception is logged and not thrown again.
 */
package cn.com.talrevex.tuia.core.biz.job;

import cn.com.talrevex.tuia.core.biz.bo.land.LandPageJumpUrlAnalyzeBO;
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;

import com.dangdang.ddframe.job.api.ShardingContext;
import com.dangdang.ddframe.job.api.simple.SimpleJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class LandPageJumpUrlAnalyzeJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(LandPageJumpUrlAnalyzeJob.class);

    @Autowired
    private LandPageJumpUrlAnalyzeBO landPageJumpUrlAnalyzeBO;

    @Override
    public void execute(ShardingContext shardingContext) {
        try {
            // The profile is entered before the analysis and released in finally, so the enter and
            // release stay paired even when the analysis fails.
            DBTimeProfile.enter("LandPageJumpUrlAnalyzeJob.execute ");
            landPageJumpUrlAnalyzeBO.analyzeLandPageJumpUrl();
        } catch (Exception e) {
            logger.error("LandPageJumpUrlAnalyzeJob.execute error! ", e);
        } finally {
            DBTimeProfile.release();
        }
    }

}
