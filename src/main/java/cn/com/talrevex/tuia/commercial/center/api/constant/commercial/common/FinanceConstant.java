package cn.com.talrevex.tuia.commercial.center.api.constant.commercial.common;

import java.math.BigDecimal;

/**
 * 资金相关常量
 **/
public class FinanceConstant {


    /**
     * 预估权重1.1
     */
    public static final BigDecimal WEIGHTING_FACTOR = BigDecimal.valueOf(1.1);

    /**
     * 一期权重。可抽奖的资金为 预算*0.4 / 抽取概率
     */
    public static final BigDecimal randomRewordPercent = BigDecimal.valueOf(0.4);

    /**
     * 二期权重。多余预算为预算*0.6 / 1/30
     */
    public static final BigDecimal missionRewordPercent = BigDecimal.valueOf(0.6);

}
