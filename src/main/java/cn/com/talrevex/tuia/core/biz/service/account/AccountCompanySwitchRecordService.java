/*
 * Declares a batch save of account company switch records, with one Boolean result for the whole
 * list.
 */
package cn.com.talrevex.tuia.core.biz.service.account;

import cn.com.talrevex.tuia.core.api.dto.account.AccountAccountCompanySwitchRecordDTO;
import java.util.List;

/**
 * Switches of accounts' companies.
 */
public interface AccountCompanySwitchRecordService {

    Boolean batchSaveSwitchRecord(List<AccountAccountCompanySwitchRecordDTO> recordDTOS);

}
