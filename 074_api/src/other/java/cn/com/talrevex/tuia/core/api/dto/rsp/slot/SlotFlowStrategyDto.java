/*
 * Holds one ad slot's flow strategy as a plain bean: identifiers (strategy, slot, app), shielding
 * and validity settings kept as strings, on/off switches, and several tag strings. There is no
 * logic; each field has one getter/setter pair that stores and returns the value unchanged, and no
 * setter checks or parses its input. Callers fill an instance through the setters and read it back
 * through the getters, in any order. The primitive `int` switches and the boxed `Integer` switches
 * act differently when a field is never set, so read the field comments before adding or
 * converting flags.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.slot;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

public class SlotFlowStrategyDto extends BaseDto {

    /**
     * If this class is serialized, keep this value fixed: changing it makes already serialized
     * instances fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -2024557305324380804L;

    private Long strategyId;
    private Long slotId;
    private Long appId;
    /**
     * These string settings are stored exactly as given; any format (region list, period, start
     * and end times) is up to the code that builds or reads the DTO.
     */
    private String shieldUrl;
    private String validRegions;
    private String validPeriod;
    private String invalidStartTime;
    private String invalidEndTime;
    /**
     * The primitive `int` flags default to 0 when never set, so an unset flag looks the same as
     * one explicitly set to 0.
     */
    private int switchLuckybag;
    private int switchStrategy;
    private int switchProxy;
    /**
     * Unlike the `int` flags, this is boxed and may be null; assigning `getSwitches()` to an `int`
     * then throws a NullPointerException.
     */
    private Integer switches;
    private int coverDefaultStrategy;
    private int switchSlotWhiteAdvert;
    // 流量策略所有的标签的titles
    private String flowBannedTags;
    //流量策略的所有白名单广告的tags
    private String flowBannedAdvertTags;
    //流量策略的提取链接屏蔽标签nums和素材屏蔽标签nums拼接在一起
    private String flowShieldMaterialTagNums;
    // 提取连接屏蔽标签nums
    private String promoteUrlTagNums;

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public String getFlowShieldMaterialTagNums() {
        return flowShieldMaterialTagNums;
    }

    public void setFlowShieldMaterialTagNums(String flowShieldMaterialTagNums) {
        this.flowShieldMaterialTagNums = flowShieldMaterialTagNums;
    }

    public Integer getSwitches() {
        return switches;
    }

    public void setSwitches(Integer switches) {
        this.switches = switches;
    }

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

    public String getPromoteUrlTagNums() {
        return promoteUrlTagNums;
    }

    public void setPromoteUrlTagNums(String promoteUrlTagNums) {
        this.promoteUrlTagNums = promoteUrlTagNums;
    }
}
