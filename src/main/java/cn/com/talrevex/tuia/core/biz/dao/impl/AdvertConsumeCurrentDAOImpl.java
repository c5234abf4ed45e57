/*
 * Sums advert consumption fees through MyBatis. It gives today's total for one account or one
 * advert, and per-advert totals between two date strings for an export type. Each method logs a
 * failure and rethrows it as TuiaCoreException with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.biz.dao.AdvertConsumeCurrentDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.AdvertConsumeCurrentDO;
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
public class AdvertConsumeCurrentDAOImpl extends BaseDao implements AdvertConsumeCurrentDAO {

    @Override
    public Long selectTotalFeeByAccountId(Long accountId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("accountId", accountId);
            // curDate is today's date in the JVM default time zone, formatted as a yyyy-MM-dd
            // string rather than a Date, so the statement receives text.
            param.put("curDate", new DateTime().toString("yyyy-MM-dd"));
            // The Long result may be null when no consumption row matches.
            return this.getSqlSession().selectOne(this.getStamentNameSpace("selectTotalFeeByAccountId"), param);
        } catch (Exception e) {
            logger.error("AdvertConsumeCurrentDAO.selectTotalFeeByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    @Override
    public Long selectTotalFeeByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("advertId", advertId);
            // Uses the same day string as selectTotalFeeByAccountId, keyed by advert instead of
            // account.
            param.put("curDate", new DateTime().toString("yyyy-MM-dd"));
            return this.getSqlSession().selectOne(this.getStamentNameSpace("selectTotalFeeByAdvertId"), param);
        } catch (Exception e) {
            logger.error("AdvertConsumeCurrentDAO.selectTotalFeeByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertConsumeCurrentDO> selectTotalFeeByAdvertIds(String startDate, String endDate,
            Integer exportType, List<Long> advertIds) throws TuiaCoreException {
        try{
            // A null, empty or whitespace-only date, or a null or empty id list, returns the
            // unmodifiable Collections.EMPTY_LIST without querying.
            if(StringUtils.isBlank(startDate) || StringUtils.isBlank(endDate) || CollectionUtils.isEmpty(advertIds) ){
                return Collections.EMPTY_LIST;
            }
            Map<String, Object> map = Maps.newHashMapWithExpectedSize(2);
            map.put("startDate", startDate);
            map.put("endDate", endDate);
            // exportType is passed through even when null. The dates stay strings, so their format
            // is whatever the caller sent.
            map.put("exportType", exportType);
            map.put("advertIds", advertIds);
            // This method uses the sqlSession field directly rather than getSqlSession() as the
            // other methods do.
            return sqlSession.selectList(this.getStamentNameSpace("selectTotalFeeByAdvertIds"), map);
        }catch (Exception e){
            logger.error("AdvertConsumeCurrentDAO.selectTotalFeeByAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
