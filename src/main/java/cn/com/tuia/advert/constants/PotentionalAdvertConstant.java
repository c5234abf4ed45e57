/*
 * Non-instantiable holder of one BigDecimal ratio written with scale 2, so compare it with
 * compareTo; equals would reject 0.3.
 */
package cn.com.tuia.advert.constants;

import java.math.BigDecimal;

/**
 * Limits of the potential advert test.
 */
public class PotentionalAdvertConstant {

    /** Supported launches must stay strictly below this share of all launches. */
    public static final BigDecimal POTENTIONAL_ADVERT_LAUNCH_LIMIT_RATIO = new BigDecimal("0.30");

    private PotentionalAdvertConstant() {
    }
}
