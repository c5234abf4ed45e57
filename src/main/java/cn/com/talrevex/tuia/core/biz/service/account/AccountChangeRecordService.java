/*
 * Declares the lookup of one advertiser account's change records, returned as
 * AccountChargeRecordDto items.
 */
package cn.com.talrevex.tuia.core.biz.service.account;

import cn.com.talrevex.tuia.core.api.dto.account.rsp.AccountChargeRecordDto;

import java.util.List;

/**
 * 广告主账户的变更（充值渠道等）记录
 */
public interface AccountChangeRecordService {

    List<AccountChargeRecordDto> listByAccountId(Long accountId);
}
