/*
 * Checks FireflyDspInvoker against a mocked RestTemplate. invokeDsp POSTs the request to the
 * configured URL with signing headers and returns the response only when nbr is 0. It returns null
 * for any other nbr, or when the exchange throws. priceEncryption and replaceUrl together fill a
 * price macro in a URL.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.FireFlyReq;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.FireFlyResp;

import java.math.BigDecimal;

import org.apache.commons.codec.digest.DigestUtils;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

/**
 * One bid call to Firefly: the signed headers, nbr 0 as the only bid, and the price macro.
 */
class FireflyDspInvokerTest {

    private static final String URL = "http://127.0.0.1:1/firefly";

    private final RestTemplate restTemplate = mock(RestTemplate.class);
    private final FireflyDspInvoker invoker = new FireflyDspInvoker();
    private final FireFlyReq request = new FireFlyReq();

    /**
     * Properties and the REST client are injected by reflection, and the secret set here is the
     * one the signature test hashes.
     */
    FireflyDspInvokerTest() {
        FireflyProperties properties = new FireflyProperties();
        properties.setUrl(URL);
        properties.setSecret("s3cret");
        ReflectionTestUtils.setField(invoker, "fireflyProperties", properties);
        ReflectionTestUtils.setField(invoker, "restTemplate", restTemplate);
    }

    @SuppressWarnings("unchecked")
    private ArgumentCaptor<HttpEntity<FireFlyReq>> answer(int nbr) {
        FireFlyResp body = new FireFlyResp();
        body.setNbr(nbr);
        ArgumentCaptor<HttpEntity<FireFlyReq>> sent = ArgumentCaptor.forClass(HttpEntity.class);
        when(restTemplate.exchange(eq(URL), eq(HttpMethod.POST), sent.capture(), eq(FireFlyResp.class)))
                .thenReturn(new ResponseEntity<>(body, HttpStatus.OK));
        return sent;
    }

    @Test
    void requestIsSignedWithTimestampAccountAndSecret() {
        ArgumentCaptor<HttpEntity<FireFlyReq>> sent = answer(0);

        assertThat(invoker.invokeDsp(request)).isNotNull();

        HttpHeaders headers = sent.getValue().getHeaders();
        // The timestamp is read back from the sent header, so the expected signature matches
        // whatever time the invoker used.
        String timestamp = headers.getFirst("ff-timestamp");
        // The expected value is 10027, a colon, and then the SHA-256 hex of the timestamp, 10027
        // and the secret joined by underscores.
        assertThat(headers.getFirst("ff-authorization"))
                .isEqualTo("10027:" + DigestUtils.sha256Hex(timestamp + "_10027_s3cret"));
    }

    @Test
    void anyOtherNbrOrAFailedCallIsNoBid() {
        answer(1);
        assertThat(invoker.invokeDsp(request)).isNull();

        // A transport failure is caught and reported as no bid, not thrown.
        when(restTemplate.exchange(eq(URL), eq(HttpMethod.POST), any(HttpEntity.class), eq(FireFlyResp.class)))
                .thenThrow(new ResourceAccessException("timeout"));
        assertThat(invoker.invokeDsp(request)).isNull();
    }

    @Test
    void everyPriceMacroIsReplacedByThePlainPrice() {
        // The price stays in plain text with its scale, so 1.50 is not shortened to 1.5.
        String price = invoker.priceEncryption(new BigDecimal("1.50"));

        // Both occurrences of the macro are replaced, not just the first.
        assertThat(invoker.replaceUrl(price, "http://w?p=${__AUCTION_PRICE__}&q=${__AUCTION_PRICE__}"))
                .isEqualTo("http://w?p=1.50&q=1.50");
    }
}
