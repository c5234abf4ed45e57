/*
 * Holds one ad slot's flow-control strategy as a plain bean passed between layers: identifiers for
 * the strategy, slot and app, on/off flags, a validity window given as strings, and several tag
 * lists kept as strings. Every field has only a getter and a setter. Nothing parses, validates or
 * derives one value from another, so data leaves exactly as it was set.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.slot;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

public class SlotFlowStrategyDto extends BaseDto {

    /**
     * Java serialization checks this value when instances are serialized, so changing it makes
     * data written with the old value fail to deserialize.
     */
    private static final long serialVersionUID = -2024557305324380804L;

    /**
     * 主键
     */
    private Long strategyId;

    /**
     * 广告位id
     */
    private Long slotId;

    /**
     * 屏蔽链接
     */
    private String shieldUrl;

    /**
     * 有效地域
     */
    private String validRegions;

    /**
     * 有效时间段
     */
    private String validPeriod;

    /**
     * 无效开始日期
     */
    private String invalidStartTime;

    /**
     * 无效结束日期
     */
    private String invalidEndTime;

    /**
     * 开启跳转福袋功能
     */
    private int switchLuckybag;
    /**
     * 是否开启流量控制策略（位置，类型，平台，省）
     */
    private int switchStrategy;

    /**
     * 是否开启所有广告代理功能 0:不开启, 1:开启,
     */
    private int switchProxy;

    /**
     * 广告位开关
     */
    private Integer switches;

    /**
     * 是否可以覆盖默认类型的流量控制，1:开启，0:不开启
     */
    private int coverDefaultStrategy;

    /**
     * 开启广告位流量白名单
     */
    private int switchSlotWhiteAdvert;

    /**
     * 流量屏蔽的推广链接标签
     */
    private String flowBannedTags;

    /**
     * 流量屏蔽的广告标签
     */
    private String flowBannedAdvertTags;

    /**
     * 流量屏蔽的素材标签
     */
    private String flowShieldMaterialTagNums;

    /**
     * 推广链接标签集合（数字类型）
     */
    private String promoteUrlTagNums;

    /**
     * 流量屏蔽的资源标签
     */
    private String flowBannedResourceTags;

    /**
     * These accessors sit above the appId field; Java allows fields anywhere in the class body, so
     * the order has no effect.
     */
    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    /**
     * 应用id
     */
    private Long appId;

    public String getFlowShieldMaterialTagNums() {
        return flowShieldMaterialTagNums;
    }

    /**
     * Stored as given: an empty string and null stay distinct, and any splitting into numbers is
     * left to the caller.
     */
    public void setFlowShieldMaterialTagNums(String flowShieldMaterialTagNums) {
        this.flowShieldMaterialTagNums = flowShieldMaterialTagNums;
    }
    /**
     * Unlike the int flags, switches is a boxed Integer and stays null until set, so unboxing its
     * result into an int throws NullPointerException.
     */
    public Integer getSwitches() {
        return switches;
    }
    public void setSwitches(Integer switches) {
        this.switches = switches;
    }

    /**
     * strategyId is boxed, so it reads null until a value is set, rather than 0 as the int flags
     * do.
     */
    public Long getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }

    public Long getSlotId() {
        return slotId;
    }

    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }

    public String getShieldUrl() {
        return shieldUrl;
    }

    public void setShieldUrl(String shieldUrl) {
        this.shieldUrl = shieldUrl;
    }

    public String getValidRegions() {
        return validRegions;
    }

    public void setValidRegions(String validRegions) {
        this.validRegions = validRegions;
    }

    public String getValidPeriod() {
        return validPeriod;
    }

    public void setValidPeriod(String validPeriod) {
        this.validPeriod = validPeriod;
    }

    /**
     * Start and end dates are plain strings; neither setter parses them or checks that the start
     * comes before the end.
     */
    public String getInvalidStartTime() {
        return invalidStartTime;
    }

    public void setInvalidStartTime(String invalidStartTime) {
        this.invalidStartTime = invalidStartTime;
    }

    public String getInvalidEndTime() {
        return invalidEndTime;
    }

    public void setInvalidEndTime(String invalidEndTime) {
        this.invalidEndTime = invalidEndTime;
    }

    public int getSwitchLuckybag() {
        return switchLuckybag;
    }

    /**
     * The int flags default to 0 when never set, which the field comments give as off for
     * switchProxy and coverDefaultStrategy.
     */
    public void setSwitchLuckybag(int switchLuckybag) {
        this.switchLuckybag = switchLuckybag;
    }

    public int getSwitchStrategy() {
        return switchStrategy;
    }

    public void setSwitchStrategy(int switchStrategy) {
        this.switchStrategy = switchStrategy;
    }

    public int getSwitchProxy() {
        return switchProxy;
    }

    public void setSwitchProxy(int switchProxy) {
        this.switchProxy = switchProxy;
    }

    public int getCoverDefaultStrategy() {
        return coverDefaultStrategy;
    }

    public void setCoverDefaultStrategy(int coverDefaultStrategy) {
        this.coverDefaultStrategy = coverDefaultStrategy;
    }

    public int getSwitchSlotWhiteAdvert() {
        return switchSlotWhiteAdvert;
    }

    public void setSwitchSlotWhiteAdvert(int switchSlotWhiteAdvert) {
        this.switchSlotWhiteAdvert = switchSlotWhiteAdvert;
    }

    /**
     * The flow-banned tag strings for promotion links, adverts, materials and resources are
     * separate fields, so setting one leaves the others unchanged.
     */
    public String getFlowBannedTags() {
        return flowBannedTags;
    }

    public void setFlowBannedTags(String flowBannedTags) {
        this.flowBannedTags = flowBannedTags;
    }

    public String getFlowBannedAdvertTags() {
        return flowBannedAdvertTags;
    }

    public void setFlowBannedAdvertTags(String flowBannedAdvertTags) {
        this.flowBannedAdvertTags = flowBannedAdvertTags;
    }

    /**
     * promoteUrlTagNums is held apart from flowBannedTags, so the two may differ and neither is
     * kept in step with the other.
     */
    public String getPromoteUrlTagNums() {
        return promoteUrlTagNums;
    }

    public void setPromoteUrlTagNums(String promoteUrlTagNums) {
        this.promoteUrlTagNums = promoteUrlTagNums;
    }

    public String getFlowBannedResourceTags() {
        return flowBannedResourceTags;
    }

    public void setFlowBannedResourceTags(String flowBannedResourceTags) {
        this.flowBannedResourceTags = flowBannedResourceTags;
    }
}
