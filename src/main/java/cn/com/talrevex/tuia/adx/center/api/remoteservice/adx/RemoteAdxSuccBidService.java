/*
 * Declares a remote contract for recording and reading what was served after a successful ADX bid.
 * Both Redis methods are deprecated, which leaves saveToDB and getAdxSuccBidInfo as the current
 * pair.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdxSuccBidInfo;

/**
 * @description：投放成功素材
 */
@AdvancedFeignClient
public interface RemoteAdxSuccBidService {


    /**
     * Looks a record up by the ADX request id instead of the key string used by
     * getAdxSuccBidInfoFromRedis.
     */
    AdxSuccBidInfo getAdxSuccBidInfo(String adxReqId);

    /**
     * 根据 推广id ADX类型id 广告位id 查询当前投放素材信息
     */
    @Deprecated
    AdxSuccBidInfo getAdxSuccBidInfoFromRedis(String key);

    /**
     * 根据 查询当前投放素材信息 插入 redis
     */
    @Deprecated
    boolean saveToRedis(AdxSuccBidInfo adxSuccBidInfo);

    /**
     * 将ADX请求的请求信息插入数据库中
     */
    boolean saveToDB(AdxSuccBidInfo adxSuccBidInfo);
}
