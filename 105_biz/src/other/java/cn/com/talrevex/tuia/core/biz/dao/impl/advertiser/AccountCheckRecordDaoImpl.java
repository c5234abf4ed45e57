/*
 * Reads and writes account check records by running named statements on the session inherited from
 * BaseDao. Each method passes its arguments as one parameter object, either the record itself, a
 * bare list or a small map. insert, selectLatelyCheckRecord and batchInsertAccountCheckRecord
 * catch any exception, log it and rethrow it as TuiaCoreException with ErrorCode.E0002001. The
 * other methods let exceptions reach the caller unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advertiser;

import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountCheckRecordDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountCheckRecordDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("accountCheckRecordDao")
public class AccountCheckRecordDaoImpl extends BaseDao implements AccountCheckRecordDao {

    @Override
    public int insert(AccountCheckRecordDO t) throws TuiaCoreException {
        try {
            t.setAccountId(t.getAccountId());
            t.setChecker(t.getChecker());
            t.setCheckerContact(t.getCheckerContact());
            t.setCheckType(t.getCheckType());
            // The creation time is stamped from the local clock just before the insert, so any
            // gmtCreate the caller set is replaced.
            t.setGmtCreate(new Date());
            t.setReason(t.getReason());
            // Returns the row count reported by the session's insert call.
            return getSqlSession().insert(getStatementNameSpace("insert"), t);
        } catch (Exception e) {
            logger.error("AccountCheckRecordDao.insert happen [DB] error!", e);
            // The caught exception is kept as the cause, so the database error stays visible to
            // callers.
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AccountCheckRecordDO selectLatelyCheckRecord(long accountId,int checkType) throws TuiaCoreException{
        try{
            // Capacity 2 fits the two entries, and the key names must match the names the
            // statement reads.
            Map<String,Object> paramMap = new HashMap<>(2);
            paramMap.put("accountId",accountId);
            paramMap.put("checkType",checkType);
            // Which record counts as the latest is decided by the statement, not by this method.
            return getSqlSession().selectOne(getStatementNameSpace("selectLatelyCheckRecord"),paramMap);
        }catch(Exception e){
            logger.error("AccountCheckRecordDao.selectLatelyCheckRecord happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * 获取每个广告主最近的审核记录
     * @param accountIds 广告主id
     * @param checkType 审核类型
     * @return 广告主最近的审核记录
     */
    @Override
    public List<AccountCheckRecordDO> selectAccountLatestRecord(List<Long> accountIds, int checkType) {

        // The id list is put under one key and is not checked for null or empty here, so the
        // statement receives it as given.
        Map<String,Object> paramMap = new HashMap<>(2);
        paramMap.put("accountIds",accountIds);
        paramMap.put("checkType",checkType);

        return getSqlSession().selectList(getStatementNameSpace("selectAccountLatestRecord"),paramMap);
    }

    @Override
    public Integer batchInsertAccountCheckRecord(List<AccountCheckRecordDO> recordList) throws TuiaCoreException {
        try{
            // The whole list is the parameter of a single insert statement, so every record goes
            // in through one call; the result is the count the session reports.
            return getSqlSession().insert(getStatementNameSpace("batchInsertAccountCheckRecord"),recordList);
        }catch(Exception e){
            logger.error("AdvertsDAO insertAccountCheckRecord happen [DB] error ! ", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountCheckRecordDO> selectAccountCheckRecordList(AccountCheckRecordDO accountCheckRecordDO) {
        // The record object itself is the query parameter, so its fields serve as the filter the
        // statement reads.
        return getSqlSession().selectList(getStatementNameSpace("selectAccountCheckRecordList"),accountCheckRecordDO);
    }

    @Override
    public List<AccountCheckRecordDO> selectLastRefuseCheckRecordList(List<Long> accountIds) {
        // The id list is passed bare, not in a map, so the statement sees the list itself as its
        // parameter.
        return getSqlSession().selectList(getStatementNameSpace("selectLastRefuseCheckRecordList"),accountIds);
    }
}
