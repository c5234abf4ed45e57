/*
 * Keeps an HttpServletRequest in a ThreadLocal slot, so a request set on one thread is seen only
 * by code running on that same thread.
 */
package cn.com.talrevex.tuia.media.common.tool;

import javax.servlet.http.HttpServletRequest;

/**
 * Holds the request that the current thread serves.
 */
public final class RequestTool {

    private static final ThreadLocal<HttpServletRequest> REQUEST = new ThreadLocal<>();

    private RequestTool() {
    }

    public static void setRequestInThreadLocal(HttpServletRequest request) {
        REQUEST.set(request);
    }
}
