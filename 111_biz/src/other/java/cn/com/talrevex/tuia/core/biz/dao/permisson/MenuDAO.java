/*
 * Declares a batch lookup of MenuDO records by menu id, which may throw TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.permisson;

import cn.com.talrevex.tuia.core.biz.domain.permission.MenuDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface MenuDAO {
    List<MenuDO> listByIds(List<Long> menuIds) throws TuiaCoreException;
}
