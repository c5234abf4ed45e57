package cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.dto.adx.ResourceIdeaDto;
import cn.com.talrevex.tuia.algo.engine.api.adx.AdxFlowFilterResult;
import cn.com.talrevex.tuia.algo.engine.api.adx.AlgoChoiceIdeaResult;
import cn.com.talrevex.tuia.algo.engine.api.adx.BidFlowFeature;

import java.util.List;

/**
 * @Description <p>
 * adx 选择创意模型服务接口
 **/

@AdvancedFeignClient
public interface RemoteAdxIdeaSelectService {

    /**
     * adx 选择一致性创意模型
     *
     * @param epPositionId 广告位id
     * @param ideaList     可用创意列表
     * @param flowFeature  选择流量特征
     * @return result
     */
    AlgoChoiceIdeaResult choiceIdea(Long epPositionId, List<ResourceIdeaDto> ideaList, BidFlowFeature flowFeature);

    /**
     * adx 选择创意模型plus版本, 在使用账户维度的两层架构时行使创意选择权.
     *
     * @param epPositionId 广告位ID
     * @param ideaList     创意列表
     * @param flowFeature  流量特征
     * @return 最终的选择结果
     */
    AlgoChoiceIdeaResult choiceIdeaPlus(Long epPositionId, List<ResourceIdeaDto> ideaList, BidFlowFeature flowFeature);
    /**
     * 创意降噪模型
     */
    AdxFlowFilterResult interactIdeaFlowFilter(Long epPositionId, ResourceIdeaDto idea, BidFlowFeature bidFlowFeature);
}
