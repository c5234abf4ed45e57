/*
 * Shared base for scheduled jobs, where execute decides whether to run and subclasses supply the
 * work through innerExecute. A run is skipped only when the configured environment is not online
 * and the subclass's noOnlineEnvSkip returns true. In the online environment innerExecute always
 * runs.
 */
package cn.com.talrevex.tuia.advert.job;

import cn.com.talrevex.tuia.utils.EnvironmentUtil;

import io.elasticjob.lite.api.ShardingContext;
import io.elasticjob.lite.api.simple.SimpleJob;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;

public abstract class TuiaAbstractSimpleJob implements SimpleJob {

    protected Logger logger = LoggerFactory.getLogger(getClass());

    @Value("${taj.env}")
    private String env;

    @Override
    public void execute(ShardingContext shardingContext) {
        if (needSkip()) {
            logger.info("job is close");
            return;
        }

        innerExecute(shardingContext);
    }

    public abstract void innerExecute(ShardingContext shardingContext);

    protected boolean needSkip(){
        // Example: when env is online, the result is false whatever the subclass says. When env is
        // not online, the subclass's answer decides.
        return !EnvironmentUtil.isOnline(env) && noOnlineEnvSkip();
    }

    protected abstract boolean noOnlineEnvSkip();


}
