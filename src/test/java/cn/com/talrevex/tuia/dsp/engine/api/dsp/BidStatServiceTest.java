/*
 * Drives BidStatService against a map that stands in for Redis. The mocked handler's pipelineValue
 * returns only the requested keys that are present, so absent stats behave like missing Redis
 * keys. Stats are stored under OMD_ plus the joined ids plus a granularity, where 1, 2 and 3 are
 * day, hour and minute, and stored factors are kept under last_factor_ keys. The service fills its
 * caches on its own executor, so every read goes through eventually(), and the executor is shut
 * down after each test so that loader threads do not outlive it.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp;

import cn.com.talrevex.tuia.adx.center.api.dto.IdeaPriceStrategyDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaDto;
import cn.com.talrevex.tuia.adx.center.api.enums.DspTargetType;
import cn.com.talrevex.tuia.adx.center.api.remoteservice.RemoteResourceIdeaService;
import cn.com.talrevex.tuia.dsp.engine.api.util.StringRedisHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.function.DoublePredicate;
import java.util.function.DoubleSupplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.within;
import static org.mockito.ArgumentMatchers.anyList;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * The bid inputs read from the minute, hour and day statistics in Redis. The caches load in the background, so
 * each read is repeated until the computed value is in.
 */
class BidStatServiceTest {

    /**
     * Backing store for the fake pipeline; tests fill it before the first read so that the
     * background load sees the values.
     */
    private final Map<String, String> redis = new HashMap<>();
    private final RemoteResourceIdeaService ideaService = mock(RemoteResourceIdeaService.class);
    private final BidStatService service = new BidStatService();

    @SuppressWarnings("unchecked")
    BidStatServiceTest() {
        StringRedisHandler redisHandler = mock(StringRedisHandler.class);
        // This answer is stubbed once for any key list and reads the map at call time, so later
        // puts are visible to later loads.
        when(redisHandler.pipelineValue(anyList())).thenAnswer(call -> {
            Map<String, String> values = new HashMap<>();
            for (String key : (List<String>) call.getArgument(0)) {
                if (redis.containsKey(key)) {
                    values.put(key, redis.get(key));
                }
            }
            return values;
        });
        ReflectionTestUtils.setField(service, "stringRedisHandler", redisHandler);
        ReflectionTestUtils.setField(service, "remoteResourceIdeaService", ideaService);
    }

    @AfterEach
    void stopLoaders() {
        ((ExecutorService) ReflectionTestUtils.getField(service, "executorService")).shutdownNow();
    }

    /**
     * Stores clicks under x_c and exposures under x_e; for example stats("r_i_a_s", "1", 300,
     * 6000) puts {"x_c":300,"x_e":6000} at OMD_r_i_a_s_1.
     */
    private void stats(String base, String granularity, int clicks, int exposures) {
        redis.put("OMD_" + base + "_" + granularity, "{\"x_c\":" + clicks + ",\"x_e\":" + exposures + "}");
    }

    /**
     * Polls up to 100 times, 100 ms apart, about ten seconds in all, and returns the last value
     * even if done never held, so the assertion that follows reports the mismatch.
     */
    private static double eventually(DoubleSupplier read, DoublePredicate done) throws InterruptedException {
        double value = read.getAsDouble();
        for (int i = 0; i < 100 && !done.test(value); i++) {
            Thread.sleep(100);
            value = read.getAsDouble();
        }
        return value;
    }

    @Test
    void pctrBlendsDayHourAndMinuteOnceEachHasTwentyClicks() throws InterruptedException {
        // Day 300/6000 = 0.05, hour 200/5000 = 0.04 and minute 100/1000 = 0.1, each with at least
        // twenty clicks.
        stats("r_i_a_s", "1", 300, 6000);
        stats("r_i_a_s", "2", 200, 5000);
        stats("r_i_a_s", "3", 100, 1000);

        double pctr = eventually(() -> service.getPCtr("r", "i", "a", "s"), v -> Math.abs(v - 0.077) < 1e-6);

        // With weights 0.1, 0.3 and 0.6 this is 0.005 + 0.012 + 0.06 = 0.077.
        assertThat(pctr).isCloseTo(0.1 * 0.05 + 0.3 * 0.04 + 0.6 * 0.1, within(1e-6));
    }

