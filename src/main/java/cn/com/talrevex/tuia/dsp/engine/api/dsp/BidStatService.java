/*
 * Turns windowed traffic statistics stored in Redis into bidding inputs: a predicted click rate, a
 * predicted conversion rate, a spend-pacing factor, an ROI factor and a direct-delivery conversion
 * rate. Each public getter builds an underscore-joined key and reads a Caffeine async cache
 * without waiting. The cache loaders call the calculate methods, which read two lower caches: one
 * holds the minute, hour and day JSON records fetched by pipelined Redis reads, and the other
 * holds idea details fetched remotely. The two factor calculations also read and rewrite their
 * previous values in Redis, so each refresh of a factor entry feeds the next one. Since every
 * layer answers from what it holds at that moment, a new key takes several refreshes before its
 * getters return computed values rather than defaults.
 */
package cn.com.talrevex.tuia.dsp.engine.api.dsp;

import cn.com.talrevex.spring.boot.starter.dsp.sampler.SamplerLog;
import cn.com.talrevex.tuia.adx.center.api.dto.IdeaPriceStrategyDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.ResourceIdeaDto;
import cn.com.talrevex.tuia.adx.center.api.enums.DspTargetType;
import cn.com.talrevex.tuia.adx.center.api.remoteservice.RemoteResourceIdeaService;
import cn.com.talrevex.tuia.dsp.engine.api.util.StringRedisHandler;

import com.alibaba.fastjson.JSONObject;
import com.github.benmanes.caffeine.cache.AsyncLoadingCache;
import com.github.benmanes.caffeine.cache.Caffeine;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Computes bid inputs (pctr, pcvr, price factor, ROI factor) from minute, hour and day statistics
 * in Redis. The public getters never block: they read whatever the async caches hold and use
 * defaults until a load has finished.
 */
@Service
public class BidStatService {

    private static final Logger log = LoggerFactory.getLogger(BidStatService.class);

    /**
     * Redis keys for click and exposure stats are OMD_<base>_<granularity>. base is
     * resourceId_ideaId_appId_slotId, or resourceId_appId_slotId at resource level.
     */
    private static final String OMD = "OMD_";

    //日
    private static final String DAY = "1";

    //小时
    private static final String HOUR = "2";

    //分钟
    private static final String MINUTE = "3";

    //top10直投数据的key前缀
    private static final String OCD1 = "OCD1_";
    //非top10的beta直投和所有的非beta的直投数据的key前缀
    private static final String OCD3 = "OCD3_";

    private static final String PCTR = "pctr_";

    private static final String PCVR = "pcvr_";

    private static final String FACTOR = "factor_";

    /**
     * last_factor_<base>_<granularity> holds the previous round's factor for 20 minutes as the
     * starting point of the next round.
     */
    private static final String LAST_FACTOR = "last_factor_";

    private static final String ROI_FACTOR = "roi_factor_";

    /**
     * Prefix of last_roi_factor_<base>_<granularity>, where the ROI loop keeps each window's
     * previous factor for 20 minutes, the same way LAST_FACTOR does for the spend loop.
     */
    private final static String LASE_ROI_FACTOR = "last_roi_factor_";

    /**
     * Besides being the value pCTRCache caches when nothing can be computed, getPCtr compares
     * against it to decide that an idea-level entry carries no real estimate and falls through to
     * resource level.
     */
    public static final String DEFAULT_PCTR = "0.15";

    /**
     * Cached by pCVRCache when no estimate exists, and getPCvr maps it to 0.0. getQiHangPCvr and
     * calculateQiHangPCvr return it parsed, as 0.02.
     */
    private static final String DEFAULT_PCVR = "0.02";

    /**
     * Neutral multiplier cached by factorCache and roiFactorCache when no factor can be computed.
     * The matching getters also fall back to 1.0 while an entry is still loading.
     */
    private static final String DEFAULT_FACTOR = "1.0";

    /**
     * Field initializers run before Spring injects into this field, so every cache below that
     * passes executorService captures this locally created 10-thread pool, not any bean injected
     * later. resourceIdeaCache sets no executor, so it loads on Caffeine's default, the common
     * ForkJoinPool.
     */
    @Resource
    private ExecutorService executorService = Executors.newFixedThreadPool(10);

    /**
     * Supplies pipelineValue for every multi-key read (statistics windows and previous factors)
     * and set with an expiry for storing the new factors.
     */
    @Resource
    private StringRedisHandler stringRedisHandler;

    /**
     * Called only from the resourceIdeaCache loader, so remote lookups happen when an idea entry
     * loads or refreshes, not once per bid.
     */
    @Resource
    private RemoteResourceIdeaService remoteResourceIdeaService;

    /**
     * 分钟、小时、天的缓存
     * 异步缓存，先返回结果，写入1分钟后刷新
     */
    private AsyncLoadingCache<String, Optional<Map<String, JSONObject>>> omdDataCache =
            Caffeine.newBuilder()
                    .refreshAfterWrite(1, TimeUnit.MINUTES)
                    .executor(executorService)
                    .buildAsync(key-> Optional.of(getData(key)));

    //直投数据的缓存
    private AsyncLoadingCache<String, Optional<Map<String, JSONObject>>> omcDataCache =
            Caffeine.newBuilder()
                    .refreshAfterWrite(1, TimeUnit.MINUTES)
                    .executor(executorService)
                    .buildAsync(key-> Optional.of(getOmcData(key)));

    /**
     * 创意的缓存
     * 异步缓存，先返回结果，写入2分钟后刷新
     */
    private AsyncLoadingCache<Long, Optional<ResourceIdeaDto>> resourceIdeaCache =
            Caffeine.newBuilder()
                    .refreshAfterWrite(2, TimeUnit.MINUTES)
                    .buildAsync(key -> {
                        // A failed remote call is cached as empty. Callers then see "no idea"
                        // until a read at least two minutes later triggers a refresh.
                        try{
                            // A null answer from getIdeaById is cached as Optional.empty, exactly
                            // like a failure, so every reader treats both as an unknown idea.
                            return Optional.ofNullable(remoteResourceIdeaService.getIdeaById(key));
                        }catch (Exception e) {
                            log.warn(String.format("load resourceIdeaCache error: %s", key), e);
                            return Optional.empty();
                        }
                    } );

    /**
     * 曝光点击数据的缓存,key是 resourceId + "_" + ideaId + "_" + appId + "_" + slotId 或 resourceId + "_" + appId + "_" + slotId
     * 异步缓存，先返回结果，写入1秒后刷新
    */
    private AsyncLoadingCache<String, Optional<String>> pCTRCache =
            Caffeine.newBuilder()
                .refreshAfterWrite(1, TimeUnit.SECONDS)
                .executor(executorService)
                .buildAsync(key -> {
                    try {
                        // getPCtr always builds keys that contain underscores, so this check only
                        // matters for keys placed in the cache some other way.
                        if (StringUtils.isBlank(key)){
                            return Optional.of(DEFAULT_PCTR);
                        }
                        String[] s = key.split("_");
                        // Keys are split on "_", so no id may contain "_". A key with any other
                        // part count skips both branches and yields DEFAULT_PCTR. An empty ideaId
                        // still gives four parts ("r__a_s"), and calculatePCTR then reads
                        // resource-level data.
                        if (s.length == 4){
                            // The part order must match the join order in getPCtr: resourceId,
                            // ideaId, appId, slotId.
                            String resourceId = s[0];
                            String ideaId = s[1];
                            String appId = s[2];
                            String slotId = s[3];
                            // calculatePCTR itself reads omdDataCache without waiting, so null
                            // here can also mean the statistics entry is still loading. The next
                            // refresh, one second after this write, retries.
                            Double pCtr = calculatePCTR(resourceId, ideaId, appId, slotId);

                            if (pCtr != null) {
                                return Optional.of(String.valueOf(pCtr));
                            }else {
                                // Unlike the three-part branch, a missing idea-level value is
                                // cached as empty rather than as the default, which makes getPCtr
                                // fall through to the resource level.
                                return Optional.empty();
                            }
                        }else if (s.length == 3){
                            String redisKey = PCTR + key;
                            String resourceId = s[0];
                            String appId = s[1];
                            String slotId = s[2];
                            // Passing null as ideaId makes calculatePCTR build the three-part
                            // resource base key, which is the same string as this cache key.
                            Double pCtr = calculatePCTR(resourceId, null, appId, slotId);
                            if (pCtr != null) {
                                return Optional.of(String.valueOf(pCtr));
                            }
                        }
                    } catch (Exception e) {
                        // The exception is logged and swallowed, so the future still completes
                        // normally, with DEFAULT_PCTR, instead of failing.
                        log.error(String.format("load pCTRCache error: %s", key), e);
                    }
                    // This shared fallthrough covers the three-part null case, keys with other
                    // part counts, and any caught exception.
                    return Optional.of(DEFAULT_PCTR);
                    });

