/*
 * A serializable carrier for one media configuration record, holding platform, app and product IDs
 * with their display names, the agent name, two rate figures plus a media rebate rate, the billing
 * method, a remark and a list of manager user IDs. It has only plain getters and setters, so
 * nothing is validated, defaulted or derived, and any field may be null.
 */
package cn.com.talrevex.tuia.purchase.web.api.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Neither equals nor hashCode is overridden, so two instances with identical field values are
 * still unequal, and a set or map key of these compares by object identity.
 */
public class MediaConfigDto implements Serializable {

    /**
     * A fixed value of -1 keeps serialized forms compatible across field changes only as long as
     * it is left alone; changing it makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -1L;
    /**
     * 主键
     */
    protected Long id;

    /**
     * 媒体平台id
     */
    private Long mediaPlatformId;

    /**
     * 媒体平台名称
     */
    private String mediaPlatformName;

    /**
     * 业务员
     */
    private String agentName;

    /**
     * 媒体应用ID
     */
    private Long mediaAppId;

    /**
     * 媒体应用名称
     */
    private String mediaAppName;

    /**
     * 商品ID
     */
    private Long productId;

    /**
     * 商品名称
     */
    private String productName;

    /**
     * 返点比例
     */
    private BigDecimal rebateRate;

    /**
     * 账户管理人员user_id集合
     */
    private List<Long> managerIds;

    /**
     * 备注
     */
    private String remark;

    /**
     * 计费方式
     */
    private String billingMethod;

    /**
     * 媒体返点比例
     */
    private BigDecimal mediaRebateRate;

    /**
     * 与媒体平台分成比例
     */
    private BigDecimal mediaDivideRate;

    /**
     * The id field is protected while all the rest are private, so a subclass can read or write it
     * directly, bypassing this getter and setter.
     */
    public Long getId() {
        return id;
    }

    public Long getMediaPlatformId() {
        return mediaPlatformId;
    }

    public String getMediaPlatformName() {
        return mediaPlatformName;
    }

    public String getAgentName() {
        return agentName;
    }

    public Long getMediaAppId() {
        return mediaAppId;
    }

    public String getMediaAppName() {
        return mediaAppName;
    }

    public Long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * The rates are BigDecimal, so decimal fractions keep their exact value with no binary
     * floating-point rounding; comparing two of them with equals also compares scale, so 0.5 and
     * 0.50 differ.
     */
    public BigDecimal getRebateRate() {
        return rebateRate;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this object's
     * manager IDs.
     */
    public List<Long> getManagerIds() {
        return managerIds;
    }

    public String getRemark() {
        return remark;
    }

    public String getBillingMethod() {
        return billingMethod;
    }

    public BigDecimal getMediaRebateRate() {
        return mediaRebateRate;
    }

    public BigDecimal getMediaDivideRate() {
        return mediaDivideRate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMediaPlatformId(Long mediaPlatformId) {
        this.mediaPlatformId = mediaPlatformId;
    }

    public void setMediaPlatformName(String mediaPlatformName) {
        this.mediaPlatformName = mediaPlatformName;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setMediaAppId(Long mediaAppId) {
        this.mediaAppId = mediaAppId;
    }

    public void setMediaAppName(String mediaAppName) {
        this.mediaAppName = mediaAppName;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRebateRate(BigDecimal rebateRate) {
        this.rebateRate = rebateRate;
    }

    /**
     * Keeps the caller's list reference as is, with no copy and no null check, so later changes to
     * that list show up here.
     */
    public void setManagerIds(List<Long> managerIds) {
        this.managerIds = managerIds;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBillingMethod(String billingMethod) {
        this.billingMethod = billingMethod;
    }

    public void setMediaRebateRate(BigDecimal mediaRebateRate) {
        this.mediaRebateRate = mediaRebateRate;
    }

    public void setMediaDivideRate(BigDecimal mediaDivideRate) {
        this.mediaDivideRate = mediaDivideRate;
    }
}
