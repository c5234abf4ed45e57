/*
 * String identifiers for advert data types, and an unmodifiable list that holds launch, efclick
 * and effect but not cl-ad; calling add on that list throws UnsupportedOperationException.
 */
package cn.com.talrevex.tuia.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AdvertDataTypeConstant {

    private AdvertDataTypeConstant(){}

    /**
     *  发射相关
     */
    public static final String LAUNCH = "launch";
    /**
     *    有效点击
     */
    public static final  String EFCLICK = "efclick";

    /**
     *    效果
     */
    public static final  String EFFECT = "effect";

    /**
     *    点击
     */
    public static final  String CLICK_ADVERT = "cl-ad";

    /**
     * 行业标签规则统计的数据类型
     */
    public static final List<String> TAG_LISTS = Collections.unmodifiableList(Arrays.asList(LAUNCH, EFCLICK, EFFECT));

}
