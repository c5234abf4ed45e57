/*
 * Serves advert-level statistics queries from the statistics SQL session. Most methods forward a
 * request or query object directly, while others assemble a small parameter map keyed by the
 * shared START_DATE, END_DATE and ADVERT_IDS constants or by literal names. sumAdvertConsume is
 * the only method that reshapes results, turning rows keyed by advertId into a map from advert id
 * to total consumption. Two methods short-circuit on a null or empty id list instead of querying:
 * one returns 0 and the other a new empty list. Pairs such as a list query and its count take the
 * same request type, so one request can drive both.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPagePlatformEffectDO;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsData;
import cn.com.talrevex.tuia.core.api.statistics.domain.AdvertStatisticsRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAdvertStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetDailyDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdverTimesDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.DwsAdvertTimesDayDO;
import cn.com.talrevex.tuia.core.biz.qo.advert.AdvertStatisticsQuery;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class DwAdverTimesDAOImpl extends BaseDao implements DwAdverTimesDAO {
	/**
	 * These parameter keys are shared by several methods and must match the placeholder names in
	 * the mapped statements.
	 */
	private static final String START_DATE = "startDate";
	private static final String END_DATE = "endDate";
	private static final String ADVERT_IDS = "advertIds";

	@Override
	public List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDate, String endDate, Long advertId) {
		// Capacity 3 rounds up to a table of 4 with threshold 3 (4 × 0.75), so the three entries
		// below fit without a resize.
		Map<String, Object> param = new HashMap<>(3);
		param.put(START_DATE,startDate);
		param.put(END_DATE,endDate);
		param.put("advertId", advertId);
		return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectLaunchedTimes"),param);
	}

	@Override
	public List<GetDailyDataRsp> getDailyData(GetDailyDataReq req){
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getDailyData"),req);
	}

	/**广告纬度的统计*/
	@Override
	public List<GetDailyDataRsp> sumAdvertDailyData(GetDailyDataReq req){
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("sumAdvertDailyData"),req);
	}

	@Override
	public List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertName(GetAdvertStatisticsReq req){
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getAdvertStatisticsByAdvertName"),req);
	}

	@Override
	public int getAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq req){
		// The count is unboxed from selectOne's result into int, so a null result would throw
		// NullPointerException.
		return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("getAdvertStatisticsByAdvertNameCount"),req);
	}


	@Override
	public List<AdvertStatisticsRsp> getAfterRelcoAdvertStatisticsByAdvertNameCount(GetAdvertStatisticsReq req) {
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getAfterRelcoAdvertStatisticsByAdvertNameCount"),req);
	}

	@Override
	public int getDailyDataAmount(GetDailyDataReq req){
		return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("getDailyDataAmount"), req);
	}

	/** 广告维度汇总 */
	@Override
	public Map<Long,Long> sumAdvertConsume(List<Long> advertIds, String curDate,Integer activityType){
		Map<String,Object> paramMap = Maps.newHashMap();
		paramMap.put(ADVERT_IDS, advertIds);
		paramMap.put("curDate", curDate);
		paramMap.put("activityType",activityType);
		// selectMap keys each result row by its advertId property, and each value is the whole
		// row, which is read below as a Map.
		Map<Object, Object> objectMap = this.getStatisticsSqlSessionNew().selectMap(this.getStatementNameSpace("sumAdvertConsume"), paramMap, "advertId");
		// Null and empty results both yield an immutable empty map, so callers cannot add entries
		// to it.
		if(objectMap == null || objectMap.size() == 0) {
			return Collections.emptyMap();
		}
		Map<Long,Long> result = Maps.newHashMap();
		for(Map.Entry<Object, Object> e : objectMap.entrySet()) {
			// The outer key is ignored and advertId is read again from the row; it must already be
			// a Long, or the cast throws ClassCastException.
			Map values = (Map)e.getValue();
			// consumeTotal is converted through its text, so any numeric type works if it prints
			// as a whole number: a BigDecimal 1500 prints as "1500" and becomes 1500L, while text
			// such as 1500.50 or a null value makes this line throw.
			result.put((Long) values.get("advertId"), Long.valueOf(values.get("consumeTotal").toString()));
		}
		return result;
	}

	/** 一天的订单实际总消耗 */
	@Override
	public Long sumDayConsume(String curDate, Integer activityType) {
		Map<String,Object> paramMap = Maps.newHashMap();
		paramMap.put("activityType", activityType);
		paramMap.put("curDate", curDate);
		// The Long from selectOne is returned as-is, so it may be null.
		return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("sumDayConsume"),paramMap);
	}

	@Override
	public int selectAdvertDataAmountByDaily(Date startTime, Date endTime, List<Long> advertIds) {
		// CollectionUtils.isEmpty is true for null as well as for an empty list, so both give a
		// count of 0 without querying.
		if (CollectionUtils.isEmpty(advertIds)){
			return 0;
		}
		Map<String, Object> param = new HashMap<>(3);
		// Unlike the String bounds in selectLaunchedTimes, Date objects go under the same
		// START_DATE and END_DATE keys here.
		param.put(START_DATE,startTime);
		param.put(END_DATE,endTime);
		param.put(ADVERT_IDS,advertIds);
		return getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("selectAdvertDataAmountByDaily"),param);
	}

	@Override
	public List<GetDailyDataRsp> selectAdvertStatisticsByIds(GetAdvertStatisticsReq req) {
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectAdvertStatisticsByIds"),req);
	}

	@Override
	public List<Long> getValidAdvertIds(GetAdvertStatisticsReq req) {
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getValidAdvertIds"),req);
	}

	@Override
	public List<DwsAdvertTimesDayDO> listGroupByAdvert(AdvertStatisticsQuery advertStatisticsQuery) {
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("listGroupByAdvert"),advertStatisticsQuery);
	}

	@Override
	public List<DwsAdvertTimesDayDO> afterRelcolistGroupByAdvert(AdvertStatisticsQuery advertStatisticsQuery) {
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("afterRelcolistGroupByAdvert"),advertStatisticsQuery);
	}

	@Override
	public List<DwsAdvertTimesDayDO> listGroupByAdvertAndCurDate(AdvertStatisticsQuery advertStatisticsQuery) {
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace(
				"listGroupByAdvertAndCurDate"),advertStatisticsQuery);
	}

	@Override
	public List<DwsAdvertTimesDayDO> listGroupByAdvertAndCurDateForConsume(AdvertStatisticsQuery advertStatisticsQuery){
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace(
				"listGroupByAdvertAndCurDateForConsume"),advertStatisticsQuery);
	}

	@Override
	public DwsAdvertTimesDayDO sumAdvertCurDate(Long advertId, Date curDate) {
		Map<String,Object> params = new HashMap<>();
		params.put("advertId",advertId);
		params.put("curDate",curDate);
		return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("sumAdvertCurDate"),params);
	}

	@Override
	public List<DwsAdvertTimesDayDO> listByDate(Date curDate) {
		// The bare Date is the whole parameter object, so the mapped statement reads it directly
		// rather than by a key.
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("listByDate"), curDate);
	}

	@Override
	public List<DwsAdvertTimesDayDO> listConsumeTop200(Date curDate) {
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("listConsumeTop200"),curDate);
	}

	@Override
	public List<Long> countAdvertIds(Date startDate, Date endDate) {
		// Despite the name, the result is a List<Long> from selectList, not a single count.
		Map<String,Object> map = new HashMap<>();
		map.put("startDate",startDate);
		map.put("endDate",endDate);
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("countAdvertIds"), map);
	}

	@Override
	public Long sumAdvertLaunch(Long advertId, Date startDate, Date endDate) {
		Map<String,Object> map = new HashMap<>();
		map.put("advertId",advertId);
		map.put("startDate",startDate);
		map.put("endDate",endDate);
		return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("sumAdvertLaunch"), map);
	}

	@Override
	public Long sumAdvertEffectPv(Long advertId, Date startDate, Date endDate) {
		Map<String,Object> map = new HashMap<>();
		map.put("startDate",startDate);
		map.put("endDate",endDate);
		map.put("advertId",advertId);
		return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("sumAdvertEffectPv"), map);
	}

	@Override
	public List<AdvertStatisticsRsp> getAdvertStatisticsByAdvertNameNoOrder(GetAdvertStatisticsReq req) {
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getAdvertStatisticsByAdvertNameNoOrder"),req);
	}

	@Override
	public List<AdvertStatisticsRsp> getAdvertYesterdayStatisticsByAdvertIds(List<Long> advertIds) {
		// The id list itself is the parameter object; unlike selectAdvertDataByIds below, a null
		// or empty list is not checked here and reaches the statement.
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getAdvertYesterdayStatisticsByAdvertIds"), advertIds);
	}

	@Override
	public List<AdvertStatisticsData> selectAdvertDataByIds(List<Long> advertIds) {
		// Returns a new mutable list for null or empty ids instead of running the query.
		if (CollectionUtils.isEmpty(advertIds)) {
			return Lists.newArrayList();
		}
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectAdvertDataByIds"), advertIds);
	}

	@Override
	public List<DwsAdvertTimesDayDO> sumAdvertIdsConsume(List<Long> advertIds, Date startDate, Date endDate) {
		Map<String,Object> map = new HashMap<>();
		map.put("startDate",startDate);
		map.put("endDate",endDate);
		// The literal key advertIds has the same value as the ADVERT_IDS constant.
		map.put("advertIds",advertIds);
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("sumAdvertIdsConsume"), map);
	}

	@Override
	public List<GetDailyDataRsp> getCurrentTimeData(String curDate, List<Long> advertIds) {
		Map<String,Object> map = new HashMap<>();
		// curDate is a String here, while sumAdvertCurDate and listByDate take a Date.
		map.put("curDate",curDate);
		map.put("advertIds",advertIds);
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("getCurrentTimeData"), map);
	}

	@Override
	public List<LoadPagePlatformEffectDO> listEveryDay(ReqLoadingPagePlatformEffectDto req) {
		// listEveryDay and listAllDay receive the same request object and differ only in statement
		// id.
		return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("listEveryDay"), req);
	}

	@Override
	public List<LoadPagePlatformEffectDO> listAllDay(ReqLoadingPagePlatformEffectDto req) {
		return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("listAllDay"), req);
	}
}
