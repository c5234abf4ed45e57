/*
 * Persistence contract for data-permission records, each keyed by a source id plus a
 * DataPermissonSourceTypeEnum. It offers single and batch inserts, an update, and lookups by one
 * or many source ids. selectSourceIds lists the source ids of one type tied to a management
 * account id, and every method may throw TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.permission;

import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 数据权限
 */
public interface DataPermissionDAO {

    Long insert(DataPermissionDO dataPermissionDO) throws TuiaCoreException;

    Boolean update(DataPermissionDO dataPermissionDO) throws TuiaCoreException;

    DataPermissionDO selectBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceType) throws TuiaCoreException;

    List<Long> selectSourceIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceType) throws TuiaCoreException;

    List<DataPermissionDO> selectBySourceIdsAndSourceType(List<Long>sourceIds, DataPermissonSourceTypeEnum sourceType) throws TuiaCoreException;

    Boolean batchInsert(List<DataPermissionDO> dataPermissionDOList) throws TuiaCoreException;
}
