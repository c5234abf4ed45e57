/*
 * Declares the check-record service. It offers single and batch inserts that can throw
 * TuiaCoreException, a lookup of the latest record for one account and record type, and a list
 * query that is filtered by a record object.
 */
package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountCheckRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface AccountCheckRecordService {
    /**
     * 对一个id的广告主插入一条记录
     * @param record
     * @return
     * @throws TuiaCoreException
     */
    public boolean insert(AccountCheckRecordDO record) throws TuiaCoreException;


    /**
     * 查询广告主的最近审核记录
     * @param accountId
     * @return
     * @throws TuiaCoreException
     */
    public AccountCheckRecordDO selectLatelyCheckRecord(long accountId, int recordType) throws TuiaCoreException;


    /**
     * 批量插入广告审核信息
     * @return
     */
    public Integer batchInsertAccountCheckRecord(List<AccountCheckRecordDO> list) throws TuiaCoreException;

    /**
     * The filter is a populated record object. This is the only method here that declares no
     * checked exception.
     */
    List<AccountCheckRecordDO> selectAccountCheckRecordList(AccountCheckRecordDO query);
}
