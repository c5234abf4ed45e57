/*
 * Declares one remote call that returns an Integer for a string uid.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteUserAdvertDailyService {

    Integer selectOne(String uid);
}
