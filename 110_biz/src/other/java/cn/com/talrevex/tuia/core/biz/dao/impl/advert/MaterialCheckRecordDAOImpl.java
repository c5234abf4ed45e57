/*
 * Persists material check records and reads them back by material id, by an id list, or by
 * material ids plus check type, each through a named SQL statement on the inherited session. Only
 * insert converts failures, logging them and rethrowing them as TuiaCoreException with code
 * E0002001. The two id-list reads short-circuit on an empty list and return a new mutable
 * ArrayList without querying.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.MaterialCheckRecordDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.MaterialCheckRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.material.MaterialCheckRecordDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MaterialCheckRecordDAOImpl extends BaseDao implements MaterialCheckRecordDAO {

    @Override
    public int insert(MaterialCheckRecordDO materialCheckRecordDO) throws TuiaCoreException {
        try {
            return getSqlSession().insert(getStatementNameSpace("insert"), materialCheckRecordDO);
        } catch (Exception e) {
            logger.error("MaterialCheckRecordDAO.insert happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<MaterialCheckRecordDO> getRefuseReasonByIds(List<Long> ids) {
        // The list must be non-null, since isEmpty is called on it directly; an empty list returns
        // without a database call.
        if (ids.isEmpty()) {
            return new ArrayList<MaterialCheckRecordDO>();
        }
        return getSqlSession().selectList(getStatementNameSpace("getRefuseReasonByIds"), ids);
    }

    @Override
    public List<MaterialCheckRecordDO> selectByMaterialIdsAndType(List<Long> materialIds, Integer checkType) {
        Map<String, Object> paramMap = Maps.newHashMap();
        // The id list and the check type share one map under the keys the statement reads,
        // materialIds and checkType; neither is checked for null or empty here.
        paramMap.put("materialIds", materialIds);
        paramMap.put("checkType", checkType);
        return getSqlSession().selectList(getStatementNameSpace("selectByMaterialIdsAndType"), paramMap);
    }

    @Override
    public List<MaterialCheckRecordDto> getCountGroupByMaterialIds(List<Long> ids){
        // Same guard as getRefuseReasonByIds: ids must be non-null, and an empty list returns a
        // fresh list with no query.
        if (ids.isEmpty()) {
            return new ArrayList<MaterialCheckRecordDto>();
        }
        return getSqlSession().selectList(getStatementNameSpace("getCountGroupByMaterialIds"), ids);
    }

    @Override
    public List<MaterialCheckRecordDto> getCheckRecordByMaterialId(Long materialId) {
        return getSqlSession().selectList(getStatementNameSpace("getCheckRecordByMaterialId"), materialId);
    }
}
