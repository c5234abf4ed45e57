package cn.com.talrevex.tuia.core.biz.service.others;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Map;

/** 
 * 系统配置服务
 */
public interface SystemConfigService {
	/**
	 * 获取系统配置信息
	 * @param key 系统参数
	 * @return SystemConfigDto
	 */
	SystemConfigDto getSystemConfig(String key);
	
	/**
	 * 更新系统配置
	 * @param systemConfig
	 * @return
	 */
	int updateSystemConfig(SystemConfigDto systemConfig) throws TuiaCoreException;
	
	/**
	 * 更新系统配置,并发布zk
	 * @param systemConfig
	 * @param path - zk 通知节点
	 * @return
	 */
	int updateSystemConfigAndSetZk(SystemConfigDto systemConfig, String path);
	
	/**
	 * Returns all config values as a plain string map; unlike updateSystemConfig, neither this nor
	 * updateSystemConfigAndSetZk declares TuiaCoreException.
	 */
	Map<String, String> getAllSystemConfigValueMap();

    int insertSystemConfig(SystemConfigDto systemConfigDto) throws Exception;
}
