/*
 * Feign-marked remote contract with one call that adds an account finance record and reports the
 * outcome as a Boolean.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advertiser.AccountFinanceRecordDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * 账户余额的变化记录
 */
@AdvancedFeignClient
public interface RemoteAccountFinanceRecordBackendService {

    DubboResult<Boolean> addAccountFinanceRecord(AccountFinanceRecordDto accountFinanceRecordDto);
}
