/*
 * Reads, batch-inserts and updates per-app convert cost rows attached to an orientation, passing
 * parameters to named SQL statements on the inherited session. No method catches or converts
 * exceptions, and none checks its arguments for null or empty.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class OrientationFocusAppConvertCostDAOImpl extends BaseDao implements OrientationFocusAppConvertCostDAO {


    @Override
    public List<OrientationFocusAppConvertCostDO> selectByOrientationIdAndSubtype(Long orientationId, Integer subtype) {
        Map<String,Object> paramMap = Maps.newHashMap();
        paramMap.put("orientationId", orientationId);
        paramMap.put("subtype", subtype);
        return getSqlSession().selectList(getStatementNameSpace("selectByOrientationIdAndSubtype"), paramMap);
    }

    @Override
    public Integer batchInsert(List<OrientationFocusAppConvertCostDO> list) {
        return getSqlSession().insert(getStatementNameSpace("batchInsert"), list);
    }

    @Override
    public Integer updateAppConvertCost(Long id, Long convertCost) {
        // The map holds only Long values because both the row id and the new cost are Long. The
        // statement reads them as id and convertCost, and the method returns the count the session
        // reports for the update.
        Map<String,Long> paramMap = Maps.newHashMap();
        paramMap.put("id", id);
        paramMap.put("convertCost", convertCost);
        return getSqlSession().update(getStatementNameSpace("updateAppConvertCost"), paramMap);
    }
}
