/*
 * Data-access object for per-day account finance statistics rows: each method forwards one call to
 * a named statement through the inherited getSqlSession() and getStatementNameSpace(). Parameters
 * reach a statement in one of two ways: the domain object, query object, list or date is passed
 * directly, or the values are packed into a Map whose keys must match the names the statement
 * reads. Some methods catch any Exception, log it and rethrow it as TuiaCoreException with
 * ErrorCode.E0002001. The others let failures propagate unchanged. Two queries default their date
 * to midnight of the current day. The class holds no state of its own beyond one constant key.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.FinanceRecordDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryFinanceRecord;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceStatisticsDayDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceStatisticsDayDO;
import cn.com.talrevex.tuia.core.biz.domain.count.AdvertiserDataSnapshotCountDO;
import cn.com.talrevex.tuia.core.biz.domain.count.DataSnapshotCountDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AgentInvoiceStatisticsData;
import cn.com.talrevex.tuia.core.biz.domain.finance.ConsumeRecordSummaryData;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountFinanceStatisticsQuery;
import cn.com.talrevex.tuia.core.biz.qo.finance.InvoiceStatisticsDataQuery;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.springframework.stereotype.Repository;

@Repository
public class AccountFinanceStatisticsDayDAOImpl extends BaseDao implements AccountFinanceStatisticsDayDAO {

    /**
     * Map key shared by the three agent-scoped queries, so their statements all read the agent id
     * under the same name.
     */
    private static final String AGENT_ID="agentId";

    @Override
    public int insert(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO) {
       // Returns the affected-row count that the session reports for the insert. Failures are not
       // wrapped here, unlike updateBalanceOut.
       return getSqlSession().insert(getStatementNameSpace("insert"),accountFinanceStatisticsDayDO);
    }

    @Override
    public AccountFinanceStatisticsDayDO selectSumBalanceGroupAccountTest2(Date curDate, Long accountId, Integer effectiveMainType) {
        // Keys must match the statement's parameter names. Null arguments are still put into the
        // map, so how a null filter behaves is decided by the statement, not here.
        Map<String, Object> params = Maps.newHashMap();
        params.put("curDate", curDate);
        params.put("accountId", accountId);
        params.put("effectiveMainType", effectiveMainType);
        return getSqlSession().selectOne(getStatementNameSpace("selectSumBalanceGroupAccountTest2"),params);
    }

    @Override
    public int batchInsert(List<AccountFinanceStatisticsDayDO> financeStatisticsDayDOS) {
        // The whole list is one parameter, so all rows go in a single statement call. The returned
        // count is whatever the session reports for that call.
        return getSqlSession().insert(getStatementNameSpace("batchInsert"),financeStatisticsDayDOS);
    }

    @Override
    public int updateBalanceOut(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException {
        // Any exception, runtime ones included, is logged and turned into the checked
        // TuiaCoreException with E0002001. Callers therefore see a single error type.
        try {
            return getSqlSession().update(getStatementNameSpace("updateBalanceOut"),accountFinanceStatisticsDay);
        }catch (Exception e){
            logger.error("AccountFinanceStatisticsDayDAO.updateBalanceOut happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateBalanceIn(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException {
        try {
            return getSqlSession().update(getStatementNameSpace("updateBalanceIn"),accountFinanceStatisticsDay);
        }catch (Exception e){
            logger.error("AccountFinanceStatisticsDayDAO.updateBalanceIn happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> selectByTypeAndDate(Long accountId, Date date, int type , Integer effectiveMainType) {
      // Initial capacity 4 matches the four entries put below.
      Map<String,Object> param=new HashMap<>(4);
      param.put("accountId",accountId);
      param.put("type",type);
      param.put("effectiveMainType",effectiveMainType);
      // A null date falls back to midnight today in the JVM default time zone. For example, a call
      // at 15:30 queries 00:00 of that same day.
      param.put("date",date!=null?date:new DateTime().withTimeAtStartOfDay().toDate());
      return getSqlSession().selectList(getStatementNameSpace("selectByTypeAndDate"),param);
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> selectByRecordTypeAndDate(String curDate, Integer recordType) {
        // curDate is a String and is passed as is, so its format must match whatever the statement
        // compares it against.
        Map<String, Object> param = Maps.newHashMap();
        param.put("recordType", recordType);
        param.put("curDate", curDate);
        return getSqlSession().selectList(getStatementNameSpace("selectByRecordTypeAndDate"), param);
    }

    @Override
    public int selectAmountByPageQuery(ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        try {
            // The Integer from selectOne is unboxed to int. If no row comes back, the
            // NullPointerException is raised inside the try and surfaces as TuiaCoreException.
            return  getSqlSession().selectOne(getStatementNameSpace("selectAmountByPageQuery"), req);
        } catch (Exception e) {
            logger.error("AccountFinanceStatisticsDayDAO.selectAmountByPageQuery happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> selectListByPageQuery(ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("selectListByPageQuery"), req);
        } catch (Exception e) {
            logger.error("AccountFinanceStatisticsDayDAO.selectListByPageQuery happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> selectListByCondition(AccountFinanceStatisticsQuery req) {
        // The query object's own properties serve as the statement parameters.
        return getSqlSession().selectList(getStatementNameSpace("selectListByCondition"), req);

    }

    @Override
    public List<AccountFinanceStatisticsDayDO> selectByIds(List<Long> ids) {
        // The id list is the sole parameter.
        return getSqlSession().selectList(getStatementNameSpace("selectByIds"), ids);
    }

    @Override
    public Long selectBalanceOutSumByAgent(Long agentId, Date date,Integer effectiveMainType) throws TuiaCoreException {
        try {
            // Capacity 3 matches the three entries.
            Map<String, Object> param = new HashMap<>(3);
            param.put(AGENT_ID, agentId);
            param.put("date", date);
            param.put("effectiveMainType",effectiveMainType);
            return getSqlSession().selectOne(getStatementNameSpace("selectBalanceOutSumByAgent"), param);
        } catch (Exception e) {
            logger.error("selectBalanceOutSumByAgent happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer countFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        try {
            // Copies five filters from req plus the agent id, six entries in all. req.getType() is
            // stored under the key recordType. A null req throws inside the try and is rethrown as
            // TuiaCoreException.
            Map<String, Object> param = new HashMap<>(6);
            param.put(AGENT_ID, agentId);
            param.put("email", req.getEmail());
            param.put("companyName", req.getCompanyName());
            param.put("recordType", req.getType());
            param.put("startTime", req.getStartTime());
            param.put("endTime", req.getEndTime());
            return getSqlSession().selectOne(getStatementNameSpace("countFinanceRecordListByAgent"), param);
        } catch (Exception e) {
            logger.error("countFinanceRecordListByAgent happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

	@Override
	public int updateBalanceByConsumerCorrectionId(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) {
		// No try/catch here, so database errors reach the caller unwrapped.
		return getSqlSession().update(getStatementNameSpace("updateBalanceByConsumerCorrectionId"),accountFinanceStatisticsDay);
	}

    @Override
    public Integer updateFinanceStatisticsDay(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) {
        // The int update count is boxed to the Integer return type.
        return getSqlSession().update(getStatementNameSpace("updateFinanceStatisticsDay"),accountFinanceStatisticsDay);
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> list(AccountFinanceStatisticsQuery query) {
        return getSqlSession().selectList(getStatementNameSpace("list"),query);
    }

    @Override
    public int count(AccountFinanceStatisticsQuery query) {
        // Unboxed like selectAmountByPageQuery, but a null result here throws NullPointerException
        // directly, without wrapping.
        return getSqlSession().selectOne(getStatementNameSpace("count"),query);
    }

    @Override
    public int updateBalance(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO) {
        return getSqlSession().update(getStatementNameSpace("updateBalance"),accountFinanceStatisticsDayDO);
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> gatherList(AccountFinanceStatisticsQuery query) {
        return getSqlSession().selectList(getStatementNameSpace("gatherList"),query);
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> selectSumBalanceGroupAccount(Date curDate) {
        // The date is passed bare as the only parameter rather than inside a map.
        return getSqlSession().selectList(getStatementNameSpace("selectSumBalanceGroupAccount"),curDate);
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> selectSumBalanceGroupAccountTest(Date curDate) {
        // Same bare-date parameter shape as selectSumBalanceGroupAccount; only the statement name
        // differs.
        return getSqlSession().selectList(getStatementNameSpace("selectSumBalanceGroupAccountTest"),curDate);
    }

    @Override
    public DataSnapshotCountDO sumAgentBalance(List<Long> accountIds, Date beginTime, Date endTime, Integer effectiveMainType) {
        // sumAgentBalance, sumAdvertiserBalanceData and sumAdvertiserBalance build the same
        // four-key map. Only the statement name and result type differ, so the three statements
        // must all read accountIds, beginTime, endTime and effectiveMainType.
        Map<String, Object> params = Maps.newHashMap();
        params.put("accountIds", accountIds);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("effectiveMainType", effectiveMainType);
        return getSqlSession().selectOne(getStatementNameSpace("sumAgentBalance"), params);
    }

    @Override
    public DataSnapshotCountDO sumAdvertiserBalanceData(List<Long> accountIds, Date beginTime, Date endTime, Integer effectiveMainType) {
        // Same four-key map as sumAgentBalance, routed to a different statement.
        Map<String, Object> params = Maps.newHashMap();
        params.put("accountIds", accountIds);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("effectiveMainType", effectiveMainType);
        return getSqlSession().selectOne(getStatementNameSpace("sumAdvertiserBalanceData"), params);
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> selectConsumeByCurDate(Date curDate, List<Long> accountIds, Integer effectiveMainType) {
        // accountIds is passed as a list, so the statement receives the whole collection under
        // that key.
        Map<String, Object> params = Maps.newHashMap();
        params.put("accountIds", accountIds);
        params.put("curDate", curDate);
        params.put("effectiveMainType", effectiveMainType);
        return getSqlSession().selectList(getStatementNameSpace("selectConsumeByCurDate"), params);
    }

    @Override
    public AdvertiserDataSnapshotCountDO sumAdvertiserBalance(List<Long> accountIds, Date beginTime, Date endTime, Integer effectiveMainType) {
        // Identical parameters to sumAgentBalance, but mapped into AdvertiserDataSnapshotCountDO.
        Map<String, Object> params = Maps.newHashMap();
        params.put("accountIds", accountIds);
        params.put("beginTime", beginTime);
        params.put("endTime", endTime);
        params.put("effectiveMainType", effectiveMainType);
        return getSqlSession().selectOne(getStatementNameSpace("sumAdvertiserBalance"), params);
    }

    @Override
    public ConsumeRecordSummaryData sumConsumeRecordData(AccountFinanceStatisticsQuery query) {
        // A single summary row built from the same query type used by list and count.
        return getSqlSession().selectOne(getStatementNameSpace("sumConsumeRecordData"), query);
    }

    @Override
    public List<Long> queryAccountIds(AccountFinanceStatisticsQuery query) {
        // Returns only account ids, as the statement selects them.
        return getSqlSession().selectList(getStatementNameSpace("queryAccountIds"), query);
    }

    @Override
    public List<AgentInvoiceStatisticsData> sumInvoiceCashOutData(InvoiceStatisticsDataQuery query) {
        // The invoice query object is the whole parameter.
        return getSqlSession().selectList(getStatementNameSpace("sumInvoiceCashOutData"), query);
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> getByDate(Long accountId, Date start, Date end, Integer type) {
        // Map keys differ from the argument names: start becomes startDate, end becomes endDate,
        // and type becomes effectiveMainType.
        Map<String,Object> objectMap = new HashMap<String,Object>();
        objectMap.put("accountId",accountId);
        objectMap.put("startDate",start);
        objectMap.put("endDate",end);
        objectMap.put("effectiveMainType",type);
        return getSqlSession().selectList(getStatementNameSpace("getByDate"), objectMap);
    }

    @Override
    public List<FinanceRecordDto> selectFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        try {
            // Capacity 8 matches the eight entries. The first six mirror
            // countFinanceRecordListByAgent, so a total and its page share the same filters.
            // rowStart and pageSize then pick the page.
            Map<String, Object> param = new HashMap<>(8);
            param.put(AGENT_ID, agentId);
            param.put("email", req.getEmail());
            param.put("companyName", req.getCompanyName());
            param.put("recordType", req.getType());
            param.put("startTime", req.getStartTime());
            param.put("endTime", req.getEndTime());
            param.put("rowStart", req.getRowStart());
            param.put("pageSize", req.getPageSize());
            return getSqlSession().selectList(getStatementNameSpace("selectFinanceRecordListByAgent"), param);
        } catch (Exception e) {
            logger.error("selectFinanceRecordListByAgent happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 当天有消耗（支出）的记录
     */
    @Override
    public List<AccountFinanceStatisticsDayDO> listTodayConsumeRecords() {
        // Midnight of the current day, in the default time zone, is computed at each call and is
        // the sole parameter.
        return getSqlSession().selectList(getStatementNameSpace("listTodayConsumeRecords"), new DateTime().withTimeAtStartOfDay().toDate());
    }

    @Override
    public List<AccountFinanceStatisticsDayDO> listByDates(List<Date> dateList) {
        // The date list is passed whole as the only parameter.
        return getSqlSession().selectList(getStatementNameSpace("listByDates"), dateList);
    }
}
