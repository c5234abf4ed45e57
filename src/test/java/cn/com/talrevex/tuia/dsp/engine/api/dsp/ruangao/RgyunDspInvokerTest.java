/*
 * Drives RgyunDspInvoker with a mocked RestTemplate that answers with the raw protobuf bytes of a
 * fixed response. Only status 200 yields a parsed bid, and an unreachable DSP gives no bid instead
 * of an exception. priceEncryption uses AES-CBC under the invoker's TOKEN, and replaceUrl fills
 * the auction price macro only when a price is given.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.ruangao;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.ruangao.bean.RgyunBiddingRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.ruangao.bean.RgyunBiddingResponse;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.junit.jupiter.api.Test;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.Resource;
import org.springframework.http.HttpEntity;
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
 * One bid call to Rgyun: protobuf over HTTP with only a 200 answer as a bid, the AES price and the price macro.
 */
class RgyunDspInvokerTest {

    private static final String URL = "http://127.0.0.1:1/rgyun";

    private final RestTemplate restTemplate = mock(RestTemplate.class);
    private final RgyunDspInvoker invoker = new RgyunDspInvoker();
    /**
     * The request and the expected bid share id req-1; the answer body is the bid's bytes without
     * gzip.
     */
    private final RgyunBiddingRequest.RTBRequest request = RgyunBiddingRequest.RTBRequest.newBuilder().setId("req-1").build();
    private final RgyunBiddingResponse.RTBResponse bid = RgyunBiddingResponse.RTBResponse.newBuilder().setId("req-1").build();

    RgyunDspInvokerTest() {
        RgyunProperties properties = new RgyunProperties();
        properties.setUrl(URL);
        ReflectionTestUtils.setField(invoker, "rgyunProperties", properties);
        ReflectionTestUtils.setField(invoker, "restTemplate", restTemplate);
    }

    private void answer(HttpStatus status) {
        when(restTemplate.exchange(eq(URL), eq(HttpMethod.POST), any(HttpEntity.class), eq(Resource.class)))
                .thenReturn(new ResponseEntity<>(new ByteArrayResource(bid.toByteArray()), status));
    }

    @Test
    void onlyAnOkAnswerIsABid() {
        answer(HttpStatus.OK);
        assertThat(invoker.invokeDsp(request)).isEqualTo(bid);

        answer(HttpStatus.NO_CONTENT);
        assertThat(invoker.invokeDsp(request)).isNull();
    }

    @Test
    void unreachableDspIsNoBid() {
        when(restTemplate.exchange(eq(URL), eq(HttpMethod.POST), any(HttpEntity.class), eq(Resource.class)))
                .thenThrow(new ResourceAccessException("timeout"));

        // The timeout surfaces as null from invokeDsp itself, not as a thrown exception.
        assertThat(invoker.invokeDsp(request)).isNull();
    }

    @Test
    void priceIsAesCbcUnderTheTokenInUrlSafeBase64() throws Exception {
        // The private static TOKEN is read by reflection and its UTF-8 bytes serve as both AES key
        // and IV, so it has to be 16 bytes long for the IV to be accepted.
        byte[] token = ((String) ReflectionTestUtils.getField(RgyunDspInvoker.class, "TOKEN")).getBytes(StandardCharsets.UTF_8);

        String cipherText = invoker.priceEncryption(new BigDecimal("3.75"));

        // No plus, slash or equals sign means the URL-safe Base64 alphabet without padding;
        // commons-codec decodeBase64 reads that form as well.
        assertThat(cipherText).doesNotContain("+", "/", "=");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(token, "AES"), new IvParameterSpec(token));
        assertThat(new String(cipher.doFinal(Base64.decodeBase64(cipherText)), StandardCharsets.UTF_8)).isEqualTo("3.75");
    }

    @Test
    void auctionPriceMacroIsReplacedOnlyWithAPrice() {
        assertThat(invoker.replaceUrl("abc", "http://w?p=${AUCTION_PRICE}")).isEqualTo("http://w?p=abc");
        // A null price leaves the macro in the url untouched.
        assertThat(invoker.replaceUrl(null, "http://w?p=${AUCTION_PRICE}")).isEqualTo("http://w?p=${AUCTION_PRICE}");
    }
}
