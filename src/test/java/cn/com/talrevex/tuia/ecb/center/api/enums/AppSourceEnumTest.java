/*
 * Checks AppSourceEnum's lookup by type, which returns null for an unknown type or null, and
 * isCpd, which is true only for TUIACPC and XIAOZI.
 */
package cn.com.talrevex.tuia.ecb.center.api.enums;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * App sources of the video centre: lookup by dictionary type, and which sources are billed per click.
 */
class AppSourceEnumTest {

    @Test
    void typeFindsItsSourceAndUnknownTypesFindNone() {
        // Type 4 finds MIDONG, while 9 and null find nothing instead of throwing.
        assertThat(AppSourceEnum.of(4)).isEqualTo(AppSourceEnum.MIDONG);
        assertThat(AppSourceEnum.of(9)).isNull();
        assertThat(AppSourceEnum.of(null)).isNull();
    }

    @Test
    void onlyTuiaCpcAndXiaoziAreCpd() {
        assertThat(AppSourceEnum.isCpd(AppSourceEnum.TUIACPC.getType())).isTrue();
        assertThat(AppSourceEnum.isCpd(AppSourceEnum.XIAOZI.getType())).isTrue();
        assertThat(AppSourceEnum.isCpd(AppSourceEnum.TUIAZHIKE.getType())).isFalse();
        // A null type is answered with false, not with an exception.
        assertThat(AppSourceEnum.isCpd(null)).isFalse();
    }
}
