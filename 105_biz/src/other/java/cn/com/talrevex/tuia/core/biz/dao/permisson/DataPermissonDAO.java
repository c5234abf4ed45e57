/*
 * Declares data access for data-permission records, each tied to a source id and a
 * DataPermissonSourceTypeEnum. Every lookup except list and selectByCondition takes the source
 * type next to the ids, so the same id can hold separate records per type. Single and batch writes
 * both declare TuiaCoreException, so callers must handle a failed write.
 */
package cn.com.talrevex.tuia.core.biz.dao.permisson;

import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.qo.permission.DataPermissionQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface DataPermissonDAO {

    Long insert(DataPermissionDO dataPermission) throws TuiaCoreException;

    Boolean update(DataPermissionDO dataPermission) throws TuiaCoreException;

    DataPermissionDO selectBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceType) throws TuiaCoreException;

    List<Long> selectSourceIds(Long aeId, DataPermissonSourceTypeEnum sourceType) throws TuiaCoreException;

    /**
     * 主键查询search_limit和sourceIds
     *
     * @param sourceId
     * @param id
     * @return
     */
    List<Long> selectSourceIdsById(Long id, Long sourceId, DataPermissonSourceTypeEnum sourceType);

    List<DataPermissionDO> selectByAeIdsAndSourceType(List<Long> aeId, DataPermissonSourceTypeEnum sourceType);

    List<DataPermissionDO> selectBySourceIdsAndSourceType(List<Long> aeId, DataPermissonSourceTypeEnum sourceType);

    Boolean batchInsert(List<DataPermissionDO> dataPermissionList) throws TuiaCoreException;

    Boolean batchUpdate(List<DataPermissionDO> dataPermissionUpdateList) throws TuiaCoreException;

    /**
     * Filters with a dedicated DataPermissionQuery, while selectByCondition reuses
     * DataPermissionDO itself as its filter object.
     */
    List<DataPermissionDO> list(DataPermissionQuery dataPermissionQuery);

    /**
     * 条件查询
     * @param query query的参数名字没有映射到selectByCondition中
     * @return
     */
    List<DataPermissionDO> selectByCondition(DataPermissionDO query);

}
