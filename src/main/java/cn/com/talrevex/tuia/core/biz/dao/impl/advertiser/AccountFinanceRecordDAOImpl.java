/*
 * Inserts one account finance record through the mapped insert statement after stamping its
 * creation and modification times, and logs any failure before rethrowing it as TuiaCoreException
 * with ErrorCode.E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advertiser;

import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountFinanceRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceRecordDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;

import org.springframework.stereotype.Repository;

@Repository("accountFinanceRecordDAO")
public class AccountFinanceRecordDAOImpl extends BaseDao implements AccountFinanceRecordDAO {

	@Override
	public int insert(AccountFinanceRecordDO accountFinanceRecordDO)throws TuiaCoreException {
		try {
			// Two separate new Date() calls, so gmtModified can trail gmtCreate by a millisecond
			// or so.
			accountFinanceRecordDO.setGmtCreate(new Date());
			accountFinanceRecordDO.setGmtModified(new Date());
			return this.getSqlSession().insert(this.getStatementNameSpace("insert"),
					accountFinanceRecordDO);
		} catch (Exception e) {
			logger.error("AccountFinanceRecordDAO.inserthappen [DB] error!", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}
}
