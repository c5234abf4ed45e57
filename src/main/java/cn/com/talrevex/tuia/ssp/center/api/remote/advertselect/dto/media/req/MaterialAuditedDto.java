/*
 * Holds the audit outcome for one material: a material ID, an integer result code and a free-text
 * reason. Swagger annotations document each field for the generated API docs.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.advertselect.dto.media.req;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(value = "素材审核对象")
public class MaterialAuditedDto implements Serializable {

    private static final long serialVersionUID = 3703157312008021044L;

    @ApiModelProperty(value = "素材ID")
    private Long materialId;

    @ApiModelProperty(value = "审核结果:2:审核不通过/1:审核通过")
    private Integer auditResult;//1:审核通过 2:审核不通过

    /**
     * Described as the rejection reason, so it goes with result code 2; nothing in this class
     * enforces that pairing.
     */
    @ApiModelProperty(value = "审核拒绝原因")
    private String reason;

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public Integer getAuditResult() {
        return auditResult;
    }

    public void setAuditResult(Integer auditResult) {
        this.auditResult = auditResult;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public MaterialAuditedDto() {
    }

    /**
     * Sets all three fields in one step, storing each argument as given, including nulls.
     */
    public MaterialAuditedDto(Long materialId, Integer auditResult, String reason) {
        this.materialId = materialId;
        this.auditResult = auditResult;
        this.reason = reason;
    }
}
