package cn.com.talrevex.boot.netflix.feign;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.core.ResolvableType;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.util.ClassUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.client.DefaultResponseErrorHandler;
import org.springframework.web.client.RestTemplate;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

/**
 * The calling side of the remote-service convention (stand-in for the maker's Feign clients).
 * Each method call of an {@link AdvancedFeignClient} interface is sent as
 * {@code POST {base url}/remoteservice/{interface name}/{method name}} with the arguments as a
 * JSON array; the JSON answer is read as the method's return type. The base url is the setting
 * {@code remote-services.<service name>}. A status 500 answer throws a {@link BizException} with
 * the serving side's code and message; any other failure goes to the interface's fallback when
 * it names one. A service with no address set, or an interface that names no service, is a
 * platform service that no program here serves: its calls answer the method's empty value
 * (null, an empty collection, 0 or false; for a {@link DubboResult}, a success result holding the
 * empty value of its result type), and that is logged once per service. A default method of the
 * interface is the answer the unserved service gives where the empty value would stop a caller's
 * job; a served service is called for it like for any other method.
 */
public class RemoteServiceClient implements InvocationHandler {

    /** Settings prefix of the remote services' base urls. */
    public static final String SETTINGS_PREFIX = "remote-services.";
    static final String PATH_PREFIX = "/remoteservice/";
    /** Names the parameter types, so that the serving side can tell overloads of one length apart. */
    static final String PARAMETER_TYPES_HEADER = "X-Remote-Parameter-Types";
    /** Names the calling program (spring.application.name). */
    static final String CALLER_HEADER = "X-Remote-Caller";

    private static final Logger log = LoggerFactory.getLogger(RemoteServiceClient.class);
    private static final RestTemplate HTTP = restTemplate();
    private static final Set<String> UNSERVED_LOGGED = ConcurrentHashMap.newKeySet();

    private final Class<?> type;
    private final String serviceName;
    private final Environment environment;
    private final Object fallback;
    private final List<RequestInterceptor> interceptors = new ArrayList<>();

    private RemoteServiceClient(Class<?> type, Environment environment) {
        AdvancedFeignClient annotation = type.getAnnotation(AdvancedFeignClient.class);
        this.type = type;
        this.serviceName = serviceName(type);
        this.environment = environment;
        this.fallback = annotation == null || annotation.fallback() == void.class ? null : BeanUtils.instantiateClass(annotation.fallback());
        for (Class<?> configuration : annotation == null ? new Class<?>[0] : annotation.configuration()) {
            if (RequestInterceptor.class.isAssignableFrom(configuration)) {
                interceptors.add((RequestInterceptor) BeanUtils.instantiateClass(configuration));
            }
        }
    }

