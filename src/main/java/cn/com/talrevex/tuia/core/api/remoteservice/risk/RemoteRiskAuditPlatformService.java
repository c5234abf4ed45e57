/*
 * Declares advert audit-platform calls: a no-argument summary, then a list and count of adverts
 * awaiting audit.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.risk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.risk.AdvertAuditPlatformDto;
import cn.com.talrevex.tuia.core.api.dto.risk.AdvertBaseRiskInfoDto;
import cn.com.talrevex.tuia.core.api.statistics.domain.BaseQueryReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteRiskAuditPlatformService {

   AdvertAuditPlatformDto queryAdvertWaitAuditInfo();

    List<AdvertBaseRiskInfoDto> queryWatitAuditAdvertInfo(BaseQueryReq params);

    /**
     * Uses the same BaseQueryReq as the list call, giving its total.
     */
    Integer queryWaitAuditAdvertInfoCount(BaseQueryReq params);

}
