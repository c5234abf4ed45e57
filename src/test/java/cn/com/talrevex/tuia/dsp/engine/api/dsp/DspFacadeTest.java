/*
 * Exercises DspFacade with an ApplicationContext mock that resolves the three invoker classes, so
 * each DSP id in a list reaches one mocked invoker. The tests rely on ids 3, 23 and 4 mapping to
 * the pdd, qingyun and rgyun invokers. generateFutures runs the calls on the executor under the
 * rate limiter and returns one slot per id in the given order, with null for a call that failed or
 * timed out. doInvoke then picks the winner from those slots. Fields are assigned directly, so
 * setUp must run before every test, and tearDown stops the pool.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp;

import cn.com.talrevex.tuia.dsp.engine.api.config.DspRateLimiter;
import cn.com.talrevex.tuia.dsp.engine.api.config.RateLimiterProperties;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.CommonSeatBid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.PddDspInvoker;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun.QingyunDspInvoker;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.ruangao.RgyunDspInvoker;

import com.google.common.util.concurrent.RateLimiter;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.context.ApplicationContext;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

/**
 * The parallel DSP auction: rate limit, one answer per DSP in order, and the highest first seat bid wins.
 */
class DspFacadeTest {

    private final AdxCommonBidRequest request = new AdxCommonBidRequest();
    private final PddDspInvoker pdd = mock(PddDspInvoker.class);
    private final RgyunDspInvoker rgyun = mock(RgyunDspInvoker.class);
    private final QingyunDspInvoker qingyun = mock(QingyunDspInvoker.class);
    private final DspFacade facade = new DspFacade();

    @BeforeEach
    void setUp() {
        ApplicationContext context = mock(ApplicationContext.class);
        when(context.getBean(PddDspInvoker.class)).thenReturn(pdd);
        when(context.getBean(RgyunDspInvoker.class)).thenReturn(rgyun);
        when(context.getBean(QingyunDspInvoker.class)).thenReturn(qingyun);
        facade.setApplicationContext(context);
        // Gives enough threads for every DSP in a test to run at once, which the timeout test
        // depends on.
        facade.executorService = Executors.newFixedThreadPool(3);
        facade.rateLimiterProperties = new RateLimiterProperties();
        facade.rateLimiter = new DspRateLimiter();
        // 1000 permits per second, so ordinary tests are not held back by the limiter.
        facade.rateLimiter.setRateLimiter(RateLimiter.create(1000));
    }

    @AfterEach
    void tearDown() {
        facade.executorService.shutdownNow();
    }

    /**
     * Builds a response whose only seat bid carries the price, since the facade compares first
     * seat bids.
     */
    private static AdxCommonBidResponse bid(int dspId, double price) {
        CommonSeatBid seatBid = new CommonSeatBid();
        seatBid.setPrice(price);
        AdxCommonBidResponse response = new AdxCommonBidResponse();
        response.setDspId(dspId);
        response.setCommonSeatBidList(Collections.singletonList(seatBid));
        return response;
    }

    @Test
    void highestFirstSeatBidWinsAndAFailedDspIsSkipped() throws Exception {
        AdxCommonBidResponse low = bid(3, 80);
        AdxCommonBidResponse high = bid(4, 120);
        when(pdd.doBid(request)).thenReturn(low);
        when(rgyun.doBid(request)).thenReturn(high);
        when(qingyun.doBid(request)).thenThrow(new IllegalStateException("down"));

        // Slots follow the id order 3, 23, 4, and the qingyun exception becomes null instead of
        // failing the whole batch.
        assertThat(facade.generateFutures(request, Arrays.asList(3, 23, 4))).containsExactly(low, null, high);
        // 120 beats 80, and the winner is the same response object that the invoker returned.
        assertThat(facade.doInvoke(request, Arrays.asList(3, 23, 4))).isSameAs(high);
    }

    @Test
    void hungDspsShareOneWaitOfTheFutureTimeOut() {
        facade.rateLimiterProperties.setFutureTimeOut(300);
        // Both calls sleep far past the 300 ms timeout; tearDown's shutdownNow interrupts them.
        when(pdd.doBid(request)).thenAnswer(call -> { Thread.sleep(5000); return null; });
        when(rgyun.doBid(request)).thenAnswer(call -> { Thread.sleep(5000); return null; });

        long start = System.currentTimeMillis();
        assertThat(facade.generateFutures(request, Arrays.asList(3, 4))).containsExactly(null, null);
        // Two 300 ms waits in a row would take at least 600 ms, so finishing under that shows that
        // one timeout bounds the whole batch.
        assertThat(System.currentTimeMillis() - start).isLessThan(600);
    }

    @Test
    void noBidAtAllGivesNoWinner() throws Exception {
        // An empty id list, or a single DSP whose unstubbed mock returns null, gives no winner.
        assertThat(facade.doInvoke(request, Collections.emptyList())).isNull();
        assertThat(facade.doInvoke(request, Collections.singletonList(3))).isNull();
    }

    @Test
    void requestOverTheRateLimitCallsNoDsp() {
        // One permit per second, spent at once, so the facade's own request finds none left.
        facade.rateLimiter.setRateLimiter(RateLimiter.create(1));
        facade.rateLimiter.getRateLimiter().acquire();

        // Over the limit the result is null rather than a list of nulls, and no invoker is
        // touched.
        assertThat(facade.generateFutures(request, Collections.singletonList(3))).isNull();
        verifyNoInteractions(pdd);
    }

    @Test
    void priceIsEncryptedByTheChosenDsp() {
        when(rgyun.priceEncryption(any())).thenReturn("cipher");

        // Id 4 sends the encryption to the rgyun invoker, and its output is returned unchanged.
        assertThat(facade.priceEncryption(java.math.BigDecimal.TEN, 4)).isEqualTo("cipher");
    }
}
