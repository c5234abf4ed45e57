/*
 * Holds one lottery prize configuration entry, with its version, name, type, probability and
 * factor, described for Swagger API documentation.
 */
package cn.com.talrevex.tuia.commercial.center.api.dto.synthesis;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString.
 */
@Data
public class SynLotteryConfigDTO{

    @ApiModelProperty("配置版本")
    private Integer configVersion;
    @ApiModelProperty("奖品名称")
    private String lotteryName;
    @ApiModelProperty("奖品类型 1:金币奖励 2:金币宝箱")
    private Integer lotteryType;
    @ApiModelProperty("概率")
    private Integer lotteryProb;
    @ApiModelProperty("系数")
    private Integer lotteryFactor;


}
