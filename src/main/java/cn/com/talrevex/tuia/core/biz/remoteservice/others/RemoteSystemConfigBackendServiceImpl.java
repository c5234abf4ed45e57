/*
 * Exposes SystemConfigService reads and writes as DubboResult calls. Each method wraps the
 * service's return value with DubboResult.successResult. On any exception it logs the method name,
 * plus the key or config where there is one, at info level, and returns the failure result that
 * RemoteBaseService.exceptionFailure builds from the exception.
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

    @Override
    public DubboResult<SystemConfigDto> getSystemConfig(String tuiaKey) {
        try {

            return DubboResult.successResult(systemConfigService.getSystemConfig(tuiaKey));
        } catch (Exception e) {
            logger.info("RemoteSystemConfigBackendService.getSystemConfig error the param=[{}]", tuiaKey);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Map<String, String>> getAllSystemConfigValueMap() {
        try {

            // The service's map is returned as is inside the success result.
            return DubboResult.successResult(systemConfigService.getAllSystemConfigValueMap());
        } catch (Exception e) {
            logger.info("RemoteSystemConfigBackendService.getAllSystemConfigValueMap error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> updateSystemConfig(SystemConfigDto config) {
        try {

            // The Integer count comes from the service unchanged, so a count of 0 still arrives as
            // a success.
            return DubboResult.successResult(systemConfigService.updateSystemConfig(config));
        } catch (Exception e) {
            logger.info("RemoteSystemConfigBackendService.updateSystemConfig error the param=[{}]", config);
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<Integer> insertSystemConfig(SystemConfigDto config) {
        try {

            // Like the update, a successful call carries whatever count the service returns, and
            // only an exception yields a failure result.
            return DubboResult.successResult(systemConfigService.insertSystemConfig(config));
        } catch (Exception e) {
            logger.info("RemoteSystemConfigBackendService.insertSystemConfig error the param=[{}]", config);
            return exceptionFailure(e);
        }
    }
}
