// Stand-in for the maker's online-data service client: a device's data by resource, and its
// effect targets for filtering.
package cn.com.talrevex.bigdata.online.service.api.remoteservice;

import cn.com.talrevex.bigdata.online.service.api.dto.DeviceFilterDto;
import cn.com.talrevex.bigdata.online.service.api.dto.ResourceDataDto;
import cn.com.talrevex.bigdata.online.service.api.form.DeviceResourceForm;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDeviceResourceService {

    List<ResourceDataDto> getResourceData(DeviceResourceForm form);

    DeviceFilterDto getDeviceFilterData(DeviceResourceForm form);
}
