/*
 * At second 30 of minutes 5, 20, 35 and 50 of each hour, this job rebuilds the landing-page
 * whitelist for each app. It gets every app id from the media link check service and asks the
 * bind-media whitelist service to build the whitelist for each one. Errors are caught at both
 * levels: a failed id lookup refreshes nothing, and a failure for one app is logged without
 * stopping the other apps.
 */
package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.tuia.config.WebMvcConfig;
import cn.com.talrevex.tuia.core.api.remoteservice.timingTask.RemoteBindMediaWhiteListService;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteMediaLinkCheckService;

import io.elasticjob.autoconfigure.annotation.ElasticJob;
import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import java.util.Collections;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *
 * 该定时任务用来处理广告落地页白名单的缓存刷新
 */
@ElasticJob(name= "promoteUrlWhiteListRefreshJob", cron = "30 5/15 * * * ? *",description = "落地页白名单刷新定时任务",overwrite = true)
public class PromoteUrlWhiteListRefreshJob implements SimpleJob {

    private static final Logger logger = LoggerFactory.getLogger(PromoteUrlWhiteListRefreshJob.class);

    @Autowired
    private WebMvcConfig webMvcConfig;

    @Autowired
    private RemoteMediaLinkCheckService remoteMediaLinkCheckService;

    @Autowired
    private RemoteBindMediaWhiteListService remoteBindMediaWhiteListService;

    @Override
    public void execute(ShardingContext shardingContext) {
        if (webMvcConfig.isEnvSkip()) {
            return;
        }

        Set<Long> allAppIds;
        try {
            // If this call fails, the empty set makes the run a logged no-op instead of an
            // exception.
            allAppIds = this.remoteMediaLinkCheckService.getAllAppIds();
        } catch (Exception e) {
            allAppIds = Collections.emptySet();
            logger.error("需要审核落地页的媒体远程接口调用异常，刷新白名单失败", e);
        }

        // Guards against the remote call returning null rather than throwing.
        if (null != allAppIds) {
            allAppIds.forEach(appId -> {
                try {
                    // Each app has its own try block, so one failing app id does not abort the
                    // rest of the loop.
                    remoteBindMediaWhiteListService.autoMakeWhiteListByAppId(appId);
                } catch (Exception e) {
                    logger.error("媒体刷新白名单失败，appId = " + appId, e);
                }
            });
        }
    }
}
