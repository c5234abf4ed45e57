/*
 * Remote client interface that asks a service for an integer count by code and advertiser user id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteApiSlotStatistics {

    Integer selectApiSlotCount(String code,Long advertUserId);
}
