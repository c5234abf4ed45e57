/*
 * Resolves roles to interface URLs through a chain of three lookups: role to permission ids,
 * permission ids filtered by type to interface ids, then interface ids to URL strings. Each step
 * returns an immutable empty list as soon as its ids come back empty, so the next query never runs
 * with an empty id list. The two role methods differ only in taking one role id or a list of them.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.permission;

import cn.com.talrevex.tuia.core.biz.dao.permission.InterfaceUrlDAO;
import cn.com.talrevex.tuia.core.biz.dao.permission.PermissionDAO;
import cn.com.talrevex.tuia.core.biz.dao.permission.PermissionRoleDAO;
import cn.com.talrevex.tuia.core.biz.qo.permission.PermissionQuery;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.InterfaceUrlService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class InterfaceUrlServiceImpl extends BaseService implements InterfaceUrlService {

    @Resource
    private InterfaceUrlDAO interfaceUrlDAO;

    /**
     * Supplies the middle step, filtering permission ids by type through a PermissionQuery.
     */
    @Resource
    private PermissionDAO permissionDAO;

    /**
     * Supplies the first step, role ids to permission ids.
     */
    @Resource
    private PermissionRoleDAO permissionRoleDAO;

    @Override
    public List<String> listUrlsByIds(List<Long> ids) throws TuiaCoreException {
        // Unlike the role methods, this passes the id list through with no empty check.
        return interfaceUrlDAO.listUrlsByIds(ids);
    }

    @Override
    public List<String> listUrlsByRoleIds(List<Long> roleIds, Integer type) throws TuiaCoreException {
        List<Long> permissionIds = permissionRoleDAO.listPermissionIdsByRoleIds(roleIds);
        if (permissionIds.isEmpty()) {
            return Collections.emptyList();
        }
        PermissionQuery permissionQuery = new PermissionQuery();
        // The type is set on the query as given by the caller.
        permissionQuery.setType(type);
        permissionQuery.setIds(permissionIds);
        List<Long> interfaceIds = permissionDAO.listInterfaceIdsByIds(permissionQuery);
        if (interfaceIds.isEmpty()) {
            return Collections.emptyList();
        }
        return interfaceUrlDAO.listUrlsByIds(interfaceIds);
    }

    @Override
    public List<String> listUrlsByRoleId(Long roleId, Integer type) throws TuiaCoreException {
        List<Long> permissionIds = permissionRoleDAO.listPermissionIdsByRoleId(roleId);
        if (permissionIds.isEmpty()) {
            return Collections.emptyList();
        }

        PermissionQuery permissionQuery = new PermissionQuery();
        permissionQuery.setType(type);
        permissionQuery.setIds(permissionIds);
        List<Long> interfaceIds = permissionDAO.listInterfaceIdsByIds(permissionQuery);
        if (interfaceIds.isEmpty()) {
            return Collections.emptyList();
        }
        return interfaceUrlDAO.listUrlsByIds(interfaceIds);
    }
}
