package cn.com.talrevex.tuia.commercial.center.api.dto.commercial.spread;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 抽奖奖品结果
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class SpreadLotteryResultDto implements Serializable {

    /**
     * 奖品id
     */
    @ApiModelProperty("奖品id")
    private Long prizeId;

    /**
     * 当前参与次数
     */
    @ApiModelProperty("当前参与次数")
    private Integer currentTimes;

    /**
     * 道具数量
     */
    @ApiModelProperty("道具数量")
    private Integer amount;

    /**
     * 奖励名称
     */
    @ApiModelProperty("奖励名称")
    private String lotteryName;

    /**
     * 图片
     */
    @ApiModelProperty("图片")
    private String pic;

    /**
     * 插件ID
     */
    @ApiModelProperty("插件id")
    private Long pluginId;

    /**
     * 记录id
     */
    @ApiModelProperty("记录id")
    private Long recordId;
}
