/*
 * Spring service that passes account check records straight to AccountCheckRecordDao: one method
 * stores a record, the other returns what the DAO finds for an account id and check type.
 */
package cn.com.talrevex.tuia.core.biz.service.impl;

import cn.com.talrevex.tuia.core.api.dto.AccountCheckRecordDto;
import cn.com.talrevex.tuia.core.biz.dao.AccountCheckRecordDao;
import cn.com.talrevex.tuia.core.biz.service.AccountCheckRecordService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountCheckRecordServiceImpl implements AccountCheckRecordService{

    @Autowired
    private AccountCheckRecordDao accountCheckRecordDAO;

    @Override
    public boolean insert(AccountCheckRecordDto t) throws TuiaCoreException {
        // Reports success only when the DAO call returns exactly 1; 0 or any other value gives
        // false.
        return accountCheckRecordDAO.insert(t)==1;
    }

    @Override
    public AccountCheckRecordDto selectLatelyCheckRecord(long accountId, int checkType) throws TuiaCoreException {
        return accountCheckRecordDAO.selectLatelyCheckRecord(accountId,checkType);
    }
}
