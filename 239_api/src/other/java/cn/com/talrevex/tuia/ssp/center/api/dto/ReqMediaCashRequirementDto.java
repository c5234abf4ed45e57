/*
 * Carries the input for entering a withdrawal remittance requirement: one cash order id, a list of
 * cash order ids and a company type, all marked optional in their Swagger metadata, plus a
 * reflective toString for logging.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Description: 提现汇款需求录入 请求
 */
public class ReqMediaCashRequirementDto implements Serializable {

    private static final long serialVersionUID = -5904067876633888636L;

    @ApiModelProperty(value = "提现单ID",required = false)
    private Long cashOrderId;

    /**
     * The single id and the id list can both be set at once, and this class neither merges them
     * nor checks that either one is present.
     */
    @ApiModelProperty(value = "提现单IDs",required = false)
    private List<Long> cashOrderIds;

    @ApiModelProperty(value = "公司类型",required = false)
    private Integer companyType;

    public Long getCashOrderId() {
        return cashOrderId;
    }

    public void setCashOrderId(Long cashOrderId) {
        this.cashOrderId = cashOrderId;
    }

    public List<Long> getCashOrderIds() {
        return cashOrderIds;
    }

    public void setCashOrderIds(List<Long> cashOrderIds) {
        this.cashOrderIds = cashOrderIds;
    }

    public Integer getCompanyType() {
        return companyType;
    }

    public void setCompanyType(Integer companyType) {
        this.companyType = companyType;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
