/*
 * Reads one system config by category key or all configs, and updates a config from a
 * SystemConfigDto.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface SystemConfigDAO {


	/**
	 * Declares no TuiaCoreException, unlike the other two methods.
	 */
	public SystemConfigDto getSystemConfig(String cateKey)   ;

	public int updateSystemConfig(SystemConfigDto systemConfigDto) throws TuiaCoreException;

	public List<SystemConfigDto> getAllSystemConfig() throws TuiaCoreException;


}
