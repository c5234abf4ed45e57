/*
 * Remote client whose single method fetches a channel's plan; null is treated as no plan.
 */
package cn.com.talrevex.tuia.purchase.web.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.purchase.web.api.dto.PutPlanDto;

@AdvancedFeignClient
public interface RemotePurchaseService {

    PutPlanDto getPlanByChannelId(Long channelId);



}
