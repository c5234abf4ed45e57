/*
 * Checks that SendSceneState.of turns a scene code into its constant (1 into INTERACT, 101 into
 * DOUBLE_FEE) and answers null for 0, which no constant holds.
 */
package cn.com.talrevex.tuia.nezha.admin.api.enums;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class AlgEnumsTest {

    @Test
    void sceneCodeFindsItsSendScene() {
        assertThat(AlgEnums.SendSceneState.of(1)).isEqualTo(AlgEnums.SendSceneState.INTERACT);
        assertThat(AlgEnums.SendSceneState.of(101)).isEqualTo(AlgEnums.SendSceneState.DOUBLE_FEE);
        assertThat(AlgEnums.SendSceneState.of(0)).isNull();
    }
}
