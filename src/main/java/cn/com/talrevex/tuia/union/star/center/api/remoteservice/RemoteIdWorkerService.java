/*
 * Declares one call that returns the next id for short links as a boxed Long.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * 分布式id生成器
 */
@AdvancedFeignClient
public interface RemoteIdWorkerService {

    Long getNextId4ShortLink();
}
