/*
 * Enumerates withdrawal amounts as Long values at a hundred times the named unit, so ONE is 100
 * and FIFTY is 5000, and builds a default tier list when the class loads.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

import java.util.ArrayList;
import java.util.List;

public enum CashValue {
    DIME(10L),
    ONE(100L),
    FIVE(500L),
    TEN(1000L),
    TWENTY(2000L),
    FIFTY(5000L);

    private static List<Long> VALID_CASH_VALUES ;
    static {
        // Only DIME, ONE, TWENTY and FIFTY are added, so FIVE and TEN are not in the default list.
        VALID_CASH_VALUES = new ArrayList<>();
        VALID_CASH_VALUES.add(DIME.value);
        VALID_CASH_VALUES.add(ONE.value);
        VALID_CASH_VALUES.add(TWENTY.value);
        VALID_CASH_VALUES.add(FIFTY.value);
    }
    /**
     * Returns the static ArrayList itself, not a copy.
     */
    public static List<Long> defaultCashGearList(){
        return VALID_CASH_VALUES;
    }
    private Long value;

    private CashValue (Long value){
        this.value = value;
    }

    public Long getValue() {
        return value;
    }
}
