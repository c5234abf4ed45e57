/*
 * Carries one exchangeable prize's configuration: its cost, the plugin that supplies it, and how
 * it is shown. Unlike the location DTO, its setters are plain Lombok ones and changeCondition
 * stays a string. ChangeCondition gives that string a typed shape, but no method here parses it.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel.config;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class TravelAwardConfigDTO implements Serializable {

    @ApiModelProperty("兑换描述")
    private String exchangeDesc;

    @ApiModelProperty("兑换编码")
    private String businessCode;

    @ApiModelProperty("奖品插件id")
    private Integer pluginId;

    @ApiModelProperty("兑换消耗值")
    private Integer consumeNum;

    @ApiModelProperty("兑换条件")
    private String changeCondition;

    @ApiModelProperty("奖品名称")
    private String awardName;

    @ApiModelProperty("奖励描述")
    private String awardRemark;

    @ApiModelProperty("奖励图片")
    private String awardPic;

    @ApiModelProperty("奖励描述")
    private Integer version;

    @Getter
    @Setter
    public static class ChangeCondition {

        @ApiModelProperty("兑换条件种类")
        private String exchangeCondition;

        @ApiModelProperty("兑换条件目标值")
        private String exchangeValue;
    }
}
