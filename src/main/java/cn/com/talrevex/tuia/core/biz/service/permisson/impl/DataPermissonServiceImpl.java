/*
 * Spring service that forwards each data-permission read or write to one DataPermissonDAO call and
 * returns that call's value unchanged. Records are identified by a source id together with a
 * DataPermissonSourceTypeEnum. getSourceIds lists the source ids linked to an mngAccountId for one
 * type, and that list can be handed to getBySourceIdsAndSourceType to load the full records. No
 * validation, conversion or transaction handling is added here.
 */
package cn.com.talrevex.tuia.core.biz.service.permisson.impl;

import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.domain.permisson.DataPermissonDO;
import cn.com.talrevex.tuia.core.biz.service.permisson.DataPermissonService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DataPermissonServiceImpl implements DataPermissonService {

    @Autowired
    private DataPermissonDAO dataPermissonDAO;

    @Override
    public Long insert(DataPermissonDO permissonDO) throws TuiaCoreException {
        // The returned Long comes from the DAO as is; this layer does not set or read the id on
        // permissonDO.
        return dataPermissonDAO.insert(permissonDO);
    }

    @Override
    public Boolean update(DataPermissonDO permissonDO) throws TuiaCoreException {
        return dataPermissonDAO.update(permissonDO);
    }

    @Override
    public DataPermissonDO getBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        // A missing record is not replaced with a default here, unlike the resource-tag lookup;
        // callers see whatever the DAO yields.
        return dataPermissonDAO.selectBySourceIdAndType(sourceId, sourceTypeEnum);
    }

    @Override
    public List<Long> getSourceIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        return dataPermissonDAO.selectSourceIds(mngAccountId, sourceTypeEnum);
    }

    @Override
    public List<DataPermissonDO> getBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        // The source type is applied to the whole id list, so mixed types need separate calls.
        return dataPermissonDAO.selectBySourceIdsAndSourceType(sourceIds, sourceTypeEnum);
    }

    @Override
    public Boolean batchInsert(List<DataPermissonDO> list) throws TuiaCoreException {
        return dataPermissonDAO.batchInsert(list);
    }
}
