/*
 * Intercepts executions of methods on types under cn.com whose name ends in Service and, when
 * enabled under the test profile, asks a mock platform over HTTP what to do. The platform can send
 * back a stored result, which is deserialized and returned instead of running the method. It can
 * instead answer code 2, in which case the real result is posted back for storage. Both HTTP calls
 * go through the injected RestTemplate, which is reconfigured before each call, and any failure
 * before the real method runs falls back to running it.
 */
package cn.com.talrevex.tuia.mock.aop;

import cn.com.talrevex.tuia.mock.config.MockConfig;
import cn.com.talrevex.tuia.mock.model.MockInterfaceDTO;
import cn.com.duibaboot.ext.autoconfigure.httpclient.ssre.CanAccessInsideNetwork;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.support.spring.FastJsonHttpMessageConverter;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.codehaus.jackson.map.ObjectMapper;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.http.client.HttpComponentsClientHttpRequestFactory;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Aspect
@Component
public class MockRemoteServiceAspect {

    private static final Logger log = LoggerFactory.getLogger(MockRemoteServiceAspect.class);

    @Resource
    private MockConfig mockConfig;

    /**
     * Both helper calls below change this instance's converters and request factory in place, so
     * any other user of the same instance sees those changes.
     */
    @Resource
    @CanAccessInsideNetwork
    private RestTemplate restTemplate;

    /**
     * Matches any return type and arguments on classes in cn.com or its subpackages whose simple
     * name ends with Service; this aspect's own class does not match.
     */
    @Pointcut("execution(* cn.com..*Service.*(..))")
    public void remoteServicePointcut() {
    }

    @Around("remoteServicePointcut()")
    public Object remoteServiceJoinPoint(final ProceedingJoinPoint point) throws Throwable {
        // Both checks must pass: the refreshable flag, and the operating system environment
        // variable literally named spring.profiles.active equal to test; it is not read as a
        // Spring property.
        if (!mockConfig.isMockRemoteServiceAspectEnable() || !"test".equals(System.getenv("spring.profiles.active"))) {
            return point.proceed();
        }
        // needSave records a code 2 answer, proceeded tells the catch block whether the real
        // method has already run so it is never run twice, and object holds its result.
        boolean needSave = false;
        boolean proceeded = false;
        Object object = null;
        try {
            // 获取JoinPoint中方法的参数，并初始化mockInterface查询初始默认值
            MockInterfaceDTO mockInterfaceDTO = initMockInterface(point);
            // mockInterfaceNames is a single String, so this is a substring test: with the default
            // value, a method named getResource would also match.
            if (!mockConfig.getMockInterfaceNames().contains(mockInterfaceDTO.getMethodName())) {
                proceeded = true;
                return point.proceed();
            }
            log.info("remoteServiceJoinPoint11------- join mock interface. :" + mockInterfaceDTO.getMethodName());
            // 查询mock的接口返回信息
            ResponseEntity<JSONObject> responseEntity = queryMockResult(mockInterfaceDTO);
            log.info("remoteServiceJoinPoint3-------mock response " + responseEntity.getBody());
            // A non-200 response that does not throw just runs the real method without saving.
            if (HttpStatus.OK.value() == responseEntity.getStatusCodeValue()) {
                // A missing or non-integer code throws here through a null unboxing or a
                // ClassCastException, and the catch then turns it into a plain call of the real
                // method.
                Integer code = (Integer) ((JSONObject) responseEntity.getBody()).get("code");
                if (0 == code) {
                    // code = 0  根据 返回值类型 对返回结果进行解析
                    String data = (String) ((JSONObject) responseEntity.getBody()).get("data");
                    log.info("remoteServiceJoinPoint7-------mock data " + data);
                    // The stored data string is read with Jackson 1 into the declared return
                    // class; Class.forName fails for primitive or void return types, which also
                    // ends in the catch and a real call.
                    return new ObjectMapper().readValue(data, Class.forName(mockInterfaceDTO.getReturnType()));
                } else if (2 == code) {
                    // code = 2  需要存储执行结果
                    needSave = true;
                }
            }
            // 执行原生方法
            proceeded = true;
            // Reached for code 2, for any other code, and for a non-200 status.
            object = point.proceed();
            // A null result is returned but never saved.
            if (null != object && needSave) {
                // 注册接口 并存储接口返回结果
                log.info("remoteServiceJoinPoint4------- return:" + object.toString());
                // The simple return type name picks the conversion; for example java.lang.Long
                // gives Long, and a result of 42 becomes the string 42.
                mockInterfaceDTO.setReturnValueJson(
                        objectToString(mockInterfaceDTO.getReturnType().split("\\.")[mockInterfaceDTO.getReturnType().split("\\.").length - 1], object));
                saveMockInterface(mockInterfaceDTO);
            }
            return object;
        } catch (Throwable t) {
            log.error("remoteServiceJoinPoint error: " + point.getSignature().getName() + "  .", t);
            if (!proceeded) {
                return point.proceed();
            }
            if (null == object) {
                throw t;
            }
            return object;
        }
    }

