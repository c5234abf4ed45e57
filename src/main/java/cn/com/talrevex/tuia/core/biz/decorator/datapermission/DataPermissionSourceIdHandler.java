package cn.com.talrevex.tuia.core.biz.decorator.datapermission;

import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 数据权限 - 权限操作类处理
 */
public interface DataPermissionSourceIdHandler {

    /**
     * 数据权限 - 权限操作类处理
     * @param mngAccountId 管理员id
     * @param sourceTypeEnum 对应表类型
     * @return
     * @throws TuiaCoreException
     */
    List<Long> getIdsHandler(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException;
}
