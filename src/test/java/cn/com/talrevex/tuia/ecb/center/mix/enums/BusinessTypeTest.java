/*
 * Checks BusinessType's lookup by code, isMission and isRandomIncome, including how each one
 * answers an unknown or null input.
 */
package cn.com.talrevex.tuia.ecb.center.mix.enums;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Business types of coin rewards: lookup by code, missions, and the types whose income is random.
 */
class BusinessTypeTest {

    @Test
    void codeFindsItsTypeAndUnknownCodesFindNone() {
        // Code 204 finds CASH_COW_FRUIT, while 999 and null return null.
        assertThat(BusinessType.getEnum(204)).isEqualTo(BusinessType.CASH_COW_FRUIT);
        assertThat(BusinessType.getEnum(999)).isNull();
        assertThat(BusinessType.getEnum(null)).isNull();
    }

    @Test
    void aTypeIsAMissionOnlyWithAMissionCondition() {
        // Both names contain "MISSION", but only MISSION_DDZ_GAME counts as a mission, so
        // isMission does not go by the name.
        assertThat(BusinessType.MISSION_DDZ_GAME.isMission()).isTrue();
        assertThat(BusinessType.TUIA_BLACK_MISSION.isMission()).isFalse();
    }

    @Test
    void onlyTheRegisteredTypesHaveRandomIncome() {
        // NOVEL has random income but MISSION_NOVEL does not, and a null type is false.
        assertThat(BusinessType.isRandomIncome(BusinessType.NOVEL.getType())).isTrue();
        assertThat(BusinessType.isRandomIncome(BusinessType.MISSION_NOVEL.getType())).isFalse();
        assertThat(BusinessType.isRandomIncome(null)).isFalse();
    }
}
