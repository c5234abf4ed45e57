/*
 * Carries cash-order identifiers either as one id or as a list of ids, both optional, with a
 * reflective toString; the class does not choose between the two or check that they agree.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ReqMediaCashRequirementDto implements Serializable {

    private static final long serialVersionUID = -5904067876633888636L;

    /**
     * 提现单ID
     */
    @ApiModelProperty(value = "提现单ID", required = false)
    private Long cashOrderId;
    /**
     * 提现单IDs
     */
    @ApiModelProperty(value = "提现单IDs", required = false)
    private List<Long> cashOrderIds;

    public Long getCashOrderId() {
        return cashOrderId;
    }

    public void setCashOrderId(Long cashOrderId) {
        this.cashOrderId = cashOrderId;
    }

    public List<Long> getCashOrderIds() {
        return cashOrderIds;
    }

    /**
     * The list is stored as passed rather than copied, so later changes made by the caller show
     * through here.
     */
    public void setCashOrderIds(List<Long> cashOrderIds) {
        this.cashOrderIds = cashOrderIds;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
