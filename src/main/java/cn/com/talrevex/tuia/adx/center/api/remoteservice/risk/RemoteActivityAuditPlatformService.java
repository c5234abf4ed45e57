/*
 * A single remote call that returns the item counts of the various audit lists together in one
 * ActivityAuditPlatformRsp.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.risk;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.risk.ActivityAuditPlatformRsp;

@AdvancedFeignClient
public interface RemoteActivityAuditPlatformService {


    /**
     * 功能描述:获取各个审核列表的数量
     * @return cn.com.talrevex.tuia.adx.center.api.dto.risk.ActivityAuditPlatformRsp
     */
    ActivityAuditPlatformRsp getActivityAuditCount();
}
