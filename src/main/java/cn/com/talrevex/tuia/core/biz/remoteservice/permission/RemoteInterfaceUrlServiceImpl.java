/*
 * Exposes interface URL lookups by id or role as a REST controller, wrapping each result from
 * InterfaceUrlService in DubboResult.successResult. The logger and exceptionFailure come from
 * RemoteBaseService.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.permission;

import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteInterfaceUrlService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.InterfaceUrlService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

/**
 * Pass-through to InterfaceUrlService. ids, roleIds, roleId and type go on unchanged, and any
 * exception is returned as exceptionFailure(e) instead of being thrown.
 */
@RestController
public class RemoteInterfaceUrlServiceImpl extends RemoteBaseService implements RemoteInterfaceUrlService {

    @Resource
    private InterfaceUrlService interfaceUrlService;

    @Override
    public DubboResult<List<String>> listUrlsByIds(List<Long> ids) {
        try {
            // The service's list is wrapped as it comes back, with no null or empty check here.
            return DubboResult.successResult(interfaceUrlService.listUrlsByIds(ids));
        } catch (Exception e) {
            // No arguments are logged; only the method name marks the failing call.
            logger.info("RemoteInterfaceUrlService.listUrlsByIds error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<String>> listUrlsByRoleIds(List<Long> roleIds,Integer type) {
        try {
            return DubboResult.successResult(interfaceUrlService.listUrlsByRoleIds(roleIds,type));
        } catch (Exception e) {
            // The log call is at info level and does not pass e, so the exception's details reach
            // only the failure result.
            logger.info("RemoteInterfaceUrlService.listUrlsByRoleIds error");
            return exceptionFailure(e);
        }
    }

    @Override
    public DubboResult<List<String>> listUrlsByRoleId(Long roleId,Integer type) {
        try {
            // Single-role form of listUrlsByRoleIds, with type passed through the same way.
            return DubboResult.successResult(interfaceUrlService.listUrlsByRoleId(roleId,type));
        } catch (Exception e) {
            logger.info("RemoteInterfaceUrlService.listUrlsByRoleId error");
            return exceptionFailure(e);
        }
    }
}
