/*
 * Stores and reads data permission records that are keyed by a source id and a source type, where
 * the enum's code is the value sent to the database. Each method packs its arguments into one
 * parameter (the record, a list, or a small map whose keys the statement reads), runs the named
 * statement through the session inherited from BaseDao, and returns the result. On any exception,
 * including a NullPointerException from a null enum argument, the method logs it and rethrows it
 * as TuiaCoreException with code E0002001. The class keeps no state of its own, so calls need no
 * order.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permission;

import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permission.DataPermissionDAO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DataPermissionDAOImpl extends BaseDao implements DataPermissionDAO {

    /**
     * Returns the aeId read back from the same record after the insert runs. The result is
     * whatever the insert statement left on that field, and is null if nothing set it. The
     * insert's row count is ignored.
     */
    @Override
    public Long insert(DataPermissionDO permissionDO) throws TuiaCoreException {
        try{
            this.getSqlSession().insert(getStatementNameSpace("insert"), permissionDO);
            return permissionDO.getAeId();

        }catch (Exception e){
            logger.error("DataPermissionDAOImpl.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    @Override
    public Boolean update(DataPermissionDO permissionDO) throws TuiaCoreException {
        try{
            // The result is true only when at least one row was affected, so an id that matches
            // nothing gives false instead of an exception.
            return this.getSqlSession().insert(getStatementNameSpace("update"), permissionDO) > 0;

        }catch (Exception e){
            logger.error("DataPermissionDAOImpl.update happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public DataPermissionDO selectBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        try{
            // The map keys sourceId and sourceType are the names the statement reads. The enum is
            // reduced to its code, and a null enum fails inside the try, so callers see a
            // TuiaCoreException.
            Map<String, Object> paramMap = new HashMap<>(2);
            paramMap.put("sourceId", sourceId);
            paramMap.put("sourceType", sourceTypeEnum.getCode());

            return this.getSqlSession().selectOne(getStatementNameSpace("selectBySourceIdAndType"), paramMap);

        }catch (Exception e){
            logger.error("DataPermissionDAOImpl.selectLatelyCheckRecord happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectSourceIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        try{
            Map<String, Object> paramMap = new HashMap<>(3);
            // The map filters by the managing account instead of a single source, and returns
            // every matching source id for that type.
            paramMap.put("mngAccountId", mngAccountId);
            paramMap.put("sourceType", sourceTypeEnum.getCode());

            return this.getSqlSession().selectList(getStatementNameSpace("selectSourceIds"), paramMap);

        }catch (Exception e){
            logger.error("DataPermissionDAOImpl.selectSourceIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<DataPermissionDO> selectBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        try{
            Map<String, Object> paramMap = new HashMap<>(2);
            // The whole id list goes in under a single key next to the type code, and the
            // statement receives it unchanged.
            paramMap.put("sourceIds", sourceIds);
            paramMap.put("sourceType", sourceTypeEnum.getCode());

            return this.getSqlSession().selectList(getStatementNameSpace("selectBySourceIdsAndSourceType"), paramMap);

        }catch (Exception e){
            logger.error("DataPermissionDAOImpl.selectBySourceIdsAndSourceType happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    @Override
    public Boolean batchInsert(List<DataPermissionDO> list) throws TuiaCoreException {
        // A null or empty list returns false before any statement runs, which lets callers tell
        // "nothing to insert" apart from a completed insert.
        if (CollectionUtils.isEmpty(list)) {
            return false;
        }

        try{
            this.getSqlSession().insert(getStatementNameSpace("batchInsert"), list);
            // True only means the statement finished without an exception; the number of inserted
            // rows is not checked.
            return true;

        }catch (Exception e){
            logger.error("DataPermissionDAOImpl.batchInsert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
