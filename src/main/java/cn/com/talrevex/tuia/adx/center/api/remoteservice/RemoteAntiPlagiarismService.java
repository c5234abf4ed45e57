/*
 * Issues an access key for a slot and type, and checks whether a given key is valid, through the
 * remote client.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteAntiPlagiarismService {
    String generateAccessKey(Integer slotId, Integer type);

    Boolean isAccessKeyValid(String accessKey);
}
