/*
 * Serializable bundle of one media's game-level settings. It holds a row id, the media id, power
 * and extension settings as fastjson JSONObject trees, a box-to-stars map, and lists of reward,
 * shop and split-flow entries. Nothing here parses or validates the JSON or map contents; callers
 * read the documented keys themselves. Setters store the passed references, so a caller that later
 * mutates a map, list or JSONObject changes this object too.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 游戏级别的一些配置，包含体力配置、商城折扣、宝箱配置、分流条件
 */
public class HappyClearMediaConfigDTO implements Serializable {

    private static final long serialVersionUID = 1642629521867719117L;
    /**
     * Identifier of the stored config row, distinct from appId; it is null until set.
     */
    private Long id;
    /**
     * 媒体id
     */
    private Long appId;
    /**
     * 体力配置
     * {
     *      "power": 100, 		//初始体力
     *      "maxPower": 100, 		//体力上限
     *      "timeInterval": 5, 		// 单位：分钟，两次恢复体力的时间间隔
     *      "number": 10, 		//每次恢复体力数量
     *      "start": "0:00",     //开始时间
     *      "end": "24:00"     //结束时间
     * }
     */
    private JSONObject powerConfig;
    /**
     * 宝箱配置
     * {"1":30,"2":60,"3":100}
     * 1：30星星宝箱、2：60星星宝箱、3：100星星宝箱
     */
    private Map<Integer, Integer> boxConfig;

    /**
     * Reward entries for this media; this class enforces no ordering, uniqueness or non-null list.
     */
    private List<HappyClearRewardDTO> happyClearRewardDto;

    /**
     * 商城折扣配置
     */
    private List<HappyClearExchangeItem> shoppingMallConfig;
    /**
     * 体力配置break new关卡配置
     * {"breakNewMode":"0","levelModes":["0"]} //breakNewMode:断新关：0无、1关卡点、2普通点、3断新；levelModes关卡：0绿色 1橙色 2粉色
     */
    private JSONObject extConfig;
    /**
     * 分流条件配置
     */
    private List<HappySplitFlowDTO> splitFlow;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public JSONObject getPowerConfig() {
        return powerConfig;
    }

    public void setPowerConfig(JSONObject powerConfig) {
        this.powerConfig = powerConfig;
    }

    /**
     * Returns the live map rather than a copy, so edits through it change this config.
     */
    public Map<Integer, Integer> getBoxConfig() {
        return boxConfig;
    }

    public void setBoxConfig(Map<Integer, Integer> boxConfig) {
        this.boxConfig = boxConfig;
    }

    public List<HappyClearRewardDTO> getHappyClearRewardDto() {
        return happyClearRewardDto;
    }

    public void setHappyClearRewardDto(List<HappyClearRewardDTO> happyClearRewardDto) {
        this.happyClearRewardDto = happyClearRewardDto;
    }

    public List<HappyClearExchangeItem> getShoppingMallConfig() {
        return shoppingMallConfig;
    }

    public void setShoppingMallConfig(List<HappyClearExchangeItem> shoppingMallConfig) {
        this.shoppingMallConfig = shoppingMallConfig;
    }

    public JSONObject getExtConfig() {
        return extConfig;
    }

    /**
     * Stores the JSONObject as given; missing keys such as breakNewMode are not defaulted here.
     */
    public void setExtConfig(JSONObject extConfig) {
        this.extConfig = extConfig;
    }

    public List<HappySplitFlowDTO> getSplitFlow() {
        return splitFlow;
    }

    public void setSplitFlow(List<HappySplitFlowDTO> splitFlow) {
        this.splitFlow = splitFlow;
    }
}
