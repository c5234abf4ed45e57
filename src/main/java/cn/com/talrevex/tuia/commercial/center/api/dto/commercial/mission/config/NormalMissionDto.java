/*
 * Groups mission items under one start day and serves as the element type of the normal-mission
 * list in both mission config DTOs. The list reference is stored and returned as given, so callers
 * share it and can modify it.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.config;

import java.io.Serializable;
import java.util.List;

/**
 * 常驻任务dto
 *
 */
public class NormalMissionDto implements Serializable {

    private static final long serialVersionUID = -3970170821251505319L;

    /**
     * 任务开始日期
     *
     */
    private Integer showDay;

    /**
     * 任务list
     *
     */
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
