/*
 * Remote contract for key-based system configuration: delete, read or insert-or-update an entry by
 * key, read a single value as a String, or fetch all entries.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.tuia.ssp.center.api.dto.SystemConfigDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

public interface RemoteSystemConfigService {
    DubboResult<Boolean> deleteByKey(String key);

    DubboResult<Boolean> insertOrUpdateSelective(SystemConfigDto systemConfigDto);

    DubboResult<SystemConfigDto> selectByKey(String key);

    DubboResult<String> selectTuiaValueByKey(String key);

    DubboResult<List<SystemConfigDto>> selectAll();
}
