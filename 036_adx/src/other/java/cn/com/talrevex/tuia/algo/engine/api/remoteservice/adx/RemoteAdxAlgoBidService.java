package cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.activity.center.api.constant.adx.IdeaPKTypeEnum;
import cn.com.talrevex.tuia.activity.center.api.dto.adx.ResourceIdeaDto;
import cn.com.talrevex.tuia.algo.engine.api.adx.AdxMixBidResult;
import cn.com.talrevex.tuia.algo.engine.api.adx.AlgoChoiceIdeaResult;
import cn.com.talrevex.tuia.algo.engine.api.adx.BidFlowFeature;
import cn.com.talrevex.tuia.algo.engine.api.adx.IdeaBidPriceResult;

import java.util.List;

/**
 * @Description <p>
 * ADX竞价出价模型接口
 **/
@AdvancedFeignClient
public interface RemoteAdxAlgoBidService {

    /**
     * 出价模型接口
     *
     * @param idea   创意实体
     * @param bidFlowFeature 流量特征
     * @return 出价结果
     */
    IdeaBidPriceResult bidPrice(ResourceIdeaDto idea, BidFlowFeature bidFlowFeature);

    /**
     * 互动出价
     */
    IdeaBidPriceResult interactBidPrice(BidFlowFeature bidFlowFeature, ResourceIdeaDto idea);

    /**
     * 不支持竞价，广告主直投
     */
    IdeaBidPriceResult directlyBidPrice(ResourceIdeaDto idea, BidFlowFeature bidFlowFeature);

    /**
     * 支持baseline的多个创意pk模型
     */
    AdxMixBidResult ideaPk(IdeaPKTypeEnum ideaPKTypeEnum, List<IdeaBidPriceResult> bidResults);

    /**
     * 记录人工逻辑的特征日志
     */
    void recordManualFeatureLog(ResourceIdeaDto idea, BidFlowFeature bidFlowFeature);

    /**
     * 根据算法 选出来的创意
     *
     * @param resourceIdeaList 用于选择idea的集合
     * @return 最终被选中的idea id
     */
    Long filterIdeaByAlgo(List<ResourceIdeaDto> resourceIdeaList);

    /**
     * 根据算法从创意id集合中选出创意
     */
    Long filterIdeaByAlgoFix(Long baseLineCode, List<Long> collect);

    /**
     * 根据算法选择创意
     */
    AlgoChoiceIdeaResult choiceIdeaByAlgoPlusFix(List<ResourceIdeaDto> ideaList, BidFlowFeature bidFlowFeature, Long logId, Integer algoSampleRatio);

    /**
     * 清除本地TF模型
     */
    void rpcClearLocalTFModel();
}
