/*
 * Carries a mission configuration sent by a caller, with Swagger annotations describing each
 * field: the activity type and its description, an id and title, and three mission lists. The
 * normal list groups items by show day through NormalMissionDto, while the day and series lists
 * hold MissionItemDto entries directly. Its id is a String, whereas RspMissionConfigDto uses a
 * Long id and adds showDays, so any mapping between the two must convert the id.
 */
package cn.com.talrevex.tuia.adx.center.api.dto.commercial.mission.config;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel
public class ReqMissionConfigDto implements Serializable {

    private static final long serialVersionUID = 4503031965812521798L;

    @ApiModelProperty("深度互动活动类型")
    private Integer bizActivityType;

    @ApiModelProperty("深度互动活动类型描述")
    private String bizActivityTypeDesc;

    /**
     * Kept as text here, so a value that is not a valid number cannot be carried over to the Long
     * id of the response type.
     */
    @ApiModelProperty("任务id")
    private String id;

    @ApiModelProperty("任务名称")
    private String title;

    @ApiModelProperty("当日任务")
    private List<NormalMissionDto> normalMission;

    @ApiModelProperty("每日任务")
    private List<MissionItemDto> dayMission;

    @ApiModelProperty("连续任务")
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