    /**
     * Holds conversion-rate estimates per four-part idea key and refreshes one second after each
     * write, like pCTRCache. getPCvr is its only reader.
     */
    private AsyncLoadingCache<String, Optional<String>> pCVRCache =
            Caffeine.newBuilder()
                    .refreshAfterWrite(1, TimeUnit.SECONDS)
                    .executor(executorService)
                    .buildAsync(key -> {
                        try {
                            if (StringUtils.isBlank(key)){
                                return Optional.of(DEFAULT_PCVR);
                            }
                            // Only four-part keys are computed. Any other shape, a null result or
                            // an exception caches DEFAULT_PCVR, which getPCvr reports as 0.0.
                            String[] s = key.split("_");
                            if (s.length == 4){
                                String resourceId = s[0];
                                String ideaId = s[1];
                                String appId = s[2];
                                String slotId = s[3];
                                // A null result covers an unknown idea, an idea with no price
                                // strategy, no statistics yet, no clicks, or fewer than 10 daily
                                // conversions. Each of these caches DEFAULT_PCVR.
                                Double pCtr = calculatePCVR(resourceId, ideaId, appId, slotId);

                                if (pCtr != null) {
                                    return Optional.of(String.valueOf(pCtr));
                                }
                            }
                        } catch (Exception e) {
                            log.error(String.format("load pCVRCache error: %s", key), e);
                        }
                        return Optional.of(DEFAULT_PCVR);
                    });

    /**
     * 资源的调价系数
     */
    private AsyncLoadingCache<String, Optional<String>> factorCache =
            Caffeine.newBuilder()
                    .refreshAfterWrite(1, TimeUnit.MINUTES)
                    .executor(executorService)
                    .buildAsync(key -> {
                        try {
                            if (StringUtils.isBlank(key)){
                                return Optional.of(DEFAULT_FACTOR);
                            }
                            String[] s = key.split("_");
                            // A key without exactly four parts is cached as empty, which getFactor
                            // reads as 1.0. A blank key caches "1.0" directly.
                            if (s.length != 4) {
                                return Optional.empty();
                            }
                            // The parts must be in getFactor's join order: resourceId, ideaId,
                            // appId, slotId.
                            String resourceId = s[0];
                            String ideaId = s[1];
                            String appId = s[2];
                            String slotId = s[3];
                            String redisKey = FACTOR + key;
                            // calculateFactor also writes the three last_factor_* values. Each
                            // load or one-minute refresh of this entry therefore advances the
                            // feedback loop by exactly one step.
                            Double factor = calculateFactor(resourceId,ideaId,appId,slotId);
                            if (factor != null && !factor.isNaN()) {
                                return Optional.of(String.valueOf(factor));
                            }
                        } catch (Exception e) {
                            log.error(String.format("load factorCache error: %s", key), e);
                        }
                        return Optional.of(DEFAULT_FACTOR);
                    });

    /**
     * 资源ROI分段的调价系数
     */
    private AsyncLoadingCache<String, Optional<String>> roiFactorCache =
            Caffeine.newBuilder()
                    .refreshAfterWrite(1, TimeUnit.MINUTES)
                    .executor(executorService)
                    .buildAsync(key -> {
                        try {
                            // There is no blank check here. "".split gives one part, so such a key
                            // is cached as empty, which getRoiFactor reads as 1.0.
                            String[] s = key.split("_");
                            if (s.length != 4) {
                                return Optional.empty();
                            }
                            String resourceId = s[0];
                            String ideaId = s[1];
                            String appId = s[2];
                            String slotId = s[3];
                            String redisKey = ROI_FACTOR + key;
                            // calculateRoiFactor writes the last_roi_factor_* values, so each
                            // one-minute refresh is one step of the ROI loop.
                            Double roiFactor = calculateRoiFactor(resourceId,ideaId,appId,slotId);
                            // Null covers ROI bidding off, a missing minRoi, statistics not loaded
                            // yet, zero daily fee and daily fee under 500. Each of these caches
                            // DEFAULT_FACTOR.
                            if (roiFactor != null) {
                                return Optional.of(String.valueOf(roiFactor));
                            }
                        } catch (Exception e) {
                            log.error(String.format("load roiFactorCache error: %s", key), e);

                        }
                        return Optional.of(DEFAULT_FACTOR);
                    });

    /**
     * Caches getQiHangPCvr results per five-part key and refreshes one minute after each write.
     * The loader wraps every result in Optional.of, so a loaded entry is never empty.
     */
    private AsyncLoadingCache<String, Optional<String>> qiHangCvrCache =
            Caffeine.newBuilder()
                    .refreshAfterWrite(1, TimeUnit.MINUTES)
                    .executor(executorService)
                    .buildAsync(key -> {
                        // The key must hold five "_"-separated parts in the order resourceId,
                        // ideaId, dspTaskId, dspId, dspTagId. With fewer parts this loader throws
                        // ArrayIndexOutOfBoundsException, as it has no try.
                        String[] split = key.split("_");
                        // getQiHangPCvr reads omcDataCache without waiting, so a load made before
                        // the direct-delivery records arrive yields 0.02. Later refreshes pick up
                        // the data.
                        double qihangCvr = getQiHangPCvr(split[0], split[1], split[2], split[3], split[4]);
                        return Optional.of(String.valueOf(qihangCvr));
                    });


    /**
     * Picks the base key, reads the three window records from omdDataCache, and passes them to
     * getFusionPCtr. It returns null when the entry is not loaded or holds none of the windows. A
     * null or empty ideaId selects resource-level data; for example, ("1120", null, "testApp",
     * "10088") reads base key 1120_testApp_10088.
     */
    private Double calculatePCTR(String resourceId, String ideaId, String appId, String slotId) {
        // A null ideaId is joined here as the text "null", but the check below replaces the key
        // whenever ideaId is null or empty.
        String baseKey = resourceId + "_" + ideaId + "_" + appId + "_" + slotId;
        if (StringUtils.isEmpty(ideaId)){
            baseKey = resourceId + "_" + appId + "_"  + slotId;
        }

        // getNow never waits. On the first lookup of a key, or while a load is still running, it
        // yields Optional.empty() and the load goes on in the background, so the first bids for a
        // new key fall back to defaults. Once loaded, the loader always wraps the map in
        // Optional.of, so empty here means only "not loaded yet".
        Optional<Map<String,JSONObject>> ideaResultMapOptional = omdDataCache.get(baseKey).getNow(Optional.empty());

        if (ideaResultMapOptional.isPresent()){
            String key_min = OMD + baseKey + "_" + MINUTE;
            String key_hour = OMD + baseKey + "_" + HOUR;
            String key_day = OMD + baseKey + "_" + DAY;

            Map<String,JSONObject> resultMap = ideaResultMapOptional.get();
            if (resultMap.get(key_min) == null && resultMap.get(key_hour) == null && resultMap.get(key_day) == null){
                SamplerLog.info("ocpm ideaId is {} appId is {} slotId is {} pctr 获取无数据", ideaId, appId, slotId);
                return null;
            }

            JSONObject value_min = resultMap.get(key_min);
            JSONObject value_hour = resultMap.get(key_hour);
            JSONObject value_day = resultMap.get(key_day);
            if (value_min == null && value_hour == null && value_day == null){
                return null;
            }

            // A missing window becomes an empty object, so getFusionPCtr reads its counts as 0. A
            // missing day window therefore always ends in null through the 20-click rule.
            if (value_min == null){
                value_min = new JSONObject();
            }

            if (value_hour == null){
                value_hour = new JSONObject();
            }

            if (value_day == null){
                value_day = new JSONObject();
            }

            Double fusionPCtr = getFusionPCtr(value_min, value_hour, value_day);

            return fusionPCtr;
        }
        return null;
    }

