/*
 * Picks which variant a request falls into. It either draws a fresh random number over weighted
 * cases, or hashes a device id into a bucket from 0 to 99. The two uvSplit overloads use different
 * hashes: DEK decides whether a device enters a test plan at the plan's flow ratio, and DJB picks
 * a group within the plan. The JSON helpers chain the two and fall back to the previously used
 * algorithm when the plan is missed.
 */
package cn.com.talrevex.tuia.utils;

import cn.com.talrevex.tuia.activity.center.api.dto.algo.AlgoDTO;
import cn.com.talrevex.tuia.activity.center.api.dto.algo.AlgoTestGroupDTO;
import cn.com.talrevex.tuia.activity.center.api.dto.algo.AlgoTestPlanDTO;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Random;

public class FlowSplitUtils {

    private FlowSplitUtils(){}


    /**
     * Rescales the percents in place so they sum to 100, then draws 0–99 and walks the cumulative
     * bounds. For example, weights 1 and 3 become 25 and 75, so draws 0–24 pick the first case and
     * 25–99 the second. The caller's FlowSplit objects are changed. An empty list throws at
     * get(0). When all percents are zero they become NaN, no comparison holds, and -1 is returned.
     */
    public static int split(List<FlowSplit> params) {
        double total = 0;
        for (FlowSplit flowSplit : params) {
            total += flowSplit.getPercent();
        }

        // Scale factor: a total of 400 gives 4, so each percent is divided by 4.
        double radio = total / 100;

        for (FlowSplit flowSplit : params) {
            flowSplit.setPercent(flowSplit.getPercent() / radio);
        }

        int random = new Random().nextInt(100);

        if (random < params.get(0).getPercent()) {
            return params.get(0).getCaseValue();
        } else {
            double start = 0.0;
            for (int i = 0; i < params.size(); i++) {
                start += params.get(i).getPercent();

                // The last case has no next bound, and start here equals the full rescaled sum.
                if (i == params.size() - 1) {

                    if (start <= random) {
                        return params.get(i).getCaseValue();
                    }

                } else {

                    // Case i+1 owns the half-open range from the cumulative sum through case i up
                    // to that sum plus its own percent.
                    if (start <= random && random < start + params.get(i + 1).getPercent()) {
                        return params.get(i + 1).getCaseValue();
                    }

                }

            }
        }

        return -1;

    }

    //DJB(ID) % 100
    public static AlgoTestGroupDTO uvSplit(String deviceId, List<AlgoTestGroupDTO> params) {
        // Taking abs after the modulo keeps the bucket in 0–99 even when the hash is negative.
        Integer random = Math.abs(HashAlgorithms.DJBHash(deviceId) % 100);
        Integer temp = 0;
        for (int i=0;i<params.size();i++) {
            AlgoTestGroupDTO algoTestGroup = params.get(i);
            Integer flowRatio = algoTestGroup.getFlowRatio();
            // Groups with a zero ratio are skipped, so they never claim a bucket.
            if(flowRatio == 0){
                continue;
            }
            temp += flowRatio;
            // Example: ratios 30, 0 and 70 give cumulative bounds 30 and 100, so bucket 45 returns
            // the third group.
            if (random < temp) {
                return algoTestGroup;
            }
        }
        // Reached when the ratios sum to no more than the bucket, and returns the first group. An
        // empty list throws here.
        return params.get(0);
    }

    //DEK(ID) % 100
    public static AlgoTestPlanDTO uvSplit(String deviceId, AlgoTestPlanDTO algoTestPlan) {
        // The plan is hit when the bucket is below its flow ratio, so ratio 20 admits buckets
        // 0–19. Otherwise null is returned.
        Integer random = Math.abs(HashAlgorithms.DEKHash(deviceId) % 100);
        if (random < algoTestPlan.getFlowRatio()) {
            return algoTestPlan;
        }
        return null;
    }

    /**
     * 流量抽样获取渠道算法类型  只返回延时加载的结果
     * @param deviceId 设备id
     * @param testPlan  测试计划
     * @param useAlgo  之前的算法
     * @return {type :1-xx,2-xxx,tag:xxx,testPlanId:xxx}
     */
    public static JSONObject uvSplitOnlyResult(String deviceId, AlgoTestPlanDTO testPlan, AlgoDTO useAlgo){
        AlgoTestPlanDTO splitResult = uvSplit(deviceId, testPlan);
        JSONObject json = new JSONObject();
        // A miss keeps the prior algorithm's type and only-sub tag and leaves out testPlanId.
        if (splitResult == null) {
            // 没命中测试计划
            json.put("type",useAlgo.getAlgoType());
            json.put("tag",useAlgo.getAlgoOnlySub());
        } else {
            // On a hit, the group picked by the DJB split supplies type, tag and plan id.
            AlgoTestGroupDTO testGroupSplitResult = uvSplit(deviceId, testPlan.getTestGroupList());
            json.put("type",testGroupSplitResult.getAlgoType());
            json.put("tag",testGroupSplitResult.getAlgoOnlySub());
            json.put("testPlanId",testGroupSplitResult.getTestPlanId());
        }
        return json;
    }
    /**
     * 流量抽样获取渠道算法类型  只返回优先加载的结果
     * @param deviceId 设备id
     * @param testPlan  测试计划
     * @param useAlgo  之前的算法
     * @return {type :1-xx,2-xxx,tag:xxx,testPlanId:xxx}
     */
    public static JSONObject uvSplitPriorityResult(String deviceId, AlgoTestPlanDTO testPlan, AlgoDTO useAlgo){
        AlgoTestPlanDTO splitResult = uvSplit(deviceId, testPlan);
        JSONObject json = new JSONObject();
        // Same flow as the only-result variant, except that the priority sub-tag is used both on a
        // miss and on a hit.
        if (splitResult == null) {
            // 没命中测试计划
            json.put("type",useAlgo.getAlgoType());
            json.put("tag",useAlgo.getAlgoPrioritySub());
        } else {
            AlgoTestGroupDTO testGroupSplitResult = uvSplit(deviceId, testPlan.getTestGroupList());
            json.put("type",testGroupSplitResult.getAlgoType());
            json.put("tag",testGroupSplitResult.getAlgoPrioritySub());
            json.put("testPlanId",testGroupSplitResult.getTestPlanId());
        }
        return json;
    }


}
