/*
 * Declares a remote client contract for reading AdxSuccBidInfo by string key and saving it, with
 * each save reporting success as a boolean.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdxSuccBidInfo;

@AdvancedFeignClient
public interface RemoteAdxSuccBidService {

    public AdxSuccBidInfo getAdxSuccBidInfo(String key);

    /**
     * The Redis read and write pair is deprecated; getAdxSuccBidInfo and saveToDB remain
     * undeprecated.
     */
    @Deprecated
    public AdxSuccBidInfo getAdxSuccBidInfoFromRedis(String key);

    @Deprecated
    public boolean saveToRedis(AdxSuccBidInfo adxSuccBidInfo);

    public boolean saveToDB(AdxSuccBidInfo adxSuccBidInfo);

}
