/*
 * Drives QingyunDspInvoker with a mocked RestTemplate whose POST exchange answers with a byte
 * resource, and captures the entity the invoker sends. The request goes out as gzip-compressed
 * protobuf bytes with a Content-Encoding header. Only a 200 answer whose body gunzips to a
 * response counts as a bid, and a null request is never sent.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun;

import cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun.bean.Qingyun;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.io.IOUtils;
import org.junit.jupiter.api.Test;
import org.mockito.ArgumentCaptor;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.Resource;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.client.RestTemplate;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

/**
 * One bid call to Qingyun: gzip protobuf over HTTP, and only a 200 answer counts as a bid.
 */
class QingyunDspInvokerTest {

    private static final String URL = "http://127.0.0.1:1/qingyun";

    private final RestTemplate restTemplate = mock(RestTemplate.class);
    private final QingyunDspInvoker invoker = new QingyunDspInvoker();
    /**
     * Only the request id is set; protobuf equality later compares the whole message decoded from
     * the sent body.
     */
    private final Qingyun.QingYunRequest request = Qingyun.QingYunRequest.newBuilder().setReqid("req-1").build();

    QingyunDspInvokerTest() {
        QingyunProperties properties = new QingyunProperties();
        properties.setUrl(URL);
        // setField fails at construction if the invoker has no field named qingyuProperties, so
        // the name must match the invoker's declaration exactly.
        ReflectionTestUtils.setField(invoker, "qingyuProperties", properties);
        ReflectionTestUtils.setField(invoker, "restTemplate", restTemplate);
    }

    private static byte[] gzip(byte[] data) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources writes the gzip trailer before the bytes are
        // read; reading before close would give a truncated stream.
        try (GZIPOutputStream out = new GZIPOutputStream(bos)) {
            out.write(data);
        }
        return bos.toByteArray();
    }

    /**
     * forClass on the raw HttpEntity class cannot carry the byte[] type argument, hence the
     * unchecked assignment.
     */
    @SuppressWarnings("unchecked")
    private ArgumentCaptor<HttpEntity<byte[]>> answer(byte[] body, HttpStatus status) {
        ArgumentCaptor<HttpEntity<byte[]>> sent = ArgumentCaptor.forClass(HttpEntity.class);
        // The captor records the entity of the matching call, so each test reads what the invoker
        // actually posted.
        when(restTemplate.exchange(eq(URL), eq(HttpMethod.POST), sent.capture(), eq(Resource.class)))
                .thenReturn(new ResponseEntity<>(new ByteArrayResource(body), status));
        return sent;
    }

    @Test
    void okAnswerIsTheBidAndTheRequestGoesGzipped() throws IOException {
        Qingyun.QingYunResponse bid = Qingyun.QingYunResponse.newBuilder().setReqid("req-1").build();
        ArgumentCaptor<HttpEntity<byte[]>> sent = answer(gzip(bid.toByteArray()), HttpStatus.OK);

        assertThat(invoker.invokeDsp(request)).isEqualTo(bid);
        assertThat(sent.getValue().getHeaders().getFirst("Content-Encoding")).isEqualTo("gzip");
        byte[] body = IOUtils.toByteArray(new GZIPInputStream(new ByteArrayInputStream(sent.getValue().getBody())));
        assertThat(Qingyun.QingYunRequest.parseFrom(body)).isEqualTo(request);
    }

    @Test
    void otherStatusesGiveNoBid() throws IOException {
        byte[] body = gzip(Qingyun.QingYunResponse.newBuilder().setReqid("req-1").build().toByteArray());
        answer(body, HttpStatus.NO_CONTENT);
        assertThat(invoker.invokeDsp(request)).isNull();

        // A valid gzip body does not save a non-200 answer: 204 and 500 both give null.
        answer(body, HttpStatus.INTERNAL_SERVER_ERROR);
        assertThat(invoker.invokeDsp(request)).isNull();
    }

    @Test
    void bodyThatIsNotGzipIsAFailedBidNotAnError() {
        // A plain text body with status 200 fails decoding inside the invoker, which gives null.
        // The verify shows the exchange did happen, so the null comes from decoding, not from
        // skipping the call.
        answer("no bid".getBytes(), HttpStatus.OK);

        assertThat(invoker.invokeDsp(request)).isNull();
        verify(restTemplate).exchange(eq(URL), eq(HttpMethod.POST), any(HttpEntity.class), eq(Resource.class));
    }

    @Test
    void nullRequestIsNotSent() {
        assertThat(invoker.invokeDsp(null)).isNull();
        verifyNoInteractions(restTemplate);
    }
}
