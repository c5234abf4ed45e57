/*
 * Persists and queries per-account daily finance statistics rows by handing each call to a named
 * SQL statement on the session inherited from BaseDao. Methods either pass their argument object
 * straight through or pack scalar arguments into a parameter map, whose keys must match the names
 * the statement reads. Some methods log a database failure and rethrow it as TuiaCoreException
 * with ErrorCode.E0002001. The others let the exception from the session propagate unchanged. No
 * state is kept between calls apart from the constant agentId key.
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
     * Map key for the agent id. The agent balance sum and the paired agent record count and page
     * queries all use it, so the three bind the same name.
     */
    private static final String AGENT_ID = "agentId";

    @Override
    public int insert(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO) {
        return this.getSqlSession().insert(this.getStatementNameSpace("insert"), accountFinanceStatisticsDayDO);
    }

    @Override
    public int batchInsert(List<AccountFinanceStatisticsDayDO> financeStatisticsDayDOS) {
        return this.getSqlSession().insert(this.getStatementNameSpace("batchInsert"), financeStatisticsDayDOS);
    }

    /**
     * Applies an outbound balance change to a row and returns the row count the update reports.
     * Any exception is logged and rethrown as TuiaCoreException with E0002001, so callers see one
     * error type.
     */
    @Override
    public int updateBalanceOut(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException{
        try {
			return this.getSqlSession().update(this.getStatementNameSpace("updateBalanceOut"), accountFinanceStatisticsDay);
		}catch (Exception e) {
			logger.error("AccountFinanceStatisticsDayDAO.updateBalanceOut happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
    }

    /**
     * Inbound counterpart of updateBalanceOut, with the same wrapping of failures. Which columns
     * change is decided by the updateBalanceIn statement.
     */
    @Override
    public int updateBalanceIn(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) throws TuiaCoreException{
        try {
			return this.getSqlSession().update(this.getStatementNameSpace("updateBalanceIn"), accountFinanceStatisticsDay);
		}catch (Exception e) {
			logger.error("AccountFinanceStatisticsDayDAO.updateBalanceIn happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
    }

    /**
     * Looks up one row by account, type and effective main type for a given day. The primitive
     * type is boxed into the map, and effectiveMainType is put in as given, null included.
     * Failures here are not wrapped.
     */
    @Override
    public AccountFinanceStatisticsDayDO selectByTypeAndDate(Long accountId, Date date, int type,Integer effectiveMainType) {
        Map<String, Object> param = new HashMap<String, Object>(4);
        param.put("accountId", accountId);
        param.put("type", type);
        param.put("effectiveMainType",effectiveMainType);
        // 未传时间时默认取当天零点
        param.put("date", date != null ? date : new DateTime().withTimeAtStartOfDay().toDate());
        return this.getSqlSession().selectOne(this.getStatementNameSpace("selectByTypeAndDate"), param);
    }

	/**
	 * Returns the total number of matching rows for a paged query. The int return unboxes the
	 * statement's result, so a null result raises NullPointerException inside the try. That
	 * exception then surfaces as TuiaCoreException like any database error.
	 */
	@Override
	public int selectAmountByPageQuery(ReqPageQueryFinanceRecord req) throws TuiaCoreException {
		try {
			return this.getSqlSession().selectOne(this.getStatementNameSpace("selectAmountByPageQuery"), req);
		}catch (Exception e) {
			logger.error("AccountFinanceStatisticsDayDAO.selectAmountByPageQuery happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	/**
	 * Fetches one page for the same request object used by selectAmountByPageQuery. The two stay
	 * consistent only while both statements read the same fields of req.
	 */
	@Override
	public List<AccountFinanceStatisticsDayDO> selectListByPageQuery(ReqPageQueryFinanceRecord req) throws TuiaCoreException {
		try {
			return this.getSqlSession().selectList(this.getStatementNameSpace("selectListByPageQuery"), req);
		}catch (Exception e) {
			logger.error("AccountFinanceStatisticsDayDAO.selectListByPageQuery happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<AccountFinanceStatisticsDayDO> selectListByCondition(AccountFinanceStatisticsQuery req) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectListByCondition"), req);
	}

    @Override
    public List<AccountFinanceStatisticsDayDO> selectByIds(List<Long> ids) {
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectByIds"), ids);
    }

    /**
     * Sums the outbound balance across an agent for one date. Unlike selectByTypeAndDate, a null
     * date is passed through as null rather than replaced by today. The boxed Long is returned
     * exactly as the statement gives it.
     */
    @Override
    public Long selectBalanceOutSumByAgent(Long agentId, Date date, Integer effectiveMainType) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(3);
            param.put(AGENT_ID, agentId);
            param.put("date", date);
            param.put("effectiveMainType",effectiveMainType);
            return this.getSqlSession().selectOne(this.getStatementNameSpace("selectBalanceOutSumByAgent"), param);
        } catch (Exception e) {
            logger.error("selectBalanceOutSumByAgent happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Counts an agent's finance records using five filters copied out of req, with the request's
     * type bound as recordType. A null req fails on the first getter inside the try and is
     * rethrown as TuiaCoreException. These filters must stay identical to those in
     * selectFinanceRecordListByAgent, or the total and the pages will disagree.
     */
    @Override
    public Integer countFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(6);
            param.put(AGENT_ID, agentId);
            param.put("email", req.getEmail());
            param.put("companyName", req.getCompanyName());
            param.put("recordType", req.getType());
            param.put("startTime", req.getStartTime());
            param.put("endTime", req.getEndTime());
            return this.getSqlSession().selectOne(this.getStatementNameSpace("countFinanceRecordListByAgent"), param);
        } catch (Exception e) {
            logger.error("countFinanceRecordListByAgent happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateBalanceByConsumerCorrectionId(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) {
        return this.getSqlSession().update(this.getStatementNameSpace("updateBalanceByConsumerCorrectionId"), accountFinanceStatisticsDay);
    }

	@Override
	public Integer updateFinanceStatisticsDay(AccountFinanceStatisticsDayDO accountFinanceStatisticsDay) {
		return this.getSqlSession().update(this.getStatementNameSpace("updateFinanceStatisticsDay"), accountFinanceStatisticsDay);
	}

	@Override
	public List<AccountFinanceStatisticsDayDO> list(AccountFinanceStatisticsQuery query) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("list"), query);
	}

	/**
	 * Casts the statement result to Integer and unboxes it, so a null result throws
	 * NullPointerException. Unlike selectAmountByPageQuery, this is not wrapped into
	 * TuiaCoreException.
	 */
	@Override
	public int count(AccountFinanceStatisticsQuery query) {
		return (Integer) this.getSqlSession().selectOne(this.getStatementNameSpace("count"), query);
	}

	@Override
	public int updateBalance(AccountFinanceStatisticsDayDO accountFinanceStatisticsDayDO) {
		return this.getSqlSession().update(this.getStatementNameSpace("updateBalance"), accountFinanceStatisticsDayDO);
	}

	@Override
	public List<AccountFinanceStatisticsDayDO> gatherList(AccountFinanceStatisticsQuery query) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("gatherList"), query);
	}

	@Override
	public List<AccountFinanceStatisticsDayDO> selectSumBalanceGroupAccount(Date curDate) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectSumBalanceGroupAccount"), curDate);
	}

	/**
	 * Builds the same four-key map as sumAdvertiserBalanceData and sumAdvertiserBalance; the three
	 * differ only in statement name and result type. A key renamed in one statement must therefore
	 * be renamed in its map here. A null or empty accountIds list is put in unchanged, with no
	 * short circuit.
	 */
	@Override
	public DataSnapshotCountDO sumAgentBalance(List<Long> accountIds, Date beginTime, Date endTime,Integer effectiveMainType) {
		Map<String,Object> params = Maps.newHashMap();
		params.put("accountIds",accountIds);
		params.put("beginTime",beginTime);
		params.put("endTime",endTime);
		params.put("effectiveMainType",effectiveMainType);
		return this.getSqlSession().selectOne(this.getStatementNameSpace("sumAgentBalance"), params);
	}

	@Override
	public DataSnapshotCountDO sumAdvertiserBalanceData(List<Long> accountIds, Date beginTime, Date endTime,Integer effectiveMainType) {
		Map<String,Object> params = Maps.newHashMap();
		params.put("accountIds",accountIds);
		params.put("beginTime",beginTime);
		params.put("endTime",endTime);
		params.put("effectiveMainType",effectiveMainType);
		return this.getSqlSession().selectOne(this.getStatementNameSpace("sumAdvertiserBalanceData"), params);

	}

	/**
	 * Takes the same parameters as the balance sums, except that a single curDate replaces the
	 * begin and end range. Every matching row is returned as a list.
	 */
	@Override
	public List<AccountFinanceStatisticsDayDO> selectConsumeByCurDate(Date curDate,List<Long> accountIds,Integer effectiveMainType) {
		Map<String,Object> params = Maps.newHashMap();
		params.put("accountIds",accountIds);
		params.put("curDate",curDate);
		params.put("effectiveMainType",effectiveMainType);
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectConsumeByCurDate"), params);
	}

	@Override
	public AdvertiserDataSnapshotCountDO sumAdvertiserBalance(List<Long> accountIds, Date beginTime, Date endTime,Integer effectiveMainType) {
		Map<String,Object> params = Maps.newHashMap();
		params.put("accountIds",accountIds);
		params.put("beginTime",beginTime);
		params.put("endTime",endTime);
		params.put("effectiveMainType",effectiveMainType);
		return this.getSqlSession().selectOne(this.getStatementNameSpace("sumAdvertiserBalance"), params);

	}

	@Override
	public ConsumeRecordSummaryData sumConsumeRecordData(AccountFinanceStatisticsQuery query) {
		return this.getSqlSession().selectOne(this.getStatementNameSpace("sumConsumeRecordData"), query);
	}


	@Override
	public List<Long> queryAccountIds(AccountFinanceStatisticsQuery query) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("queryAccountIds"), query);
	}

	@Override
	public List<AgentInvoiceStatisticsData> sumInvoiceCashOutData(
			InvoiceStatisticsDataQuery query) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("sumInvoiceCashOutData"), query);
	}

    /**
     * Page query paired with countFinanceRecordListByAgent. It uses the same five filters plus
     * rowStart and pageSize from req, so a caller gets the total from the count and then fetches
     * pages here. Any failure, including a null req, is logged and rethrown as TuiaCoreException.
     */
    @Override
    public List<FinanceRecordDto> selectFinanceRecordListByAgent(Long agentId, ReqPageQueryFinanceRecord req) throws TuiaCoreException {
        try {
            Map<String, Object> param = new HashMap<String, Object>(8);
            param.put(AGENT_ID, agentId);
            param.put("email", req.getEmail());
            param.put("companyName", req.getCompanyName());
            param.put("recordType", req.getType());
            param.put("startTime", req.getStartTime());
            param.put("endTime", req.getEndTime());
            param.put("rowStart", req.getRowStart());
            param.put("pageSize", req.getPageSize());
            return this.getSqlSession().selectList(this.getStatementNameSpace("selectFinanceRecordListByAgent"), param);
        } catch (Exception e) {
            logger.error("selectFinanceRecordListByAgent happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
