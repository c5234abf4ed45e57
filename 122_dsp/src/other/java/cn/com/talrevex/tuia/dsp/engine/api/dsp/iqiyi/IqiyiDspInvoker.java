/*
 * Sends bid requests to a DSP as protobuf bytes over HTTP POST and maps the replies back to the
 * common bid response. convertReq builds the IqiyiBid request, invokeDsp posts it to the
 * configured URL through doHttpInvoke inside a CAT transaction, and convertResp maps the reply. A
 * reply is kept only when it has HTTP 200 and a non-empty bid list; every other outcome yields
 * null. priceEncryption and replaceUrl prepare a win price and put it into the auction-price macro
 * of a URL.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp.iqiyi;

import cn.com.talrevex.spring.boot.starter.dsp.sampler.SamplerLog;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.AbstractDspCaller;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.AdxCommonBidRequest;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.req.DspInfo;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.common.resp.AdxCommonBidResponse;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.iqiyi.bean.IqiyiBid;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.iqiyi.convert.IqiyiReqConvert;
import cn.com.talrevex.tuia.dsp.engine.api.dsp.iqiyi.convert.IqiyiRespConvert;
import cn.com.talrevex.tuia.dsp.engine.api.enums.DspEnum;
import cn.com.talrevex.tuia.dsp.engine.api.exception.DspErrorCode;
import cn.com.talrevex.tuia.dsp.engine.api.exception.DspException;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;

import com.dianping.cat.Cat;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

@Component
public class IqiyiDspInvoker extends AbstractDspCaller<IqiyiBid.BidResponse, IqiyiBid.BidRequest> {

    private static final Logger log= LoggerFactory.getLogger(IqiyiDspInvoker.class);

    @Autowired
    private IqiyiReqConvert iqiyiReqConvert;

    @Autowired
    private IqiyiRespConvert iqiyiRespConvert;

    @Resource
    IqiyiProperties iqiyiProperties;

    @Resource(name = "dspRestTemplate")
    private RestTemplate restTemplate;


    /**
     * A null request returns null before any metric is counted. A null from doHttpInvoke passes
     * through unchanged. ResourceAccessException becomes DSP_HTTP_INVOKE_FAILED and other
     * exceptions become DSP_INVOKE_FAILED, both tagged with getDsp(). Any other Throwable is
     * logged and gives null.
     */
    @Override
    protected IqiyiBid.BidResponse invokeDsp(IqiyiBid.BidRequest iqiyiReq) {
        if (Objects.isNull(iqiyiReq)) {
            return null;
        }
        Cat.logMetricForCount("爱奇艺DSP调用");
        try{
            return (IqiyiBid.BidResponse) CatUtils.executeInCatTransaction(()->doHttpInvoke(iqiyiProperties.getUrl(),iqiyiReq),"invokeDSP","iqiyi");
        }catch (ResourceAccessException e){
            // This catch must stay ahead of the Exception catch, since ResourceAccessException is
            // an Exception subclass and Java rejects a catch that is already covered.
            log.warn("爱奇艺 DSP,http请求异常,{}",e.getMessage());
            throw new DspException(DspErrorCode.DSP_HTTP_INVOKE_FAILED,getDsp(),e);
        }catch (Exception e){
            log.error("爱奇艺 DSP请求失败,{}",e.getMessage());
            throw new DspException(DspErrorCode.DSP_INVOKE_FAILED, getDsp(), e);
        }catch ( Throwable e){
            log.error("爱奇艺其他调用异常",e);
            return null;
        }

    }

    /**
     * Serializes the request with toByteArray and reads the reply as a raw Resource so the bytes
     * can be parsed as protobuf. Any exception from exchange gives null, and only those that are
     * not ResourceAccessException are logged. A reply without a body also gives null.
     */
    private IqiyiBid.BidResponse doHttpInvoke(String url, IqiyiBid.BidRequest bidRequest) throws IOException {
        HttpHeaders headers = new HttpHeaders();
        headers.add("Content-Type", "application/octet-stream");
        HttpEntity<byte[]> requestEntity = new HttpEntity<>(bidRequest.toByteArray(), headers);
        ResponseEntity<org.springframework.core.io.Resource> resEntity;
        try {
            resEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, org.springframework.core.io.Resource.class);
        } catch (Exception e) {
            if(!( e instanceof ResourceAccessException)){
                SamplerLog.warn("爱奇艺调用异常",e);
            }
            return null;
        }
        org.springframework.core.io.Resource resource = resEntity.getBody();
        if(resource== null){
            return null;
        }
        // The body is parsed before the status is checked, so an IOException from a malformed body
        // propagates to invokeDsp.
        IqiyiBid.BidResponse body = IqiyiBid.BidResponse.parseFrom(resource.getInputStream());
        HttpStatus statusCode = resEntity.getStatusCode();
        // Both conditions must hold: a 200 with an empty bid list, or bids under any other status,
        // is logged and yields null.
        if (HttpStatus.OK.value() == statusCode.value() && CollectionUtils.isNotEmpty(body.getBidList())) {
            Cat.logMetricForCount("爱奇艺DSP返回");
            return body;
        } else {
            SamplerLog.info("爱奇艺DSP返回其他状态码,body {}", body);
        }
        return null;
    }

    @Override
    public String priceEncryption(BigDecimal price) {
        try{
            return PriceEncrypterUtils.encryptPrice(price.intValue(),
                    iqiyiProperties.getInitializeVector().getBytes(StandardCharsets.UTF_8),
                    iqiyiProperties.getEncryptionToken().getBytes(StandardCharsets.UTF_8),
                    iqiyiProperties.getIntegrityToken().getBytes(StandardCharsets.UTF_8));
        }catch (Exception e){
            log.warn("爱奇艺价格加密失败 ",e);
            return null;
        }
    }

    /**
     * getDspId and getDsp both read DSP_16, so the id and the enum attached to DspException refer
     * to the same DSP.
     */
    @Override
    protected Integer getDspId() {
        return DspEnum.DSP_16.getDspId();
    }

    @Override
    protected DspEnum getDsp() {
        return DspEnum.DSP_16;
    }

    /**
     * String.replace is literal and replaces every occurrence, so the braces need no escaping and
     * a URL with the macro twice gets the price twice.
     */
    @Override
    protected String replaceUrl(String price, String url) {
        url = url.replace("${AUCTION_PRICE}",price);
        return url;
    }
    @Override
    public IqiyiBid.BidRequest convertReq(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) throws DspException {
        return iqiyiReqConvert.convert(adxCommonBidRequest,dspInfo);
    }

    @Override
    public AdxCommonBidResponse convertResp(IqiyiBid.BidResponse bidResponse) throws DspException {
        return iqiyiRespConvert.respConvert(bidResponse);
    }
}
