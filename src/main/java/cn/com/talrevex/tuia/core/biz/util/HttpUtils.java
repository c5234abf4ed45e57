/*
 * Calls company registration lookup services over HTTP and parses each answer into a fastjson
 * JSONObject. Both lookups end in read, which turns a non-2xx status into an IOException before
 * reading UTF-8 text, and each connection is disconnected in a finally block. The Qichacha lookup
 * makes no call and returns null when the qichacha.url system property is missing.
 */
package cn.com.talrevex.tuia.core.biz.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import org.springframework.util.StreamUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * 企业工商信息查询服务（阿里云市场、企查查）的 HTTP 调用，应答按 JSON 读
 */
public class HttpUtils {

    private HttpUtils() {
    }

    /**
     * 阿里云市场接口：以 APPCODE 鉴权，params 为表单参数
     */
    public static JSONObject doPostForAliCompanyInfo(String url, String params, String appCode, String method) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // The method string goes to setRequestMethod as given. A method that HttpURLConnection
            // does not know raises ProtocolException.
            connection.setRequestMethod(method);
            connection.setRequestProperty("Authorization", "APPCODE " + appCode);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            connection.setDoOutput(true);
            // The form body must be fully written and its stream closed before read asks for the
            // status code, because that call waits for the answer.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(params.getBytes(StandardCharsets.UTF_8));
            }
            return read(connection);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * 企查查工商详情中的 Result
     */
    public static JSONObject doGetForQichacha(String businessLicenseId) throws IOException {
        JSONObject answer = getForQichacha(businessLicenseId);
        // A null whole answer, which means no URL is configured, passes through as null. An answer
        // that has no Result also gives null.
        return answer == null ? null : answer.getJSONObject("Result");
    }

    /**
     * 企查查工商详情的整个应答（Status、Result）：接口地址由系统属性 qichacha.url 给出（没有时不查，返回 null），
     * 以 keyword 参数带营业执照号或企业名
     */
    public static JSONObject getForQichacha(String keyword) throws IOException {
        String url = System.getProperty("qichacha.url");
        if (url == null) {
            return null;
        }
        // The keyword is joined with & when the configured URL already contains ? and with ?
        // otherwise. It is URL-encoded as UTF-8, so company names in Chinese survive.
        HttpURLConnection connection = (HttpURLConnection) new URL(url + (url.contains("?") ? "&" : "?") + "keyword="
                + URLEncoder.encode(keyword, "UTF-8")).openConnection();
        try {
            return read(connection);
        } finally {
            connection.disconnect();
        }
    }

    private static JSONObject read(HttpURLConnection connection) throws IOException {
        int status = connection.getResponseCode();
        if (status < 200 || status >= 300) {
            throw new IOException(connection.getURL() + " answered " + status);
        }
        try (InputStream in = connection.getInputStream()) {
            return JSON.parseObject(StreamUtils.copyToString(in, StandardCharsets.UTF_8));
        }
    }
}
