/*
 * Request holder for an activity and slot test. It carries the activity list, the slots to test,
 * the start and end of the cycle, the manager id and the plan name. It only stores values; no
 * field is checked or defaulted here, so lists and strings may arrive null.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan;

import cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.convert.ActivityTestProportionConvertDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.convert.ActivityTestSlotConvertDto;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * @Description: 活动及广告位测试 参数
 */
public class ActivityAndSlotTestReq {

    /**
     * Marked not required in the API model, so a request may omit it, and the getter then returns
     * null.
     */
    @ApiModelProperty(value = "活动列表", required = false)
    private List<ActivityTestProportionConvertDto> activityList;

    @ApiModelProperty(value = "活动测试广告位列表", required = false)
    private List<ActivityTestSlotConvertDto> activityTestSlotList;

    /**
     * Kept as a raw String; no date format and no start-before-end order is checked here.
     */
    @ApiModelProperty(value = "开始周期", required = false)
    private String startCycle;

    @ApiModelProperty(value = "结束周期", required = false)
    private String endCycle;

    /**
     * Carries no API model annotation, unlike the fields above.
     */
    private Long managerId;

    private String planName;


    public List<ActivityTestProportionConvertDto> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityTestProportionConvertDto> activityList) {
        this.activityList = activityList;
    }

    public List<ActivityTestSlotConvertDto> getActivityTestSlotList() {
        return activityTestSlotList;
    }

    public void setActivityTestSlotList(List<ActivityTestSlotConvertDto> activityTestSlotList) {
        this.activityTestSlotList = activityTestSlotList;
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

    public Long getManagerId() {
        return managerId;
    }

    public void setManagerId(Long managerId) {
        this.managerId = managerId;
    }

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }
}
