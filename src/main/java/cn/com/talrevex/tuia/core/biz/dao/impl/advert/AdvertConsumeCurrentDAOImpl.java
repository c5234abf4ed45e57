/*
 * Reads advert spend by account, by advert, by date range, or by advert and app, building a
 * parameter map for each named statement. The two same-day totals stamp the current date as
 * yyyy-MM-dd using the default time zone through Joda DateTime, so the day boundary follows the
 * server clock. Most failures are logged and rethrown as TuiaCoreException.
 * selectTotalFeeByAdvertIdsAndDate has no catch, and getTodayConsumeByAdvertApp returns 0 on
 * error.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertConsumeCurrentDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertConsumeCurrentDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.springframework.stereotype.Repository;

@Repository("advertConsumeCurrentDAO")
public class AdvertConsumeCurrentDAOImpl  extends BaseDao implements AdvertConsumeCurrentDAO{

	/**
	 * These are the parameter keys the same-day statements read. The account query uses a literal
	 * key instead.
	 */
	private static final String CUR_DATE="curDate";
	private static final String ADVERT_ID="advertId";
	/**
	 * 查询指定广告户下计划实时消耗
	 */
	@Override
	public Long selectTotalFeeByAccountId(Long accountId)throws TuiaCoreException{
		 try {
			 Map<String, Object> param=new HashMap<>(2);
			 param.put("accountId", accountId);
			 // The date is formatted fresh on each call. For example, a call at 23:59 and one at
			 // 00:01 query different days.
			 param.put(CUR_DATE,new DateTime().toString("yyyy-MM-dd"));
			// A null result passes through the Long cast unchanged, so callers may get null
			// instead of 0.
			return (Long) this.getSqlSession().selectOne(
					this.getStatementNameSpace("selectTotalFeeByAccountId"), param);

		} catch (Exception e) {
			 logger.error("AdvertConsumeCurrentDAO.selectTotalFeeByAccountId happen [DB] error!", e);
	            throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
		
	}

	/**
	 * 查询指定计划下计划实时消耗
	 */
	@Override
	public Long selectTotalFeeByAdvertId(Long advertId)throws TuiaCoreException{
		try {
			 Map<String, Object> param=new HashMap<>(2);
			 param.put(ADVERT_ID, advertId);
			 param.put(CUR_DATE,new DateTime().toString("yyyy-MM-dd"));
			// This total works like the account total but uses the advert id under ADVERT_ID.
			return (Long) this.getSqlSession().selectOne(
					this.getStatementNameSpace("selectTotalFeeByAdvertId"), param);

		} catch (Exception e) {
			logger.error("AdvertConsumeCurrentDAO.selectTotalFeeByAdvertId happen [DB] error!", e);
	            throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}
	/**
	 * 查询指定计划在日期范围内的消耗
	 */
	@Override
	public List<AdvertConsumeCurrentDO> selectTotalFeeByAdvertIds(String startDate, String endDate,
			Integer exportType, List<Long> advertIds) throws TuiaCoreException {
		try {
			// A blank start or end date, or no advert ids, returns an immutable empty list without
			// a query. A null exportType is passed on as is.
			if(StringUtils.isBlank(startDate) || StringUtils.isBlank(endDate) ||
					CollectionUtils.isEmpty(advertIds) ){
				return Collections.emptyList();
			}
			Map<String,Object> map = Maps.newHashMapWithExpectedSize(2);
			map.put("startDate", startDate);
			map.put("endDate", endDate);
			map.put("exportType", exportType);
			map.put("advertIds", advertIds);
			return this.getSqlSession().selectList(this.getStatementNameSpace("selectTotalFeeByAdvertIds"), map);
		} catch (Exception e) {
			logger.error("AdvertConsumeCurrentDAO.selectTotalFeeByAdvertIds happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}
	
	@Override
	public List<AdvertConsumeCurrentDO> selectTotalFeeByAdvertIdsAndDate(List<Long> advertIds){
		// Unlike the other methods, this one passes the statement id without getStatementNameSpace
		// and catches nothing.
		return this.getSqlSession().selectList("selectTotalFeeByAdvertIdsAndDate", advertIds);
	}

    /**
     * 获取某计划下，定向的某个appId当天的消耗；冗余itemId方便分库分表
     */
    @Override
    public long getTodayConsumeByAdvertApp(Long advertId, Long appId, String date, Long itemId) {
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("advertId", advertId);
            param.put("appId", appId);
            param.put("curDate", date);
            // The key is talrevexItemId, and the statement reads that name.
            param.put("talrevexItemId", itemId);
            // Unboxing to long makes a null result throw NullPointerException, and the catch then
            // ends in the 0 below.
            return (Long)this.getSqlSession().selectOne(this.getStatementNameSpace("getTodayConsumeByAdvertApp"), param);
        } catch (Exception e) {
            // The exception is logged and swallowed, so callers cannot tell a database error from
            // zero spend.
            logger.error("getTodayConsumeByAdvertApp happen [DB] error!", e);
        }
        return 0l;
    }
}
