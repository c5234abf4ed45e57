/*
 * Checks BalanceRecordType's static lookups: getChangeType maps a record type to 1 for income or 2
 * for spending, and getByType and getDesc find a type and its description by numeric code.
 */
package cn.com.talrevex.tuia.activity.usercenter.api.constant;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class BalanceRecordTypeTest {

    @Test
    void rewardsAreIncomeAndEverythingElseIsSpending() {
        assertThat(BalanceRecordType.getChangeType(BalanceRecordType.FIRST_LOGIN)).isEqualTo(1);
        assertThat(BalanceRecordType.getChangeType(BalanceRecordType.CREDITS_ROLLBACK)).isEqualTo(1);
        assertThat(BalanceRecordType.getChangeType(BalanceRecordType.WITHDRAW)).isEqualTo(2);
        assertThat(BalanceRecordType.getChangeType(BalanceRecordType.GAME_CONSUME)).isEqualTo(2);
    }

    @Test
    void typeCodeFindsTheRecordTypeAndItsDescription() {
        assertThat(BalanceRecordType.getByType(5)).isEqualTo(BalanceRecordType.WITHDRAW);
        assertThat(BalanceRecordType.getDesc(5)).isEqualTo("提现");
        // An unknown code such as -1 gives null from both lookups instead of an exception.
        assertThat(BalanceRecordType.getByType(-1)).isNull();
        assertThat(BalanceRecordType.getDesc(-1)).isNull();
    }
}
