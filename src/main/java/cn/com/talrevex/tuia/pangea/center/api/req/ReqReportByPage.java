/*
 * Request for a paged report query: required start and end dates plus optional filters such as
 * activity ids, plan, slot, owner and scene, added to whatever BaseQueryReq carries.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * Lombok generates the accessors, and equals and hashCode cover only this class's fields, not the
 * superclass ones.
 */
@Data
public class ReqReportByPage extends BaseQueryReq {
    /**
     * Several test activities can be compared against the one control activity below.
     */
    private List<Long> testActivityId;//测试投放节目Id
    private Long duizhaoActivityId;//对照组节目id
    @ApiModelProperty(value = "开始日期", required = true)
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @NotNull(message = "开始日期不能为空")
    private String startTime;
    @ApiModelProperty(value = "结束日期", required = true)
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @NotNull(message = "结束日期不能为空")
    private String endTime;
    private Long planId;//方案组
    private Long slotId;//资源位
    private Integer exportType;
    private String creator;//责任人
    private Integer activityType;//业务类型
    private List<Long> activityIds;//测试组id
    private Long activitySource;//打开方式
    private Integer selectType;//业务场景
    private Long testOneId;//测试节目id
}
