/*
 * Filters mission items by behaviour activity type and by mission cycle type. Both are nullable
 * Integer codes, so an unset field can be told apart from zero, and the accessors read and write
 * the fields directly.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.config;

import java.io.Serializable;

/**
 * 任务item过滤dto
 *
 */
public class ReqMissionItemDto implements Serializable {

    private static final long serialVersionUID = -4796606505243795098L;

    /**
     * 行为任务类型
     *
     */
    private Integer bizActivityType;

    /**
     * 任务类型
     *
     */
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
