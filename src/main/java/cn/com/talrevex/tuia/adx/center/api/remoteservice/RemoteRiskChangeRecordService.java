/*
 * Remote contract for risk change records: insert one, update its leave time, and select by appId
 * together with a gameId.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.RiskChangeRecordDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteRiskChangeRecordService {
    Integer insert(RiskChangeRecordDto riskChangeRecordDto);

    Integer updateLeaveTime(RiskChangeRecordDto dto);

    List<RiskChangeRecordDto> selectByGameIdOrPageId(Long appId, Integer gameId);
}
