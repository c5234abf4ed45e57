/*
 * Holds a table of prize values, each with two decimal rate bounds, and checks whether a rate
 * string falls strictly between the bounds of the tier picked for a prize value.
 */
package cn.com.talrevex.tuia.ssp.center.api.constant;

import java.math.BigDecimal;

public enum RewardRateAndValueLimitEnum {
    /**
     * 奖品面值限制
     */
    TEN(10,new BigDecimal("0.00000335"),new BigDecimal("0.000006")),
    FIFTY(50,new BigDecimal("0.00000056"),new BigDecimal("0.000002")),
    ONE_HUNDRED(100,new BigDecimal("0.0000003"),new BigDecimal("0.0000004")),
    FIVE_HUNDRED(500,new BigDecimal("0.00000018"),new BigDecimal("0.0000002")),
    ONE_THOUSAND(1000,new BigDecimal("0.00000012"),new BigDecimal("0.00000016")),
    TWO_THOUSAND(2000,new BigDecimal("0.00000011"),new BigDecimal("0.00000015")),
    THREE_THOUSAND(3000,new BigDecimal("0.00000005"),new BigDecimal("0.00000014")),
    FOUR_THOUSAND(4000,new BigDecimal("0.00000004"),new BigDecimal("0.00000013")),
    FIVE_THOUSAND(5000,new BigDecimal("0.000000013"),new BigDecimal("0.00000009")),
    SEVEN_THOUSAND(7000,new BigDecimal("0.000000006"),new BigDecimal("0.000000008"))
    ;

    private final Integer prizeValue;
    private final BigDecimal upperBound;
    private final BigDecimal Nether;


    /**
     * Scans tiers in declaration order, which ascends by prize value, and uses the first tier
     * whose value exceeds the argument. A null prizeValue fails on unboxing, and a non-numeric
     * rate throws NumberFormatException.
     */
    public static boolean checkRateRange(Integer prizeValue,String rate){
        BigDecimal rateBigDecimal = new BigDecimal(rate);
        for(RewardRateAndValueLimitEnum value:RewardRateAndValueLimitEnum.values()){
            if(value.getPrizeValue() > prizeValue){
                // The rate must lie above upperBound and below Nether, both strictly. For example,
                // prizeValue 10 skips TEN, since 10 is not greater than 10, and uses FIFTY, which
                // accepts rates between 0.00000056 and 0.000002.
                return value.Nether.compareTo(rateBigDecimal) > 0 && value.upperBound.compareTo(rateBigDecimal) < 0;
            }
        }
        // Reached for prize values of 7000 or more, because no tier exceeds them.
        return false;
    }

    public Integer getPrizeValue() {
        return prizeValue;
    }

    public BigDecimal getUpperBound() {
        return upperBound;
    }

    public BigDecimal getNether() {
        return Nether;
    }

    RewardRateAndValueLimitEnum(Integer prizeValue, BigDecimal upperBound, BigDecimal Nether) {
        this.prizeValue = prizeValue;
        this.upperBound = upperBound;
        this.Nether = Nether;
    }
}
