/*
 * Writes and reads material check records on the main SQL session. Insert catches any failure,
 * logs it and rethrows it as TuiaCoreException, and the read methods let exceptions propagate. The
 * reads fetch refuse reasons, per-material counts, and records by material ids and a type or a
 * single material, each packing its arguments into a map. The key names differ between statements
 * ("ids", "materialIds", "materialId"), so each map must keep the key its own statement expects.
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

/**
 *  审核记录dao层实现类
 */
@Repository
public class MaterialCheckRecordDAOImpl extends BaseDao implements MaterialCheckRecordDAO {

    @Override
    public int insert(MaterialCheckRecordDO materialCheckRecordDO) throws TuiaCoreException {
        // The try covers only the insert call, so any exception it raises becomes E0002001 with
        // the cause kept.
        try {
            return this.getSqlSession().insert(this.getStatementNameSpace("insert"), materialCheckRecordDO);
        } catch (Exception e) {
            this.logger.error("MaterialCheckRecordDAO.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<MaterialCheckRecordDO> getRefuseReasonByIds(List<Long> materialIds, Integer materialType) {
        // An empty id list returns a new empty list without querying.
        if (materialIds.isEmpty()) {
            return new ArrayList<MaterialCheckRecordDO>();
        }
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("ids", materialIds);
        paramMap.put("materialType", materialType);
        return this.getSqlSession().selectList(this.getStatementNameSpace("getRefuseReasonByIds"), paramMap);
    }

    @Override
    public List<MaterialCheckRecordDO> selectByMaterialIdsAndType(List<Long> materialIds,Integer adverType) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("materialIds", materialIds);
        // The second argument is stored under "checkType", not "materialType", and materialType is
        // set separately to a fixed value.
        paramMap.put("checkType", adverType);
        paramMap.put("materialType", 0);    // 默认0
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByMaterialIdsAndType"), paramMap);
    }

    @Override
    public List<MaterialCheckRecordDto> getCountGroupByMaterialIds(List<Long> materialIds, Integer materialType) {
        // An empty id list returns a new empty list and no count query runs.
        if (materialIds.isEmpty()) {
            return new ArrayList<MaterialCheckRecordDto>();
        }
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("ids", materialIds);
        paramMap.put("materialType", materialType);
        return this.getSqlSession().selectList(this.getStatementNameSpace("getCountGroupByMaterialIds"), paramMap);
    }

    @Override
    public List<MaterialCheckRecordDto> getCheckRecordByMaterialId(Long advertId,Integer type) {
        Map<String, Object> paramMap = Maps.newHashMap();
        // The advertId argument is sent under the key "materialId", so the statement treats it as
        // a material id.
        paramMap.put("materialId", advertId);
        paramMap.put("materialType", type);
        return this.getSqlSession().selectList(this.getStatementNameSpace("getCheckRecordByMaterialId"), paramMap);
    }
}
