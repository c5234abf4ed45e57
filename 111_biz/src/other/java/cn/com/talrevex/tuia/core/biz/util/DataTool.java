/*
 * Static helpers that divide two numbers with BigDecimal and round half up to a fixed scale,
 * returning null or zero instead of throwing when an input is null or the divisor is zero.
 */
package cn.com.talrevex.tuia.core.biz.util;

import java.math.BigDecimal;

public class DataTool {

    private DataTool(){}

    /**
     * 根据当前点击和消耗，计算平均价格
     * @param consumeTotal
     * @param clickCount
     * @return
     */
    public static Integer calculateAveragePrice(Long consumeTotal, Long clickCount){
        Integer result=null;
        // divide(BigDecimal, int) uses rounding mode 4, ROUND_HALF_UP, at the dividend's scale,
        // which is 0 for a long, so the average is a whole number: 1005 over 10 is 100.5 and gives
        // 101. A null or zero click count returns null.
        if(clickCount!=null&&clickCount.intValue()!=0&&consumeTotal!=null){
            BigDecimal bigTotal = new BigDecimal(consumeTotal);
            BigDecimal bigCount = new BigDecimal(clickCount);
            return bigTotal.divide(bigCount,4).intValue();
        }
        return result;
    }


    /**
     * 用于计算计划的点击率。
     * @param efClickCount
     * @param launchCount
     * @return
     */
    public static Float calculateClickRate(Long efClickCount, Long launchCount){
        Float result=null;
        if(launchCount!=null&&launchCount.intValue()!=0&&efClickCount!=null){
            // Clicks are multiplied by 100 first, so the result is a percentage with two decimals:
            // 3 over 7 gives 42.86. Invalid input returns null, not zero.
            BigDecimal bigEfClickCount=new BigDecimal(efClickCount*100);
            BigDecimal bigLaunchCount=new BigDecimal(launchCount);
            return bigEfClickCount.divide(bigLaunchCount,2,BigDecimal.ROUND_HALF_UP).floatValue();
        }
        return result;
    }


    /**
     * 计算点击率
     * @param efClickCount
     * @param launchCount
     * @return
     */
    public static Float calculateCtr(Long efClickCount, Long launchCount){
        if(launchCount!=null&&launchCount.intValue()!=0&&efClickCount!=null){
            BigDecimal bigEfClickCount=new BigDecimal(efClickCount);
            BigDecimal bigLaunchCount=new BigDecimal(launchCount);
            // Unlike calculateClickRate this is a plain fraction with two decimals, 3 over 7
            // giving 0.43, and invalid input returns 0.
            return bigEfClickCount.divide(bigLaunchCount,2,BigDecimal.ROUND_HALF_UP).floatValue();
        }
        return 0F;
    }

    /**
     * 计算比率
     * @param dividend
     * @param divisor
     * @return
     */
    public static Float calculateRate(Long dividend, Long divisor){
        if(divisor!=null&&divisor!=0&&dividend!=null){
            BigDecimal bigEfClickCount=new BigDecimal(dividend);
            BigDecimal bigExposureCount=new BigDecimal(divisor);
            // Four decimals, half up: 3 over 7 gives 0.4286.
            return bigEfClickCount.divide(bigExposureCount,4,BigDecimal.ROUND_HALF_UP).floatValue();
        }
        return 0F;
    }

    /**
     *  除法计算返回Double类型结果
     * @param dividend
     * @param divisor
     * @return
     */
    public static Double divideDoubleValue(Long dividend,Long divisor){
        Double result = new Double(0);
        if(divisor!=null&&dividend!=null&&divisor !=0){
            BigDecimal dividendDouble = new BigDecimal(dividend);
            BigDecimal divisorDouble = new BigDecimal(divisor);
            return dividendDouble.divide(divisorDouble,4,BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return result;
    }

    /**
     *  除法计算返回Double类型结果
     * @param dividend
     * @param divisor
     * @return
     */
    public static Double divideDoubleValue(Double dividend,Double divisor){
        Double result = new Double(0);
        if(divisor!=null&&dividend!=null&&!divisor.equals(result)){
            // new BigDecimal(double) takes the exact binary value, so 0.1 enters slightly above
            // one tenth; rounding to four decimals hides this, and 1.0 over 3.0 gives 0.3333.
            BigDecimal dividendDouble = new BigDecimal(dividend);
            BigDecimal divisorDouble = new BigDecimal(divisor);
            return dividendDouble.divide(divisorDouble,4,BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return result;
    }
}
