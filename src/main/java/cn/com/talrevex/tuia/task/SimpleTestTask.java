/*
 * Scheduled job whose run only writes a success line to the log, which makes it a check that the
 * job runs at all. The value it returns from noOnlineEnvSkip comes from configuration.
 */
package cn.com.talrevex.tuia.task;

import cn.com.talrevex.tuia.advert.job.TuiaAbstractSimpleJob;

import io.elasticjob.lite.api.ShardingContext;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component("simpleTestTask")
public class SimpleTestTask extends TuiaAbstractSimpleJob {

    /**
     * Defaults to true when the property is not set.
     */
    @Value("${tuia.advert.job.basetest.noOnlineEnvSkip:true}")
    private boolean noOnlineEnvSkip;

    @Override
    public void innerExecute(ShardingContext shardingContext) {
        logger.info(String.format("执行定时任务测试成功"));
    }

    @Override
    protected boolean noOnlineEnvSkip() {
        return noOnlineEnvSkip;
    }
}
