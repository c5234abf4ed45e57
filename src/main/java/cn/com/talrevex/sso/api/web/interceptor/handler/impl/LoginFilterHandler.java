/*
 * Requires a valid SSO ticket before a request goes on. before reads the ticket through
 * RequestTool and resolves it to an AdminDto through a five-second Caffeine cache backed by
 * RemoteSSOService. It then stores the admin for the request and records a trace span. Without a
 * usable ticket, returnNotLogin answers directly: asynchronous requests get a JSON not-logged-in
 * body, and others are redirected to the SSO login page with a trace id, an encoded return address
 * and this system's id. An OutLoginEvent evicts its ticket from the cache.
 */
package cn.com.talrevex.sso.api.web.interceptor.handler.impl;

import cn.com.talrevex.sso.api.constants.SsoProperties;
import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.exception.SsoRunTimeException;
import cn.com.talrevex.sso.api.remoteservice.RemoteSSOService;
import cn.com.talrevex.sso.api.service.OutLoginEvent;
import cn.com.talrevex.sso.api.service.loginlink.SsoLoginLinkService;
import cn.com.talrevex.sso.api.tool.CookieUtil;
import cn.com.talrevex.sso.api.tool.RequestTool;
import cn.com.talrevex.sso.api.tool.SystemInfo;
import cn.com.talrevex.sso.api.web.interceptor.handler.SsoFilterHandler;
import cn.com.talrevex.wolf.utils.UrlUtils;

import com.alibaba.fastjson.JSONObject;
import com.github.benmanes.caffeine.cache.CacheLoader;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;
import com.google.common.collect.Maps;

import java.net.URLEncoder;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nonnull;
import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.event.EventListener;

public class LoginFilterHandler implements SsoFilterHandler {
    private static final Logger log = LoggerFactory.getLogger(LoginFilterHandler.class);

    /**
     * Entries expire five seconds after loading. A null from the remote service becomes an empty
     * AdminDto because Caffeine stores nothing for a null load. The empty entry caches the
     * rejection for the same five seconds, and verifyTicket spots it by its null id.
     */
    private LoadingCache<String, AdminDto> adminDtoCache = Caffeine.newBuilder()
            .expireAfterWrite(5, TimeUnit.SECONDS)
            .build(new CacheLoader<String, AdminDto>() {
                @Override
                public AdminDto load(@Nonnull String ticket) {
                    AdminDto adminDao = remoteSSOService.verifyTicketAndGetAdmin(ticket);
                    if(adminDao == null){
                        adminDao = new AdminDto();
                    }
                    return adminDao;
                }
            });

    @Resource
    private SsoProperties ssoProperties;

    @Resource
    private RemoteSSOService remoteSSOService;

    @Resource
    private SsoLoginLinkService ssoLoginLinkService;

    @Override
    public Boolean before(Object handler) {
        String ticket = RequestTool.findTicket();

        // Blank covers null, empty and whitespace-only tickets.
        if (StringUtils.isBlank(ticket)) {
            returnNotLogin();
            return false;
        }

        AdminDto admin = verifyTicket(ticket);
        if (admin == null) {
            returnNotLogin();
            return false;
        }

        // Reached only with an admin whose id is set.
        RequestTool.setAdmin(admin);
        ssoLoginLinkService.span("登录回跳成功:" + RequestTool.getUrl(), false);
        // Once a traced user is back with a valid ticket, the trace_id cookie is dropped.
        if(ssoLoginLinkService.isTrace()){
            CookieUtil.deleteCookie("trace_id");
        }
        return true;
    }

    @EventListener(value = OutLoginEvent.class)
    public void outLoginEventListener(OutLoginEvent event) {
        // Without this, a ticket logged out elsewhere could keep passing from the cache for up to
        // five seconds.
        adminDtoCache.invalidate(event.getTicket());
    }

    /**
     * Puts redirect and systemId into the caller's map, which already holds traceId, and appends
     * every entry as a query parameter to the SSO home URL plus "/login". The map is changed in
     * place.
     */
    private String getLoginRedirectUrl(Map<String, String> params) {
        //回跳地址
        String redirect = getCurrentRedirect();
        params.put("redirect", redirect);
        //系统id
        params.put("systemId", SystemInfo.getThisSystemId().toString());
        String ssoHomeUrl = remoteSSOService.findSsoHomeUrl();
        String loginUrl = ssoHomeUrl + "/login";
        return UrlUtils.appendParams(loginUrl, params);
    }

    private String getDefaultRedirectUrl() {
        // Mobile requests get their own configured default landing path.
        if (RequestTool.isMobile()) {
            return ssoProperties.getMobileDefaultRedirectUrl();
        }
        return ssoProperties.getDefaultRedirectUrl();
    }

    public int getOrder() {
        return 0;
    }

    /**
     * Returns null for a blank ticket or for one the remote service did not resolve, and returns
     * the admin otherwise.
     */
    protected AdminDto verifyTicket(String ticket) {
        if (StringUtils.isBlank(ticket)) {
            return null;
        }
        // 先从本地缓存获取
        AdminDto admin = adminDtoCache.get(ticket);
        if (Objects.requireNonNull(admin).getId() == null) {
            return null;
        }

        //将cookie种入
        if (StringUtils.isBlank(RequestTool.getCookie("sso_ticket"))) {
            CookieUtil.setLoginCookie(ticket);
        }
        return admin;
    }

    /**
     * For the site root, login returns the user to the home URL plus the default path for mobile
     * or desktop; for any other path, to the full current URL. The result is URL-encoded as UTF-8
     * so it travels as one query value.
     */
    protected String getCurrentRedirect() {
        HttpServletRequest request = RequestTool.getRequest();
        String redirect;
        if (StringUtils.equals("/", request.getRequestURI())) {
            redirect = RequestTool.getHomeURL() + getDefaultRedirectUrl();
        } else {
            redirect = RequestTool.getUrl();
        }

        try {
            // Java always supports UTF-8, but encode's checked exception must still be handled, so
            // it is wrapped.
            return URLEncoder.encode(redirect, "utf-8");
        } catch(Exception e){
            throw new SsoRunTimeException(e);
        }
    }

    /**
     * Writes the answer itself, and before then returns false. The JSON branch sets no HTTP
     * status. The redirect branch opens a new trace, records a span for the blocked URL and
     * redirects to the login URL. Any failure, including an IOException from writing, becomes an
     * SsoRunTimeException.
     */
    protected void returnNotLogin() {
        try {
            if (RequestTool.isAsynchronousRequests()) {
                RequestTool.getResponse().setHeader("Content-Type", "application/json;charset=UTF-8");
                JSONObject model = new JSONObject();
                model.put("code", "SSO:01001");
                model.put("success", false);
                model.put("notLogin", true);
                model.put("message", "登录失效，请刷新页面");
                RequestTool.getResponse().getWriter().write(model.toJSONString());
            } else {
                //创建trace
                String traceId = ssoLoginLinkService.createTrace();
                Map<String, String> params = Maps.newHashMap();
                params.put("traceId", traceId);
                ssoLoginLinkService.span("请求:" + RequestTool.getUrl() + "被拦截", true);
                RequestTool.getResponse().sendRedirect(getLoginRedirectUrl(params));
            }
        }catch (Exception e){
            throw new SsoRunTimeException(e);
        }
    }
}
