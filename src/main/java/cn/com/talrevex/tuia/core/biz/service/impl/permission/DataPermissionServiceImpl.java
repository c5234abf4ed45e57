/*
 * Passes each data-permission operation straight to DataPermissionDAO with its arguments unchanged
 * and returns the DAO's result, adding no checks, conversion or caching of its own; exceptions
 * thrown by the DAO reach the caller as they are.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.permission;

import cn.com.talrevex.tuia.core.api.enums.permission.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.permission.DataPermissionDAO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.service.permission.DataPermissionService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataPermissionServiceImpl implements DataPermissionService {

    @Autowired
    private DataPermissionDAO dataPermissionDAO;

    /**
     * Returns whatever Long the DAO produces for the insert.
     */
    @Override
    public Long insert(DataPermissionDO permissionDO) throws TuiaCoreException {
        return dataPermissionDAO.insert(permissionDO);
    }

    @Override
    public Boolean update(DataPermissionDO permissionDO) throws TuiaCoreException {
        return dataPermissionDAO.update(permissionDO);
    }

    /**
     * The advert group repair calls this with an old advert id and the advert source type, and
     * treats a null result as no permission record.
     */
    @Override
    public DataPermissionDO getBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        return dataPermissionDAO.selectBySourceIdAndType(sourceId, sourceTypeEnum);
    }

    @Override
    public List<Long> getSourceIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        return dataPermissionDAO.selectSourceIds(mngAccountId, sourceTypeEnum);
    }

    @Override
    public List<DataPermissionDO> getBySourceIdsAndSourceType(List<Long> sourceIds,
            DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        return dataPermissionDAO.selectBySourceIdsAndSourceType(sourceIds, sourceTypeEnum);
    }

    /**
     * The whole list goes to the DAO in one call, and its Boolean result is returned unchanged.
     */
    @Override
    public Boolean batchInsert(List<DataPermissionDO> list) throws TuiaCoreException {
        return dataPermissionDAO.batchInsert(list);
    }
}
