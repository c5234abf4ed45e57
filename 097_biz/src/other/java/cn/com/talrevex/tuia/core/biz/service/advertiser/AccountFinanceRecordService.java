/*
 * Declares how account finance records are stored: one method inserts a finance record, and
 * another saves a recharge record.
 */
package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface AccountFinanceRecordService {

    /**
     * Returns success as a boolean and can report failure through TuiaCoreException.
     */
    boolean insert(AccountFinanceRecordDO accountFinanceRecordDO) throws TuiaCoreException;

    /**
     * 调用记录
     *
     * @param accountFinanceRecordDO
     */
    int save(AccountRechargeRecordDO accountFinanceRecordDO);
}
