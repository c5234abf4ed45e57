/*
 * Gathers the results of one fragment-activity draw into a single serializable object. It holds
 * fragment details, the user's activity state and two reward records, one for extra draw times and
 * one for fragment doubling. It also holds the activity's fragment list, the fragments awarded in
 * this draw and the activity configuration. The class only stores and hands back references,
 * computing or checking nothing, so any field the caller never fills stays null.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * 碎片活动抽奖返回信息封装实体类
 * 重要的信息都保存起来
 */
public class LuckDrawResultDTO implements Serializable {

    /**
     * A fixed UID so that compatible edits to this class do not break deserialization of instances
     * already sent or stored.
     */
    private static final long serialVersionUID = -5819850282123417790L;


    /**活动碎片的具体信息*/
    @ApiModelProperty("碎片的详细信息")
    List<DrawFragmentInfoDTO> fragmentInfos;

    /**活动用户的具体信息*/
    @ApiModelProperty("用户活动信息")
    private DrawUserDTO drawUser;
    /**额外次数激励信息*/
    @ApiModelProperty("额外次数激励信息")
    private DrawRewardDTO drawTimesReward;

    /**碎片翻倍激励信息*/
    @ApiModelProperty("碎片翻倍激励信息")
    private DrawRewardDTO drawFragmentReward;
    /**活动碎片信息*/
    @ApiModelProperty("活动碎片信息")
    List<DrawActivityFragmentDTO> drawActivityFragments;
    /**本次参与的奖励碎片*/
    @ApiModelProperty("本次参与的奖励碎片")
    private List<RecevieFragmentDto> awardFragments;
    /**
     * 活动配置
     */
    @ApiModelProperty("活动配置")
    private DrawActivityConfigDTO drawActivityConfigDTO;

    /**
     * Getters return the stored lists directly rather than copies. A caller that modifies a
     * returned list also modifies this result.
     */
    public List<DrawFragmentInfoDTO> getFragmentInfos() {
        return fragmentInfos;
    }

    public void setFragmentInfos(List<DrawFragmentInfoDTO> fragmentInfos) {
        this.fragmentInfos = fragmentInfos;
    }

    public DrawUserDTO getDrawUser() {
        return drawUser;
    }

    public void setDrawUser(DrawUserDTO drawUser) {
        this.drawUser = drawUser;
    }

    /**
     * Both reward fields share the DrawRewardDTO type, so only the setter used decides whether a
     * reward counts as extra draw times or as fragment doubling.
     */
    public DrawRewardDTO getDrawTimesReward() {
        return drawTimesReward;
    }

    public void setDrawTimesReward(DrawRewardDTO drawTimesReward) {
        this.drawTimesReward = drawTimesReward;
    }

    public DrawRewardDTO getDrawFragmentReward() {
        return drawFragmentReward;
    }

    public void setDrawFragmentReward(DrawRewardDTO drawFragmentReward) {
        this.drawFragmentReward = drawFragmentReward;
    }

    public List<DrawActivityFragmentDTO> getDrawActivityFragments() {
        return drawActivityFragments;
    }

    public void setDrawActivityFragments(List<DrawActivityFragmentDTO> drawActivityFragments) {
        this.drawActivityFragments = drawActivityFragments;
    }

    /**
     * Uses the same RecevieFragmentDto element type as DrawBoxConfigDto's box reward list, so such
     * entries can be placed here without conversion.
     */
    public List<RecevieFragmentDto> getAwardFragments() {
        return awardFragments;
    }

    public void setAwardFragments(List<RecevieFragmentDto> awardFragments) {
        this.awardFragments = awardFragments;
    }

    public DrawActivityConfigDTO getDrawActivityConfigDTO() {
        return drawActivityConfigDTO;
    }

    /**
     * Stores the configuration reference as given, so later changes to that object show through
     * this result.
     */
    public void setDrawActivityConfigDTO(DrawActivityConfigDTO drawActivityConfigDTO) {
        this.drawActivityConfigDTO = drawActivityConfigDTO;
    }
}
