/*
 * Serializable record of an audit outcome: a business object named by type and id, plus its audit
 * state and message. RemoteMediaAuditService.auditResultNotic receives it as the notification
 * body.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.risk.audit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class AuditResult implements Serializable{

    /**
     * A fixed version id keeps serialized instances readable across rebuilds while the fields stay
     * compatible. Changing it makes older serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = -190294296618309765L;
    @ApiModelProperty(value = "业务类型")
    private Integer buzType;
    @ApiModelProperty(value = "业务ID")
    private Long buzId;
    @ApiModelProperty(value = "审核状态")
    private Integer auditState;
    @ApiModelProperty(value = "审核结果消息")
    private String auditMessage;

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
}
