/*
 * Request-side form of a behaviour-mission configuration: the activity type and its description, a
 * config id, a title and three mission lists. Normal missions are grouped by start day, while the
 * day and series lists are flat lists of items. It mirrors RspMissionConfigDto but keeps the id as
 * a String and has no showDays field, so copying between the two needs an id conversion.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.config;

import java.io.Serializable;
import java.util.List;

/**
 * 行为任务过滤dto
 *
 */
public class ReqMissionConfigDto implements Serializable {

    private static final long serialVersionUID = 4503031965812521798L;

    /**
     * 行为任务类型
     *
     */
    private Integer bizActivityType;

    /**
     * 行为任务类型描述
     *
     */
    private String bizActivityTypeDesc;

    /**
     * 配置id
     *
     */
    private String id;


    /**
     * 任务标题
     *
     */
    private String title;

    /**
     * 常驻任务list
     *
     */
    private List<NormalMissionDto> normalMission;

    /**
     * 每日任务list
     *
     */
    private List<MissionItemDto> dayMission;

    /**
     * 连续任务list
     *
     */
    private List<MissionItemDto> seriesMission;


    public Integer getBizActivityType() {
        return bizActivityType;
    }

    public void setBizActivityType(Integer bizActivityType) {
        this.bizActivityType = bizActivityType;
    }

    public String getBizActivityTypeDesc() {
        return bizActivityTypeDesc;
    }

    public void setBizActivityTypeDesc(String bizActivityTypeDesc) {
        this.bizActivityTypeDesc = bizActivityTypeDesc;
    }

    public String getId() {
        return id;
    }

    /**
     * The id is a String here while the response DTO uses Long, so a value that is not a decimal
     * number cannot be carried over through Long.parseLong.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<NormalMissionDto> getNormalMission() {
        return normalMission;
    }

    /**
     * The list reference is stored as given, so the caller and this object share it.
     */
    public void setNormalMission(List<NormalMissionDto> normalMission) {
        this.normalMission = normalMission;
    }

    public List<MissionItemDto> getDayMission() {
        return dayMission;
    }

    public void setDayMission(List<MissionItemDto> dayMission) {
        this.dayMission = dayMission;
    }

    public List<MissionItemDto> getSeriesMission() {
        return seriesMission;
    }

    public void setSeriesMission(List<MissionItemDto> seriesMission) {
        this.seriesMission = seriesMission;
    }
}
