package cn.com.talrevex.tuia.core.biz.service.permisson;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.permisson.RoleDto;
import cn.com.talrevex.tuia.core.biz.domain.permission.RoleDO;
import cn.com.talrevex.tuia.core.biz.qo.permission.RoleQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface RoleService {
    /**
     * Lists the roles that have one Integer type code.
     */
    List<RoleDO> listByType(Integer type) throws TuiaCoreException;

    Boolean updateStatusToDelete(Long id) throws TuiaCoreException;

    /**
     * The roles the query selects, with their count.
     */
    PageDto<RoleDto> pageQuery(RoleQuery roleQuery) throws TuiaCoreException;

    /**
     * Whether a role of that name and system type, not deleted, exists.
     */
    Boolean doesExist(String roleName, Integer type) throws TuiaCoreException;

    /**
     * Adds a role; returns its id.
     */
    Long insert(String roleName, Integer type) throws TuiaCoreException;

    Boolean updateRoleName(Long id, String roleName, Integer type) throws TuiaCoreException;

    RoleDO get(Long id) throws TuiaCoreException;
}
