/*
 * Carries the paging query for a media's settlement applications: a status filter plus a start and
 * end date, with paging fields inherited from BaseQueryDto. Bean validation rejects only a null
 * date, while checkStatus is marked required in the API docs but has no constraint, so a null
 * status passes validation.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
*@description: 媒体查询日结申请详情
**/
@ApiModel
public class ReqCashDetailByPage extends BaseQueryDto{

    private static final long serialVersionUID = 1949978906028805595L;

    @ApiModelProperty(value="审核状态",required = true)
    private Integer checkStatus;

    @ApiModelProperty(value="查询开始日期",required = true)
    @NotNull(message = "开始日期不能为空")
    private String startDate;

    @ApiModelProperty(value="查询结束日期",required = true)
    @NotNull(message = "结束日期不能为空")
    private String endDate;

    public Integer getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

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


    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
