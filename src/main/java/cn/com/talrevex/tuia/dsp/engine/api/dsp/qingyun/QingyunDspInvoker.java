/*
 * Calls the Qingyun bidding endpoint for one DSP slot. convertReq turns the shared bid request
 * into a Qingyun protobuf message through the request converter. invokeDsp gzips that message and
 * POSTs it to the configured URL. convertResp maps the parsed reply back into the shared response
 * through the response converter. Request and response bodies both travel as gzip-compressed
 * protobuf bytes, and invokeDsp turns every failure in the HTTP call into a null result, so
 * callers get null both for errors and for answers other than 200.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun;

import cn.com.talrevex.spring.boot.starter.dsp.sampler.SamplerLog;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.AbstractDspCaller;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun.bean.Qingyun;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun.converter.QingyunRequestConverter;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.qingyun.converter.QingyunResponseConverter;
import cn.com.talrevex.tuia.dsp.engine.api.enums.DspEnum;
import cn.com.talrevex.tuia.dsp.engine.api.exception.DspErrorCode;
import cn.com.talrevex.tuia.dsp.engine.api.exception.DspException;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;
import cn.com.duibaboot.ext.autoconfigure.httpclient.ssre.CanAccessInsideNetwork;

import com.dianping.cat.Cat;
import com.dianping.cat.message.Transaction;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.annotation.Resource;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

/**
 *
 *
 * @Description:青云
 */
@Component
public class QingyunDspInvoker extends AbstractDspCaller<Qingyun.QingYunResponse, Qingyun.QingYunRequest> {


    private static final Logger log = LoggerFactory.getLogger(QingyunDspInvoker.class);

    @Resource
    private QingyunRequestConverter qingyunRequestConverter;

    @Resource
    private QingyunResponseConverter qingyunResponseConverter;

    /**
     * Supplies the endpoint URL, which is read on every call rather than held in this class.
     */
    @Resource
    private QingyunProperties qingyuProperties;

    /**
     * Shared template registered as dspRestTemplate; every HTTP exchange in doHttpInvoke goes
     * through it.
     */
    @Resource(name = "dspRestTemplate")
    @CanAccessInsideNetwork
    private RestTemplate restTemplate;

    /**
     * Returns the parsed reply, or null when the request is null, when doHttpInvoke yields null,
     * or when it throws. The call runs inside a CAT transaction of type invokeDSP named qingyun.
     */
    @Override
    protected Qingyun.QingYunResponse invokeDsp(Qingyun.QingYunRequest rtbRequest) {
        if (rtbRequest == null) {
            return null;
        }
        // Counted for every non-null request before the call, so this metric minus the failure
        // count gives the calls that did not throw.
        Cat.logMetricForCount("青云DSP调用");
        try {
            return CatUtils.executeInCatTransaction(() -> doHttpInvoke(qingyuProperties.getUrl(), rtbRequest), "invokeDSP", "qingyun");
        }catch (Throwable t){
            Cat.logMetricForCount("青云_竞价失败");
            // Timeouts and connection failures are counted but not logged, so only other errors
            // reach the sampled warning log.
            if(!(t instanceof SocketTimeoutException || t instanceof ResourceAccessException)){
                SamplerLog.warn("青云竞价失败" ,t);
            }
        }
        return null;
    }

