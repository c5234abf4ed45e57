/*
 * Implements role listing, paging, existence check, insert, rename, marked deletion and lookup
 * over RoleDAO. Updates report success only when exactly one row changed. Insert builds a RoleDO
 * and returns the id read from it after the DAO call.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.permission;

import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.permisson.RoleDto;
import cn.com.talrevex.tuia.core.biz.dao.permission.RoleDAO;
import cn.com.talrevex.tuia.core.biz.domain.permission.RoleDO;
import cn.com.talrevex.tuia.core.biz.qo.permission.RoleQuery;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.RoleService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * Roles of the back-office systems, read and written through RoleDAO. A deleted role is only
 * marked so; it no longer counts as existing.
 */
@Service
public class RoleServiceImpl extends BaseService implements RoleService {

    @Resource
    private RoleDAO roleDAO;

    @Override
    public List<RoleDO> listByType(Integer type) throws TuiaCoreException {
        return roleDAO.listByType(type);
    }

    @Override
    public Boolean updateStatusToDelete(Long id) throws TuiaCoreException {
        // True only for exactly one updated row, so an unknown id gives 0 and therefore false.
        return roleDAO.updateStatusToDelete(id) == 1;
    }

    @Override
    public PageDto<RoleDto> pageQuery(RoleQuery roleQuery) throws TuiaCoreException {
        // The rows come from list, and the total comes from a separate count run with the same
        // query.
        List<RoleDto> roles = BeanTranslateUtil.translateListObject(roleDAO.list(roleQuery), RoleDto.class);
        // The third argument is the size of the page returned, not the total. For example, a count
        // of 35 with 10 rows returned gives (35, rows, 10).
        return new PageDto<>(roleDAO.count(roleQuery), roles, roles.size());
    }

    @Override
    public Boolean doesExist(String roleName, Integer type) throws TuiaCoreException {
        RoleQuery roleQuery = new RoleQuery();
        roleQuery.setRoleName(roleName);
        roleQuery.setRoleType(type);
        // Roles marked deleted are left out, so a name held only by deleted roles counts as free.
        roleQuery.setIsDelete(false);
        return roleDAO.count(roleQuery) > 0;
    }

    @Override
    public Long insert(String roleName, Integer type) throws TuiaCoreException {
        RoleDO roleDO = new RoleDO();
        roleDO.setRoleName(roleName);
        roleDO.setRoleType(type);
        roleDO.setIsDelete(false);
        roleDAO.insert(roleDO);
        // The insert's own return value is ignored. The id is read from the fresh roleDO, so it is
        // set only if the DAO writes it onto that object.
        return roleDO.getId();
    }

    @Override
    public Boolean updateRoleName(Long id, String roleName, Integer type) throws TuiaCoreException {
        // Only id, name and type are set, and isDelete is left unset for updateRoleName.
        RoleDO roleDO = new RoleDO();
        roleDO.setId(id);
        roleDO.setRoleName(roleName);
        roleDO.setRoleType(type);
        return roleDAO.updateRoleName(roleDO) == 1;
    }

    @Override
    public RoleDO get(Long id) throws TuiaCoreException {
        return roleDAO.get(id);
    }
}
