/*
 * Spring service that writes two kinds of rows through two separate DAOs: finance records go
 * through AccountFinanceRecordDAO and recharge records through AccountRechargeRecordDAO. Neither
 * method checks or changes its argument; each forwards it as given.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.biz.dao.AccountFinanceRecordDAO;
import cn.com.talrevex.tuia.core.biz.dao.AccountRechargeRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountFinanceRecordDO;
import cn.com.talrevex.tuia.core.biz.domain.AccountRechargeRecordDO;
import cn.com.talrevex.tuia.core.biz.service.AccountFinanceRecordService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountFinanceRecordServiceImpl implements AccountFinanceRecordService {

    protected Logger logger = LoggerFactory.getLogger(AccountFinanceRecordServiceImpl.class);

    @Autowired
    private AccountFinanceRecordDAO accountFinanceRecordDAO;

    @Autowired
    private AccountRechargeRecordDAO accountRechargeRecordDAO;

    @Override
    public boolean insert(AccountFinanceRecordDO accountFinanceRecordDO) throws TuiaCoreException {
        // True only when the DAO returns exactly 1, so both 0 and a value above 1 read as failure.
        return accountFinanceRecordDAO.insert(accountFinanceRecordDO)==1;
    }

    @Override
    public int save(AccountRechargeRecordDO accountRechargeRecordDO) throws TuiaCoreException {
        // Unlike insert, this hands back the DAO's raw int unchanged and leaves the caller to
        // judge it.
        return accountRechargeRecordDAO.insert(accountRechargeRecordDO);
    }
}
