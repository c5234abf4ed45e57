/*
 * Declares one operation, inserting a single AccountFinanceRecordDO account finance record, which
 * may throw TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

public interface AccountFinanceRecordDAO {
	/**
	 * 插入账户财务流水记录
	 * @param accountFinanceRecord
	 * @return
	 */
	public int insert(AccountFinanceRecordDO accountFinanceRecord) throws TuiaCoreException;
}
