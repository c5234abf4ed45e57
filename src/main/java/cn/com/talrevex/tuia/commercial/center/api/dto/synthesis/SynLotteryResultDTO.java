/*
 * Returns a lottery outcome: the prize item, coin amount, name, picture, equivalent duration, box
 * flag, type, callback reward id and remaining draws.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class SynLotteryResultDTO implements Serializable {

    @ApiModelProperty(value = "剩余次数")
    private Integer remain;

    @ApiModelProperty(value = "id")
    private Long itemId;

    @ApiModelProperty(value = "金币数量")
    private Long amount;

    @ApiModelProperty(value = "奖励名称")
    private String lotteryName;

    @ApiModelProperty(value = "图片")
    private String pic;

    @ApiModelProperty(value = "等价于多少时间")
    private Long duration;

    /**
     * As a Boolean wrapper, this field gets getIsBox rather than isBox, and it may be null.
     */
    @ApiModelProperty(value = "是否是宝箱")
    private Boolean isBox;

    @ApiModelProperty(value = "奖励类型")
    private Integer lotteryType;

    @ApiModelProperty(value = "回调奖励id")
    private String rewardId;

}
