// Stand-in for the maker's SSO client library: traces one login round trip (interception, sign-in,
// return) in the log, under a trace id kept in the trace_id cookie.
package cn.com.talrevex.sso.api.service.loginlink;

import cn.com.talrevex.sso.api.tool.CookieUtil;
import cn.com.talrevex.sso.api.tool.RequestTool;

import java.util.UUID;

import javax.servlet.http.Cookie;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SsoLoginLinkService {
    private static final Logger log = LoggerFactory.getLogger(SsoLoginLinkService.class);
    private static final String TRACE_COOKIE = "trace_id";

    private final ThreadLocal<String> traceId = new ThreadLocal<>();

    /**
     * Takes up the trace of the current request: the traceId parameter, else the trace_id cookie.
     */
    public void trace() {
        String id = RequestTool.getRequestParamMap().get("traceId");
        if (StringUtils.isBlank(id)) {
            id = CookieUtil.getCookie(TRACE_COOKIE);
        }
        if (StringUtils.isBlank(id)) {
            traceId.remove();
        } else {
            traceId.set(id);
        }
    }

    public boolean isTrace() {
        return traceId.get() != null;
    }

    public String createTrace() {
        String id = UUID.randomUUID().toString().replace("-", "");
        traceId.set(id);
        Cookie cookie = new Cookie(TRACE_COOKIE, id);
        cookie.setPath("/");
        RequestTool.addCookie(cookie);
        return id;
    }

    public void span(String message, boolean start) {
        if (isTrace()) {
            log.info("sso login trace {}{}: {}", traceId.get(), start ? " start" : "", message);
        }
    }
}
