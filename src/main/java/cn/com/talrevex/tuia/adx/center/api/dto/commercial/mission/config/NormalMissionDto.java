/*
 * Groups a list of mission items under one show day value and is the element type of the
 * normalMission lists in both config types; the list is kept and returned as given, without a
 * copy.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.config;

import java.io.Serializable;
import java.util.List;

public class NormalMissionDto implements Serializable {

    private static final long serialVersionUID = -3970170821251505319L;

    private Integer showDay;

    private List<MissionItemDto> missions;

    public Integer getShowDay() {
        return showDay;
    }

    public void setShowDay(Integer showDay) {
        this.showDay = showDay;
    }

    public List<MissionItemDto> getMissions() {
        return missions;
    }

    public void setMissions(List<MissionItemDto> missions) {
        this.missions = missions;
    }
}
