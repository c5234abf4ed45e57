/*
 * Triggers an update of the IP library through IpLibraryService and reports its boolean result as
 * a DubboResult.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.others;

import cn.com.talrevex.tuia.core.api.remoteservice.RemoteIpLibraryService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.others.IpLibraryService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteIpLibraryServiceImpl extends RemoteBaseService implements RemoteIpLibraryService {

    @Resource
    private IpLibraryService ipLibraryService;

    /**
     * Unlike the other remote services, it logs a failure at error level and without arguments
     * before returning exceptionFailure.
     */
    @Override
    public DubboResult<Boolean> update() {
        try {
            return DubboResult.successResult(ipLibraryService.update());
        } catch (Exception e) {
            logger.error("RemoteIpLibraryService.update error");
            return exceptionFailure(e);
        }
    }
}
