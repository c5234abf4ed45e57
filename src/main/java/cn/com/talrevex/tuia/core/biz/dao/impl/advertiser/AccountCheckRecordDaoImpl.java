/*
 * Stores and reads account check records, each keyed by an account id and an integer check type.
 * insert, selectLatelyCheckRecord and batchInsertAccountCheckRecord log any Exception and rethrow
 * it as TuiaCoreException with ErrorCode.E0002001, keeping the cause. The remaining methods let
 * exceptions from the session pass through unchanged. countPageQuery and queryPage take the same
 * AccountCheckRecordReq, so a caller can get a total and a page from one request.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advertiser;

import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertiserSumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.advertiser.req.AccountCheckRecordReq;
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
            // The creation time is set on the caller's object, replacing any value it already had.
            // The caller will see this value after the call returns.
            t.setGmtCreate(new Date());
            return this.getSqlSession().insert(getStatementNameSpace("insert"), t);
        } catch (Exception e) {
            logger.error("AccountCheckRecordDao.insert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public AccountCheckRecordDO selectLatelyCheckRecord(long accountId, int checkType) throws TuiaCoreException {
        try {
            // The primitive accountId and checkType are boxed to Long and Integer as they go into
            // the map. Capacity 2 matches the two entries.
            Map<String, Object> paramMap = new HashMap<String, Object>(2);
            paramMap.put("accountId", accountId);
            paramMap.put("checkType", checkType);
            // If no record matches, selectOne returns null. If more than one matches, MyBatis
            // throws, and that exception is wrapped by the catch below.
            return (AccountCheckRecordDO) this.getSqlSession().selectOne(getStatementNameSpace("selectLatelyCheckRecord"), paramMap);
        } catch (Exception e) {
            logger.error("AccountCheckRecordDao.selectLatelyCheckRecord happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountCheckRecordDO> selectAccountLatestRecord(List<Long> accountIds, int checkType) {
        // There is no try here, so failures reach the caller as the session's own runtime
        // exceptions, not TuiaCoreException.
        Map<String, Object> paramMap = new HashMap<>(2);
        paramMap.put("accountIds",accountIds);
        paramMap.put("checkType",checkType);
        return this.getSqlSession().selectList(getStatementNameSpace("selectAccountLatestRecord"),paramMap);
    }

    @Override
    public Integer batchInsertAccountCheckRecord(List<AccountCheckRecordDO> recordList) throws TuiaCoreException {
        try{
            // The list goes to the batch statement as given, with no empty check first.
            return this.getSqlSession().insert(getStatementNameSpace("batchInsertAccountCheckRecord"), recordList);
        }catch (Exception e){
            logger.error("AdvertsDAO insertAccountCheckRecord happen [DB] error ! ",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AccountCheckRecordDO> selectAccountCheckRecordList(AccountCheckRecordDO accountCheckRecordDO) {
        return this.getSqlSession().selectList(getStatementNameSpace("selectAccountCheckRecordList"), accountCheckRecordDO);
    }

    @Override
    public List<AccountCheckRecordDO> selectLastRefuseCheckRecordList(List<Long> accountIds) {
        return this.getSqlSession().selectList(getStatementNameSpace("selectLastRefuseCheckRecordList"), accountIds);
    }

    @Override
    public List<AdvertiserSumInfoDto> getCheckRecordCountByAccountIds(List<Long> accountIds) {
        return this.getSqlSession().selectList(getStatementNameSpace("getCheckRecordCountByAccountIds"), accountIds);
    }

    @Override
    public Integer countPageQuery(AccountCheckRecordReq req) {
        // The cast assumes the count statement yields an Integer. Any other result type would
        // throw ClassCastException.
        return (Integer)this.getSqlSession().selectOne(getStatementNameSpace("countPageQuery"),req);
    }

    @Override
    public List<AccountCheckRecordDto> queryPage(AccountCheckRecordReq req) {
        return this.getSqlSession().selectList(getStatementNameSpace("queryPage"),req);
    }

}
