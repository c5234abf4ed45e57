package cn.com.talrevex.tuia.algo.engine.api.remoteservice.adx.v2;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.nezha.alg.alg.vo.adx.pd.AdxIdeaRcmdResultDo;
import cn.com.talrevex.tuia.activity.center.api.dto.adx.ResourceIdeaDto;
import cn.com.talrevex.tuia.algo.engine.api.adx.AdxAlgoDecisionResult;
import cn.com.talrevex.tuia.algo.engine.api.adx.BidFlowFeature;
import cn.com.talrevex.tuia.algo.engine.api.req.AlgoDecisionReq;

import java.util.List;

/**
 * <p>
 * Desc: 新版算法接口封装 <br/>
 */
@AdvancedFeignClient
public interface RemoteAdxAlgoNewService {

    /**
     * 算法选择创意
     * @param dealId 计划id
     * @param ideaListl 创意列表
     * @param bidFlowFeature
     * @return
     */
    AdxIdeaRcmdResultDo choiceIdea(Long dealId, List<ResourceIdeaDto> ideaListl, BidFlowFeature bidFlowFeature,Long baseFlowGroupId);

    /**
     * 机器选择
     * @param request
     * @return
     */
    AdxAlgoDecisionResult algDecision(AlgoDecisionReq request);



}
