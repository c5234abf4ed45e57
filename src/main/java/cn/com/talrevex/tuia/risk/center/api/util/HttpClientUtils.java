/*
 * Sends HTTP GET and POST requests and returns the response body as a string only when the status
 * is 200. Each call builds its own default Apache HttpClient, and try-with-resources closes it
 * before returning, so calls share no state. Any other status, or a caught exception (which is
 * logged), yields null, so callers cannot tell a failed request from a non-200 reply. The
 * form-POST overload first turns its map into URL-encoded name/value pairs through the private
 * helper.
 */
package cn.com.talrevex.tuia.risk.center.api.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpClientUtils {

    private static final Logger log = LoggerFactory.getLogger(HttpClientUtils.class);

    /**
     * Private constructor, so the class is used only through its static methods.
     */
    private HttpClientUtils() {
    }

    /**
     * @param url     申请地址
     * @param timeout 申请超时
     */
    public static String requestByGet(String url, int timeout) {
        try (CloseableHttpClient httpClient = HttpClients.createDefault()){
            HttpGet httpget = new HttpGet(url);
            // One timeout, in milliseconds, bounds both establishing the connection and each wait
            // for data; with 3000, either stage gives up after three seconds.
            RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(timeout).setConnectTimeout(timeout).build();
            httpget.setConfig(requestConfig);
            CloseableHttpResponse response = httpClient.execute(httpget);
            int httpCode = response.getStatusLine().getStatusCode();
            // Only exactly 200 counts as success, so 201 or 204 replies also return null.
            if (httpCode == 200) {
                // UTF-8 is used to decode the body only when the response declares no charset.
                String enTity = EntityUtils.toString(response.getEntity(), "UTF-8");
                return enTity;
            }
        } catch (Exception e) {
            // Catching Exception also covers runtime failures, such as an invalid URL rejected by
            // the HttpGet constructor, turning them into a null result.
            log.error("http get error", e);
        }
        return null;
    }

    /**
     * @param url     申请地址
     * @param request 申请参数
     * @param timeout 申请超时
     */
    public static String requestByPost(String url, String request, int timeout) {
        try (CloseableHttpClient httpClient = HttpClients.createDefault()){
            HttpPost httppost = new HttpPost(url);
            RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(timeout).setConnectTimeout(timeout).build();
            httppost.setConfig(requestConfig);
            // The request string is sent as-is in UTF-8 and labelled as JSON, so callers must pass
            // already-serialized JSON text.
            StringEntity reqEntity = new StringEntity(request, "UTF-8");
            httppost.setEntity(reqEntity);
            httppost.setHeader("Content-Type","application/json");
            CloseableHttpResponse response = httpClient.execute(httppost);
            int httpCode = response.getStatusLine().getStatusCode();
            if (httpCode == 200) {
                String enTity = EntityUtils.toString(response.getEntity());
                return enTity;
            }
        } catch (Exception e) {
            log.error("http post error", e);
        }
        return null;
    }

    /**
     * @param url     申请地址
     * @param param   申请参数
     */
    public static String requestByPost(String url, Map<String, Object> param) {
        try (CloseableHttpClient httpClient = HttpClients.createDefault()){
            HttpPost httppost = new HttpPost(url);
            // This overload takes no timeout argument and always uses 2000 ms for both limits.
            RequestConfig requestConfig = RequestConfig.custom().setSocketTimeout(2000).setConnectTimeout(2000).build();
            httppost.setConfig(requestConfig);
            // The pairs are form-encoded in UTF-8; for example, a=1 and b="x y" become a=1&b=x+y.
            HttpEntity httpEntity = new UrlEncodedFormEntity(getPostParam(param), "UTF-8");
            httppost.setEntity(httpEntity);
            CloseableHttpResponse response = httpClient.execute(httppost);
            int httpCode = response.getStatusLine().getStatusCode();
            if (httpCode == 200) {
                String enTity = EntityUtils.toString(response.getEntity());
                return enTity;
            }
        } catch (IOException e) {
            log.error("http post error", e);
        }
        return null;
    }

    /**
     * Each value becomes its toString() form, and pairs follow the map's iteration order.
     */
    private static List<NameValuePair> getPostParam(Map<String, Object> map) {
        List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            nameValuePairs.add(new BasicNameValuePair(entry.getKey(), entry.getValue().toString()));
        }
        return nameValuePairs;
    }
}
