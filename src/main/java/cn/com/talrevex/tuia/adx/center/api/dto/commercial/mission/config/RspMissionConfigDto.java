/*
 * Carries a mission configuration back to the caller: activity type and description, a numeric id,
 * a title, a showDays count and the same three mission lists the request type holds. Unlike
 * ReqMissionConfigDto, it has no Swagger annotations, keys the configuration by a Long id and adds
 * showDays. Lists are stored and returned as given, without copies.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.config;

import java.io.Serializable;
import java.util.List;

public class RspMissionConfigDto implements Serializable {

    private static final long serialVersionUID = 8711579347199365681L;

    private Integer bizActivityType;

    private String bizActivityTypeDesc;

    private Long id;

    private String title;

    private Integer showDays;

    private List<NormalMissionDto> normalMission;

    private List<MissionItemDto> dayMission;

    /**
     * The field name starts with an upper-case letter, but the accessors below expose it as the
     * seriesMission property; tools that read fields directly rather than through getters see the
     * name as it stands.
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

    public List<MissionItemDto> getSeriesMission() {
        return SeriesMission;
    }

    public void setSeriesMission(List<MissionItemDto> seriesMission) {
        SeriesMission = seriesMission;
    }
}
