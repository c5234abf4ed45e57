/*
 * Implements the account change record lookup by passing the account id to AccountChangeRecordDAO
 * and returning its list unchanged. No caching, filtering or mapping happens in between.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.account;

import cn.com.talrevex.tuia.core.api.dto.account.rsp.AccountChargeRecordDto;
import cn.com.talrevex.tuia.core.biz.dao.account.AccountChangeRecordDAO;
import cn.com.talrevex.tuia.core.biz.service.account.AccountChangeRecordService;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import java.util.List;

@Service
public class AccountChangeRecordServiceImpl implements AccountChangeRecordService {

    @Autowired
    private AccountChangeRecordDAO accountChangeRecordDAO;

    @Override
    public List<AccountChargeRecordDto> listByAccountId(Long accountId) {
        return accountChangeRecordDAO.listByAccountId(accountId);
    }
}
