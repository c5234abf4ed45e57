/*
 * Converts between a decimal price and a long holding that price times 100, in both directions,
 * using BigDecimal arithmetic.
 */
package cn.com.talrevex.tuia.adx.center.api.util;

import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaDto;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * @Description: ADX系统工具类
 */
public class AdxUtils {
    private AdxUtils(){}

    private static final int YUN_FEN_CON = 100;

    /**
     * 价格乘以100后转换为long，为空时返回0
     */
    public static long convertParPrice(ResourceIdeaDto resourceIdeaDto) {
        if(Objects.isNull(resourceIdeaDto) || Objects.isNull(resourceIdeaDto.getIdeaPrice())){
            return 0;
        }
        // BigDecimal.valueOf uses the double's shortest decimal text, so 1.23 gives exactly 123;
        // longValue drops any remaining fraction, so 0.015 gives 1.
        return BigDecimal.valueOf(YUN_FEN_CON).multiply(BigDecimal.valueOf(resourceIdeaDto.getIdeaPrice())).longValue();
    }

    /**
     * 价格乘以100后转换为long，为空时返回0
     */
    public static long convertParPrice(Double dbPrice) {
        if(Objects.isNull(dbPrice)){
            return 0;
        }
        return BigDecimal.valueOf(YUN_FEN_CON).multiply(BigDecimal.valueOf(dbPrice)).longValue();
    }

    /**
     * 价格除以100（保留4位小数，向上取整）后返回double
     */
    public static double convertParPriceToCpm(long cpmPrice) {
        // A long divided by 100 has at most two decimals, so 12345 gives exactly 123.45 and the
        // ceiling rounding never changes the result.
        return BigDecimal.valueOf(cpmPrice).divide(BigDecimal.valueOf(YUN_FEN_CON), 4, BigDecimal.ROUND_CEILING).doubleValue();
    }
}
