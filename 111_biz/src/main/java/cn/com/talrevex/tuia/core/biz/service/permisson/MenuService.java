package cn.com.talrevex.tuia.core.biz.service.permisson;

import cn.com.talrevex.tuia.core.biz.domain.permission.MenuDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface MenuService {
    /**
     * Looks up the menus of a single role id.
     */
    List<MenuDO> listByRoleId(Long roleId) throws TuiaCoreException;
}
