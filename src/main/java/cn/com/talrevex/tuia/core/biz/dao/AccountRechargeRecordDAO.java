package cn.com.talrevex.tuia.core.biz.dao;

import cn.com.talrevex.tuia.core.biz.domain.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 充值记录
 */
public interface AccountRechargeRecordDAO {
	/**
	 * 插入记录
	 * @param accountRechargeRecord
	 * @return
	 * @throws TuiaCoreException
	 */
	public int insert(AccountRechargeRecordDO accountRechargeRecord) throws TuiaCoreException;
	/**
	 * 批量插入
	 * @param accountRechargeRecordList
	 */
	public int batchInsert(List<AccountRechargeRecordDO> accountRechargeRecordList);
	/**
	 * 通过污点ID更新记录
	 * @param accountRechargeRecord
	 * @return
	 */
	public int updateByConsumerCorrectionId(AccountRechargeRecordDO accountRechargeRecord);
}
