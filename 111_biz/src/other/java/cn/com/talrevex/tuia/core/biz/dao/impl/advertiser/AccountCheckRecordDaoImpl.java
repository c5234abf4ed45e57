/*
 * Reads and writes account check records: each method runs one mapped statement, found by name
 * through getStatementNameSpace, on the session from BaseDao. The statement gets the record, a
 * list, or a two-key map whose keys must match the names the statement uses. insert,
 * selectLatelyCheckRecord and batchInsertAccountCheckRecord catch any exception, log it and
 * rethrow it as TuiaCoreException with code E0002001. The two list queries let exceptions pass up
 * unwrapped.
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

    /**
     * Stamps the record's creation time, then inserts it and returns the count that the session's
     * insert reports.
     */
    @Override
    public int insert(AccountCheckRecordDO accountCheckRecordDO) throws TuiaCoreException {
        try{
            accountCheckRecordDO.setAccountId(accountCheckRecordDO.getAccountId());
            accountCheckRecordDO.setChecker(accountCheckRecordDO.getChecker());
            accountCheckRecordDO.setCheckerContact(accountCheckRecordDO.getCheckerContact());
            accountCheckRecordDO.setCheckType(accountCheckRecordDO.getCheckType());
            // gmtCreate is always replaced by the current time here, so any value the caller set
            // is lost before the insert.
            accountCheckRecordDO.setGmtCreate(new Date());
            accountCheckRecordDO.setReason(accountCheckRecordDO.getReason());
            return getSqlSession().insert(getStatementNameSpace("insert"), accountCheckRecordDO);
        }catch (Exception e){
            logger.error("AccountCheckRecordDao.insert happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AccountCheckRecordDO selectLatelyCheckRecord(long accountId, int checkType) throws TuiaCoreException {
        try{
            // The keys accountId and checkType must match the parameter names in the
            // selectLatelyCheckRecord statement; renaming either breaks the lookup.
            Map<String, Object> paramMap = new HashMap<String, Object>(2);
            paramMap.put("accountId", accountId);
            paramMap.put("checkType",checkType);
            return (AccountCheckRecordDO)getSqlSession().selectOne(getStatementNameSpace("selectLatelyCheckRecord"),
                    paramMap);
        }catch(Exception e){
            logger.error("AccountCheckRecordDao.selectLatelyCheckRecord happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * accountIds goes in whole under one key, so the mapped statement, not this method, decides
     * what an empty or null list does.
     */
    @Override
    public List<AccountCheckRecordDO> selectAccountLatestRecord(List<Long> accountIds, int checkType) {
        Map<String, Object> paramMap = new HashMap<String, Object>(2);
        paramMap.put("accountIds",accountIds);
        paramMap.put("checkType",checkType);
        return getSqlSession().selectList(getStatementNameSpace("selectAccountLatestRecord"),paramMap);
    }

    @Override
    public Integer batchInsertAccountCheckRecord(List<AccountCheckRecordDO> recordList) throws TuiaCoreException {
        try{
            // The whole list goes to one insert statement, so the returned count is whatever that
            // single call reports for the batch.
            return getSqlSession().insert(getStatementNameSpace("batchInsertAccountCheckRecord"),recordList);
        }catch (Exception e){
            logger.error("AdvertsDAO insertAccountCheckRecord happen [DB] error ! ",e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    @Override
    public List<AccountCheckRecordDO> selectAccountCheckRecordList(AccountCheckRecordDO accountCheckRecordDO) {
        return getSqlSession().selectList(getStatementNameSpace("selectAccountCheckRecordList"),accountCheckRecordDO);
    }
}
