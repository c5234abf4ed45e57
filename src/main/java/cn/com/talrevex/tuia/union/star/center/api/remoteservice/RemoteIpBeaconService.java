/*
 * Declares one lookup that returns IP details as an IpBeaconRsp for an address string.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.IpBeaconRsp;

@AdvancedFeignClient
public interface RemoteIpBeaconService {

    IpBeaconRsp findIpInfo(String ipAddress);
}
