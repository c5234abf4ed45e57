/*
 * Runs ABTestSDK end to end over a mocked CacheManager and AsyncLog and a real ABTestFilter, so
 * filtering, white lists and hash splitting all run for real on plans the tests build. run serves
 * one slot's plans by slot id. advertRun answers every layer in a comma-separated layer code,
 * taking plans by advert id or, without an advert, by each layer code. advertRunBatch runs many
 * advert requests and keeps only the hits. Each test stubs the cache lookup its path makes,
 * because an unstubbed lookup on the mock returns null.
 */
package cn.com.talrevex.tuia.abtest.sdk.sdk;

import cn.com.talrevex.tuia.abtest.sdk.cache.CacheManager;
import cn.com.talrevex.tuia.abtest.sdk.filter.ABTestFilter;
import cn.com.talrevex.tuia.abtest.sdk.log.AsyncLog;

import com.talrevex.tuia.abtest.api.dto.ABAdvertResponseBatchDto;
import com.talrevex.tuia.abtest.api.dto.ABAdvertResponseDto;
import com.talrevex.tuia.abtest.api.dto.ABRequestDto;
import com.talrevex.tuia.abtest.api.dto.ABResponseDto;
import com.talrevex.tuia.abtest.api.dto.ABResultDto;
import com.talrevex.tuia.abtest.api.dto.TestPlanDTO;
import com.talrevex.tuia.abtest.api.dto.TestPlanGroupDTO;
import com.talrevex.tuia.abtest.api.dto.TestSlotDTO;
import com.talrevex.tuia.abtest.api.dto.TestSlotPlanDTO;
import com.talrevex.tuia.abtest.api.dto.UserWhiteListDO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

class ABTestSDKTest {

    /**
     * The full set of buckets 0 to 99, so a plan or group that holds it takes every device.
     */
    private static final Set<Integer> ALL = IntStream.range(0, 100).boxed().collect(Collectors.toSet());

    private final ABTestSDK sdk = new ABTestSDK();
    private final CacheManager cacheManager = mock(CacheManager.class);
    private final AsyncLog asyncLog = mock(AsyncLog.class);

    @BeforeEach
    void wire() {
        ReflectionTestUtils.setField(sdk, "cacheManager", cacheManager);
        ReflectionTestUtils.setField(sdk, "abTestFilter", new ABTestFilter());
        ReflectionTestUtils.setField(sdk, "asyncLog", asyncLog);
    }

    /**
     * Builds a plan that is always running, from the epoch to the latest date, with one group per
     * layer covering every bucket and a group id of layer, -g and plan id, for example L1-g1; its
     * percent is the size of its bucket set, so 100 for ALL and 1 for a single bucket.
     */
    private static TestSlotPlanDTO plan(long planId, int domainType, Set<Integer> buckets, String... layers) {
        TestPlanDTO testPlan = new TestPlanDTO();
        testPlan.setStartTime(new Date(0));
        testPlan.setEndTime(new Date(Long.MAX_VALUE));
        testPlan.setSplitType(0);
        testPlan.setDomainType(domainType);
        Map<String, List<TestPlanGroupDTO>> groups = new HashMap<>();
        for (String layer : layers) {
            TestPlanGroupDTO group = new TestPlanGroupDTO();
            group.setGroupId(layer + "-g" + planId);
            group.setTestLayerCode(layer);
            group.setPercentDistrictSet(ALL);
            groups.put(layer, Collections.singletonList(group));
        }
        testPlan.setTestPlanGroups(groups);
        TestSlotPlanDTO slotPlan = new TestSlotPlanDTO();
        slotPlan.setPlanId(planId);
        slotPlan.setPercent(buckets.size());
        slotPlan.setPercentDistrictSet(buckets);
        slotPlan.setTestPlan(testPlan);
        return slotPlan;
    }

    private static TestSlotDTO slot(TestSlotPlanDTO... plans) {
        TestSlotDTO slot = new TestSlotDTO();
        slot.setTestPlans(new ArrayList<>(Arrays.asList(plans)));
        return slot;
    }

    private static ABRequestDto request(String layerCode, Long advertId) {
        ABRequestDto request = new ABRequestDto();
        request.setDeviceId("device-1");
        request.setSlotId(9L);
        request.setAdvertId(advertId);
        request.setLayerCode(layerCode);
        return request;
    }

    @Test
    void slotWithoutAMatchingPlanHasNoExperiment() throws Exception {
        ABRequestDto request = request("L1", null);
        // The slot's only plan has groups for L2 alone, so the filter drops it for an L1 request.
        when(cacheManager.testPlanCacheGet(9L)).thenReturn(slot(plan(1L, 0, ALL, "L2")));

        ABResponseDto response = sdk.run(request);

        assertThat(response.isSuccess()).isFalse();
        assertThat(response.getMsg()).isEqualTo("没有实验");
        // A miss is logged through the one-argument setInnerLog, which records only the request.
        verify(asyncLog).setInnerLog(request);
    }

    @Test
    void failedCacheLoadCountsAsAnEmptySlot() throws Exception {
        // An ExecutionException from the cache gives the same answer as a slot with no matching
        // plan, instead of propagating.
        when(cacheManager.testPlanCacheGet(9L)).thenThrow(new ExecutionException(new RuntimeException("down")));

        assertThat(sdk.run(request("L1", null)).getMsg()).isEqualTo("没有实验");
    }

