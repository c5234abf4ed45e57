/*
 * Reads and writes account recharge records through statements named after each method: every
 * method passes its own name to getStatementNameSpace and runs that statement on the session from
 * BaseDao. The parameter is either the caller's object as is or a map built here, and the map keys
 * are what the statements must refer to. Only insert changes its input first, filling timestamps
 * before the write. No state is kept in this class between calls.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advertiser;

import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountRechargeRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.finance.AgentInvoiceStatisticsData;
import cn.com.talrevex.tuia.core.biz.qo.account.AccountRechargeRecordQuery;
import cn.com.talrevex.tuia.core.biz.qo.finance.InvoiceStatisticsDataQuery;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * Registered under the explicit bean name "accountRechargeRecordDAO".
 */
@Repository("accountRechargeRecordDAO")
public class AccountRechargeRecordDAOImpl extends BaseDao implements AccountRechargeRecordDAO {

    /**
     * Returns the row count the session reports for the insert statement.
     */
    @Override
    public int insert(AccountRechargeRecordDO accountRechargeRecordDO) {

        Date now = new Date();
        // If either timestamp is missing, both are overwritten with the same instant, discarding a
        // value the caller did set. For example, gmtCreate given but gmtModified null yields
        // gmtCreate = gmtModified = now. The caller's object is changed in place, so it carries
        // the stored timestamps after the insert.
        if(accountRechargeRecordDO.getGmtCreate() == null || accountRechargeRecordDO.getGmtModified() == null){
            accountRechargeRecordDO.setGmtCreate(now);
            accountRechargeRecordDO.setGmtModified(now);
        }
        return getSqlSession().insert(getStatementNameSpace("insert"), accountRechargeRecordDO);
    }

	/**
	 * The whole record is the parameter object, so the statement decides which fields locate the
	 * row and which are written.
	 */
	@Override
	public int updateByConsumerCorrectionId(AccountRechargeRecordDO rechargeRecordDO) {
		return getSqlSession().update(getStatementNameSpace("updateByConsumerCorrectionId"), rechargeRecordDO);
	}

    @Override
    public List<AccountRechargeRecordDO> list(AccountRechargeRecordQuery query) {
        return getSqlSession().selectList(getStatementNameSpace("list"),query);
    }

    /**
     * The single result is unboxed into int, so a null result from the statement would throw a
     * NullPointerException here rather than return zero.
     */
    @Override
    public int count(AccountRechargeRecordQuery query) {
        return getSqlSession().selectOne(getStatementNameSpace("count"),query);
    }

    /**
     * The date is the sole parameter, bound directly without a map.
     */
    @Override
    public List<AccountRechargeRecordDO> selectMinTime(Date today) {
        return getSqlSession().selectList(getStatementNameSpace("selectMinTime"), today);
    }

    /**
     * Null arguments are still stored under their keys, since HashMap accepts null values, so the
     * statement receives them as nulls rather than as absent keys.
     */
    @Override
    public List<AccountRechargeRecordDO> selectByDateAndType(Date startDate, Date endDate, Integer effectiveMainType) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("startDate", startDate);
        paramMap.put("endDate", endDate);
        paramMap.put("effectiveMainType", effectiveMainType);
        return getSqlSession().selectList(getStatementNameSpace("selectByDateAndType"),paramMap);
    }

    @Override
    public List<AccountRechargeRecordDO> selectMaxTimeGroupByAccount(Date curDate) {
        return getSqlSession().selectList(getStatementNameSpace("selectMaxTimeGroupByAccount"),curDate);
    }

    /**
     * The list itself is the parameter, so an empty list reaches the statement unchanged.
     */
    @Override
    public List<AccountRechargeRecordDO> selectByIds(List<Long> ids) {
        return getSqlSession().selectList(getStatementNameSpace("selectByIds"), ids);
    }

    /**
     * Rows come back mapped to AgentInvoiceStatisticsData by the statement's result mapping, not
     * to the record type used elsewhere here.
     */
    @Override
    public List<AgentInvoiceStatisticsData> sumAgentCashOutAmount(InvoiceStatisticsDataQuery query) {
        return getSqlSession().selectList(getStatementNameSpace("sumAgentCashOutAmount"), query);
    }

    /**
     * The update count comes back as an int and is boxed into the Integer return value.
     */
    @Override
    public Integer updateRechargeNameByRechargeId(Long accountId, String newCompanyName) {
        Map<String, Object> paramMap = Maps.newHashMap();
        // The accountId argument is bound as "rechargeId". The record with that id gets the new
        // company name as its recharge name.
        paramMap.put("rechargeId", accountId);
        paramMap.put("rechargeName",newCompanyName);
        return getSqlSession().update(getStatementNameSpace("updateRechargeNameByRechargeId"),paramMap);
    }

    @Override
    public Integer updatePayeeNameByPayeeId(Long accountId, String newCompanyName) {
        Map<String, Object> paramMap = Maps.newHashMap();
        // Bound as "payeeId", the same argument-to-key renaming as updateRechargeNameByRechargeId.
        paramMap.put("payeeId", accountId);
        paramMap.put("payeeName",newCompanyName);
        return getSqlSession().update(getStatementNameSpace("updatePayeeNameByPayeeId"),paramMap);
    }

    /**
     * Unlike the other queries, the caller builds this map.
     */
    @Override
    public List<AccountRechargeRecordDO> getPayeeRecord(Map<String, Object> map) {
        // The caller's map is the parameter object as is, so its keys must match the statement's
        // parameter names.
        return getSqlSession().selectList(getStatementNameSpace("getPayeeRecord"),map);
    }

    @Override
    public Integer updateAccountRechargeBalanceTemp(Long id) {
        // The id is the whole parameter object.
        return getSqlSession().update(getStatementNameSpace("updateAccountRechargeBalanceTemp"),id);
    }

    /**
     * Uses the parameterless form of selectList, so the statement must need no input.
     */
    @Override
    public List<AccountRechargeRecordDO> selectRechargeBalanceTemp() {
        return getSqlSession().selectList(getStatementNameSpace("selectRechargeBalanceTemp"));
    }

    @Override
    public Long sumBackInTest(Long payeeId, Date begin, Date end, Integer effectiveMainType) {
        // Same four keys as sumBackOutTest; only the statement differs.
        Map<String, Object> params = new HashMap<>();
        params.put("payeeId", payeeId);
        params.put("begin", begin);
        params.put("end", end);
        params.put("effectiveMainType", effectiveMainType);
        return getSqlSession().selectOne(getStatementNameSpace("sumBackInTest"), params);
    }

    /**
     * Returns the statement's single result as is; if more than one row comes back, selectOne
     * fails instead of picking one.
     */
    @Override
    public Long sumBackOutTest(Long payeeId, Date begin, Date end, Integer effectiveMainType) {
        Map<String, Object> params = new HashMap<>();
        params.put("payeeId", payeeId);
        params.put("begin", begin);
        params.put("end", end);
        params.put("effectiveMainType", effectiveMainType);
        return getSqlSession().selectOne(getStatementNameSpace("sumBackOutTest"), params);
    }

    /**
     * The period bounds are passed as strings rather than Date, so their text format must match
     * what the statement compares against. The initial capacity of 4 is only a sizing hint for the
     * three keys.
     */
    @Override
    public List<AccountRechargeRecordDO> listAllPeriodRecords(String startTime, String endTime, List<Long> accountIds) {
        Map<String, Object> param = new HashMap<>(4);
        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("accountIds", accountIds);
        return getSqlSession().selectList(getStatementNameSpace("listAllPeriodRecords"), param);
    }
}
