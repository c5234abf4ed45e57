/*
 * Declares the remote contract for back-office roles, marked with AdvancedFeignClient. It covers
 * listing by type, paged query, lookup by id, creation, renaming and marking a role deleted.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.permisson;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.permisson.RoleDto;
import cn.com.talrevex.tuia.core.api.dto.req.permission.ReqPageQueryRoleDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 后台-角色表（角色表）(ROLE)服务接口
 */
@AdvancedFeignClient
public interface RemoteRoleService {

    DubboResult<List<RoleDto>> listByType(Integer type);

    DubboResult<Boolean> updateStatusToDelete(Long id);

    DubboResult<PageDto<RoleDto>> pageQuery(ReqPageQueryRoleDto req);

    DubboResult<Boolean> doesExist(String roleName,Integer systemType);

    /**
     * Takes the same roleName and systemType pair that doesExist checks, so a caller can test for
     * a clash before inserting. The new role comes back as a Long.
     */
    DubboResult<Long> insert(String roleName, Integer systemType);

    DubboResult<Boolean> updateRoleName(Long id, String roleName,Integer systemType);

    DubboResult<RoleDto> get(Long id);
}
