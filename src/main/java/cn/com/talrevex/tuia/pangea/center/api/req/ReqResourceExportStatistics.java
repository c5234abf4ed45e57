/*
 * Carries the filters for a plan statistics export: a required start and end date, plus optional
 * app, slot, plan, activity, test type, export type and creator filters. It adds these to whatever
 * BaseQueryReq supplies, and it defines fixed page sizes and an export cap as constants.
 */
package cn.com.talrevex.tuia.pangea.center.api.req;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.ToString;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * @Description: (掘金计划导出实体)
 */
@Data
@ToString
public class ReqResourceExportStatistics extends BaseQueryReq {

    public static final int PAGE_SIZE_10 = 10;
    public static final int PAGE_SIZE_20 = 20;
    public static final int PAGE_SIZE_50 = 50;

    /**
     * 最大导出数量
     */
    public static final int MAX_EXPORT_SIZE = 10000;

    @ApiModelProperty(value = "开始日期", required = true)
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @NotNull(message = "开始日期不能为空")
    private String startTime;

    /**
     * The date stays a String, so ordering against startTime is not checked here.
     */
    @ApiModelProperty(value = "结束日期", required = true)
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    @NotNull(message = "结束日期不能为空")
    private String endTime;

    /**
     * 应用名称
     */
    private String appName;

    /**
     * 广告位Id
     */
    private Long slotId;

    /**
     * 广告位名称
     */
    private String slotName;

    /**
     * 导出类型
     */
    private Integer exportType;

    /**
     * A B 测试类型
     */
    private Integer testType;

    /**
     * 计划Id
     */
    private Long planId;

    /**
     * 广告位Id
     */
    private List<Long> slotIds;

    /**
     * 活动Id
     */
    private List<Long> activityIds;

    /**
     * 创建人
     */
    private String creator;

}
