/*
 * Remote service contract that fetches a balance-record count summary for an advertiser and
 * account between two dates.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advertiser;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advertiser.FinanceBalanceRecordCountDto;

import java.util.Date;

@AdvancedFeignClient
public interface RemoteFinanceBalanceRecordService {

    /**
     * The interface holds no logic; the dates and ids are simply passed through to the remote
     * call.
     */
    FinanceBalanceRecordCountDto getBalanceRecordCount(Date start, Date end, Long advertiserId, Long accountId);

}
