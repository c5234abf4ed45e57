/*
 * Declares the remote contract for system configuration entries keyed by string: reading one
 * entry, updating or inserting a SystemConfigDto, and reading all values at once.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import java.util.Map;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

public interface RemoteSystemConfigBackendService {

    /**
     * 根据key获取系统配置dto 可以获取值 或者 开关状态
     * @param key
     * @return
     */
    DubboResult<SystemConfigDto> getSystemConfig(String key);

    /**
     * 更新配置项
     * @param systemConfigDto
     * @return
     */
    DubboResult<Integer> updateSystemConfig(SystemConfigDto systemConfigDto);

    /**
     * Returns only the values, as a String-to-String map, unlike getSystemConfig, which returns
     * the whole dto.
     */
    DubboResult<Map<String,String>> getAllSystemConfigValueMap();

    DubboResult<Integer> insertSystemConfig(SystemConfigDto systemConfigDto);
}
