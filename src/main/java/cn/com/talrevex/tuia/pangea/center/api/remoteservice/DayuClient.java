/*
 * Resolves scene routing for request arguments from a local SceneConfig cache keyed by scene id,
 * using SceneUtils. Every request first passes preHandleRequest, which counts requests per scene.
 * A scene's first request starts a repeating refresh on the single daemon timer, and each count-th
 * request after that asks for a reload. The cache and counters are concurrent maps shared by all
 * calling threads.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.tuia.pangea.center.api.dto.dayu.SceneConfig;
import cn.com.talrevex.tuia.pangea.center.api.enums.ArgumentType;
import cn.com.talrevex.tuia.pangea.center.api.rsp.DayuResult;
import cn.com.talrevex.tuia.pangea.center.api.utils.SceneUtils;

import java.util.EnumMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 类功能描述：路由配置客户端
 */
public class DayuClient {

    /**日志*/
    private Logger logger = LoggerFactory.getLogger(this.getClass());

    /**配置本地缓存*/
    private Map<Long, SceneConfig> sceneConfigCacheMap = new ConcurrentHashMap<>();
    /**每个场景请求计数器*/
    private Map<Long, AtomicLong> sceneCounterMap = new ConcurrentHashMap<>();

    /**总共请求次数,达到这个数更新相应配置*/
    private Long count = 50000L;
    /**相应缓存过期时间，默认30分钟，业务可以setter覆盖*/
    private Long expireTime = 30 * 60 * 1000L;
    /**定时任务*/
    private Timer timer = new Timer(true);

    @Resource
    private RemoteDayuABService remoteDayuABService;

    /**
     * 业务场景较少可以通过spring setter注入替代
     */
    public void setCount(Long count) {
        // Used as a modulus in preHandleRequest, so it must be non-null and non-zero.
        this.count = count;
    }

    /**
     * setExpireTime 相应缓存过期时间，默认30分钟
     */
    public void setExpireTime(Long expireTime) {
        // Read when a scene's refresh task is scheduled, as both delay and period in milliseconds.
        // A change therefore reaches only scenes first seen afterwards, and the value must be
        // positive.
        this.expireTime = expireTime;
    }

    /**
     * 请求构建,单参数请求
     */
    public DayuResult handleRequest(String sceneCode, Object param, ArgumentType type){
        Map<ArgumentType, Object> params = new EnumMap<>(ArgumentType.class);
        params.put(type, param);
        return handleRequest(sceneCode, params);
    }

    /**
     * 分流请求构建
     */
    public DayuResult handleRequest(String sceneCode, Map<ArgumentType, Object> params) {
        checkParam(params);
        // Takes the number after the first colon, so "scene:1001" gives 1001. A code without a
        // colon, or with a non-numeric part there, throws.
        Long sceneId = Long.parseLong(sceneCode.split(":")[1]); //实验场景id

        // Counting runs before the lookup, so cache misses also count and can start the timer.
        preHandleRequest(sceneId);
        SceneConfig sceneConfig = sceneConfigCacheMap.get(sceneId);
        if (sceneConfig != null) {
            return SceneUtils.resolve(sceneConfig, params);
        } else {
            getSceneConfigAndPutItIntoCache(sceneId);
            return SceneUtils.resolve(sceneConfigCacheMap.get(sceneId), params);
        }
    }

    private void getSceneConfigAndPutItIntoCache(Long sceneId) {
    }

    private void startUpdateSceneConfigSchedule(Long sceneId) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Catching here keeps the shared timer alive, because an uncaught exception would
                // end its thread and cancel every scene's refresh.
                try {
                    getSceneConfigAndPutItIntoCache(sceneId);
                } catch (Exception e) {
                    logger.error("定时更新配置失败");
                }
            }
        }, expireTime, expireTime);
    }

    /**
     * 预请求过滤
     */
    private void preHandleRequest(Long sceneId){
        // putIfAbsent is atomic, so only the first request for a scene sees null and starts a
        // timer.
        AtomicLong parseCount = sceneCounterMap.putIfAbsent(sceneId, new AtomicLong(1));
        if (parseCount == null){
            // 启动定时器，更新配置缓存map
            startUpdateSceneConfigSchedule(sceneId);
        }else {
            //累计请求次数,达到设定的次数更新DayuConfig
            if (parseCount.incrementAndGet() % count == 0){
                // With count 50000, the counter starts at 1 and each later request increments it.
                // The 50000th request reaches 50000 and reloads, and the next reload comes at the
                // 100000th.
                getSceneConfigAndPutItIntoCache(sceneId);
            }
        }
    }

    /**
     * 参数校验
     */
    private void checkParam(Map<ArgumentType, Object> params){
        // Empty input is logged and then signalled with a NullPointerException.
        if (params == null || params.isEmpty()) {
            logger.error("error! the params is empty");
            throw new NullPointerException("error! the params is empty");
        }
    }
}
