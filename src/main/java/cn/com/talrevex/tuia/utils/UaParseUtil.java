/*
 * Parses user-agent strings into device, OS and browser fields with an analyzer limited to a few
 * fields. Each string is cut at its first closing parenthesis and results are cached. Parsing runs
 * on a shared pool, either awaited for up to 100 ms or started early by asyncParseUaa.
 * asyncParseUaa stores the future in CallBackUaThreadLocal, and getUaMap4Adver later reads and
 * clears it on the same thread, so the two calls must run in that order within a request. Other
 * helpers read the current request's User-Agent header to detect Alipay, WeChat, Android and iOS.
 */
package cn.com.talrevex.tuia.utils;

import cn.com.talrevex.tuia.tool.CallBackUaThreadLocal;
import cn.com.talrevex.tuia.tool.CatUtil;
import cn.com.talrevex.tuia.tool.LocalThreadPool;
import cn.com.talrevex.wolf.perf.timeprofile.RequestTool;
import cn.com.duibaboot.ext.autoconfigure.core.utils.CatUtils;

import com.dianping.cat.Cat;
import com.github.benmanes.caffeine.cache.CacheLoader;
import com.github.benmanes.caffeine.cache.Caffeine;
import com.github.benmanes.caffeine.cache.LoadingCache;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.servlet.http.HttpServletRequest;

import nl.basjes.parse.useragent.UserAgent;
import nl.basjes.parse.useragent.UserAgentAnalyzerDirect;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * @Description:解析ua的util
 */
public class UaParseUtil {
    private static final Logger log = LoggerFactory.getLogger(UaParseUtil.class);

    /**
     * parseUa looks here first, using the trimmed user-agent. A hit skips the Caffeine cache and
     * the analyzer.
     */
    public static Map<String, UserAgent> userAgentMap = new HashMap<String, UserAgent>(2800);

    //收集需要的 机型 系统 内核 版本 品牌 不加载 ua库
    public static UserAgentAnalyzerDirect caffeineUaa = UserAgentAnalyzerDirect
            .newBuilder()
            .withFields("AgentName", "LayoutEngineName", "OperatingSystemNameVersion", "DeviceBrand", "DeviceName")
            .hideMatcherLoadStats()
            .build();

    /**
     * Holds up to 10,000 parsed agents, and the loader parses each miss with caffeineUaa. If the
     * loader returns null, no entry is stored and get returns null.
     */
    public static LoadingCache<String, UserAgent> loadingCache = Caffeine.newBuilder()
            .initialCapacity(5000)
            .maximumSize(10000)
            .recordStats()
            .build(new CacheLoader<String, UserAgent>() {
                @Override
                public UserAgent load(String key) {
                    if (Objects.isNull(key)) {
                        return null;
                    }
                    return caffeineUaa.parse(key);
                }
            });

    /**
     * 分割userAgent
     *
     * @param userAgent
     * @return
     */
    public static String splitUserAgent(String userAgent) {
        // Blank input, including null, is returned as it is.
        if (StringUtils.isBlank(userAgent)) {
            return userAgent;
        }
        int i = userAgent.indexOf(")");
        // Keeps the text up to and including the first ")" so that different tails share one cache
        // key. If there is no ")" (index -1) or it sits within the first 28 characters, the string
        // is kept whole. Example: "Mozilla/5.0 (Linux; Android 10; X) AppleWebKit..." has ")" at
        // index 33 and is cut right after "X)".
        if (i <= 27) {
            return userAgent;
        }
        return userAgent.substring(0, i + 1);
    }

    /**
     * 解析ua
     *
     * @param uaStr
     * @return
     */
    private static UserAgent parseUa(String uaStr) {
        try {
            // The lookup runs inside a CAT transaction named UaParseUtil/parseUa.
            UserAgent userAgent = CatUtils.executeInCatTransaction(() -> {
                String userAgent1 = splitUserAgent(uaStr);
                UserAgent ua = UaParseUtil.userAgentMap.get(userAgent1);
                if (Objects.nonNull(ua)) {
                    return ua;
                }
                ua = UaParseUtil.loadingCache.get(userAgent1);
                return ua;
            }, "UaParseUtil", "parseUa");
            return userAgent;
        } catch (Exception e) {
            log.warn("UaParseUtil.parseUa error...", e);
        } catch (Throwable throwable) {
            log.error("cat error ", throwable);
        }

        // Reached only after an exception has been logged, so callers get null both for a failure
        // and for a loader that returned null.
        return null;

    }

