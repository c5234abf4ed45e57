/*
 * Adjusts advert weights for a media app from two sources: layered strategies and a
 * whitelist-driven multiplier per advert. queryStrategyAdvertList joins strategy, advert and
 * orientation data, queryStrategyWeightMap narrows that to one app as a map from orientation
 * package id to weight entries, strategyCache keeps that map per app id, and calculateAppWeight
 * reads it. The joined advert list and each strategy's app id set sit in Redis for ten minutes,
 * and two Guava caches reload in the background on executorService. querySpecifyWeightMap draws
 * one advert-to-multiplier map per request, which calculateSpecifyWeight then applies.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.ServiceManager;
import cn.com.talrevex.tuia.dao.apppackage.AppPackageDAO;
import cn.com.talrevex.tuia.dao.engine.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.dao.layered.LayeredStrategyAdvertDAO;
import cn.com.talrevex.tuia.dao.layered.LayeredStrategyAppPkgDAO;
import cn.com.talrevex.tuia.dao.layered.LayeredStrategyDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.AppPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.LayeredStrategyAdvertDO;
import cn.com.talrevex.tuia.domain.dataobject.LayeredStrategyAppPkgDO;
import cn.com.talrevex.tuia.domain.dataobject.LayeredStrategyDO;
import cn.com.talrevex.tuia.domain.model.AdvertCoupon;
import cn.com.talrevex.tuia.domain.model.LayeredStrategyAdvertDto;
import cn.com.talrevex.tuia.domain.model.LayeredStrategyWeightDto;
import cn.com.talrevex.tuia.domain.model.SpecifyWeightConfigDto;
import cn.com.talrevex.tuia.domain.vo.AdvertPriceVO;
import cn.com.talrevex.tuia.pangea.center.api.localservice.apollopangu.ApolloPanGuService;
import cn.com.talrevex.tuia.service.BaseService;
import cn.com.talrevex.tuia.service.LayeredStrategyService;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.tuia.utils.WeightRandomUtil;
import cn.com.talrevex.wolf.utils.DateUtils;
import cn.com.tuia.advert.cache.CacheKeyTool;
import cn.com.tuia.advert.cache.RedisCommonKeys;
import cn.com.tuia.advert.constants.LayeredStrategyConstant;
import cn.com.tuia.advert.enums.LayeredStrategyConditionEnum;
import cn.com.tuia.advert.enums.LayeredStrategyStatusEnum;
import cn.com.tuia.advert.model.ObtainAdvertReq;
import cn.com.tuia.advert.utils.DomainUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.parser.Feature;
import com.google.common.base.Splitter;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.stereotype.Service;

/**
 * 分媒体调控
 *
 */
@Service
public class LayeredStrategyServiceImpl extends BaseService implements LayeredStrategyService {

    @Autowired
    private AppPackageDAO appPackageDAO;

    @Autowired
    private LayeredStrategyAdvertDAO layeredStrategyAdvertDAO;

    @Autowired
    private LayeredStrategyDAO layeredStrategyDAO;

    @Autowired
    private LayeredStrategyAppPkgDAO layeredStrategyAppPkgDAO;

    @Resource
    protected StringRedisTemplate stringRedisTemplate;

    /**
     * Runs the background reloads of both Guava caches, so a stale entry is still served while its
     * replacement loads.
     */
    @Resource
    private ExecutorService executorService;

    @Autowired
    private ServiceManager serviceManager;

    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;

    @Autowired
    private ApolloPanGuService apolloPanGuService;

