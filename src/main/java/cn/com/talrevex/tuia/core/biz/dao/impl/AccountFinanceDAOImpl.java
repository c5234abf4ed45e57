/*
 * Reads and writes per-account finance records through named statements on the inherited session,
 * including the per-day budget and balance values it forwards for an account id. Inserts pass the
 * dto itself, while updates pack accountId with one value into a map. Reads return a single
 * record, lists, or a map keyed by account id. The page list and its count return an empty list or
 * zero when the account id list is empty, so a page and its total agree without any query. Any
 * exception inside a method's try block is logged and rethrown as TuiaCoreException with
 * ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.api.dto.AccountFinanceDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertStatisticsDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqPageQueryAccount;
import cn.com.talrevex.tuia.core.biz.dao.AccountFinanceDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.AdvertStatisticsDO;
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
        try {
            // Both timestamps share one Date, read back from gmtCreate, and the caller's dto keeps
            // them after the call.
            t.setGmtCreate(new Date());
            t.setGmtModified(t.getGmtCreate());
            return getSqlSession().insert(getStamentNameSpace("insert"), t);

        } catch (Exception e) {
            logger.error("AccountFinanceDAO.insert data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateAccountBudgetPerDay(Long accountId, Long budgetPerDay)
            throws TuiaCoreException {
        try {
            // accountId and budgetPerDay are forwarded unchanged, null included; the statement
            // alone decides how the stored budget is written.
            Map<String, Object> param = new HashMap<>();
            param.put("accountId", accountId);
            param.put("budgetPerDay", budgetPerDay);
            return getSqlSession().update(getStamentNameSpace("updateAccountBudgetPerDay"), param);
        } catch (Exception e) {
            logger.error("updateAccountBudgetPerDay happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int updateAccountFinanceByAccountId(Long accountId, Long balance)

            throws TuiaCoreException {
        try {
            // Both values are Long, hence the typed map. Whether balance replaces or adjusts the
            // stored value is defined by the statement, not by this method.
            HashMap<String, Long> param = new HashMap<String, Long>(2);
            param.put("accountId", accountId);
            param.put("balance", balance);
            return getSqlSession().update(getStamentNameSpace("updateAccountFinanceByAccountId"), param);
        } catch (Exception e) {
            logger.error("AccountFinanceDAO.updateAccountFinanceByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }

    }

    @Override
    public AccountFinanceDto selectByAccountId(Long accountId) throws TuiaCoreException {
        try {
            return (AccountFinanceDto) getSqlSession().selectOne(getStamentNameSpace("selectByAccountId"), accountId);
        } catch (Exception e) {
            logger.error("AccountFinanceDAO.selectByAccountId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Map<Long, AccountFinanceDto> selectFinanceMap(List<Long> accountIdList)
            throws TuiaCoreException {
        // Null or empty input returns an immutable empty map before the try, with no query and no
        // log entry.
        if(accountIdList == null || accountIdList.isEmpty()){
            return Collections.emptyMap();
        }
        try {
            // Unlike selectAccountMap, the ids are passed as given, duplicates included.
            List<AccountFinanceDto> list = getSqlSession()
                    .selectList(getStamentNameSpace("selectFinanceList"), accountIdList);
            Map<Long, AccountFinanceDto> map = new HashMap<>();
            for (AccountFinanceDto finance : list) {
                // Rows are keyed by getAccountId() rather than a row id, so lookups use the same
                // account ids the caller passed; a later row for the same account would replace an
                // earlier one.
                map.put(finance.getAccountId(),finance);
            }
            return map;

        } catch (Exception e) {
            logger.error("AccountFinanceDAO.selectFinanceMap happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertStatisticsDO> getAdvertStatistics(ReqGetAdvertStatisticsDto req) throws TuiaCoreException {

        try{
            // Only req.getIds() is checked; null or empty returns the unmodifiable empty list. A
            // null req throws NullPointerException here, and the catch wraps it as
            // TuiaCoreException.
            if (CollectionUtils.isEmpty(req.getIds())) {
                return ListUtils.EMPTY_LIST;
            }
            return getSqlSession().selectList(getStamentNameSpace("getAdvertStatistics"), req);
        } catch (Exception e) {
            logger.error("getAdvertStatistics happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountFinanceDto> selectFinanceOrderList(ReqPageQueryAccount req,List<Long> accountIdList) throws TuiaCoreException {

        try{
            if(CollectionUtils.isEmpty(accountIdList)){
                return ListUtils.EMPTY_LIST;
            }
            // The request and the id list travel as two separate entries under req and
            // accountIdList instead of being merged into one object.
            HashMap<String, Object> param = new HashMap<>(2);
            param.put("req", req);
            param.put("accountIdList", accountIdList);
            return getSqlSession().selectList(getStamentNameSpace("selectFinanceOrderList"),param);
        } catch (Exception e) {
            logger.error("AccountFinanceDAO.selectFinanceOrderList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int selectFinanceAmount(ReqPageQueryAccount req, List<Long> accountIdList) throws TuiaCoreException {
        try{
            if(CollectionUtils.isEmpty(accountIdList)){
                // Returns 0 for a null or empty id list, matching the empty list from
                // selectFinanceOrderList, so a page built from both shows no rows and a zero
                // total.
                return 0;
            }
            HashMap<String, Object> param = new HashMap<>(2);
            param.put("req",req);
            param.put("accountIdList",accountIdList);
            // The Integer count is unboxed to int, so a null result throws inside the try and
            // surfaces as TuiaCoreException.
            return (Integer)getSqlSession().selectOne(getStamentNameSpace("selectFinanceAmount"), param);

        } catch (Exception e) {
            logger.error("AccountFinanceDAO.selectFinanceAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