    /**
     * Reads the User-Agent through RequestTool and parses it on the shared pool, waiting at most
     * 100 ms. A timeout or any other failure yields null. A timed-out task is not cancelled, so it
     * keeps running in the pool and still fills the cache.
     */
    public static UserAgent parseUaWithTimeout(HttpServletRequest request) {
        try {
            final String userAgent = RequestTool.getUserAgent(request);

            if (StringUtils.isBlank(userAgent)) {
                return null;
            }

            Future<UserAgent> submit = LocalThreadPool.getInstance().submit(new Callable<UserAgent>() {
                @Override
                public UserAgent call() throws Exception {
                    return parseUa(userAgent);
                }
            });

            UserAgent userAgent1 = submit.get(100, TimeUnit.MILLISECONDS);
            return userAgent1;
        } catch (TimeoutException e) {
            CatUtil.log("UA解析超时");
            return null;
        } catch (Exception e) {
            Cat.logMetricForCount("ua解析发起失败");
            log.info("UaParseUtil.asyncParseUaa error...", e);
            return null;
        }
    }

    /**
     * 获取UA 解析Map
     *
     * @param userAgent
     * @return
     */
    public static UserAgent parseUaWithTimeout(String userAgent) {
        // Blank input returns null without submitting anything to the pool. Otherwise it behaves
        // like the request overload.
        if (StringUtils.isBlank(userAgent)) {
            return null;
        }
        try {
            Future<UserAgent> submit = LocalThreadPool.getInstance().submit(new Callable<UserAgent>() {
                @Override
                public UserAgent call() throws Exception {
                    return parseUa(userAgent);
                }
            });
            UserAgent userAgent1 = submit.get(100, TimeUnit.MILLISECONDS);
            return userAgent1;
        } catch (TimeoutException e) {
            CatUtil.log("UA解析超时");
            return null;
        } catch (Exception e) {
            Cat.logMetricForCount("ua解析发起失败");
            log.info("UaParseUtil.asyncParseUaa error...", e);
            return null;
        }
    }

    /**
     * 异步解析ua
     *
     * @param request
     */
    public static void asyncParseUaa(HttpServletRequest request) {
        try {
            final String userAgent2 = RequestTool.getUserAgent(request);
            //如果 ua为空就不解析了
            if (StringUtils.isBlank(userAgent2)) {
                return;
            }

            // Parses without waiting and parks the future in the thread-local for getUaMap4Adver.
            // When the UA is blank, whatever the thread-local already held is left untouched.
            Future<UserAgent> userAgentFuture = LocalThreadPool.getInstance().submit(new Callable<UserAgent>() {
                @Override
                public UserAgent call() throws Exception {
                    return parseUa(userAgent2);
                }
            });
            CallBackUaThreadLocal.set(userAgentFuture);
        } catch (Exception e) {
            Cat.logMetricForCount("ua解析发起失败");
            log.info("UaParseUtil.asyncParseUaa error...", e);
        }
    }

    /**
     * 构建广告日志Ua 解析投放的日志字段
     *
     * @param equipmentModal
     * @return
     */
    public static Map<String, String> getUaMap4Adver(String equipmentModal) {
        // The map holds only the fields that parsed to non-blank values. It stays empty when no
        // parse was started, the parse has not finished within 4 ms, or the parse failed.
        Map<String, String> uaMap = new HashMap<String, String>(5);

        try {
            Future<UserAgent> future = CallBackUaThreadLocal.get();
            if (null == future) {
                return uaMap;
            }

            // Waits at most 4 ms for the future submitted by asyncParseUaa.
            UserAgent agent = future.get(4, TimeUnit.MILLISECONDS);
            if (null == agent) {
                return uaMap;
            }
            String browserType = agent.getValue("AgentName");
            String browserCore = agent.getValue("LayoutEngineName");
            String osVersion = agent.getValue("OperatingSystemNameVersion");
            String deviceTrademark = agent.getValue("DeviceBrand");
            if (StringUtils.isNotBlank(browserType)) {
                uaMap.put("browserType", browserType);
            }
            if (StringUtils.isNotBlank(browserCore)) {
                uaMap.put("browserCore", browserCore);
            }
            if (StringUtils.isNotBlank(osVersion)) {
                // Spaces are removed, so "Android 10" becomes "Android10".
                uaMap.put("osVersion", osVersion.replace(" ", ""));
            }
            if (StringUtils.isNotBlank(deviceTrademark)) {
                uaMap.put("deviceTrademark", deviceTrademark);
            }
            // The model comes from the parser only when the caller passes none. A model supplied
            // by the caller is not put into the map.
            if (StringUtils.isBlank(equipmentModal)) {
                //取不到机型就从ua的类库解析一次
                equipmentModal = agent.getValue("DeviceName");
                if (StringUtils.isNotBlank(equipmentModal)) {
                    uaMap.put("equipmentModel", equipmentModal);
                }
            }

        } catch (TimeoutException e) {
            // Cancels the parse that is still running and interrupts its pool thread.
            CallBackUaThreadLocal.get().cancel(true);
            Cat.logMetricForCount("ua解析读取失败");
            log.info("CallBackUaThreadLocal.get() time out", e);
        } catch (Exception e) {
            Cat.logMetricForCount("ua解析读取失败");
            log.info("CallBackUaThreadLocal.get() error", e);
        } finally {
            // Runs on every path, including the early returns inside the try, so the request
            // thread does not keep a stale future.
            CallBackUaThreadLocal.clear();
        }
        return uaMap;
    }

