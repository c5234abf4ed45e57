/*
 * Reads and writes per-orientation app convert cost rows through BaseDao's SqlSession, with one
 * named statement per method. Lookups take an orientation id plus a subtype, or a list of
 * orientation ids. Writes either insert a batch or set one row's convertCost by id, and no
 * exceptions are caught here.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class OrientationFocusAppConvertCostDAOImpl extends BaseDao implements OrientationFocusAppConvertCostDAO {

    @Override
    public List<OrientationFocusAppConvertCostDO> selectByOrientationIdAndSubtype(Long orientationId, Integer subtype) {
        // The keys orientationId and subtype must match the statement's parameter names, and a
        // null subtype is passed through as is.
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("orientationId", orientationId);
        paramMap.put("subtype", subtype);
        return getSqlSession().selectList(getStatementNameSpace("selectByOrientationIdAndSubtype"), paramMap);
    }

    @Override
    public Integer batchInsert(List<OrientationFocusAppConvertCostDO> list) {
        // The whole list goes to one insert call, so the returned count covers all rows together,
        // and an empty list is not screened here.
        return getSqlSession().insert(getStatementNameSpace("batchInsert"), list);
    }

    @Override
    public Integer updateAppConvertCost(Long id, Long convertCost) {
        Map<String, Long> paramMap = Maps.newHashMap();
        paramMap.put("id", id);
        paramMap.put("convertCost", convertCost);
        return getSqlSession().update(getStatementNameSpace("updateAppConvertCost"), paramMap);
    }

    @Override
    public List<OrientationFocusAppConvertCostDO> selectByOrientationIdList(List<Long> orientIdList) {
        // Null or empty input returns a new mutable ArrayList without running the query, so
        // callers may add to the result.
        if(CollectionUtils.isEmpty(orientIdList))
            return Lists.newArrayList();
        return getSqlSession().selectList(getStatementNameSpace("selectByOrientationIdList"), orientIdList);
    }
}
