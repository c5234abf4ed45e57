/*
 * Serializable holder for one test plan: its id, status and delete flags, name, creator, cycle
 * range and day count, and its activities. Values are only stored and returned; none is computed
 * or checked here.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan;

import java.io.Serializable;
import java.util.List;

public class ActivityTestPlanDto implements Serializable {

    /**
     * A fixed version id lets serialized copies still load after compatible field additions.
     * Changing it makes older serialized forms fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    private Long id;

    /**
     * 方案状态
     */
    private Integer planStatus;

    /**
     * 删除状态
     */
    private Integer delStatus;

    /**
     * 方案名称
     */
    private String planName;

    /**
     * 创建人名称
     */
    private String planPersonName;

    /**
     * 创建人ID
     */
    private Long managerId;

    /**
     * 周期天数
     */
    private Integer cycleDayNum;

    /**
     * 开始周期
     */
    private String startCycle;

    /**
     * 结束周期
     */
    private String endCycle;

    /**
     * Holds ActivityTestProportionDto elements, not the convert type used in
     * ActivityAndSlotTestReq. Serializing the plan also requires the list and its elements to be
     * serializable.
     */
    private List<ActivityTestProportionDto> activityList;

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public String getPlanPersonName() {
        return planPersonName;
    }

    public void setPlanPersonName(String planPersonName) {
        this.planPersonName = planPersonName;
    }

    public Integer getCycleDayNum() {
        return cycleDayNum;
    }

    /**
     * Stored separately from startCycle and endCycle; nothing here keeps the day count in step
     * with the range when either one is set.
     */
    public void setCycleDayNum(Integer cycleDayNum) {
        this.cycleDayNum = cycleDayNum;
    }

    public List<ActivityTestProportionDto> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityTestProportionDto> activityList) {
        this.activityList = activityList;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Status values are plain Integers, and no allowed range is enforced here.
     */
    public void setPlanStatus(Integer planStatus) {
        this.planStatus = planStatus;
    }

    public Integer getPlanStatus() {
        return planStatus;
    }

    public void setDelStatus(Integer delStatus) {
        this.delStatus = delStatus;
    }

    public Integer getDelStatus() {
        return delStatus;
    }

    public void setManagerId(Long managerId) {
        this.managerId = managerId;
    }

    public Long getManagerId() {
        return managerId;
    }

    public String getStartCycle() {
        return startCycle;
    }

    public void setStartCycle(String startCycle) {
        this.startCycle = startCycle;
    }

    public String getEndCycle() {
        return endCycle;
    }

    public void setEndCycle(String endCycle) {
        this.endCycle = endCycle;
    }

}
