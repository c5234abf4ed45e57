/*
 * Describes one mission's configuration: its type, completion condition, reward, display flag and
 * sort position. All of these are plain Lombok properties, with no trimming or JSON decoding.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel.config;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class TravelMissionConfigDTO implements Serializable {

    @ApiModelProperty("任务编号")
    private String missionCode;

    /**
     * Codes 0 to 2 as listed; nothing here rejects other values.
     */
    @ApiModelProperty("任务类型[0-用户历程任务 1用户主播历程任务 2用户主播日常任务]")
    private Integer missionType;

    @ApiModelProperty("条件类型")
    private String conditionType;

    @ApiModelProperty("完成条件")
    private String completeCondition;

    @ApiModelProperty("任务奖励类型")
    private Integer awardType;

    @ApiModelProperty("奖励描述")
    private String awardDesc;

    /**
     * Held as a Long, while awardType is an Integer code.
     */
    @ApiModelProperty("任务奖励(数值)")
    private Long awardAmount;

    @ApiModelProperty("任务描述")
    private String missionDesc;

    @ApiModelProperty("任务条件(数值)")
    private Long conditionAmount;

    @ApiModelProperty("0-不在任务列表展示 1-在任务列表显示 ")
    private Integer showStatus;

    @ApiModelProperty("额外信息")
    private String extInfo;

    @ApiModelProperty("图片")
    private String photoUrl;

    @ApiModelProperty("任务顺序")
    private Integer missionSort;

    @ApiModelProperty("配置版本")
    private Integer configVersion;
}
