/*
 * Returns the outcome of one draw: which prop was won, how many, its picture and name, and the
 * draw count measured against the cap.
 */
package cn.com.talrevex.tuia.ecb.center.happy.dto;

import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serializable;

/**
 * 欢乐消消乐抽奖结果
 */
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class HappyClearDrawResultDTO implements Serializable {

    @ApiModelProperty(value = "道具类型")
    private Integer propType;

    @ApiModelProperty(value = "道具数量")
    private Integer propAmount;

    @ApiModelProperty(value = "道具图片")
    private String propPic;

    @ApiModelProperty(value = "道具名称")
    private String propName;

    /**
     * Paired with maxTimes, so a client can show progress; for example, currentTimes 2 and
     * maxTimes 5 leave three draws.
     */
    @ApiModelProperty(value = "当前参与次数")
    private Integer currentTimes;

    @ApiModelProperty(value = "最大可参与次数")
    private Integer maxTimes;
}
