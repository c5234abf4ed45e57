package cn.com.talrevex.tuia.core.api.remoteservice.account;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.account.rsp.AccountChargeRecordDto;

import java.util.List;

/**
 * 广告主账户操作记录
 */

@AdvancedFeignClient
public interface RemoteAccountChangeRecordService {

    /**
     * 根据广告主ID获取操作记录
     * @param accountId
     * @return
     */
    List<AccountChargeRecordDto> listByAccountId(Long accountId);

}
