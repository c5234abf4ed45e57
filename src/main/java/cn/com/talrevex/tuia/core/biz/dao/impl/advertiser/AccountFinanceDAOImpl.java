/*
 * Reads and updates the finance row of each account: balance, daily budget, cash back rates and
 * their Hoergos counterparts. It also provides statistics and ordered listings over sets of
 * account ids. Each method runs one named statement on the BaseDao session. Methods that declare
 * TuiaCoreException log any failure and rethrow it as TuiaCoreException with ErrorCode.E0002001,
 * while the rest let errors through. Several list-based methods return an empty result or zero
 * without querying when the id list is empty, and selectFinanceMap turns a list result into a map
 * keyed by account id.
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
    public int insert(AccountFinanceDto t) throws TuiaCoreException {
        try{
            // Both timestamps are set here and replace any values the caller put on the DTO.
            t.setGmtCreate(new Date());
            // Copying gmtCreate makes a new row start with equal creation and modification times.
            t.setGmtModified(t.getGmtCreate());
            return getSqlSession().insert(this.getStatementNameSpace("insert"), t);
        }catch(Exception e){
            logger.error("AccountFinanceDAO.insert data happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateAccountBudgetPerDay(Long accountId, Long budgetPerDay) throws TuiaCoreException {
        try{
            // The keys accountId and budgetPerDay must match the names the statement reads.
            Map<String,Object> param = new HashMap<>();
            param.put("accountId", accountId);
            param.put("budgetPerDay", budgetPerDay);
            return getSqlSession().update(this.getStatementNameSpace("updateAccountBudgetPerDay"),param);
        }catch(Exception e){
            logger.error("updateAccountBudgetPerDay happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateAccountFinanceByAccountId(Long accountId, Long balance) throws TuiaCoreException {
        try{
            HashMap<String ,Long> param = new HashMap<>(2);
            param.put("accountId", accountId);
            param.put("balance", balance);
            // Returns the count of rows updated, as reported by the session.
            return getSqlSession().update(this.getStatementNameSpace("updateAccountFinanceByAccountId"),param);
        }catch(Exception e){
            logger.error("AccountFinanceDAO.updateAccountFinanceByAccountId happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateAccountHoergosFinanceByAccountId(Long accountId, Long hoergosBalance) {
        // Same shape as updateAccountFinanceByAccountId but writes the hoergosBalance key and does
        // not wrap exceptions.
        HashMap<String, Long> param = new HashMap<>();
        param.put("accountId", accountId);
        param.put("hoergosBalance", hoergosBalance);
        return getSqlSession().update(this.getStatementNameSpace("updateAccountHoergosFinanceByAccountId"), param);

    }

    @Override
    public AccountFinanceDto selectByAccountId(Long accountId){
        return getSqlSession().selectOne(this.getStatementNameSpace("selectByAccountId"), accountId);
    }

    @Override
    public Map<Long, AccountFinanceDto> selectFinanceMap(List<Long> accountIdList) {
        // A null or empty list returns an immutable empty map without querying, so callers must
        // not add to the result.
        if(accountIdList==null||accountIdList.isEmpty()){
            return Collections.emptyMap();
        }
        List<AccountFinanceDto> list = getSqlSession().selectList(this.getStatementNameSpace("selectFinanceList"),accountIdList);
        Map<Long, AccountFinanceDto> map = new HashMap<>();
        // Keyed by account id, and a later row with the same id replaces an earlier one. Ids with
        // no row are absent, so for ids [1, 2] with only a row for 1 the map is {1: row}, and
        // get(2) returns null.
        for (AccountFinanceDto finance : list) {
            map.put(finance.getAccountId(),finance);
        }
        return map;
    }

    @Override
    public List<AdvertStatisticsDO> getAdvertStatistics(ReqGetAdvertStatisticsDto req) throws TuiaCoreException {
        try{
            // CollectionUtils.isEmpty treats a null id list as empty, so both cases return the
            // shared empty list without a query.
            if(CollectionUtils.isEmpty(req.getIds())){
                return ListUtils.EMPTY_LIST;
            }
            return getSqlSession().selectList(this.getStatementNameSpace("getAdvertStatistics"), req);
        }catch(Exception e){
            logger.error("getAdvertStatistics happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountFinanceDto> selectFinanceOrderList(ReqPageQueryAccount req, List<Long> accountIdList) throws TuiaCoreException {
        try{
            if(CollectionUtils.isEmpty(accountIdList)){
                return ListUtils.EMPTY_LIST;
            }
            // req and the id list travel under two separate keys, so the statement reads the
            // request fields nested under req.
            HashMap<String, Object> param = new HashMap<>(2);
            param.put("req", req);
            param.put("accountIdList", accountIdList);
            return getSqlSession().selectList(this.getStatementNameSpace("selectFinanceOrderList"), param);
        }catch(Exception e){
            logger.error("AccountFinanceDAO.selectFinanceOrderList happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectFinanceAmount(ReqPageQueryAccount req, List<Long> accountIdList) throws TuiaCoreException {
        try{
            if(CollectionUtils.isEmpty(accountIdList)){
                // A null or empty id list gives zero without querying.
                return 0;
            }
            HashMap<String, Object> param = new HashMap<>(2);
            param.put("req", req);
            param.put("accountIdList", accountIdList);
            // The single result of the statement is unboxed into the int return value.
            return getSqlSession().selectOne(this.getStatementNameSpace("selectFinanceAmount"), param);
        }catch(Exception e){
            logger.error("AccountFinanceDAO.selectFinanceAmount happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateAccountFinance(AccountFinanceDO accountFinanceDO) throws TuiaCoreException {
        try{
            // The whole domain object is the parameter, so the statement decides which of its
            // fields to write.
            return getSqlSession().update(this.getStatementNameSpace("updateAccountFinance"), accountFinanceDO);
        }catch(Exception e){
            logger.error("updateAccountFinance happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountFinanceDO> listByAccountIds(List<Long> accountIds) {
        // A null or empty list returns an immutable empty list before any query.
        if (CollectionUtils.isEmpty(accountIds)) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("listByAccountIds"), accountIds);
    }

    @Override
    public List<AccountFinanceDto> selectByAccountIds(List<Long> accountIds) {
        // There is no empty check here, unlike listByAccountIds, so the list reaches the statement
        // as given.
        return getSqlSession().selectList(getStatementNameSpace("selectByAccountIds"), accountIds);
    }

    @Override
    public int updateCashBackRate(Long accountId, Long cashBackRate) {
        Map<String, Object> param = new HashMap<>();
        param.put("accountId", accountId);
        param.put("cashBackRate", cashBackRate);
        // accountId and cashBackRate are the two keys the statement reads.
        return getSqlSession().update(this.getStatementNameSpace("updateCashBackRate"), param);
    }

    @Override
    public int updateHoergosCashBackRate(Long accountId, Long hoergosCashBackRate) {
        Map<String, Object> param = new HashMap<>();
        param.put("accountId", accountId);
        param.put("hoergosCashBackRate", hoergosCashBackRate);
        // The Hoergos rate goes under its own key, hoergosCashBackRate, so it is kept apart from
        // cashBackRate.
        return getSqlSession().update(this.getStatementNameSpace("updateHoergosCashBackRate"), param);
    }

    @Override
    public int updateBalance(Long accountId, Long balance) {
        HashMap<String, Long> param = new HashMap<>(2);
        param.put("accountId", accountId);
        param.put("balance", balance);
        return getSqlSession().update(this.getStatementNameSpace("updateBalance"), param);
    }

    @Override
    public AccountFinanceDO getByAccountId(Long accountId) {
        return getSqlSession().selectOne(getStatementNameSpace("getByAccountId"), accountId);
    }

    @Override
    public AccountFinanceDO getByAccountIdForUpdate(Long accountId) {
        return getSqlSession().selectOne(getStatementNameSpace("getByAccountIdForUpdate"), accountId);
    }

    @Override
    public int updateBalanceAndCashBackRate(AccountFinanceDO accountFinanceDO) {
        // One statement sets the balance and the cash back rate together from the same object, so
        // both change in a single call.
        return getSqlSession().update(this.getStatementNameSpace("updateBalanceAndCashBackRate"), accountFinanceDO);
    }

    @Override
    public List<AccountFinanceDO> selectAll(){
        // Takes no parameter and returns every row the statement selects.
        return getSqlSession().selectList(this.getStatementNameSpace("selectAll"));
    }

    @Override
    public int getAbate(ReqGetAdvertStatisticsDto req) {
        // Returns 0 without a query when the id list is empty. isEmpty is called directly, so ids
        // must not be null.
        if(req.getIds().isEmpty()){
            return 0;
        }
        return getSqlSession().selectOne(this.getStatementNameSpace("getAbate"), req);
    }

    @Override
    public int updateHoergosBalanceAndCashBackRate(AccountFinanceDO accountFinanceDO){
        return getSqlSession().update(this.getStatementNameSpace("updateHoergosBalanceAndCashBackRate"), accountFinanceDO);
    }

    @Override
    public List<AccountFinanceDO> getByAgentId(Long agentId) {
        // The agent id is the bare parameter, and every matching row comes back in the list.
        return getSqlSession().selectList(this.getStatementNameSpace("getByAgentId"), agentId);
    }

    @Override
    public int update(Long accountId, Long aValue, Long bValue){
        // aValue and bValue go under the keys a and b, and the statement decides which columns
        // they set.
        Map<String, Object> param = new HashMap<>();
        param.put("accountId", accountId);
        param.put("a", aValue);
        param.put("b", bValue);
        return getSqlSession().update(this.getStatementNameSpace("update"), param);
    }
}