    /**
     * Blends click-through rates from the three windows and trusts a shorter window only once it
     * has at least 20 clicks. The steps are day only, then 0.3 day + 0.7 hour, then 0.1 / 0.3 /
     * 0.6. Example: day 300/6000, hour 200/5000, minute 100/1000 gives 0.1*0.05 + 0.3*0.04 +
     * 0.6*0.1 = 0.077. Returns null below 20 daily clicks. The exposure count of every window used
     * in a ratio must be nonzero, or the double division yields Infinity or NaN.
     */
    private Double getFusionPCtr(JSONObject value_min, JSONObject value_hour, JSONObject value_day) {
        // Clicks come from x_c and exposures from x_e. An absent field reads as 0, and getInteger
        // also accepts numbers stored as strings, such as the "200" used in main.
        int click_min = value_min != null && value_min.get("x_c") != null ? value_min.getInteger("x_c") : 0;
        int click_hour = value_hour != null && value_hour.get("x_c") != null ? value_hour.getInteger("x_c") : 0;
        int click_day = value_day != null && value_day.get("x_c") != null ? value_day.getInteger("x_c") : 0;

        int exposure_min = value_min != null && value_min.get("x_e") != null ? value_min.getInteger("x_e") : 0;
        int exposure_hour = value_hour != null && value_hour.get("x_e") != null ? value_hour.getInteger("x_e") : 0;
        int exposure_day = value_day != null && value_day.get("x_e") != null ? value_day.getInteger("x_e") : 0;

        // When every window has zero exposures, the method returns null before any division is
        // attempted.
        if (exposure_day == 0 && exposure_hour == 0 && exposure_min == 0) {
            return null;
        }

        //日点击数小于20维度返回没有ctr
        if (click_day < 20){
            return null;
        }
        // Example: 40 daily clicks over 1000 exposures with 10 hourly clicks gives 40 / 1000 =
        // 0.04, from the day window alone.
        if (click_hour < 20){
            //小时点击数小于20维度返回天维度
            return 1.0 * click_day / exposure_day;
        }

        // Example: day 300/6000, hour 200/5000 and 10 minute clicks give 0.3 * 0.05 + 0.7 * 0.04 =
        // 0.043.
        if(click_min < 20){
            //分钟维度点击数小于20返回天，小时维度融合数据
            return 0.3 *click_day / exposure_day + 0.7 * click_hour / exposure_hour;
        }

        return  0.1 * click_day / exposure_day + 0.3 * click_hour / exposure_hour + 0.6 * click_min / exposure_min;

    }

    /**
     * The conversion-rate counterpart of calculatePCTR, limited to idea level. Both the statistics
     * entry and the idea entry must be loaded, because the idea's target type chooses the
     * conversion field and the material-click shortcut.
     */
    private Double calculatePCVR(String resourceId, String ideaId, String appId, String slotId) {
        //ocpc
        String baseKey = resourceId + "_" + ideaId + "_" + appId + "_" + slotId;

        //ocpc cvr
        Optional<Map<String,JSONObject>> ideaResultMapOptional = omdDataCache.get(baseKey).getNow(Optional.empty());

        // Both conditions must hold. An empty or null ideaId skips all work and returns null,
        // which the pCVRCache loader caches as DEFAULT_PCVR.
        if (ideaResultMapOptional.isPresent() && StringUtils.isNotEmpty(ideaId)){
            String key_min = OMD + baseKey + "_" + MINUTE;
            String key_hour = OMD + baseKey + "_" + HOUR;
            String key_day = OMD + baseKey + "_" + DAY;

            Map<String,JSONObject> resultMap = ideaResultMapOptional.get();

            // Long.valueOf throws on a non-numeric ideaId; the pCVRCache loader catches it and
            // caches DEFAULT_PCVR.
            Optional<ResourceIdeaDto> ideaOptional = resourceIdeaCache.get(Long.valueOf(ideaId)).getNow(Optional.empty());
            if (!ideaOptional.isPresent()){
                SamplerLog.info("getFusionPcvr 没有找到创意返回默认值 ideaId is {}", ideaId);
                return null;
            }
            ResourceIdeaDto resourceIdeaDto = ideaOptional.get();
            IdeaPriceStrategyDTO ideaPriceStrategyDTO = resourceIdeaDto.getIdeaPriceStrategyDTO();
            if (ideaPriceStrategyDTO == null){
                SamplerLog.info("getFusionPcvr 没有找到创意的转化类型 ideaId is {}", ideaId);
                return null;
            }


            Integer targetType = ideaPriceStrategyDTO.getTargetType();

            // Material-click ideas convert on the click itself, so pcvr is fixed at 1.0 before any
            // statistics are read.
            if (Objects.equals(targetType, DspTargetType.MATERIAL_CLICK.getValue())){
                return 1.0;
            }

            // This check comes after the material-click shortcut, so material-click ideas get 1.0
            // even with no statistics at all.
            if (resultMap.get(key_min) == null && resultMap.get(key_hour) == null && resultMap.get(key_day) == null){
                SamplerLog.info("ocpm pcvr 获取无数据");
                return null;
            }

            JSONObject value_min = resultMap.get(key_min);
            JSONObject value_hour = resultMap.get(key_hour);
            JSONObject value_day = resultMap.get(key_day);
            if (value_min == null && value_hour == null && value_day == null){
                return null;
            }

            if (value_min == null){
                value_min = new JSONObject();
            }

            if (value_hour == null){
                value_hour = new JSONObject();
            }

            if (value_day == null){
                value_day = new JSONObject();
            }

            Double fusionPCvr = getFusionPCvr(value_min, value_hour, value_day, ideaId);
            log.info("ocpm fusionPCvr is {} ideaId is {}", fusionPCvr, ideaId );

            return fusionPCvr;
        }
        return null;
    }

    /**
     * Conversions over clicks. The conversion field is chosen by the idea's target type: a_j,
     * ef_c, l_c, or otherwise the target type number itself as the JSON key. At least 10 daily
     * conversions are required; the hour joins once it has 100 clicks, the minute once it has 50.
     * Example: day 100/300, hour 100/200, minute 50/100 gives 0.1*0.3333 + 0.3*0.5 + 0.6*0.5 ≈
     * 0.4833.
     */
    private Double getFusionPCvr(JSONObject value_min, JSONObject value_hour, JSONObject value_day, String ideaId) {
        Optional<ResourceIdeaDto> ideaOptional = resourceIdeaCache.get(Long.valueOf(ideaId)).getNow(Optional.empty());
        if (!ideaOptional.isPresent()){
            SamplerLog.info("getFusionPcvr 没有找到创意返回默认值 ideaId is {}", ideaId);
            return null;
        }
        ResourceIdeaDto resourceIdeaDto = ideaOptional.get();
        IdeaPriceStrategyDTO ideaPriceStrategyDTO = resourceIdeaDto.getIdeaPriceStrategyDTO();
        if (ideaPriceStrategyDTO == null){
            SamplerLog.info("getFusionPcvr 没有找到创意的转化类型 ideaId is {}", ideaId);
            return null;
        }
        Integer targetType = ideaPriceStrategyDTO.getTargetType();

        int convert_min = 0;
        int convert_hour = 0;
        int convert_day = 0;
        int click_min = 0;
        int click_hour = 0;
        int click_day = 0;

        // Each field is read as a string and parsed with Integer.parseInt. An absent or empty
        // field stays 0. A non-numeric one throws NumberFormatException, which the pCVRCache
        // loader catches and turns into DEFAULT_PCVR.
        String str_click_min = value_min.getString("x_c");
        String str_click_hour = value_hour.getString("x_c");
        String str_click_day = value_day.getString("x_c");

        if (StringUtils.isNotEmpty(str_click_min)){
            click_min = Integer.parseInt(str_click_min);
        }

        if (StringUtils.isNotEmpty(str_click_hour)){
            click_hour = Integer.parseInt(str_click_hour);
        }

        if (StringUtils.isNotEmpty(str_click_day)){
            click_day = Integer.parseInt(str_click_day);
        }

        // Only one conversion field is read per call, chosen by target type. For example, an
        // activity-join idea reads a_j and ignores ef_c and l_c.
        if (Objects.equals(targetType, DspTargetType.ACTIVITY_JOIN.getValue())){
            String str_a_join_min = value_min.getString("a_j");
            String str_a_join_hour = value_hour.getString("a_j");
            String str_a_join_day = value_day.getString("a_j");
            if (StringUtils.isNotEmpty(str_a_join_min)){
                convert_min = Integer.parseInt(str_a_join_min);
            }

            if (StringUtils.isNotEmpty(str_a_join_hour)){
                convert_hour = Integer.parseInt(str_a_join_hour);
            }

            if (StringUtils.isNotEmpty(str_a_join_day)){
                convert_day = Integer.parseInt(str_a_join_day);
            }
        }else if (Objects.equals(targetType, DspTargetType.ADVERT_CLICK.getValue())){
            String str_t_click_min = value_min.getString("ef_c");
            String str_t_click_hour = value_hour.getString("ef_c");
            String str_t_click_day = value_day.getString("ef_c");

            if (StringUtils.isNotEmpty(str_t_click_min)){
                convert_min = Integer.parseInt(str_t_click_min);
            }

            if (StringUtils.isNotEmpty(str_t_click_hour)){
                convert_hour = Integer.parseInt(str_t_click_hour);
            }

            if (StringUtils.isNotEmpty(str_t_click_day)){
                convert_day = Integer.parseInt(str_t_click_day);
            }
        }else if (Objects.equals(targetType, DspTargetType.LANDING_PAGE_CONVERSIONS.getValue())){
            String str_l_convert_min = value_min.getString("l_c");
            String str_l_convert_hour = value_hour.getString("l_c");
            String str_l_convert_day = value_day.getString("l_c");

            if (StringUtils.isNotEmpty(str_l_convert_min)){
                convert_min = Integer.parseInt(str_l_convert_min);
            }

            if (StringUtils.isNotEmpty(str_l_convert_hour)){
                convert_hour = Integer.parseInt(str_l_convert_hour);
            }

            if (StringUtils.isNotEmpty(str_l_convert_day)){
                convert_day = Integer.parseInt(str_l_convert_day);
            }
        }else{
            // For any other target type, the number itself is used as the JSON field name. Target
            // type 6, for instance, reads field "6", as in the data seeded by main.
            String str_convert_min = value_min.getString(String.valueOf(targetType));
            String str_convert_hour = value_hour.getString(String.valueOf(targetType));
            String str_convert_day = value_day.getString(String.valueOf(targetType));
            if (StringUtils.isNotEmpty(str_convert_min)){
                convert_min = Integer.parseInt(str_convert_min);
            }

            if (StringUtils.isNotEmpty(str_convert_hour)){
                convert_hour = Integer.parseInt(str_convert_hour);
            }

            if (StringUtils.isNotEmpty(str_convert_day)){
                convert_day = Integer.parseInt(str_convert_day);
            }
        }

        log.info("计算cvr click_day is {} click_hour is {} click_min is {} convert_day is {} convert_hour is {} convert_min is {}",click_day,click_hour,click_min,convert_day,convert_hour,convert_min);
        // With no clicks in any window there is no denominator, so the method returns null.
        if (click_day == 0 && click_hour == 0 && click_min == 0){
            return null;
        }

        //日转化数小于10返回没有cvr
        if (convert_day < 10){
            return null;
        }
        // Example: 30 daily conversions over 600 daily clicks, with 80 hourly clicks, gives 30 /
        // 600 = 0.05.
        if (click_hour < 100 && click_day != 0){
            //小时点击数小于100维度返回天维度
            return 1.0 * convert_day / click_day;
        }

        // Example: day 100/300, hour 100/200 and 20 minute clicks give 0.3 * 0.3333 + 0.7 * 0.5 ≈
        // 0.45.
        if(click_min < 50 && click_day != 0){
            //分钟维度点击数小于50返回天，小时维度融合数据
            return 0.3 * convert_day / click_day + 0.7 * convert_hour / click_hour;
        }

        return 0.1 * convert_day / click_day + 0.3 * convert_hour / click_hour + 0.6 * convert_min / click_min;

    }

