/*
 * Declares calls for reading a configuration value by key and for updating or inserting one with a
 * remark.
 */
package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteSystemConfigService {
    String selectByKey(String key);

    Boolean updateOrInsertSystemConfig(String key, String value, String remark);
}