    @Test
    void deviceIsSplitIntoTheGroupOfItsBucket() throws Exception {
        when(cacheManager.testPlanCacheGet(9L)).thenReturn(slot(plan(1L, 0, ALL, "L1")));

        ABResponseDto response = sdk.run(request("L1", null));

        assertThat(response.isSuccess()).isTrue();
        assertThat(response.getPlanId()).isEqualTo(1L);
        assertThat(response.getResult()).extracting(ABResultDto::getGroupId).containsExactly("L1-g1");
    }

    @Test
    void whiteListedDeviceGetsItsListedGroupOrAMiss() throws Exception {
        // An empty bucket set means hashing can never place a device in this plan, so only the
        // white list can put device-1 there.
        TestSlotPlanDTO plan = plan(1L, 0, Collections.<Integer>emptySet(), "L1");
        UserWhiteListDO white = new UserWhiteListDO();
        white.setDeviceId("device-1");
        white.setPlanId(1L);
        white.setGroupId("L1-g1");
        plan.getTestPlan().setWhiteLists(Collections.singletonList(white));
        when(cacheManager.testPlanCacheGet(9L)).thenReturn(slot(plan));

        ABResultDto hit = sdk.run(request("L1", null)).getResult().get(0);
        assertThat(hit.isSuccess()).isTrue();
        assertThat(hit.getGroupId()).isEqualTo("L1-g1");

        // The stub returns this same white-list object on every call, so changing its group here
        // affects the next run: a listed group that the plan lacks leaves the response successful
        // but fails its layer result.
        white.setGroupId("gone");
        ABResponseDto miss = sdk.run(request("L1", null));
        assertThat(miss.isSuccess()).isTrue();
        assertThat(miss.getResult().get(0).isSuccess()).isFalse();
    }

    @Test
    void advertRunAnswersEveryLayerOfTheList() throws Exception {
        when(cacheManager.advertTestPlanCacheGet(5L)).thenReturn(slot(plan(1L, 0, ALL, "L1", "L2")));

        // Layer codes are given comma-separated, and each one gets its own entry in the result
        // map.
        ABAdvertResponseDto response = sdk.advertRun(request("L1,L2", 5L));

        assertThat(response.isSuccess()).isTrue();
        assertThat(response.getResult()).containsOnlyKeys("L1", "L2");
    }

    @Test
    void deviceInTheDomainRangeGetsTheDomainPlan() throws Exception {
        // "device-1" falls in bucket 60.
        TestSlotPlanDTO domain = plan(1L, 1, Collections.singleton(60), "L1");
        // ordinary also covers every bucket, so which plan wins shows whether the domain plan took
        // the device first.
        TestSlotPlanDTO ordinary = plan(2L, 0, ALL, "L1");
        when(cacheManager.advertTestPlanCacheGet(5L)).thenReturn(slot(domain, ordinary));

        ABResultDto result = sdk.advertRun(request("L1", 5L)).getResult().get("L1");
        assertThat(result.getPlanId()).isEqualTo(1L);
        assertThat(result.getDomainStatus()).isEqualTo(1);

        // Moving the domain plan's only bucket away from the device's bucket makes the device fall
        // through to ordinary, with domain status 0.
        domain.setPercentDistrictSet(Collections.singleton(61));
        result = sdk.advertRun(request("L1", 5L)).getResult().get("L1");
        assertThat(result.getPlanId()).isEqualTo(2L);
        assertThat(result.getDomainStatus()).isEqualTo(0);
    }

    @Test
    void advertRunWithoutAdvertUsesTheLayerPlansAndMayMissEverywhere() throws Exception {
        // Without an advert id, plans come from advertAlgoPlanCacheGet, one lookup per layer code.
        when(cacheManager.advertAlgoPlanCacheGet("L1")).thenReturn(slot(plan(1L, 0, ALL, "L1")));
        when(cacheManager.advertAlgoPlanCacheGet("L2")).thenReturn(slot());

        assertThat(sdk.advertRun(request("L1", null)).getResult()).containsOnlyKeys("L1");

        ABAdvertResponseDto none = sdk.advertRun(request("L2", null));
        assertThat(none.isSuccess()).isFalse();
        // A layer whose slot is empty leaves no result, and the response fails with its own
        // message literal.
        assertThat(none.getMsg()).isEqualTo("没有试验");
    }

    @Test
    void batchReturnsOnlyHitsEachWithItsExtra() throws Exception {
        when(cacheManager.advertTestPlanCacheGet(5L)).thenReturn(slot(plan(1L, 0, ALL, "L1")));
        when(cacheManager.advertTestPlanCacheGet(6L)).thenReturn(slot());
        ABRequestDto hit = request("L1", 5L);
        hit.setExtra("{\"os\":1}");

        // Advert 6's empty slot yields no result and is left out, while the hit keeps the extra of
        // the request it came from.
        ABAdvertResponseBatchDto response = sdk.advertRunBatch(Arrays.asList(request("L1", 6L), hit));

        assertThat(response.isSuccess()).isTrue();
        assertThat(response.getResult()).extracting(ABResultDto::getExtra).containsExactly("{\"os\":1}");
    }
}
