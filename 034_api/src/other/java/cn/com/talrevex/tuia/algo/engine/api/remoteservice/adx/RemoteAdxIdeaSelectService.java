/*
 * Declares a remote Feign client with one call that checks an idea, with its deal id and bid flow
 * features, against flow filtering and returns an AdxFlowFilterResult.
 */
package cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.dto.adx.ResourceIdeaDto;
import cn.com.talrevex.tuia.algo.engine.api.adx.AdxFlowFilterResult;
import cn.com.talrevex.tuia.algo.engine.api.adx.BidFlowFeature;

@AdvancedFeignClient
public interface RemoteAdxIdeaSelectService {
    public AdxFlowFilterResult interactIdeaFlowFilter(Long dealId, ResourceIdeaDto ideaDto, BidFlowFeature bidFlowFeature);

}