    /**
     * Feedback loop for the bid factor. Each window's new factor starts from the value stored
     * under last_factor_* and moves by half the relative gap between target spend (targetPrice *
     * 100 * conversions) and actual fee. Results are clamped to [0.8, 2.0] and stored for 20
     * minutes, so a key not recomputed within that time restarts from 1.0.
     */
    private Double calculateFactor(String resourceId, String ideaId, String appId, String slotId) {
        // Long.valueOf throws on a null or non-numeric ideaId. The factorCache loader catches the
        // exception and caches DEFAULT_FACTOR.
        Optional<ResourceIdeaDto> ideaOptional = resourceIdeaCache.get(Long.valueOf(ideaId)).getNow(Optional.empty());
        if (!ideaOptional.isPresent()){
            SamplerLog.info("calculateFactor 没有找到创意返回默认值 ideaId is {}", ideaId);
            return null;
        }
        ResourceIdeaDto resourceIdeaDto = ideaOptional.get();
        if (resourceIdeaDto.getIdeaPriceStrategyDTO() == null){
            SamplerLog.info("calculateFactor 没有找到创意的转化类型 ideaId is {}", ideaId);
            return null;
        }
        IdeaPriceStrategyDTO ideaPriceStrategyDTO = resourceIdeaDto.getIdeaPriceStrategyDTO();
        Integer targetType = ideaPriceStrategyDTO.getTargetType();
        Double targetPrice = ideaPriceStrategyDTO.getTargetPrice();

        // Both values feed the update formula, so a missing one stops the calculation before any
        // Redis write, and the stored last factors stay as they were.
        if (targetType == null || targetPrice == null){
            return null;
        }

        int convert_min = 0;
        int convert_hour = 0;
        int convert_day = 0;
        String baseKey = resourceId + "_" + ideaId + "_" + appId + "_" + slotId;
        String key_min = OMD + baseKey + "_" + MINUTE;
        String key_hour = OMD + baseKey + "_" + HOUR;
        String key_day = OMD + baseKey + "_" + DAY;
        // If the statistics entry is still loading, the method returns null before any write. The
        // previous factors in Redis keep counting down their 20 minutes.
        Optional<Map<String,JSONObject>> ideaResultMapOptional = omdDataCache.get(baseKey).getNow(Optional.empty());
        if (!ideaResultMapOptional.isPresent()){
            return null;
        }

        Map<String,JSONObject> resultMap = ideaResultMapOptional.get();
        // getOrDefault fills a missing window with an empty object, so its fee and count fields
        // read as absent and are treated as zero below.
        JSONObject value_min = resultMap.getOrDefault(key_min, new JSONObject());
        JSONObject value_hour = resultMap.getOrDefault(key_hour, new JSONObject());
        JSONObject value_day = resultMap.getOrDefault(key_day, new JSONObject());

        // The x_m_f and x_c_f fields, read into cpm_fee_* and cpc_fee_*, are scaled down below and
        // then compared with targetPrice * 100 * conversions.
        String cpm_fee_min = value_min.getString("x_m_f");
        String cpm_fee_hour = value_hour.getString("x_m_f");
        String cpm_fee_day = value_day.getString("x_m_f");

        String cpc_fee_min = value_min.getString("x_c_f");
        String cpc_fee_hour = value_hour.getString("x_c_f");
        String cpc_fee_day = value_day.getString("x_c_f");

        //分
        long fee_min = 0l;
        //小时
        long fee_hour = 0l;
        //天
        long fee_day = 0l;

        if (StringUtils.isNotEmpty(cpm_fee_min)){
            long cpm_fee = Long.parseLong(cpm_fee_min);
            // Each fee field is divided by 10_000_000 separately with integer division, so
            // remainders are dropped; e.g. x_c_f 100000000000 adds 10000. The CPC part is added
            // only when an x_m_f value is present.
            fee_min += cpm_fee / 10_000_000;
            if (StringUtils.isNotEmpty(cpc_fee_min)){
                long cpc_fee = Long.parseLong(cpc_fee_min);
                fee_min += cpc_fee / 10_000_000;
            }
        }

        if (StringUtils.isNotEmpty(cpm_fee_hour)){
            long cpm_fee = Long.parseLong(cpm_fee_hour);
            fee_hour += cpm_fee / 10_000_000;
            if (StringUtils.isNotEmpty(cpc_fee_hour)){
                long cpc_fee = Long.parseLong(cpc_fee_hour);
                fee_hour += cpc_fee / 10_000_000;
            }
        }

        if (StringUtils.isNotEmpty(cpm_fee_day)){
            long cpm_fee = Long.parseLong(cpm_fee_day);
            fee_day += cpm_fee / 10_000_000;
            if (StringUtils.isNotEmpty(cpc_fee_day)){
                long cpc_fee = Long.parseLong(cpc_fee_day);
                fee_day += cpc_fee / 10_000_000;
            }
        }

        // Each named target type picks one count as its conversions: clicks (x_c) for material
        // click, a_j for activity join, ef_c for advert click, and l_c for landing page. These
        // four branches return null when no window exists, while the generic branch goes on with
        // zeros.
        if (Objects.equals(targetType, DspTargetType.MATERIAL_CLICK.getValue())){
            if (resultMap.get(key_min) == null && resultMap.get(key_hour) == null && resultMap.get(key_day) == null){
                SamplerLog.info("ocpm 获取数据结果为空 key_min {} key_hour {} key_day {}", key_min, key_hour, key_day);
                return null;
            }
            SamplerLog.info("ocpm key is {} key_min {} key_hour {} key_day {}", baseKey, key_min, key_hour, key_day);

            //x_c	点击数	有点击时存入	进入DSP的物料点击数，判断依据是点击上报
            Integer click_min = value_min.getInteger("x_c");
            Integer click_hour = value_hour.getInteger("x_c");
            Integer click_day = value_day.getInteger("x_c");

            if (click_min == null){
                click_min = 0;
            }

            if (click_hour == null){
                click_hour = 0;
            }

            if (click_day == null){
                click_day = 0;
            }

            // For material-click ideas each click counts as a conversion, so the target spend is
            // targetPrice * 100 per click.
            convert_min = click_min;
            convert_hour = click_hour;
            convert_day = click_day;
        }else if (Objects.equals(targetType, DspTargetType.ACTIVITY_JOIN.getValue())){
            if (resultMap.get(key_min) == null && resultMap.get(key_hour) == null && resultMap.get(key_day) == null){
                SamplerLog.info("ocpm 获取数据结果为空 key_min {} key_hour {} key_day {}", key_min, key_hour, key_day);
                return null;
            }
            // 参与活动
            //a_j	活动参与数	参与活动成功后	用户成功参与活动，出发方式任意
            Integer join_min = value_min.getInteger("a_j");
            Integer join_hour = value_hour.getInteger("a_j");
            Integer join_day = value_day.getInteger("a_j");

            if (join_min == null){
                join_min = 0;
            }

            if (join_hour == null){
                join_hour = 0;
            }

            if (join_day == null){
                join_day = 0;
            }

            convert_min = join_min;
            convert_hour = join_hour;
            convert_day = join_day;
        }else if (Objects.equals(targetType, DspTargetType.ADVERT_CLICK.getValue())){
            if (resultMap.get(key_min) == null && resultMap.get(key_hour) == null && resultMap.get(key_day) == null){
                SamplerLog.info("ocpm 获取数据结果为空 key_min {} key_hour {} key_day {}", key_min, key_hour, key_day);
                return null;
            }
            //ef_c	投放效果点击数	投放效果点击时	落地页实际有效点击数，即落地页中的a链接的点击数量
            Integer e_click_min = value_min.getInteger("ef_c");
            Integer e_click_hour = value_hour.getInteger("ef_c");
            Integer e_click_day = value_day.getInteger("ef_c");

            if (e_click_min == null){
                e_click_min = 0;
            }

            if (e_click_hour == null){
                e_click_hour = 0;
            }

            if (e_click_day == null){
                e_click_day = 0;
            }

            convert_min = e_click_min;
            convert_hour = e_click_hour;
            convert_day = e_click_day;
        }else if (Objects.equals(targetType, DspTargetType.LANDING_PAGE_CONVERSIONS.getValue())){
            if (resultMap.get(key_min) == null && resultMap.get(key_hour) == null && resultMap.get(key_day) == null){
                SamplerLog.info("ocpm 获取数据结果为空 key_min {} key_hour {} key_day {}", key_min, key_hour, key_day);
                return null;
            }

            //l_c	落地页转化数
            Integer l_convert_min = value_min.getInteger("l_c");
            Integer l_convert_hour = value_hour.getInteger("l_c");
            Integer l_convert_day = value_day.getInteger("l_c");

            if (l_convert_min == null){
                l_convert_min = 0;
            }

            if (l_convert_hour == null){
                l_convert_hour = 0;
            }

            if (l_convert_day == null){
                l_convert_day = 0;
            }

            convert_min = l_convert_min;
            convert_hour = l_convert_hour;
            convert_day = l_convert_day;
        }else{
            // The generic branch uses the numeric target type as the field name and parses
            // strings, the same way getFusionPCvr does.
            String str_convert_min = value_min.getString(String.valueOf(targetType));
            String str_convert_hour = value_hour.getString(String.valueOf(targetType));
            String str_convert_day = value_day.getString(String.valueOf(targetType));

            if (StringUtils.isNotEmpty(str_convert_min)){
                convert_min = Integer.parseInt(str_convert_min);
            }

            if (StringUtils.isNotEmpty(str_convert_hour)){
                convert_hour = Integer.parseInt(str_convert_hour);
            }

            if (StringUtils.isNotEmpty(str_convert_day)){
                convert_day = Integer.parseInt(str_convert_day);
            }
        }

        // The previous factors use the same base key and granularity suffix as the OMD_ records,
        // so each window's factor pairs with that window's statistics.
        String lastFactorKey_min = LAST_FACTOR + resourceId + "_" + ideaId + "_" + appId + "_" + slotId + "_" + MINUTE;
        String lastFactorKey_hour = LAST_FACTOR + resourceId + "_" + ideaId + "_" + appId + "_" + slotId + "_" +HOUR;
        String lastFactorKey_day = LAST_FACTOR + resourceId + "_" + ideaId + "_" + appId + "_" + slotId + "_" +DAY;
        List<String> factorKeys = new ArrayList<>();
        factorKeys.add(lastFactorKey_min);
        factorKeys.add(lastFactorKey_hour);
        factorKeys.add(lastFactorKey_day);

        // One pipelined read fetches all three previous factors; an absent key starts from 1.0.
        Map<String,String> factorMap = stringRedisHandler.pipelineValue(factorKeys);

        // Stored values are clamped again on read, so a value outside [0.8, 2.0] found in Redis
        // cannot carry the loop past that range.
        double factor_min = factorMap.get(lastFactorKey_min) == null ? 1.0 : Double.parseDouble(factorMap.get(lastFactorKey_min)) ;
        factor_min = checkFactor(factor_min);
        double factor_hour = factorMap.get(lastFactorKey_hour) == null ? 1.0 : Double.parseDouble(factorMap.get(lastFactorKey_hour));
        factor_hour = checkFactor(factor_hour);
        double factor_day = factorMap.get(lastFactorKey_day) == null ? 1.0 : Double.parseDouble(factorMap.get(lastFactorKey_day));
        factor_day = checkFactor(factor_day);

        SamplerLog.info("factor key is {} factor_min is {} factor_hour is {} factor_day is {} targetPrice is {} convert_day is {} " +
                        "fee_day is {} convert_hour is {} fee_hour is {} convert_min is {} fee_min is {} factorMap is {}",
                baseKey, factor_min, factor_hour, factor_day, targetPrice, convert_day, fee_day, convert_hour, fee_hour, convert_min, fee_min, factorMap);

        //天
        double factor_new_day = factor_day * ((targetPrice * 100.0 * convert_day - fee_day) / fee_day / 2.0 + 1.0);
        // Example: a previous day factor of 1.0, targetPrice 2.0, 60 conversions and fee_day 10000
        // give 1.0 * ((2.0 * 100 * 60 - 10000) / 10000 / 2 + 1) = 1.1. With a zero fee the
        // division gives Infinity or NaN, which checkFactor maps to 2.0 or 1.0; the threshold
        // below then resets the value to 1.0.
        factor_new_day = checkFactor(factor_new_day);
        // Below 2000 scaled fee the window is treated as too thin. The neutral 1.0 is both stored
        // and used, so the next round starts from 1.0.
        if (fee_day < 2000){
            factor_new_day = 1.0;
        }
        // Each window's new factor is written back with a 20-minute expiry before the blend is
        // chosen. The write happens even when this call's result only uses the day value.
        stringRedisHandler.set(lastFactorKey_day, String.valueOf(factor_new_day), 20 , TimeUnit.MINUTES);

        //小时
        double factor_hour_new = factor_hour * ((targetPrice * 100.0 * convert_hour - fee_hour) / fee_hour / 2.0 + 1.0);
        factor_hour_new = checkFactor(factor_hour_new);

        // The hour window uses the same 2000 threshold as the day window.
        if (fee_hour < 2000){
            factor_hour_new = 1.0;
        }
        stringRedisHandler.set(lastFactorKey_hour, String.valueOf(factor_hour_new), 20 , TimeUnit.MINUTES);
        //分
        double factor_new_min = factor_min * ((targetPrice * 100.0 * convert_min - fee_min) / fee_min / 2.0 + 1.0);
        factor_new_min = checkFactor(factor_new_min);
        // The minute window's threshold is 1000, half of the day and hour threshold.
        if (fee_min < 1000){
            factor_new_min = 1.0;
        }
        stringRedisHandler.set(lastFactorKey_min, String.valueOf(factor_new_min), 20 , TimeUnit.MINUTES);

        SamplerLog.info("factor key is {} factor_new_day is {} factor_hour_new is {} factor_new_min is {}",
                baseKey, factor_new_day, factor_hour_new, factor_new_min);

        // The blend follows the storage thresholds: day only under 2000 hourly fee, 0.3 day + 0.7
        // hour under 1000 minute fee, else 0.1 / 0.3 / 0.6. Each result is clamped again.
        if (fee_hour < 2000){
            double factor = factor_new_day;
            SamplerLog.info("key is {} factor is {}", baseKey, factor);
            return checkFactor(factor);
        }

        // Example: a new day factor of 1.1 and a new hour factor of 1.3 blend to 0.3 * 1.1 + 0.7 *
        // 1.3 = 1.24.
        if (fee_min < 1000){
            //分钟维度消耗小于1000返回天，小时维度融合数据
            double factor =  0.3 *factor_new_day + 0.7 * factor_hour_new;
            SamplerLog.info("key is {} factor is {}", baseKey, factor);
            return checkFactor(factor);
        }
        // Example: 1.1, 1.3 and 0.9 give 0.11 + 0.39 + 0.54 = 1.04.
        double factor = 0.1 * factor_new_day + 0.3 * factor_hour_new + 0.6 * factor_new_min;
        SamplerLog.info("key is {} factor is {}", baseKey, factor);
        return checkFactor(factor);
    }

