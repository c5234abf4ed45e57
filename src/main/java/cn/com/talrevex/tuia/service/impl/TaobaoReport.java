/*
 * Reports an order conversion to an external endpoint by HTTP GET. report2Advert logs the order
 * and hands off to report, and any Throwable stops there. report builds the query from the device
 * id, transformType, adid, channel and a signed callback URL, with values in the target URL's
 * query taking precedence over configured defaults. A reply body other than the exact JSON string
 * "success" counts as a failure, and each outcome is counted with CatUtil.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.service.ReportAdvertTemplate;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.utils.SiginUtils;
import cn.com.talrevex.tuia.utils.UrlParseUtils;
import cn.com.talrevex.wolf.utils.UrlUtils;
import cn.com.duibaboot.ext.autoconfigure.httpclient.ssre.CanAccessInsideNetwork;
import cn.com.tuia.advert.model.SpmlogReq;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.ImmutableMap;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.cloud.context.config.annotation.RefreshScope;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service("taobaoReport")
@RefreshScope
public class TaobaoReport implements ReportAdvertTemplate {
    private static final Logger log = LoggerFactory.getLogger(TaobaoReport.class);

    /**
     * Default channel, used only when the target URL's query has no channel parameter.
     */
    @Value("${tuia.report.taobao.channel:15}")
    public String channel;

    /**
     * Added as adid only when the target URL does not already contain "adid=".
     */
    @Value("${tuia.report.taobao.adid:201905071753}")
    public String adid;

    /**
     * Default advertKey for the callback URL, replaced by an advertKey found in the target URL's
     * query.
     */
    @Value("${tuia.report.taobao.advertKey:ADVERT_KEY_PLACEHOLDER}")
    public String advertKey;


    @Value("${tuia.report.taobao.callbackUrl:https://activity.example/log/effect/v2}")
    private String callbackUrl;

    /**
     * Only controls the "start" log line before the request; the result is logged either way.
     */
    @Value("${tuia.adx.report.logFlag:true}")
    private Boolean logFlag;

    @Autowired
    @CanAccessInsideNetwork
    private RestTemplate restTemplate;

    private static final String ADVERT_KEY = "advertKey";

    private static final String CHANNEL = "channel";

    @Override
    public void report2Advert(String url, String orderId, String userIp, String userAgent, SpmlogReq req) {
        try{
            log.info("report2Advert...orderId:{}",orderId);
            report(url, orderId,req);
        }catch (Throwable throwable){
            log.error("cat error ");
        }
    }


    private void report(String url, String orderId,SpmlogReq req) {
        Map<String, String> logExtMap = req.getLogExtMap();
        Map<String, String> urlParam = new HashMap<>();
        // This is a plain substring check, so any occurrence of "adid=" anywhere in the URL
        // suppresses the configured value.
        if (!url.contains("adid=")) {
            urlParam.put("adid", adid);
        }

        // The device id is sent as imeiMd5 and is required: without it nothing is sent and no
        // CatUtil counter is recorded.
        String imeiMd5 = req.getDeviceId();
        if (StringUtils.isBlank(imeiMd5)) {
            log.warn("report to taobao error : imeiMd5 is null; orderId:{},logExtMap:{}", orderId, JSON.toJSONString(logExtMap));
            return;
        }
        urlParam.put("imeiMd5", imeiMd5);
        // A transformType already in the URL is left there and not duplicated; only the default
        // "2" is added. Either value is also copied into the callback.
        String transformType = UrlParseUtils.findValueByKey(url, "transformType");
        if(StringUtils.isBlank(transformType)){
            transformType = "2";
            urlParam.put("transformType", transformType);
        }

        //url上参数和配置参数合并，以url为主
        Map<String, String> paramMap = UrlParseUtils.uRLRequest(url);
        // Must run before getNewUrl, which removes advertKey from paramMap; in the other order a
        // URL-supplied advertKey would be lost and the configured one used.
        String newAdvertKey = getNewAdvertKey(paramMap, advertKey);
        url = getNewUrl(paramMap, url);
        String newChannel = getNewChannel(paramMap);
        urlParam.put(CHANNEL, newChannel);
        String callbackUrl = UrlUtils.appendParams(this.callbackUrl, ImmutableMap.<String, String>builder()
                .put("advertKey", newAdvertKey)
                .put("a_oId", orderId)
                .put("a_tuiaId", orderId)
                .put("sign", SiginUtils.genV1Sign(orderId))
                .put("reportAdvert", "taobao")
                .put("transformType",transformType)
                .build());
        // Encoded so the callback's own & and = characters stay inside one parameter value of the
        // outer query; the one-argument encode uses the platform default charset.
        urlParam.put("callbackUrl", URLEncoder.encode(callbackUrl));

        try {
            if (logFlag) {
                log.info("report to taobao start... url:{},urlParam:{}", url, JSON.toJSONString(urlParam));
            }
            String result = restTemplate.getForObject(UrlUtils.appendParams(url, urlParam), String.class);
            log.info("report result :{}", result);
            // The body must equal the quoted JSON string "success"; a null body or anything else
            // is thrown into the catch below and counted as a failure.
            if (!StringUtils.equals(result, "\"success\"")) {
                throw new Exception(result);
            }
            CatUtil.log(CatGroupEnum.CAT_107001.getCode());
            CatUtil.log(CatGroupEnum.CAT_106001.getCode());
        } catch (Exception e) {
            log.warn("report to taobao error : {}", e.getMessage(), e);
            CatUtil.log(CatGroupEnum.CAT_106002.getCode());
            CatUtil.log(CatGroupEnum.CAT_107002.getCode());
        }
    }

    private String getNewUrl(Map<String, String> paramMap, String url) {
        String advertKeyTemp = paramMap.get(ADVERT_KEY);
        if (advertKeyTemp == null) {
            return url;
        }
        paramMap.remove(ADVERT_KEY);
        String urlTemp = UrlUtils.urlPage(url);
        if (paramMap.size() > 0) {
            return UrlUtils.appendParams(urlTemp, paramMap);
        }

        return urlTemp;
    }


    private String getNewAdvertKey(Map<String, String> paramMap,String advertKey){
        String advertKeyTemp = paramMap.get(ADVERT_KEY);
        return advertKeyTemp == null ? advertKey : advertKeyTemp;
    }

    private String getNewChannel(Map<String, String> paramMap){
        String tempChannel;
        return (tempChannel = paramMap.get(CHANNEL)) == null ? channel : tempChannel;
    }


}
