/*
 * Holds one media app's flow strategy record. It has ids linking it to the app, a shield URL, and
 * valid regions, a valid period and invalid start and end times, all as strings. It also has
 * on/off switches and banned-tag strings. The switches and isHandledSlot are primitive ints, so a
 * new instance reads 0 for each of them, while the id and string fields read null. Accessors only
 * store and return values, and toString prints all fields by reflection.
 */
package cn.com.talrevex.tuia.core.api.dto;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * @description: 媒体流量策略
 */
public class AppFlowStrategyDto extends BaseDto {

    /**
     * 序列化id
     */
    private static final long serialVersionUID = -1751669744543928318L;
    /**
     * 媒体流量策略表id
     */
    private Long strategyId;
    /**
     * 媒体id
     */
    private Long appId;
    /**
     * 流量屏蔽url
     */
    private String shieldUrl;
    /**
     * 流量生效区域
     */
    private String validRegions;
    /**
     * 流量生效时间框
     */
    private String validPeriod;
    /**
     * 流量失效时间戳
     */
    private String invalidStartTime;
    /**
     * 流量停止时间戳
     */
    private String invalidEndTime;
    /**
     * 是否开启流量派送
     */
    private int switchLuckybag;
    /**
     * 是否开启流量策略
     */
    private int switchStrategy;

    /**
     * 是否开启代理URL
     */
    private int switchProxy;

    /**
     * 是否使用默认屏蔽（1是，0否）
     */
    private int coverDefaultStrategy;

    /**
     * 是否开启媒体广告白名单
     */
    private int switchAppWhiteAdvert;

    /**
     * 流量屏蔽标签
     */
    private String flowBannedTags;

    /**
     * 流量屏蔽的广告标签
     */
    private String flowBannedAdvertTags;

    /**
     * 媒体推广位下的广告排除属性
     */
    private String promoteUrlTagNums;

    /**
     * 广告位是否已处理
     */
    private int isHandledSlot;

    public int getIsHandledSlot() {
        return isHandledSlot;
    }

    /**
     * Primitive int, unlike the Integer of the same name in AppDto, so 0 here can mean either not
     * handled or never set.
     */
    public void setIsHandledSlot(int isHandledSlot) {
        this.isHandledSlot = isHandledSlot;
    }

    public String getPromoteUrlTagNums() {
        return promoteUrlTagNums;
    }

    public void setPromoteUrlTagNums(String promoteUrlTagNums) {
        this.promoteUrlTagNums = promoteUrlTagNums;
    }

    public int getSwitchAppWhiteAdvert() {
        return switchAppWhiteAdvert;
    }

    public void setSwitchAppWhiteAdvert(int switchAppWhiteAdvert) {
        this.switchAppWhiteAdvert = switchAppWhiteAdvert;
    }

    /**
     * strategyId identifies this strategy record while appId links it to its app; both are boxed
     * Longs and start as null.
     */
    public Long getStrategyId() {
        return strategyId;
    }

    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }

    public int getSwitchProxy() {
        return switchProxy;
    }

    public void setSwitchProxy(int switchProxy) {
        this.switchProxy = switchProxy;
    }

    /**
     * Per the field comment, 1 means the default shielding is used and 0 means it is not; no other
     * values are rejected here.
     */
    public int getCoverDefaultStrategy() {
        return coverDefaultStrategy;
    }

    public void setCoverDefaultStrategy(int coverDefaultStrategy) {
        this.coverDefaultStrategy = coverDefaultStrategy;
    }

    public String getFlowBannedTags() {
        return flowBannedTags;
    }

    public void setFlowBannedTags(String flowBannedTags) {
        this.flowBannedTags = flowBannedTags;
    }

    /**
     * Flow-level banned advert tags, matching AppDto's flowBannedAdvertTags; both classes store
     * the value as a single unparsed string.
     */
    public String getFlowBannedAdvertTags() {
        return flowBannedAdvertTags;
    }

    public void setFlowBannedAdvertTags(String flowBannedAdvertTags) {
        this.flowBannedAdvertTags = flowBannedAdvertTags;
    }

    /**
     * Like the other switch fields, any int is accepted and stored unchecked, and a new instance
     * starts at 0.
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

    public Long getAppId() {
        return appId;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    /**
     * Stored as given; no URL syntax check is made.
     */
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

    /**
     * validPeriod and the invalid start and end times are plain strings that are not parsed here,
     * so this class enforces neither their format nor that the start comes before the end.
     */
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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
