/*
 * Bundles the outcome of one box action: the user's state, the fragments awarded, a doubling
 * reward, the activity's fragments and their details, and the box states. Lombok's @Data generates
 * getters, setters, equals, hashCode and toString, including for the two package-private list
 * fields.
 */
package cn.com.talrevex.tuia.ecb.center.draw.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class DrawBoxResultDTO implements Serializable {

    @ApiModelProperty(value = "用户活动信息")
    private DrawUserDTO drawUser;

    @ApiModelProperty(value = "本次参与的奖励碎片")
    private List<RecevieFragmentDto> awardFragments;

    @ApiModelProperty(value = "碎片翻倍激励信息")
    private DrawRewardDTO drawFragmentReward;

    @ApiModelProperty(value = "活动碎片信息")
    List<DrawActivityFragmentDTO> drawActivityFragments;

    @ApiModelProperty(value = "碎片的详细信息")
    List<DrawFragmentInfoDTO> fragmentInfos;

    @ApiModelProperty(value = "宝箱位置")
    private List<DrawBoxDTO> boxs;
}
