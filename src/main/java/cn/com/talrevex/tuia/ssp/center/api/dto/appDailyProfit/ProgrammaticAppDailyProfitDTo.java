/*
 * Daily profit record for a programmatic platform. It adds the platform id and name, media cash
 * consumption and the backend rebate to the fields inherited from BaseAppDailyProfitDto, with
 * accessors generated by Lombok @Data.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.appDailyProfit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;

@ApiModel
@Data
public class ProgrammaticAppDailyProfitDTo extends BaseAppDailyProfitDto {

    private static final long serialVersionUID = -102577331932905583L;


    @ApiModelProperty(value = "平台ID  ", required = false)
    private Long platformId;

    @ApiModelProperty(value = "平台名称  ", required = false)
    private String platformName;

    @ApiModelProperty(value = "媒体现金消耗  ", required = false)
    private Long    appCashConsume;

    /**
     * Unlike the binding record's rebate, this one has no default and stays null until it is set.
     */
    @ApiModelProperty(value = "后台返点  ", required = false)
    private Long    consumeRebate;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
