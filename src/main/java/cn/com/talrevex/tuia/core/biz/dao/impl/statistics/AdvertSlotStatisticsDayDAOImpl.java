/*
 * Runs slot statistics queries against the statistics SQL session: two pass the
 * GetSlotStatisticsReq object itself as the parameter, and the third builds a map of time bounds,
 * advert id and slot ids. The list and count methods take the same request type, so one request
 * can drive both a page of rows and its total.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.statistics.domain.CenterEndPointDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertSlotStatisticsDayDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertSlotStatisticsDayDAOImpl extends BaseDao implements AdvertSlotStatisticsDayDAO {

	@Override
	public List<GetSlotStatisticsRsp> selectByCondition(GetSlotStatisticsReq getSlotStatisticsReq) {
		return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectByCondition"), getSlotStatisticsReq);
	}

	@Override
	public int countByCondition(GetSlotStatisticsReq getSlotStatisticsReq){
		// selectOne's result is unboxed to int, so a statement that returns no row would raise
		// NullPointerException here.
		return getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("countByCondition"),getSlotStatisticsReq);
	}

	@Override
	public List<CenterEndPointDataRsp> selectEndPointDataByAdvertIdAndSlotIds(String startTime, String finishTime, Long advertId, List<Long> slotIds) {
		Map<String, Object> queryMap = new HashMap<>();
		// The String arguments startTime and finishTime are stored under the names startDate and
		// endDate, which the statement expects.
		queryMap.put("startDate", startTime);
		queryMap.put("endDate", finishTime);
		queryMap.put("advertId", advertId);
		queryMap.put("slotIds", slotIds);
		return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectEndPointDataByAdvertIdAndSlotIds"), queryMap);
	}
}
