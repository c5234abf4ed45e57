/*
 * Request parameters naming one cash order id, a list of cash order ids, a company type and a
 * print status. Each is optional in the Swagger model and stored unchecked.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

public class ReqMediaCashRequirementDto implements Serializable {
    private static final long serialVersionUID = -5904067876633888636L;
    /**
     * The single id and the id list are separate fields, and nothing here makes them agree or
     * picks one over the other.
     */
    @ApiModelProperty(value = "提现单ID", required = false)
    private Long cashOrderId;

    @ApiModelProperty(value = "提现单IDs", required = false)
    private List<Long> cashOrderIds;

    @ApiModelProperty(value = "公司类型", required = false)
    private Integer companyType;

    @ApiModelProperty(value = "打印状态", required = false)
    private Integer printStatus;

    public Integer getPrintStatus() {
        return printStatus;
    }

    public void setPrintStatus(Integer printStatus) {
        this.printStatus = printStatus;
    }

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
     * Keeps the given list reference, so the caller and this object share one list.
     */
    public void setCashOrderIds(List<Long> cashOrderIds) {
        this.cashOrderIds = cashOrderIds;
    }

    @Override
    public String toString() {
        // Reflection prints every instance field and leaves out static ones such as
        // serialVersionUID.
        return ToStringBuilder.reflectionToString(this);
    }

    public Integer getCompanyType() {
        return companyType;
    }

    public void setCompanyType(Integer companyType) {
        this.companyType = companyType;
    }
}
