/*
 * Carries one fruit-growth state: the obtainable count, a Joda start time, type, period,
 * appearance probability, and per-round and per-day caps. Lombok supplies a builder and both
 * constructors, and fields left unset in the builder stay null since none declares a default.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.tree;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.joda.time.DateTime;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class FruitInitDto {


    @ApiModelProperty(" 当前用户可以得到的（当前树上+已采摘）")
    private Integer currentNum;

    @ApiModelProperty(" 起点时间")
    private DateTime initTime;

    @ApiModelProperty("类型")
    private Integer type;

    @ApiModelProperty("周期")
    private Integer period;

    @ApiModelProperty("概率")
    private Integer appearProb;

    @ApiModelProperty("这一次能长的数量上限")
    private Integer limit;

    @ApiModelProperty("一天的上限")
    private Integer upperLimit;
}
