// Stand-in for the maker's DMP service client: device tags held by the DMP server.
package cn.com.talrevex.bigdata.dmp.service.api.remoteservice.remoteservice;

import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.AqyAttributeDto;
import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.dto.DeviceTagDto;
import cn.com.talrevex.bigdata.dmp.service.api.remoteservice.form.DMPForm;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

@AdvancedFeignClient
public interface RemoteDMPService {

    /**
     * A JSON object whose values are comma-separated tags.
     */
    String getImeiTag(DMPForm form);

    DeviceTagDto getDevicePkg(DMPForm form);

    DeviceTagDto getDeviceActionData(DMPForm form);

    AqyAttributeDto getAqyAttribute(String deviceId);
}
