/*
 * Declares two remote Feign lookups of device beacon data: carrier details by device MD5, and
 * network environment details by oneId and device identifiers carried in DeviceBeaconReq.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.req.DeviceBeaconReq;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.DeviceBeaconRsp;
import cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp.IpDeviceBeaconRsp;

@AdvancedFeignClient
public interface RemoteDeviceBeaconService {

    /**
     * 获取设备宝石运营商信息
     */
    DeviceBeaconRsp getDeviceBeaconInfo(String deviceMd5);

    /**
     * 根据设备号查询设备宝石网络环境信息
     */
    IpDeviceBeaconRsp getIspByOneIdAndDeviceId(DeviceBeaconReq req);

}
