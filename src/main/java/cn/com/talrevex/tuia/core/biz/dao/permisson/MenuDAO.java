/*
 * Loads MenuDO records for a list of ids and declares TuiaCoreException; it also has a
 * no-argument, no-result method.
 */
package cn.com.talrevex.tuia.core.biz.dao.permisson;

import cn.com.talrevex.tuia.core.biz.domain.permission.MenuDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface MenuDAO {

    /**
     * 获取所有的菜单信息
     * @param ids
     * @return
     */
    List<MenuDO> listByIds(List<Long> ids) throws TuiaCoreException;

    public void addGetSaleManInterface();
}
