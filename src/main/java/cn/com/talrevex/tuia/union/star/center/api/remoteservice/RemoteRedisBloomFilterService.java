/*
 * Declares generic add and membership checks on a Bloom filter named by a string key; a true
 * result may be a false positive.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteRedisBloomFilterService {


    <T> void addByBloomFilter(String bloomFilterKey, T value);

    <T> boolean includeByBloomFilter(String bloomFilterKey, T value);
}
