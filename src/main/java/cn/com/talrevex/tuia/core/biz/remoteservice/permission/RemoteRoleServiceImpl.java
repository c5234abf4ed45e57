/*
 * Serves role management to remote callers, covering listing, paged queries, existence checks,
 * creation, renaming, soft deletion and fetching by id. Each method calls RoleService, converts
 * entity results to RoleDto with BeanTranslateUtil where the service does not return DTOs, and
 * wraps them in a success result. Any exception is logged by method name only and returned as a
 * failed result through exceptionFailure.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.permission;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.permisson.RoleDto;
import cn.com.talrevex.tuia.core.api.dto.req.permission.ReqPageQueryRoleDto;
import cn.com.talrevex.tuia.core.api.remoteservice.permisson.RemoteRoleService;
import cn.com.talrevex.tuia.core.biz.qo.permission.RoleQuery;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.RoleService;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RestController;

@RestController
public class RemoteRoleServiceImpl extends RemoteBaseService implements RemoteRoleService {

    /**
     * The sole dependency; every method below goes through it.
     */
    @Resource
    private RoleService roleService;

    /**
     * Converts the service's roles of the given type into a list of RoleDto objects.
     */
    @Override
    public DubboResult<List<RoleDto>> listByType(Integer type) {
        try {
            return DubboResult.successResult(BeanTranslateUtil.translateListObject(roleService.listByType(type),RoleDto.class));
        } catch (Exception e) {
            logger.info("RemoteRoleService.listByType error");
            return exceptionFailure(e);
        }
    }

    /**
     * The name implies a status change rather than removal of the row. The Boolean comes from the
     * service.
     */
    @Override
    public DubboResult<Boolean> updateStatusToDelete(Long id) {
        try {
            return DubboResult.successResult(roleService.updateStatusToDelete(id));
        } catch (Exception e) {
            logger.info("RemoteRoleService.delete error");
            return exceptionFailure(e);
        }
    }

    /**
     * Builds a RoleQuery from the request instead of copying it whole.
     */
    @Override
    public DubboResult<PageDto<RoleDto>> pageQuery(ReqPageQueryRoleDto queryRoleDto) {
        try {
            RoleQuery roleQuery = new RoleQuery();
            // Only isDelete and roleType are read from the request, and nothing else in it reaches
            // the query.
            roleQuery.setIsDelete(queryRoleDto.getIsDelete());
            roleQuery.setRoleType(queryRoleDto.getRoleType());
            // The service already returns a PageDto of RoleDto, so no translation step is needed.
            return DubboResult.successResult(roleService.pageQuery(roleQuery));
        } catch (Exception e) {
            logger.info("RemoteRoleService.delete error");
            return exceptionFailure(e);
        }
    }

    /**
     * Returns the service's answer on whether a role with this name and type exists. Calling it
     * before insert or updateRoleName is left to the caller.
     */
    @Override
    public DubboResult<Boolean> doesExist(String roleName, Integer type) {
        try {
            return DubboResult.successResult(roleService.doesExist(roleName,type));
        } catch (Exception e) {
            logger.info("RemoteRoleService.doesExist error");
            return exceptionFailure(e);
        }
    }

    /**
     * Returns the Long produced by the service's insert for the new role.
     */
    @Override
    public DubboResult<Long> insert(String roleName, Integer type) {
        try {
            return DubboResult.successResult(roleService.insert(roleName,type));
        } catch (Exception e) {
            logger.info("RemoteRoleService.insert error");
            return exceptionFailure(e);
        }
    }

    /**
     * Passes id, new name and type together, so any checks that use the type happen in the
     * service.
     */
    @Override
    public DubboResult<Boolean> updateRoleName(Long roleId, String roleName, Integer type) {
        try {
            return DubboResult.successResult(roleService.updateRoleName(roleId,roleName,type));
        } catch (Exception e) {
            logger.info("RemoteRoleService.updateRoleName error");
            return exceptionFailure(e);
        }
    }

    /**
     * Uses translateObject for the single result, in contrast to the list translation the other
     * queries use.
     */
    @Override
    public DubboResult<RoleDto> get(Long id) {
        try {
            return DubboResult.successResult(BeanTranslateUtil.translateObject(roleService.get(id), RoleDto.class));
        } catch (Exception e) {
            logger.info("RemoteRoleService.get error");
            return exceptionFailure(e);
        }
    }
}
