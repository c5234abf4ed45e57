/*
 * Holds a start and an end date as yyyy-MM-dd strings on top of BaseQueryEntity, with
 * bean-validation and Swagger annotations marking both as required.
 */
package cn.com.talrevex.tuia.core.biz.entity;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import org.springframework.format.annotation.DateTimeFormat;

public class QueryCouponRecoveryLogEntity extends BaseQueryEntity {

    @NotNull(message = "开始日期不能为空")
    @DateTimeFormat(pattern="yyyy-MM-dd")
    @ApiModelProperty(value = "开始日期，yyyy-MM-dd", required = true)
    private String startDate;

    @NotNull(message = "结束日期不能为空")
    @DateTimeFormat(pattern="yyyy-MM-dd")
    @ApiModelProperty(value = "结束日期，yyyy-MM-dd", required = true)
    private String endDate;

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
