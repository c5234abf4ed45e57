/*
 * Reads promote-URL statistics for adverts and materials through the statistics session. Each
 * method copies its arguments into a fresh map under fixed keys and runs one named select
 * statement, returning its rows as they come back. Nothing is checked or converted here, so null
 * or empty arguments reach the statement unchanged. The statement has to refer to these exact key
 * names.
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

@Repository
public class AdvertMaterialPromoteUrlStatisticsDAOImpl extends BaseDao implements AdvertMaterialPromoteUrlStatisticsDAO {

	@Override
	public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticData(Long advertId, Date startDate, Date endDate,
			Integer exportType) {
		// Each argument is stored under the key the statement reads it by, so renaming a key here
		// also means changing the statement.
		Map<String,Object> map=new HashMap<>();
		map.put("advertId", advertId);
		map.put("startDate", startDate);
		map.put("endDate", endDate);
		map.put("exportType", exportType);
		return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertPromoteUrlStatisticData"), map);
		
	}
	@Override
	public List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticData(Long advertId, Long materialId,
			Date startDate, Date endDate, Integer exportType) {
		Map<String,Object> map=new HashMap<>();
		map.put("advertId", advertId);
		// This is the only key that differs from the query for a single advert: the material id is
		// added next to the advert id, and the remaining keys keep the same names.
		map.put("materialId", materialId);
		map.put("startDate", startDate);
		map.put("endDate", endDate);
		map.put("exportType", exportType);
		return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getMaterialAdvertPromoteUrlStatisticData"), map);
		
	}
	@Override
	public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds,
			Date startDate, Date endDate) {
		// An initial capacity of 16 is simply the HashMap default, so this behaves like the plain
		// constructor above.
		Map<String,Object> map=new HashMap<>(16);
		// The advert ids are stored under "list", not "advertIds", so the statement has to iterate
		// that key. No empty-list check happens before the query runs.
		map.put("list", advertIds);
		map.put("startDate", startDate);
		map.put("endDate", endDate);
		return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("getAdvertPromoteUrlStatisticDataByAdvertIds"), map);
	}
	
	@Override
	public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(
			List<Long> advertIds, Date startDate, Date endDate) {
		Map<String,Object> map=new HashMap<>(16);
		map.put("list", advertIds);
		map.put("startDate", startDate);
		map.put("endDate", endDate);
		// Takes the same three keys as the method above but runs a different statement. The
		// grouping comes from that statement, not from this code.
		return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate"), map);
	}
	@Override
	public List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> advertIds,
			Integer exportType, Date startDate, Date endDate) {
		Map<String,Object> map=new HashMap<>(16);
		map.put("list", advertIds);
		// The signature puts exportType before the dates, and the map keys are the same ones the
		// single-advert variant uses, so argument order does not affect the statement.
		map.put("exportType", exportType);
		map.put("startDate", startDate);
		map.put("endDate", endDate);
		return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("findMaterialAdvertPromoteStatisticDataByMaterial"), map);
	}
}
