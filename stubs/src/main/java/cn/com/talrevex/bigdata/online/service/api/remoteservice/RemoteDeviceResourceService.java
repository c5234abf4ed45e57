// Stand-in for the maker's online-data service client: a device's data by resource.
package cn.com.talrevex.bigdata.online.service.api.remoteservice;

import cn.com.talrevex.bigdata.online.service.api.dto.ResourceDataDto;
import cn.com.talrevex.bigdata.online.service.api.form.DeviceResourceForm;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDeviceResourceService {

    List<ResourceDataDto> getResourceData(DeviceResourceForm form);
}
