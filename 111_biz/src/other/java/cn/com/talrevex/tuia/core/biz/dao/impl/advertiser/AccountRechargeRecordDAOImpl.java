/*
 * Writes and reads account recharge records through named SQL statements on the session from
 * BaseDao. Query objects, id lists and dates are passed straight through, while the two rename
 * methods pack their arguments into small maps. No method here catches or wraps exceptions, so
 * database failures reach the caller exactly as the session throws them.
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
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("accountRechargeRecordDAO")
public class AccountRechargeRecordDAOImpl extends BaseDao implements AccountRechargeRecordDAO {

    @Override
    public int insert(AccountRechargeRecordDO accountRechargeRecordDO) {
        return this.getSqlSession().insert(this.getStatementNameSpace("insert"), accountRechargeRecordDO);
    }

    @Override
    public int updateByConsumerCorrectionId(AccountRechargeRecordDO rechargeRecordDO) {
        return this.getSqlSession().update(this.getStatementNameSpace("updateByConsumerCorrectionId"), rechargeRecordDO);
    }

	@Override
	public List<AccountRechargeRecordDO> list(AccountRechargeRecordQuery query) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("list"), query);
	}

	/**
	 * The Integer cast and unboxing mean a null count result throws NullPointerException rather
	 * than returning zero.
	 */
	@Override
	public int count(AccountRechargeRecordQuery query) {
		return (Integer) this.getSqlSession().selectOne(this.getStatementNameSpace("count"), query);
	}

	@Override
	public List<AccountRechargeRecordDO> selectMinTime(Date today) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectMinTime"), today);
	}

	@Override
	public List<AccountRechargeRecordDO> selectMaxTimeGroupByAccount(Date curDate) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectMaxTimeGroupByAccount"), curDate);
	}

	@Override
	public List<AccountRechargeRecordDO> selectByIds(List<Long> ids) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("selectByIds"), ids);
	}

	
	/***
	 * 统计代理商开发票金额
	 */
	@Override
	public List<AgentInvoiceStatisticsData> sumAgentCashOutAmount(
			InvoiceStatisticsDataQuery query) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("sumAgentCashOutAmount"), query);
	}

	/**
	 * Binds the account id as rechargeId and the new company name as rechargeName, so the stored
	 * recharge name is rewritten on rows matched by that id. Returns the count reported by the
	 * update.
	 */
	@Override
	public Integer updateRechargeNameByRechargeId(Long accountId, String newCompanyName) {
		Map<String,Object> paramMap = Maps.newHashMap();
		paramMap.put("rechargeId",accountId);
		paramMap.put("rechargeName",newCompanyName);
		return this.getSqlSession().update(this.getStatementNameSpace("updateRechargeNameByRechargeId"), paramMap);
	}

	/**
	 * Same pattern for the payee side: accountId goes in as payeeId and the name as payeeName. One
	 * company rename can thus be applied to recharge and payee rows with two calls.
	 */
	@Override
	public Integer updatePayeeNameByPayeeId(Long accountId, String newCompanyName) {
		Map<String,Object> paramMap = Maps.newHashMap();
		paramMap.put("payeeId",accountId);
		paramMap.put("payeeName",newCompanyName);
		return this.getSqlSession().update(this.getStatementNameSpace("updatePayeeNameByPayeeId"), paramMap);
	}
}
