/*
 * Sends notification messages over HTTP in two ways. sendDingDing posts a JSON body holding a
 * trimmed mobile list and the message to the fixed notice endpoint, then returns either the
 * response body or a fixed failure text. sendBIWarnNotice posts a robot-style text message to a
 * URL given by the caller and mentions a fixed set of mobiles. Each call creates and closes its
 * own HTTP client, so calls share no state.
 */
package cn.com.talrevex.tuia.pangea.manager.common.utils;

import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * @description:钉钉工具类
 */

public class DingDingUtils {

    /**
     * Private constructor so the class is used only through its static members.
     */
    private DingDingUtils() {
    }

    /**
     * 内部报警人
     */
    public static final String INTERNAL_WARNING_PHONE = "13800000002,13800000003,13800000004";


    public static final String EXTERNAL_WARNING_PHONE = "13800000001,13800000002,13800000003,13800000004";
    /**
     * 发送钉钉消息
     */
    public static final String SEND_DING_DING_MESSAGE = "https://notice.example/notice/ding";

    public static final String WEB_HOOK_BI = "https://oapi.dingtalk.com/robot/send?access_token=YOUR_ACCESS_TOKEN";


    /**
     * 调用钉钉发送消息
     */
    public static String sendDingDing(String msg, List<String> phoneList) {
        // A null list fails fast, before any request is built; an empty list is still sent as an
        // empty mobile array.
        if (phoneList == null) {
            throw new NullPointerException("phoneList is null");
        }
        // StringUtils.trim returns null for a null entry, so null entries pass through as null.
        // Reassigning the parameter leaves the caller's list untouched.
        phoneList = phoneList.stream().map(StringUtils::trim).collect(Collectors.toList());
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            HttpPost httpPost = new HttpPost(SEND_DING_DING_MESSAGE);
            httpPost.addHeader("Content-Type", "application/json; charset=utf-8");
            JSONObject param = new JSONObject();
            param.put("mobile", phoneList);
            param.put("message", msg);
            StringEntity entity = new StringEntity(param.toJSONString(), "UTF-8");
            httpPost.setEntity(entity);
            HttpResponse response = httpClient.execute(httpPost);
            // Only status 200 returns the body, decoded as UTF-8. Any other status and any
            // IOException, such as a connection failure, return the same failure text, so callers
            // cannot tell these cases apart.
            if (response.getStatusLine().getStatusCode() == 200) {
                return EntityUtils.toString(response.getEntity(), "UTF-8");
            } else {
                return "调用钉钉失败";
            }
        } catch (IOException e) {
            return "调用钉钉失败";
        }
    }

    /**
     * 发送BI的warn信息
     */
    public static void sendBIWarnNotice(String msg, String url) throws Exception {
        // The response is ignored, and any exception is wrapped in a checked Exception. The
        // mention list is fixed, and isAtAll false limits the mention to those mobiles.
        try (CloseableHttpClient httpClient = HttpClients.createDefault()) {
            HttpPost httpPost = new HttpPost(url);
            httpPost.addHeader("Content-Type", "application/json; charset=utf-8");
            JSONObject param = new JSONObject();
            param.put("msgtype", "text");
            JSONObject text = new JSONObject();
            text.put("content", msg);
            param.put("text", text);
            JSONObject at = new JSONObject();
            at.put("atMobiles", new String[]{"13800000002", "13800000005", "13800000003", "13800000006", "13800000007",});
            at.put("isAtAll", false);
            param.put("at", at);
            StringEntity entity = new StringEntity(param.toJSONString(), "UTF-8");
            httpPost.setEntity(entity);
            httpClient.execute(httpPost);
        } catch (Exception e) {
            throw new Exception(e);
        }
    }
}
