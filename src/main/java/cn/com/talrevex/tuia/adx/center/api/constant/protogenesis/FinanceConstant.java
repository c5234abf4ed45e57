/*
 * Shared BigDecimal factors for reward money: a weighting factor of 1.1, and a split in which the
 * lottery share 0.7 and the check-in share 0.3 add up to exactly 1.0.
 */
package cn.com.talrevex.tuia.adx.center.api.constant.protogenesis;

import java.math.BigDecimal;

public class FinanceConstant {


    /** 激励系数 **/
    public static final BigDecimal WEIGHTING_FACTOR = BigDecimal.valueOf(1.1);

    /** 抽奖激励金占比 **/
    public static final BigDecimal RANDOM_REWORD_PERCENT = BigDecimal.valueOf(0.7);

    /** 签到激励金占比 **/
    public static final BigDecimal CLOCKIN_REWORD_PERCENT = BigDecimal.valueOf(0.3);




}
