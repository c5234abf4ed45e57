/*
 * Declares remote calls for algorithm test plans: a paged search by ReqAlgoTestPlan, creating a
 * plan, stopping one by id with the operator's name, and two lookup lists, all answered inside a
 * DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.algo;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.algo.AlgoTestPlanDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.algo.ReqAlgoTestPlan;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * The two parameterless lookups return whole lists, Integer ids from allSubActivityWay and String
 * type names from listAlgoType, without the paging that listAlgoTestPlan uses.
 */
@AdvancedFeignClient
public interface RemoteAlgoTestPlanService {
    /**
     * 测试计划列表查询
     * @param reqAlgoTestPlan 请求参数
     */
    DubboResult<PageResultDto<AlgoTestPlanDTO>> listAlgoTestPlan(ReqAlgoTestPlan reqAlgoTestPlan);

    /**
     * 新增测试计划
     * @param algoTestPlan 测试计划对象
     */
    DubboResult<Boolean> addAlgoTestPlan(AlgoTestPlanDTO algoTestPlan);

    /**
     * 停止测试计划
     * @param id id
     * @param operator 操作者
     */
    DubboResult<Boolean> stopAlgoTestPlan(Long id, String operator);

    /**
     * 所有流量小流量id
     */
    DubboResult<List<Integer>> allSubActivityWay();

    /**
     * 算法类型列表
     */
    DubboResult<List<String>> listAlgoType();

}
