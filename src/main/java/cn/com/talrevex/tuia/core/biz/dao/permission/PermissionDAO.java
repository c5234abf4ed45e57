package cn.com.talrevex.tuia.core.biz.dao.permission;

import cn.com.talrevex.tuia.core.biz.qo.permission.PermissionQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 权限ID
 */
public interface PermissionDAO {

    /**
     * 根据按钮ids查询出菜单ids
     * @param permissionIds 按钮ids
     * @return 菜单ids
     * @throws TuiaCoreException
     */
    public List<Long> listMenuIdsByIds(List<Long> permissionIds) throws TuiaCoreException;

    /**
     * 根据ids查询接口ids
     * @param permissionQuery 查询条件
     * @return 接口ids
     * @throws TuiaCoreException
     */
    public List<Long> listInterfaceIdsByIds(PermissionQuery permissionQuery)  throws TuiaCoreException;
}
