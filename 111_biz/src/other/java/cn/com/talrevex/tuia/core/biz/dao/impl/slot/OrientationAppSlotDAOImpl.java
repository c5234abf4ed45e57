/*
 * Persists and queries the links between orientation packages, adverts and app slots through
 * MyBatis statements named after each method. A single value goes straight to its statement, while
 * methods with two arguments wrap them in a map whose keys are the parameter names the mapped SQL
 * reads.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.slot;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class OrientationAppSlotDAOImpl extends BaseDao implements OrientationAppSlotDAO {
    @Override
    public void insertOrUpdate(OrientationAppSlotDO orientationAppSlotDO) {
        getSqlSession().insert(getStatementNameSpace("insertOrUpdate"), orientationAppSlotDO);
    }

    @Override
    public List<OrientationAppSlotDO> selectByOrientationIds(List<Long> orientationIds, Integer bindType) {
        // The keys orientationIds and bindType must match the property names used in the
        // selectByOrientationIds mapping.
        Map<String, Object> params = Maps.newHashMap();
        params.put("orientationIds", orientationIds);
        params.put("bindType", bindType);
        return getSqlSession().selectList(getStatementNameSpace("selectByOrientationIds"), params);
    }

    @Override
    public List<OrientationAppSlotDO> selectByOrientationId(Long orientationId) {
        return getSqlSession().selectList(getStatementNameSpace("selectByOrientationId"), orientationId);
    }

    @Override
    public void deleteOrientation(Long orientationPackageId, Long advertId) {
        // Both ids travel in one map under the keys orientationPackageId and advertId, which the
        // deleteOrientation mapping reads.
        Map<String, Object> params = Maps.newHashMap();
        params.put("orientationPackageId", orientationPackageId);
        params.put("advertId", advertId);
        getSqlSession().selectOne(getStatementNameSpace("deleteOrientation"), params);
    }

    @Override
    public List<OrientationAppSlotDO> selectTargetByAdvertId(Long advertId) {
        return getSqlSession().selectList(getStatementNameSpace("selectTargetByAdvertId"), advertId);
    }

    @Override
    public void insertBatch(List<OrientationAppSlotDO> orientationAppSlotDOS) {
        // Returns before touching the database when the list is null or empty, so the insertBatch
        // statement never receives an empty list.
        if(CollectionUtils.isEmpty(orientationAppSlotDOS)){
            return ;
        }
        getSqlSession().insert(getStatementNameSpace("insertBatch"), orientationAppSlotDOS);
    }

    @Override
    public void updateLimit() {
        // No parameter is passed, so the mapped statement alone decides which rows change.
        getSqlSession().update(getStatementNameSpace("updateLimit"));
    }

    @Override
    public void deleteLimit() {
        getSqlSession().delete(getStatementNameSpace("deleteLimit"));
    }
}
