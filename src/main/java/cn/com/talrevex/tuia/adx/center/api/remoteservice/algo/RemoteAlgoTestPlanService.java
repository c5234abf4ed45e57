/*
 * Declares remote operations for algorithm test plans. It covers paged listing, adding, and
 * stopping with a reason. It also looks up activity ways, algorithm types, plan existence, the
 * market count and the plan for a client type and app. Every result is wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.algo;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.algo.AlgoTestPlanDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.algo.ReqAlgoTestPlan;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAlgoTestPlanService {
    DubboResult<PageResultDto<AlgoTestPlanDTO>> listAlgoTestPlan(ReqAlgoTestPlan reqAlgoTestPlan);

    DubboResult<Boolean> addAlgoTestPlan(AlgoTestPlanDTO algoTestPlanDTO);

    DubboResult<Boolean> stopAlgoTestPlan(Long id, String stopReason);

    DubboResult<List<Integer>> allSubActivityWay();

    DubboResult<List<String>> listAlgoType();

    /**
     * Takes a Long way and returns a Long, not a Boolean.
     */
    DubboResult<Long> existPlan(Long way);

    DubboResult<Integer> countMarket();

    DubboResult<AlgoTestPlanDTO> algoTestPlan(Integer clientType, Long appId);
}
