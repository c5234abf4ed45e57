/*
 * Declares a remote Feign client for idea bidding: three price calls each turn an idea and its
 * flow features into an IdeaBidPriceResult, and ideaPk takes a list of such results to give one
 * AdxMixBidResult.
 */
package cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.constant.adx.IdeaPKTypeEnum;
import cn.com.talrevex.tuia.activity.center.api.dto.adx.ResourceIdeaDto;
import cn.com.talrevex.tuia.algo.engine.api.adx.AdxMixBidResult;
import cn.com.talrevex.tuia.algo.engine.api.adx.BidFlowFeature;
import cn.com.talrevex.tuia.algo.engine.api.adx.IdeaBidPriceResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdxAlgoBidService {
    public IdeaBidPriceResult bidPrice(ResourceIdeaDto ideaDto, BidFlowFeature bidFlowFeature);

    /**
     * Takes the flow features first and the idea second, the reverse of the other price calls, so
     * callers must not swap them.
     */
    public IdeaBidPriceResult interactBidPrice(BidFlowFeature bidFlowFeature, ResourceIdeaDto ideaDto);

    IdeaBidPriceResult directlyBidPrice(ResourceIdeaDto ideaDto, BidFlowFeature bidFlowFeature);

    AdxMixBidResult ideaPk(IdeaPKTypeEnum pkType, List<IdeaBidPriceResult> bidPriceResults);

    void recordManualFeatureLog(ResourceIdeaDto ideaDto, BidFlowFeature bidFlowFeature);

    void rpcClearLocalTFModel();
}
