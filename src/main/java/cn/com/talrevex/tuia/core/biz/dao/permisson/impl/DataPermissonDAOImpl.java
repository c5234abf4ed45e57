/*
 * Stores and queries data-permission settings, each keyed by a source id and a
 * DataPermissonSourceTypeEnum, through the SqlSession inherited from BaseDao. Query methods pack
 * their arguments into a map whose keys (sourceId, sourceIds, sourceType, mngAccountId) must match
 * the names in the mapped statements. The enum is passed as its code, not as itself. Every failure
 * inside a try is logged and rethrown as TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.permisson.impl;

import cn.com.talrevex.tuia.core.api.enums.permisson.DataPermissonSourceTypeEnum;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.permisson.DataPermissonDAO;
import cn.com.talrevex.tuia.core.biz.domain.permisson.DataPermissonDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DataPermissonDAOImpl extends BaseDao implements DataPermissonDAO {
    /**
     * 插入数据
     * @param permissonDO
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public Long insert(DataPermissonDO permissonDO) throws TuiaCoreException {
        // The id is read back from the passed object after the insert. It therefore carries a new
        // id only if the mapped statement writes the generated key into aeId; otherwise it is
        // whatever aeId held before.
        try {
            getSqlSession().insert(getStamentNameSpace("insert"), permissonDO);
            return permissonDO.getAeId();
        }catch (Exception e) {
            logger.error(String.format("DataPermissonDAOImpl.insert happen [DB] error!"), e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 更新数据
     * @param permissonDO
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public Boolean update(DataPermissonDO permissonDO) throws TuiaCoreException {
        try {
            int count = getSqlSession().insert(getStamentNameSpace("update"), permissonDO);
            // A count of 0, meaning no row was changed, yields false.
            return count > 0;
        }catch (Exception e) {
            logger.error(String.format("DataPermissonDAOImpl.update happen [DB] error!"), e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 查询数据权限实体
     * @param sourceId
     * @param sourceTypeEnum
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public DataPermissonDO selectBySourceIdAndType(Long sourceId, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        try {
            // A null sourceTypeEnum makes getCode throw NullPointerException inside the try, so
            // callers see TuiaCoreException rather than a raw exception.
            Map<String,Object> paramMap = new HashMap<>(2);
            paramMap.put("sourceId", sourceId);
            paramMap.put("sourceType", sourceTypeEnum.getCode());
            return getSqlSession().selectOne(getStamentNameSpace("selectBySourceIdAndType"),paramMap);
        } catch (Exception e) {
            logger.error(String.format("DataPermissonDAOImpl.selectBySourceIdAndType happen [DB] error!"), e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 获取管理员所对应的数据权限配置列表
     * @param mngAccountId
     * @param sourceType
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public List<Long> selectSourceIds(Long mngAccountId, DataPermissonSourceTypeEnum sourceType) throws TuiaCoreException {
        try {
            Map<String,Object> paramMap = new HashMap<>(3);
            paramMap.put("mngAccountId",mngAccountId);
            paramMap.put("sourceType",sourceType.getCode());
            // Returns the source ids configured for that manager and type. MyBatis gives an empty
            // list, not null, when nothing matches.
            return getSqlSession().selectList(getStamentNameSpace("selectSourceIds"),paramMap);
        } catch (Exception e) {
            logger.error(String.format("DataPermissonDAOImpl.selectSourceIds happen [DB] error!"), e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 批量查询数据权限配置
     * @param sourceIds
     * @param sourceTypeEnum
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public List<DataPermissonDO> selectBySourceIdsAndSourceType(List<Long> sourceIds, DataPermissonSourceTypeEnum sourceTypeEnum) throws TuiaCoreException {
        try {
            Map<String,Object> paramMap = new HashMap<>(2);
            // The id list is passed whole as one map value. Unlike batchInsert, a null or empty
            // list is not screened here and reaches the statement as it is.
            paramMap.put("sourceIds",sourceIds);
            paramMap.put("sourceType",sourceTypeEnum.getCode());
            return getSqlSession().selectList(getStamentNameSpace("selectBySourceIdsAndSourceType"),paramMap);
        }catch (Exception e) {
            logger.error(String.format("DataPermissonDAOImpl.selectBySourceIdsAndSourceType happen [DB] error!"), e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 批量插入数据权限配置
     * @param list
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public Boolean batchInsert(List<DataPermissonDO> list) throws TuiaCoreException {
        // A null or empty list returns false without touching the database. False therefore means
        // nothing was submitted; an actual failure throws instead.
        if(CollectionUtils.isEmpty(list)){
            return false;
        }
        try {
            getSqlSession().insert(getStamentNameSpace("batchInsert"), list);
            // True only means the statement ran without an exception; the row count returned by
            // insert is ignored.
            return true;
        }catch (Exception e) {
            logger.error(String.format("DataPermissonDAOImpl.batchInsert happen [DB] error!"), e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
