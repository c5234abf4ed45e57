/*
 * Writes one account finance record row through MyBatis. It stamps the row's create and modify
 * times first, and on any failure it logs the error and rethrows it as a TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.biz.dao.AccountFinanceRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceRecordDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;

import org.springframework.stereotype.Repository;

@Repository("accountFinanceRecordDAO")
public class AccountFinanceRecordDAOImpl extends BaseDao implements AccountFinanceRecordDAO{

    @Override
    public int insert(AccountFinanceRecordDO accountFinanceRecordDO) throws TuiaCoreException {
        try {
            // The two timestamps come from separate Date instances, so they can differ by a
            // millisecond. Both overwrite whatever the caller set.
            accountFinanceRecordDO.setGmtCreate(new Date());
            accountFinanceRecordDO.setGmtModified(new Date());
            // Returns the affected row count reported by the insert statement.
            return this.getSqlSession().insert(this.getStamentNameSpace("insert"), accountFinanceRecordDO);
        } catch (Exception e) {
            logger.error("AccountFinanceRecordDAO.inserthappen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
