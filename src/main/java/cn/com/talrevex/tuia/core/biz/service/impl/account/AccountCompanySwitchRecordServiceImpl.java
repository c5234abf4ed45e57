/*
 * Saves account company switch records in one batch by copying the incoming DTOs into domain
 * objects and passing them to the DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.account;

import cn.com.talrevex.tuia.core.api.dto.account.AccountAccountCompanySwitchRecordDTO;
import cn.com.talrevex.tuia.core.biz.dao.account.AccountCompanySwitchRecordDAO;
import cn.com.talrevex.tuia.core.biz.domain.account.AccountAccountCompanySwitchRecordDO;
import cn.com.talrevex.tuia.core.biz.service.account.AccountCompanySwitchRecordService;
import cn.com.talrevex.wolf.utils.BeanUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AccountCompanySwitchRecordServiceImpl implements AccountCompanySwitchRecordService {


    @Autowired
    private AccountCompanySwitchRecordDAO accountCompanySwitchRecordDAO;


    @Override
    public Boolean batchSaveSwitchRecord(List<AccountAccountCompanySwitchRecordDTO> recordDTOS) {
        // Returns true only when the DAO reports at least one inserted row, so a zero count comes
        // back as false.
        return accountCompanySwitchRecordDAO.batchInsert(BeanUtils.copyList(recordDTOS, AccountAccountCompanySwitchRecordDO.class))>0;
    }
}
