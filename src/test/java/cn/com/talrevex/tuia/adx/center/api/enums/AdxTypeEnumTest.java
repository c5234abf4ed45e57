/*
 * AdxTypeEnum ties each ad exchange to an integer type. The tests cover the static lookups by type
 * and by name, the membership test, and two independent audit flags. The flag test pins the full
 * list of audited types in declaration order, so changing one constant's flag or moving a constant
 * changes that expected list.
 */
package cn.com.talrevex.tuia.adx.center.api.enums;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class AdxTypeEnumTest {

    @Test
    void lookupsByTypeFindTheConstantOrNothing() {
        // 11 is OPPO, and both lookup methods agree on it.
        assertThat(AdxTypeEnum.getByType(11)).isEqualTo(AdxTypeEnum.OPPO);
        assertThat(AdxTypeEnum.getEnumByType(11)).isEqualTo(AdxTypeEnum.OPPO);
        // A null or unknown type returns null rather than throwing.
        assertThat(AdxTypeEnum.getByType(null)).isNull();
        assertThat(AdxTypeEnum.getByType(999)).isNull();
        // The membership test is as strict as the lookup: 90 is a type, 91 is not, and null is
        // false.
        assertThat(AdxTypeEnum.contains(90)).isTrue();
        assertThat(AdxTypeEnum.contains(91)).isFalse();
        assertThat(AdxTypeEnum.contains(null)).isFalse();
    }

    @Test
    void sameAdxTypeNeedsAnEqualNonNullType() {
        // sameAdxType compares the argument with this constant's type, and null never matches.
        assertThat(AdxTypeEnum.OPPO.sameAdxType(11)).isTrue();
        assertThat(AdxTypeEnum.OPPO.sameAdxType(12)).isFalse();
        assertThat(AdxTypeEnum.OPPO.sameAdxType(null)).isFalse();
    }

    @Test
    void auditByAdxIsSeparateFromAdvertiserAudit() {
        // XIAO_EN_AI is audited by the exchange but not per advertiser, so one flag does not imply
        // the other.
        assertThat(AdxTypeEnum.needAudit(AdxTypeEnum.XIAO_EN_AI.getType())).isTrue();
        assertThat(AdxTypeEnum.advertiserNeedAudit(AdxTypeEnum.XIAO_EN_AI.getType())).isFalse();
        assertThat(AdxTypeEnum.needAudit(AdxTypeEnum.LIEBAO.getType())).isFalse();
        assertThat(AdxTypeEnum.advertiserNeedAudit(AdxTypeEnum.BAIDU.getType())).isTrue();
        // For an unknown type both audit checks answer false instead of failing.
        assertThat(AdxTypeEnum.needAudit(999)).isFalse();
        assertThat(AdxTypeEnum.advertiserNeedAudit(999)).isFalse();
    }

    @Test
    void needAuditListHoldsExactlyTheAuditingAdx() {
        // containsExactly also checks order, so the list follows the constants' declaration order.
        assertThat(AdxTypeEnum.getAllNeedAudit()).containsExactly(5, 10, 11, 12, 13, 14, 15, 17, 18, 23, 27, 30, 31, 40, 46, 49);
        // The type list has one entry per constant, starting with types 1, 2 and 3.
        assertThat(AdxTypeEnum.getAllTypeList()).hasSize(AdxTypeEnum.values().length).startsWith(1, 2, 3);
    }

    @Test
    void typeByNameIsExactAndDefaultsToZero() {
        // Name lookup is exact and case-sensitive, and a miss gives 0 rather than null.
        assertThat(AdxTypeEnum.getAdxType("OPPO")).isEqualTo(11);
        assertThat(AdxTypeEnum.getAdxType("oppo")).isZero();
        assertThat(AdxTypeEnum.getAdxType(" ")).isZero();
    }
}
