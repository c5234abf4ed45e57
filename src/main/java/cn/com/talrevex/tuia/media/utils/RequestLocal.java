/*
 * Keeps one RequestLocal per thread to hold the current servlet request and response. Callers must
 * set both before use and call clear() afterwards. The Blowfish key is a static field filled once
 * by Spring through the setter on the component bean, because the per-thread copies are made with
 * new and never injected. getCid reads the login cookie, decrypts it with that key, parses the
 * result as JSON and returns its accountId. It returns null at any failure along the way.
 */
package cn.com.talrevex.tuia.media.utils;

import cn.com.talrevex.tuia.media.common.utils.BlowfishUtils;

import com.alibaba.fastjson.JSONObject;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 当前线程的请求上下文：请求、响应，以及登录cookie中的媒体账户id
 */
@Component
public class RequestLocal {

    /**
     * 登录cookie名，与AccountController写入的一致
     */
    private static final String LOGIN_COOKIE = "dataxyz345";

    /**
     * initialValue means get() never returns null, but a fresh instance has a null request and a
     * null response until they are set.
     */
    private static final ThreadLocal<RequestLocal> LOCAL = new ThreadLocal<RequestLocal>() {
        @Override
        protected RequestLocal initialValue() {
            return new RequestLocal();
        }
    };

    /**
     * This is static so the plain per-thread instances can see the value that Spring injected into
     * the bean.
     */
    private static String consumerEncryptKey;

    private HttpServletRequest request;

    private HttpServletResponse response;

    public static RequestLocal get() {
        return LOCAL.get();
    }

    /**
     * Removing the entry matters on pooled threads; otherwise the next request handled on the
     * thread would still see the previous request and response.
     */
    public static void clear() {
        LOCAL.remove();
    }

    /**
     * 登录cookie的密钥，与AccountController加密所用的为同一配置
     */
    @Value("${media.consumer.encrypt.key}")
    public void setConsumerEncryptKey(String consumerEncryptKey) {
        RequestLocal.consumerEncryptKey = consumerEncryptKey;
    }

    /**
     * 从登录cookie中取媒体账户id，未登录或cookie无法解密时返回null
     */
    public Long getCid() {
        String value = getCookie(LOGIN_COOKIE);
        // This returns null while the key has not been injected yet, as well as when the cookie is
        // missing or blank.
        if (StringUtils.isBlank(value) || consumerEncryptKey == null) {
            return null;
        }
        try {
            // A failure to decrypt or to parse, including a null result from parsing, surfaces as
            // a RuntimeException and yields null. JSON that has no accountId also gives null.
            return JSONObject.parseObject(BlowfishUtils.decryptBlowfish(value, consumerEncryptKey)).getLong("accountId");
        } catch (RuntimeException e) {
            return null;
        }
    }

    /**
     * getCookies returns null when the request sent no cookies, and that is guarded here. The
     * first cookie with a matching name wins.
     */
    private String getCookie(String name) {
        if (request == null || request.getCookies() == null) {
            return null;
        }
        for (Cookie cookie : request.getCookies()) {
            if (name.equals(cookie.getName())) {
                return cookie.getValue();
            }
        }
        return null;
    }

    public HttpServletRequest getRequest() {
        return request;
    }

    public void setRequest(HttpServletRequest request) {
        this.request = request;
    }

    public HttpServletResponse getResponse() {
        return response;
    }

    public void setResponse(HttpServletResponse response) {
        this.response = response;
    }
}