    /**
     * 获取JoinPoint中方法的参数，并初始化mockInterface查询初始默认值
     * @param point join point
     */
    private MockInterfaceDTO initMockInterface(ProceedingJoinPoint point) throws Exception{
        // Builds the lookup key from the join point: declaring type name, method name, fully
        // qualified return and parameter type names, and each argument serialized as a fastjson
        // string.
        MockInterfaceDTO mockInterfaceDTO = new MockInterfaceDTO();
        MethodSignature signature = (MethodSignature) point.getSignature();
        mockInterfaceDTO.setMethodName(signature.getName());
        mockInterfaceDTO.setPackageName(signature.getDeclaringTypeName());
        mockInterfaceDTO.setReturnType(signature.getMethod().getReturnType().getName());

        // Class.getName gives JVM names, so an array parameter appears as a name like
        // [Ljava.lang.String; rather than String[].
        List<String> parameterTypes = Arrays.asList(signature.getParameterTypes()).stream().map(key -> key.getName()).collect(Collectors.toList());
        mockInterfaceDTO.setParameterTypes(parameterTypes);
        List<Object> paramsValue = new ArrayList<>();
        List<Object> args = Arrays.stream(point.getArgs()).collect(Collectors.toList());
        // Types and arguments are paired by index; paramType is only logged.
        for (int i = 0; i < parameterTypes.size(); i++) {
            String paramType = parameterTypes.get(i).split("\\.")[parameterTypes.get(i).split("\\.").length - 1];
            log.info("remoteServiceJoinPoint5------- paramType " + paramType);
            paramsValue.add(JSON.toJSONString(args.get(i)));
        }
        mockInterfaceDTO.setParameterValues(paramsValue);
        log.info("remoteServiceJoinPoint2------- mockInterfaceDTO " + mockInterfaceDTO.toString());
        return mockInterfaceDTO;
    }

    /**
     * 将Object 对象转换为具体的类型
     */
    public Object objectToString(String Type, Object value) throws Exception {
        // Type is a simple class name. String, Long and Integer become their toString text, List
        // is returned as the list itself, and anything else becomes a map of field values.
        if (null == value) {
            return null;
        }
        switch (Type) {
            case "String":
                return value.toString();
            case "Long":
                return value.toString();
            case "Integer":
                return value.toString();
            case "List":
                return (ArrayList)value;
            default:
                return Obj2Map(value);
        }
    }

    /**
     * 对象转换为 map
     */
    private Map<String, Object> Obj2Map(Object obj) throws Exception {
        Map<String, Object> map = new HashMap<>();
        // Only fields declared on the runtime class itself are read, not inherited ones.
        Field[] fields = obj.getClass().getDeclaredFields();
        for (Field field : fields) {
            // A field is kept only when its name occurs anywhere in the object's toString text;
            // for example, a field id is kept if that text contains id.
            if (obj.toString().contains(field.getName())) {
                // Needed so private fields can be read by reflection.
                field.setAccessible(true);
                map.put(field.getName(), field.get(obj));
            }
        }
        return map;
    }