    /** A client of the remote interface. */
    @SuppressWarnings("unchecked")
    public static <T> T create(Class<T> type, Environment environment) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                new RemoteServiceClient(type, environment));
    }

    static boolean isClient(Object bean) {
        return Proxy.isProxyClass(bean.getClass()) && Proxy.getInvocationHandler(bean) instanceof RemoteServiceClient;
    }

    /**
     * The remote service of the interface: its annotation's value, else the value on the
     * package-info of its package or of the nearest parent package that has one.
     */
    static String serviceName(Class<?> type) {
        AdvancedFeignClient onType = type.getAnnotation(AdvancedFeignClient.class);
        String name = onType == null ? "" : onType.value();
        String packageName = type.getPackage().getName();
        while (name.isEmpty() && !packageName.isEmpty()) {
            AdvancedFeignClient onPackage = onPackage(packageName, type.getClassLoader());
            if (onPackage != null) {
                name = onPackage.value();
            }
            int dot = packageName.lastIndexOf('.');
            packageName = dot < 0 ? "" : packageName.substring(0, dot);
        }
        return name;
    }

    /**
     * Whether the interface is a remote one: marked itself, or in a package whose package-info (or
     * a parent package's) is marked, as the interfaces of an API's remoteservice package are.
     */
    static boolean isRemoteInterface(String className, ClassLoader classLoader) {
        String packageName = ClassUtils.getPackageName(className);
        while (!packageName.isEmpty()) {
            if (onPackage(packageName, classLoader) != null) {
                return true;
            }
            int dot = packageName.lastIndexOf('.');
            packageName = dot < 0 ? "" : packageName.substring(0, dot);
        }
        return false;
    }

    private static AdvancedFeignClient onPackage(String packageName, ClassLoader classLoader) {
        try {
            return Class.forName(packageName + ".package-info", false, classLoader).getAnnotation(AdvancedFeignClient.class);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    static String parameterTypes(Method method) {
        return Arrays.stream(method.getParameterTypes()).map(Class::getName).collect(Collectors.joining(","));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                default:
                    return "remote client of " + type.getName() + " (" + serviceName + ")";
            }
        }
        String baseUrl = baseUrl();
        if (baseUrl == null) {
            String service = serviceName.isEmpty() ? type.getName() : serviceName;
            if (UNSERVED_LOGGED.add(service)) {
                log.info("Remote service {} is not served here (no address in {}<service name>): its calls answer empty values",
                        service, SETTINGS_PREFIX);
            }
            if (method.isDefault()) {
                return MethodHandles.privateLookupIn(type, MethodHandles.lookup()).unreflectSpecial(method, type)
                        .bindTo(proxy).invokeWithArguments(args == null ? new Object[0] : args);
            }
            if (DubboResult.class.isAssignableFrom(method.getReturnType())) {
                DubboResult<Object> result = (DubboResult<Object>) BeanUtils.instantiateClass(method.getReturnType());
                result.setSuccess(true);
                result.setResult(emptyValue(ResolvableType.forMethodReturnType(method).as(DubboResult.class).resolveGeneric(0)));
                return result;
            }
            return emptyValue(method.getReturnType());
        }
        String url = baseUrl + PATH_PREFIX + type.getName() + "/" + method.getName();
        try {
            return call(url, method, args);
        } catch (BizException e) {
            throw e;
        } catch (Exception e) {
            if (fallback == null) {
                throw e;
            }
            log.warn("remote call {} failed, answered by the fallback", url, e);
            try {
                return method.invoke(fallback, args);
            } catch (InvocationTargetException fallbackFailure) {
                throw fallbackFailure.getCause();
            }
        }
    }

    /** The address of the service, or null when none is set (or the interface names no service). */
    private String baseUrl() {
        if (serviceName.isEmpty()) {
            return null;
        }
        String baseUrl = environment.getProperty(SETTINGS_PREFIX + serviceName);
        if (!StringUtils.hasText(baseUrl)) {
            return null;
        }
        return baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    }

    /** The empty value of a return type: 0 or false for a primitive, an empty collection, else null. */
    static Object emptyValue(Class<?> returnType) {
        if (returnType == null) {
            return null;
        }
        if (returnType.isPrimitive() && returnType != void.class) {
            return Array.get(Array.newInstance(returnType, 1), 0);
        }
        if (returnType == Boolean.class) {
            return Boolean.FALSE;
        }
        if (Collection.class.isAssignableFrom(returnType) && returnType.isAssignableFrom(ArrayList.class)) {
            return new ArrayList<>();
        }
        if (Set.class.isAssignableFrom(returnType) && returnType.isAssignableFrom(HashSet.class)) {
            return new HashSet<>();
        }
        if (Map.class.isAssignableFrom(returnType) && returnType.isAssignableFrom(HashMap.class)) {
            return new HashMap<>();
        }
        return null;
    }

    private Object call(String url, Method method, Object[] args) throws Exception {
        String body = JSON.toJSONString(args == null ? new Object[0] : args, SerializerFeature.DisableCircularReferenceDetect);
        HttpHeaders headers = new HttpHeaders();
        headers.set(HttpHeaders.CONTENT_TYPE, "application/json;charset=UTF-8");
        headers.set(PARAMETER_TYPES_HEADER, parameterTypes(method));
        String caller = environment.getProperty("spring.application.name");
        if (caller != null) {
            headers.set(CALLER_HEADER, caller);
        }
        if (!interceptors.isEmpty()) {
            // Feign gives interceptors the template of the real request, so they can read or
            // change its url, query and body; here they get a blank template, and only the headers
            // they add reach the call.
            RequestTemplate template = new RequestTemplate();
            interceptors.forEach(interceptor -> interceptor.apply(template));
            template.headers().forEach((name, values) -> values.forEach(value -> headers.add(name, value)));
        }
        ResponseEntity<String> response = HTTP.exchange(url, HttpMethod.POST, new HttpEntity<>(body, headers), String.class);
        String answer = response.getBody() == null ? "" : response.getBody();
        if (response.getStatusCodeValue() == 500) {
            throw remoteError(url, answer);
        }
        if (response.getStatusCodeValue() != 200) {
            throw new IllegalStateException("Remote call " + url + " answered " + response.getStatusCodeValue() + ": " + answer);
        }
        if (method.getReturnType() == void.class || answer.isEmpty()) {
            return null;
        }
        return JSON.parseObject(answer, method.getGenericReturnType());
    }

    /** Hands every answer back, whatever its status, so that the caller reads error bodies itself. */
    private static RestTemplate restTemplate() {
        SimpleClientHttpRequestFactory requestFactory = new SimpleClientHttpRequestFactory();
        requestFactory.setConnectTimeout(10000);
        RestTemplate restTemplate = new RestTemplate(requestFactory);
        restTemplate.setErrorHandler(new DefaultResponseErrorHandler() {
            @Override
            public boolean hasError(org.springframework.http.client.ClientHttpResponse response) {
                return false;
            }
        });
        return restTemplate;
    }

    private static BizException remoteError(String url, String body) {
        JSONObject error = null;
        try {
            error = JSON.parseObject(body);
        } catch (JSONException | ClassCastException e) {
            // not the convention's error body
        }
        if (error == null) {
            return new BizException("Remote call " + url + " failed: " + body);
        }
        return new BizException(error.getString("message")).withCode(error.getString("code"));
    }
}
