/*
 * Assembles the view of one draw activity for one user: user state, the activity's fragments and
 * their details, an extra-times reward, box states, a sign-in reward, the full activity
 * configuration and the activity's time window. The accessors only store and return references, so
 * the lists and the embedded DrawActivityConfigDTO are shared with whoever passed them in.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class DrawDTO implements Serializable {

    private static final long serialVersionUID = 8066858190535512522L;

    @ApiModelProperty(value = "用户活动信息")
    private DrawUserDTO drawUser;

    /**
     * Package-private rather than private, so classes in this package can read or replace
     * drawActivityFragments and fragmentInfos without going through the accessors.
     */
    @ApiModelProperty(value = "活动碎片信息")
    List<DrawActivityFragmentDTO> drawActivityFragments;

    /**
     * Only the extra-times reward is carried here; the fragment-doubling reward appears in
     * DrawLuckResultDTO and DrawBoxResultDTO instead.
     */
    @ApiModelProperty(value = "额外次数激励信息")
    private DrawRewardDTO drawTimesReward;

    @ApiModelProperty(value = "碎片的详细信息")
    List<DrawFragmentInfoDTO> fragmentInfos;

    /**
     * startTime and endTime sit beside the same pair inside drawActivityConfigDTO. Nothing in this
     * class keeps the two pairs equal, so code reading one must not assume the other matches.
     */
    @ApiModelProperty(value = "活动开始时间")
    private Date startTime;

    @ApiModelProperty(value = "活动结束时间")
    private Date endTime;

    @ApiModelProperty(value = "宝箱位置")
    private List<DrawBoxDTO> boxs;

    @ApiModelProperty(value = "签到奖励")
    private DrawSignConfigDto drawSignReward;

    @ApiModelProperty(value = "活动配置")
    private DrawActivityConfigDTO drawActivityConfigDTO;

    public DrawUserDTO getDrawUser() {
        return this.drawUser;
    }

    public void setDrawUser(DrawUserDTO drawUser) {
        this.drawUser = drawUser;
    }

    public List<DrawActivityFragmentDTO> getDrawActivityFragments() {
        return this.drawActivityFragments;
    }

    public void setDrawActivityFragments(List<DrawActivityFragmentDTO> drawActivityFragments) {
        this.drawActivityFragments = drawActivityFragments;
    }

    public DrawRewardDTO getDrawTimesReward() {
        return this.drawTimesReward;
    }

    public void setDrawTimesReward(DrawRewardDTO drawTimesReward) {
        this.drawTimesReward = drawTimesReward;
    }

    public List<DrawFragmentInfoDTO> getFragmentInfos() {
        return this.fragmentInfos;
    }

    public void setFragmentInfos(List<DrawFragmentInfoDTO> fragmentInfos) {
        this.fragmentInfos = fragmentInfos;
    }

    public Date getStartTime() {
        return this.startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return this.endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public List<DrawBoxDTO> getBoxs() {
        return this.boxs;
    }

    public void setBoxs(List<DrawBoxDTO> boxs) {
        this.boxs = boxs;
    }

    public DrawSignConfigDto getDrawSignReward() {
        return this.drawSignReward;
    }

    public void setDrawSignReward(DrawSignConfigDto drawSignReward) {
        this.drawSignReward = drawSignReward;
    }

    public DrawActivityConfigDTO getDrawActivityConfigDTO() {
        return this.drawActivityConfigDTO;
    }

    public void setDrawActivityConfigDTO(DrawActivityConfigDTO drawActivityConfigDTO) {
        this.drawActivityConfigDTO = drawActivityConfigDTO;
    }
}
