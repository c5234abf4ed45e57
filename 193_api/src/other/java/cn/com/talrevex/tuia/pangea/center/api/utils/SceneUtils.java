/*
 * Walks a scene configuration tree to find which experiments a request falls into and collects
 * their IDs and argument values. The recursion carries a bucket number from 1 to 100 down the
 * tree. The bucket is computed once per node directly under a domain, from the consumer ID, the
 * device ID or a random draw. Nested domains and leaf experiments then hit only when that bucket
 * lies within their flow range. The collected IDs are sorted at the end.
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

/**
 * 解析场景配置，得出命中的实验ID和参数
 *
 */
public class SceneUtils {
    private SceneUtils(){
    }

    /**
     * Params must hold CONSUMER_ID as a Long or DEVICE_ID as a String when a layer diverts on that
     * value.
     */
    public static DayuResult resolve(SceneConfig sceneConfig,Map<ArgumentType,Object> params){
        return getDayuResult(sceneConfig,params);
    }

    private static DayuResult getDayuResult(SceneConfig sceneConfig,Map<ArgumentType,Object> params){
        DayuResult result = new DayuResult();
        // Starts from an empty map and list so that hits from every branch accumulate into one
        // result.
        result.setArguments(new HashMap<>());
        result.setExpIds(new ArrayList<>());
        // 计算expId和arguments
        getExpIdsAndArguments(sceneConfig, null, params, result,0);
        // 对expIds进行排序 保证每次相同的返回值都是一致的
        result.setExpIds(result.getExpIds().stream().sorted().collect(Collectors.toList()));
        return result;
    }

    // hash : 在domain这一节点算出来的hash值
    private static void getExpIdsAndArguments(SceneConfig sceneConfig, String parentType, Map<ArgumentType,Object> params, DayuResult result,Integer hash){
        // Root (parentType null) passes 100 to each child; a node under a domain computes a fresh
        // bucket; deeper nodes reuse the bucket they received.
        if (sceneConfig == null){
            return;
        }
        List<SceneConfig> configList = sceneConfig.getConfigList();
        // Only experiment nodes may lack children; any other childless node contributes nothing.
        if (! sceneConfig.getType().equals(ConfigTypeEnum.EXPERIMENT.getType()) && CollectionUtils.isEmpty(configList)){
            return;
        }
        if (parentType == null){ //domain
            configList.forEach(config -> getExpIdsAndArguments(config, sceneConfig.getType(), params, result,100));
        }
        else if (parentType.equals(ConfigTypeEnum.DOMAIN.getType())){ //domain层下面一层
            // The same bucket is shared by every child of this node, so their flow ranges split
            // one 1 to 100 space.
            Integer finalHash = calculateHash(params, sceneConfig.getDiversion(), sceneConfig.getName());
            configList.forEach(config -> getExpIdsAndArguments(config, sceneConfig.getType(), params, result,finalHash));
        }
        else if (sceneConfig.getType().equals(ConfigTypeEnum.DOMAIN.getType()) && doesHit(sceneConfig.getFlowRate(), hash)){ // domain
            configList.forEach(config ->getExpIdsAndArguments(config, sceneConfig.getType(), params, result, hash));
        }
        else if (doesHit(sceneConfig.getFlowRate(), hash)){
            Long id = sceneConfig.getId();
            result.getExpIds().add(id);
            // putAll overwrites earlier keys, so on a clash the experiment visited later in
            // configList order wins.
            result.getArguments().putAll(sceneConfig.getArguments());
        }
    }

    /**
     * A flow of "1,50" with number 37 hits and with 51 misses, because both bounds are inclusive.
     */
    private static boolean doesHit(String flow,Integer number){
        // A flow without a comma means no range, so it always hits.
        if (!flow.contains(",")){
            return true;
        }
        Integer start = Integer.parseInt(flow.split(",")[0]);
        Integer end = Integer.parseInt(flow.split(",")[1]);
        return number>=start && number<=end;
    }

    private static int calculateHash(Map<ArgumentType,Object> params,Integer hashType,String layerName){
        // 分流方式不是按用户ID或设备ID时取随机数
        int hash;
        if (hashType != null && hashType.equals(DiversionTypeEnum.CONSUMER_ID_HASH.getType())){
            Long consumerId = (Long)params.get(ArgumentType.CONSUMER_ID);
            // Appending the layer name gives the same consumer an independent bucket in each
            // layer.
            hash = HashAlgorithm.dekHash(consumerId.toString() + layerName);
        }
        else if (hashType != null && hashType.equals(DiversionTypeEnum.DEVICE_ID_HASH.getType())){
            String deviceId = (String)params.get(ArgumentType.DEVICE_ID);
            hash = HashAlgorithm.apHash(deviceId + layerName);
        }
        else {
            hash = new Random().nextInt(100);
        }
        if (hash < 0){
            hash = -hash;
        }
        // For example, hash 1234 gives 34 + 1 = 35, and a random 99 gives 100, so buckets run from
        // 1 to 100.
        return hash % 100 +1;
    }

}
