/*
 * Request interceptor that stamps a fixed token header onto each outgoing Feign request of the
 * clients that use it.
 */
package cn.com.talrevex.tuia.nezha.admin.api.remoteservice.interceptor;

import feign.RequestInterceptor;
import feign.RequestTemplate;

/**
 * feign 添加请求头
 */
public class FeignConfiguration implements RequestInterceptor {
    public  static  String X_NEZHA_TOKEN = "x-nezha-token";
    public  static  String X_NEZHA_KEYS = "YOUR_NEZHA_TOKEN";

    @Override
    public void apply(RequestTemplate template) {
        template.header(X_NEZHA_TOKEN, X_NEZHA_KEYS);
    }
}
