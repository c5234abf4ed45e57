/*
 * Drives PddDspInvoker with a mocked RestTemplate and request converter, wired in by reflection
 * and a direct field set, so no network call is made. The invokeDsp tests stub the POST exchange
 * per case to show when an answer counts as a bid, when nothing is sent, and how a failed call
 * surfaces. doBid then shows that failure ending in no bid. The last tests decrypt
 * priceEncryption's output with the shared secret and check the %%PRICE%% macro.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.converter.PddReqConverter;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.pdd.req.Imp;
import cn.com.talrevex.tuia.dsp.engine.api.exception.DspException;

import java.math.BigDecimal;
import java.util.Base64;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

/**
 * One bid call to Pinduoduo: the JSON exchange and its no-bid answers, the AES price for the win notice, and the
 * price macro in callback urls.
 */
class PddDspInvokerTest {

    /**
     * Port 1 on the loopback address is never dialled; the URL only has to match what the stubbed
     * exchange expects.
     */
    private static final String URL = "http://127.0.0.1:1/pdd";
    /**
     * Sixteen ASCII characters give a 16-byte key, a valid AES key length.
     */
    private static final String SECRET = "0123456789abcdef";

    private final RestTemplate restTemplate = mock(RestTemplate.class);
    private final PddReqConverter reqConverter = mock(PddReqConverter.class);
    /**
     * The invoker holds this same properties object, so a test that changes the secret after
     * construction changes what priceEncryption reads.
     */
    private final PddProperties properties = new PddProperties();
    private final PddDspInvoker invoker = new PddDspInvoker();
    private final PddRequest request = new PddRequest();

    PddDspInvokerTest() {
        properties.setUrl(URL);
        properties.setAdxSecret(SECRET);
        ReflectionTestUtils.setField(invoker, "pddProperties", properties);
        ReflectionTestUtils.setField(invoker, "restTemplate", restTemplate);
        invoker.pddConverter = reqConverter;
        // One impression is needed, since a request with an empty impression list is never sent.
        request.setImp(Collections.singletonList(new Imp()));
    }

    private void answer(PddResponse body, HttpStatus status) {
        // Stubbing again in the same test replaces this answer for later calls, which lets one
        // test check two answers in a row.
        when(restTemplate.exchange(eq(URL), eq(HttpMethod.POST), any(HttpEntity.class), eq(PddResponse.class)))
                .thenReturn(new ResponseEntity<>(body, status));
    }

    private static PddResponse response(Integer nbr) {
        PddResponse response = new PddResponse();
        response.setNbr(nbr);
        return response;
    }

    @Test
    void okAnswerWithNbrZeroIsTheBid() {
        PddResponse bid = response(0);
        answer(bid, HttpStatus.OK);

        assertThat(invoker.invokeDsp(request)).isSameAs(bid);
    }

    @Test
    void answerWithoutReasonOrWithAnotherStatusIsNoBid() {
        // An OK answer with a null nbr and a non-OK status with nbr 0 both give null, so a bid
        // needs the OK status and an nbr that is set.
        answer(response(null), HttpStatus.OK);
        assertThat(invoker.invokeDsp(request)).isNull();

        answer(response(0), HttpStatus.NO_CONTENT);
        assertThat(invoker.invokeDsp(request)).isNull();
    }

    @Test
    void requestWithoutImpressionsIsNotSent() {
        request.setImp(Collections.emptyList());

        assertThat(invoker.invokeDsp(request)).isNull();
        verifyNoInteractions(restTemplate);
    }

    @Test
    void unreachableDspFailsTheCallAndTheBidGivesNothing() {
        when(restTemplate.exchange(eq(URL), eq(HttpMethod.POST), any(HttpEntity.class), eq(PddResponse.class)))
                .thenThrow(new ResourceAccessException("timeout"));
        AdxCommonBidRequest common = new AdxCommonBidRequest();
        DspInfo dspInfo = new DspInfo();
        // doBid converts with the mocked converter, which matches these same instances, and then
        // reaches the failing exchange.
        when(reqConverter.reqConvert(common, dspInfo)).thenReturn(request);

        assertThatThrownBy(() -> invoker.invokeDsp(request)).isInstanceOf(DspException.class)
                .hasMessageContaining("http请求超时");
        // The same timeout that makes invokeDsp throw a DspException leaves doBid returning null
        // instead of throwing.
        assertThat(invoker.doBid(common, dspInfo)).isNull();
    }

    @Test
    void priceIsAesEncryptedWithTheAdxSecret() throws Exception {
        String cipherText = invoker.priceEncryption(new BigDecimal("12.50"));

        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(SECRET.getBytes(), "AES"));
        // The cipher text is standard Base64 of AES/ECB/PKCS5Padding output under the secret's
        // bytes, and decrypting it gives back "12.50" with both decimals.
        assertThat(new String(cipher.doFinal(Base64.getDecoder().decode(cipherText)))).isEqualTo("12.50");
    }

    @Test
    void secretThatIsNoAesKeyGivesNoPrice() {
        // "short" is five bytes, not an AES key length, so encryption fails and priceEncryption
        // gives null rather than throwing.
        properties.setAdxSecret("short");

        assertThat(invoker.priceEncryption(BigDecimal.ONE)).isNull();
    }

    @Test
    void priceMacroInACallbackUrlIsReplaced() {
        assertThat(invoker.replaceUrl("88", "http://cb?price=%%PRICE%%&a=1")).isEqualTo("http://cb?price=88&a=1");
        // Without a price the url comes back with the macro still in it.
        assertThat(invoker.replaceUrl(null, "http://cb?price=%%PRICE%%")).isEqualTo("http://cb?price=%%PRICE%%");
    }
}
