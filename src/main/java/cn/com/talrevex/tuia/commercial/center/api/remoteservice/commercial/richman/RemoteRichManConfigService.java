package cn.com.talrevex.tuia.commercial.center.api.remoteservice.commercial.richman;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * 大富翁 config service
 */
@AdvancedFeignClient
public interface RemoteRichManConfigService {


    /**
     * 根据key获取次数
     * @return
     */
    Integer getTimesByKey(String key);

    /**
     * 根据key更新value
     * @param times
     */
    void updateByKey(String key,String times);

    /**
     * 根据key获取激励视频比例
     * @param key
     * @return
     */
    Integer getRewardVideoRatio(String key);

    /**
     * Returns a String, where getTimesByKey and getRewardVideoRatio return an Integer for a key.
     */
    String getValue(String key);
}