    /**
     * Reads OMD_<key>_3, _2 and _1 (minute, hour, day) in one pipeline. The returned map is keyed
     * by those full Redis keys, so callers must rebuild the same strings to look up values.
     */
    private Map<String,JSONObject> getData(String key){
        List<String> keys = new ArrayList<>();

        String key_min = OMD + key + "_" + MINUTE;
        String key_hour = OMD + key + "_" + HOUR;
        String key_day = OMD + key + "_" + DAY;
        keys.add(key_min);
        keys.add(key_hour);
        keys.add(key_day);

        // Each returned value is parsed with JSONObject.parseObject under its own Redis key. A
        // window that is not among the returned keys shows up to callers as a null lookup.
        Map<String,String> resultMap = stringRedisHandler.pipelineValue(keys);
        Map<String,JSONObject> result = new HashMap<>(resultMap.size());
        for (String resultKey : resultMap.keySet()){
            JSONObject data = JSONObject.parseObject(resultMap.get(resultKey));
            result.put(resultKey, data);
        }
        return result;
    }

    /**
     * 获取近期三个粒度的直投数据
     * @param key 数据key前缀
     * @return 被解析的数据
     */
    private Map<String,JSONObject> getOmcData(String key){
        List<String> keys = new ArrayList<>();
        // Unlike getData, no prefix is added here. The caller passes the full OCD1_ or OCD3_ key,
        // and the window suffixes _3, _2 and _1 are appended directly.
        String key_min = key + "_" + MINUTE;
        String key_hour = key + "_" + HOUR;
        String key_day = key + "_" + DAY;
        keys.add(key_min);
        keys.add(key_hour);
        keys.add(key_day);

        Map<String,String> resultMap = stringRedisHandler.pipelineValue(keys);
        Map<String,JSONObject> result = new HashMap<>(resultMap.size());
        for (String resultKey : resultMap.keySet()){
            JSONObject data = JSONObject.parseObject(resultMap.get(resultKey));
            result.put(resultKey, data);
        }
        return result;
    }

