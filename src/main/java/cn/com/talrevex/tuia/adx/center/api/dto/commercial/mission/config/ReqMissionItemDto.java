/*
 * Carries the two filters a caller sends when asking about mission items: the activity type and
 * the mission cycle type, both Swagger-documented integers. As boxed Integer values, each is null
 * when the caller leaves it out, and unboxing a null into an int throws NullPointerException.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class ReqMissionItemDto implements Serializable {

    private static final long serialVersionUID = -4796606505243795098L;

    @ApiModelProperty("深度互动活动类型")
    private Integer bizActivityType;

    @ApiModelProperty("任务循环类型")
    private Integer missionCycleType;

    public Integer getBizActivityType() {
        return bizActivityType;
    }

    public void setBizActivityType(Integer bizActivityType) {
        this.bizActivityType = bizActivityType;
    }

    public Integer getMissionCycleType() {
        return missionCycleType;
    }

    public void setMissionCycleType(Integer missionCycleType) {
        this.missionCycleType = missionCycleType;
    }
}
