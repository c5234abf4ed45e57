/*
 * Persists account recharge records through MyBatis. It offers a single insert that logs and
 * rethrows failures as TuiaCoreException, a batch insert, and an update keyed by consumer
 * correction id.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl;

import cn.com.talrevex.tuia.core.biz.dao.AccountRechargeRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("accountRechargeRecordDAO")
public class AccountRechargeRecordDAOImpl extends BaseDao implements AccountRechargeRecordDAO {

    @Override
    public int insert(AccountRechargeRecordDO accountRechargeRecordDO) throws TuiaCoreException {
        try {
            return this.getSqlSession().insert(this.getStamentNameSpace("insert"), accountRechargeRecordDO);
        } catch (Exception e) {
            logger.error("saveAccountRechargeRecord insert data happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int batchInsert(List<AccountRechargeRecordDO> rechargeRecordDOS) {
        // Unlike insert, this method and updateByConsumerCorrectionId have no try/catch, so
        // database errors reach the caller as the raw runtime exception.
        return this.getSqlSession().insert(this.getStamentNameSpace("batchInsert"), rechargeRecordDOS);
    }

    @Override
    public int updateByConsumerCorrectionId(AccountRechargeRecordDO rechargeRecordDO){
        // Returns the number of rows the update touched; zero means no row matched.
        return this.getSqlSession().update(this.getStamentNameSpace("updateByConsumerCorrectionId"), rechargeRecordDO);
    }

   
}