    /**
     * Same feedback scheme, aimed at ROI. Measured ROI is f divided by the scaled fee and is
     * compared with minRoi / 100. Example: minRoi 150 gives a target of 1.5; f 30000 over fee
     * 10000 gives 3.0, so from a previous factor of 1.0 the new factor is 1.0 * (3.0 - 1.5) / 1.5
     * / 2 + 1 = 1.5. Returns null, cached as 1.0, when ROI bidding is off or minRoi is missing.
     */
    private Double calculateRoiFactor(String resourceId, String ideaId, String appId, String slotId){

        String baseKey = resourceId+"_"+ideaId+"_" + appId+"_"+slotId;
        String lastRoiFactorKey_min = LASE_ROI_FACTOR + baseKey + "_" + MINUTE;
        String lastRoiFactorKey_hour = LASE_ROI_FACTOR + baseKey + "_" + HOUR;
        String lastRoiFactorKey_day = LASE_ROI_FACTOR + baseKey + "_" + DAY;

        Optional<ResourceIdeaDto> resourceIdeaOptional = resourceIdeaCache.get(Long.valueOf(ideaId)).getNow(Optional.empty());
        if (!resourceIdeaOptional.isPresent()){
            return null;
        }

        ResourceIdeaDto resourceIdeaDto = resourceIdeaOptional.get();

        if (resourceIdeaDto.getRoiState() == 0 || resourceIdeaDto.getMinRoi() == null){
            return null;
        }

        // minRoi is divided by 100; for example, 120 gives a target ROI of 1.2.
        double targetRoi = resourceIdeaDto.getMinRoi() / 100.0;

        Optional<Map<String,JSONObject>> resultMapOptional = omdDataCache.get(baseKey).getNow(Optional.empty());
        if (!resultMapOptional.isPresent()){
            return null;
        }

        Map<String,JSONObject> resultMap = resultMapOptional.get();

        String key_min = OMD + baseKey + "_" + MINUTE;
        String key_hour = OMD + baseKey + "_" + HOUR;
        String key_day = OMD + baseKey + "_" + DAY;

        JSONObject value_min = resultMap.getOrDefault(key_min, new JSONObject());
        JSONObject value_hour = resultMap.getOrDefault(key_hour, new JSONObject());
        JSONObject value_day = resultMap.getOrDefault(key_day, new JSONObject());

        // The scaled fee built from x_m_f and x_c_f is the denominator of each window's measured
        // ROI. The f field read below is the numerator.
        String cpm_fee_min = value_min.getString("x_m_f");
        String cpm_fee_hour = value_hour.getString("x_m_f");
        String cpm_fee_day = value_day.getString("x_m_f");

        String cpc_fee_min = value_min.getString("x_c_f");
        String cpc_fee_hour = value_hour.getString("x_c_f");
        String cpc_fee_day = value_day.getString("x_c_f");

        //ad_fee	投放总消耗	无	客户侧记录总消耗，包括点击消耗和展示消耗
        long ad_fee_min = value_min.getString("f") == null ? 0l : Long.parseLong(value_min.getString("f"));
        // f is parsed as a long, and an absent field counts as 0. A window with spend but no f
        // then measures ROI 0, which pushes its new factor down to the 0.8 floor.
        long ad_fee_hour = value_hour.getString("f") == null ? 0l: Long.parseLong(value_hour.getString("f"));
        long ad_fee_day = value_day.getString("f") == null? 0l: Long.parseLong(value_day.getString("f"));

        //分
        long fee_min = 0l;
        //小时
        long fee_hour = 0l;
        //天
        long fee_day = 0l;

        if (StringUtils.isNotEmpty(cpm_fee_min)){
            long cpm_fee = Long.parseLong(cpm_fee_min);
            fee_min += cpm_fee / 10_000_000;
            if (StringUtils.isNotEmpty(cpc_fee_min)){
                long cpc_fee = Long.parseLong(cpc_fee_min);
                fee_min += cpc_fee / 10_000_000;
            }
        }

        if (StringUtils.isNotEmpty(cpm_fee_hour)){
            long cpm_fee = Long.parseLong(cpm_fee_hour);
            fee_hour += cpm_fee / 10_000_000;
            if (StringUtils.isNotEmpty(cpc_fee_hour)){
                long cpc_fee = Long.parseLong(cpc_fee_hour);
                fee_hour += cpc_fee / 10_000_000;
            }
        }

        if (StringUtils.isNotEmpty(cpm_fee_day)){
            long cpm_fee = Long.parseLong(cpm_fee_day);
            fee_day += cpm_fee / 10_000_000;
            if (StringUtils.isNotEmpty(cpc_fee_day)){
                long cpc_fee = Long.parseLong(cpc_fee_day);
                fee_day += cpc_fee / 10_000_000;
            }
        }

        List<String> factorKeys = new ArrayList<>();
        factorKeys.add(lastRoiFactorKey_min);
        factorKeys.add(lastRoiFactorKey_hour);
        factorKeys.add(lastRoiFactorKey_day);

        Map<String,String> factorMap = stringRedisHandler.pipelineValue(factorKeys);

        double factor_min = factorMap.get(lastRoiFactorKey_min)==null?1.0:Double.parseDouble(factorMap.get(lastRoiFactorKey_min));
        double factor_hour = factorMap.get(lastRoiFactorKey_hour)==null?1.0:Double.parseDouble(factorMap.get(lastRoiFactorKey_hour));
        double factor_day = factorMap.get(lastRoiFactorKey_day)==null?1.0:Double.parseDouble(factorMap.get(lastRoiFactorKey_day));

        factor_day = checkFactor(factor_day);
        factor_hour = checkFactor(factor_hour);
        factor_min = checkFactor(factor_min);

        // Returning here, before any write, leaves the stored last_roi_factor_* values untouched,
        // so they expire after their 20 minutes if no window has spend.
        if (fee_day == 0){
            return null;
        }

        // Here the previous factor multiplies only the relative gap, not the added 1.0, unlike in
        // calculateFactor. With a previous factor of 1.2, ROI 3.0 and target 1.5, the result is
        // 1.2 * 1.0 / 2 + 1 = 1.6.
        double factor_new_day = factor_day * ((double)ad_fee_day/ fee_day - targetRoi) / targetRoi / 2.0 + 1.0;
        factor_new_day = checkFactor(factor_new_day);

        // Each window below 500 scaled fee stores the neutral 1.0. This also covers a zero hour or
        // minute fee, whose division above gives Infinity or NaN before checkFactor clamps it.
        if (fee_day < 500){
            factor_new_day = 1.0;
        }
        stringRedisHandler.set(lastRoiFactorKey_day, String.valueOf(factor_new_day), 20 , TimeUnit.MINUTES);

        double factor_hour_new = factor_hour * ((double)ad_fee_hour / fee_hour - targetRoi) / targetRoi / 2.0 + 1.0;
        factor_hour_new = checkFactor(factor_hour_new);
        if (fee_hour < 500){
            factor_hour_new = 1.0;
        }
        stringRedisHandler.set(lastRoiFactorKey_hour, String.valueOf(factor_hour_new), 20 , TimeUnit.MINUTES);

        double factor_new_min = factor_min * ((double)ad_fee_min / fee_min - targetRoi) / targetRoi / 2.0 + 1.0;
        factor_new_min = checkFactor(factor_new_min);
        if (fee_min < 500){
            factor_new_min = 1.0;
        }
        stringRedisHandler.set(lastRoiFactorKey_min, String.valueOf(factor_new_min), 20 , TimeUnit.MINUTES);

        // The factors were already stored above. Under 500 daily fee the cache falls back to
        // DEFAULT_FACTOR.
        if (fee_day < 500){
            return null;
        }

        // Multiplies the previous stored day factor by the new one and then clamps: 1.2 * 1.5 =
        // 1.8.
        if (fee_hour < 500){
            //小时维度数据量不够，使用上次的天系数*本次的天系数
            double factor = factor_day * factor_new_day;
            return checkFactor(factor);
        }

        // Example: new day factor 1.6 and new hour factor 1.2 give 0.5 * 1.6 + 0.5 * 1.2 = 1.4.
        if(fee_min < 500){
            //分钟维度消耗小于500返回天，小时维度融合数据
            double factor =  0.5 * factor_new_day+ 0.5 * factor_hour_new;
            return checkFactor(factor);
        }
        // Example: 1.6, 1.2 and 0.9 give 0.64 + 0.24 + 0.36 = 1.24. These weights differ from the
        // 0.1 / 0.3 / 0.6 used by calculateFactor.
        double factor =  0.4 * factor_new_day+ 0.2 * factor_hour_new + 0.4 * factor_new_min;
        return checkFactor(factor);
    }

