/*
 * Exercises CacheManager's three caches of A/B test slot plans, keyed by slot id, by advert id and
 * by layer code, against a mocked RemoteABTestService. init must run after the config, the remote
 * service and the executor are set into the private fields, because it builds the caches from
 * them. The loaders are also read out by field name, so their reload behaviour can be tested
 * directly without waiting for a refresh.
 */
package cn.com.talrevex.tuia.abtest.sdk.cache;

import cn.com.talrevex.tuia.abtest.sdk.config.ABTestConfig;

import com.google.common.cache.CacheLoader;
import com.google.common.util.concurrent.MoreExecutors;
import com.talrevex.tuia.abtest.api.dto.ABCacheRequestDto;
import com.talrevex.tuia.abtest.api.dto.TestSlotDTO;
import com.talrevex.tuia.abtest.api.remoteservice.RemoteABTestService;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

class CacheManagerTest {

    private final CacheManager cacheManager = new CacheManager();
    private final RemoteABTestService remote = mock(RemoteABTestService.class);

    @BeforeEach
    void init() {
        ABTestConfig config = new ABTestConfig();
        // No test waits for these refresh or expiry values to elapse.
        config.setCACHE_REFRESH_MILLS(5);
        config.setCACHE_EXPIRE_MILLS(60);
        ReflectionTestUtils.setField(cacheManager, "abTestConfig", config);
        ReflectionTestUtils.setField(cacheManager, "remoteABTestService", remote);
        // A direct executor runs every task it is given on the calling thread, so a reload's
        // future has finished by the time the test reads it.
        ReflectionTestUtils.setField(cacheManager, "executorService", MoreExecutors.newDirectExecutorService());
        cacheManager.init();
    }

    @SuppressWarnings("unchecked")
    private <K> CacheLoader<K, TestSlotDTO> loader(String name) {
        return (CacheLoader<K, TestSlotDTO>) ReflectionTestUtils.getField(cacheManager, name);
    }

    @Test
    void slotPlansAreFetchedOnceAndThenServedFromTheCache() throws Exception {
        TestSlotDTO slot = new TestSlotDTO();
        when(remote.getSlotCache(9L)).thenReturn(slot);

        assertThat(cacheManager.testPlanCacheGet(9L)).isSameAs(slot);
        assertThat(cacheManager.testPlanCacheGet(9L)).isSameAs(slot);
        // The second get is served from the cache, so the remote service is asked only once.
        verify(remote, times(1)).getSlotCache(9L);
    }

    @Test
    void advertPlansAreAskedForByAdvertAndAlgoPlansByLayer() throws Exception {
        TestSlotDTO slot = new TestSlotDTO();
        when(remote.getAdvertCache(any())).thenReturn(slot);
        when(remote.getAdvertAlgoCache("L1")).thenReturn(slot);

        assertThat(cacheManager.advertTestPlanCacheGet(5L)).isSameAs(slot);
        assertThat(cacheManager.advertAlgoPlanCacheGet("L1")).isSameAs(slot);

        // The advert cache does not pass the advert id on its own but wraps it in an
        // ABCacheRequestDto, which the captor unpacks.
        ArgumentCaptor<ABCacheRequestDto> asked = ArgumentCaptor.forClass(ABCacheRequestDto.class);
        verify(remote).getAdvertCache(asked.capture());
        assertThat(asked.getValue().getAdvertId()).isEqualTo(5L);
    }

    @Test
    void failedRefreshKeepsTheOldPlans() throws Exception {
        TestSlotDTO old = new TestSlotDTO();
        TestSlotDTO fresh = new TestSlotDTO();
        // The first remote call throws and the second returns fresh, so two reloads in a row show
        // both outcomes: the failed one falls back to the old value instead of failing the future.
        when(remote.getSlotCache(9L)).thenThrow(new IllegalStateException("down")).thenReturn(fresh);

        CacheLoader<Long, TestSlotDTO> slotLoader = loader("cacheLoader");
        assertThat(slotLoader.reload(9L, old).get()).isSameAs(old);
        assertThat(slotLoader.reload(9L, old).get()).isSameAs(fresh);

        // The advert and layer loaders must fall back to the old value in the same way when their
        // remote call throws.
        when(remote.getAdvertCache(any())).thenThrow(new IllegalStateException("down"));
        CacheLoader<Long, TestSlotDTO> advertLoader = loader("advertCacheLoader");
        assertThat(advertLoader.reload(5L, old).get()).isSameAs(old);

        when(remote.getAdvertAlgoCache("L1")).thenThrow(new IllegalStateException("down"));
        CacheLoader<String, TestSlotDTO> algoLoader = loader("advertAlgoCacheLoader");
        assertThat(algoLoader.reload("L1", old).get()).isSameAs(old);
    }
}
