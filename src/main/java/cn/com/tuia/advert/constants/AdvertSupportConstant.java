/*
 * Two shared limits in a non-instantiable holder; the ratio has scale 2, so BigDecimal equals
 * against 0.3 is false and compareTo is needed.
 */
package cn.com.tuia.advert.constants;

import java.math.BigDecimal;

/**
 * Limits of the advert support (weight) launch.
 */
public class AdvertSupportConstant {

    /** Supported launches of an app must stay strictly below this share of its launches. */
    public static final BigDecimal APP_LAUNCH_LIMIT_RATIO = new BigDecimal("0.30");

    /** Daily account budget (in fen) from which an account qualifies. */
    public static final Long LIMIT_BUDGET = 100000L;

    private AdvertSupportConstant() {
    }
}
