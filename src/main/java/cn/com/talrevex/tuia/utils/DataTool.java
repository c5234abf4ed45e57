/*
 * Holds a static division helper, and the private constructor stops instantiation.
 */
package cn.com.talrevex.tuia.utils;

import java.math.BigDecimal;

public class DataTool {

    private DataTool() {}

    /**
     * 提供Double型数据相除，保留4位小数
     * @param dividend 被除数
     * @param divisor 除数
     * @return 商，任一参数为空或除数为0时返回0
     */
    public static Double divideDoubleValue(Long dividend,Long divisor){
        Double result=new Double(0);
        // A null argument or a zero divisor returns 0.0 instead of throwing ArithmeticException.
        if(divisor==null||dividend==null||divisor==0){
            return result;
        }else{
            BigDecimal dividendDouble=new BigDecimal(dividend);
            BigDecimal divisorDouble=new BigDecimal(divisor);
            // Rounds half-up to four decimals: 2/3 gives 0.6667 and 1/8 gives 0.125.
            return dividendDouble.divide(divisorDouble,4,BigDecimal.ROUND_HALF_UP).doubleValue();
        }
    }
}
