/*
 * Declares one remote call that returns an Integer count for a date string and an id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

/**
 * Describe: api媒体统计服务
 **/
@AdvancedFeignClient
public interface RemoteApiSlotStatisticsService {

    Integer selectApiSlotCount(String curDate, Long id);
}
