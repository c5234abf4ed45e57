/*
 * Declares a remote client contract for system configuration entries addressed by key: fetch one,
 * fetch every value as a key-to-value map, update, or insert, each result wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Map;

@AdvancedFeignClient
public interface RemoteSystemConfigBackendService {

    DubboResult<SystemConfigDto> getSystemConfig(String configKey);

    DubboResult<Map<String,String>> getAllSystemConfigValueMap();

    DubboResult<Integer> updateSystemConfig(SystemConfigDto systemConfigDto);

    DubboResult<Integer> insertSystemConfig(SystemConfigDto systemConfigDto);
}
