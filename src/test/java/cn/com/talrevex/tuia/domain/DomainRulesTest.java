/*
 * Checks two rules held by engine domain objects, built directly without Spring: which delivery
 * period is current, and whether resource data falls inside a low-needs filter rule.
 */
package cn.com.talrevex.tuia.domain;

import cn.com.talrevex.bigdata.online.service.api.dto.ResourceDataDto;
import cn.com.talrevex.tuia.domain.dataobject.AdvertPlanPeriodDO;
import cn.com.talrevex.tuia.domain.enums.LowNeedsCalTypeEnum;
import cn.com.talrevex.tuia.domain.enums.LowNeedsDataTypeEnum;
import cn.com.talrevex.tuia.domain.model.LogicCaler;
import cn.com.talrevex.tuia.domain.model.LowNeedsDataFilterRule;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import org.junit.jupiter.api.Test;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import static org.assertj.core.api.Assertions.assertThat;

/**
 * Rules the engine's domain objects hold: delivery periods and the low-needs data filter.
 */
class DomainRulesTest {

    @Test
    void theFirstPeriodCoveringNowIsChosen() {
        AdvertPlanPeriodDO noBounds = new AdvertPlanPeriodDO(1L, null, "12", null, 1L, 1L, "countCoupon", null);
        AdvertPlanPeriodDO wrapsMidnight = new AdvertPlanPeriodDO(2L, "23:00", "01:00", null, 1L, 1L, "countCoupon", null);
        AdvertPlanPeriodDO allDay = new AdvertPlanPeriodDO(3L, "00:00", "24:00", null, 1L, 1L, "countCoupon", null);
        AdvertPriceVO vo = new AdvertPriceVO();
        // With no periods set the result is null.
        assertThat(vo.gainPeriods()).isNull();
        vo.setPeriods(Arrays.asList(noBounds, wrapsMidnight, allDay));
        // The period from 23:00 to 01:00 is never chosen even when now lies between those times,
        // so the first usable one is the all-day period.
        assertThat(vo.gainPeriods()).isSameAs(allDay);
        vo.setPeriods(Collections.singletonList(wrapsMidnight));
        // The midnight-wrapping period alone gives null at any time of day.
        assertThat(vo.gainPeriods()).isNull();
    }

    @Test
    void aResourceIsInTheRuleOnlyWhenEveryBoundHolds() {
        // The rule holds when exposure is above 100 and CTR below 0.05.
        LogicCaler manyExposures = new LogicCaler(LowNeedsDataTypeEnum.getResourceDataGetterByName("exposure"),
                LowNeedsCalTypeEnum.getLogicDataCalerByName(">"), new BigDecimal("100"));
        LogicCaler lowCtr = new LogicCaler(LowNeedsDataTypeEnum.getResourceDataGetterByName("ctr"),
                LowNeedsCalTypeEnum.getLogicDataCalerByName("<"), new BigDecimal("0.05"));
        LowNeedsDataFilterRule rule = new LowNeedsDataFilterRule(Arrays.asList(manyExposures, lowCtr));

        assertThat(rule.inRule(data(500L, 0.01))).isTrue();
        // Bounds are strict: 100 is not above 100, and below 0.05 does not include 0.05.
        assertThat(rule.inRule(data(100L, 0.01))).isFalse();
        assertThat(rule.inRule(data(500L, 0.05))).isFalse();
        // A missing exposure makes the rule false rather than throwing.
        assertThat(rule.inRule(data(null, 0.01))).isFalse();
        // A rule built with no conditions matches nothing.
        assertThat(new LowNeedsDataFilterRule(null).inRule(data(500L, 0.01))).isFalse();
    }

    /**
     * Builds resource data with only exposure and CTR set; either may be null.
     */
    private static ResourceDataDto data(Long exposurePv, Double ctr) {
        ResourceDataDto dto = new ResourceDataDto();
        dto.setExposurePv(exposurePv);
        dto.setCtr(ctr);
        return dto;
    }
}