    /**
     * Clamps to [0.8, 2.0]. NaN fails both comparisons, so it reaches the NaN test and becomes
     * 1.0; +Infinity becomes 2.0 and -Infinity becomes 0.8.
     */
    private double checkFactor(double factor) {
        if (factor < 0.8){
            return 0.8;
        }

        if (factor > 2){
            return 2.0;
        }

        if (Double.isNaN(factor)){
            return 1.0;
        }
        return factor;
    }

    /**
     * Returns the idea-level pctr unless it is absent, still loading, or equal to DEFAULT_PCTR. In
     * those cases it tries the resource-level value, and after that 0.0. For example, an idea
     * entry of "0.15" matches the default after rounding, so the method reads key
     * resourceId_appId_slotId instead.
     */
    public Double getPCtr(String resourceId, String ideaId, String appId, String slotId){
        String key = resourceId + "_" + ideaId + "_" + appId + "_" + slotId;
        String redisKey = PCTR + key;

        Double pctr = null;
        // Same non-blocking rule: the first call for a key returns empty, and the caller goes on
        // to the resource-level lookup.
        Optional<String> now = pCTRCache.get(key).getNow(Optional.empty());
        if (now.isPresent()) {
            // Rounds up at the 7th decimal, e.g. "0.07712341" becomes 0.0771235.
            pctr = new BigDecimal(now.get()).setScale(7, RoundingMode.UP).doubleValue();
        }

        //创意维度为默认值时使用资源维度的pctr
        if (pctr != null && !Double.valueOf(DEFAULT_PCTR).equals(pctr)) {
            return pctr;
        }

        // This is the same string calculatePCTR builds as its resource-level base key, so the
        // three-part loader reads the OMD_<resourceKey>_* records.
        String resourceKey = resourceId + "_" + appId + "_" + slotId;
        String redisResourceKey = PCTR + resourceKey;
        now = pCTRCache.get(resourceKey).getNow(Optional.empty());
        if (now.isPresent()) {
            // A resource-level value equal to the default 0.15 is returned as it is, unlike at
            // idea level.
            pctr = new BigDecimal(now.get()).setScale(7, RoundingMode.UP).doubleValue();
            return pctr;
        }

        // Reached only while the resource-level entry is still loading. Once loaded, that loader
        // always returns a value, at least DEFAULT_PCTR.
        return 0.0;
    }

    /**
     * Returns the idea-level conversion rate, rounded up at seven decimals. Unlike getPCtr, there
     * is no resource-level fallback, and a missing or still-loading entry gives 0.0.
     */
    public Double getPCvr(String resourceId, String ideaId, String appId, String slotId){
        String key = resourceId + "_" + ideaId + "_" + appId + "_" + slotId;
        Double pcvr = null;
        Optional<String> now = pCVRCache.get(key).getNow(Optional.empty());
        if (now.isPresent()) {
            pcvr = new BigDecimal(now.get()).setScale(7, RoundingMode.UP).doubleValue();
        }

        // The default "0.02" scales to exactly the double 0.02, so an idea with no conversion
        // data, or any computed value of 0.02, reports 0.0 here.
        if (pcvr != null && pcvr != 0.02){
            return pcvr;
        }

        return 0.0;
    }


    /**
     * Returns 1.0 when the entry is missing, still loading or blank. Computed values pass through
     * checkFactor first, so after rounding up at seven decimals the result stays within [0.8,
     * 2.0].
     */
    public double getFactor(String resourceId, String ideaId, String appId, String slotId){
        String key = resourceId + "_" + ideaId + "_" + appId + "_" + slotId;
        Optional<String> now = factorCache.get(key).getNow(Optional.empty());
        double factor = 1.0;

        if (now.isPresent()) {
            if (StringUtils.isNotBlank(now.get())){
                // Checked before BigDecimal because new BigDecimal("NaN") throws
                // NumberFormatException.
                if (Double.valueOf(now.get()).isNaN()){
                    return factor;
                }
                factor = new BigDecimal(now.get()).setScale(7, RoundingMode.UP).doubleValue();
            }
        }

        return factor;
    }

    //获取ROI的出价系数
    public double getRoiFactor(String resourceId, String ideaId, String appId, String slotId) {
        String key = resourceId + "_" + ideaId + "_" + appId + "_" + slotId;
        Optional<String> now = roiFactorCache.get(key).getNow(Optional.empty());
        double factor = 1.0;
        if (now.isPresent()){
            factor = new BigDecimal(now.get()).setScale(7, RoundingMode.UP).doubleValue();
        }

        return factor;
    }

    /**
     * 获取直投的pcvr
     */
    public double getQiHangPCvr(String resourceId, String ideaId, String dspTaskId, String dspId, String dspTagId){
        //获取 top10的直投的情况
        String baseKey1 = OCD1 + resourceId + "_" + ideaId + "_"  + dspTagId;
        // Top-10 data is used only with at least 500 daily exposures. Otherwise the beta data
        // keyed by dspId, dspTagId and dspTaskId is tried against the same bar, and if both fail
        // the result is 0.02. A cache entry that is not yet loaded counts as no data.
        Optional<Map<String, JSONObject>> now = omcDataCache.get(baseKey1).getNow(Optional.empty());
        // The entry was loaded by getOmcData, so its map keys are the OCD1_ key plus _3, _2 and
        // _1. The lookups below rebuild exactly those strings.
        if (now.isPresent()){
            JSONObject emptyJson = new JSONObject();
            //当粒度的数据不存在时使用空的json数据补充
            JSONObject value_min = now.get().getOrDefault(baseKey1 + "_" + MINUTE, emptyJson);
            JSONObject value_hour = now.get().getOrDefault(baseKey1 + "_" + HOUR, emptyJson);
            JSONObject value_day = now.get().getOrDefault(baseKey1 + "_" + DAY, emptyJson);
            // getOrDefault returns emptyJson for missing windows, so value_day is null only when
            // the map holds the key with a null value. getIntValue reads 0 for absent fields.
            if (value_day != null){
                int exposure_day = value_day.getIntValue("x_e");
                // Example: 499 daily exposures skip the top-10 data, however large the minute and
                // hour windows are.
                if (exposure_day >= 500){
                    return calculateQiHangPCvr(ideaId, value_min, value_hour, value_day);
                }
            }
        }

        //获取 非top10的beta的直投的情况
        String baseKey3 = OCD3 + dspId + "_" + dspTagId + "_" + dspTaskId;
        // The beta key joins dspId, dspTagId and dspTaskId in that order, which differs from the
        // parameter order.
        Optional<Map<String, JSONObject>> now3 = omcDataCache.get(baseKey3).getNow(Optional.empty());
        if (now3.isPresent()){
            JSONObject emptyJson = new JSONObject();
            //当粒度的数据不存在时使用空的json数据补充
            JSONObject value_min = now3.get().getOrDefault(baseKey3 + "_" + MINUTE, emptyJson);
            JSONObject value_hour = now3.get().getOrDefault(baseKey3 + "_" + HOUR, emptyJson);
            JSONObject value_day = now3.get().getOrDefault(baseKey3 + "_" + DAY, emptyJson);
            if (value_day != null){
                int exposure_day = value_day.getIntValue("x_e");
                if (exposure_day >= 500){
                    return calculateQiHangPCvr(ideaId, value_min, value_hour, value_day);
                }
            }
        }
        // This fallback returns 0.02 itself, whereas getPCvr reports its cached default as 0.0.
        return Double.parseDouble(DEFAULT_PCVR);
    }

