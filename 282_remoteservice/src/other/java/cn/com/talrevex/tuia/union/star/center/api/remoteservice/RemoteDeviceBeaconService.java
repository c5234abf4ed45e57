/*
 * Declares one client call that looks up device details for an IP address string and returns them
 * as a DeviceBeaconRsp.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.DeviceBeaconRsp;

/**
 * @description: 设备信息
 */
@AdvancedFeignClient
public interface RemoteDeviceBeaconService {


    DeviceBeaconRsp getDeviceBeaconInfo(String ipAddress);

}
