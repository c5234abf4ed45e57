/*
 * Declares the single operation shared by the base id source and its decorators: given an account
 * and a source type, return a list of ids.
 */
package cn.com.talrevex.tuia.core.biz.decorator.datapermisson;

import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 数据权限获取ids
 */
public interface DataPermissonSourceIdHandler {

    List<Long> getIdsHandler(Long accountId, DataPermissonSourceTypeEnum dataPermissionSourceTypeEnum) throws TuiaCoreException;

}
