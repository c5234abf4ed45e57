/*
 * Builds a named parameter map for each promote-URL statistics query and passes it to the
 * statistics SQL session, returning the rows the mapped statement yields as
 * AdvertMaterialPromoteUrlDO objects. Each method runs one independent query, so no state is kept
 * between calls and no call order is required. The map keys form the contract with the mapped
 * statements, so renaming a key such as advertId, dates or list breaks the placeholder it feeds.
 * Arguments, nulls included, go into the map unchanged, so any filtering on them is left to the
 * statement.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.param.MultipleDateParam;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertMaterialPromoteUrlStatisticsDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertMaterialPromoteUrlDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertMaterialPromoteUrlStatisticsDAOImpl extends BaseDao implements AdvertMaterialPromoteUrlStatisticsDAO {
	/**
	 * 投放链接统计
	 * @param advertId
	 * @param startDate
	 * @param endDate
	 * @param exportType
	 * @return
	 */
	@Override
	public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticData(Long advertId, Date startDate, Date endDate, Integer exportType) {
		Map<String, Object> map = new HashMap<String,Object>();
		map.put("advertId", advertId);
		map.put("startDate", startDate);
		map.put("endDate", endDate);
		map.put("exportType", exportType);
		// selectList returns an empty list, not null, when no row matches, so callers can iterate
		// the result directly.
		return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getAdvertPromoteUrlStatisticData"), map);
	}

	@Override
	public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByMultipleDate(Long advertId, List<MultipleDateParam> params, Integer exportType) {
		Map<String, Object> map = new HashMap<String,Object>();
		map.put("advertId", advertId);
		// The whole MultipleDateParam list is stored as one value under the key dates rather than
		// being expanded here.
		map.put("dates", params);
		map.put("exportType", exportType);
		return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("findAdvertPromoteStatisticDataByMultipleDate"), map);
	}

	@Override
	public List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticData(Long advertId, Long materialId, Date startDate, Date endDate,Integer exportType) {
		Map<String, Object> map = new HashMap<String,Object>();
		map.put("advertId", advertId);
		map.put("materialId", materialId);
		map.put("startDate", startDate);
		map.put("endDate", endDate);
		map.put("exportType", exportType);
		return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getMaterialAdvertPromoteUrlStatisticData"), map);
	}

    @Override
    public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds,Date startDate, Date endDate) {
        Map<String, Object> map = new HashMap<>(16);
        // The id list goes under the key list, which the statement must reference by that name;
        // capacity 16 is HashMap's default.
        map.put("list", advertIds);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getAdvertPromoteUrlStatisticDataByAdvertIds"), map);
    }

    @Override
    public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIds,
            Date startDate, Date endDate) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("list", advertIds);
        map.put("startDate", startDate);
        map.put("endDate", endDate);
        // Parameters are identical to the method above and only the statement id differs, so any
        // per-date grouping comes from the mapped statement.
        return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate"), map);
    }

	@Override
	public List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> advertIds, Integer exportType, Date startDate, Date endDate) {
		Map<String, Object> map = new HashMap<>(16);
		map.put("list", advertIds);
		map.put("exportType", exportType);
		map.put("startDate", startDate);
		map.put("endDate", endDate);
		return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("findMaterialAdvertPromoteStatisticDataByMaterial"),map);
	}
}
