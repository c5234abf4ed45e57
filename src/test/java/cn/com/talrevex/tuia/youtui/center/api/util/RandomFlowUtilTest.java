/*
 * Checks RandomFlowUtil, which splits traffic by ratios. init turns the ratios into cumulative
 * percentage bounds, so each entry owns the band from the previous bound (excluded) up to its own
 * bound (included). computeIndexById takes an id modulo 99 and returns the position, in the
 * caller's list, of the entry whose band holds that value. Ratios summing to zero fail with
 * division by zero.
 */
package cn.com.talrevex.tuia.youtui.center.api.util;

import cn.com.talrevex.tuia.youtui.center.api.dto.youtui.BaseRatioDto;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Ratio-based flow split: ratios become cumulative percentage bands (previous, own], and an id picks its band by id % 99.
 */
class RandomFlowUtilTest {

    /**
     * Each dto's index is its position, so index and position agree in tests that use this helper.
     */
    private static List<BaseRatioDto> ratios(int... values) {
        BaseRatioDto[] dtos = new BaseRatioDto[values.length];
        for (int i = 0; i < values.length; i++) {
            dtos[i] = new BaseRatioDto(values[i], i);
        }
        return Arrays.asList(dtos);
    }

    @Test
    void ratiosBecomeCumulativePercentBounds() {
        // 1 + 3 + 6 = 10, so the bounds are 10%, 10 + 30 = 40% and 100%.
        List<RandomFlowUtil.RatioTarget> targets = RandomFlowUtil.init(ratios(1, 3, 6));

        assertThat(targets.stream().map(RandomFlowUtil.RatioTarget::getRatio).collect(Collectors.toList()))
                .containsExactly(10, 40, 100);
        assertThat(targets.stream().map(RandomFlowUtil.RatioTarget::getIndex).collect(Collectors.toList()))
                .containsExactly(0, 1, 2);
        // A null list gives null rather than an empty result.
        assertThat(RandomFlowUtil.init(null)).isNull();
    }

    @Test
    void idLandsInTheBandThatHoldsItsPercentWithUpperBoundInclusive() {
        List<BaseRatioDto> list = ratios(10, 30, 60);

        // With ratios 10, 30 and 60 the bands are (0, 10], (10, 40] and (40, 100]. Ids 1 and 10
        // land in the first band, and id 11 lands in the second.
        assertThat(RandomFlowUtil.computeIndexById(1L, list)).isEqualTo(0);
        assertThat(RandomFlowUtil.computeIndexById(10L, list)).isEqualTo(0);
        assertThat(RandomFlowUtil.computeIndexById(11L, list)).isEqualTo(1);
        assertThat(RandomFlowUtil.computeIndexById(40L, list)).isEqualTo(1);
        assertThat(RandomFlowUtil.computeIndexById(41L, list)).isEqualTo(2);
        // 140 % 99 = 41, which lies just above 40, so it falls in the third band.
        assertThat(RandomFlowUtil.computeIndexById(99L + 41L, list)).as("id wraps at 99").isEqualTo(2);
    }

    @Test
    void percentOfAnIdIsItsRemainderBy99AndZeroForNull() {
        assertThat(RandomFlowUtil.computePerWithId(98L)).isEqualTo(98);
        // 99 % 99 = 0, so the percentages run from 0 to 98, never 99.
        assertThat(RandomFlowUtil.computePerWithId(99L)).isEqualTo(0);
        assertThat(RandomFlowUtil.computePerWithId(null)).isEqualTo(0);
        // 140 % 99 = 41 lies in (40, 41]; 139 % 99 = 40 equals the excluded lower bound.
        assertThat(RandomFlowUtil.randomPerById(140L, 40, 41)).isTrue();
        assertThat(RandomFlowUtil.randomPerById(139L, 40, 41)).isFalse();
    }

    @Test
    void bandCheckExcludesTheLowerAndIncludesTheUpperBound() {
        // 10 equals the excluded lower bound, 40 is the included upper bound, and 41 is beyond it.
        assertThat(RandomFlowUtil.randomPer(10, 10, 40)).isFalse();
        assertThat(RandomFlowUtil.randomPer(40, 10, 40)).isTrue();
        assertThat(RandomFlowUtil.randomPer(41, 10, 40)).isFalse();
        assertThat(RandomFlowUtil.randomPer(99)).isTrue();
    }

    @Test
    void callersListKeepsItsOrder() {
        // The entries are given out of index order to check that init does not reorder the
        // caller's list.
        BaseRatioDto second = new BaseRatioDto(70, 1);
        BaseRatioDto first = new BaseRatioDto(30, 0);
        List<BaseRatioDto> list = Arrays.asList(second, first);

        List<RandomFlowUtil.RatioTarget> targets = RandomFlowUtil.init(list);

        assertThat(list).containsExactly(second, first);
        // The first bound comes from the entry with index 0 and ratio 30, even though that entry
        // is second in the caller's list.
        assertThat(targets.get(0).getRatio()).isEqualTo(30);
    }

    @Test
    void eachBandPointsAtItsEntryInTheCallersList() {
        // The ratio-100 entry has index 1 but sits at position 0, so a percentage of 50 maps to
        // position 0.
        List<BaseRatioDto> list = Arrays.asList(new BaseRatioDto(100, 1), new BaseRatioDto(0, 0));

        assertThat(RandomFlowUtil.computeIndexById(50L, list)).isEqualTo(0);
    }

    @Test
    void ratiosSummingToZeroFail() {
        // A ratio sum of zero divides by zero when the bounds are computed.
        assertThatThrownBy(() -> RandomFlowUtil.init(ratios(0, 0))).isInstanceOf(ArithmeticException.class);
    }

    @Test
    void randomPickFromListHandlesNullAndEmpty() {
        // Null and empty lists give null; a one-element list always gives that element.
        assertThat(RandomFlowUtil.<String>random4List(null)).isNull();
        assertThat(RandomFlowUtil.<String>random4List(Collections.emptyList())).isNull();
        assertThat(RandomFlowUtil.random4List(Collections.singletonList("only"))).isEqualTo("only");
    }
}
