/*
 * Remote contract for a device store queried in batches: by device ids, by device ids plus an
 * extra-info key, and by client parameter hashes. Each read returns either a string map or a list
 * of order DTOs, and each read has a matching insert.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.DeviceApiOrderDto;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

@AdvancedFeignClient
public interface RemoteReposityDeviceApiService {

    Map<String, String> queryReposityDeviceApiByDeviceId(List<String> deviceIds);

    /**
     * Variant that adds an extInfoKey to the read; its insert stores a JSONObject of extra info.
     */
    Map<String, String> queryReposityDeviceApiByDeviceIdH2(String extInfoKey, List<String> deviceIds);

    void insertReposityDeviceApiDeviceId(String deviceId, String description);

    void insertReposityDeviceApiDeviceIdH2(String deviceId, String description, JSONObject extraInfo);

    Map<String, String> queryReposityDeviceByUaIp(List<String> clientParamHash);

    void insertReposityDeviceApiUaIp(String hashKey, String description);

    /**
     * List-returning variant; its insert takes a whole list through
     * insertReposityDeviceApiUaIpNew.
     */
    List<DeviceApiOrderDto> queryReposityDeviceByUaIpNew(List<String> clientParamHash);

    void insertReposityDeviceApiUaIpNew(List<DeviceApiOrderDto> deviceApiOrderDtos);
}
