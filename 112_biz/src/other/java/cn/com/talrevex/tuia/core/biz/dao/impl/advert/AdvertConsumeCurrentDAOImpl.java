/*
 * Reads advert spending figures: today's total for one account or one advert, and per-advert
 * totals over a date range or for a list of adverts. The two single-id methods build a parameter
 * map holding the current date as text and call a namespaced statement. The range method first
 * returns an empty list for blank dates or no ids. Three of the four methods log any failure and
 * rethrow it as TuiaCoreException with code E0002001, and the last lets exceptions reach the
 * caller unchanged.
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

/**
 * Registered as the advertConsumeCurrentDAO bean; every query here runs through getSqlSession
 * inherited from BaseDao.
 */
@Repository(value = "advertConsumeCurrentDAO")
public class AdvertConsumeCurrentDAOImpl extends BaseDao implements AdvertConsumeCurrentDAO {

    /**
     * 获取账户的当日总消耗
     *
     * @param accountId
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public Long selectTotalFeeByAccountId(Long accountId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("accountId", accountId);
            // The date is taken at call time in the JVM's default time zone and formatted as
            // zero-padded year-month-day text, so a call just after local midnight already passes
            // the new day's string.
            param.put("curDate", new DateTime().toString("yyyy-MM-dd"));
            return getSqlSession().selectOne(getStatementNameSpace("selectTotalFeeByAccountId"), param);
        } catch (Exception e) {
            logger.error("AdvertConsumeCurrentDAO.selectTotalFeeByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 获取广告今天的消耗
     *
     * @param advertId
     * @return
     * @throws TuiaCoreException
     */
    @Override
    public Long selectTotalFeeByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("advertId", advertId);
            // Same current-date parameter as the account query above, so the account and advert
            // totals use the same day boundary.
            param.put("curDate", new DateTime().toString("yyyy-MM-dd"));
            return getSqlSession().selectOne(getStatementNameSpace("selectTotalFeeByAdvertId"), param);
        } catch (Exception e) {
            logger.error("AdvertConsumeCurrentDAO.selectTotalFeeByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertConsumeCurrentDO> selectTotalFeeByAdvertIds(String startDate, String endDate, Integer exportType, List<Long> advertIds) throws TuiaCoreException {
        try {
            // A blank start or end date, or a null or empty id list, returns an immutable empty
            // list without touching the database; exportType is not checked and may be passed on
            // as null.
            if (StringUtils.isBlank(startDate) || StringUtils.isBlank(endDate) || CollectionUtils.isEmpty(advertIds)) {
                return Collections.emptyList();
            }

            Map<String, Object> map = Maps.newHashMapWithExpectedSize(2);
            map.put("startDate", startDate);
            map.put("endDate", endDate);
            map.put("exportType", exportType);
            map.put("advertIds", advertIds);
            // The statement id is passed as is, without getStatementNameSpace, unlike the two
            // single-id methods above.
            return getSqlSession().selectList("selectTotalFeeByAdvertIds", map);
        } catch (Exception e) {
            logger.error("AdvertConsumeCurrentDAO.selectTotalFeeByAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /***
     * 指定日期内的广告消耗
     * @param advertIds
     * @return
     */
    @Override
    public List<AdvertConsumeCurrentDO> selectTotalFeeByAdvertIdsAndDate(List<Long> advertIds) {
        // No guard and no try here: a null or empty list goes straight to the statement, and any
        // failure propagates unwrapped.
        return getSqlSession().selectList("selectTotalFeeByAdvertIdsAndDate", advertIds);

    }

}
