package cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.dto.adx.ResourceIdeaDto;
import cn.com.talrevex.tuia.algo.engine.api.adx.AdxChoiceIdeaResult;
import cn.com.talrevex.tuia.algo.engine.api.adx.BidFlowFeature;

import java.util.List;

/**
 * Adx选择投放创意接口
 */
@AdvancedFeignClient
public interface RemoteAdxRTBIdeaChoiceService {

    /**
     * 人工策略投放
     */
    AdxChoiceIdeaResult manualChoiceIdea(Long slotId, List<ResourceIdeaDto> ideaList, BidFlowFeature flowFeature, Long qualityScore);

    /**
     * 算法投放
     */
    AdxChoiceIdeaResult algChoiceIdea(Long slotId, List<ResourceIdeaDto> ideaList, BidFlowFeature flowFeature);

    /**
     * 算法投放plus
     */
    AdxChoiceIdeaResult algChoiceIdeaPlus(Long slotId, List<ResourceIdeaDto> ideaList, BidFlowFeature flowFeature);

    /**
     * DPA算法投放
     */
    AdxChoiceIdeaResult algDpaChoiceIdea(Long slotId, List<ResourceIdeaDto> ideaList, BidFlowFeature flowFeature);
}
