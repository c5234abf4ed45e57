package cn.com.talrevex.tuia.core.biz.service.permisson;

import cn.com.talrevex.tuia.core.biz.domain.permission.RoleDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface RoleService {
    /**
     * Lists the roles that have one Integer type code.
     */
    List<RoleDO> listByType(Integer type) throws TuiaCoreException;
}
