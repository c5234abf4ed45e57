/*
 * Returns the outcome of one draw: the user's state after it, the fragments awarded this time, the
 * activity's fragments and their details, the activity configuration, and two separate
 * DrawRewardDTO values. One reward is for extra times and the other for fragment doubling. DrawDTO
 * carries only the first and DrawBoxResultDTO only the second, and unlike DrawDTO this class has
 * no box states or time window. The accessors store and return references without copies or
 * checks.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

public class DrawLuckResultDTO  implements Serializable {

    private static final long serialVersionUID = -5819850282123417790L;
    /**
     * fragmentInfos and drawActivityFragments are package-private, so this package can reach them
     * directly as well as through their accessors.
     */
    @ApiModelProperty(value = "碎片的详细信息")
    List<DrawFragmentInfoDTO> fragmentInfos;

    @ApiModelProperty(value = "用户活动信息")
    private DrawUserDTO drawUser;

    /**
     * drawTimesReward and drawFragmentReward share one type but are set independently, so either
     * may be null while the other is filled, and callers must test each one.
     */
    @ApiModelProperty(value = "额外次数激励信息")
    private DrawRewardDTO drawTimesReward;

    @ApiModelProperty(value = "碎片翻倍激励信息")
    private DrawRewardDTO drawFragmentReward;

    @ApiModelProperty(value = "活动碎片信息")
    List<DrawActivityFragmentDTO> drawActivityFragments;

    @ApiModelProperty(value = "本次参与的奖励碎片")
    private List<RecevieFragmentDto> awardFragments;

    @ApiModelProperty(value = "活动配置")
    private DrawActivityConfigDTO drawActivityConfigDTO;

    public List<DrawFragmentInfoDTO> getFragmentInfos() {
        return this.fragmentInfos;
    }

    public void setFragmentInfos(List<DrawFragmentInfoDTO> fragmentInfos) {
        this.fragmentInfos = fragmentInfos;
    }

    public DrawUserDTO getDrawUser() {
        return this.drawUser;
    }

    public void setDrawUser(DrawUserDTO drawUser) {
        this.drawUser = drawUser;
    }

    public DrawRewardDTO getDrawTimesReward() {
        return this.drawTimesReward;
    }

    public void setDrawTimesReward(DrawRewardDTO drawTimesReward) {
        this.drawTimesReward = drawTimesReward;
    }

    public DrawRewardDTO getDrawFragmentReward() {
        return this.drawFragmentReward;
    }

    public void setDrawFragmentReward(DrawRewardDTO drawFragmentReward) {
        this.drawFragmentReward = drawFragmentReward;
    }

    public List<DrawActivityFragmentDTO> getDrawActivityFragments() {
        return this.drawActivityFragments;
    }

    public void setDrawActivityFragments(List<DrawActivityFragmentDTO> drawActivityFragments) {
        this.drawActivityFragments = drawActivityFragments;
    }

    public List<RecevieFragmentDto> getAwardFragments() {
        return this.awardFragments;
    }

    public void setAwardFragments(List<RecevieFragmentDto> awardFragments) {
        this.awardFragments = awardFragments;
    }

    public DrawActivityConfigDTO getDrawActivityConfigDTO() {
        return this.drawActivityConfigDTO;
    }

    public void setDrawActivityConfigDTO(DrawActivityConfigDTO drawActivityConfigDTO) {
        this.drawActivityConfigDTO = drawActivityConfigDTO;
    }
}
