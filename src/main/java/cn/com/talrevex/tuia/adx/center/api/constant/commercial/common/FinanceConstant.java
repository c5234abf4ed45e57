/*
 * Holds BigDecimal constants for reward maths: a 1.1 weighting factor and two reward shares, 0.6
 * random and 0.4 mission, which add up to 1.0.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.commercial.common;

import java.math.BigDecimal;

public class FinanceConstant {
    // 加权因子
    public static final BigDecimal WEIGHTING_FACTOR = BigDecimal.valueOf(1.1);
    // 随机（抽奖、浇水、拔草）
    public static final BigDecimal randomRewordPercent = BigDecimal.valueOf(0.6);
    // 固定(任务)
    public static final BigDecimal missionRewordPercent = BigDecimal.valueOf(0.4);

}
