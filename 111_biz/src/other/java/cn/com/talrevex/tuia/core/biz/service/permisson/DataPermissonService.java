/*
 * Declares the contract for reading and writing data-permission records, each tied to a source id
 * and a DataPermissonSourceTypeEnum source type. Writes take DataPermissionDO objects one at a
 * time or in lists. Reads look records up by source, by operator, by a DataPermissionQuery, or by
 * a DataPermissionDO used as a condition.
 */
package cn.com.talrevex.tuia.core.biz.service.permisson;

import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.qo.permission.DataPermissionQuery;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 资源权限控制
 */
public interface DataPermissonService {
    Long insert(DataPermissionDO dataPermissionDO) throws TuiaCoreException;

    Boolean update(DataPermissionDO dataPermissionDO) throws TuiaCoreException;

    DataPermissionDO getBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceTypeEnum)  throws TuiaCoreException;

    /**
     * Returns only source ids, not full records, for one operator and one source type.
     */
    List<Long> getSourceIds(Long operatorId,
                            DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException;

    List<DataPermissionDO> getBySourceIdsAndSourceType(List<Long> sourceIdList, DataPermissonSourceTypeEnum sourceType);

    Boolean batchInsert(List<DataPermissionDO> permissionDOList) throws TuiaCoreException;

    Boolean batchUpdateDataPermisson(List<DataPermissionDO> permissionDOList) throws TuiaCoreException;

    List<DataPermissionDO> list(DataPermissionQuery query);

    List<DataPermissionDO> selectByCondition(DataPermissionDO condition);
}
