/*
 * Request body that sets a slot's frozen state, carrying the slot id, a freeze flag and a reason
 * text. toString prints every field through reflection.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ReqUpdateSlotStatusDto implements Serializable {
    private static final long serialVersionUID = 2832695287786474530L;
    
    @ApiModelProperty(value = "广告位Id", required = true)
    @NotNull(message = "广告位Id不能为空")
    private Long slotId;
    @ApiModelProperty(value = "广告位冻结状态", required = true)
    @NotNull(message = "广告位冻结状态不能为空")
    private Integer isFrozen;
    @ApiModelProperty(value = "广告位冻结原因", required = true)
    private String frozenReason;

	public String getFrozenReason() {
		return frozenReason;
	}
	public void setFrozenReason(String frozenReason) {
		this.frozenReason = frozenReason;
	}
	public Long getSlotId() {
        return slotId;
    }
    public void setSlotId(Long slotId) {
        this.slotId = slotId;
    }
    public Integer getIsFrozen() {
        return isFrozen;
    }
    public void setIsFrozen(Integer isFrozen) {
        this.isFrozen = isFrozen;
    }
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