    /**
     * @Description ua解析生成md5
     * @return
     */
    public static String uaParseAndMd5(String ua) {
        // Builds a lower-cased "model;os;version" string and returns its MD5. If anything throws,
        // such as a null parse result or a missing field, the original ua is returned unchanged.
        try {
            UserAgent userAgent = parseUa(ua);
            String deviceName=userAgent.getValue("DeviceName");
            String deviceBrand=userAgent.getValue("DeviceBrand");
            String operatingSystemName = userAgent.getValue("OperatingSystemName");
            operatingSystemName=operatingSystemName.toLowerCase();
            // iOS devices collapse to model "ios" and OS "iphone", so iOS devices hash alike for
            // the same version.
            if("ios".equals(operatingSystemName)){
                operatingSystemName="iphone";
                deviceName="ios";
            }
            // For Android, when the parsed model text is absent from the raw UA, the part before
            // the first space is dropped, so "Xiaomi Mi 9" becomes "Mi 9". With no space, indexOf
            // gives -1 and substring(0) keeps the whole name.
            if("android".equals(operatingSystemName)&&ua.indexOf(deviceName)<0){
                if(ua.indexOf(deviceName)<0){
                    //去掉机型名称中第一个空格前的部分
                    deviceName=deviceName.substring(deviceName.indexOf(" ")+1);
                }
                deviceBrand=deviceBrand.toLowerCase();
                //vivo、oppo 机型名称前加上品牌
                if("vivo".equals(deviceBrand)||"oppo".equals(deviceBrand)){
                    deviceName=deviceBrand+" "+deviceName;
                }
            }
            deviceName=deviceName.toLowerCase();
            String osVersion = userAgent.getValue("OperatingSystemVersion");
            // Normalizes the version: "10" becomes "10.0" and "12.4" stays. A zero patch is
            // dropped, so "12.4.0" becomes "12.4", while a non-zero patch is appended without a
            // dot, so "12.4.1" becomes "12.41". Versions with four or more parts are kept as they
            // are.
            String[] split = osVersion.split("\\.");
            if (split.length==1){
                osVersion=split[0]+".0";
            }else if(split.length==2){
                osVersion=split[0]+"."+split[1];
            }else if(split.length==3){
                //去除version中，"."即为0的情况
                osVersion=split[0]+"."+split[1];
                if(!"0".equals(split[2])){
                    osVersion=osVersion+split[2];
                }
            }
            ua=deviceName+";"+operatingSystemName+";"+osVersion;
            ua= MD5.md5(ua);
        } catch (Exception e) {
            log.info("uaParseAndMd5 error",e);
        }
       return ua;
    }



    /**
     *   是否是 支付宝环境
     * @return
     */
    public static boolean isAlipay(){
        // Matches either marker in the lower-cased header of the current request. Outside a
        // request the header is null, so the result is false.
        String ua = getUALowerCaseString();
        return StringUtils.isNotBlank(ua) &&
                (ua.contains("alipay") || ua.contains("aliapp"));
    }

    /**
     *  是否安卓端 支付宝
     * @return
     */
    public static boolean isAlipayAndroid(){
        return isAlipay() && isAndroid();
    }

    /**
     *  是否ios端支付宝
     * @return
     */
    public static boolean isAlipayIOS(){
        return isAlipay() && isIOS();
    }

    /**
     *  是否是安卓端
     * @return
     */
    public static boolean isAndroid(){
        // Any UA containing "linux" also counts as Android here.
        String ua = getUALowerCaseString();
        return StringUtils.isNotBlank(ua) &&
                (ua.contains("android") || ua.contains("linux"));
    }

    /**
     *  是否是 ios 端
     * @return
     */
    public static boolean isIOS(){
        String ua = getUALowerCaseString();
        // Only the iphone and ipad markers are checked.
        return StringUtils.isNotBlank(ua) &&
                (ua.contains("iphone") || ua.contains("ipad"));
    }

    /**
     *  是否是微信环境客
     * @return
     */
    public static boolean isWechat(){
        String ua = getUALowerCaseString();
        return StringUtils.isNotBlank(ua) && ua.contains("micromessenger");
    }

    /**
     *  获取当前 请求的 ua
     * @return
     */
    public static String getUALowerCaseString() {
        try {
            // Depends on Spring's request-bound attributes, so it only works on the thread
            // handling the request. On other threads, such as pool workers,
            // currentRequestAttributes throws, and this logs a warning and returns null.
            HttpServletRequest request = ((ServletRequestAttributes) (RequestContextHolder.currentRequestAttributes())).getRequest();

            String ua = request.getHeader("USER-AGENT");
            if(StringUtils.isNotBlank(ua)){
                return ua.toLowerCase();
            }
        } catch (Exception e) {
            log.warn("当前获取获取不到ua，请使用其他方式获取ua",e);
        }
        return null;
    }
}
