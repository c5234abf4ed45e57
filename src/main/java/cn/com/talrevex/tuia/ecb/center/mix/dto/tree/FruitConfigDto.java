/*
 * Holds one fruit configuration as a Lombok bean with getters, setters, a builder and both
 * constructors, and the Swagger annotations label each field in the API docs.
 */
package cn.com.talrevex.tuia.ecb.center.mix.dto.tree;

import io.swagger.annotations.ApiModelProperty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.joda.time.DateTime;

//果实配置
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class FruitConfigDto {
    @ApiModelProperty(" 起点时间")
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

    /**
     * Boxed Boolean, so it stays null rather than false when the builder or no-args constructor
     * leaves it unset.
     */
    @ApiModelProperty("今天是否还有预算")
    private Boolean reach;
}
