/*
 * Declares access to system configuration entries: fetching one entry by key, fetching all,
 * updating and inserting. Every method except the single lookup may throw TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.others;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface SystemConfigDAO {

    public SystemConfigDto getSystemConfig(String key);

    public int updateSystemConfig(SystemConfigDto systemConfigDto)throws TuiaCoreException;

    public List<SystemConfigDto> getAllSystemConfig()throws TuiaCoreException;

    public int insertSystemConfig(SystemConfigDto configDto)throws TuiaCoreException;
}
