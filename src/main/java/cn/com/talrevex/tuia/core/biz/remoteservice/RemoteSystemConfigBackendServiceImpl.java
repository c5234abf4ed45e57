/*
 * Lets remote callers read and update system configuration by delegating to SystemConfigService.
 * Results are wrapped in a DubboResult, and any exception becomes a failure result after the key
 * or config is logged.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteSystemConfigBackendService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.SystemConfigService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import org.springframework.beans.factory.annotation.Autowired;

public class RemoteSystemConfigBackendServiceImpl extends RemoteBaseService
		implements RemoteSystemConfigBackendService {

	@Autowired
	private SystemConfigService systemConfigService;

	/**
	 * Looks up the single configuration stored under tuiaKey.
	 */
	@Override
	public DubboResult<SystemConfigDto> getSystemConfig(String tuiaKey) {
		try{
			return DubboResult.successResult(systemConfigService.getSystemConfig(tuiaKey));
			}catch (Exception e) {
				logger.info("RemoteSystemConfigBackendService.getSystemConfig error the param=[{}]",tuiaKey);
				 return exceptionFailure(e);
		}
	
	}

	/**
	 * Returns the integer that the service reports for the update, unchanged.
	 */
	@Override
	public DubboResult<Integer> updateSystemConfig(SystemConfigDto config) {
		try{
			return DubboResult.successResult(systemConfigService.updateSystemConfig(config));
			}catch (Exception e) {
				logger.info("RemoteSystemConfigBackendService.updateSystemConfig error the param=[{}]",config);
				 return exceptionFailure(e);
		}
	
	}



}
