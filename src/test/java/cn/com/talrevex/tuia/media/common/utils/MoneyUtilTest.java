/*
 * Checks amount conversion both ways: yuan text into whole cents, and cents back into a yuan
 * string with exactly two decimals. Text that is not a plain number must throw rather than parse
 * partly.
 */
package cn.com.talrevex.tuia.media.common.utils;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Yuan text to cents and cents back to yuan with two decimals.
 */
class MoneyUtilTest {

    @Test
    void yuanBecomeCentsAndFractionsOfACentAreCutOff() {
        assertThat(MoneyUtil.convertToCent("12.34")).isEqualTo(1234L);
        // The third decimal is dropped, not rounded: 1.239 gives 123, not 124.
        assertThat(MoneyUtil.convertToCent("1.239")).isEqualTo(123L);
    }

    @Test
    void textThatIsNoAmountIsRejected() {
        assertThatThrownBy(() -> MoneyUtil.convertToCent("12元")).isInstanceOf(NumberFormatException.class);
    }

    @Test
    void centsAreShownAsYuanWithTwoDecimals() {
        assertThat(MoneyUtil.formaterMoneyToKeep2Point(12345L)).isEqualTo("123.45");
        // Five cents is padded to 0.05, so the integer part is never empty.
        assertThat(MoneyUtil.formaterMoneyToKeep2Point(5L)).isEqualTo("0.05");
        // Negative cents keep their sign: -100 gives -1.00.
        assertThat(MoneyUtil.formaterMoneyToKeep2Point(-100L)).isEqualTo("-1.00");
    }
}
