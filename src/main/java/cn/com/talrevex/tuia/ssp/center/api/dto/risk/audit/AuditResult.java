/*
 * Serializable result of one risk audit. It identifies the audited item by a business type and id
 * pair, and it carries the audit state, a message and an image link, each with a plain getter and
 * setter.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.risk.audit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class AuditResult implements Serializable {

    private static final long serialVersionUID = -190294296618309765L;

    /**
     * Read together with buzId to name the audited item.
     */
    @ApiModelProperty("业务类型")
    private Integer buzType;

    @ApiModelProperty("业务ID")
    private Long buzId;

    /**
     * A numeric code with no mapping defined in this class, so producer and consumer must agree on
     * its values.
     */
    @ApiModelProperty("审核状态")
    private Integer auditState;

    @ApiModelProperty("审核结果消息")
    private String auditMessage;

    /**
     * Stored as a string without validation; it may be null when no image is attached.
     */
    @ApiModelProperty("审核图片")
    private String auditUrl;

    public Long getBuzId() {
        return buzId;
    }

    public void setBuzId(Long buzId) {
        this.buzId = buzId;
    }

    public Integer getBuzType() {
        return buzType;
    }

    public void setBuzType(Integer buzType) {
        this.buzType = buzType;
    }

    public Integer getAuditState() {
        return auditState;
    }

    public void setAuditState(Integer auditState) {
        this.auditState = auditState;
    }

    public String getAuditMessage() {
        return auditMessage;
    }

    public void setAuditMessage(String auditMessage) {
        this.auditMessage = auditMessage;
    }

    public String getAuditUrl() {
        return auditUrl;
    }

    public void setAuditUrl(String auditUrl) {
        this.auditUrl = auditUrl;
    }
}
