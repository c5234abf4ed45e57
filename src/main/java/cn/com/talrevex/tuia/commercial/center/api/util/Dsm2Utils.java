/*
 * Maps an activity type or a guide page type to the dsm2 c code; the customize check runs before
 * the short-link check, so a type matching both yields 2.
 */
package cn.com.talrevex.tuia.commercial.center.api.util;

import cn.com.talrevex.tuia.commercial.center.api.constant.TuiaActivityTypeEnum;

import java.util.Objects;

public class Dsm2Utils {

    private Dsm2Utils() {
    }

    /**
     * 根据活动类型获取dsm2的c值
     * @param activityType 活动类型
     * @return dsm2的c值
     */
    public static Integer getDsm2CForActivity(Integer activityType) {
        // A null activity type, like any type that is neither customize nor short link, gives 1.
        if (activityType == null) return 1;
        if (TuiaActivityTypeEnum.isCustomize(activityType)) {
            return 2;
        }
        if (TuiaActivityTypeEnum.isShortLink(activityType)) {
            return 6;
        }
        return 1;
    }

    /**
     * 根据指引页类型获取dsm2的c值
     * @param pageType 指引页类型
     * @return dsm2的c值
     */
    public static Integer getDsm2CForGuidePage(Integer pageType) {
        // Only page type 1 gets 5; null, 3 and every other value give 3.
        if (pageType == null) {
            return 3;
        }
        if (Objects.equals(pageType, 1)) {
            return 5;
        }
        if (Objects.equals(pageType, 3)) {
            return 3;
        }
        return 3;
    }

}
