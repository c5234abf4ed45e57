/*
 * Forms the middle level of the mission response. It groups a list of MissionRsp entries under a
 * sub-title and a card header title. Instances are held in MissionAllRsp.nowMissions.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.rsp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel
public class MissionIndexRsp implements Serializable {
    /**
     * This value is set independently of the enclosing MissionAllRsp, so both must be filled
     * consistently by the caller.
     */
    @ApiModelProperty(value = "任务类型，0新手任务，1日常任务 2.主题任务")
    private Integer missionGroup;
    @ApiModelProperty(value = "任务分组标题")
    private String subTitle;
    @ApiModelProperty(value = "任务卡片头部标题")
    private String headTitle;
    /**
     * The list is not initialised, so it stays null until set.
     */
    @ApiModelProperty(value = "任务详情")
    private List<MissionRsp> missions;


    public List<MissionRsp> getMissions() {
        return missions;
    }

    public void setMissions(List<MissionRsp> missions) {
        this.missions = missions;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public Integer getMissionGroup() {
        return missionGroup;
    }

    public void setMissionGroup(Integer missionGroup) {
        this.missionGroup = missionGroup;
    }

    public String getHeadTitle() {
        return headTitle;
    }

    public void setHeadTitle(String headTitle) {
        this.headTitle = headTitle;
    }
}
