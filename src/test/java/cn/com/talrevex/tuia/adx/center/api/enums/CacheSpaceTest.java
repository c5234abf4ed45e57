/*
 * generatorKey builds a cache key from "TAC-", the space's key and each parameter, each part
 * joined by "-". No parameters and a null array both give just "TAC-" and the key.
 */
package cn.com.talrevex.tuia.adx.center.api.enums;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class CacheSpaceTest {

    @Test
    void keyJoinsSpaceNameAndParametersWithDashes() {
        CacheSpace space = CacheSpace.FLOW_POLY_ID_PREHEAT_KEY;

        assertThat(space.generatorKey(7L, "ios")).isEqualTo("TAC-" + space.getKey() + "-7-ios");
        assertThat(space.generatorKey()).isEqualTo("TAC-" + space.getKey());
        assertThat(space.generatorKey((Object[]) null)).isEqualTo("TAC-" + space.getKey());
    }
}
