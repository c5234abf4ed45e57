/*
 * Checks the config key type rules: which type codes skip the JSON check in the first and second
 * versions, and which codes count as legal, including how null is handled.
 */
package cn.com.talrevex.tuia.pangea.center.api.constant;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Which Pangu config key types must hold JSON, and which type codes are accepted.
 */
class ApolloKeyEnumTest {

    @Test
    void specialKeysAreFreeTextOthersMustBeJson() {
        assertThat(ApolloKeyEnum.needCheckJsonFlag(ApolloKeyEnum.SPECIAL.getCode())).isFalse();
        assertThat(ApolloKeyEnum.needCheckJsonFlag(ApolloKeyEnum.SLOT.getCode())).isTrue();
        // A null code needs no JSON check rather than throwing.
        assertThat(ApolloKeyEnum.needCheckJsonFlag(null)).isFalse();
    }

    @Test
    void versionTwoAlsoExemptsMapKeys() {
        // The second version exempts MAP as well as SPECIAL, so MAP values skip the JSON check
        // there.
        assertThat(ApolloKeyEnum.v2NeedCheckJsonFlag(ApolloKeyEnum.MAP.getCode())).isFalse();
        assertThat(ApolloKeyEnum.v2NeedCheckJsonFlag(ApolloKeyEnum.SPECIAL.getCode())).isFalse();
        assertThat(ApolloKeyEnum.v2NeedCheckJsonFlag(ApolloKeyEnum.APP.getCode())).isTrue();
    }

    @Test
    void legalTypesRunFromZeroToMap() {
        assertThat(ApolloKeyEnum.legalTypeFlag(0)).isTrue();
        // 6 is legal and so is MAP's code, while -1 and null are not.
        assertThat(ApolloKeyEnum.legalTypeFlag(6)).isTrue();
        assertThat(ApolloKeyEnum.legalTypeFlag(ApolloKeyEnum.MAP.getCode())).isTrue();
        assertThat(ApolloKeyEnum.legalTypeFlag(-1)).isFalse();
        assertThat(ApolloKeyEnum.legalTypeFlag(null)).isFalse();
    }
}