    /**
     * Maps an advert id to the id of its default orientation package. Values are wrapped in
     * Optional because a Guava LoadingCache may not hold null, and an advert without a default
     * still gets an entry and is not looked up again on every call. Entries are refreshed five
     * minutes after writing and dropped after thirty.
     */
    private final LoadingCache<Long, Optional<Long>> defaultOrientCache = CacheBuilder.newBuilder()
            .maximumSize(100).refreshAfterWrite(5, TimeUnit.MINUTES).expireAfterWrite(30, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<Long>>() {

                @Override
                public Optional<Long> load(Long key) throws Exception {
                    // One DAO lookup per advert id; an absent row or a null id both become
                    // Optional.empty().
                    AdvertOrientationPackageDO orientDO = advertOrientationPackageDAO.selectDefaultByAdvertId(key);
                    if (null == orientDO) {
                        return Optional.empty();
                    }
                    return Optional.ofNullable(orientDO.getId());
                }

                @Override
                public ListenableFuture<Optional<Long>> reload(Long key, Optional<Long> oldValue) throws Exception {
                    // Submitting the task to executorService makes the refresh asynchronous: get()
                    // keeps returning the old value until the task completes.
                    ListenableFutureTask<Optional<Long>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Per app id, caches the output of queryStrategyWeightMap for up to 500 apps, refreshed in the
     * background after five minutes and expired after an hour. Changes to strategies can therefore
     * take a while to show, on top of the ten-minute Redis entries below it.
     */
    private final LoadingCache<Long, Map<Long, List<LayeredStrategyWeightDto>>> strategyCache = CacheBuilder.newBuilder()
            .maximumSize(500).refreshAfterWrite(5, TimeUnit.MINUTES).expireAfterWrite(1, TimeUnit.HOURS)
            .build(new CacheLoader<Long, Map<Long, List<LayeredStrategyWeightDto>>>() {

                @Override
                public Map<Long, List<LayeredStrategyWeightDto>> load(Long key) throws Exception {
                    return queryStrategyWeightMap(key);
                }

                @Override
                public ListenableFuture<Map<Long, List<LayeredStrategyWeightDto>>> reload(Long key, Map<Long, List<LayeredStrategyWeightDto>> oldValue) throws Exception {
                    ListenableFutureTask<Map<Long, List<LayeredStrategyWeightDto>>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });


    /**
     * Multiplies the base weight by the product of all currently effective strategy weights for
     * this advert, taken from both the advert's orientation package list and the TOTAL_ORIENT
     * list. For example, base 10 with active entries of 1.2 and 0.5 gives 1.2 × 0.5 × 10 = 6.0,
     * and both strategy ids are recorded on the VO. Any null input, a missing orientation id or no
     * matching entry returns the base weight unchanged.
     */
    @Override
    public Double calculateAppWeight(AdvertPriceVO advertPriceVO, Double weight, Map<Long, List<LayeredStrategyWeightDto>> strategyMap) {
        if (null == advertPriceVO || null == weight || null == strategyMap) {
            return weight;
        }
        Long orientId = advertPriceVO.getAdvertOrientationPackageId();
        if (null == orientId) {
            return weight;
        }
        // Fast exit when neither the advert's own orientation package nor the TOTAL_ORIENT key has
        // any entries.
        if (!strategyMap.containsKey(orientId) && !strategyMap.containsKey(LayeredStrategyConstant.TOTAL_ORIENT)) {
            return weight;
        }
        try {
            Date now = new Date();
            BigDecimal appWeight = BigDecimal.ONE;
            List<Long> strategyIds = new ArrayList<>();
            List<LayeredStrategyWeightDto> strategyWeightDtos = new ArrayList<>();
            // The map's lists are shared cache values, so they are copied into a fresh list rather
            // than modified.
            strategyWeightDtos.addAll(strategyMap.getOrDefault(orientId, Collections.emptyList()));
            strategyWeightDtos.addAll(strategyMap.getOrDefault(LayeredStrategyConstant.TOTAL_ORIENT, Collections.emptyList()));
            for (LayeredStrategyWeightDto strategyWeightDto : strategyWeightDtos) {
                if (!Objects.equals(advertPriceVO.getAdvertId(), strategyWeightDto.getAdvertId())) {
                    continue;
                }
                // Entries are kept in the cache until their end time passes, so one whose start is
                // still ahead is skipped here and only takes part once its window opens.
                if (now.before(strategyWeightDto.getEffectStart()) || now.after(strategyWeightDto.getEffectEnd())) {
                    continue;
                }
                appWeight = appWeight.multiply(strategyWeightDto.getWeight());
                strategyIds.add(strategyWeightDto.getStrategyId());
            }
            // Only a hit on at least one strategy changes the VO; otherwise the VO is left
            // untouched and the weight is returned unchanged.
            if (CollectionUtils.isEmpty(strategyIds)) {
                return weight;
            }
            advertPriceVO.setLayeredStrategyIds(strategyIds);
            // A weight of 1 from strategies would still go through BigDecimal, so the result can
            // differ slightly from the input double.
            return appWeight.multiply(new BigDecimal(weight)).doubleValue();
        } catch (Exception e) {
            logger.warn("[广告分媒体调控]计算媒体权重异常, advertId={}, orientId={}", advertPriceVO.getAdvertId(), orientId, e);
        }
        return weight;
    }

    /**
     * An ExecutionException from the loader yields an empty map, which calculateAppWeight treats
     * as "no strategies" and leaves weights unchanged.
     */
    @Override
    public Map<Long, List<LayeredStrategyWeightDto>> queryStrategyWeightMapCache(Long appId) {
        try {
            return strategyCache.get(appId);
        } catch (ExecutionException e) {
            logger.warn("[广告分媒体调控]查询广告配置-策略权重映射缓存异常，appId={}", appId, e);
        }
        return Collections.emptyMap();
    }

    /**
     * Builds, for one app, the map from orientation package id to weight entries. A row is kept
     * only if its strategy is OPEN, its landing-page condition held, its end time has not passed
     * and the strategy's app set contains this app. An exception partway through returns whatever
     * was collected so far.
     */
    private Map<Long, List<LayeredStrategyWeightDto>> queryStrategyWeightMap(Long appId) {
        if (null == appId) {
            return Collections.emptyMap();
        }
        Map<Long, List<LayeredStrategyWeightDto>> strategyWeightMap = new HashMap<>();
        Date now = new Date();
        try {
            List<LayeredStrategyAdvertDto> strategyAdvertDtos = queryStrategyAdvertList();
            if (CollectionUtils.isEmpty(strategyAdvertDtos)) {
                return Collections.emptyMap();
            }
            for (LayeredStrategyAdvertDto strategyAdvertDto : strategyAdvertDtos) {
                Long strategyId = strategyAdvertDto.getStrategyId();
                // conditionValid was computed in queryStrategyAdvertList from the advert's landing
                // page; a null value counts as false.
                if (!Objects.equals(strategyAdvertDto.getStrategyStatus(), LayeredStrategyStatusEnum.OPEN.getStatus())
                    || !Objects.equals(strategyAdvertDto.getConditionValid(), true)) {
                    continue;
                }
                LayeredStrategyWeightDto strategyWeightDto = new LayeredStrategyWeightDto();
                strategyWeightDto.setStrategyId(strategyAdvertDto.getStrategyId());
                strategyWeightDto.setAdvertId(strategyAdvertDto.getAdvertId());
                strategyWeightDto.setWeight(strategyAdvertDto.getWeight());
                // On an unparseable period the end is set to yesterday, so the check below drops
                // that row.
                parseEffectPeriod(strategyWeightDto, strategyAdvertDto.getEffectPeriod());
                if (now.after(strategyWeightDto.getEffectEnd())) {
                    continue;
                }
                // Reads Redis (or the database) once per advert row, so a strategy linked to many
                // adverts repeats the same lookup.
                Set<Long> appIds = queryAppIdsByStrategyId(strategyId);
                if (!appIds.contains(appId)) {
                    continue;
                }
                // One entry object is placed under every orientation id of the row, so all those
                // lists share the same instance.
                for (Long orientId : strategyAdvertDto.getOrientIds()) {
                    List<LayeredStrategyWeightDto> strategyWeightDtos = strategyWeightMap.getOrDefault(orientId, new ArrayList<>());
                    strategyWeightDtos.add(strategyWeightDto);
                    strategyWeightMap.put(orientId, strategyWeightDtos);
                }
            }
        } catch (Exception e) {
            logger.warn("[广告分媒体调控]查询广告配置-策略权重映射异常, appId={}", appId, e);
        }
        return strategyWeightMap;
    }

    /**
     * 查询策略广告数据
     */
    @Override
    public List<LayeredStrategyAdvertDto> queryStrategyAdvertList() {
        // Returns the cached JSON list when Redis has one; otherwise builds it from all
        // strategy-advert rows, skipping rows whose strategy record is missing. The result is
        // written back for ten minutes even when empty, since "[]" is not blank and is then served
        // as a valid cached answer. Any exception returns an empty list and nothing is cached.
        try {
            String redisKey = CacheKeyTool.getCacheKey(RedisCommonKeys.KC150);
            String redisValue = stringRedisTemplate.opsForValue().get(redisKey);
            if (StringUtils.isNotBlank(redisValue)) {
                return JSON.parseArray(redisValue, LayeredStrategyAdvertDto.class);
            }
            List<LayeredStrategyAdvertDto> strategyAdvertDtos = new ArrayList<>();
            List<LayeredStrategyAdvertDO> strategyAdvertDOS = layeredStrategyAdvertDAO.selectAll();
            if (CollectionUtils.isNotEmpty(strategyAdvertDOS)) {
                Map<Long, LayeredStrategyDO> strategyMap = queryStrategyMap(strategyAdvertDOS);
                for (LayeredStrategyAdvertDO strategyAdvertDO : strategyAdvertDOS) {
                    Long advertId = strategyAdvertDO.getAdvertId();
                    LayeredStrategyDO strategyDO = strategyMap.get(strategyAdvertDO.getStrategyId());
                    if (null == strategyDO) {
                        continue;
                    }
                    // Orientation ids are stored as a comma-separated string; blanks and
                    // surrounding spaces are ignored, and a non-numeric part throws, which aborts
                    // the whole build through the catch below.
                    Set<Long> orientIdSet = Splitter.on(",").trimResults().omitEmptyStrings().splitToList(strategyAdvertDO.getOrientIds()).stream().map(Long::valueOf).collect(Collectors.toSet());
                    Long defaultOrientId = queryDefaultOrientId(advertId);
                    // If the advert's default orientation package is among the chosen ones, the id
                    // 0 is added as well, so the strategy is also found under key 0 in the per-app
                    // map.
                    if (null != defaultOrientId && orientIdSet.contains(defaultOrientId)) {
                        orientIdSet.add(0L);
                    }
                    LayeredStrategyAdvertDto strategyAdvertDto = new LayeredStrategyAdvertDto();
                    strategyAdvertDto.setStrategyId(strategyAdvertDO.getStrategyId());
                    strategyAdvertDto.setEffectCondition(strategyDO.getEffectCondition());
                    strategyAdvertDto.setStrategyStatus(strategyDO.getStrategyStatus());
                    strategyAdvertDto.setEffectPeriod(strategyDO.getEffectPeriod());
                    strategyAdvertDto.setAdvertId(advertId);
                    strategyAdvertDto.setOrientIds(orientIdSet);
                    strategyAdvertDto.setWeight(strategyAdvertDO.getWeight());
                    // 检测广告落地页
                    String promoteUrl = queryPromoteUrlByAdvertId(advertId);
                    // Looks up the landing page once per row; a missing coupon or lookup error
                    // gives null, which makes the condition false.
                    strategyAdvertDto.setConditionValid(checkPromoteUrl(strategyAdvertDto.getEffectCondition(), promoteUrl));
                    strategyAdvertDtos.add(strategyAdvertDto);
                }
            }
            stringRedisTemplate.opsForValue().set(redisKey, JSON.toJSONString(strategyAdvertDtos), 10, TimeUnit.MINUTES);
            return strategyAdvertDtos;
        } catch (Exception e) {
            logger.warn("[广告分媒体调控]查询策略广告列表", e);
        }
        return Collections.emptyList();
    }


    /**
     * Resolves a strategy's app ids through its app package links: package ids come from the link
     * table and each package's app id string is expanded by queryAppIdsByAppPkgId. Results,
     * including an empty set, are cached in Redis for ten minutes under a key per strategy id. A
     * null strategy id returns an empty set without touching Redis.
     */
    @Override
    public Set<Long> queryAppIdsByStrategyId(Long strategyId) {
        if (null == strategyId) {
            return Collections.emptySet();
        }
        String redisKey = CacheKeyTool.getCacheKey(RedisCommonKeys.KC151, strategyId);
        String redisValue = stringRedisTemplate.opsForValue().get(redisKey);
        if (StringUtils.isNotBlank(redisValue)) {
            // The empty Feature array only fills the varargs parameter of fastjson's parseObject
            // overload.
            return JSON.parseObject(redisValue, new TypeReference<Set<Long>>(){}, new Feature[0]);
        }
        Set<Long> appIdSet = new HashSet<>();
        List<LayeredStrategyAppPkgDO> appPkgDOS = layeredStrategyAppPkgDAO.selectByStrategyId(strategyId);
        if (CollectionUtils.isNotEmpty(appPkgDOS)) {
            List<Long> pkgIds = appPkgDOS.stream().map(LayeredStrategyAppPkgDO::getPkgId).collect(Collectors.toList());
            appIdSet.addAll(queryAppIdsByAppPkgId(pkgIds));
        }
        stringRedisTemplate.opsForValue().set(redisKey, JSON.toJSONString(appIdSet), 10, TimeUnit.MINUTES);
        return appIdSet;
    }


    /**
     * Reads a JSON list of whitelist configs from the named configuration key and uses the first
     * config whose appIds contain this app. That config's ratio decides through
     * WeightRandomUtil.weightToSuccess whether the request is hit; a hit returns its
     * advert-to-multiplier map, and a miss returns an empty map. Either way the outcome is written
     * into the request's log map as "hitSpecify".
     */
    @Override
    public Map<Long, Double> querySpecifyWeightMap(Long appId, ObtainAdvertReq req) {
        if (null == appId || null == req) {
            return Collections.emptyMap();
        }
        try {
            String whiteListStr = apolloPanGuService.getIdMapStrByKeyStr("whitelist.specified.multi.weight");
            if (StringUtils.isBlank(whiteListStr)) {
                return Collections.emptyMap();
            }
            List<SpecifyWeightConfigDto> configs = JSON.parseArray(whiteListStr, SpecifyWeightConfigDto.class);
            if (CollectionUtils.isEmpty(configs)) {
                return Collections.emptyMap();
            }
            for (SpecifyWeightConfigDto config : configs) {
                if (null == config.getAppIds() || !config.getAppIds().contains(appId)) {
                    continue;
                }
                // An incomplete matching config returns empty at once without logging a hit flag,
                // and later configs are not consulted.
                if (null == config.getRatio() || CollectionUtils.isEmpty(config.getMulti())) {
                    return Collections.emptyMap();
                }
                boolean isHit = WeightRandomUtil.weightToSuccess(config.getRatio());
                Map<String, String> logExtExpMap = req.getLogExtExpMap();
                if (null == logExtExpMap) {
                    logExtExpMap = new HashMap<>();
                    req.setLogExtExpMap(logExtExpMap);
                }
                logExtExpMap.put("hitSpecify", isHit ? "1" : "0");
                if (isHit) {
                    Map<Long, Double> specifyWeightMap = new HashMap<>();
                    // Flattens every multi entry into advertId to weight; if an advert id appears
                    // in several entries, the last one written wins.
                    config.getMulti().forEach(advert ->
                            advert.getAdvertIds().forEach(advertId -> {
                                        specifyWeightMap.put(advertId, advert.getWeight());
                                    }
                            )
                    );
                    return specifyWeightMap;
                }
                // Only the first config that lists the app is ever used, even when the draw
                // misses.
                break;
            }
        } catch (Exception e) {
            logger.error("[广告指定媒体提权]querySpecifyWeightMap error, appId={}", appId, e);
        }
        return Collections.emptyMap();
    }


    /**
     * Multiplies the weight by the advert's specified multiplier, if the map has one, and records
     * that multiplier on the VO. For example, weight 10 with multiplier 1.5 returns 15.0. A null
     * VO or weight, an empty map, or an advert not in the map returns the weight unchanged.
     */
    @Override
    public Double calculateSpecifyWeight(AdvertPriceVO advertPriceVO, Double weight, Map<Long, Double> specifyWeightMap) {
        if (null == advertPriceVO || null == weight || MapUtils.isEmpty(specifyWeightMap)) {
            return weight;
        }
        try {
            Double specifyWeight = specifyWeightMap.get(advertPriceVO.getAdvertId());
            if (null == specifyWeight) {
                return weight;
            }
            advertPriceVO.setSpecifyWeight(specifyWeight);
            return new BigDecimal(weight).multiply(new BigDecimal(specifyWeight)).doubleValue();
        } catch (Exception e) {
            logger.warn("[广告指定媒体提权]计算权重异常, advertId={}", advertPriceVO.getAdvertId(), e);
        }
        return weight;
    }

    /**
     * Each package holds its app ids as a string parsed by StringTool.getLongListByStr, and the
     * union over all packages is returned, so an app in two packages appears once.
     */
    private Set<Long> queryAppIdsByAppPkgId(List<Long> appPkgIds) {
        if (CollectionUtils.isEmpty(appPkgIds)) {
            return Collections.emptySet();
        }
        List<AppPackageDO> appPackageDOS = appPackageDAO.selectByIds(appPkgIds);
        if (CollectionUtils.isEmpty(appPackageDOS)) {
            return Collections.emptySet();
        }
        return appPackageDOS.stream()
                .map(appPackageDO -> StringTool.getLongListByStr(appPackageDO.getAppIds()))
                .flatMap(Collection::stream)
                .collect(Collectors.toSet());
    }

    /**
     * Loads the strategy records referenced by the rows and indexes them by id. A single row uses
     * the primary-key lookup, several rows use one batch query. Ids that are not found are simply
     * absent, and the caller skips those rows.
     */
    private Map<Long, LayeredStrategyDO> queryStrategyMap(List<LayeredStrategyAdvertDO> strategyAdvertDOS) {
        if (CollectionUtils.isEmpty(strategyAdvertDOS)) {
            return Collections.emptyMap();
        }
        if (strategyAdvertDOS.size() == 1) {
            LayeredStrategyDO strategyDO = layeredStrategyDAO.selectByPrimaryKey(strategyAdvertDOS.get(0).getStrategyId());
            if (null == strategyDO) {
                return Collections.emptyMap();
            }
            Map<Long, LayeredStrategyDO> map = new HashMap<>(1);
            map.put(strategyDO.getId(), strategyDO);
            return map;
        }
        List<Long> strategyIds = strategyAdvertDOS.stream().map(LayeredStrategyAdvertDO::getStrategyId).collect(Collectors.toList());
        List<LayeredStrategyDO> strategyDOS = layeredStrategyDAO.selectByIds(strategyIds);
        if (CollectionUtils.isEmpty(strategyDOS)) {
            return Collections.emptyMap();
        }
        // If the batch query returns the same id twice, the later record replaces the earlier one
        // instead of throwing.
        return strategyDOS.stream().collect(Collectors.toMap(LayeredStrategyDO::getId, Function.identity(), (o1, n) -> n));
    }

    /**
     * Sets the entry's start and end from a period string made of two day parts separated by a
     * hyphen, each with dots replaced by hyphens before DateUtils turns it into the start or end
     * of that day. A blank period means from yesterday to thirty days from now. A parse failure,
     * such as a missing second part, sets both bounds to yesterday.
     */
    private void parseEffectPeriod(LayeredStrategyWeightDto strategyDto, String effectPeriod) {
        Date now = new Date();
        try {
            if (StringUtils.isBlank(effectPeriod)) {
                strategyDto.setEffectStart(DateUtils.daysAddOrSub(now, -1));
                strategyDto.setEffectEnd(DateUtils.daysAddOrSub(now, 30));
            } else {
                // Because the split is on "-", each part must not itself contain a hyphen; dates
                // inside use dots and are converted only after splitting.
                String[] times = effectPeriod.split("-");
                strategyDto.setEffectStart(DateUtils.getDayStartTime(times[0].replace(".", "-")));
                strategyDto.setEffectEnd(DateUtils.getDayEndTime(times[1].replace(".", "-")));
            }
        } catch (Exception e) {
            logger.warn("[广告分媒体调控]解析生效时间异常, strategyId={}, effectPeriod={}", strategyDto.getStrategyId(), effectPeriod, e);
            // An end of yesterday places the entry in the past, so queryStrategyWeightMap leaves
            // it out.
            strategyDto.setEffectStart(DateUtils.daysAddOrSub(now, -1));
            strategyDto.setEffectEnd(DateUtils.daysAddOrSub(now, -1));
        }
    }

    /**
     * Returns null both when the local coupon lookup finds nothing and when it throws, so callers
     * cannot tell the two apart.
     */
    private String queryPromoteUrlByAdvertId(Long advertId) {
        try {
            AdvertCoupon advertCoupon = serviceManager.getAdvertCouponByLocal(advertId);
            if (null == advertCoupon) {
                return null;
            }
            return advertCoupon.getPromoteURL();
        } catch (Exception e) {
            logger.warn("[广告分媒体调控]查询落地页异常, advertId={}", advertId, e );
        }
        return null;
    }

    /**
     * A null advert id, a missing default package and a lookup error all return 0.
     */
    private Long queryDefaultOrientId(Long advertId) {
        if (null == advertId) {
            return 0L;
        }
        try {
            // Reads through defaultOrientCache, so repeated calls for the same advert hit the
            // database at most once per refresh period.
            return defaultOrientCache.get(advertId).orElse(0L);
        } catch (Exception e) {
            logger.warn("[广告分媒体调控]查询广告默认配置缓存异常, advertId={}", advertId, e );
        }
        return 0L;
    }


    /**
     * 检测策略是否满足
     */
    private boolean checkPromoteUrl(Integer effectCondition, String promoteUrl) {
        // Only two condition types are recognized: an advertiser landing page or a Baiqi-domain
        // landing page. Any other type, a null type or a blank URL makes the condition fail.
        if (null == effectCondition || StringUtils.isBlank(promoteUrl)) {
            return false;
        }
        if (Objects.equals(effectCondition, LayeredStrategyConditionEnum.ADVERTISER_LANDPAGE.getType())) {
            return isAdvertiserLandPage(promoteUrl);
        }
        // 落地页为百起落地页
        if (Objects.equals(effectCondition, LayeredStrategyConditionEnum.BAIQI_LANDPAGE.getType())) {
            return DomainUtil.isBaiqiDomain(promoteUrl);
        }
        return false;
    }

    /**
     * Counts as an advertiser page when the URL is not blank and DomainUtil matches neither the
     * Jimu nor the Baiqi domain.
     */
    private boolean isAdvertiserLandPage(String promoteUrl) {
        // 落地页生成的为非吉木和百起域名
       return StringUtils.isNotBlank(promoteUrl) && !DomainUtil.isJimuDomain(promoteUrl) && !DomainUtil.isBaiqiDomain(promoteUrl);
    }

}
