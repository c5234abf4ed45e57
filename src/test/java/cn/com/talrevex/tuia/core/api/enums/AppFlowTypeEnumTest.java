/*
 * getByName matches the stored code text, not the constant name. "6" gives ALIPAY_PROGRAM and "9"
 * gives OTHER, and both are checked by identity.
 */
package cn.com.talrevex.tuia.core.api.enums;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Stored flow-type codes resolve to their constant; anything else counts as OTHER.
 */
class AppFlowTypeEnumTest {

    @Test
    void codeResolvesAndUnknownFallsBackToOther() {
        assertThat(AppFlowTypeEnum.getByName("6")).isSameAs(AppFlowTypeEnum.ALIPAY_PROGRAM);
        assertThat(AppFlowTypeEnum.getByName("9")).isSameAs(AppFlowTypeEnum.OTHER);
    }
}
