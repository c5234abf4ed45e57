/*
 * HTTP method names as plain strings, GET and POST.
 */
package cn.com.talrevex.tuia.purchase.web.api.constant;

public interface HttpMethod {
    String GET = "GET";
    String POST = "POST";
}
