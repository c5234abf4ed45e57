/*
 * Declares two ways to persist finance-related records, and each can fail with TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.service;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface AccountFinanceRecordService {
	/**
	 * Reports success as a boolean, unlike save below, which returns an int.
	 */
	boolean insert(AccountFinanceRecordDO record)throws TuiaCoreException;

	//插入统计表对账 加款 扣款记录
	int save(AccountRechargeRecordDO record) throws TuiaCoreException;
}