    /**
     * Serializes, gzips and POSTs the request, then gunzips and parses the body before it looks at
     * the status. A body that is not gzip or not valid protobuf therefore throws an IOException,
     * which invokeDsp catches, even when the status is an error.
     */
    private Qingyun.QingYunResponse doHttpInvoke(String url, Qingyun.QingYunRequest rtbRequest) throws IOException {
        byte[] compressedRequest = compress(rtbRequest.toByteArray());
        HttpHeaders headers = new HttpHeaders();
        headers.add("Content-Type", "application/x-protobuf");
        // Tells the server that the body bytes are gzip, to match what compress produced.
        headers.add("Content-Encoding", "gzip");
        HttpEntity<byte[]> requestEntity = new HttpEntity<>(compressedRequest, headers);
        // Reading the body as a Resource keeps the raw bytes, so the gzip layer is undone here
        // rather than by a message converter.
        ResponseEntity<org.springframework.core.io.Resource> resEntity =
                restTemplate.exchange(url, HttpMethod.POST, requestEntity, org.springframework.core.io.Resource.class);
        org.springframework.core.io.Resource resource = resEntity.getBody();
        // An absent body returns null before the status is read, so no qingyunReturn transaction
        // is recorded for it.
        if (resource == null) {
            return null;
        }
        HttpStatus statusCode = resEntity.getStatusCode();
        byte[] compressedData = IOUtils.toByteArray(resource.getInputStream());
        byte[] decompressedResponse = decompress(compressedData);
        Qingyun.QingYunResponse body = Qingyun.QingYunResponse.parseFrom(decompressedResponse);
        // The status starts at -1 and becomes 0 only on a 200; the finally block completes the
        // transaction on every return path.
        Transaction transaction = Cat.newTransaction("invokeDSP", "qingyunReturn");
        transaction.setStatus("-1");
        try {
            if (statusCode.is2xxSuccessful()) {
                // Only exactly 200 counts as a bid. Any other 2xx, for example 202, is logged as
                // no content and gives null.
                if (HttpStatus.OK.value() == statusCode.value()) {
                    Cat.logMetricForCount("青云DSP返回");
                    transaction.setStatus("0");
                    return body;
                }
                SamplerLog.info("青云DSP无内容返回,qingyunRequest[{}],body[{}]", rtbRequest, body);
                Cat.logMetricForCount("青云DSP返回2xx");
                return null;
            }
            // 5xx and all remaining statuses also give null, but each is counted under its own
            // metric.
            if (statusCode.is5xxServerError()) {
                Cat.logMetricForCount("青云DSP返回5xx");
                SamplerLog.info("青云DSP返回5xx,qingyunRequest[{}],body[{}]", rtbRequest, body);
                return null;
            }
            Cat.logMetricForCount("青云DSP返回其他状态码");
            SamplerLog.info("青云DSP返回其他状态码,qingyunRequest[{}],body[{}]", rtbRequest, body);
            return null;
        } finally {
            transaction.complete();
        }
    }

    @Override
    public String priceEncryption(BigDecimal price) {
        return "";
    }

    /**
     * The id and the enum both come from DSP_23, so they stay in step.
     */
    @Override
    protected Integer getDspId() {
        return DspEnum.DSP_23.getDspId();
    }

    @Override
    protected DspEnum getDsp() {
        return DspEnum.DSP_23;
    }

    /**
     * Any exception from the converter, such as a non-numeric tag id, is wrapped in a DspException
     * with REQ_PARAM_CONVERT_ERROR.
     */
    @Override
    public Qingyun.QingYunRequest convertReq(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) throws DspException {
        try {
            return qingyunRequestConverter.reqConvert(adxCommonBidRequest, dspInfo);
        } catch (Exception e) {
            throw new DspException(DspErrorCode.REQ_PARAM_CONVERT_ERROR, e);
        }
    }

    /**
     * Converter exceptions are wrapped with RESP_PARAM_CONVERT_ERROR together with this DSP's
     * enum.
     */
    @Override
    public AdxCommonBidResponse convertResp(Qingyun.QingYunResponse rtbResponse) throws DspException {
        try {
            return qingyunResponseConverter.respConvert(rtbResponse);
        } catch (Exception e) {
            throw new DspException(DspErrorCode.RESP_PARAM_CONVERT_ERROR, getDsp(), e);
        }
    }

    /**
     * The price is not substituted into the URL; the URL is returned exactly as given.
     */
    @Override
    protected String replaceUrl(String price, String url) {
        return url;
    }

    /**
     * finish() writes the gzip trailer before the bytes are taken; without it the output would be
     * cut short. The buffer is sized to the input length only as a starting hint.
     */
    private byte[] compress(byte[] data) throws IOException {
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream(data.length);
             GZIPOutputStream gzip = new GZIPOutputStream(bos)) {
            gzip.write(data);
            gzip.finish();
            return bos.toByteArray();
        }
    }

    /**
     * Inflates in 1024-byte chunks until the stream reports end of data, collecting the whole
     * payload in memory. Input that is not gzip throws an IOException from the stream constructor.
     */
    private byte[] decompress(byte[] compressedData) throws IOException {
        try (ByteArrayInputStream bis = new ByteArrayInputStream(compressedData);
             GZIPInputStream gis = new GZIPInputStream(bis);
             ByteArrayOutputStream bos = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[1024];
            int len;
            while ((len = gis.read(buffer)) > 0) {
                bos.write(buffer, 0, len);
            }
            return bos.toByteArray();
        }
    }

}
