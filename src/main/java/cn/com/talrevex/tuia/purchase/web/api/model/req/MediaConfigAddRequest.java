/*
 * The payload for creating a media configuration: a task ID, product, platform, agent name, app,
 * rebate rate, manager IDs, remark, billing method and divide rate. It is a plain serializable
 * holder with no equals, hashCode, checks or defaults, so every field may be null and equality is
 * by object identity.
 */
package cn.com.talrevex.tuia.purchase.web.api.model.req;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MediaConfigAddRequest implements Serializable {

    private static final long serialVersionUID = -8866897151763260125L;
    /**
     * Present here but not in the configuration DTO.
     */
    private Long taskId;
    private Long productId;
    private Long mediaPlatformId;
    private String agentName;
    private Long mediaAppId;
    /**
     * Only the rebate and divide rates are carried; there is no media rebate rate field as the DTO
     * has.
     */
    private BigDecimal rebateRate;
    /**
     * Stored by reference in both directions, so the caller and this object share the list.
     */
    private List<Long> managerIds;
    private String remark;
    /**
     * A free-form string with no checking of allowed values here.
     */
    private String billingMethod;
    private BigDecimal mediaDivideRate;

    public Long getTaskId() {
        return taskId;
    }

    public Long getProductId() {
        return productId;
    }

    public Long getMediaPlatformId() {
        return mediaPlatformId;
    }

    public String getAgentName() {
        return agentName;
    }

    public Long getMediaAppId() {
        return mediaAppId;
    }

    public BigDecimal getRebateRate() {
        return rebateRate;
    }

    public List<Long> getManagerIds() {
        return managerIds;
    }

    public String getRemark() {
        return remark;
    }

    public String getBillingMethod() {
        return billingMethod;
    }

    public BigDecimal getMediaDivideRate() {
        return mediaDivideRate;
    }

    public void setTaskId(Long taskId) {
        this.taskId = taskId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setMediaPlatformId(Long mediaPlatformId) {
        this.mediaPlatformId = mediaPlatformId;
    }

    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }

    public void setMediaAppId(Long mediaAppId) {
        this.mediaAppId = mediaAppId;
    }

    public void setRebateRate(BigDecimal rebateRate) {
        this.rebateRate = rebateRate;
    }

    public void setManagerIds(List<Long> managerIds) {
        this.managerIds = managerIds;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setBillingMethod(String billingMethod) {
        this.billingMethod = billingMethod;
    }

    public void setMediaDivideRate(BigDecimal mediaDivideRate) {
        this.mediaDivideRate = mediaDivideRate;
    }
}
