/*
 * Sends bid requests to the Firefly DSP over HTTP and adapts them to and from the common ADX bid
 * model. convertReq and convertResp hand off to the injected converters, while invokeDsp runs the
 * signed POST inside a CAT transaction and counts calls, failures and returned bids. Each request
 * carries a timestamp header in seconds and a SHA-256 signature over that timestamp, a fixed
 * account id and the configured secret. Errors and any response whose nbr is not 0 become null.
 * replaceUrl puts the price string into the auction-price placeholder of a URL.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly;

import cn.com.talrevex.spring.boot.starter.dsp.sampler.SamplerLog;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.AbstractDspCaller;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.FireFlyReq;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.bean.FireFlyResp;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.convert.FireflyReqConvert;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.firefly.convert.FireflyRespConvert;
import cn.com.talrevex.tuia.dsp.engine.api.enums.DspEnum;
import cn.com.talrevex.tuia.dsp.engine.api.exception.DspException;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;

import com.dianping.cat.Cat;

import java.math.BigDecimal;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

@Component
public class FireflyDspInvoker extends AbstractDspCaller<FireFlyResp, FireFlyReq> {

    private final static Logger log = LoggerFactory.getLogger(FireflyDspInvoker.class);

    @Autowired
    private FireflyReqConvert fireflyReqConvert;
    @Autowired
    private FireflyRespConvert fireflyRespConvert;
    @Autowired
    private FireflyProperties fireflyProperties;

    @Resource(name = "dspRestTemplate")
    private RestTemplate restTemplate;

    @Override
    protected FireFlyResp invokeDsp(FireFlyReq fireFlyReq) {
        // A null request returns before any metric is counted or any HTTP call is made.
        if (fireFlyReq == null) {
            return null;
        }
        // This is counted before the call, so it counts every attempt with a non-null request,
        // including attempts that later fail.
        Cat.logMetricForCount("萤火虫DSP调用");
        try {
            return CatUtils.executeInCatTransaction(() -> doHttpInvoke(fireflyProperties.getUrl(), fireFlyReq),
                    "invokeDSP", "firefly");
        } catch(Throwable t) {
            Cat.logMetricForCount("萤火虫_竞价失败");

            // RestClientException and SocketTimeoutException are only counted as failures. Any
            // other throwable is also sent to the sampled warning log.
            if (!(t instanceof RestClientException) && !(t instanceof SocketTimeoutException)) {
                SamplerLog.warn("萤火虫调用异常", t);
            }
            return null;
        }
    }

    private FireFlyResp doHttpInvoke(String url, FireFlyReq fireFlyReq) {
        HttpHeaders headers = new HttpHeaders();
        headers.add("Content-Type", "application/json");

        // 时间戳与签名请求头
        long timestamp = System.currentTimeMillis() / 1000L;
        // Seconds since the epoch. The same value goes into sign, so the header and the signature
        // always come from one timestamp.
        headers.add("ff-timestamp", timestamp + "");

        String sign = sign(timestamp);
        // The header value is the account id, a colon, then the 64-character hex digest.
        headers.add("ff-authorization", "10027:" + sign);

        HttpEntity<FireFlyReq> requestEntity = new HttpEntity<FireFlyReq>(fireFlyReq, headers);
        ResponseEntity<FireFlyResp> resEntity = null;
        try {
            resEntity = this.restTemplate.exchange(url, HttpMethod.POST, requestEntity, FireFlyResp.class);
        } catch (Exception e) {
            // Non-RestClient exceptions are logged. Either way the method returns null, so the
            // caller treats it as no bid.
            if (!(e instanceof RestClientException)) {
                log.warn("萤火虫调用异常 response is {}", resEntity, e);
            }
            return null;
        }
        FireFlyResp body = resEntity.getBody();
        SamplerLog.info("萤火虫 response is {}", body);
        // Only nbr == 0 counts as a bid. A missing body or any other nbr gives null, the same as
        // an error.
        if (body != null && body.getNbr() == 0) {
            Cat.logMetricForCount("萤火虫DSP返回");
            return body;
        }
        return null;
    }

    private String sign(long timestamp) {
        int accountId = 10027;
        // For example, timestamp 12345 gives the string "12345_10027_" followed by the secret.
        // That string is hashed as UTF-8 bytes.
        String data = String.format("%d_%d_%s", timestamp, accountId, fireflyProperties.getSecret());

        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(data.getBytes(StandardCharsets.UTF_8));
            StringBuilder hexString = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff keeps negative bytes from sign-extending. Single-digit values
                // get a leading zero, so each byte becomes exactly two hex characters.
                String hex = Integer.toHexString(0xff & b);
                if (hex.length() == 1) {
                    hexString.append('0');
                }
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }

    }

    @Override
    public String priceEncryption(BigDecimal price) {
        // The price is sent as the plain BigDecimal.toString() form, with no encryption.
        return price.toString();
    }

    @Override
    protected Integer getDspId() {
        return DspEnum.DSP_14.getDspId();
    }

    @Override
    protected DspEnum getDsp() {
        return DspEnum.DSP_14;
    }

    @Override
    protected String replaceUrl(String price, String url) {
        // String.replace substitutes every occurrence of the placeholder. A URL without it comes
        // back unchanged.
        url = url.replace("${__AUCTION_PRICE__}", price);
        return url;
    }

    @Override
    public FireFlyReq convertReq(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) throws DspException {
        return fireflyReqConvert.convert(adxCommonBidRequest, dspInfo);
    }

    @Override
    public AdxCommonBidResponse convertResp(FireFlyResp fireFlyResp) throws DspException {
        return fireflyRespConvert.convert(fireFlyResp);
    }
}
