/*
 * Response form of a behaviour-mission configuration: activity type and description, a numeric
 * config id, a title, the number of days missions are shown, and the normal, day and series
 * mission lists. Normal missions are NormalMissionDto groups keyed by start day, while day and
 * series entries are single MissionItemDto objects. Lists are stored and returned by reference
 * without copying.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.mission.config;

import java.io.Serializable;
import java.util.List;

/**
 * 行为任务配置
 *
 */
public class RspMissionConfigDto implements Serializable {

    private static final long serialVersionUID = 8711579347199365681L;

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
    private Long id;


    /**
     * 任务标题
     *
     */
    private String title;

    /**
     * 配置任务展示天数
     *
     */
    private Integer showDays;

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
    private List<MissionItemDto> SeriesMission;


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

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getShowDays() {
        return showDays;
    }

    /**
     * showDays is a count of days, unlike the showDay start day on each item and normal-mission
     * group, and nothing here ties the two together.
     */
    public void setShowDays(Integer showDays) {
        this.showDays = showDays;
    }

    public List<NormalMissionDto> getNormalMission() {
        return normalMission;
    }

    public void setNormalMission(List<NormalMissionDto> normalMission) {
        this.normalMission = normalMission;
    }

    public List<MissionItemDto> getDayMission() {
        return dayMission;
    }

    public void setDayMission(List<MissionItemDto> dayMission) {
        this.dayMission = dayMission;
    }

    /**
     * The backing field is named SeriesMission, but these accessors expose the bean property
     * seriesMission, which matches ReqMissionConfigDto. Java serialization and field-based tools
     * see the capitalised field name instead.
     */
    public List<MissionItemDto> getSeriesMission() {
        return SeriesMission;
    }

    public void setSeriesMission(List<MissionItemDto> seriesMission) {
        SeriesMission = seriesMission;
    }
}
