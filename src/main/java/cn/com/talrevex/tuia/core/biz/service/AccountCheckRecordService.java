package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

/**
 * accountId and accountType in the lookup are primitives; a null Long or Integer from a caller
 * unboxes and throws NullPointerException before the call.
 */
public interface AccountCheckRecordService {

    /**
     * 插入广告主或者供应商审核记录
     * @param record
     * @return
     */
    boolean insert(AccountCheckRecordDto record) throws TuiaCoreException;

    /**
     * 查询最新的一条审核记录
     * @param accountId 账户Id
     * @param accountType 账户类型
     * @return AccountCheckRecordDto
     */
    AccountCheckRecordDto selectLatelyCheckRecord(long accountId, int accountType) throws TuiaCoreException;
}
