/*
 * Maps permission ids to menu ids, and a PermissionQuery to interface ids. Both outputs are
 * List<Long>, matching the inputs of MenuDAO.listByIds and InterfaceUrlDAO.listUrlsByIds, so
 * results can be passed straight on. Two no-argument void methods take no input and return
 * nothing.
 */
package cn.com.talrevex.tuia.core.biz.dao.permisson;

import cn.com.talrevex.tuia.core.biz.qo.permission.PermissionQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface PermissionDAO {
    /**
     * 查询该用户下的所有菜单id
     *
     * @param permissionIds
     * @return
     */
    List<Long> listMenuIdsByIds(List<Long> permissionIds) throws TuiaCoreException;

    /**
     * 查询该用户下的所有接口id
     *
     * @param query
     * @return
     */
    List<Long> listInterfaceIdsByIds(PermissionQuery query) throws TuiaCoreException;
    /**
     * Takes no arguments and returns nothing, so a caller learns of an outcome only through an
     * exception.
     */
    public void initSaleMainRole();
    public void addGetSaleManInterface();

}
