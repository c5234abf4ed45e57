/*
 * Forms the top level of the mission response: one mission group with its type name, card
 * background image and activity link, holding a list of MissionIndexRsp sections. Each of those
 * sections in turn holds its own list of MissionRsp entries.
 */
package cn.com.talrevex.tuia.youtui.center.api.dto.rsp;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

@ApiModel
public class MissionAllRsp implements Serializable {

    /**
     * Documented codes are 0, 1 and 2; any Integer is accepted.
     */
    @ApiModelProperty(value = "任务类型，0新手任务，1日常任务 2.主题任务")
    private Integer missionGroup;
    @ApiModelProperty(value = "任务类型名称")
    private String title;
    /**
     * Each MissionIndexRsp entry carries its own missionGroup, and nothing here checks that it
     * matches this object's group.
     */
    @ApiModelProperty(value = "任务分组列表")
    private List<MissionIndexRsp> nowMissions;
    @ApiModelProperty(value = "活动卡片背景图")
    private String cardImg;
    @ApiModelProperty(value = "活动地址")
    private String url;


    public String getCardImg() {
        return cardImg;
    }

    public void setCardImg(String cardImg) {
        this.cardImg = cardImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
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

    public List<MissionIndexRsp> getNowMissions() {
        return nowMissions;
    }

    public void setNowMissions(List<MissionIndexRsp> nowMissions) {
        this.nowMissions = nowMissions;
    }
}
