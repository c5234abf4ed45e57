/*
 * Declares a lookup of RoleDO records by an Integer role type, which may throw TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.permisson;

import cn.com.talrevex.tuia.core.biz.domain.permission.RoleDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface RoleDAO {
    List<RoleDO> listByType(Integer roleType) throws TuiaCoreException;
}
