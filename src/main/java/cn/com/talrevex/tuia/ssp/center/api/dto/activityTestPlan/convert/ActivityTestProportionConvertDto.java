/*
 * Describes one activity entry of a test plan: its id, its proportion stored as a whole-number
 * Long, and an Integer source code. Plain getters and setters hold the values with no checks.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.activityTestPlan.convert;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

public class ActivityTestProportionConvertDto  implements Serializable {

    @ApiModelProperty(value = "活动ID", required = false)
    private Long activityId;

    /**
     * The proportion is not range-checked here, and nothing requires several entries' proportions
     * to sum to any total.
     */
    @ApiModelProperty(value = "活动比例", required = false)
    private Long activityProportion;

    @ApiModelProperty(value = "活动来源", required = false)
    private Integer source;


    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public Long getActivityProportion() {
        return activityProportion;
    }

    public void setActivityProportion(Long activityProportion) {
        this.activityProportion = activityProportion;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

}
