/*
 * Returns the roles of a given type to remote callers. It delegates to RoleService, translates
 * each result to RoleDto and wraps the list in a success DubboResult.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.permisson;

import cn.com.talrevex.tuia.core.api.dto.permisson.RoleDto;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteRoleService;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.RoleService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 角色数据服务
 **/
@RestController
public class RemoteRoleServiceImpl extends RemoteBaseService implements RemoteRoleService {

    @Resource
    private RoleService roleService;

    @Override
    public DubboResult<List<RoleDto>> listByType(Integer type) {
        try {
            // The type value is passed through as given. Any exception from the lookup or the
            // translation is logged at info level without the type and returned as the inherited
            // exceptionFailure result.
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(roleService.listByType(type), RoleDto.class));
        } catch (Exception e) {
            logger.info("RemoteRoleService.listByType error");
            return exceptionFailure(e);
        }
    }

}
