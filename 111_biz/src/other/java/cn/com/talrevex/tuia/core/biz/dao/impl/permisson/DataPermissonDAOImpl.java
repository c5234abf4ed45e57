/*
 * Stores and reads data-permission records keyed by a source id and a source type code, passing
 * parameter maps or domain objects to named statements resolved through BaseDao's
 * getStatementNameSpace. insert acts as an upsert: it first looks up an existing record with
 * selectBySourceIdAndType and, when one is found, reuses that record's id and calls update
 * instead. Most methods catch any exception, log it and rethrow it as TuiaCoreException with
 * ErrorCode.E0002001. selectBySourceIdsAndSourceType, list and selectByCondition let exceptions
 * propagate as they are.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permisson;

import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.qo.permission.DataPermissionQuery;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DataPermissonDAOImpl extends BaseDao implements DataPermissonDAO {
    /**
     * Both branches return the record's aeId rather than its row id. selectBySourceIdAndType and
     * update already throw TuiaCoreException, so a failure inside them is caught below and wrapped
     * a second time.
     */
    @Override
    public Long insert(DataPermissionDO permissionDO) throws TuiaCoreException {
        try {
            // The stored source type code is turned back into the enum because the lookup takes
            // the enum and then reads its code again.
            DataPermissionDO dataPermission = selectBySourceIdAndType(permissionDO.getSourceId(), DataPermissonSourceTypeEnum.getByCode(permissionDO.getSourceType()));

            if (dataPermission != null) {
                logger.info("dataPermission已存在，本次做更新操作，原dataPermission=[{}]，新dataPermission=[{}]", JSON.toJSONString(dataPermission), JSON.toJSONString(permissionDO));
                // The update is keyed on id, so the existing row's id is copied first.
                permissionDO.setId(dataPermission.getId());
                // The Boolean result of update is ignored, so the aeId is returned even when no
                // row was changed.
                update(permissionDO);
                return permissionDO.getAeId();
            }

            // Only reached when no record exists for this source id and type; the insert statement
            // receives the whole object.
            getSqlSession().insert(this.getStatementNameSpace("insert"), permissionDO);
            return permissionDO.getAeId();
        } catch (Exception e) {
            logger.error("DataPermissionDAOImpl.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns true when the statement reports at least one affected row, and false when it reports
     * none.
     */
    @Override
    public Boolean update(DataPermissionDO permissionDO) throws TuiaCoreException {
        try {
            return (getSqlSession().update(this.getStatementNameSpace("update"), permissionDO) > 0);
        } catch (Exception e) {
            logger.error("DataPermissionDAOImpl.update happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Builds a two-key map from the source id and the enum's code; selectOne allows at most one
     * matching row.
     */
    @Override
    public DataPermissionDO selectBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum dataPermissonSourceTypeEnum) throws TuiaCoreException {
        try {
            Map<String, Object> paramMap = new HashMap<>(2);
            paramMap.put("sourceId", sourceId);
            paramMap.put("sourceType", dataPermissonSourceTypeEnum.getCode());
            return getSqlSession().selectOne(this.getStatementNameSpace("selectBySourceIdAndType"), paramMap);
        } catch (Exception e) {
            logger.error("DataPermissionDAOImpl.selectLatelyCheckRecord happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Uses the same map shape as the single lookup but keyed by mngAccountId, and returns a list
     * of source ids for that account and type.
     */
    @Override
    public List<Long> selectSourceIds(Long mngAccountId, DataPermissonSourceTypeEnum dataPermissonSourceTypeEnum) throws TuiaCoreException {
        try {
            Map<String, Object> paramMap = new HashMap<>(3);
            paramMap.put("mngAccountId", mngAccountId);
            paramMap.put("sourceType", dataPermissonSourceTypeEnum.getCode());
            return getSqlSession().selectList(this.getStatementNameSpace("selectSourceIds"), paramMap);
        } catch (Exception e) {
            logger.error("DataPermissionDAOImpl.selectSourceIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * There is no try/catch, so database errors surface unwrapped rather than as
     * TuiaCoreException; the id list goes into the map whole.
     */
    @Override
    public List<DataPermissionDO> selectBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum dataPermissonSourceTypeEnum) {
        Map<String, Object> paramMap = new HashMap<>(2);
        paramMap.put("sourceIds", sourceIds);
        paramMap.put("sourceType", dataPermissonSourceTypeEnum.getCode());
        return getSqlSession().selectList(this.getStatementNameSpace("selectBySourceIdsAndSourceType"), paramMap);
    }

    @Override
    public Boolean batchInsert(List<DataPermissionDO> permissionList) throws TuiaCoreException {
        // A null or empty list returns true at once, so no statement is sent for an empty batch.
        if (CollectionUtils.isEmpty(permissionList)) {
            return true;
        }
        try {
            return getSqlSession().insert(this.getStatementNameSpace("batchInsert"), permissionList) > 0;
        } catch (Exception e) {
            logger.error("DataPermissionDAOImpl.batchInsert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Boolean batchUpdate(List<DataPermissionDO> permissionList) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(permissionList)) {
            return true;
        }
        try {
            // Returns true when any row was updated, not necessarily every row of the batch.
            return getSqlSession().update(this.getStatementNameSpace("batchUpdate"), permissionList) > 0;
        } catch (Exception e) {
            logger.error("DataPermissionDAOImpl.batchUpdate happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Passes the query object itself as the parameter; like selectByCondition below, errors
     * propagate unwrapped.
     */
    @Override
    public List<DataPermissionDO> list(DataPermissionQuery dataPermissionQuery) {
        return getSqlSession().selectList(this.getStatementNameSpace("list"), dataPermissionQuery);
    }

    @Override
    public List<DataPermissionDO> selectByCondition(DataPermissionDO record) {
        return getSqlSession().selectList(this.getStatementNameSpace("selectByCondition"), record);
    }
}
