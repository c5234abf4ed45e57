/*
 * Lombok query bean for a plan's daily report. duizhaoActivityId arrives as a single
 * comma-separated string and must be split by the caller, and both times are unparsed strings.
 */
package cn.com.talrevex.tuia.pangea.manager.biz.model.req;

import lombok.Data;

import java.io.Serializable;

/**
 * 计划日报表查询，duizhaoActivityId 为逗号分隔的对照组活动id
 */
@Data
public class ReqDayReportByPage implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long planId;

    private String duizhaoActivityId;

    private String startTime;

    private String endTime;
}
