/*
 * Pins HashSplitFlow's hash and the two splitting steps built on it. domainHash picks the plan
 * whose bucket set holds the device's bucket, and layerHash picks the group within a plan for a
 * layer. A bucket is the hash of a key string taken modulo the number of buckets. The tests build
 * the same key strings themselves so they know which bucket a device lands in. Every plan and
 * group here belongs to layer L1, and the request is device-1 in slot 9.
 */
package cn.com.talrevex.tuia.abtest.sdk.hash;

import com.talrevex.tuia.abtest.api.dto.ABRequestDto;
import com.talrevex.tuia.abtest.api.dto.ABResultDto;
import com.talrevex.tuia.abtest.api.dto.TestPlanDTO;
import com.talrevex.tuia.abtest.api.dto.TestPlanGroupDTO;
import com.talrevex.tuia.abtest.api.dto.TestSlotPlanDTO;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import static org.assertj.core.api.Assertions.assertThat;

class HashSplitFlowTest {

    private static Set<Integer> buckets(int from, int to) {
        return IntStream.range(from, to).boxed().collect(Collectors.toSet());
    }

    private static TestSlotPlanDTO plan(long planId, Set<Integer> buckets, TestPlanGroupDTO... groups) {
        TestPlanDTO testPlan = new TestPlanDTO();
        testPlan.setSplitType(0);
        Map<String, List<TestPlanGroupDTO>> byLayer = new HashMap<>();
        byLayer.put("L1", Arrays.asList(groups));
        testPlan.setTestPlanGroups(byLayer);
        TestSlotPlanDTO slotPlan = new TestSlotPlanDTO();
        slotPlan.setPlanId(planId);
        slotPlan.setTestPlan(testPlan);
        slotPlan.setPercentDistrictSet(buckets);
        return slotPlan;
    }

    private static TestPlanGroupDTO group(String id, Set<Integer> buckets) {
        TestPlanGroupDTO group = new TestPlanGroupDTO();
        group.setGroupId(id);
        group.setTestLayerCode("L1");
        group.setTestValue("{\"v\":1}");
        group.setPercentDistrictSet(buckets);
        return group;
    }

    private static ABRequestDto request() {
        ABRequestDto request = new ABRequestDto();
        request.setDeviceId("device-1");
        request.setSlotId(9L);
        request.setLayerCode("L1");
        return request;
    }

    @Test
    void hashIsStableAndNeverNegative() {
        // The exact values are pinned, so any change to the hash moves devices to other buckets
        // and so to other plans and groups.
        assertThat(HashSplitFlow.hash("device-1")).isEqualTo(510409560);
        assertThat(HashSplitFlow.hash("abc")).isEqualTo(2023008505);
        assertThat(HashSplitFlow.hash("")).isEqualTo(235394768);
    }

    @Test
    void userSplitPicksThePlanHoldingTheDeviceBucket() {
        // For a user split the key is the device id, the slot id and the layer code joined with no
        // separator (device-1, 9, L1), and the bucket is its hash modulo 100; other holds the next
        // bucket, with 99 wrapping to 0.
        int bucket = HashSplitFlow.hash("device-19L1") % 100;
        TestSlotPlanDTO other = plan(1L, Collections.singleton((bucket + 1) % 100));
        TestSlotPlanDTO hit = plan(2L, Collections.singleton(bucket));

        assertThat(HashSplitFlow.domainHash(Arrays.asList(other, hit), request(), false, 0)).isSameAs(hit);
        // When the only plan misses the device's bucket, domainHash returns null.
        assertThat(HashSplitFlow.domainHash(Collections.singletonList(other), request(), false, 0)).isNull();
    }

    @Test
    void domainPercentNarrowsTheRangeOfUserBuckets() {
        // With a domain percent of 30, the user bucket is the same key's hash modulo 70, that is
        // 100 minus 30.
        int bucket = HashSplitFlow.hash("device-19L1") % 70;
        TestSlotPlanDTO hit = plan(2L, Collections.singleton(bucket));

        assertThat(HashSplitFlow.domainHash(Collections.singletonList(hit), request(), false, 30)).isSameAs(hit);
    }

    @Test
    void domainSplitBucketsByDeviceAlone() {
        // With the third argument true, the key is the device id alone.
        TestSlotPlanDTO hit = plan(2L, Collections.singleton(HashSplitFlow.hash("device-1") % 100));

        assertThat(HashSplitFlow.domainHash(Collections.singletonList(hit), request(), true, 0)).isSameAs(hit);
    }

    @Test
    void layerSplitReturnsTheGroupOfTheDevice() {
        // The plan and the group both cover all 100 buckets, so the device lands in group A
        // whatever its hash.
        TestSlotPlanDTO plan = plan(5L, buckets(0, 100), group("A", buckets(0, 100)));

        // Passing true as the fourth argument marks the result with domain status 1.
        ABResultDto result = HashSplitFlow.layerHash(plan, request(), false, true).get(0);

        assertThat(result.isSuccess()).isTrue();
        assertThat(result.getGroupId()).isEqualTo("A");
        assertThat(result.getPlanId()).isEqualTo(5L);
        assertThat(result.getTestValue()).isEqualTo("{\"v\":1}");
        assertThat(result.getDomainStatus()).isEqualTo(1);
    }

    @Test
    void advertLayerSplitLeavesTheSlotOut() {
        // The layer key joins the device, the layer and the plan id (device-1, L1, 5) when the
        // advert flag is set, and the device, the slot, the layer and the plan id (device-1, 9,
        // L1, 5) when it is not; groups A and B each hold one of those buckets, so the chosen
        // group shows which key was used.
        int advertBucket = HashSplitFlow.hash("device-1L15") % 100;
        int slotBucket = HashSplitFlow.hash("device-19L15") % 100;
        TestSlotPlanDTO plan = plan(5L, buckets(0, 100),
                group("A", Collections.singleton(advertBucket)), group("B", Collections.singleton(slotBucket)));

        assertThat(HashSplitFlow.layerHash(plan, request(), true, false).get(0).getGroupId()).isEqualTo("A");
        assertThat(HashSplitFlow.layerHash(plan, request(), false, false).get(0).getGroupId()).isEqualTo("B");
    }

    @Test
    void bucketOutsideEveryGroupIsAFailure() {
        // Group A holds no buckets, so no device can land in it.
        TestSlotPlanDTO plan = plan(5L, buckets(0, 100), group("A", Collections.emptySet()));

        ABResultDto result = HashSplitFlow.layerHash(plan, request(), false, false).get(0);

        assertThat(result.isSuccess()).isFalse();
        assertThat(result.getLayerCode()).isEqualTo("L1");
        // The failure message is a fixed prefix followed by the hash.
        assertThat(result.getMsg()).startsWith("没有分流到测试组 hash:");
    }
}
