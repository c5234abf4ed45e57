/*
 * Holds one attribution callback record: ids tying it to a platform, product, task and plan, a
 * tracking id, two event type strings, a status code, and two nested objects for extra payload and
 * decision data. All state sits in plain fields behind hand-written getters and setters that do no
 * checks or copies, so any field may be null. Both nested static classes implement Serializable so
 * the outer object can be serialized with them attached.
 */
package cn.com.talrevex.tuia.purchase.web.api.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class AdAttributionCallbackDataDto implements Serializable {

    /**
     * Changing this value makes instances serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8767960565713992434L;

    private Long id;

    private Long mediaPlatformId;

    private Long productId;

    private Long taskId;

    private Long planId;

    private String trackId;

    /**
     * The accessors for this field and mEventType are named getAEventType and setAEventType;
     * java.beans introspection keeps a name starting with two capitals as is, so the derived
     * property is AEventType rather than aEventType.
     */
    private String aEventType;

    private String mEventType;

    private Long strategyId;

    private Integer cbStatus;

    /**
     * 额外回传数据
     */
    private ExtCallbackData extCallbackData;

    /**
     * 决策数据
     */
    private DecisionData decisionData;

    /**
     * Date is mutable and getGmtCreate returns the stored reference, so a caller that changes it
     * changes this record too.
     */
    private Date gmtCreate;

    private Date gmtModified;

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

    /**
     * Returns the nested object itself, not a copy, so edits made through it show in this record.
     */
    public ExtCallbackData getExtCallbackData() {
        return extCallbackData;
    }

    public DecisionData getDecisionData() {
        return decisionData;
    }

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

    public void setExtCallbackData(ExtCallbackData extCallbackData) {
        this.extCallbackData = extCallbackData;
    }

    public void setDecisionData(DecisionData decisionData) {
        this.decisionData = decisionData;
    }

    public void setGmtCreate(Date gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public void setGmtModified(Date gmtModified) {
        this.gmtModified = gmtModified;
    }

    /**
     * Static, so it can be built and serialized without an enclosing instance; BigDecimal keeps
     * price and fee as exact decimals rather than binary floating point.
     */
    public static class ExtCallbackData implements Serializable{

        private static final long serialVersionUID = -4863239592432595539L;

        /**
         * 商品单价
         */
        private BigDecimal unitPrice;

        /**
         * 佣金
         */
        private BigDecimal fee;

        /**
         * 商户号
         */
        private String merchantId;

        /**
         * 商品号
         */
        private String itemId;

        public BigDecimal getUnitPrice() {
            return unitPrice;
        }

        public BigDecimal getFee() {
            return fee;
        }

        public String getMerchantId() {
            return merchantId;
        }

        public String getItemId() {
            return itemId;
        }

        public void setUnitPrice(BigDecimal unitPrice) {
            this.unitPrice = unitPrice;
        }

        public void setFee(BigDecimal fee) {
            this.fee = fee;
        }

        public void setMerchantId(String merchantId) {
            this.merchantId = merchantId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

    }

    /**
     * Holds the winner id and winner track id as independent fields; nothing here checks that they
     * refer to the same plan.
     */
    public static class DecisionData implements Serializable{

        private static final long serialVersionUID = 8868836330659235048L;

        /**
         * 决策方案id
         */
        private Long winnerId;

        /**
         * 决策方案trackId
         */
        private String winnerTrackId;

        public Long getWinnerId() {
            return winnerId;
        }

        public String getWinnerTrackId() {
            return winnerTrackId;
        }

        public void setWinnerId(Long winnerId) {
            this.winnerId = winnerId;
        }

        public void setWinnerTrackId(String winnerTrackId) {
            this.winnerTrackId = winnerTrackId;
        }

    }

}
