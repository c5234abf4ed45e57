// Stand-in for the elastic-job library (no registry serves it): the shard a job run serves.
package io.elasticjob.lite.api;

/**
 * Lacks elastic-job's task id, job parameter and sharding parameter.
 */
public final class ShardingContext {

    private final String jobName;

    private final int shardingTotalCount;

    private final int shardingItem;

    public ShardingContext(String jobName, int shardingTotalCount, int shardingItem) {
        this.jobName = jobName;
        this.shardingTotalCount = shardingTotalCount;
        this.shardingItem = shardingItem;
    }

    public String getJobName() {
        return jobName;
    }

    public int getShardingTotalCount() {
        return shardingTotalCount;
    }

    public int getShardingItem() {
        return shardingItem;
    }
}
