/*
 * Serializable experiment plan record; Lombok @Data generates accessors, equals, hashCode and
 * toString over every field. Times are kept as both Date and String, and the control group as both
 * a list and a string, with nothing here keeping each pair in step.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

/**
 * 实验POJO
 */
@Data
public class PlanDto implements Serializable {
    private static final long serialVersionUID = -1481042908966814589L;

    private Long id;
    private String planName;
    private Date startTime;
    private Date endTime;
    private String startTimeStr;
    private String endTimeStr;
    private Integer flowType;

    private Integer planStatus;
    private String testName;
    private Date gmtCreate;
    private Date gmtModified;
    private Set<String> slotKey;
    private List<Long> controlGroup;
    private String controlGroupStr;
    private List<TestGroupDto> testGroups;
    //相关广告位数量
    private Integer slotNum;
    private Long totalSlotNum;
    //分配流量
    private Long uv;
    //是否接入
    private Integer testType;
    //关联活动
    private List<ActivityDto> activityDtos;
}
