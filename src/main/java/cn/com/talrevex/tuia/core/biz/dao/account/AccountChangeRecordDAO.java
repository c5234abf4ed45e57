package cn.com.talrevex.tuia.core.biz.dao.account;

import cn.com.talrevex.tuia.core.api.dto.account.rsp.AccountChargeRecordDto;

import java.util.List;

/**
 * 广告主账户的变更记录（tb_account_change_record）
 */
public interface AccountChangeRecordDAO {

    /**
     * 广告主的变更记录，新的在前
     */
    List<AccountChargeRecordDto> listByAccountId(Long accountId);
}
