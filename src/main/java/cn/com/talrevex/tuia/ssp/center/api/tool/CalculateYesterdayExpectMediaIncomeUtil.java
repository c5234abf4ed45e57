/*
 * Estimates a media owner's expected income for the previous day from one charge type and that
 * day's counts. The single static method turns every null numeric input into zero and returns zero
 * for a null or unrecognised charge type. Otherwise it picks one formula per charge type, each
 * giving a BigDecimal rounded half-up. Any exception is logged and also yields zero, so callers
 * that add results together never receive null.
 */
package cn.com.talrevex.tuia.ssp.center.api.tool;

import java.math.BigDecimal;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: 计算昨天 预计媒体收入方法
 */

public class CalculateYesterdayExpectMediaIncomeUtil {

    private static final Logger logger = LoggerFactory.getLogger(CalculateYesterdayExpectMediaIncomeUtil.class);

    //0 分成
    public static final int CHARGE_TYPE_DIVIDED_INTO = 0;
    //1 CPC
    public static final int CHARGE_TYPE_CPC = 1;
    // 2 CPM
    public static final int CHARGE_TYPE_CPM = 2;
    //3 UV
    public static final int CHARGE_TYPE_UV = 3;
    //4 CPT
    public static final int CHARGE_TYPE_CPT = 4;
    //5 PV
    public static final int CHARGE_TYPE_PV = 5;


    /**
     * @param chargeType             计费方式
     * @param mediaSplitRatio        媒体抽成比例
     * @param yesterdayCashConsume   流量主昨日 猪币消耗 ，单位B
     * @param price                  价格系数 [添加流量位置时-广告简报-价格系数] 从具体流量位维度获取  cpt固化银币  -- 目前是根据价格系数表取数
     * @param validActClick          流量主昨日 有效点击数
     * @param validActExpose         流量主昨日 有效曝光数
     * @param slotRequestUv          应用昨日(T-1) uv数据 -- refer 自实时看板 广告简报 请求UV
     * @param slotEfRequestPvCount   应用昨日(T-1) pv数据 -- 自实时看板获取 广告简报- 有效pv
     *
     * @return  BigDecimal.ZERO;  -- 不能返回null ，影响后续累加计算
     */
    public static BigDecimal calculateYesterdayExpectMediaIncomeUtil(Integer chargeType, Integer mediaSplitRatio, Long yesterdayCashConsume,
                                                                     Integer price, Long validActClick, Long validActExpose, Long slotRequestUv, Long slotEfRequestPvCount){
        // Fallback result, 0.000 at scale 3, returned for a null or unknown charge type and on an
        // exception.
        BigDecimal yesterdayExpectMediaIncome = new BigDecimal(0).setScale(3,BigDecimal.ROUND_HALF_UP);


        try {
            //防止空指针异常
            if(Objects.isNull(mediaSplitRatio)){
                // Null inputs count as zero so the BigDecimal constructors below never unbox null;
                // under CPC, for example, a null validActClick gives 0.000.
                mediaSplitRatio = 0;
            }
            if(Objects.isNull( yesterdayCashConsume)){
                yesterdayCashConsume = 0L;
            }
            if(Objects.isNull( price)){
                price = 0;
            }
            if(Objects.isNull( validActClick)){
                validActClick = 0L;
            }
            if(Objects.isNull( validActExpose)){
                validActExpose = 0L;
            }
            if(Objects.isNull( slotRequestUv)){
                slotRequestUv = 0L;
            }
            if(Objects.isNull( slotEfRequestPvCount)){
                slotEfRequestPvCount = 0L;
            }

            // This check must come before the switch, because switching on a null Integer throws
            // when it is unboxed.
            if(chargeType == null){
                //计费方式为空，则数据异常
                return yesterdayExpectMediaIncome;
            }
            switch (chargeType) {
                case CHARGE_TYPE_DIVIDED_INTO:
                    // Split ratio times cash consumed, divided by 10000, at scale 2: a ratio of 30
                    // and a consumption of 50000 give 30*50000/10000 = 150.00.
                    return new BigDecimal(mediaSplitRatio).multiply(new BigDecimal(yesterdayCashConsume)).divide(new BigDecimal(10000),2,BigDecimal.ROUND_HALF_UP);
                case CHARGE_TYPE_CPC:
                    // Price times valid clicks, divided by 10, at scale 3: a price of 5 and 7
                    // clicks give 3.500.
                    return new BigDecimal(price).multiply(new BigDecimal(validActClick)).divide(new BigDecimal(10),3,BigDecimal.ROUND_HALF_UP) ;
                case CHARGE_TYPE_CPM:
                    // Price per thousand valid exposures, at scale 2: a price of 20 and 1500
                    // exposures give 30.00.
                    return new BigDecimal(price).multiply(new BigDecimal(validActExpose)).divide(new BigDecimal(1000),2,BigDecimal.ROUND_HALF_UP);
                case CHARGE_TYPE_UV:
                    // Same shape as CPC but over request UV: a price of 3 and 11 UV give 3.300.
                    return new BigDecimal(price).multiply(new BigDecimal(slotRequestUv)).divide(new BigDecimal(10),3,BigDecimal.ROUND_HALF_UP) ;
                // Ignores all counts and returns the price itself, so a price of 8 returns 8.00.
                case CHARGE_TYPE_CPT:
                    //价格系数是固定的，无需计算直接展现。
                    return new BigDecimal(price).setScale(2,BigDecimal.ROUND_HALF_UP) ;
                case CHARGE_TYPE_PV:
                    // Price times effective PV, divided by 10, at scale 3: a price of 4 and 25 PV
                    // give 10.000.
                    return new BigDecimal(price).multiply(new BigDecimal(slotEfRequestPvCount)).divide(new BigDecimal(10),3,BigDecimal.ROUND_HALF_UP) ;

                // Any other code, such as 6, falls back to zero.
                default:
                    return yesterdayExpectMediaIncome;
            }

        }catch (Exception e){
            // The error is logged and then swallowed, so the method still never returns null.
            logger.error("计算昨日预计媒体收入异常, 异常原因:{}",e);
            return yesterdayExpectMediaIncome;
        }
    }
}
