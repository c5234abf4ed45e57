/*
 * Serializable Lombok holder for a test plan: its timing, traffic choice, status, linked slot
 * keys, control group and nested test groups. Dates and the control group also have separate
 * string forms (startTimeStr, endTimeStr, controlGroupStr), and nothing here keeps them in step,
 * so whoever fills the object must set both forms.
 */
package cn.com.talrevex.tuia.pangea.center.api.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
public class PlanDto implements Serializable {

    private static final long serialVersionUID = -1481042908966814589L;
    /**
     * 计划id
     */
    private Long   id;
    /**
     * 名称
     */
    private String planName;

    private Date   startTime;

    private Date   endTime;

    private String startTimeStr;

    private String endTimeStr;

    /**
     * 流量选择
     */
    private Integer            flowType;
    /**
     * 计划状态
     */
    private Integer            planStatus;
    /**
     * 测试名称
     */
    private String             testName;

    private Date               gmtCreate;

    private Date               gmtModified;

    /**
     * 关联slot key
     */
    private Set<String>     slotKey;
    /**
     * 控制组
     */
    private List<Long>      controlGroup;
    /**
     * 控制组，toString
     */
    private String             controlGroupStr;

    /**
     * Java serialization of a PlanDto also writes this list and its TestGroupDto elements, so they
     * must be serializable as well.
     */
    private List<TestGroupDto> testGroups;

    private Integer            slotNum;

    private Long               totalSlotNum;

    /**
     * uv目标
     */
    private Long               uv;

    /**
     * 限定测试类型
     */
    private Integer            testType;

}
