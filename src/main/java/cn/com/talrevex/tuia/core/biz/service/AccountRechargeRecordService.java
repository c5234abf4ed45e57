/*
 * Declares building, inserting and updating of recharge records; generate takes twelve raw field
 * values and returns the AccountRechargeRecordDO type that insert accepts.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.biz.domain.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface AccountRechargeRecordService {

    AccountRechargeRecordDO generate(Long accountId, Long operatorId, String operatorName, String tradeNo, String rechargeDate, String remark, Integer statusFail, Integer finaceTypeOut, Integer type, String description, Long balance, Long customerCorrectionId);

    int insert(AccountRechargeRecordDO accountRechargeRecordDO) throws TuiaCoreException;

    /**
     * Declares no checked exception, unlike insert.
     */
    int updateByConsumerCorrectionId(AccountRechargeRecordDO record);
}
