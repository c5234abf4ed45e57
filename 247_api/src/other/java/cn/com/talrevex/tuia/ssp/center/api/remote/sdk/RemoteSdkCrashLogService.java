/*
 * Feign client for SDK crash logs: it records one log, pages through logs by query, marks a crash
 * resolved by id, fetches one crash's detail, and summarises crashes using the same query type as
 * listing. Every call returns a Result wrapper, with Void where no data comes back.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.sdk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.Result;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.SdkCrashLogDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.SdkCrashLogDetailDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.sdk.SdkCrashOverviewDTO;
import cn.com.talrevex.tuia.ssp.center.api.query.SdkCrashLogQuery;

@AdvancedFeignClient
public interface RemoteSdkCrashLogService {
    Result<Void> insertSdkCrashLog(SdkCrashLogDTO sdkCrashLogDTO);

    Result<PageResultDto<SdkCrashLogDTO>> listSdkCrashLog(SdkCrashLogQuery query);

    Result<Void> resolveAction(Long crashId);

    Result<SdkCrashLogDetailDTO> sdkCrashLogDetail(Long crashId);

    Result<SdkCrashOverviewDTO> overview(SdkCrashLogQuery pushSdkCrashLog);
}
