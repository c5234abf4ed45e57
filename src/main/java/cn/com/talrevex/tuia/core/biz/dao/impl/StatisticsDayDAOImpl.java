/*
 * Reads daily advertising statistics through the statistics SQL session, with one mapped statement
 * per method, each named through getStamentNameSpace. Each method either hands a request DTO
 * straight to the statement or packs its loose arguments into a HashMap whose keys must match the
 * names the statement reads. Every method given an id list, and the two paging methods that read
 * advertIds from their request, return 0 or an empty list for a null or empty list without
 * querying. Each query runs in a try block whose failures are logged and rethrown as
 * TuiaCoreException with ErrorCode.E0002001. No state is kept between calls, and the only writes
 * to caller objects are the curDate stamps set on ReqPageQueryAccount.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.AccountStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayTimesDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqAccountStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAccountStatisticsDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisDataDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAdverts;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.StatisticsDayDAO;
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
     * These map keys are shared by several methods, and each must equal the parameter name the
     * mapped statement reads, so renaming one here changes what every statement using it receives.
     */
    private final static String START_TIME = "startTime";
    private final static String END_TIME = "endTime";
    private final static String ADVERT_IDS = "advertIds";
    private final static String START_DATE = "startDate";
    private final static String END_DATE = "endDate";

    @Override
    public Integer selectAccountDataAmount(ReqGetAccountStatisticsDataDto req) throws TuiaCoreException {
        try {
            // The request object itself is the statement parameter, and the Integer result is
            // returned unboxed, so if the session yields null the caller receives null.
            return getStatisticsSqlSession().selectOne(getStamentNameSpace("getAccountDataAmount"), req);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectAdvertiserDataAmount happen [DB] error!", e);
            // Every failure, whether from naming the statement or from the query, is logged and
            // wrapped with the same error code, so callers cannot tell causes apart by code.
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountStatisticsDayDto> selectAccountDataByPage(ReqGetAccountStatisticsDataDto req) throws TuiaCoreException {
        try {
            // Takes the same request type as selectAccountDataAmount, so one request object can
            // give the total and then the page.
            return getStatisticsSqlSession().selectList(getStamentNameSpace("getAccountDataByPage"), req);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectAdvertiserDataByPage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectAdvertDataAmount(Date startTime, Date endTime, List<Long> advertIds) throws TuiaCoreException {
        try {
            // A null or empty id list answers 0 without touching the database.
            if(CollectionUtils.isEmpty(advertIds)) {
                return 0;
            }
            Map<String, Object> param = new HashMap<>(3);
            param.put(START_TIME, startTime);
            param.put(END_TIME, endTime);
            param.put(ADVERT_IDS, advertIds);
            // The result is unboxed to int, so if the statement yields null the
            // NullPointerException is caught below and surfaces as TuiaCoreException rather than
            // 0.
            return getStatisticsSqlSession().selectOne(getStamentNameSpace("selectAdvertDataAmount"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectAdvertDataAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectAdvertDataAmountByDaily(Date startTime, Date endTime,
                                             List<Long> advertIds) throws TuiaCoreException {
        try {
            if(CollectionUtils.isEmpty(advertIds)) {
                return 0;
            }
            Map<String, Object> param = new HashMap<>(3);
            param.put(START_TIME, startTime);
            param.put(END_TIME, endTime);
            param.put(ADVERT_IDS, advertIds);
            // This uses the same key set and empty-list guard as selectAdvertDataAmount, and only
            // the statement id differs.
            return getStatisticsSqlSession().selectOne(getStamentNameSpace("selectAdvertDataAmountByDaily"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectAdvertDataAmountByDaily happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertStatisticsDayDto> selectAdvertDataByAccountId(Long accountId, Date startDate, Date endDate, Long advertId) throws TuiaCoreException {
        try {
            // There is no guard, so accountId and advertId may be null and are passed as is,
            // leaving any handling of a missing value to the statement.
            Map<String, Object> param = new HashMap<>(3);
            param.put("accountId", accountId);
            param.put("advertId", advertId);
            param.put(START_DATE, startDate);
            param.put(END_DATE, endDate);
            return getStatisticsSqlSession().selectList(getStamentNameSpace("getAdvertDataByAccountId"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.getAdvertDataByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertStatisticsDayDto> selectAdvertDataByAgentId(Long agentId, Date startDate, Date endDate) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            // Unlike the account variant there is no advertId key, and the dates use the startDate
            // and endDate keys, where the id-list count methods use startTime and endTime.
            param.put("agentId", agentId);
            param.put(START_DATE, startDate);
            param.put(END_DATE, endDate);
            return getStatisticsSqlSession().selectList(getStamentNameSpace("getAdvertDataByAgentId"), param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.getAdvertDataByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertStatisticsDayDto> selectListByAdvertIds(Date startDate, Date endDate,List<Long> advertIds) throws TuiaCoreException {
        try {
            if (CollectionUtils.isEmpty(advertIds)) {
                // A null or empty list returns the shared immutable empty list, so callers must
                // not add to the result.
                return ListUtils.EMPTY_LIST;
            }
            Map<String, Object> param = new HashMap<>(3);
            param.put(ADVERT_IDS, advertIds);
            // The date arguments go under the startTime and endTime keys, not startDate and
            // endDate, so the statement reads them by those names.
            param.put(START_TIME, startDate);
            param.put(END_TIME, endDate);
            return getStatisticsSqlSession().selectList(getStamentNameSpace("selectListByAdvertIds"), param);
        }catch (Exception e) {
            logger.error("StatisticsDayDAO.selectListByAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDateByPage(ReqGetAdvertStatisDataDto req) throws TuiaCoreException {
        try {
            // The guard reads advertIds from the request, so a null req throws inside the try and
            // comes out as TuiaCoreException.
            if (CollectionUtils.isEmpty(req.getAdvertIds())) {
                return ListUtils.EMPTY_LIST;
            }
            return getStatisticsSqlSession().selectList(getStamentNameSpace("selectDateByPage"), req);
        }catch (Exception e) {
            logger.error("StatisticsDayDAO.selectDateByPage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertStatisticsDayDto> selectDailyDateByPage(ReqGetAdvertStatisDataDto req) throws TuiaCoreException {
        try {
            if (CollectionUtils.isEmpty(req.getAdvertIds())) {
                return ListUtils.EMPTY_LIST;
            }
            // This mirrors selectDateByPage with the daily statement, and the same request type
            // drives both.
            return getStatisticsSqlSession().selectList(getStamentNameSpace("selectDailyDateByPage"), req);
        }catch (Exception e) {
            logger.error("StatisticsDayDAO.selectDailyDateByPage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AdvertStatisticsFinanceDto selectAdvertStatisticsFinance(ReqAccountStatisticsDto req) throws TuiaCoreException {
        try {
            // Returns a single finance row, with the request handed to the statement unchanged.
            return getStatisticsSqlSession().selectOne(getStamentNameSpace("selectAdvertStatisticsFinance"),req);
        }catch (Exception e) {
            logger.error("StatisticsDayDAO.selectAdvertStatisticsFinance happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectNumOfConsumeAdvertiser(long agentId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("agentId", agentId);
            // curDate is today's midnight in the JVM default time zone, so a call at 15:30 passes
            // 00:00 of the same day. agentId is a primitive and cannot be null.
            param.put("curDate", new DateTime().withTimeAtStartOfDay().toDate());
            return getStatisticsSqlSession().selectOne(getStamentNameSpace("selectNumOfConsumeAdvertiser"),param);
        } catch (Exception e) {
            logger.error("StatisticsDayDAO.selectNumOfConsumeAdvertiser happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountStatisticsDayDto> selectListByAdvertiserIds(Date curDate, List<Long> advertiserIds) throws TuiaCoreException {
        // The guard sits outside the try because an empty check cannot fail and needs no wrapping.
        if(CollectionUtils.isEmpty(advertiserIds)) {
            return ListUtils.EMPTY_LIST;
        }
        try {
            Map<String, Object> param = new HashMap<>(2);
            // curDate is the caller's Date, used as given, unlike selectNumOfConsumeAdvertiser,
            // which computes today itself.
            param.put("curDate", curDate);
            param.put("advertiserIds", advertiserIds);
            return getStatisticsSqlSession().selectList(getStamentNameSpace("selectListByAdvertiserIds"),param);
        }catch (Exception e) {
            logger.error("StatisticsDayDAO.selectListByAdvertiserIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectPageAdvertDataAmount(ReqPageQueryAdverts req, List<Long> advertIds) throws TuiaCoreException {
        if(CollectionUtils.isEmpty(advertIds)) {
            return 0;
        }
        try {
            Map<String, Object> param = new HashMap<>(2);
            // The request is nested under the key req rather than passed as the root, so the
            // statement reaches its fields through that key, beside the separate advertIds list.
            // selectPageAdvertDataList builds the identical map, so the count and the page see the
            // same parameters.
            param.put("req", req);
            param.put("advertIds", advertIds);
            return getStatisticsSqlSession().selectOne(getStamentNameSpace("selectPageAdvertDataAmount"), param);
        }catch (Exception e) {
            logger.error("StatisticsDayDAO.selectPageAdvertDataAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertStatisticsDayDto> selectPageAdvertDataList(ReqPageQueryAdverts req, List<Long> advertIds) throws TuiaCoreException {
        if(CollectionUtils.isEmpty(advertIds)) {
            return ListUtils.EMPTY_LIST;
        }
        try {
            Map<String, Object> param = new HashMap<>(2);
            param.put("req", req);
            param.put("advertIds", advertIds);
            return getStatisticsSqlSession().selectList(getStamentNameSpace("selectPageAdvertDataList"), param);
        }catch (Exception e) {
            logger.error("StatisticsDayDAO.selectPageAdvertDataList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectAccountDataOrderAmount(ReqPageQueryAccount req, List<Long> accountIdList) throws TuiaCoreException {
        if(CollectionUtils.isEmpty(accountIdList)) {
            return 0;
        }
        try {
            // Writes today's date as a yyyy-MM-dd string into the caller's request, overwriting
            // any curDate set earlier, and the caller sees the change after the call returns.
            req.setCurDate(new DateTime().toString("yyyy-MM-dd"));
            Map<String, Object> param = new HashMap<>(2);
            param.put("req", req);
            param.put("accountIdList", accountIdList);
            return getStatisticsSqlSession().selectOne(getStamentNameSpace("selectAccountDataOrderAmount"), param);
        }catch (Exception e) {
            logger.error("StatisticsDayDAO.selectAccountDataOrderAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertStatisticsDayDto> selectAccountDataOrderList(ReqPageQueryAccount req, List<Long> accountIdList) throws TuiaCoreException {
        if(CollectionUtils.isEmpty(accountIdList)) {
            return ListUtils.EMPTY_LIST;
        }
        try {
            // Stamps curDate the same way as selectAccountDataOrderAmount, so a count and a list
            // taken for one request filter on the date of each call.
            req.setCurDate(new DateTime().toString("yyyy-MM-dd"));
            Map<String, Object> param = new HashMap<>(2);
            param.put("req", req);
            param.put("accountIdList", accountIdList);
            return getStatisticsSqlSession().selectList(getStamentNameSpace("selectAccountDataOrderList"), param);
        }catch (Exception e) {
            logger.error("StatisticsDayDAO.selectAccountDataOrderList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
    @Override
    public List<AdvertStatisticsDayDto> selectDuiabaItemStatisticsDataByIds(String startDate, String endDate,
                                                                            List<Long> advertIds, Integer exportType) throws TuiaCoreException {
        // A null or empty id list returns the immutable empty list without querying.
        if(CollectionUtils.isEmpty(advertIds)) {
            return ListUtils.EMPTY_LIST;
        }
        try {
            Map<String, Object> param = new HashMap<>(3);
            // The dates here are Strings passed without parsing, so they must already be in the
            // form the statement compares against. exportType may be null and is passed as is.
            param.put(START_DATE, startDate);
            param.put(END_DATE, endDate);
            param.put("advertIds", advertIds);
            param.put("exportType", exportType);
            return getStatisticsSqlSession().selectList(getStamentNameSpace("selectDuiabaItemStatisticsDataByIds"), param);
        }catch (Exception e) {
            logger.error("StatisticsDayDAO.selectDuiabaItemStatisticsDataByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertStatisticsDayDto> selectItemDailyDataByAdvertId(String startDate, String endDate,
                                                                      Long advertId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put(START_DATE, startDate);
            param.put(END_DATE, endDate);
            param.put("advertId", advertId);
            // The statement id selectDuiabaItemDailyDataByIds differs from the method name, so a
            // rename must follow the mapped id, not the Java name.
            return getStatisticsSqlSession().selectList(getStamentNameSpace("selectDuiabaItemDailyDataByIds"), param);
        }catch (Exception e) {
            logger.error("StatisticsDayDAO.selectDuiabaItemDayDataByIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertStatisticsDayTimesDto> selectLaunchedTimes(String startDate, String endDate,
                                                                 Long advertId) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<>(3);
            param.put(START_DATE, startDate);
            param.put(END_DATE, endDate);
            param.put("advertId", advertId);
            // Returns AdvertStatisticsDayTimesDto rows rather than day rows, with the same
            // date-string and single-advertId parameters as selectItemDailyDataByAdvertId.
            return getStatisticsSqlSession().selectList(getStamentNameSpace("selectLaunchedTimes"), param);
        }catch (Exception e) {
            logger.error("StatisticsDayDAO.selectLaunchedTimes happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
