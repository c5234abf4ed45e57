/*
 * Lets remote callers fetch the URL strings linked to a role. listUrlsByRoleId forwards roleId and
 * type unchanged to InterfaceUrlService and wraps the returned list in a success DubboResult. Any
 * exception is logged without the arguments and becomes the inherited exceptionFailure result.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.permisson;

import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteInterfaceUrlService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.InterfaceUrlService;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 接口url的远程调用接口
 **/
@RestController
public class RemoteInterfaceUrlServiceImpl extends RemoteBaseService implements RemoteInterfaceUrlService {

    @Resource
    private InterfaceUrlService interfaceUrlService;


    @Override
    public DubboResult<List<String>> listUrlsByRoleId(Long roleId, Integer type) {
        try {
            return DubboResult.successResult(interfaceUrlService.listUrlsByRoleId(roleId, type));
        } catch (Exception e) {
            logger.info("RemoteInterfaceUrlService.listUrlsByRoleId error");
            return exceptionFailure(e);
        }
    }

}
