/*
 * Checks how ABTestFilter picks candidate plans from a slot. A plan stays only if it has a test
 * plan, its time window contains now, it has groups for the requested layer, and the JSON extra
 * string meets every one of its conditions. It also checks filterWithWhiteList, which picks a plan
 * by device id from the plans' white lists. Plans get start and end times relative to the current
 * time, so the window checks hold whenever the tests run.
 */
package cn.com.talrevex.tuia.abtest.sdk.filter;

import com.talrevex.tuia.abtest.api.dto.TestConditionDTO;
import com.talrevex.tuia.abtest.api.dto.TestPlanDTO;
import com.talrevex.tuia.abtest.api.dto.TestPlanGroupDTO;
import com.talrevex.tuia.abtest.api.dto.TestSlotDTO;
import com.talrevex.tuia.abtest.api.dto.TestSlotPlanDTO;
import com.talrevex.tuia.abtest.api.dto.UserWhiteListDO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class ABTestFilterTest {

    private static final long HOUR = 3600_000L;

    private final ABTestFilter filter = new ABTestFilter();

    private static TestSlotPlanDTO plan(long planId, long startOffset, long endOffset, TestConditionDTO... conditions) {
        long now = System.currentTimeMillis();
        TestPlanDTO testPlan = new TestPlanDTO();
        testPlan.setStartTime(new Date(now + startOffset));
        testPlan.setEndTime(new Date(now + endOffset));
        // Groups exist only under layer L1, so a request for any other layer filters the plan out.
        testPlan.setTestPlanGroups(Collections.singletonMap("L1", Collections.<TestPlanGroupDTO>emptyList()));
        testPlan.setConditionValues(Arrays.asList(conditions));
        TestSlotPlanDTO slotPlan = new TestSlotPlanDTO();
        slotPlan.setPlanId(planId);
        slotPlan.setTestPlan(testPlan);
        return slotPlan;
    }

    private static TestSlotPlanDTO activePlan(long planId, TestConditionDTO... conditions) {
        return plan(planId, -HOUR, HOUR, conditions);
    }

    private static TestConditionDTO condition(String field, String... values) {
        TestConditionDTO condition = new TestConditionDTO();
        condition.setConditionField(field);
        condition.setConditionValueList(Arrays.asList(values));
        return condition;
    }

    private static TestSlotDTO slot(TestSlotPlanDTO... plans) {
        TestSlotDTO slot = new TestSlotDTO();
        slot.setTestPlans(new ArrayList<>(Arrays.asList(plans)));
        return slot;
    }

    /**
     * Keeps the order of the filter's output, which containsExactly depends on.
     */
    private static List<Long> ids(List<TestSlotPlanDTO> plans) {
        List<Long> ids = new ArrayList<>();
        plans.forEach(p -> ids.add(p.getPlanId()));
        return ids;
    }

    @Test
    void onlyRunningPlansOfTheLayerAreKept() {
        TestSlotPlanDTO running = activePlan(1L);
        TestSlotPlanDTO notStarted = plan(2L, HOUR, 2 * HOUR);
        TestSlotPlanDTO ended = plan(3L, -2 * HOUR, -HOUR);
        // notStarted opens an hour from now, ended closed an hour ago, and noPlan has no test plan
        // at all; only running survives.
        TestSlotPlanDTO noPlan = new TestSlotPlanDTO();

        assertThat(ids(filter.filter(null, "L1", slot(running, notStarted, ended, noPlan)))).containsExactly(1L);
        assertThat(filter.filter(null, "L2", slot(running))).isEmpty();
    }

    @Test
    void everyConditionMustMatchTheExtra() {
        TestSlotPlanDTO plan = activePlan(1L, condition("os", "1", "2"), condition("city", "hz"));

        // A condition is met when the extra's value is one of its listed values: os 1 is in [1, 2]
        // and os 3 is not, and a missing city fails the city condition.
        assertThat(filter.filter("{\"os\":1,\"city\":\"hz\"}", "L1", slot(plan))).hasSize(1);
        assertThat(filter.filter("{\"os\":3,\"city\":\"hz\"}", "L1", slot(plan))).isEmpty();
        assertThat(filter.filter("{\"os\":1}", "L1", slot(plan))).isEmpty();
    }

    @Test
    void aNullValueInTheExtraMatchesNoCondition() {
        TestSlotPlanDTO plan = activePlan(1L, condition("os", "1"));

        // A null under a key that no condition names is ignored, but a null under a key that a
        // condition names fails the match.
        assertThat(filter.filter("{\"os\":1,\"city\":null}", "L1", slot(plan))).hasSize(1);
        assertThat(filter.filter("{\"os\":null}", "L1", slot(plan))).isEmpty();
    }

    @Test
    void planWithConditionsNeedsAnExtra() {
        TestSlotPlanDTO open = activePlan(1L);
        TestSlotPlanDTO conditional = activePlan(2L, condition("os", "1"));

        // A blank extra keeps plan 1, which has no conditions, and drops plan 2, whose os
        // condition has nothing to match.
        assertThat(ids(filter.filter(" ", "L1", slot(open, conditional)))).containsExactly(1L);
    }

    @Test
    void firstWhiteListEntryOfTheDeviceWins() {
        TestSlotPlanDTO first = activePlan(1L);
        TestSlotPlanDTO second = activePlan(2L);
        first.getTestPlan().setWhiteLists(Collections.singletonList(white("other", 1L)));
        second.getTestPlan().setWhiteLists(Arrays.asList(white("dev", 2L), white("dev", 3L)));

        // Plan second comes back for dev because its white list holds that device, while first
        // lists only another device; a device on no list gets null.
        assertThat(filter.filterWithWhiteList(Arrays.asList(first, second), "dev").getPlanId()).isEqualTo(2L);
        assertThat(filter.filterWithWhiteList(Arrays.asList(first, second), "nobody")).isNull();
    }

    private static UserWhiteListDO white(String deviceId, long planId) {
        UserWhiteListDO white = new UserWhiteListDO();
        white.setDeviceId(deviceId);
        white.setPlanId(planId);
        return white;
    }
}
