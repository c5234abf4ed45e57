/*
 * Reads today's fee totals for one account or one advert, and fee rows for a set of adverts over a
 * caller-given date range. The single totals send a map holding the id and curDate, which is
 * today's date formatted by Joda-Time as yyyy-MM-dd in the JVM's default time zone, so the day
 * covered follows the server clock at call time. Every method logs a failure and rethrows it as
 * TuiaCoreException E0002001.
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
 * 广告实时消耗DAO实现
 *
 */
@Repository("advertConsumeCurrentDAO")
public class AdvertConsumeCurrentDAOImpl extends BaseDao implements AdvertConsumeCurrentDAO {

    /**
     * Returns the Long from selectOne as it is, so a query that matches no row comes back as null
     * rather than zero.
     */
    @Override
    public Long selectTotalFeeByAccountId(Long accountId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("accountId", accountId);
            // Computed afresh on each call, so two calls made either side of midnight ask about
            // different days.
            param.put("curDate", new DateTime().toString("yyyy-MM-dd"));
            return getSqlSession().selectOne(getStatementNameSpace("selectTotalFeeByAccountId"), param);
        } catch (Exception e) {
            logger.error("AdvertConsumeCurrentDAO.selectTotalFeeByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Long selectTotalFeeByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(2);
            param.put("advertId", advertId);
            param.put("curDate", new DateTime().toString("yyyy-MM-dd"));
            return getSqlSession().selectOne(getStatementNameSpace("selectTotalFeeByAdvertId"), param);
        } catch (Exception e) {
            logger.error("AdvertConsumeCurrentDAO.selectTotalFeeByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns an immutable empty list without querying when either date is blank (null, empty or
     * only whitespace) or when no advert ids are given. exportType may be null and is passed on
     * unchecked.
     */
    @Override
    public List<AdvertConsumeCurrentDO> selectTotalFeeByAdvertIds(String startDate, String endDate, Integer exportType,
                                                                  List<Long> advertIds) throws TuiaCoreException {
        try {
            if (StringUtils.isBlank(startDate) ||
                    StringUtils.isBlank(endDate) ||
                    CollectionUtils.isEmpty(advertIds)) {
                return Collections.emptyList();
            }
            // The map carries four keys, startDate, endDate, exportType and advertIds, which are
            // the names the statement reads.
            Map<String, Object> map = Maps.newHashMapWithExpectedSize(2);
            map.put("startDate", startDate);
            map.put("endDate", endDate);
            map.put("exportType", exportType);
            map.put("advertIds", advertIds);
            return getSqlSession().selectList("selectTotalFeeByAdvertIds", map);
        } catch (Exception e) {
            logger.error("AdvertConsumeCurrentDAO.selectTotalFeeByAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

}
