package cn.com.talrevex.tuia.core.biz.dao.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountCheckRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Reconciliation record access.
 */
public interface AccountCheckRecordDao {

    /**
     * 插入对账记录
     *
     * @param accountCheckRecord
     * @return
     * @throws TuiaCoreException
     */
    int insert(AccountCheckRecordDO accountCheckRecord) throws TuiaCoreException;

    /**
     * 获取最新的对账情况
     *
     * @param accountId
     * @param checkType
     * @return
     * @throws TuiaCoreException
     */
    AccountCheckRecordDO selectLatelyCheckRecord(long accountId, int checkType) throws TuiaCoreException;

    /**
     * This is the only method here that declares no TuiaCoreException, so batch callers get no
     * checked error.
     */
    List<AccountCheckRecordDO> selectAccountLatestRecord(List<Long> accountIds, int checkType);

    /**
     * 插入对账记录
     *
     * @param accountCheckRecords
     * @return
     * @throws TuiaCoreException
     */
    Integer batchInsertAccountCheckRecord(List<AccountCheckRecordDO> accountCheckRecords) throws TuiaCoreException;

    /**
     * 查询对账明细
     * @param accountCheckRecordDO
     * @return
     */
    List<AccountCheckRecordDO> selectAccountCheckRecordList(AccountCheckRecordDO accountCheckRecordDO);
}
