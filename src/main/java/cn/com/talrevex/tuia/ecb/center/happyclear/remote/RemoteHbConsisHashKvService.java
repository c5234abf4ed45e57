/*
 * Remote client for a key-value store keyed by String, holding String or long values. It offers
 * reads, upserts that return a boolean, an increase by a delta that returns a Long, and single or
 * batch deletes.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteHbConsisHashKvService {


    /**
     * @param key
     * @return
     */
    String getStringByKey(final String key);

    /** 创建或更新 */
    boolean upsertKStrV(final String key, final String value);

    Long getLongByKey(final String key);

    boolean upsertKLongV(final String key, final long value);

    Long increaseByKey(final String key, final long delta);

    void deleteByKey(final String key);

    void batchDeleteByKeys(final List<String> keys);
}
