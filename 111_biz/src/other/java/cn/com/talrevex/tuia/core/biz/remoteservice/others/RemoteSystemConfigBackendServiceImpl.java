/*
 * Gives remote callers read and update access to system configuration by delegating each call to
 * SystemConfigService. Every call runs in a try block; on any exception it logs the argument at
 * info level and returns the inherited exceptionFailure result instead of throwing.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteSystemConfigBackendService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.others.SystemConfigService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteSystemConfigBackendServiceImpl extends RemoteBaseService implements RemoteSystemConfigBackendService {

    @Autowired
    private SystemConfigService systemConfigService;

    /**
     * Fetches a single configuration entry by its tuiaKey.
     */
    @Override
    public DubboResult<SystemConfigDto> getSystemConfig(String tuiaKey) {
        try {
            return DubboResult.successResult(systemConfigService.getSystemConfig(tuiaKey));
        } catch (Exception e) {
            logger.info("RemoteSystemConfigBackendService.getSystemConfig error the param=[{}]",tuiaKey);
            return exceptionFailure(e);
        }
    }

    /**
     * Returns every configuration value at once as a String-to-String map, as SystemConfigService
     * builds it.
     */
    @Override
    public DubboResult<Map<String, String>> getAllSystemConfigValueMap() {
        try {
            return DubboResult.successResult(systemConfigService.getAllSystemConfigValueMap());
        } catch (Exception e) {
            logger.info("RemoteSystemConfigBackendService.getAllSystemConfigValueMap error");
            return exceptionFailure(e);
        }
    }

    /**
     * Returns the Integer that updateSystemConfig gives, wrapped in a success result.
     */
    @Override
    public DubboResult<Integer> updateSystemConfig(SystemConfigDto config) {
        try {
            return DubboResult.successResult(systemConfigService.updateSystemConfig(config));
        } catch (Exception e) {
            logger.info("RemoteSystemConfigBackendService.updateSystemConfig error the param=[{}]",config);
            return exceptionFailure(e);
        }
    }

}
