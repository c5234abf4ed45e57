/*
 * Stores advertiser fund records through two DAOs: insert adds a finance in/out record and reports
 * success as a boolean. save adds a recharge record and returns the raw DAO count.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advertiser;

import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountRechargeRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.service.advertiser.AccountFinanceRecordService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 广告主金额出入账记录表接口实现类
 */
@Service
public class AccountFinanceRecordServiceImpl implements AccountFinanceRecordService {
	protected  Logger  logger = LoggerFactory.getLogger(AccountFinanceRecordServiceImpl.class);

	@Autowired
	private AccountFinanceRecordDAO accountFinanceRecordDAO;
	@Autowired
	private AccountRechargeRecordDAO accountRechargeRecordDAO;
	
	@Override
	public boolean insert(AccountFinanceRecordDO accountFinanceRecordDO) throws TuiaCoreException {
		// Returns true only when the DAO reports exactly one inserted row, and any other count,
		// including 0, gives false.
		return this.accountFinanceRecordDAO.insert(accountFinanceRecordDO) == 1;
	}

	@Override
	public int save(AccountRechargeRecordDO accountRechargeRecordDO) {
		// Unlike insert, the count is returned without converting it to a boolean, so callers must
		// check it themselves.
		return this.accountRechargeRecordDAO.insert(accountRechargeRecordDO);
	}
}
