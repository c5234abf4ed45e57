/*
 * Declares persistence for DataPermissionDO records tied to a source id and a
 * DataPermissonSourceTypeEnum. It covers single and batch insert and update, lookups by one or
 * several source ids, and filtered listing by a DataPermissionQuery or by an example record. Six
 * of the nine methods declare TuiaCoreException, while selectBySourceIdsAndSourceType, list and
 * selectByCondition declare no checked exception.
 */
package cn.com.talrevex.tuia.core.biz.dao.permisson;

import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.qo.permission.DataPermissionQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface DataPermissonDAO {

    /**
     * Returns a Long rather than a row count, and its meaning is set by the implementation.
     */
    Long insert(DataPermissionDO dataPermissionDO) throws TuiaCoreException;

    Boolean update(DataPermissionDO dataPermissionDO) throws TuiaCoreException;

    DataPermissionDO selectBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum fromTypeEnum) throws TuiaCoreException;

    List<Long> selectSourceIds(Long sourceId, DataPermissonSourceTypeEnum fromTypeEnum) throws TuiaCoreException;

    List<DataPermissionDO> selectBySourceIdsAndSourceType(List<Long> sourceId, DataPermissonSourceTypeEnum fromTypeEnum);

    Boolean batchInsert(List<DataPermissionDO> dataPermissionDOS) throws TuiaCoreException;

    Boolean batchUpdate(List<DataPermissionDO> dataPermissions) throws TuiaCoreException;

    List<DataPermissionDO> list(DataPermissionQuery query);

    List<DataPermissionDO> selectByCondition(DataPermissionDO dataPermissionDO);
}
