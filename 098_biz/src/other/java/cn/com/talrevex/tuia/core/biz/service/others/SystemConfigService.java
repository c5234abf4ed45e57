/*
 * Declares the system configuration operations: fetching one entry by code, loading all values
 * into a map, inserting an entry, and updating one either alone or together with a separate
 * content string.
 */
package cn.com.talrevex.tuia.core.biz.service.others;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Map;

public interface SystemConfigService {

    SystemConfigDto getSystemConfig(String code);

    int updateSystemConfig(SystemConfigDto dto) throws TuiaCoreException;

    int updateSystemConfigAndSetZk(SystemConfigDto systemConfigDto, String content);

    Map<String, String> getAllSystemConfigValueMap();

    int insertSystemConfig(SystemConfigDto systemConfigDto) throws Exception;
}
