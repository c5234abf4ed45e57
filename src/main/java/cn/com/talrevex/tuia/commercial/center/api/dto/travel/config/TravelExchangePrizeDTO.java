/*
 * Presents one exchangeable prize together with progress. It shares most fields with
 * TravelAwardConfigDTO, and the exchange cost appears here as targetNumber beside a Long
 * currentNumber. It has no exchange-condition or version field.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.travel.config;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
public class TravelExchangePrizeDTO implements Serializable{

    @ApiModelProperty("兑换描述")
    private String exchangeDesc;

    @ApiModelProperty("兑换编码")
    private String businessCode;

    @ApiModelProperty("奖品插件id")
    private Integer pluginId;

    @ApiModelProperty("兑换消耗值")
    private Integer targetNumber;

    @ApiModelProperty("当前数量")
    private Long currentNumber;

    @ApiModelProperty("奖品名称")
    private String awardName;

    @ApiModelProperty("奖励描述")
    private String awardRemark;

    @ApiModelProperty("奖励图片")
    private String awardPic;
}
