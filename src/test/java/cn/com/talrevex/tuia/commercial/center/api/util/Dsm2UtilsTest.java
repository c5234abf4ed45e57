/*
 * Dsm2Utils maps an activity type or a guide-page type to a dsm2 C code. Customized activities
 * give 2, short links give 6, and direct activities or a null type give 1. Guide page 1 gives 5,
 * while page 2 or a null type gives 3.
 */
package cn.com.talrevex.tuia.commercial.center.api.util;

import cn.com.talrevex.tuia.commercial.center.api.constant.TuiaActivityTypeEnum;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class Dsm2UtilsTest {

    @Test
    void activityTypeGivesTheDsm2C() {
        assertThat(Dsm2Utils.getDsm2CForActivity(TuiaActivityTypeEnum.CUSTOMIZE.getType())).isEqualTo(2);
        assertThat(Dsm2Utils.getDsm2CForActivity(TuiaActivityTypeEnum.SHORT_LINK.getType())).isEqualTo(6);
        assertThat(Dsm2Utils.getDsm2CForActivity(TuiaActivityTypeEnum.ACTIVITY_DIRECT.getType())).isEqualTo(1);
        assertThat(Dsm2Utils.getDsm2CForActivity(null)).isEqualTo(1);
    }

    @Test
    void guidePageTypeGivesTheDsm2C() {
        assertThat(Dsm2Utils.getDsm2CForGuidePage(1)).isEqualTo(5);
        assertThat(Dsm2Utils.getDsm2CForGuidePage(2)).isEqualTo(3);
        assertThat(Dsm2Utils.getDsm2CForGuidePage(null)).isEqualTo(3);
    }
}