    /**
     * 计算直投的cvr
     */
    private double calculateQiHangPCvr(String ideaId, JSONObject value_min, JSONObject value_hour, JSONObject value_day) {
        // Defaults here differ from getFusionPCvr: an unknown idea or no click data gives 0.0,
        // fewer than 10 daily conversions gives 0.02, and material click gives 1.0. Otherwise it
        // uses the same thresholds and weights.
        SamplerLog.info("ocpc calculateQiHangPCvr ideaId:{}, value_min:{}, value_hour:{}, value_day:{}",ideaId,value_min,value_hour,value_day);
        // getResourceIdeaByCache reads without waiting and returns null while the idea entry
        // loads, which gives 0.0 here. A non-numeric ideaId makes its Long.valueOf throw, and the
        // exception propagates to the caller.
        ResourceIdeaDto resourceIdeaDto = getResourceIdeaByCache(ideaId);
        if (resourceIdeaDto == null){
            return 0.0;
        }
        IdeaPriceStrategyDTO ideaPriceStrategyDTO = resourceIdeaDto.getIdeaPriceStrategyDTO();
        if (ideaPriceStrategyDTO == null){
            SamplerLog.info("getFusionPcvr 没有找到创意的转化类型 ideaId is {}", ideaId);
            return 0.0;
        }
        Integer targetType = ideaPriceStrategyDTO.getTargetType();

        if (Objects.equals(targetType, DspTargetType.MATERIAL_CLICK.getValue())){
            return 1.0;
        }
        //获取value json中的x_c
        int click_min = value_min.getIntValue("x_c");
        int click_hour = value_hour.getIntValue("x_c");
        int click_day = value_day.getIntValue("x_c");

        int convert_min = 0;
        int convert_hour = 0;
        int convert_day = 0;

        // The field choice matches getFusionPCvr, but getIntValue reads absent fields as 0 without
        // string checks.
        if (Objects.equals(targetType, DspTargetType.ACTIVITY_JOIN.getValue())){
            convert_min = value_min.getIntValue("a_j");
            convert_hour = value_hour.getIntValue("a_j");
            convert_day = value_day.getIntValue("a_j");
        }else if (Objects.equals(targetType, DspTargetType.ADVERT_CLICK.getValue())){
            convert_min = value_min.getIntValue("ef_c");
            convert_hour = value_hour.getIntValue("ef_c");
            convert_day = value_day.getIntValue("ef_c");
        }else if (Objects.equals(targetType, DspTargetType.LANDING_PAGE_CONVERSIONS.getValue())){
            convert_min = value_min.getIntValue("l_c");
            convert_hour = value_hour.getIntValue("l_c");
            convert_day = value_day.getIntValue("l_c");
        }else{
            convert_min = value_min.getIntValue(String.valueOf(targetType));
            convert_hour = value_hour.getIntValue(String.valueOf(targetType));
            convert_day = value_day.getIntValue(String.valueOf(targetType));
        }

        SamplerLog.info("计算 ocpc cvr click_day is {} click_hour is {} click_min is {} convert_day is {} convert_hour is {} convert_min is {}",click_day,click_hour,click_min,convert_day,convert_hour,convert_min);
        if (click_day == 0 && click_hour == 0 && click_min == 0){
            return 0.0;
        }
        //日投放指向数小于10维度返回默认cvr
        if (convert_day < 10){
            // Example: 9 daily conversions give 0.02, whatever the click counts are.
            return Double.parseDouble(DEFAULT_PCVR);
        }
        if (click_hour < 100 && click_day != 0){
            //小时点击数小于100维度返回天维度
            return 1.0 * convert_day / click_day;
        }
        //分钟点击数小于50返回天，小时维度融合的cvr
        if(click_min < 50 && click_day != 0){
            return 0.3 * convert_day / click_day + 0.7 * convert_hour / click_hour;
        }
        //融合计算cvr
        return 0.1 * convert_day / click_day + 0.3 * convert_hour / click_hour + 0.6 * convert_min / click_min;
    }

    /**
     * Non-blocking idea lookup that returns null both for an unknown idea and for an entry still
     * loading, so callers cannot tell the two apart. ideaId must parse as a long.
     */
    public ResourceIdeaDto getResourceIdeaByCache(String ideaId){
        Optional<ResourceIdeaDto> optional = resourceIdeaCache.get(Long.valueOf(ideaId)).getNow(Optional.empty());
        return optional.orElse(null);
    }

    /**
     * The instance is built with new, so the injected fields stay null. This only seeds
     * omdDataCache entries at resource and idea level and calls no getter.
     */
    public static void main(String[] args) throws InterruptedException {
        String resourceId = "1120";
        String ideaId = "38640";
        String appId = "testApp";
        String slotId = "10088";

        String baseKey = resourceId + "_" + ideaId + "_" + appId + "_" + slotId;

        BidStatService bidStatService = new BidStatService();

        String r_baseKey = resourceId + "_" + appId + "_"  + slotId;
        // put installs an already-running future, so reads of this key see the seeded map once
        // supplyAsync finishes, until a refresh replaces it. From these values the resource-level
        // pctr would be 0.1 * 300/400 + 0.3 * 200/400 + 0.6 * 200/400 = 0.525.
        bidStatService.omdDataCache.put(r_baseKey, CompletableFuture.supplyAsync(() -> {
            Map<String,JSONObject> resultMap = new HashMap<>();
            JSONObject resourceMin = new JSONObject();
            JSONObject resourceHour = new JSONObject();
            JSONObject resourceDay = new JSONObject();
            String r_key_min = OMD + r_baseKey + "_" + MINUTE;
            String r_key_hour = OMD + r_baseKey + "_" + HOUR;
            String r_key_day = OMD + r_baseKey + "_" + DAY;

            // Values are stored as strings, as JSON from Redis may hold them. The fusion code
            // accepts them through getInteger, getString and parseInt.
            resourceMin.put("x_e", "400");
            resourceMin.put("x_m_f", "0");
            resourceMin.put("x_c", "200");
            resourceMin.put("x_c_f", "0");
            resourceMin.put("f", "0");
            resourceMin.put("a_j", "0");
            resourceMin.put("ef_c", "0");

            resultMap.put(r_key_min, resourceMin);

            resourceHour.put("x_e", "400");
            resourceHour.put("x_m_f", "0");
            resourceHour.put("x_c", "200");
            resourceHour.put("x_c_f", "0");
            resourceHour.put("f", "0");
            resourceMin.put("a_j", "0");
            resourceHour.put("ef_c", "0");

            resultMap.put(r_key_hour, resourceHour);

            resourceDay.put("x_e", "400");
            resourceDay.put("x_m_f", "0");
            resourceDay.put("x_c", "300");
            resourceDay.put("x_c_f", "0");
            resourceDay.put("f", "0");
            resourceDay.put("a_j", "0");
            resourceDay.put("ef_c", "0");

            resultMap.put(r_key_day, resourceDay);

            return Optional.of(resultMap);
        }));


        bidStatService.omdDataCache.put(baseKey, CompletableFuture.supplyAsync(() -> {
            Map<String,JSONObject> resultMap = new HashMap<>();
            JSONObject ideaMin = new JSONObject();
            JSONObject ideaHour = new JSONObject();
            JSONObject ideaDay = new JSONObject();
            String key_min = OMD + baseKey + "_" + MINUTE;
            String key_hour = OMD + baseKey + "_" + HOUR;
            String key_day = OMD + baseKey + "_" + DAY;

            ideaMin.put("x_e", "1000");
            ideaMin.put("x_m_f", "0");
            ideaMin.put("x_c", "100");
            // With x_m_f "0" present, this adds 100000000000 / 10_000_000 = 10000 to the window's
            // fee.
            ideaMin.put("x_c_f", "100000000000");
            ideaMin.put("f", "10000");
            // The conversion fields a_j, ef_c and the numeric key "6" give each target-type branch
            // of getFusionPCvr and calculateFactor some data to read.
            ideaMin.put("a_j", "50");
            ideaMin.put("ef_c", "50");
            ideaMin.put("6", "50");

            resultMap.put(key_min, ideaMin);

            ideaHour.put("x_e", "5000");
            ideaHour.put("x_m_f", "0");
            ideaHour.put("x_c", "200");
            ideaHour.put("x_c_f", "100000000000");
            // Here f of 10000 over a scaled fee of 10000 gives calculateRoiFactor a measured ROI
            // of 1.0 in the hour window; the day window is the same.
            ideaHour.put("f", "10000");
            ideaHour.put("a_j", "100");
            ideaHour.put("ef_c", "100");
            ideaHour.put("6", "100");

            resultMap.put(key_hour, ideaHour);

            ideaDay.put("x_e", "6000");
            ideaDay.put("x_m_f", "0");
            ideaDay.put("x_c", "300");
            ideaDay.put("x_c_f", "100000000000");
            ideaDay.put("f", "10000");
            ideaDay.put("a_j", "100");
            ideaDay.put("ef_c", "200");
            ideaDay.put("6", "200");

            resultMap.put(key_day, ideaDay);
            return Optional.of(resultMap);
        }));

    }

}
