package cn.com.talrevex.boot.netflix.feign;

import cn.com.duibaboot.ext.autoconfigure.core.rpc.RpcContext;
import cn.com.talrevex.boot.exception.BizException;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;
import org.springframework.http.HttpStatus;
import org.springframework.util.ClassUtils;
import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The serving side of the remote-service convention (stand-in for the maker's Feign serving):
 * {@code POST /remoteservice/{interface name}/{method name}} calls that method on the program's
 * bean that implements the {@link AdvancedFeignClient} interface. The body is the JSON array of
 * the arguments; the answer is the JSON of the return value, or status 500 with
 * {@code {"code", "message", "exception"}} when the method throws. Of several methods with that
 * name, the one with as many parameters is taken, and of several of those the one whose
 * parameter types the caller names.
 */
@RestController
public class RemoteServiceEndpoint {

    private static final Logger log = LoggerFactory.getLogger(RemoteServiceEndpoint.class);

    private final Map<String, Object> services = new ConcurrentHashMap<>();

    @Autowired
    private ApplicationContext applicationContext;

    @PostMapping(RemoteServiceClient.PATH_PREFIX + "{service}/{method}")
    public void serve(@PathVariable("service") String service, @PathVariable("method") String methodName,
                      HttpServletRequest request, HttpServletResponse response) throws IOException {
        String body = StreamUtils.copyToString(request.getInputStream(), StandardCharsets.UTF_8);
        RpcContext.getContext().setSourceServiceId(request.getHeader(RemoteServiceClient.CALLER_HEADER));
        try {
            Class<?> type = remoteInterface(service);
            Object bean = type == null ? null : services.computeIfAbsent(service, name -> localImplementation(type));
            int argumentCount = body.trim().isEmpty() ? 0 : JSON.parseArray(body).size();
            Method method = bean == null ? null
                    : findMethod(type, methodName, argumentCount, request.getHeader(RemoteServiceClient.PARAMETER_TYPES_HEADER));
            if (method == null) {
                write(response, HttpStatus.NOT_FOUND, error(null, "No remote method " + service + "." + methodName
                        + " with " + argumentCount + " arguments is served here", null));
                return;
            }
            Object[] args = argumentCount == 0 ? new Object[0]
                    : JSON.parseArray(body, method.getGenericParameterTypes()).toArray();
            Object result = method.invoke(bean, args);
            write(response, HttpStatus.OK, JSON.toJSONString(result, SerializerFeature.DisableCircularReferenceDetect));
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (!(cause instanceof BizException)) {
                log.error("remote method {}.{} failed", service, methodName, cause);
            }
            String code = cause instanceof BizException ? ((BizException) cause).getCode() : null;
            write(response, HttpStatus.INTERNAL_SERVER_ERROR, error(code, cause.getMessage(), cause.getClass().getName()));
        } catch (Exception e) {
            log.error("remote method {}.{} could not be called", service, methodName, e);
            write(response, HttpStatus.INTERNAL_SERVER_ERROR, error(null, e.getMessage(), e.getClass().getName()));
        } finally {
            RpcContext.getContext().setSourceServiceId(null);
        }
    }

    private static void write(HttpServletResponse response, HttpStatus status, String json) throws IOException {
        response.setStatus(status.value());
        response.setContentType("application/json;charset=UTF-8");
        response.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
    }

    private static Class<?> remoteInterface(String name) {
        try {
            Class<?> type = ClassUtils.forName(name, RemoteServiceEndpoint.class.getClassLoader());
            return type.isInterface() && (type.isAnnotationPresent(AdvancedFeignClient.class)
                    || RemoteServiceClient.isRemoteInterface(name, type.getClassLoader())) ? type : null;
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** The program's own bean of the interface, never a client of it; null when it has none. */
    private Object localImplementation(Class<?> type) {
        try {
            Object primary = applicationContext.getBean(type);
            if (!RemoteServiceClient.isClient(primary)) {
                return primary;
            }
        } catch (BeansException e) {
            // none, or several and none primary: take the first that the program implements
        }
        for (Object bean : applicationContext.getBeansOfType(type).values()) {
            if (!RemoteServiceClient.isClient(bean)) {
                return bean;
            }
        }
        return null;
    }

    private static Method findMethod(Class<?> type, String name, int argumentCount, String parameterTypes) {
        List<Method> candidates = new ArrayList<>();
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == argumentCount) {
                candidates.add(method);
            }
        }
        for (Method method : candidates) {
            if (candidates.size() == 1 || RemoteServiceClient.parameterTypes(method).equals(parameterTypes)) {
                return method;
            }
        }
        return null;
    }

    private static String error(String code, String message, String exception) {
        JSONObject error = new JSONObject(true);
        error.put("code", code);
        error.put("message", message);
        error.put("exception", exception);
        return JSON.toJSONString(error, SerializerFeature.WriteMapNullValue);
    }
}
