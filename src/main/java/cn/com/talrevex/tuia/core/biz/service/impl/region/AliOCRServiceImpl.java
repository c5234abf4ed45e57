/*
 * Sends an image URL to one of two remote OCR endpoints and returns the distinct words recognised
 * in the image. Both public methods build the same JSON request, holding the URL and an APPCODE
 * authorization header, and post it through the caller's RestTemplate. They then read words from
 * the prism_wordsInfo field of the reply: one through the typed SuccessResult, the other through a
 * generic map. Client errors are parsed by parseErrorResult only for logging, and every path
 * returns a non-null set.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.region;

import cn.com.talrevex.tuia.core.biz.model.aliservice.ErrorResult;
import cn.com.talrevex.tuia.core.biz.model.aliservice.ServiceReq;
import cn.com.talrevex.tuia.core.biz.model.aliservice.SuccessResult;
import cn.com.talrevex.tuia.core.biz.model.aliservice.WordsInfo;
import cn.com.talrevex.tuia.core.biz.service.region.AliOCRService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.Spliterators;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;

@Service
public class AliOCRServiceImpl implements AliOCRService {

    private static final Logger LOGGER = LoggerFactory.getLogger(AliOCRServiceImpl.class);

    /**
     * Sent after the "APPCODE " prefix in the Authorization header, and both methods share this
     * one static value.
     */
    private static String appcode = "YOUR_APPCODE";

    @Override
    public Set<String> checkViolation(String imgUrl, RestTemplate restTemplate) {

        // Stays null unless a 2xx reply is read in full, and the final return replaces null with
        // an empty set.
        Set<String> violationWords = null;

        ServiceReq req = new ServiceReq();
        req.setUrl(imgUrl);

        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.setContentType(MediaType.APPLICATION_JSON_UTF8);
        requestHeaders.set("Authorization", "APPCODE " + appcode);//AppCode授权认证 格式为：Authorization:APPCODE (中间是英文空格)

        HttpEntity<ServiceReq> httpEntity = new HttpEntity<>(req, requestHeaders);

        try {
            ResponseEntity<SuccessResult> responseEntity = restTemplate.exchange("https://ocrapi-ecommerce.taobao.com/ocrservice/ecommerce", HttpMethod.POST, httpEntity, SuccessResult.class);

            if (responseEntity.getStatusCode().is2xxSuccessful()) {
                SuccessResult successResult = responseEntity.getBody();

                List<WordsInfo> wordsInfoList = successResult.getPrism_wordsInfo();

                // Repeated words collapse, so entries "sale", "new", "sale" give {"sale", "new"}.
                // A null body or list throws here, and the generic catch then logs it so the
                // method returns an empty set.
                violationWords = wordsInfoList.stream().map(WordsInfo::getWord).collect(Collectors.toSet());

            }
        } catch (HttpClientErrorException ex) {

            // A body that is not valid ErrorResult JSON yields null, which sends the log to the
            // else branch.
            ErrorResult errorResult = parseErrorResult(ex.getResponseBodyAsString());

            // The detailed log needs both an error code and a message; otherwise only the
            // exception message is logged.
            if (errorResult != null && errorResult.getError_code() != null && errorResult.getError_msg() != null) {

                LOGGER.info("调用阿里云图片识别服务出错！statusCode : {}, errorMsg : {} , sid : {}, imgUrl : {} ",
                        ex.getStatusCode(), errorResult.getError_msg(), errorResult.getSid(), imgUrl);

            }else {
                LOGGER.info("调用阿里云图片识别服务出错！服务失效 url : {} , ex : {}", imgUrl, ex.getMessage());
            }


        } catch (Exception ex) {
            LOGGER.error("调用阿里云图片识别服务失败！", ex);
        }

        return Optional.ofNullable(violationWords).orElseGet(HashSet::new);
    }

    /**
     * Uses the same request and error handling as checkViolation, but calls the advanced endpoint
     * and has no typed result class.
     */
    @Override
    public Set<String> checkViolationAdvanced(String imgUrl, RestTemplate restTemplate) {

        Set<String> violationWords = null;

        ServiceReq req = new ServiceReq();
        req.setUrl(imgUrl);

        HttpHeaders requestHeaders = new HttpHeaders();
        requestHeaders.setContentType(MediaType.APPLICATION_JSON_UTF8);
        requestHeaders.set("Authorization", "APPCODE " + appcode);//AppCode授权认证 格式为：Authorization:APPCODE (中间是英文空格)

        HttpEntity<ServiceReq> httpEntity = new HttpEntity<>(req, requestHeaders);

        try {
            ResponseEntity<HashMap> responseEntity = restTemplate.exchange("https://ocrapi-advanced.taobao.com/ocrservice/advanced", HttpMethod.POST, httpEntity, HashMap.class);

            if (responseEntity.getStatusCode().is2xxSuccessful()) {
                // The map is serialised to JSON text and parsed again to gain fastjson's
                // JSONObject accessors.
                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(responseEntity.getBody()));
                JSONArray jsonArray = jsonObject.getJSONArray("prism_wordsInfo");

                // Each element is cast to a Map and its "word" value to String. An entry of
                // another shape throws ClassCastException, which the generic catch logs before an
                // empty set is returned.
                violationWords = StreamSupport.stream(Spliterators.spliteratorUnknownSize(jsonArray.iterator(),0), false)
                                                .map(obj -> (String)((Map)obj).get("word")).collect(Collectors.toSet());

            }
        } catch (HttpClientErrorException ex) {

            ErrorResult errorResult = parseErrorResult(ex.getResponseBodyAsString());

            if (errorResult != null && errorResult.getError_code() != null && errorResult.getError_msg() != null) {

                LOGGER.info("调用阿里云图片识别服务出错！statusCode : {}, errorMsg : {} , sid : {}, imgUrl : {} ",
                        ex.getStatusCode(), errorResult.getError_msg(), errorResult.getSid(), imgUrl);

            }else {
                LOGGER.info("调用阿里云图片识别服务出错！服务失效 url : {} , ex : {}", imgUrl, ex.getMessage());
            }


        } catch (Exception ex) {
            LOGGER.error("调用阿里云图片识别服务失败！", ex);
        }

        return Optional.ofNullable(violationWords).orElseGet(HashSet::new);
    }

    /**
     * Returns null instead of throwing, so a malformed error body never replaces the exception
     * being handled.
     */
    private static ErrorResult parseErrorResult(String body) {
        try {
            return JSON.parseObject(body, ErrorResult.class);
        } catch (Exception e) {
            return null;
        }
    }


}
