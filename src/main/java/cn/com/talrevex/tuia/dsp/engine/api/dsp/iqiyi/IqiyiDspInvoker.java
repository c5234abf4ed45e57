/*
 * Sends a bid request to the iQiyi DSP and turns the reply into a parsed BidResponse, as one
 * concrete caller under AbstractDspCaller. invokeDsp counts the call in CAT and runs doHttpInvoke
 * inside a CAT transaction. doHttpInvoke POSTs the serialized protobuf as an octet stream and
 * parses the returned bytes. Conversion to and from the common ADX types is delegated to the
 * injected converters, and the URL and price keys come from IqiyiProperties.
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
import com.dianping.cat.message.Transaction;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Component;
import org.springframework.web.client.ResourceAccessException;
import org.springframework.web.client.RestTemplate;

/**
 * Description: 爱奇艺DSP调用处理类
 */
@Component
@Slf4j
public class IqiyiDspInvoker extends AbstractDspCaller<IqiyiBid.BidResponse, IqiyiBid.BidRequest> {

	@Autowired
	private IqiyiReqConvert iqiyiReqConvert;

	@Autowired
	private IqiyiRespConvert iqiyiRespConvert;

	/**
	 * Refresh-scoped bean read at call time, so a refreshed URL or key takes effect on the next
	 * request.
	 */
	@Resource
	IqiyiProperties iqiyiProperties;

	@Resource(name = "dspRestTemplate")
	private RestTemplate restTemplate;


	@Override
	protected IqiyiBid.BidResponse invokeDsp(IqiyiBid.BidRequest iqiyiReq) {
		// A null request short-circuits to null with no metric and no HTTP call.
		if (Objects.isNull(iqiyiReq)) {
			return null;
		}
		Cat.logMetricForCount("爱奇艺DSP调用");
		try {
			return CatUtils.executeInCatTransaction(() -> doHttpInvoke(iqiyiProperties.getUrl(), iqiyiReq), "invokeDSP", "iqiyi");
		} catch (ResourceAccessException e) {
			log.warn("爱奇艺 DSP,http请求异常,{}", e.getMessage());
			throw new DspException(DspErrorCode.DSP_HTTP_INVOKE_FAILED, getDsp(), e);
		} catch (Exception e) {
			log.error("爱奇艺 DSP请求失败,{}", e.getMessage());
			throw new DspException(DspErrorCode.DSP_INVOKE_FAILED, getDsp(), e);
		} catch (Throwable e) {
			log.error("爱奇艺其他调用异常",e);
			return null;
		}

	}

	private IqiyiBid.BidResponse doHttpInvoke(String url, IqiyiBid.BidRequest bidRequest) throws IOException {

		// protobuf请求体以二进制流方式POST
		HttpHeaders headers = new HttpHeaders();
		headers.add("Content-Type", "application/octet-stream");
		// toByteArray gives the protobuf wire bytes, and the header marks the body as raw binary.
		HttpEntity<byte[]> requestEntity = new HttpEntity<>(bidRequest.toByteArray(), headers);

		ResponseEntity<org.springframework.core.io.Resource> resEntity;
		try {
			resEntity = restTemplate.exchange(url, HttpMethod.POST, requestEntity, org.springframework.core.io.Resource.class);
		} catch (Exception e) {
			// Any exchange failure returns null here, and only failures other than
			// ResourceAccessException are sampled to the log.
			if (!(e instanceof ResourceAccessException)) {
				SamplerLog.warn("爱奇艺调用异常", e);
			}
			return null;
		}
		org.springframework.core.io.Resource resource = resEntity.getBody();
		if (resource == null){
			return null;
		}
		// The body is parsed before the status is checked, so an unparsable body throws an
		// IOException out of this method.
		IqiyiBid.BidResponse body = IqiyiBid.BidResponse.parseFrom(resource.getInputStream());
		Transaction transaction = Cat.newTransaction("invokeDSP", "kuaishouReturn");
		// Status starts as failure and becomes "0" only on exactly 200; the finally block
		// completes the transaction on every return path.
		transaction.setStatus("-1");
		HttpStatus statusCode = resEntity.getStatusCode();
		try {
			if (statusCode.is2xxSuccessful()) {
				// Only 200 returns the body, so a 204, for example, is counted as 2xx and returns
				// null.
				if (HttpStatus.OK.value() == statusCode.value()) {
					Cat.logMetricForCount("爱奇艺DSP返回");
					transaction.setStatus("0");
				} else {
					SamplerLog.info("爱奇艺DSP无内容返回,pddRequest[{}],body[{}]", bidRequest, body);
					Cat.logMetricForCount("爱奇艺DSP返回2xx");
					return null;
				}
			} else if (statusCode.is5xxServerError()) {
				Cat.logMetricForCount("爱奇艺DSP返回5xx");
				SamplerLog.info("爱奇艺DSP返回5xx,iqiyiRequest[{}],body[{}]", bidRequest, body);
				return null;
			} else {
				Cat.logMetricForCount("爱奇艺DSP返回其他状态码");
				SamplerLog.info("爱奇艺DSP返回其他状态码,iqiyiRequest[{}],body[{}]", bidRequest, body);
				return null;
			}
		} finally {
			transaction.complete();
		}
		return body;
	}

	@Override
	public String priceEncryption(BigDecimal price) {
		try {
			// intValue drops any fraction, so 12.9 is encrypted as 12, using the three configured
			// keys as UTF-8 bytes; any failure returns null instead of throwing.
			return PriceEncrypterUtils.encryptPrice(price.intValue(),
					iqiyiProperties.getInitializeVector().getBytes(StandardCharsets.UTF_8),
					iqiyiProperties.getEncryptionToken().getBytes(StandardCharsets.UTF_8),
					iqiyiProperties.getIntegrityToken().getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			log.warn("爱奇艺价格加密失败 ", e);
			return null;
		}
	}

	@Override
	protected Integer getDspId() {
		// Keep in step with getDsp, which returns the same DSP_16 entry.
		return DspEnum.DSP_16.getDspId();
	}

	@Override
	protected DspEnum getDsp() {
		return DspEnum.DSP_16;
	}

	@Override
	protected String replaceUrl(String price, String url) {
		// String.replace substitutes every literal occurrence, so "p=${AUCTION_PRICE}" with price
		// "X1" becomes "p=X1"; a URL without the macro comes back unchanged.
		url = url.replace("${AUCTION_PRICE}", price);
		return url;
	}

	@Override
	public IqiyiBid.BidRequest convertReq(AdxCommonBidRequest adxCommonBidRequest, DspInfo dspInfo) throws DspException {
		return iqiyiReqConvert.convert(adxCommonBidRequest, dspInfo);
	}

	@Override
	public AdxCommonBidResponse convertResp(IqiyiBid.BidResponse bidResponse) throws DspException {
		return iqiyiRespConvert.respConvert(bidResponse);
	}
}
