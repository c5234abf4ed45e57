/*
 * Fetches per-advert and per-material launch-URL statistics for a date range from the statistics
 * session returned by getStatisticsSqlSessionNew, not the main session. Each call packs its
 * filters into a named map. The Java method names differ from the statement ids they run, so a
 * renamed statement must be updated here.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertMaterialPromoteUrlStatisticsDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertMaterialPromoteUrlDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 *
 * 广告素材地址投放记录表的Impl
 *
 */
@Repository
public class AdvertMaterialPromoteUrlStatisticsDAOImpl extends BaseDao implements AdvertMaterialPromoteUrlStatisticsDAO {

	@Override
	public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticData(Long advertId, Date startDate, Date endDate, Integer exportType) {
		// Keys must match the statement's parameters; exportType is only passed through, and the
		// statement decides what it changes.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("advertId", advertId);
		map.put("startDate", startDate);
		map.put("endDate", endDate);
		map.put("exportType", exportType);
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getAdvertPromoteUrlStatisticData"), map);

	}

	@Override
	public List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticData(Long advertId, Long materialId, Date startDate, Date endDate,
			Integer exportType) {
		// Same shape as the advert-level query, plus materialId to narrow the rows to one
		// material.
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("advertId", advertId);
		map.put("materialId", materialId);
		map.put("startDate", startDate);
		map.put("endDate", endDate);
		map.put("exportType", exportType);
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getMaterialAdvertPromoteUrlStatisticData"), map);

	}

	@Override
	public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds, Date startDate, Date endDate) {
		// The advert ids sit under the key "list", which is the name the statement must iterate.
		Map<String, Object> map = new HashMap<String, Object>(16);
		map.put("list", advertIds);
		map.put("startDate", startDate);
		map.put("endDate", endDate);
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getAdvertPromoteUrlStatisticDataByAdvertIds"), map);
	}


}
