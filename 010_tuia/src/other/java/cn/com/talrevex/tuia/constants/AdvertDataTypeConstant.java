/*
 * String tags naming advert data types, held in a class that cannot be instantiated.
 */
package cn.com.talrevex.tuia.constants;

import com.google.common.collect.Lists;

import java.util.List;

public final class AdvertDataTypeConstant {
    public static final String LAUNCH = "launch";
    public static final String EFCLICK = "efclick";
    public static final String EFFECT = "effect";
    public static final String CLICK_ADVERT = "cl-ad";

    /**
     * Mutable ArrayList shared by every caller of this static field; CLICK_ADVERT is not among its
     * entries.
     */
    public static final List<String> TAG_LISTS = Lists.newArrayList(LAUNCH, EFCLICK, EFFECT);

    private AdvertDataTypeConstant() {
    }
}
