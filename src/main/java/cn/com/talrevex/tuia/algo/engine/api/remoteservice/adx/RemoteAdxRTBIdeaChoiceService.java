package cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.dto.adx.ResourceIdeaDto;
import cn.com.talrevex.tuia.algo.engine.api.adx.AdxChoiceIdeaResult;
import cn.com.talrevex.tuia.algo.engine.api.adx.AdxFlowFilterResult;
import cn.com.talrevex.tuia.algo.engine.api.adx.BidFlowFeature;

import java.util.List;

/**
 * @Description <p>
 * adx创意选择服务，决策引擎对外暴露
 **/
@AdvancedFeignClient
public interface RemoteAdxRTBIdeaChoiceService {


    /**
     * 人工逻辑筛选出创意
     *
     * @param adSolt           广告位id
     * @param canuseIdeaList   可用创意列表
     * @param bidFlowFeature   选择流量特征
     * @param algoChoiceContainerId  媒体ID
     * @return 创意选择结果
     */
    AdxChoiceIdeaResult manualChoiceIdea(Long adSolt, List<ResourceIdeaDto> canuseIdeaList, BidFlowFeature bidFlowFeature, Long algoChoiceContainerId);


    /**
     * adx 选择创意模型plus版本, 在使用账户维度的两层架构时行使创意选择权.
     *
     * @param epPositionId 广告位ID
     * @param ideaList     创意列表
     * @param flowFeature  流量特征
     * @return 最终的选择结果
     */
    AdxChoiceIdeaResult algChoiceIdeaPlus(Long epPositionId, List<ResourceIdeaDto> ideaList, BidFlowFeature flowFeature);


    /**
     * 算法的创意选择
     *
     * @param epPositionId           广告位id
     * @param canuseIdeaList  可用创意列表
     * @param bidFlowFeature 选择流量特征
     * @return 创意选择结果
     */
    AdxChoiceIdeaResult algChoiceIdea(Long epPositionId, List<ResourceIdeaDto> canuseIdeaList, BidFlowFeature bidFlowFeature);


    /**
     * 按创意id列表的创意选择
     *
     * @param ideanumkey 并发请求创意id个数
     * @param epPositionId    广告位id
     * @param useruiqList    创意id列表
     * @param bidFlowFeature 选择流量特征
     * @return 创意选择结果
     */
    AdxChoiceIdeaResult algChoiceIdeaNew(Integer ideanumkey, Long epPositionId, List<Long> useruiqList, BidFlowFeature bidFlowFeature);


    /**
     * 按创意id列表的创意选择 plus版本
     *
     * @param ideanumkey 并发请求创意id个数
     * @param epPositionId    广告位id
     * @param userUiqIdList    创意id列表
     * @param bidFlowFeature 选择流量特征
     * @return 创意选择结果
     */
    AdxChoiceIdeaResult algChoiceIdeaPlusNew(Integer ideanumkey, Long epPositionId, List<Long> userUiqIdList, BidFlowFeature bidFlowFeature);


    /**
     * 判定是否过算法
     *
     * @param flowFeature 流量特征
     * @param resourceIdea     创意
     * @return 筛选流量算法结果
     */
    AdxFlowFilterResult filterAlgorithm(BidFlowFeature flowFeature, ResourceIdeaDto resourceIdea);

}
