// Stand-in for the elastic-job library (no registry serves it): a job run on each firing of its cron.
package io.elasticjob.lite.api.simple;

import io.elasticjob.lite.api.ShardingContext;

public interface SimpleJob {

    void execute(ShardingContext shardingContext);
}
