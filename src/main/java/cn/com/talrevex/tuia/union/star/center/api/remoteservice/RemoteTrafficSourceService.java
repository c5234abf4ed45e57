/*
 * Declares three ways to classify a traffic source into a TrafficSourceRsp: from the user agent
 * alone, from the referrer alone, or from both.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.TrafficSourceRsp;

@AdvancedFeignClient
public interface RemoteTrafficSourceService {


    TrafficSourceRsp soureFromUa(String userAgent);

    TrafficSourceRsp sourceFromReffer(String reffer);

    TrafficSourceRsp sourceFromUaAndReffer(String userAgent, String reffer);
}
