/*
 * Declares a remote service contract through which callers send a bid id, candidate resource ideas
 * and bid flow features, and get back a chosen idea result. The three calls are independent, with
 * no shared state or required order.
 */
package cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.nezha.alg.alg.vo.adx.pd.AdxIdeaRcmdResultDo;
import cn.com.talrevex.tuia.activity.center.api.dto.adx.ResourceIdeaDto;
import cn.com.talrevex.tuia.algo.engine.api.adx.AdxChoiceIdeaResult;
import cn.com.talrevex.tuia.algo.engine.api.adx.BidFlowFeature;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdxIdeaChoiceService {

    /**
     * 预估打分并返回对应的创意
     */
    AdxIdeaRcmdResultDo choicePDIdea(Long bidId , List<ResourceIdeaDto> adxIdeaList, BidFlowFeature bidFlowFeature , Long resourceGroupId);

    /**
     * Takes the same inputs as choicePDIdea but returns an AdxChoiceIdeaResult. Unlike
     * algChoiceRTBIdea, it also takes a resource group id.
     */
    AdxChoiceIdeaResult manualChoiceRTBIdea(Long bidId, List<ResourceIdeaDto> adxIdeaList, BidFlowFeature bidFlowFeature , Long resourceGroupId);

    /**
     * 实时竞价 创意的出价的倍率打分
     */
    AdxChoiceIdeaResult algChoiceRTBIdea(Long bidId, List<ResourceIdeaDto> adxIdeaList, BidFlowFeature bidFlowFeature);
}
