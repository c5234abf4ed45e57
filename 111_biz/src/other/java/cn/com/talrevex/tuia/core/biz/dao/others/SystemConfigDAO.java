/*
 * Reads configuration entries one at a time by key or all at once, and updates one entry from a
 * SystemConfigDto.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface SystemConfigDAO {

    /**
     * Unlike the other two methods, this lookup declares no checked TuiaCoreException.
     */
    SystemConfigDto getSystemConfig(String key);

    int updateSystemConfig(SystemConfigDto systemConfigDto)throws TuiaCoreException;

    List<SystemConfigDto> getAllSystemConfig()throws TuiaCoreException;

}
