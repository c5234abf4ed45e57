/*
 * Defines a one-method interface, marked with a Feign client annotation, for pricing bids.
 */
package cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.dto.adx.ResourceIdeaDto;
import cn.com.talrevex.tuia.algo.engine.api.adx.BidFlowFeature;
import cn.com.talrevex.tuia.algo.engine.api.adx.IdeaBidPriceResult;

@AdvancedFeignClient
public interface AdxAlgoBidService {

    /**
     * Prices one resource idea against the given flow features and returns the result for that
     * idea.
     */
    IdeaBidPriceResult bidPrice(ResourceIdeaDto dto, BidFlowFeature flowFeature);
}
