/*
 * Declares remote client calls that price one resource idea for a bid flow feature, record its
 * manual features, and filter or choose among a list of ideas.
 */
package cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.nezha.alg.alg.vo.adx.AdxIdeaFeatureDo;
import cn.com.talrevex.tuia.activity.center.api.dto.adx.ResourceIdeaDto;
import cn.com.talrevex.tuia.algo.engine.api.adx.BidFlowFeature;
import cn.com.talrevex.tuia.algo.engine.api.adx.IdeaBidPriceResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdxAlgoBidService {

    IdeaBidPriceResult bidPrice(ResourceIdeaDto resourceIdeaDto, BidFlowFeature bidFlowFeature);

    void recordManualFeatureLog(ResourceIdeaDto resourceIdeaDto, BidFlowFeature bidFlowFeature);

    /**
     * Returns one Long for the whole list, while choiceIdeaByAlgoPlus also takes the flow feature
     * and returns a feature object.
     */
    Long filterIdeaByAlgo(List<ResourceIdeaDto> ideaDtoList);

    AdxIdeaFeatureDo choiceIdeaByAlgoPlus(List<ResourceIdeaDto> ideaDtoList, BidFlowFeature bidFlowFeature);


}
