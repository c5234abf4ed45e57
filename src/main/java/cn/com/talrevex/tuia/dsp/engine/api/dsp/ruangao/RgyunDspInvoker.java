/*
 * Adapts the shared bidding flow to one protobuf-based DSP. The converters turn the common request
 * into an RTBRequest, and the RTBResponse back into the common response. invokeDsp posts the
 * request bytes over HTTP and reduces every failure or non-200 outcome to null. Prices are
 * AES-encrypted and URL-safe Base64-encoded so replaceUrl can put them into callback URLs. Win,
 * click and exposure callbacks are plain GET requests, and the class keeps no per-request state,
 * only injected collaborators.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.ruangao;

import cn.com.talrevex.spring.boot.starter.dsp.sampler.SamplerLog;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.AbstractDspCaller;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.ruangao.bean.RgyunBiddingRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.ruangao.bean.RgyunBiddingResponse;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.ruangao.converter.RgyunRequestConverter;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.ruangao.converter.RgyunResponseConverter;
import cn.com.talrevex.tuia.dsp.engine.api.enums.DspEnum;
import cn.com.talrevex.tuia.dsp.engine.api.exception.DspErrorCode;
import cn.com.talrevex.tuia.dsp.engine.api.exception.DspException;
import cn.com.talrevex.tuia.dsp.engine.api.util.CloseableHttpClientUtil;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;
import cn.com.duibaboot.ext.autoconfigure.httpclient.ssre.CanAccessInsideNetwork;

import com.dianping.cat.Cat;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.SocketTimeoutException;

import javax.annotation.Resource;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

/**
 * 软告云Dsp方对接
 */
@Component
public class RgyunDspInvoker extends AbstractDspCaller<RgyunBiddingResponse.RTBResponse, RgyunBiddingRequest.RTBRequest> {

    private static final Logger log = LoggerFactory.getLogger(RgyunDspInvoker.class);

    /**
     * Key material for priceEncryption; as UTF-8 it must come to 16, 24 or 32 bytes for AES,
     * otherwise cipher init fails and the price comes back null.
     */
    private static final String TOKEN = "YOUR_16BYTE_KEY_";

    @Resource
    private RgyunRequestConverter rgyunRequestConverter;

    @Resource
    private RgyunResponseConverter rgyunResponseConverter;

    @Resource
    private RgyunProperties rgyunProperties;

    @Resource
    private CloseableHttpClientUtil httpClientUtil;

    /**
     * Injected by bean name rather than by type; doHttpInvoke sends every bid request through this
     * template.
     */
    @CanAccessInsideNetwork
    @Resource(name = "dspRestTemplate")
    private RestTemplate restTemplate;

    @Override
    protected RgyunBiddingResponse.RTBResponse invokeDsp(RgyunBiddingRequest.RTBRequest rtbRequest) {
        // A null request returns null before the call metric is counted, so that counter reflects
        // only real attempts.
        if (rtbRequest == null) {
            return null;
        }
        Cat.logMetricForCount("软告DSP调用");
        try {
            // Wraps the HTTP call in a Cat transaction tagged invokeDSP and rgyun. Anything thrown
            // inside, including an IOException from parsing the response, ends up in the catch
            // below.
            return CatUtils.executeInCatTransaction(() -> doHttpInvoke(rgyunProperties.getUrl(), rtbRequest), "invokeDSP", "rgyun");
        } catch (Throwable t) {
            Cat.logMetricForCount("软告_竞价失败");
            // 超时和网络异常不记录日志
            boolean ignore = t instanceof SocketTimeoutException || t instanceof ResourceAccessException;
            if (!ignore) {
                SamplerLog.warn("软告竞价失败", t);
            }
            // Failures never propagate, so callers see null exactly as they would for a no-bid.
            return null;
        }
    }

    private RgyunBiddingResponse.RTBResponse doHttpInvoke(String url, RgyunBiddingRequest.RTBRequest rtbRequest) throws IOException {
        HttpHeaders headers = new HttpHeaders();
        headers.add("Content-Type", "application/x-protobuf");

        // The protobuf message is serialized to raw bytes to match the application/x-protobuf
        // header, and the reply is read as a Resource to reach its raw stream.
        HttpEntity<byte[]> requestEntity = new HttpEntity<byte[]>(rtbRequest.toByteArray(), headers);
        ResponseEntity<org.springframework.core.io.Resource> resEntity = null;
        try {
            resEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, org.springframework.core.io.Resource.class);
        } catch (Exception e) {
            // RestClientException 不记录日志
            if (!(e instanceof RestClientException)) {
                SamplerLog.warn("软告调用异常", e);
            }
            // Transport errors return null here instead of throwing, so invokeDsp does not count
            // its failure metric for them.
            return null;
        }
        org.springframework.core.io.Resource resource = resEntity.getBody();
        if (resource == null) {
            return null;
        }
        HttpStatus statusCode = resEntity.getStatusCode();
        // The body is parsed before the status is checked. A body that is not valid protobuf
        // therefore throws InvalidProtocolBufferException (an IOException) whatever the status,
        // and invokeDsp treats it as a failure.
        RgyunBiddingResponse.RTBResponse body = RgyunBiddingResponse.RTBResponse.parseFrom(resource.getInputStream());

