/*
 * Declares system config access by key plus an id generator. The read and the enum-keyed write use
 * DubboResult, while updateValueByKey and insertOrUpdateConfig take raw String keys and return a
 * bare Boolean.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.constant.ConfigKey;
import cn.com.talrevex.tuia.adx.center.api.constant.IdWorkerType;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteSystemConfigService {

    DubboResult<String> selectByKey(String key);

    DubboResult<Boolean> configByKey(ConfigKey configKey, String value);

    Boolean updateValueByKey(String configKey, String value);

    Boolean insertOrUpdateConfig(String key, String value, String remarks);

    /**
     * Hands out a Long for the given IdWorkerType.
     */
    Long getNextId(IdWorkerType idWorkerType);
}
