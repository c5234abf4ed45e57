/*
 * Carries one slot's flow strategy settings between layers: ids for the strategy, slot and app,
 * string-encoded region, period, time and banned-tag rules, and a set of int switches. Every
 * accessor reads or writes one field directly, with no validation or conversion, so whatever
 * format a caller puts into the string fields comes back unchanged.
 */
package cn.com.talrevex.tuia.core.api.dto.rsp.slot;

import cn.com.talrevex.tuia.core.api.dto.BaseDto;

/**
 * Extends BaseDto, so any fields defined there travel with these; nothing in this class overrides
 * anything from it.
 */
public class SlotFlowStrategyDto extends BaseDto {
    /**
     * Fixed serialization version id; if instances are serialized, changing it makes data written
     * under the old id fail to deserialize.
     */
    private static final long serialVersionUID = -2024557305324380804L;
    /**
     * 策略id
     */
    private Long strategyId;

    /**
     * 广告位id
     */
    private Long slotId;
    /**
     * app id
     */
    private Long appId;

    /**
     * 屏蔽广告url
     */
    private String shieldUrl;


    /**
     * 有效区域
     */
    private String validRegions;
    /**
     * 有效时段
     */
    private String validPeriod;
    /**
     * 失效开始时间
     */
    private String invalidStartTime;
    /**
     * 失效结束时间
     */
    private String invalidEndTime;
    /**
     * 福袋开关
     */
    private int switchLuckybag;
    /**
     * 策略开关
     */
    private int switchStrategy;
    /**
     * 代理开关
     */
    private int switchProxy;
    /**
     * 是否覆盖默认策略
     */
    private int coverDefaultStrategy;
    /**
     * 是否打开广告位广告白名单开关
     */
    private int switchSlotWhiteAdvert;

    /**
     * 流量屏蔽行业标签
     */
    private String flowBannedTags;

    /**
     * 流量屏蔽广告标签
     */
    private String flowBannedAdvertTags;

    /**
     * 促链标签个数
     */
    private String promoteUrlTagNums;

    /**
     * The id fields are Long wrappers and stay null until set, unlike the primitive int switches
     * further down.
     */
    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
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


    /**
     * Regions, period and the invalid start and end times are plain strings; this class neither
     * parses them nor checks that the start comes before the end.
     */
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

    /**
     * The switch fields are primitive ints, so a switch that was never set reads as 0 rather than
     * null, e.g. a freshly built DTO returns 0 here, and a reader can't tell an unset switch from
     * one set to 0 on purpose.
     */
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

    /**
     * Stored as an int flag like the switches; the setter accepts any int, so the allowed values
     * are decided by the code that reads it.
     */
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
     * The banned-tag fields are free-form strings, and no splitting or trimming happens here.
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
     * promoteUrlTagNums is text even though its comment describes a count, so callers that need a
     * number must parse it themselves.
     */
    public String getPromoteUrlTagNums() {
        return promoteUrlTagNums;
    }

    public void setPromoteUrlTagNums(String promoteUrlTagNums) {
        this.promoteUrlTagNums = promoteUrlTagNums;
    }
}