    /**
     * 论证入参 查询mock结果
     */
    private ResponseEntity<JSONObject> queryMockResult(MockInterfaceDTO mockInterfaceDTO) {
        // Runs before the exchange so the converter change and the one-second timeouts are already
        // in place.
        setRestTemplateMessageConverters();
        String requestUrl = mockConfig.getMockPlatformUri() + "/mock/dubbo";
        JSONObject jsonObject = new JSONObject();
        // The appname environment variable, the qualified method name and the typed arguments
        // together identify the stored mock on the platform.
        jsonObject.put("application", System.getenv("appname"));
        jsonObject.put("method", mockInterfaceDTO.getPackageName() + "." + mockInterfaceDTO.getMethodName());
        Map<String, Object> map = new HashMap<>();
        map.put("parameterTypes", mockInterfaceDTO.getParameterTypes());
        map.put("parameterValues", mockInterfaceDTO.getParameterValues());
        jsonObject.put("args", map);
        // 执行http请求
        HttpEntity<JSONObject> httpEntity = new HttpEntity<>(jsonObject, setRestTemplateHttpHeaders());
        ResponseEntity<JSONObject> responseEntity = restTemplate.exchange(requestUrl, HttpMethod.POST, httpEntity, JSONObject.class);
        return responseEntity;
    }

    /**
     * 远程调用 保存接口 和 返回结果
     */
    private ResponseEntity<JSONObject> saveMockInterface(MockInterfaceDTO mockInterfaceDTO) throws IOException {
        setRestTemplateMessageConverters();
        String requestUrl = mockConfig.getMockPlatformUri() + "/mock/dubbo/save";
        JSONObject jsonObject = new JSONObject();
        // 应用名称
        jsonObject.put("application", System.getenv("appname"));
        // 调用包名 及其方法名称
        jsonObject.put("method", mockInterfaceDTO.getPackageName() + "." + mockInterfaceDTO.getMethodName());
        Map<String, Object> map = new HashMap<>();
        map.put("parameterTypes", mockInterfaceDTO.getParameterTypes());
        map.put("parameterValues", mockInterfaceDTO.getParameterValues());
        // 调用方法所有参数 参数类型和值
        jsonObject.put("args", map);
        //执行的结果
        jsonObject.put("response", new ObjectMapper().writeValueAsString(mockInterfaceDTO.getReturnValueJson())); // 转化为json字符串存存
        HttpEntity<JSONObject> httpEntity = new HttpEntity<>(jsonObject, setRestTemplateHttpHeaders());
        ResponseEntity<JSONObject> responseEntity = restTemplate.exchange(requestUrl, HttpMethod.POST, httpEntity, JSONObject.class);
        log.info("remoteServiceJoinPoint8------- saveMockInterface:" + responseEntity.getBody());
        return responseEntity;
    }

    /**
     * 远程调用前设置
     */
    private void setRestTemplateMessageConverters() {
        try {
            // Locking on the shared template keeps two concurrent first calls from both editing
            // and replacing the converter list.
            synchronized (restTemplate) {
                List<HttpMessageConverter<?>> converterList = new ArrayList<>(restTemplate.getMessageConverters());
                // The first call removes the current first converter and appends a new fastjson converter.
                if (converterList.stream().noneMatch(c -> c instanceof FastJsonHttpMessageConverter)) {
                    // With an empty list nothing is removed, and fastjson becomes the only
                    // converter.
                    if (converterList.size() != 0)
                        converterList.remove(0);
                    converterList.add(new FastJsonHttpMessageConverter());
                    restTemplate.setMessageConverters(converterList);
                }
            }

            // 设置超时时间
            HttpComponentsClientHttpRequestFactory clientHttpRequestFactory = new HttpComponentsClientHttpRequestFactory();
            clientHttpRequestFactory.setConnectTimeout(1000);
            clientHttpRequestFactory.setConnectionRequestTimeout(1000);
            clientHttpRequestFactory.setReadTimeout(1000);
            restTemplate.setRequestFactory(clientHttpRequestFactory);

        } catch (Exception e) {
            log.error("setRestTemplateMessageConverters error:", e);
        }
    }

    /**
     * 远程调用封装httpHeader
     */
    private HttpHeaders setRestTemplateHttpHeaders() {
        HttpHeaders httpHeaders = new HttpHeaders();
        // Both mock-platform requests declare a UTF-8 JSON body.
        httpHeaders.setContentType(MediaType.APPLICATION_JSON_UTF8);
        return httpHeaders;
    }
}
