/*
 * Manages data permission rows that are keyed by a source id and source type and also carry an AE
 * id, reading and writing them through named statements on the session from BaseDao. insert works
 * as an upsert: it first looks up a row by source id and type through selectBySourceIdAndType and
 * routes to update when one exists. Source types arrive as DataPermissonSourceTypeEnum values and
 * go into parameter maps as their codes. Some methods log failures and rethrow them as
 * TuiaCoreException with code E0002001, while the rest let session exceptions propagate.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.permisson;

import cn.com.talrevex.tuia.core.api.dto.permisson.DataPermissonDto;
import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.domain.permission.DataPermissionDO;
import cn.com.talrevex.tuia.core.biz.qo.permission.DataPermissionQuery;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Lists;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DataPermissonDAOImpl extends BaseDao implements DataPermissonDAO {


    @Override
    public Long insert(DataPermissionDO dataPermissionDO) throws TuiaCoreException {
        // The source type code on the argument is turned back into the enum via getByCode so the
        // lookup can use the same method other callers use.
        try{
            // 先看是否存在如果存在先更新
            DataPermissionDO dataPermission = selectBySourceIdAndType(dataPermissionDO.getSourceId(),DataPermissonSourceTypeEnum.getByCode(dataPermissionDO.getSourceType()));
            // When a row already exists, its id is copied onto the incoming object so the update
            // targets that row. Both paths then return the AE id of the argument, not a row count
            // or a generated key.
            if(dataPermission != null){
                logger.info("dataPermission已存在，本次做更新操作，原dataPermission=[{}]，新dataPermission=[{}]",JSON.toJSONString(dataPermission),JSON.toJSONString(dataPermissionDO));
                dataPermissionDO.setId(dataPermission.getId());
                update(dataPermissionDO);
                return dataPermissionDO.getAeId();
            }
            getSqlSession().insert(getStatementNameSpace("insert"), dataPermissionDO);
            return dataPermissionDO.getAeId();
        }catch(Exception e){
            logger.error("DataPermissionDAOImpl.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Boolean update(DataPermissionDO dataPermissionDO) {
        // True only when the update statement changes at least one row.
        return getSqlSession().update(getStatementNameSpace("update"), dataPermissionDO)>0;
    }

    @Override
    public DataPermissionDO selectBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        try{
            Map<String, Object> paramMap = new HashMap<String, Object>(2);
            paramMap.put("sourceId", sourceId);
            // getCode is called on sourceTypeEnum, so a null enum fails here with
            // NullPointerException, which the catch below turns into TuiaCoreException.
            paramMap.put("sourceType", sourceTypeEnum.getCode());
            return (DataPermissionDO) getSqlSession().selectOne(getStatementNameSpace("selectBySourceIdAndType"), paramMap);
        }catch(Exception e){
            logger.error("DataPermissionDAOImpl.selectLatelyCheckRecord happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectSourceIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        try{
            Map<String, Object> paramMap = new HashMap<String, Object>(3);
            paramMap.put("mngAccountId", mngAccountId);
            paramMap.put("sourceType", sourceTypeEnum.getCode());
            return getSqlSession().selectList(getStatementNameSpace("selectSourceIds"), paramMap);
        }catch(Exception e){
            logger.error("DataPermissionDAOImpl.selectSourceIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<Long> selectSourceIdsById(Long sellId, Long aeId, DataPermissonSourceTypeEnum sourceTypeEnum) {
        Map<String, Object> paramMap = new HashMap<String, Object>(3);
        paramMap.put("sellId", sellId);
        paramMap.put("aeId", aeId);
        paramMap.put("sourceType", sourceTypeEnum.getCode());
        return getSqlSession().selectList(getStatementNameSpace("selectSourceIdsById"),paramMap);
    }

    @Override
    public List<DataPermissionDO> selectByAeIdsAndSourceType(List<Long> aeIds, DataPermissonSourceTypeEnum sourceTypeEnum) {
        Map<String, Object> paramMap = new HashMap<String, Object>(2);
        // aeIds goes into the map as given, with no empty check before the statement runs.
        paramMap.put("aeIds", aeIds);
        paramMap.put("sourceType", sourceTypeEnum.getCode());
        return getSqlSession().selectList(getStatementNameSpace("selectByAeIdsAndSourceType"),paramMap);
    }

    @Override
    public List<DataPermissionDO> selectBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum sourceTypeEnum) {
        Map<String, Object> paramMap = new HashMap<String, Object>(2);
        paramMap.put("sourceIds", sourceIds);
        paramMap.put("sourceType", sourceTypeEnum.getCode());
        return getSqlSession().selectList(getStatementNameSpace("selectBySourceIdsAndSourceType"),paramMap);
    }

    @Override
    public Boolean batchInsert(List<DataPermissionDO> dataPermissionDOS) throws TuiaCoreException {
        // A null or empty list counts as success and returns true without touching the database.
        // Otherwise the result is true when at least one row was inserted.
        if(org.apache.commons.collections.CollectionUtils.isEmpty(dataPermissionDOS)){
            return true;
        }
        try{
            return getSqlSession().insert(getStatementNameSpace("batchInsert"), dataPermissionDOS)>0;
        }catch(Exception e){
            logger.error("DataPermissionDAOImpl.batchInsert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Boolean batchUpdate(List<DataPermissionDO> dataPermissionDOS) throws TuiaCoreException {
        // Same contract as batchInsert: true for empty input, otherwise whether the update
        // affected any row.
        if(org.apache.commons.collections.CollectionUtils.isEmpty(dataPermissionDOS)){
            return true;
        }
        try{
            return getSqlSession().update(getStatementNameSpace("batchUpdate"), dataPermissionDOS)>0;
        }catch(Exception e){
            logger.error("DataPermissionDAOImpl.batchUpdate happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<DataPermissionDO> list(DataPermissionQuery dataPermissionQuery) {
        return getSqlSession().selectList(getStatementNameSpace("list"),dataPermissionQuery);
    }

    @Override
    public List<DataPermissionDO> selectByCondition(DataPermissionDO query) {
        return getSqlSession().selectList(getStatementNameSpace("selectByCondition"),query);
    }
    @Override
    public List<DataPermissionDO> getAllAe() {
        return getSqlSession().selectList(getStatementNameSpace("getAllAe"));
    }

    @Override
    public List<DataPermissonDto> selectNameBySSOAeIds(List<Long> sooAeIds) {
        // Null or empty ids return a new mutable empty list instead of running the query.
        if(CollectionUtils.isEmpty(sooAeIds)){
            return Lists.newArrayList();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectNameBySSOAeIds"),sooAeIds);
    }

    @Override
    public List<Long> listAllSsoAeId() {
        return getSqlSession().selectList(getStatementNameSpace("listAllSsoAeId"));
    }

    @Override
    public List<Long> listAllSsoSellerId() {
        return getSqlSession().selectList(getStatementNameSpace("listAllSsoSellerId"));
    }

}
