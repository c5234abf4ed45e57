/*
 * Sends GET requests through one Apache HttpClient that is built with the bean and shared by every
 * call, and reads the body as UTF-8 text. When the container destroys the bean, close() releases
 * the client.
 */
package cn.com.talrevex.tuia.dsp.engine.api.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.annotation.PreDestroy;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 封装DSP回调用的http请求
 */
@Component
public class CloseableHttpClientUtil {

    private static final Logger LOGGER = LoggerFactory.getLogger(CloseableHttpClientUtil.class);

    /**
     * Connect and socket timeouts are both 1000 ms; a host that won't connect, or goes silent that
     * long, raises an IOException and the call returns null.
     */
    private final CloseableHttpClient httpClient = HttpClients.custom()
            .setDefaultRequestConfig(RequestConfig.custom()
                    .setConnectTimeout(1000)
                    .setSocketTimeout(1000)
                    .build())
            .build();

    /**
     * Returns the response body, or null when the call fails.
     */
    public String doGet(String url) {
        // try-with-resources closes each response, which frees its connection for the next call.
        try (CloseableHttpResponse response = httpClient.execute(new HttpGet(url))) {
            // The status code is not checked, so a 404 body comes back like a 200 one; a missing
            // entity also gives null, the same as a failure.
            return response.getEntity() == null ? null : EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
        } catch (IOException | IllegalArgumentException e) {
            LOGGER.warn("回调失败 url={}", url, e);
            return null;
        }
    }

    @PreDestroy
    public void close() throws IOException {
        httpClient.close();
    }
}
