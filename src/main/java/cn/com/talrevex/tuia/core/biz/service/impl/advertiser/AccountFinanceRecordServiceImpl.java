/*
 * Spring service that writes two kinds of records through two injected DAOs: finance records
 * through AccountFinanceRecordDAO and recharge records through AccountRechargeRecordDAO. insert
 * reports success as a boolean that is true only when the DAO returns exactly 1, while save
 * returns the recharge DAO's result as is.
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

@Service
public class AccountFinanceRecordServiceImpl  implements AccountFinanceRecordService {

    protected Logger logger = LoggerFactory.getLogger(AccountFinanceRecordServiceImpl.class);

    @Autowired
    private AccountFinanceRecordDAO accountFinanceRecordDAO;

    @Autowired
    private AccountRechargeRecordDAO accountRechargeRecordDAO;

    @Override
    public boolean insert(AccountFinanceRecordDO accountFinanceRecordDO) throws TuiaCoreException {
        return accountFinanceRecordDAO.insert(accountFinanceRecordDO) == 1;
    }

    @Override
    public int save(AccountRechargeRecordDO accountRechargeRecordDO) {
        // No count check is done here, so the caller must inspect this value itself.
        return accountRechargeRecordDAO.insert(accountRechargeRecordDO);
    }
}
