/*
 * Describes one level-gated gift: the target and current level, its premium-currency cost,
 * description, picture and exchange status.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * Lombok adds only getters and setters; no constructor is declared, so the implicit no-arg one is
 * used.
 */
@Getter
@Setter
public class HappyClearGiftDTO implements Serializable{

    @ApiModelProperty(value = "目标关卡")
    private Integer targetLevel;

    @ApiModelProperty(value = "当前的关卡")
    private Integer currentLevelNum;

    @ApiModelProperty(value = "兑换需要的高级货币")
    private Integer costAmount;

    @ApiModelProperty(value = "奖励内容描述")
    private String prizeDesc;

    @ApiModelProperty(value = "奖品图片")
    private String prizePic;

    @ApiModelProperty(value = "状态 0未兑换 1已兑换")
    private Integer status;
}
