/*
 * Declares one call that returns a list of broadcast strings for an app id.
 */
package cn.com.talrevex.tuia.news.center.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteWordBroadcastService {

    List<String> getWordBroadacstList(Integer appId);
}
