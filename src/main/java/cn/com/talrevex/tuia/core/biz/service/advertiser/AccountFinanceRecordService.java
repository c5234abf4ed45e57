/*
 * Declares two write operations. insert records an AccountFinanceRecordDO and can throw
 * TuiaCoreException, while save writes an AccountRechargeRecordDO balance-change log and returns
 * an int result.
 */
package cn.com.talrevex.tuia.core.biz.service.advertiser;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface AccountFinanceRecordService {
    /**
     * 对一个id的广告主插入一条记录
     * @param accountFinanceRecordDO
     * @return
     * @throws TuiaCoreException
     */
    public boolean insert(AccountFinanceRecordDO accountFinanceRecordDO) throws TuiaCoreException;


    /**
     * 保存运营在进行余额修改时的日志
     * @param accountRechargeRecordDO
     * @return
     * @throws TuiaCoreException
     */
    int save(AccountRechargeRecordDO accountRechargeRecordDO);
}
