/*
 * Serves statistics queries for accounts, agents and adverts by running named MyBatis select
 * statements on the statistics SqlSession that BaseDao supplies. Each method either passes its
 * request DTO through unchanged or packs its arguments into a HashMap whose keys are the names the
 * mapped SQL reads, then calls selectOne for counts and single rows or selectList for row lists.
 * Methods that take an id list return 0 or an empty list for a null or empty list without
 * querying. Every failure inside a try block is logged and rethrown as TuiaCoreException with
 * ErrorCode.E0002001. The class holds no mutable state; the only side effect is that the two
 * account-order methods stamp today's date onto the caller's request.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.StatisticsDayDAO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.joda.time.DateTime;
import org.springframework.stereotype.Repository;

@Repository("statisticsDayDAO")
public class StatisticsDayDAOImpl extends BaseDao implements StatisticsDayDAO {
    /**
     * These are map keys shared by several statements; MyBatis resolves the mapper's placeholders
     * against these entries, so a renamed key only works if the SQL reads the same name.
     */
    private final static String START_TIME = "startTime";
    private final static String END_TIME = "endTime";
    private final static String ADVERT_IDS = "advertIds";
    private final static String START_DATE = "startDate";
    private final static String END_DATE = "endDate";

    /**
     * The request object itself is the statement parameter, so the SQL reads its getters directly.
     * The boxed Integer is returned as is, so a statement that yields no row gives null here
     * rather than an exception.
     */
    @Override
    public Integer selectAccountDataAmount(ReqGetAccountStatisticsDataDto req) throws TuiaCoreException {
        try {
            return getStatisticsSqlSession().selectOne(getStatementNameSpace("getAccountDataAmount"), req);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectAdvertiserDataAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Takes the same request type as selectAccountDataAmount and hands it to the list statement
     * unchanged; a query with no matches comes back from MyBatis as an empty list, not null.
     */
    @Override
    public List<AccountStatisticsDayDto> selectAccountDataByPage(ReqGetAccountStatisticsDataDto req)
            throws TuiaCoreException {
        try {
            return getStatisticsSqlSession().selectList(getStatementNameSpace("getAccountDataByPage"), req);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectAdvertiserDataByPage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returning 0 for a null or empty id list skips the database round trip entirely. The Integer
     * from selectOne is unboxed to int, so a null result raises NullPointerException inside the
     * try and surfaces as TuiaCoreException.
     */
    @Override
    public int selectAdvertDataAmount(Date startTime, Date endTime, List<Long> advertIds)
            throws TuiaCoreException {
        try {
            if (CollectionUtils.isEmpty(advertIds)) {
                return 0;
            }
            Map<String, Object> param = new HashMap<>(3);
            param.put(START_TIME, startTime);
            param.put(END_TIME, endTime);
            param.put(ADVERT_IDS, advertIds);
            return getStatisticsSqlSession().selectOne(getStatementNameSpace("selectAdvertDataAmount"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectAdvertDataAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Takes the same parameters and follows the same empty-list rule as selectAdvertDataAmount,
     * but runs the selectAdvertDataAmountByDaily statement, so the two counts differ only in their
     * SQL.
     */
    @Override
    public int selectAdvertDataAmountByDaily(Date startTime, Date endTime, List<Long> advertIds)
            throws TuiaCoreException {
        try {
            if (CollectionUtils.isEmpty(advertIds)) {
                return 0;
            }
            Map<String, Object> param = new HashMap<>(3);
            param.put(START_TIME, startTime);
            param.put(END_TIME, endTime);
            param.put(ADVERT_IDS, advertIds);
            return getStatisticsSqlSession().selectOne(getStatementNameSpace("selectAdvertDataAmountByDaily"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectAdvertDataAmountByDaily happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


    /**
     * accountId and advertId go into the map even when null, so whether a null narrows or widens
     * the query depends on the mapped SQL. The dates use the startDate and endDate keys, whereas
     * the count methods above use startTime and endTime.
     */
    @Override
    public List<AdvertStatisticsDayDto> selectAdvertDataByAccountId(Long accountId, Date startDate, Date endDate,
                                                                    Long advertId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put("accountId", accountId);
            param.put("advertId", advertId);
            param.put(START_DATE, startDate);
            param.put(END_DATE, endDate);
            return getStatisticsSqlSession().selectList(getStatementNameSpace("getAdvertDataByAccountId"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.getAdvertDataByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


    /**
     * Follows the same shape as selectAdvertDataByAccountId, keyed by agentId. There is no guard,
     * so a null agentId is still sent to the statement.
     */
    @Override
    public List<AdvertStatisticsDayDto> selectAdvertDataByAgentId(Long agentId, Date startDate, Date endDate)
            throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put("agentId", agentId);
            param.put(START_DATE, startDate);
            param.put(END_DATE, endDate);
            return getStatisticsSqlSession().selectList(getStatementNameSpace("getAdvertDataByAgentId"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.getAdvertDataByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The date arguments are stored under startTime and endTime rather than startDate and endDate,
     * so the selectListByAdvertIds SQL must read those keys. The ListUtils.EMPTY_LIST returned for
     * empty ids is a shared immutable list, while a MyBatis result is not, so callers that add to
     * the result behave differently in the two cases.
     */
    @Override
    public List<AdvertStatisticsDayDto> selectListByAdvertIds(Date startDate, Date endDate, List<Long> advertIds)
            throws TuiaCoreException {
        try {
            if (CollectionUtils.isEmpty(advertIds)) {
                return ListUtils.EMPTY_LIST;
            }
            Map<String, Object> param = new HashMap<>(3);
            param.put(ADVERT_IDS, advertIds);
            param.put(START_TIME, startDate);
            param.put(END_TIME, endDate);
            return getStatisticsSqlSession().selectList(getStatementNameSpace("selectListByAdvertIds"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectListByAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


    /**
     * Reads the advert ids from the request itself. A null req throws NullPointerException inside
     * the try and is wrapped as TuiaCoreException; an empty id list returns the immutable empty
     * list without querying.
     */
    @Override
    public List<AdvertStatisticsDayDto> selectDateByPage(ReqGetAdvertStatisDataDto req) throws TuiaCoreException {
        try {
            if (CollectionUtils.isEmpty(req.getAdvertIds())) {
                return ListUtils.EMPTY_LIST;
            }
            return getStatisticsSqlSession().selectList(getStatementNameSpace("selectDateByPage"), req);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectDateByPage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Mirrors selectDateByPage, including the empty-id guard, but runs the selectDailyDateByPage
     * statement.
     */
    @Override
    public List<AdvertStatisticsDayDto> selectDailyDateByPage(ReqGetAdvertStatisDataDto req) throws TuiaCoreException {
        try {
            if (CollectionUtils.isEmpty(req.getAdvertIds())) {
                return ListUtils.EMPTY_LIST;
            }
            return getStatisticsSqlSession().selectList(getStatementNameSpace("selectDailyDateByPage"), req);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectDailyDateByPage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Returns a single finance row, or null when nothing matches. If the statement returns more
     * than one row, MyBatis selectOne throws, and that error is wrapped like any other failure.
     */
    @Override
    public AdvertStatisticsFinanceDto selectAdvertStatisticsFinance(ReqAccountStatisticsDto req)
            throws TuiaCoreException {
        try {
            return getStatisticsSqlSession().selectOne(getStatementNameSpace("selectAdvertStatisticsFinance"), req);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectAdvertStatisticsFinance happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * agentId is a primitive long, so it can never be null. As in the count methods above, a null
     * count from the statement fails on unboxing and ends as TuiaCoreException.
     */
    @Override
    public int selectNumOfConsumeAdvertiser(long agentId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("agentId", agentId);
            // curDate is midnight of the current day in the JVM default time zone, computed on
            // every call rather than supplied by the caller.
            param.put("curDate", new DateTime().withTimeAtStartOfDay().toDate());
            return getStatisticsSqlSession().selectOne(getStatementNameSpace("selectNumOfConsumeAdvertiser"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectNumOfConsumeAdvertiser happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }


    /**
     * The empty check sits outside the try because CollectionUtils.isEmpty cannot throw. Unlike
     * selectNumOfConsumeAdvertiser, curDate here is taken from the caller as is.
     */
    @Override
    public List<AccountStatisticsDayDto> selectListByAdvertiserIds(Date curDate, List<Long> advertiserIds)
            throws TuiaCoreException {
        if (CollectionUtils.isEmpty(advertiserIds)) {
            return ListUtils.EMPTY_LIST;

        }
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("curDate", curDate);
            param.put("advertiserIds", advertiserIds);
            return getStatisticsSqlSession().selectList(getStatementNameSpace("selectListByAdvertiserIds"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectListByAdvertiserIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The whole request is stored under the key req, so the SQL reaches its fields through that
     * prefix, alongside the separate advertIds list. selectPageAdvertDataList takes the same two
     * arguments and builds the same map.
     */
    @Override
    public int selectPageAdvertDataAmount(ReqPageQueryAdverts req, List<Long> advertIds)
            throws TuiaCoreException {
        if (CollectionUtils.isEmpty(advertIds)) {
            return 0;
        }

        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("req", req);
            param.put("advertIds", advertIds);
            return getStatisticsSqlSession().selectOne(getStatementNameSpace("selectPageAdvertDataAmount"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectPageAdvertDataAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Builds the same two-key map as selectPageAdvertDataAmount; empty ids return the immutable
     * empty list.
     */
    @Override
    public List<AdvertStatisticsDayDto> selectPageAdvertDataList(ReqPageQueryAdverts req, List<Long> advertIds)
            throws TuiaCoreException {
        if (CollectionUtils.isEmpty(advertIds)) {
            return ListUtils.EMPTY_LIST;
        }
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("req", req);
            param.put("advertIds", advertIds);
            return getStatisticsSqlSession().selectList(getStatementNameSpace("selectPageAdvertDataList"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectPageAdvertDataList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    @Override
    public int selectAccountDataOrderAmount(ReqPageQueryAccount req, List<Long> accountIdList)
            throws TuiaCoreException {

        if (CollectionUtils.isEmpty(accountIdList)) {
            return 0;
        }
        try {

            // Overwrites curDate on the caller's req with today as yyyy-MM-dd text in the default
            // zone, so the SQL receives a string rather than a Date, and the caller sees the
            // changed field afterwards. The stamp happens only when accountIdList is non-empty.
            req.setCurDate(new DateTime().toString("yyyy-MM-dd"));
            Map<String, Object> param = new HashMap<>(2);
            param.put("req", req);
            param.put("accountIdList", accountIdList);
            return getStatisticsSqlSession().selectOne(getStatementNameSpace("selectAccountDataOrderAmount"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectAccountDataOrderAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Stamps today on req the same way as selectAccountDataOrderAmount. A count call and a list
     * call made on either side of midnight can therefore filter on different days.
     */
    @Override
    public List<AdvertStatisticsDayDto> selectAccountDataOrderList(ReqPageQueryAccount req, List<Long> accountIdList) throws TuiaCoreException {


        if (CollectionUtils.isEmpty(accountIdList)) {
            return ListUtils.EMPTY_LIST;
        }
        try {
            req.setCurDate(new DateTime().toString("yyyy-MM-dd"));
            Map<String, Object> param = new HashMap<>(2);
            param.put("req", req);
            param.put("accountIdList", accountIdList);
            return getStatisticsSqlSession().selectList(getStatementNameSpace("selectAccountDataOrderList"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectAccountDataOrderList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * The dates arrive as strings and are passed without conversion, so their format must suit the
     * SQL comparison. exportType is forwarded unchanged, including null.
     */
    @Override
    public List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDate, String endDate,
                                                                            List<Long> advertIds, Integer exportType) throws TuiaCoreException {
        if (CollectionUtils.isEmpty(advertIds)) {
            return ListUtils.EMPTY_LIST;
        }
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put(START_DATE, startDate);
            param.put(END_DATE, endDate);
            param.put(ADVERT_IDS, advertIds);
            param.put("exportType", exportType);
            return getStatisticsSqlSession().selectList(getStatementNameSpace("selectDuiabaItemStatisticsDataByIds"),
                    param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectDuiabaItemStatisticsDataByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Has no guard, so a null advertId reaches the statement. The statement id in the mapper is
     * selectDuiabaItemDailyDataByIds, not a name matching this method.
     */
    @Override
    public List<AdvertStatisticsDayDto> selectItemDailyDataByAdvertId(String startDate, String endDate, Long advertId)
            throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put(START_DATE, startDate);
            param.put(END_DATE, endDate);
            param.put("advertId", advertId);
            return getStatisticsSqlSession().selectList(getStatementNameSpace("selectDuiabaItemDailyDataByIds"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectDuiabaItemDayDataByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Uses the same string-date and single-advert parameters as selectItemDailyDataByAdvertId, but
     * the rows map to AdvertStatisticsDayTimesDto.
     */
    @Override
    public List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDate, String endDate, Long advertId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put(START_DATE, startDate);
            param.put(END_DATE, endDate);
            param.put("advertId", advertId);
            return getStatisticsSqlSession().selectList(getStatementNameSpace("selectLaunchedTimes"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectLaunchedTimes happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

}
