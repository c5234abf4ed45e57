/*
 * Remote key-value system configuration: read every entry or one value by key, and
 * update-or-insert a key with its value and description.
 */
package cn.com.talrevex.tuia.ecb.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.api.dto.SystemConfigDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSystemConfigService {
    List<SystemConfigDto> selectAll();
    String selectByKey(String key);

    void updateOrInsertSystemConfig(String key, String value, String des);
}
