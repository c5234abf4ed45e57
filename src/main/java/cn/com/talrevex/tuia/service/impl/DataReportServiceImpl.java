/*
 * Sends an order's conversion callback to an advertiser's back URL by HTTP GET, in one of two
 * forms. reportShouTao builds a fixed query of adid, hashed device id, transformType, channel and
 * a URL-encoded callback link to the configured callbackUrl carrying the signed order id, and
 * counts only a quoted "success" body as a success. reportStandard either fills each back-URL
 * parameter by macro replacement or sends ip, ua, order id and hashed device ids. Macro
 * replacement reads a JSON mapping loaded once in afterPropertiesSet into jsonObject, then reads
 * the named fields by reflection from the OrderJsonVO or the SpmlogReq. When jsonObject is null,
 * macro replacement is skipped.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.domain.vo.OrderJsonVO;
import cn.com.talrevex.tuia.enums.CatGroupEnum;
import cn.com.talrevex.tuia.log.LogConfig;
import cn.com.talrevex.tuia.service.DataReportService;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.utils.SiginUtils;
import cn.com.talrevex.tuia.utils.UrlParseUtils;
import cn.com.talrevex.wolf.utils.UrlUtils;
import cn.com.talrevex.wolf.utils.UrlUtils2;
import cn.com.tuia.advert.model.SpmlogReq;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.ImmutableMap;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

@Service
public class DataReportServiceImpl implements DataReportService, InitializingBean {

    private static final Logger log = LoggerFactory.getLogger(DataReportServiceImpl.class);

    private static final Logger LOGGER =  LoggerFactory.getLogger(DataReportServiceImpl.class);

    /**
     * A back URL whose isEncode parameter equals IS_ENCODE_VALUE has its query sent as an
     * already-encoded URI (see isNewHandler).
     */
    private static final String IS_ENCODE="isEncode";

    private static final String IS_ENCODE_VALUE="1";

    /**
     * Used as the taobao channel only when the back URL carries no channel parameter of its own.
     */
    @Value("${tuia.report.taobao.channel:15}")
    public String channel;

    /**
     * Added to the taobao request only when the back URL does not already contain "adid=".
     */
    @Value("${tuia.report.taobao.adid:201905071753}")
    public String adid;

    /**
     * Fallback advertKey placed in the callback link when the back URL has no advertKey parameter.
     */
    @Value("${tuia.report.taobao.advertKey:YOUR_ADVERT_KEY}")
    public String advertKey;

    /**
     * Base of the callback link; order id, sign and advertKey are appended to it, and the whole
     * link is then encoded as one query value.
     */
    @Value("${tuia.report.taobao.callbackUrl:https://activity.example/log/effect/v2}")
    private String callbackUrl;

    @Autowired
    private RestTemplate restTemplate;

    @Autowired
    protected LogConfig logConfig;


    /**
     * Read from the back URL's query, then stripped from the forwarded URL and moved into the
     * callback link.
     */
    private static final String ADVERT_KEY = "advertKey";
    private static final String CHANNEL = "channel";

    @Autowired
    private ServiceManager serviceManager;

    @Override
    public void reportShouTao(SpmlogReq req,  AdvertVO advertVO, String promoteBackUserUrl) {
        String orderId = req.getActivityOrderId();

        String userIp = req.getIp();
        String userAgent = req.getUserAgent();

        doReportShouTao(promoteBackUserUrl, orderId, userIp, userAgent, req);
    }

    @Override
    public void reportStandard(SpmlogReq req,  AdvertVO advertVO, OrderJsonVO vo, String promoteBackUserUrl) {
        doReportStandard(req, advertVO, vo, promoteBackUserUrl);
    }

    /**
     * Skips the report entirely when the request has no device id. Otherwise it merges defaults
     * with the back URL's own parameters and sends one GET request, and every failure is caught
     * and counted.
     */
    private void doReportShouTao(String url, String orderId, String userIp, String userAgent, SpmlogReq req) {

        Map<String, String> logExtMap = req.getLogExtMap();
        Map<String, String> urlParam = new HashMap<>();
        // This is a plain substring test, so a URL such as "...?xadid=5" also suppresses the
        // default adid.
        if (!url.contains("adid=")) {
            urlParam.put("adid", adid);
        }

        String imeiMd5 = req.getDeviceId();
        // No request is sent and no Cat event is logged on this path, only a warning.
        if (StringUtils.isBlank(imeiMd5)) {
            LOGGER.warn("report to taobao, imeiMd5 is null; orderId:{},logExtMap:{}", orderId, JSON.toJSONString(logExtMap));
            return;
        } else {
            urlParam.put("imeiMd5", imeiMd5);
        }

        String transformType = UrlParseUtils.findValueByKey(url, "transformType");
        // The default "2" is added only when the URL lacks transformType. The resolved value
        // always goes into the callback link as well.
        if(StringUtils.isBlank(transformType)){
            transformType = "2";
            urlParam.put("transformType", transformType);
        }

        Map<String, String> paramMap = UrlParseUtils.uRLRequest(url);
        // Order matters here: advertKey must be read before getNewUrl removes it from paramMap, or
        // the configured default would always win.
        String newAdvertKey = getNewAdvertKey(paramMap,advertKey);
        url = getNewUrl(paramMap,url);
        // Called after getNewUrl, so paramMap no longer holds advertKey; channel is unaffected by
        // that removal.
        String newChannel = getNewChannel(paramMap);



        urlParam.put("channel", newChannel);

        // The order id is sent as both a_oId and a_tuiaId, and sign is computed from the order id
        // alone.
        String callbackUrl = UrlUtils.appendParams(this.callbackUrl, ImmutableMap
                .builder()
                .put(ADVERT_KEY, newAdvertKey)
                .put("a_oId", orderId)
                .put("a_tuiaId", orderId)
                .put("sign", SiginUtils.genV1Sign(orderId))
                .put("reportAdvert", "taobao")
                .put("transformType", transformType)
                .build());

        // The one-argument URLEncoder.encode uses the platform default charset. Encoding keeps the
        // callback's own '&' and '=' from splitting the outer query.
        urlParam.put("callbackUrl", URLEncoder.encode(callbackUrl));

        try {

            if(logConfig.getInfoEnable()) {
                LOGGER.info("report to taobao start... url:{},urlParam:{}", url, urlParam);
            }
            String result = restTemplate.getForObject(UrlUtils.appendParams(url, urlParam), String.class);

            LOGGER.info("report result :{}", result);

            // The body must be exactly the JSON string literal "success" including its quotes. Any
            // other body, or null, is thrown into the catch so it is counted as a failure.
            if (StringUtils.equals(result, "\"success\"")) {
                CatUtil.log(CatGroupEnum.CAT_107014.getCode());
            } else {
                throw new Exception(result);
            }

            // Reached only on success, so a successful report logs both 107014 and 107015.
            CatUtil.log(CatGroupEnum.CAT_107015.getCode());
        } catch (Exception e) {
            LOGGER.warn("report to taobao error ", e);
            CatUtil.log(CatGroupEnum.CAT_107016.getCode());
            CatUtil.log(CatGroupEnum.CAT_107017.getCode());
        }

    }

    /**
     * Macro mapping from the config key tuia.url.back.macro.replace. Each key is a macro name and
     * each value is a field name or a list of field names. It is set once at startup and read by
     * every report thread.
     */
    private JSONObject jsonObject  = null ;


    /**
     * Runs once after injection and before any report, so serviceManager is available here.
     */
    @Override
    public void afterPropertiesSet() throws Exception {
        String strValue = serviceManager.getStrValue("tuia.url.back.macro.replace");
        jsonObject = JSON.parseObject(strValue);
    }

    /**
     * Builds the parameter map by macro replacement when the back URL has macro=1 and a mapping is
     * loaded, and otherwise uses the standard fields. It then sends the request, and exceptions
     * are only logged and counted.
     */
    private  void doReportStandard(SpmlogReq req,  AdvertVO advertVO, OrderJsonVO vo, String promoteBackUserUrl){

        Map<String, String> urlParamMap = new HashMap<>(8);
        Map<String, String> promoteBackUserUrlParam  = UrlUtils2.extractUrlParamsFromUrl(promoteBackUserUrl);


        if(logConfig.getInfoEnable()) {
            LOGGER.info("doReportStandard advertId:{},promoteBackUserUrl:{}", req.getAdvertId(), promoteBackUserUrl);
        }

        // 回传URL是否是宏替换的
        if( null!=promoteBackUserUrlParam && "1".equals(promoteBackUserUrlParam.get("macro")) && jsonObject!=null ){
            // The classes are resolved once and reused for every reflective field lookup in the
            // loop.
            Class<?> voClass = vo.getClass();
            Class<?> reqClass = req.getClass();
            for (Map.Entry<String, String> entry : promoteBackUserUrlParam.entrySet()) {
                repliceMacroParam(vo, req, urlParamMap, voClass, reqClass, entry);
            }
        } else {
            String orderId = req.getActivityOrderId();

            String userIp = req.getIp();
            String userAgent = req.getUserAgent();
            urlParamMap.put("ip",userIp);

            try {
                // A blank UA becomes an empty string. URLEncoder turns spaces into '+', which
                // replaceUa later rewrites for the encoded-URI path.
                urlParamMap.put("ua", StringUtils.isBlank(userAgent) ? "" : URLEncoder.encode(userAgent, "UTF-8"));
            } catch (Exception e) {
                LOGGER.warn("请求广告订单userAgent出现异常, e=", e);
            }

            // 普通的回传
            urlParamMap.put("a_oId", orderId);
            urlParamMap.put("a_tuiaId", orderId);

            String imeiMd5 = vo.getIme5();
            String idfaMd5 = vo.getIdfa5();
            String oaidMd5 = vo.getOaid5();
            // Picks the first non-blank id in the order imei, idfa, oaid; for example, a blank
            // imei with idfa "ab12" gives device "ab12", and all blank gives "".
            String device = StringUtils.isNotBlank(imeiMd5) ? imeiMd5 : (StringUtils.isNotBlank(idfaMd5) ? idfaMd5 : (StringUtils.isNotBlank(oaidMd5) ? oaidMd5 : ""));
            urlParamMap.put("imeiMd5",imeiMd5);
            urlParamMap.put("idfaMd5",idfaMd5);
            urlParamMap.put("oaidMd5",oaidMd5);
            urlParamMap.put("device",device);

            // The back URL's own parameters are added last, so they override any same-named
            // computed value such as ip or a_oId.
            urlParamMap.putAll(promoteBackUserUrlParam);
        }


        try {
            // When no base URL can be extracted, the full back URL is used as the base instead.
            String extractUrl = UrlUtils2.extractUrl(promoteBackUserUrl);
            if(StringUtils.isBlank(extractUrl)){
                extractUrl = promoteBackUserUrl;
            }

            if(logConfig.getInfoEnable()) {
                LOGGER.info("testLog:xyz promoteBackUserUrl：{},urlParam:{}", extractUrl, JSON.toJSONString(urlParamMap));
            }
            // 参数已编码时，按已编码的URI直接请求
            if(isNewHandler(promoteBackUserUrlParam)){
                replaceUa(urlParamMap);
                UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(UrlUtils2.appendParams(extractUrl, urlParamMap));
                restTemplate.getForObject(builder.build(true).toUri(), String.class);
            } else {
                // The string form goes through RestTemplate's URI template handling, which encodes
                // the URL itself.
                String result = restTemplate.getForObject(UrlUtils2.appendParams(extractUrl, urlParamMap), String.class);
                if(logConfig.getInfoEnable()) {
                    LOGGER.info("doReportStandard Result：advertId:{},result:{}", req.getAdvertId(), result);
                }
            }

            // Counted whenever the call returns without an exception, whatever the response body
            // says.
            CatUtil.log(CatGroupEnum.CAT_107015.getCode());
        } catch (Exception e) {
            log.warn("doReportStandard exception",e);
            CatUtil.log(CatGroupEnum.CAT_107016.getCode());
        }

    }

    /**
     * Rewrites '+' in the encoded UA to %20 so that, when the URI is sent unencoded again, spaces
     * arrive as %20 rather than a literal plus.
     */
    private  void replaceUa(Map<String, String> urlParamMap) {
        String encodeUa = urlParamMap.get("ua");
        if(StringUtils.isNotBlank(encodeUa)){
            encodeUa = encodeUa.replace("+","%20");
            urlParamMap.put("ua",encodeUa);
        }
    }

    @NotNull
    private Boolean isNewHandler(Map<String, String> promoteBackUserUrlParam) {
        Boolean flag = false;
        if(MapUtils.isEmpty(promoteBackUserUrlParam)){
            return flag;
        }

        if (promoteBackUserUrlParam.keySet().contains(IS_ENCODE) &&  IS_ENCODE_VALUE.equals(promoteBackUserUrlParam.get(IS_ENCODE))){
            flag =true;
        }
        return flag;
    }

    /**
     * Treats the parameter's value as a macro name in jsonObject. An unknown name starting with
     * "http" is handled as a nested URL, and any other unknown name is kept as the literal value.
     * A string mapping copies that field's value, and a list mapping copies the first non-null
     * field in list order. A null field leaves the parameter out. For example, with mapping
     * {"__IMEI__":"ime5"}, imei=__IMEI__ becomes imei=<vo's ime5 value>.
     */
    private void repliceMacroParam(OrderJsonVO vo, SpmlogReq req, Map<String, String> urlParam, Class<?> voClass, Class<?> reqClass, Map.Entry<String, String> entry) {
        String mappingKey = entry.getValue();
        Object  mappingValue = jsonObject.get(mappingKey);
        if(mappingValue==null){
            if(mappingKey.startsWith("http")){
                processParamHasUrl(vo, req, urlParam, voClass, reqClass, entry, mappingKey);
            } else {
                urlParam.put(entry.getKey(), mappingKey);
            }
        }
        if(mappingValue instanceof String){
            Object fieldValue = getFieldValue( vo, req, voClass, reqClass, mappingValue);
            if (fieldValue != null) {
                String value = String.valueOf(fieldValue);
                urlParam.put(entry.getKey(), value);
            }
        } else if (mappingValue instanceof List){

            for (Object fieldName : (List) mappingValue) {
                Object fieldValue = getFieldValue(vo, req, voClass, reqClass, fieldName);
                if (fieldValue != null) {
                    String value = String.valueOf(fieldValue);
                    urlParam.put(entry.getKey(), value);
                    return;
                }
            }
        }
    }

    /**
     * Decodes the nested URL as UTF-8, then replaces its own macros recursively if it has macro=1,
     * and otherwise keeps its parameters as they are. The rebuilt URL is re-encoded so it can
     * travel as a single parameter value. On an encoding error the parameter is left out.
     */
    private void processParamHasUrl(OrderJsonVO vo, SpmlogReq req, Map<String, String> urlParam, Class<?> voClass, Class<?> reqClass, Map.Entry<String, String> entry, String mappingKey) {
        try {
            String parmUrl = URLDecoder.decode(mappingKey, "UTF-8");
            Map<String, String> urlParamMap  = UrlUtils2.extractUrlParamsFromUrl(parmUrl);
            Map<String,String> parmUrlParam = new HashMap<>();
            if( null!= urlParamMap && "1".equals(urlParamMap.get("macro")) && jsonObject!=null ){
                for (Map.Entry<String, String> entry1 : urlParamMap.entrySet()) {
                    repliceMacroParam(vo, req, parmUrlParam, voClass, reqClass, entry1);
                }
            } else {
                parmUrlParam = urlParamMap;
            }
            String extractUrl = UrlUtils2.extractUrl(parmUrl);
            if(StringUtils.isBlank(extractUrl)){
                extractUrl = parmUrl;
            }

            String appendParamsUrl = UrlUtils2.appendParams(extractUrl, parmUrlParam);

            String finalUrl = URLEncoder.encode(appendParamsUrl, "UTF-8");
            urlParam.put(entry.getKey(), finalUrl);
        } catch (UnsupportedEncodingException e) {

            log.error("decodeing error---");
        }
    }

    /**
     * Looks for a field declared directly on the OrderJsonVO class first and then on the SpmlogReq
     * class. Inherited fields are not found by getDeclaredField. Returns null when neither class
     * has the field or the field cannot be read.
     */
    private Object getFieldValue(OrderJsonVO vo, SpmlogReq req, Class<?> voClass, Class<?> reqClass, Object  mappingValue){
        try {
            Field field = voClass.getDeclaredField(String.valueOf(mappingValue));

            field.setAccessible(true);

            return field.get(vo);

        } catch (NoSuchFieldException e) {
            try {
                Field field = reqClass.getDeclaredField(String.valueOf(mappingValue));
                field.setAccessible(true);

                return field.get(req);
            } catch (NoSuchFieldException ex) {
                LOGGER.info("NoSuchFieldException 配置出错了！字段名：{}",mappingValue);
            } catch (IllegalAccessException ex) {
                LOGGER.info("");
            }
        } catch (IllegalAccessException e) {
            LOGGER.info("");
        }
        return null;
    }

    /**
     * Returns the URL unchanged when it has no advertKey. Otherwise it removes advertKey from the
     * caller's paramMap and rebuilds the URL from its page part plus the remaining parameters, so
     * "h/p?advertKey=k&x=1" becomes "h/p" with x=1 appended.
     */
    private String getNewUrl(Map<String, String> paramMap, String url) {
        String advertKeyTemp = paramMap.get(ADVERT_KEY);
        if (advertKeyTemp == null){
            return  url;
        }
        paramMap.remove(ADVERT_KEY);
        String urlTemp = UrlUtils.urlPage(url);
        if(paramMap.size()>0) {
            return  UrlUtils.appendParams(urlTemp,paramMap);
        }else{
            return  urlTemp;
        }
    }

    private String getNewAdvertKey(Map<String, String> paramMap,String advertKey){
        String advertKeyTemp = paramMap.get(ADVERT_KEY);
        return  advertKeyTemp == null?advertKey:advertKeyTemp;
    }

    private String getNewChannel(Map<String, String> paramMap){
        String tempChannel;
        // The URL's own channel parameter takes precedence over the configured default.
        return  (tempChannel=paramMap.get(CHANNEL))==null?channel:tempChannel;
    }
}
