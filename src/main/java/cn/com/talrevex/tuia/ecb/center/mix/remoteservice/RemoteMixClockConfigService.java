package cn.com.talrevex.tuia.ecb.center.mix.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.mix.dto.clock.MixClockConfigDTO;

/**
 * This is the remote client for clock-in settings, keyed by activity ID. flushToDb takes that ID
 * as an int, not a Long.
 */
@AdvancedFeignClient
public interface RemoteMixClockConfigService {
    /**
     * 获取打卡配置
     * @param activityId 活动ID
     * @return 配置信息
     */
    MixClockConfigDTO getConfig(Long activityId);

    /**
     * 保存打卡配置
     * @param config 配置信息
     * @return 结果
     */
    boolean setConfig(MixClockConfigDTO config);

    /**
     * 将配置保存到数据库
     * @param activityId 活动ID
     * @return 结果
     */
    int flushToDb(int activityId);
}
