/*
 * Checks BalanceRecordType's three lookups. getByType maps every stored code back to its constant
 * and throws on an unknown or null code. getRecordTypeListByRechargeType groups record codes under
 * a recharge type. getDetailByType falls back to an empty string.
 */
package cn.com.talrevex.tuia.core.api.enums.fincance;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Finance records are read back by their stored code; the recharge type groups codes for queries.
 */
class BalanceRecordTypeTest {

    @Test
    void everyCodeFindsItsOwnConstant() {
        // Looping over values() covers constants added later: if two constants shared a code, that
        // code could find only one of them, and the other would fail here.
        for (BalanceRecordType type : BalanceRecordType.values()) {
            assertThat(BalanceRecordType.getByType(type.getType())).isSameAs(type);
        }
    }

    @Test
    void unknownOrNullCodeIsRefused() {
        assertThatThrownBy(() -> BalanceRecordType.getByType(999)).hasMessage("不存在的财务记录类型");
        assertThatThrownBy(() -> BalanceRecordType.getByType(null)).isInstanceOf(RuntimeException.class);
    }

    @Test
    void rechargeTypeSelectsItsRecordCodesInDeclarationOrder() {
        // containsExactly also checks order, so reordering the constants changes these lists; a
        // null recharge type gives an empty list rather than an exception.
        assertThat(BalanceRecordType.getRecordTypeListByRechargeType(2)).containsExactly(101, 132);
        assertThat(BalanceRecordType.getRecordTypeListByRechargeType(10)).containsExactly(12, 121, 122, 22, 221, 222);
        assertThat(BalanceRecordType.getRecordTypeListByRechargeType(null)).isEmpty();
    }

    @Test
    void detailOfUnknownCodeIsEmpty() {
        assertThat(BalanceRecordType.getDetailByType(265)).isEqualTo("扣除返货(季返扣除)");
        // An unknown code gives an empty string here, whereas getByType throws for the same code.
        assertThat(BalanceRecordType.getDetailByType(999)).isEmpty();
    }
}