        if (statusCode.is2xxSuccessful()) {
            // Only exactly 200 counts as a bid; other 2xx codes such as 204 are treated as no
            // content and give null.
            if (HttpStatus.OK.value() != statusCode.value()) {
                SamplerLog.info("软告DSP无内容返回,pddRequest[{}],body[{}]", rtbRequest, body);
                Cat.logMetricForCount("软告DSP返回2xx");
                return null;
            }
            Cat.logMetricForCount("软告DSP返回");
        } else if (statusCode.is5xxServerError()) {
            Cat.logMetricForCount("软告DSP返回5xx");
            SamplerLog.info("软告DSP返回5xx,pddRequest[{}],body[{}]", rtbRequest, body);
            return null;
        } else {
            Cat.logMetricForCount("软告DSP返回其他状态码");
            SamplerLog.info("软告DSP返回其他状态码,pddRequest[{}],body[{}]", rtbRequest, body);
            return null;
        }


        return body;
    }

    @Override
    public String priceEncryption(BigDecimal price) {
        try {
            // Example: price 1.50 gives "1.50", four bytes, which PKCS5 pads to one 16-byte block,
            // and unpadded Base64 turns 16 bytes into 22 characters. BigDecimal.toString keeps the
            // scale, so 1.5 and 1.50 encrypt differently.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            byte[] raw = TOKEN.getBytes("utf-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            IvParameterSpec iv = new IvParameterSpec(raw);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(price.toString().getBytes("utf-8"));
            // URL-safe alphabet without '=' padding, so the result can go into a query string
            // through replaceUrl without escaping.
            byte[] encodeBase64 = Base64.encodeBase64URLSafe(encrypted);
            return new String(encodeBase64, "utf-8");
        } catch (Exception e) {
            log.warn("RgyunDspInvoker 价格解密失败");
            // Any failure, a null price included, yields null; if that null reaches replaceUrl,
            // the macro stays in the URL.
            return null;
        }
    }

    @Override
    protected Integer getDspId() {
        // Must stay consistent with getDsp below; both resolve to DSP_4.
        return DspEnum.DSP_4.getDspId();
    }

    @Override
    protected DspEnum getDsp() {
        return DspEnum.DSP_4;
    }

    @Override
    public RgyunBiddingRequest.RTBRequest convertReq(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo)
            throws DspException {
        try {
            return rgyunRequestConverter.reqConvert(adxCommonBidRequest, dspInfo);
        } catch (Exception e) {
            // Any converter error, runtime ones included, becomes a checked DspException with the
            // request-conversion code; unlike convertResp, the DSP is not attached.
            throw new DspException(DspErrorCode.REQ_PARAM_CONVERT_ERROR, e);
        }
    }

    @Override
    public AdxCommonBidResponse convertResp(RgyunBiddingResponse.RTBResponse rtbResponse) throws DspException {
        try {
            return rgyunResponseConverter.respConvert(rtbResponse);
        } catch (Exception e) {
            throw new DspException(DspErrorCode.RESP_PARAM_CONVERT_ERROR, getDsp(), e);
        }
    }

    @Override
    protected String replaceUrl(String price, String url) {
        // Replaces every occurrence of the macro, e.g. price "abc" and url "w?p=${AUCTION_PRICE}"
        // give "w?p=abc". A null url throws NullPointerException.
        if (url.contains("${AUCTION_PRICE}") && price != null) {
            url = url.replace("${AUCTION_PRICE}", price);
        }
        return url;
    }

    @Override
    public void doWinCallBack(String url) {
        // Fire-and-forget GET; its result is discarded, and error handling is left to doGet.
        httpClientUtil.doGet(url);
    }

    @Override
    public void doClickCallBack(String url) {
        // Same plain GET as the win callback.
        httpClientUtil.doGet(url);
    }

    @Override
    public void doExposureCallBack(String url) {
        httpClientUtil.doGet(url);
    }
}
