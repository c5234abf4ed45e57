/*
 * A serializable bean holding a device id and an ISP name as plain strings, filled through
 * setters; both stay null until set.
 */
package cn.com.talrevex.tuia.union.star.center.api.remoteservice.domain.rsp;

import java.io.Serializable;

/**
 * @description: 设备信息
 */
public class DeviceBeaconRsp implements Serializable{

    //设备id
    private String deviceId;

    //运营商
    private String isp;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getIsp() {
        return isp;
    }

    public void setIsp(String isp) {
        this.isp = isp;
    }
}
