/*
 * Runs before each Spring MVC handler to bind the request and response to the thread and start
 * login tracing. For requests without the X-Rpc: true header, it also picks the runtime
 * environment from the host of the home URL. It then lets the request through when a request
 * attribute, the exact-path exclusion set or a CanAccess annotation on the handler method allows
 * it; otherwise it defers to the SsoFilterHandlerQueue given through setHandleQueue. An
 * SsoException raised on the way is written out as the response. afterCompletion clears the thread
 * state, and this class calls it itself on every path that does not return true.
 */
package cn.com.talrevex.sso.api.web.interceptor;

import cn.com.talrevex.application.boot.api.component.environment.Environment;
import cn.com.talrevex.application.boot.api.component.environment.RequestEnvironmentDecisionMaker;
import cn.com.talrevex.sso.api.exception.SsoException;
import cn.com.talrevex.sso.api.service.HostEnvironmentMapping;
import cn.com.talrevex.sso.api.service.loginlink.SsoLoginLinkService;
import cn.com.talrevex.sso.api.tool.JsonRender;
import cn.com.talrevex.sso.api.tool.RequestTool;
import cn.com.talrevex.sso.api.web.interceptor.annotation.CanAccess;

import com.google.common.base.Objects;
import com.google.common.collect.Sets;

import java.io.IOException;
import java.net.URL;
import java.util.Optional;
import java.util.Set;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.core.annotation.AnnotationUtils;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * 登录拦截器，判断登录cookie的合法性
 *
 */
public class SsoInterceptor extends HandlerInterceptorAdapter {
    /**
     * Only setHandleQueue assigns this, so it must be called before the first request reaches the
     * queue step.
     */
    private SsoFilterHandlerQueue queue;
    /**
     * Static, so one set is shared by every instance, and addExcludePath changes it for all of
     * them. Entries must equal getRequestURI exactly, which includes any context path, so prefixes
     * and sub-paths never match.
     */
    static final Set<String> EXCLUDE_PATHS = Sets.newHashSet();

    static {
        EXCLUDE_PATHS.add("/favicon.ico");
        EXCLUDE_PATHS.add("/monitor/check");
        EXCLUDE_PATHS.add("/swagger-ui.html");
        EXCLUDE_PATHS.add("/swagger-resources");
        EXCLUDE_PATHS.add("/swagger-resources/configuration/ui");
        EXCLUDE_PATHS.add("/v2/api-docs");
        EXCLUDE_PATHS.add("/error");
    }

    @Resource
    private HostEnvironmentMapping hostEnvironmentMapping;
    @Resource
    private RequestEnvironmentDecisionMaker requestEnvironmentDecisionMaker;
    @Resource
    private SsoLoginLinkService ssoLoginLinkService;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws IOException {
        // Set before anything is written, so the error bodies below come out as UTF-8.
        response.setCharacterEncoding("UTF-8");
        // Done before every other step; afterCompletion removes it again, because container
        // threads go on to serve other requests.
        RequestTool.setRequestInThreadLocal(request, response);
        try {
            ssoLoginLinkService.trace();
            if (!"true".equals(request.getHeader("X-Rpc"))) { //内部请求不解析环境
                //解析请求地址,确定当前系统环境
                URL url = new URL(RequestTool.getHomeURL());
                // getAuthority is the host plus ":port" when the URL names a port, so the mapping
                // is keyed on that combined string. A malformed home URL throws
                // MalformedURLException, an IOException, which the second catch rethrows after
                // cleanup.
                Environment environment = hostEnvironmentMapping.findEnvironmentByHost(url.getAuthority());
                requestEnvironmentDecisionMaker.$$SetEnvironment(environment);
            }
            // Either attribute, if set earlier on the request, admits it outright. A missing
            // attribute counts as false. A non-Boolean value throws ClassCastException, which the
            // RuntimeException catch rethrows after cleanup.
            Boolean canAccessFlag = Optional.ofNullable((Boolean) request.getAttribute("CanAccess")).orElse(false);
            Boolean appBootMappingFlag = Optional.ofNullable((Boolean) request.getAttribute("APP_BOOT_MAPPING_MODE")).orElse(false);
            if (canAccessFlag || appBootMappingFlag) {
                return true;
            }
            String url = request.getRequestURI();
            if (EXCLUDE_PATHS.contains(url)) {
                return true;
            }
            // Only controller methods are checked for the annotation; other handler types go
            // straight to the queue. Guava's Objects.equal(null, canAccess) is true only when
            // AnnotationUtils found no CanAccess, and that search also covers overridden interface
            // and superclass methods.
            if (handler instanceof HandlerMethod) {
                HandlerMethod method = (HandlerMethod) handler;
                CanAccess canAccess = AnnotationUtils.findAnnotation(method.getMethod(), CanAccess.class);
                if (!Objects.equal(null, canAccess)) {
                    return true;
                }
            }
            // A false from the queue falls through to the end, which returns false without writing
            // anything here, so any body for that case has to come from the queue's handlers.
            if (queue.doHandler(handler)) {
                return true;
            }
        } catch (SsoException e) {
            // Asynchronous requests get the JsonRender JSON failure and page requests get the bare
            // exception message as HTML. The finally clears thread state even if writing fails.
            try {
                if (RequestTool.isAsynchronousRequests()) {
                    response.setHeader("Content-Type", "application/json;charset=UTF-8");
                    response.getWriter().write(JsonRender.failResult(e).toJSONString());
                } else {
                    response.setHeader("Content-Type", "text/html;charset=UTF-8");
                    response.getWriter().write(e.getMessage());
                }
            } finally {
                // Spring skips a handler whose preHandle returned false and calls afterCompletion
                // only after a true, so cleanup has to be done by hand on these paths.
                afterCompletion(request, response, handler, null);
            }
            return false;
        } catch (IOException | RuntimeException ex) {
            afterCompletion(request, response, handler, null);
            throw ex;
        }
        // Same manual cleanup for a request the queue refused.
        afterCompletion(request, response, handler, null);
        return false;
    }

    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        // Runs for every request, whether Spring calls it after a true from preHandle or preHandle
        // calls it on refusal; the exception argument is not used.
        RequestTool.removeRequestInThreadLocal();
        requestEnvironmentDecisionMaker.$$Clear();
    }

    public void setHandleQueue(SsoFilterHandlerQueue queue) {
        this.queue = queue;
    }

    /**
     * Adds to the shared static set and so affects every instance; paths already present are
     * simply kept once.
     */
    public void addExcludePath(String... path) {
        EXCLUDE_PATHS.addAll(Sets.newHashSet(path));
    }
}
