/*
 * Bundles the whole configuration of one spread activity into a single request: the media and
 * activity ids, the activity settings, the mission list and the prize list. The setters store the
 * given objects and lists by reference without copying them, so later changes to a list passed in
 * show through this request.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread.req;

import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread.SpreadActivityConfigDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread.SpreadMissionDto;
import cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread.SpreadPrizeConfigDto;

import java.io.Serializable;
import java.util.List;

public class SpreadConfigReq implements Serializable {

    private Long appId;

    private Long activityId;

    private SpreadActivityConfigDto activityConfig;

    private List<SpreadMissionDto> missionConfig;

    /**
     * Each prize entry carries its own appId and activityId; this class does not check that they
     * match the request's own ids.
     */
    private List<SpreadPrizeConfigDto> prizeConfig;

    public Long getAppId() {
        return appId;
    }

    public Long getActivityId() {
        return activityId;
    }

    public SpreadActivityConfigDto getActivityConfig() {
        return activityConfig;
    }

    public List<SpreadMissionDto> getMissionConfig() {
        return missionConfig;
    }

    public List<SpreadPrizeConfigDto> getPrizeConfig() {
        return prizeConfig;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setActivityConfig(SpreadActivityConfigDto activityConfig) {
        this.activityConfig = activityConfig;
    }

    public void setMissionConfig(List<SpreadMissionDto> missionConfig) {
        this.missionConfig = missionConfig;
    }

    public void setPrizeConfig(List<SpreadPrizeConfigDto> prizeConfig) {
        this.prizeConfig = prizeConfig;
    }
}
