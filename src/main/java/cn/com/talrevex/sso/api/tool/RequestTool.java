/*
 * Keeps per-request state on the current thread so SSO code can reach the caller without passing
 * the request around. A plain ThreadLocal holds this class's own instance with the servlet
 * request, response and a per-request UUID, while a TransmittableThreadLocal holds a RequestParams
 * snapshot of URL, URI, cookies, IP and admin that can follow work into other threads.
 * setRequestInThreadLocal must run before any getter and removeRequestInThreadLocal afterwards;
 * request and response readers fail outside that window, while RequestParams readers work wherever
 * the snapshot was carried. The remote services and application context are static fields that
 * stay null until Spring calls the @Autowired setters on an instance.
 */
package cn.com.talrevex.sso.api.tool;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.exception.SsoException;
import cn.com.talrevex.sso.api.exception.SsoRunTimeException;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.sso.api.remoteservice.RemoteSSOService;
import cn.com.talrevex.sso.api.service.OutLoginEvent;
import cn.com.talrevex.wolf.utils.UUIDUtils;

import com.alibaba.ttl.TransmittableThreadLocal;
import com.google.common.base.Objects;
import com.google.common.collect.Maps;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public class RequestTool {

    /**
     * Not inherited by other threads, so request and response readers throw in async code even
     * when the RequestParams snapshot is available there.
     */
    private static ThreadLocal<RequestTool> local = new ThreadLocal<>();

    /**
     * Holds a snapshot built once per request, so later reads never go back to the servlet request
     * object.
     */
    private static TransmittableThreadLocal<RequestParams> TTL = new TransmittableThreadLocal();

    /**
     * Written by an instance setter but read from static methods, so it is null until an instance
     * has been autowired.
     */
    private static RemoteAdminService remoteAdminService;

    private static RemoteSSOService remoteSSOService;

    private static ApplicationContext applicationContext;

    private HttpServletRequest request;

    private HttpServletResponse response;

    /**
     * Assigned when a RequestTool is constructed, and setRequestInThreadLocal constructs one per
     * call, so each bound request gets its own id.
     */
    private String uuid = UUIDUtils.createUUID();

    /**
     * Replaces whatever this thread held before. It rejects a null request or response before
     * anything is stored, so a failed call leaves the old binding in place.
     */
    public static void setRequestInThreadLocal(HttpServletRequest request, HttpServletResponse response) {
        if (request == null) {
            throw new SsoRunTimeException("RequestTool注入request为空");
        }
        if (response == null) {
            throw new SsoRunTimeException("RequestTool注入response为空");
        }
        RequestTool tool = new RequestTool();
        tool.request = request;
        tool.response = response;
        TTL.set(createRequestParams(request));
        local.set(tool);
    }

    /**
     * The message points async callers to getRequestParams, because only the TTL value can travel
     * to other threads.
     */
    private static RequestTool get() {
        if (local.get() == null) {
            throw new SsoRunTimeException("请在登录拦截器中调用setRequestInThreadLocal,或者请检查是否在异步线程中使用RequestTool,如果有异步场景要获取用户信息,请在异步线程启动之前使用getRequestParams获取当前用户的请求封装信息");
        }
        return local.get();
    }

    public static RequestParams getRequestParams() {
        RequestParams params = TTL.get();

        if (params == null) {
            throw new SsoRunTimeException("非用户请求线程，无法获取用户请求数据");
        }
        return params;
    }

    public static HttpServletResponse getResponse() {
        return get().response;
    }

    public static HttpServletRequest getRequest() {
        return get().request;
    }

    /**
     * Both holders must be cleared on pooled threads, otherwise the next request served by the
     * thread would see the previous caller's cookies and admin.
     */
    public static void removeRequestInThreadLocal() {
        local.remove();
        TTL.remove();
    }

    /**
     * Gives null when no admin has been set, but still throws when no RequestParams is bound.
     */
    public static Long getAdminId() {
        AdminDto admin = RequestTool.getAdmin();
        return Optional.ofNullable(admin).map(AdminDto::getId).orElse(null);
    }

    public static AdminDto getAdmin() {
        RequestParams param = RequestTool.getRequestParams();
        return param.getAdmin();
    }

    public static void setAdmin(AdminDto admin) {
        RequestParams param = RequestTool.getRequestParams();
        param.setAdmin(admin);
    }

    /**
     * A null cookie is ignored. The cookie is copied into the snapshot first, so getCookie returns
     * the new value during this request even though the browser has not sent it back yet.
     */
    public static void addCookie(Cookie cookie) {
        if (cookie == null) {
            return;
        }
        RequestTool tool = RequestTool.get();
        if (tool == null) {
            throw new SsoRunTimeException("用户线程已经结束");
        }
        RequestParams params = RequestTool.getRequestParams();
        params.addCookie(cookie.getName(), cookie.getValue());
        tool.response.addCookie(cookie);
    }

    public static String getUrl() {
        RequestParams params = RequestTool.getRequestParams();
        return params.getUrl();
    }

    /**
     * Boolean.parseBoolean gives true only for the header value "true" in any letter case. A
     * missing or different value counts as plain HTTP.
     */
    public static boolean isHttpsRequest() {
        HttpServletRequest request = RequestTool.get().request;
        return Boolean.parseBoolean(request.getHeader("Use-Https"));
    }

    public static String getCookie(String name) {
        RequestParams params = RequestTool.getRequestParams();
        return params.getCookie(name);
    }

    /**
     * Keeps the first value of each parameter and skips names with no values. For example
     * ?a=1&a=2&b=3 gives {a=1, b=3}.
     */
    public static Map<String, String> getRequestParamMap() {
        HttpServletRequest request = RequestTool.get().request;
        Map<String, String[]> map = request.getParameterMap();
        Map<String, String> resultMap = new HashMap<>();
        for (Map.Entry<String, String[]> entry : map.entrySet()) {
            String[] values = entry.getValue();
            if (values.length != 0) {
                resultMap.put(entry.getKey(), entry.getValue()[0]);
            }
        }
        return resultMap;

    }

    /**
     * True when X-Requested-With is exactly "XMLHttpRequest" (case-sensitive) or when Accept
     * contains "json" anywhere. For example "application/json, text/plain" matches.
     */
    public static Boolean isAsynchronousRequests() {
        HttpServletRequest request = RequestTool.get().request;
        String re = request.getHeader("x-requested-with");
        String accept = request.getHeader("Accept");
        return (StringUtils.isNotBlank(re) && StringUtils.equals("XMLHttpRequest", re)) || (StringUtils.isNotBlank(accept) && accept.contains("json"));
    }

    public static String getIp() {
        RequestParams params = RequestTool.getRequestParams();
        return params.getIp();
    }

    public static String getRequestUUID() {
        RequestTool tool = RequestTool.get();
        return tool.uuid;
    }

    /**
     * Compares only with the IPv4 loopback literal, so a caller seen as "::1" is reported as not
     * local.
     */
    public static Boolean isLocalHost(){
        RequestParams params = RequestTool.getRequestParams();
        return Objects.equal(params.getIp(),"127.0.0.1");
    }

    /**
     * Verifies the code for the current admin's id, which can be null when no admin is set. A
     * false result becomes a checked SsoException.
     */
    public static void googleVerify(String code) throws SsoException {
        Long adminId = RequestTool.getAdminId();
        Boolean result = remoteAdminService.googleCodeVerify(adminId, code);
        if (!result) {
            throw  new SsoException("动态码验证失败");
        }
    }

    public static String getHomeURL(){
        return    parseHomeUrl(getRequest());
    }

    /**
     * A sso_ticket query or form parameter takes priority over a cookie of the same name. The
     * cookie is used only when the parameter is blank.
     */
    public static String findTicket(){
        String ticketForUrl = RequestTool.getRequestParamMap().get("sso_ticket");
        if (StringUtils.isNotBlank(ticketForUrl)) {
            return ticketForUrl;
        }
        return CookieUtil.getCookie("sso_ticket");
    }

    /**
     * The remote lookup runs only when the device_no cookie is blank. It receives whatever
     * findTicket returns, including null.
     */
    public static String findDeviceNo(){
        String deviceNo = CookieUtil.getCookie("device_no");
        if (StringUtils.isBlank(deviceNo)) {
            deviceNo = remoteSSOService.findDeviceNoByTicket(RequestTool.findTicket());
        }
        return deviceNo;
    }

    /**
     * Does nothing without a ticket. Otherwise, listeners of OutLoginEvent are notified through
     * the application context before the remote logout call is made.
     */
    public static void outLogin(){
        String ticket = RequestTool.findTicket();
        if (StringUtils.isBlank(ticket)) {
            return ;
        }
        OutLoginEvent event = new OutLoginEvent();
        event.setTicket(ticket);
        applicationContext.publishEvent(event);

        remoteSSOService.outLogin(ticket);
    }

    /**
     * Reads a request attribute set elsewhere and treats its absence as false. A non-Boolean value
     * there would fail the cast.
     */
    public static Boolean isMobile() {
        HttpServletRequest request = RequestTool.get().request;
        return Optional.ofNullable((Boolean) request.getAttribute("mobile")).orElse(false);
    }


    private static RequestParams createRequestParams(HttpServletRequest request) {
        if (request == null) {
            throw new SsoRunTimeException("RequestParams解析时的request不能为空");
        }
        RequestParams rp = new RequestParams();
        Map<String, String> cookieMap = parseCookies(request);
        rp.setUrl(parseUrl(request));
        rp.setCookies(cookieMap);
        rp.setIp(parseIp(request));
        rp.setUri(request.getRequestURI());
        return rp;
    }


    @Autowired
    public void setRemoteAdminService(final RemoteAdminService remoteAdminService) {
        RequestTool.remoteAdminService = remoteAdminService;
    }

    @Autowired
    public void setRemoteSSOService(final RemoteSSOService remoteSSOService) {
        RequestTool.remoteSSOService = remoteSSOService;
    }

    @Autowired
    public void setApplicationContext(final ApplicationContext applicationContext) {
        RequestTool.applicationContext = applicationContext;
    }

    private static String parseUrl(HttpServletRequest request) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(RequestTool.parseHomeUrl(request));
        String urlPath = request.getRequestURI();
        if (StringUtils.isNotBlank(urlPath) && !StringUtils.equals("/", urlPath)) {
            stringBuilder.append(urlPath);
        }
        String queryString = request.getQueryString();
        if (StringUtils.isNotBlank(queryString)) {
            stringBuilder.append("?").append(queryString);
        }
        return stringBuilder.toString();
    }

    private static String parseHomeUrl(HttpServletRequest request) {
        StringBuilder url = new StringBuilder();
        String scheme = request.getScheme();
        int port = request.getServerPort();

        url.append(scheme);
        url.append("://");
        url.append(request.getServerName());

        if (port == 80 || port == 443 || port <= 0) {
            return url.toString();
        }
        url.append(':');
        url.append(request.getServerPort());
        return url.toString();
    }

    /**
     * When several cookies share a name, the last one in the array overwrites the earlier ones.
     */
    private static Map<String, String> parseCookies(HttpServletRequest request) {
        Cookie[] cookies = request.getCookies();
        Map<String, String> cookieMap = Maps.newHashMap();
        if (cookies != null) {
            for (Cookie cookie : cookies) {
                cookieMap.put(cookie.getName(), cookie.getValue());
            }
        }
        return cookieMap;
    }

    /**
     * Uses the fully qualified name because that helper class has the same simple name as this
     * one.
     */
    public static String parseIp(HttpServletRequest request) {
        return cn.com.talrevex.wolf.perf.timeprofile.RequestTool.getIpAddr(request);
    }

}
