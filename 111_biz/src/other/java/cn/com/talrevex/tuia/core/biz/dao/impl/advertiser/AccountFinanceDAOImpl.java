/*
 * Maintains per-account finance rows (balance, daily budget, cash-back rates and their hoergos
 * counterparts) and reads advert statistics over MyBatis, each method running the statement of the
 * same name via getStatementNameSpace. Some methods log any exception and rethrow it as
 * TuiaCoreException with ErrorCode.E0002001, while others let exceptions through unwrapped, so
 * callers meet both kinds. Most reads that take an id list return an empty result or 0 for an
 * empty list without touching the database. insert stamps creation and modification times before
 * writing.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertStatisticsDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceDO;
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

@Repository("accountFinanceDAO")
public class AccountFinanceDAOImpl extends BaseDao implements AccountFinanceDAO {

	@Override
	public int insert(AccountFinanceDto t) throws TuiaCoreException{
		// The times are set on the caller's dto, so it carries them after the call; gmtModified
		// reuses the same Date instance, so both get identical values.
		try {
			t.setGmtCreate(new Date());
			t.setGmtModified(t.getGmtCreate());
			return this.getSqlSession().insert(this.getStatementNameSpace("insert"),
					t);
		} catch (Exception e) {
			logger.error("AccountFinanceDAO.insert data happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}	
	}

	@Override
	public int updateAccountBudgetPerDay(Long accountId, Long budgetPerDay) throws TuiaCoreException {
		try {
			// accountId and budgetPerDay are the names the statement binds; the returned int is
			// the affected row count, so 0 means no row matched the account.
			Map<String, Object> param = new HashMap<String, Object>();
			param.put("accountId", accountId);
			param.put("budgetPerDay", budgetPerDay);
			return this.getSqlSession().update(this.getStatementNameSpace("updateAccountBudgetPerDay"), param);
		} catch (Exception e) {
			logger.error("updateAccountBudgetPerDay happen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}
	
	@Override
	public int updateAccountFinanceByAccountId(Long accountId, Long balance)throws TuiaCoreException{
		try {
			// Capacity 2 matches the two entries put in.
			HashMap<String, Long> param = new HashMap<>(2);
			param.put("accountId", accountId);
			param.put("balance", balance);
			return this.getSqlSession().update(this.getStatementNameSpace("updateAccountFinanceByAccountId"),
					param);
		} catch (Exception e) {
			logger.error("AccountFinanceDAO.updateAccountFinanceByAccountId happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	/**
	 * Unlike updateAccountFinanceByAccountId this has no try/catch, so database exceptions reach
	 * the caller unwrapped.
	 */
	@Override
	public int updateAccountHoergosFinanceByAccountId(Long accountId, Long hoergosBalance) {
		HashMap<String, Long> param = new HashMap<>();
		param.put("accountId", accountId);
		param.put("hoergosBalance", hoergosBalance);
		return this.getSqlSession().update(this.getStatementNameSpace("updateAccountHoergosFinanceByAccountId"),
				param);
	}

	@Override
	public AccountFinanceDto selectByAccountId(Long accountId) throws TuiaCoreException{
		try {
			return this.getSqlSession().selectOne(this.getStatementNameSpace("selectByAccountId"), accountId);
		} catch (Exception e) {
			logger.error("AccountFinanceDAO.selectByAccountId happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public Map<Long, AccountFinanceDto> selectFinanceMap(List<Long> accountIdList) throws TuiaCoreException{
		// A null or empty list returns an immutable empty map and runs no query.
		if(accountIdList==null||accountIdList.isEmpty()){
			return Collections.emptyMap();
		}
		try {
			List<AccountFinanceDto> list = this.getSqlSession().selectList(
					this.getStatementNameSpace("selectFinanceList"), accountIdList);
			Map<Long, AccountFinanceDto> map = new HashMap<Long, AccountFinanceDto>();
			// Rows are keyed by account id; if two rows share an id the later one replaces the
			// earlier. Ids with no row are absent, e.g. input [1, 2] with only account 1 stored
			// yields a one-entry map.
			for(AccountFinanceDto finance: list){
				map.put(finance.getAccountId(), finance);
			}
			return map;
		} catch (Exception e) {
			logger.error("AccountFinanceDAO.selectFinanceMap happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
		
	}

	@Override
	public List<AdvertStatisticsDO> getAdvertStatistics(ReqGetAdvertStatisticsDto req) throws TuiaCoreException {
		try {
			// An empty id list returns the shared immutable empty list instead of querying.
			if(CollectionUtils.isEmpty(req.getIds())){
				return ListUtils.EMPTY_LIST;
			}
			return this.getSqlSession().selectList(this.getStatementNameSpace("getAdvertStatistics"),
					req);
		} catch (Exception e) {
			logger.error("getAdvertStatistics happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public List<AccountFinanceDto> selectFinanceOrderList(ReqPageQueryAccount req, List<Long> accountIdList) throws TuiaCoreException {
		try {
			if (CollectionUtils.isEmpty(accountIdList)) {
				return ListUtils.EMPTY_LIST;
			}
			// The request sits under key req and the ids under accountIdList, so the statement
			// must reach request fields through the req prefix.
			HashMap<String, Object> param = new HashMap<>(2);
			param.put("req", req);
			param.put("accountIdList", accountIdList);
			return this.getSqlSession().selectList(this.getStatementNameSpace("selectFinanceOrderList"), param);
		} catch (Exception e) {
			logger.error("AccountFinanceDAO.selectFinanceOrderList happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	@Override
	public int selectFinanceAmount(ReqPageQueryAccount req, List<Long> accountIdList) throws TuiaCoreException {
		try {
			// An empty list gives 0 without a query, matching the empty list
			// selectFinanceOrderList returns for the same input.
			if (CollectionUtils.isEmpty(accountIdList)) {
				return 0;
			}
			HashMap<String, Object> param = new HashMap<>(2);
			param.put("req", req);
			param.put("accountIdList", accountIdList);
			return this.getSqlSession().selectOne(this.getStatementNameSpace("selectFinanceAmount"), param);
		} catch (Exception e) {
			logger.error("AccountFinanceDAO.selectFinanceAmount happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}     
	@Override
	public int updateAccountFinance(AccountFinanceDO accountFinanceDO)throws TuiaCoreException{
		try {
			return this.getSqlSession().update(this.getStatementNameSpace("updateAccountFinance"),
					accountFinanceDO);
		} catch (Exception e) {
			logger.error("updateAccountFinance happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001,e);
		}
	}

	/**
	 * No empty-list check and no exception wrapping here, unlike selectFinanceMap.
	 */
	@Override
	public List<AccountFinanceDO> listByAccountIds(List<Long> accountIds) {
		return this.getSqlSession().selectList(this.getStatementNameSpace("listByAccountIds"), accountIds);
	}
	@Override
	public int updateCashBackRate(Long accountId,Long cashBackRate){
		Map<String,Object> param = new HashMap<>();
		param.put("accountId",accountId);
		param.put("cashBackRate",cashBackRate);
		return this.getSqlSession().update(this.getStatementNameSpace("updateCashBackRate"),param);
	}

	@Override
	public int updateHoergosCashBackRate(Long accountId, Long hoergosCashBackRate) {
		Map<String,Object> param = new HashMap<>();
		param.put("accountId",accountId);
		param.put("hoergosCashBackRate",hoergosCashBackRate);
		return this.getSqlSession().update(this.getStatementNameSpace("updateHoergosCashBackRate"),param);
	}

	/**
	 * Binds the same accountId and balance keys as updateAccountFinanceByAccountId but runs the
	 * updateBalance statement and lets exceptions propagate.
	 */
	public int updateBalance(Long accountId, Long balance) {
		HashMap<String, Long> param = new HashMap<>(2);
		param.put("accountId", accountId);
		param.put("balance", balance);
		return this.getSqlSession().update(this.getStatementNameSpace("updateBalance"), param);
	}

	@Override
	public AccountFinanceDO getByAccountId(Long accountId) {
		return this.getSqlSession().selectOne(this.getStatementNameSpace("getByAccountId"),accountId);
	}

	/**
	 * Differs from getByAccountId only in the statement it runs; any extra behaviour lies in that
	 * statement.
	 */
	@Override
	public AccountFinanceDO getByAccountIdForUpdate(Long accountId){
		return this.getSqlSession().selectOne(this.getStatementNameSpace("getByAccountIdForUpdate"),accountId);
	}

    @Override
    public int updateBalanceAndCashBackRate(AccountFinanceDO accountFinanceDO) {
        return this.getSqlSession().update(this.getStatementNameSpace("updateBalanceAndCashBackRate"), accountFinanceDO);
    }

    @Override
    public List<AccountFinanceDO> selectAll() {
        // Runs the statement with no parameter and returns every row it selects.
        return this.getSqlSession().selectList(this.getStatementNameSpace("selectAll"));
    }

	@Override
	public int getAbate(ReqGetAdvertStatisticsDto req) {
		// Empty ids return 0 without querying; otherwise the selectOne result is unboxed to int.
		if(req.getIds().isEmpty()){
			return 0;
		}
		return this.getSqlSession().selectOne(this.getStatementNameSpace("getAbate"), req);
	}

	@Override
	public int updateHoergosBalanceAndCashBackRate(AccountFinanceDO accountFinanceDO) {
		return this.getSqlSession().update(this.getStatementNameSpace("updateHoergosBalanceAndCashBackRate"), accountFinanceDO);
	}
}
