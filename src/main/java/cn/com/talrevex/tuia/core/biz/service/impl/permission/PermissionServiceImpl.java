/*
 * Looks up menu or interface ids for a list of permission ids by delegating to PermissionDAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.permission;

import cn.com.talrevex.tuia.core.biz.dao.permission.PermissionDAO;
import cn.com.talrevex.tuia.core.biz.qo.permission.PermissionQuery;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.permisson.PermissionService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class PermissionServiceImpl extends BaseService implements PermissionService {

    @Resource
    private PermissionDAO permissionDAO;

    @Override
    public List<Long> listMenuIdsByIds(List<Long> ids) throws TuiaCoreException {
        return permissionDAO.listMenuIdsByIds(ids);
    }

    @Override
    public List<Long> listInterfaceIdsByIds(List<Long> ids, Integer type) throws TuiaCoreException {
        // An empty list returns an immutable empty list without a query; a null list throws
        // NullPointerException here.
        if (ids.isEmpty()) {
            return Collections.emptyList();
        }
        // Ids and type travel to the DAO wrapped in a PermissionQuery, the same query form the
        // interface URL service builds.
        PermissionQuery permissionQuery = new PermissionQuery();
        permissionQuery.setIds(ids);
        permissionQuery.setType(type);
        return permissionDAO.listInterfaceIdsByIds(permissionQuery);
    }
}
