/*
 * Daily profit record for a union app, adding app id, name, consumption and uv consumption to the
 * base fields. The static calculateUnionCashSharing reads the inherited cashSharing and
 * advertConsume values. From them it derives the consumption sharing, cash consumption, app
 * consumption and daily profit, and writes these back onto the same instance.
 */
package cn.com.talrevex.tuia.ssp.center.api.dto.appDailyProfit;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import lombok.Data;

import org.apache.commons.lang3.builder.ToStringBuilder;

@ApiModel
@Data
public class UnionAppDailyProfitDto extends BaseAppDailyProfitDto {


    private static final long serialVersionUID = -3323315628443058575L;

    @ApiModelProperty(value = "媒体id", required = false)
    private Long    appId;

    @ApiModelProperty(value = "媒体名称", required = false)
    private String    appName;

    /**
     * Filled by calculateUnionCashSharing from advertConsume and the derived consumeSharing.
     */
    @ApiModelProperty(value = "媒体消耗", required = false)
    private Long    appConsume;

    @ApiModelProperty(value = "uv消耗", required = false)
    private Long    uvConsume;


    public static UnionAppDailyProfitDto calculateUnionCashSharing(UnionAppDailyProfitDto unionAppDailyProfitDto){
        //此类暂时写死,后期再改
        Double cashRate = 1.06;
        // Scales the product of advertConsume and consumeSharing back down when computing
        // appConsume.
        Long divisor = 10000L;
        // Example: cashSharing 5300 and advertConsume 10600 give consumeSharing 5000 and
        // advertCashConsume 10000. Then appConsume is 10600*5000/10000 = 5300 and dailyProfit is
        // 10000-5300 = 4700. Each division rounds half up to a whole number.
        Long consumeSharing = new BigDecimal(unionAppDailyProfitDto.getCashSharing()).divide(new BigDecimal(cashRate),0, BigDecimal.ROUND_HALF_UP).longValue();
        Long advertCashConsume = new BigDecimal(unionAppDailyProfitDto.getAdvertConsume()).divide(new BigDecimal(cashRate),0, BigDecimal.ROUND_HALF_UP).longValue();
        Long appConsume = new BigDecimal(unionAppDailyProfitDto.getAdvertConsume()).multiply(new BigDecimal(consumeSharing)).divide(new BigDecimal(divisor),0, BigDecimal.ROUND_HALF_UP).longValue();
        Long dailyProfit = advertCashConsume - appConsume;
        unionAppDailyProfitDto.setConsumeSharing( consumeSharing);
        unionAppDailyProfitDto.setAdvertCashConsume(advertCashConsume);
        unionAppDailyProfitDto.setAppConsume(appConsume);
        unionAppDailyProfitDto.setDailyProfit(dailyProfit);
        //数据类型  0是 巨推流媒体提供
        unionAppDailyProfitDto.setDataType(0);
        // The argument itself is modified and returned, so callers can ignore the result.
        return unionAppDailyProfitDto;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }


}
