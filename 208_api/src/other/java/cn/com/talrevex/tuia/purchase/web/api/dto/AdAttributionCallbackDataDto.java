/*
 * Carries one attribution callback record across serialization boundaries: the media platform,
 * product, task, plan and strategy ids, the reported track id, the advertiser and media event
 * types, a status code and timestamps. Two nested value types hold the pricing and merchant
 * extension data and the decision result, and the outer object refers to one of each. State is
 * plain mutable fields, with hand-written accessors on the outer class and Lombok-generated ones
 * on the nested classes. Nothing is validated, so any field may be null.
 */
package cn.com.talrevex.tuia.purchase.web.api.dto;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * equals and hashCode are not overridden, so two instances with identical field values still
 * compare unequal and hash by identity, which matters for sets and map keys.
 */
public class AdAttributionCallbackDataDto implements Serializable {

    /**
     * A fixed serial version keeps streams written before a compatible field change readable;
     * without it the JVM derives one from the class shape, and adding a field would break reading
     * older data.
     */
    private static final long serialVersionUID = 8767960565713992434L;

    /** 主键 */
    private Long id;
    /** 媒体平台id */
    private Long mediaPlatformId;
    /** 商品id */
    private Long productId;
    /** 任务id */
    private Long taskId;
    /** 计划id */
    private Long planId;
    /** 上报trackId */
    private String trackId;
    /** 广告主活动类型 */
    private String aEventType;
    /** 媒体回传活动类型 */
    private String mEventType;
    /** 策略id */
    private Long strategyId;
    /** 数据回传状态 */
    private Integer cbStatus;
    /** 扩展数据 */
    private ExtCallbackData extCallbackData;
    /** 决策结果 */
    private DecisionData decisionData;
    /** 广告类型 */
    private String advertType;
    /** 创建时间 */
    private Date gmtCreate;
    /** 修改时间 */
    private Date gmtModified;

    /**
     * Must stay Serializable because the outer class holds it as a field; otherwise serializing
     * the outer object fails with NotSerializableException whenever decisionData is set.
     */
    @Getter
    @Setter
    public static class DecisionData implements Serializable {

        private static final long serialVersionUID = 8868836330659235048L;
        /** 决策唯一id */
        private Long winnerId;
        /** 决策 trackId */
        private String winnerTrackId;
    }

    /**
     * Same requirement as DecisionData; BigDecimal keeps the exact decimal scale of price and
     * rebate instead of binary floating-point error.
     */
    @Getter
    @Setter
    public static class ExtCallbackData implements Serializable {

        private static final long serialVersionUID = -4863239592432595539L;
        /** 媒体商品定价 */
        private BigDecimal unitPrice;
        /** 媒体返点 */
        private BigDecimal fee;
        /** 商户id */
        private String merchantId;
        /** 商品项id */
        private String itemId;
    }

    public Long getId() {
        return id;
    }

    public Long getMediaPlatformId() {
        return mediaPlatformId;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getTaskId() {
        return taskId;
    }

    public Long getPlanId() {
        return planId;
    }

    public String getTrackId() {
        return trackId;
    }

    /**
     * Because the letter after get is also uppercase, bean introspection reports this property as
     * AEventType rather than the field name; renaming these accessors changes what
     * reflection-based mapping sees.
     */
    public String getAEventType() {
        return aEventType;
    }

    public String getMEventType() {
        return mEventType;
    }

    public Long getStrategyId() {
        return strategyId;
    }

    public Integer getCbStatus() {
        return cbStatus;
    }

    public AdAttributionCallbackDataDto.ExtCallbackData getExtCallbackData() {
        return extCallbackData;
    }

    public AdAttributionCallbackDataDto.DecisionData getDecisionData() {
        return decisionData;
    }

    public String getAdvertType() {
        return advertType;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it also changes this object's
     * creation time.
     */
    public Date getGmtCreate() {
        return gmtCreate;
    }

    public Date getGmtModified() {
        return gmtModified;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMediaPlatformId(Long mediaPlatformId) {
        this.mediaPlatformId = mediaPlatformId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setPlanId(Long planId) {
        this.planId = planId;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setAEventType(String aEventType) {
        this.aEventType = aEventType;
    }

    public void setMEventType(String mEventType) {
        this.mEventType = mEventType;
    }

    public void setStrategyId(Long strategyId) {
        this.strategyId = strategyId;
    }

    public void setCbStatus(Integer cbStatus) {
        this.cbStatus = cbStatus;
    }

    public void setExtCallbackData(AdAttributionCallbackDataDto.ExtCallbackData extCallbackData) {
        this.extCallbackData = extCallbackData;
    }

    public void setDecisionData(AdAttributionCallbackDataDto.DecisionData decisionData) {
        this.decisionData = decisionData;
    }

    public void setAdvertType(String advertType) {
        this.advertType = advertType;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }
}
