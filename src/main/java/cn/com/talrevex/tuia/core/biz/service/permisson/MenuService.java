/*
 * Declares reads of MenuDO menus by one role, by several roles, by an Integer type or by menu ids.
 * There are two id-based reads, one of which keeps only third-level menus, and every read can
 * throw TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.service.permisson;

import cn.com.talrevex.tuia.core.biz.domain.permission.MenuDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface MenuService {
    List<MenuDO> listByRoleId(Long roleId) throws TuiaCoreException;

    List<MenuDO> listByType(Integer type) throws TuiaCoreException;

    List<MenuDO> listByIds(List<Long> ids) throws TuiaCoreException;

    /**
     * Of the given menus, those of the third level.
     */
    List<MenuDO> listThirdLevelByIds(List<Long> ids) throws TuiaCoreException;

    List<MenuDO> listByRoleIds(List<Long> roleIds) throws TuiaCoreException;
}
