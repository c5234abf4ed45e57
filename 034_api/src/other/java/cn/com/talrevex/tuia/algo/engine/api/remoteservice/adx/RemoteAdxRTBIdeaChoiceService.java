package cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.dto.adx.ResourceIdeaDto;
import cn.com.talrevex.tuia.algo.engine.api.adx.AdxChoiceIdeaResult;
import cn.com.talrevex.tuia.algo.engine.api.adx.BidFlowFeature;

import java.util.List;

/**
 * There are two families of methods. The older ones take full idea DTOs, while the New variants
 * take only idea ids plus a flow type. Each Plus variant shares its signature with its base
 * method, so callers pick the algorithm by method name alone.
 */
@AdvancedFeignClient
public interface RemoteAdxRTBIdeaChoiceService {
    /**
     * 手动选择创意
     * @param dealId
     * @param ideaListL
     * @param bidFlowFeature
     * @param manualIdeaId
     * @return
     */
    public AdxChoiceIdeaResult manualChoiceIdea(Long dealId, List<ResourceIdeaDto> ideaListL, BidFlowFeature bidFlowFeature, Long manualIdeaId);

    /**
     * 算法选择创意
     * @param dealId
     * @param ideaListl
     * @param bidFlowFeature
     * @return
     */
    public AdxChoiceIdeaResult algChoiceIdea(Long dealId, List<ResourceIdeaDto> ideaListl, BidFlowFeature bidFlowFeature);

    /**
     * 算法选择创意（改版之后，Plus后缀是为了测试）
     * @param dealId
     * @param ideaListl
     * @param bidFlowFeature
     * @return
     */
    public AdxChoiceIdeaResult algChoiceIdeaPlus(Long dealId, List<ResourceIdeaDto> ideaListl, BidFlowFeature bidFlowFeature);

    /**
     * 算法选择创意
     * @param flowType  流量类型
     * @param dealId 计划id
     * @param ideaIdls 创意idls
     * @param bidFlowFeature
     * @return
     */
    public AdxChoiceIdeaResult algChoiceIdeaNew(Integer flowType, Long dealId, List<Long> ideaIdls, BidFlowFeature bidFlowFeature);

    /**
     * 算法选择创意（改版之后，Plus后缀是为了测试）
     * @param flowType  流量类型
     * @param dealId 计划id
     * @param ideaIdls 创意idls
     * @param bidFlowFeature
     * @return
     */
    public AdxChoiceIdeaResult algChoiceIdeaPlusNew(Integer flowType, Long dealId, List<Long> ideaIdls, BidFlowFeature bidFlowFeature);
}
