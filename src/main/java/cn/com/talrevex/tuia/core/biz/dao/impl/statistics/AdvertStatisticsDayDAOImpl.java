/*
 * Reads and writes per-advert daily statistics records: lists and counts by advert id set and date
 * range, advertiser and group-level aggregates, and a lookup by advert and day. It also applies
 * billing updates, a settlement update and inserts. Every call runs one statement on the
 * getStatisticsSqlSession session, named through getStatementNameSpace, with either a caller
 * entity or a HashMap keyed by parameter name. Every method logs query failures and rethrows them
 * as TuiaCoreException with code E0002001. The empty-id guards differ per method: some return
 * early, while others send an empty list to the query.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertiserDataDO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.GroupDataDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertiserDataEntity;
import cn.com.talrevex.tuia.core.biz.entity.SelectGroupDataEntity;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

/**
 * 广告每天每条数据汇总统计
 */
@Repository
public class AdvertStatisticsDayDAOImpl extends BaseDao implements AdvertStatisticsDayDAO {

    /**
     * Map keys for the date-range query. The map built from them is the only parameter the
     * statement receives, so each key is the name under which that value must be found. The other
     * methods spell the same keys as literals.
     */
    private static final String ADVERTIDS = "advertIds";
    private static final String STARTDATE = "startDate";
    private static final String ENDDATE = "endDate";

