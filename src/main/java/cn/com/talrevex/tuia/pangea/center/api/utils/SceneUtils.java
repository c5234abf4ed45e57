/*
 * Works out which experiments a request falls into by walking a tree of scene configs. Domain
 * nodes pass their children a bucket from 1 to 100. A layer under a domain computes a fresh bucket
 * from the consumer id, the device id or a random number. Every experiment that is hit adds its id
 * and arguments to one shared DayuResult, whose ids are sorted at the end.
 */
package cn.com.talrevex.tuia.pangea.center.api.utils;

import cn.com.talrevex.tuia.pangea.center.api.dto.dayu.SceneConfig;
import cn.com.talrevex.tuia.pangea.center.api.enums.ArgumentType;
import cn.com.talrevex.tuia.pangea.center.api.enums.ConfigTypeEnum;
import cn.com.talrevex.tuia.pangea.center.api.enums.DiversionTypeEnum;
import cn.com.talrevex.tuia.pangea.center.api.rsp.DayuResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SceneUtils {

    private static final Logger log = LoggerFactory.getLogger(SceneUtils.class);

    private SceneUtils() {}

    public static DayuResult resolve(SceneConfig sceneConfig, Map<ArgumentType, Object> params ) {
        DayuResult result = getDayuResult(sceneConfig, params);
        return result;
    }

    /**
     * 从顶层配置开始递归遍历，收集命中的实验id（排序后）和实验参数
     * @param sceneConfig 顶层配置
     * @param params 分流参数
     * @return 命中结果
     */
    private static DayuResult getDayuResult(SceneConfig sceneConfig, Map<ArgumentType, Object> params){
        DayuResult result = new DayuResult();
        result.setArguments(new HashMap<>());
        result.setExpIds(new ArrayList<>());
        getExpIdsAndArguments(sceneConfig,null, params,result, 0);
        // Sorting after the traversal makes the id order independent of config order: ids hit as
        // 7, 3 come back as 3, 7.
        result.setExpIds(result.getExpIds().stream().sorted().collect(Collectors.toList()));
        return result;
    }

    private static void getExpIdsAndArguments(SceneConfig sceneConfig,String parentType, Map<ArgumentType, Object> params,DayuResult result, Integer hash){
        if(sceneConfig == null) return;
        List<SceneConfig> configList = sceneConfig.getConfigList();
        // Experiment nodes are leaves and may have no children; any other node type with no
        // children contributes nothing.
        if (!sceneConfig.getType().equals(ConfigTypeEnum.EXPERIMENT.getType())) {
            if(CollectionUtils.isEmpty(configList)) return;
        }
        //根节点 子节点使用hash 100
        if (parentType == null) {
            configList.forEach(config -> getExpIdsAndArguments(config, sceneConfig.getType(), params, result, 100));
        } else if (parentType.equals(ConfigTypeEnum.DOMAIN.getType())) {
            //上层是领域 按分流方式计算新的hash
            Integer finalHash = calculateHash(params, sceneConfig.getDiversion(), sceneConfig.getName());
            configList.forEach(config -> getExpIdsAndArguments(config, sceneConfig.getType(), params, result, finalHash));
        } else if (sceneConfig.getType().equals(ConfigTypeEnum.DOMAIN.getType()) && doesHit(sceneConfig.getFlowRate(), hash)) {
            //领域命中后子节点沿用当前hash
            configList.forEach(config -> getExpIdsAndArguments(config, sceneConfig.getType(), params, result, hash));
        } else if(doesHit(sceneConfig.getFlowRate(), hash)) {
            Long id = sceneConfig.getId();
            result.getExpIds().add(id);
            // putAll lets an experiment visited later overwrite argument keys set by an earlier
            // one.
            result.getArguments().putAll(sceneConfig.getArguments());
        }
    }

    /**
     * 是否命中,是则true 否则false
     * @param flow 1,100
     */
    private static boolean doesHit(String flow, Integer number){
        // A flow without a comma means full traffic. Otherwise "1,50" hits with number 37 and
        // misses with 51; both ends are inclusive.
        if (!flow.contains(",")){
            return true;
        }
        Integer start = Integer.parseInt(flow.split(",")[0]);
        Integer end = Integer.parseInt(flow.split(",")[1]);
        return number >= start && number <= end;
    }

    /**
     * 计算1到100之间的分流hash
     */
    private static int calculateHash(Map<ArgumentType, Object> params, Integer hashType, String layerName) {
        int hash;
        if (hashType != null && hashType.equals(DiversionTypeEnum.CONSUMER_ID_HASH.getType())) {
            // The cast expects CONSUMER_ID to hold a Long; appending the layer name gives the same
            // consumer independent buckets in different layers.
            Long consumerId = (Long) params.get(ArgumentType.CONSUMER_ID);
            hash = HashAlgorithm.dekHash(consumerId.toString() + layerName);
        } else if (hashType != null && hashType.equals(DiversionTypeEnum.DEVICE_ID_HASH.getType())) {
            String deviceId = (String) params.get(ArgumentType.DEVICE_ID);
            hash = HashAlgorithm.apHash(deviceId + layerName);
        }else {
            // 分流类型 不存在或者不为指定类型
            hash = new Random().nextInt(100);
        }
        // Maps the raw hash onto 1 to 100: -257 gives 257 % 100 + 1 = 58, and 1234 gives 35; the
        // random branch's 0 to 99 also becomes 1 to 100.
        return hash < 0 ? -hash % 100 + 1 : hash % 100 + 1;
    }

    /**
     * Hashes 100 consecutive consumer ids into one layer, printing each bucket and the counts at
     * or below 50 versus above.
     */
    public static void main(String[] args) {
        int countBig =0;
        int countSmall =0;
        for (int i = 0; i < 100; i++) {
            Map<ArgumentType, Object> params = new HashMap<>();
            params.put(ArgumentType.CONSUMER_ID, 17384043389L + i);
            int hash = calculateHash(params, 1, "层响应式插件ABTest_124_262799_13873");
            System.out.println(hash);
            if (hash <= 50) {
                countSmall++;
            }else {
                countBig++;
            }
        }
        System.out.println("countSmall=" + countSmall + ", countBig=" + countBig);
    }
}
