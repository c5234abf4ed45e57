/*
 * Describes a single mission notification: the group code and its name, an icon for the current
 * mission, and the most recently completed mission. Unlike MissionIndexRsp, it holds one
 * MissionRsp rather than a list.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.rsp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel
public class MissionNotifyRsp implements Serializable {

    /**
     * Uses the same 0, 1 and 2 codes as MissionAllRsp and MissionIndexRsp; no range is enforced.
     */
    @ApiModelProperty(value = "任务类型，0新手任务，1日常任务 2.主题任务")
    private Integer missionGroup;
    @ApiModelProperty(value = "任务类型名称")
    private String title;
    @ApiModelProperty(value = "当前任务的图标")
    private String image;
    /**
     * Null until set, so consumers must handle the case where no completed mission is attached.
     */
    @ApiModelProperty(value = "最新完成的任务")
    private MissionRsp previous;

    public MissionRsp getPrevious() {
        return previous;
    }

    public void setPrevious(MissionRsp previous) {
        this.previous = previous;
    }

    public Integer getMissionGroup() {
        return missionGroup;
    }

    public void setMissionGroup(Integer missionGroup) {
        this.missionGroup = missionGroup;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