    @Test
    void ideaWithUnderTwentyDailyClicksTakesTheResourceLevelDayRate() throws InterruptedException {
        // The idea has only 19 day clicks, so its own rate is not used. The resource-level day
        // record r_a_s gives 40/1000 = 0.04, and the resource hour with 19 clicks adds nothing, so
        // the result is 0.04.
        stats("r_i_a_s", "1", 19, 100);
        stats("r_a_s", "1", 40, 1000);
        stats("r_a_s", "2", 19, 100);

        double pctr = eventually(() -> service.getPCtr("r", "i", "a", "s"), v -> Math.abs(v - 0.04) < 1e-6);

        assertThat(pctr).isCloseTo(0.04, within(1e-6));
    }

    @Test
    void materialClickIdeaConvertsOnEveryClick() throws InterruptedException {
        IdeaPriceStrategyDTO strategy = new IdeaPriceStrategyDTO();
        // With a material-click target, getPCvr gives exactly 1.0.
        strategy.setTargetType(DspTargetType.MATERIAL_CLICK.getValue());
        ResourceIdeaDto idea = new ResourceIdeaDto();
        idea.setIdeaPriceStrategyDTO(strategy);
        when(ideaService.getIdeaById(7L)).thenReturn(idea);
        stats("r_7_a_s", "1", 50, 1000);

        assertThat(eventually(() -> service.getPCvr("r", "7", "a", "s"), v -> v == 1.0)).isEqualTo(1.0);
    }

    /**
     * Makes the idea a material-click idea with target price 1.0, then waits until getPCvr reads
     * 1.0, so the idea lookup is in place before a factor is read.
     */
    private void clickIdea(long ideaId, ResourceIdeaDto idea) throws InterruptedException {
        IdeaPriceStrategyDTO strategy = new IdeaPriceStrategyDTO();
        strategy.setTargetType(DspTargetType.MATERIAL_CLICK.getValue());
        strategy.setTargetPrice(1.0);
        idea.setIdeaPriceStrategyDTO(strategy);
        when(ideaService.getIdeaById(ideaId)).thenReturn(idea);
        eventually(() -> service.getPCvr("r", String.valueOf(ideaId), "a", "s"), v -> v == 1.0);
    }

    @Test
    void ocpmFactorKeepsThePreviousHourAndMinuteFactorsWhenOnTarget() throws InterruptedException {
        // Day, hour and minute all spend x_m_f at the same 1e9 per click (1e11/100, 5e10/50,
        // 1e10/10), which is the on-target case named by the test.
        redis.put("OMD_r_7_a_s_1", "{\"x_m_f\":100000000000,\"x_c\":100}");
        redis.put("OMD_r_7_a_s_2", "{\"x_m_f\":50000000000,\"x_c\":50}");
        redis.put("OMD_r_7_a_s_3", "{\"x_m_f\":10000000000,\"x_c\":10}");
        // These are the previous hour and minute factors that the result is expected to carry over
        // unchanged.
        redis.put("last_factor_r_7_a_s_2", "1.5");
        redis.put("last_factor_r_7_a_s_3", "1.2");
        clickIdea(7L, new ResourceIdeaDto());

        // Waits for any value other than 1.0, the value this test treats as not yet computed.
        double factor = eventually(() -> service.getFactor("r", "7", "a", "s"), v -> v != 1.0);

        // 0.1 × 1.0 + 0.3 × 1.5 + 0.6 × 1.2 = 0.1 + 0.45 + 0.72 = 1.27, where the day term is 1.0
        // and hour and minute reuse the stored factors.
        assertThat(factor).isCloseTo(0.1 * 1.0 + 0.3 * 1.5 + 0.6 * 1.2, within(1e-6));
    }

    @Test
    void roiFactorUsesTheDayAloneWhenTheHourHasNoSpend() throws InterruptedException {
        // Only a day record exists, so the hour has no spend and the factor comes from the day
        // alone.
        redis.put("OMD_r_8_a_s_1", "{\"x_m_f\":10000000000,\"f\":3000}");
        ResourceIdeaDto idea = new ResourceIdeaDto();
        // roiState 1 with minRoi 150 turns the ROI factor on, and the expected result is 1.5.
        idea.setRoiState(1);
        idea.setMinRoi(150.0);
        clickIdea(8L, idea);

        assertThat(eventually(() -> service.getRoiFactor("r", "8", "a", "s"), v -> v != 1.0)).isCloseTo(1.5, within(1e-6));
    }
}