    @Override
    public List<AdvertStatisticsDayDO> listAdvertStatisticsByAdvertIds(List<Long> advertIds, String startDate, String endDate) throws TuiaCoreException {
        try {
            // An empty or null id list returns an immutable empty list without touching the
            // database, so callers must not add to the result.
            if(CollectionUtils.isEmpty(advertIds)){
                return Collections.emptyList();
            }
            Map<String, Object> param = new HashMap<>();
            param.put(ADVERTIDS, advertIds);
            // Dates are passed as strings exactly as given; nothing here parses or null-checks
            // them, so format and range are the caller's concern.
            param.put(STARTDATE, startDate);
            param.put(ENDDATE, endDate);
            return this.getStatisticsSqlSession().selectList(this.getStatementNameSpace("listAdvertStatisticsByAdvertIds"), param);
        } catch (Exception e){
            logger.error("listAdvertStatisticsByAdvertIds data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 查询广告主，日期之间的数量
     */
    @Override
    public Integer getAdvertiserDataAmount(AdvertiserDataEntity entity)throws TuiaCoreException{
        try {
            // The entity, including any null fields, goes to the statement unchecked.
            return this.getStatisticsSqlSession().selectOne(this.getStatementNameSpace("getAdvertiserDataAmount"), entity);
        } catch (Exception e){
            logger.error("getAdvertiserDataAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    /**
     * 查询广告主数据，日期之间的数据
     */
    @Override
    public List<AdvertiserDataDO> getAdvertiserData(AdvertiserDataEntity entity)throws TuiaCoreException{
        try {
            return this.getStatisticsSqlSession().selectList(this.getStatementNameSpace("getAdvertiserData"), entity);
        } catch (Exception e){
            logger.error("getAdvertiserData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertStatisticsDayDO> selectByAdvertIdAndCurDate(Long advertId, String curDate) throws TuiaCoreException {
        try {
            // The keys advertId and curDate form the whole parameter set; a null advertId is still
            // sent to the query.
            Map<String, Object> param = new HashMap<>(2);
            param.put("advertId", advertId);
            param.put("curDate", curDate);
            return this.getStatisticsSqlSession().selectList(this.getStatementNameSpace("selectByAdvertIdAndCurDate"), param);
        } catch (Exception e){
            logger.error("selectByAdvertIdAndCurDate happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateBillingData(Long id, Long diffConsumeTotal, Integer count, Long price) throws TuiaCoreException {
        try {
            // The map carries the row id, the consume difference, a count and a price, and the
            // method returns whatever int the session's update call gives back.
            Map<String, Object> param = new HashMap<>(3);
            param.put("id", id);
            param.put("diffConsumeTotal", diffConsumeTotal);
            param.put("count", count);
            param.put("price", price);
            return this.getStatisticsSqlSession().update(this.getStatementNameSpace("updateBillingData"), param);
        } catch (Exception e){
            logger.error("updateBillingData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateSettlement(Date date)throws TuiaCoreException {
        try {
            // The Date itself is the sole statement parameter, so the statement reads it directly
            // rather than from a map.
            return this.getStatisticsSqlSession().update(this.getStatementNameSpace("updateSettlement"), date);
        } catch (Exception e){
            logger.error("updateSettlement happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int insert(AdvertStatisticsDayDO t) throws TuiaCoreException{
        try {
            // Both timestamps are set on the passed object before the insert, so gmtModified
            // equals gmtCreate for a new row, and the caller's object keeps them even if the
            // insert fails.
            t.setGmtCreate(new Date());
            t.setGmtModified(t.getGmtCreate());
            return this.getStatisticsSqlSession().insert(this.getStatementNameSpace("insert"), t);
        } catch (Exception e){
            // The failing record is included in the log message along with the exception.
            logger.error("AdvertStatisticsDayDO insert happen [DB] error! the record=[{}]", t, e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 查询广告数量
     */
    @Override
    public int selectAdvertAmount(List<Long> advertIds, String startDate, String endDate)throws TuiaCoreException{
        try {
            // Unlike selectGroupDailyAmount there is no empty-list guard here, so an empty or null
            // advertIds goes to the query.
            Map<String, Object> param = new HashMap<>(3);
            param.put("advertIds", advertIds);
            param.put("startDate", startDate);
            param.put("endDate", endDate);
            return this.getStatisticsSqlSession().selectOne(this.getStatementNameSpace("selectAdvertAmount"), param);
        } catch (Exception e){
            logger.error("selectAdvertAmount data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    /**
     * 查询广告数据列表
     */
    @Override
    public List<GroupDataDO> selectAdvertDatas(SelectGroupDataEntity entity)throws TuiaCoreException{
        try {
            return this.getStatisticsSqlSession().selectList(this.getStatementNameSpace("selectAdvertDatas"), entity);
        } catch (Exception e){
            logger.error("selectAdvertDatas data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 查询每日统计中，组广告数量
     */
    @Override
    public int selectGroupDailyAmount(List<Long> advertIds, String startDate, String endDate)
        throws TuiaCoreException {
        try {
            // An empty or null id list returns 0 without querying.
            if(CollectionUtils.isEmpty(advertIds)) {
                return 0;
            }
            Map<String, Object> param = new HashMap<>();
            param.put("advertIds", advertIds);
            param.put("startDate", startDate);
            param.put("endDate", endDate);
            return this.getStatisticsSqlSession().selectOne(this.getStatementNameSpace("selectGroupDailyAmount"), param);
        } catch (Exception e){
            logger.error("selectGroupDailyAmount data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 查询每日统计中，组广告数据列表
     */
    @Override
    public List<GroupDataDO> selectGroupDailyDatas(SelectGroupDataEntity entity)
        throws TuiaCoreException {
        try {
            return this.getStatisticsSqlSession().selectList(this.getStatementNameSpace("selectGroupDailyDatas"), entity);
        } catch (Exception e){
            logger.error("selectGroupDailyDatas data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertStatisticsDayDO> selectAdvertStatisticsByIds(List<Long> advertIds, String yesterday) throws TuiaCoreException {
        // The empty check sits outside the try, so it cannot raise TuiaCoreException, and it
        // returns the shared immutable ListUtils.EMPTY_LIST.
        if(CollectionUtils.isEmpty(advertIds)){
            return ListUtils.EMPTY_LIST;
        }
        try{
            Map<String,Object> param = new HashMap<>(2);
            param.put("advertIds",advertIds);
            // The day is passed under the key yesterday as the string the caller supplies; nothing
            // here computes or checks it.
            param.put("yesterday",yesterday);
            return this.getStatisticsSqlSession().selectList(this.getStatementNameSpace("selectAdvertStatisticsByIds"), param);
        }catch(Exception e){
            logger.error("AdvertStatisticsDayDAO selectAdvertStatisticsByIds data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

}
