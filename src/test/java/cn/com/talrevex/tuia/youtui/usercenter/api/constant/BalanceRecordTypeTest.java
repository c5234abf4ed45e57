/*
 * Checks how BalanceRecordType maps record types to a change direction and looks entries up by
 * numeric code.
 */
package cn.com.talrevex.tuia.youtui.usercenter.api.constant;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Balance records: rewards raise the balance (1), withdrawals and spending lower it (2).
 */
class BalanceRecordTypeTest {

    @Test
    void rewardsIncreaseAndSpendingDecreases() {
        assertThat(BalanceRecordType.getChangeType(BalanceRecordType.ACTIVITY)).isEqualTo(1);
        // A withdrawal that comes back counts as income (1), like a reward.
        assertThat(BalanceRecordType.getChangeType(BalanceRecordType.YOUTUI_WITHDRAW_BACK)).isEqualTo(1);
        assertThat(BalanceRecordType.getChangeType(BalanceRecordType.WITHDRAW)).isEqualTo(2);
        assertThat(BalanceRecordType.getChangeType(BalanceRecordType.GAME_CONSUME)).isEqualTo(2);
        // A null type gives 2, not an exception.
        assertThat(BalanceRecordType.getChangeType(null)).isEqualTo(2);
    }

    @Test
    void aSpecialRewardIsIncome() {
        assertThat(BalanceRecordType.getChangeType(BalanceRecordType.YOUTUI_SPECIAL_REWARD)).isEqualTo(1);
    }

    @Test
    void lookupByTypeCode() {
        assertThat(BalanceRecordType.getByType(21)).isEqualTo(BalanceRecordType.YOUTUI_WITHDRAW);
        assertThat(BalanceRecordType.getDesc(5)).isEqualTo("提现");
        // An unknown code and a null code both give null rather than throwing.
        assertThat(BalanceRecordType.getByType(999)).isNull();
        assertThat(BalanceRecordType.getDesc((Integer) null)).isNull();
    }
}
