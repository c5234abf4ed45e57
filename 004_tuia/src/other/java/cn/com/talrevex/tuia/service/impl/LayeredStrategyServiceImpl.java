/*
 * Computes weight multipliers for candidate adverts from two sources: layered strategies bound to
 * media apps, and a specified-boost whitelist read through apolloPanGuService.
 * queryStrategyAdvertList builds strategy-advert rows from the database, including strategy
 * headers, default orientation packages and landing-page checks, and keeps them in Redis.
 * queryStrategyWeightMap then filters those rows for one app into a map from orientation id to
 * weight entries, which strategyCache holds in memory. calculateAppWeight multiplies an advert's
 * weight by each active matching entry. querySpecifyWeightMap builds a per-request map that
 * calculateSpecifyWeight applies to each advert, so callers fetch a map first and pass it in.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.AdvertNewTradeCacheService;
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
import cn.com.talrevex.tuia.service.ResourceTagsService;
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
    /**
     * Redis holds the strategy-advert list and the app ids of each strategy, each for ten minutes,
     * so every instance shares the database results.
     */
    @Resource
    protected StringRedisTemplate stringRedisTemplate;
    /**
     * Runs the asynchronous reloads of both Guava caches, so a stale value keeps being served
     * while its refresh is in progress.
     */
    @Resource
    private ExecutorService executorService;
    @Autowired
    private ServiceManager serviceManager;
    @Autowired
    private AdvertOrientationPackageDAO advertOrientationPackageDAO;
    @Autowired
    private ApolloPanGuService apolloPanGuService;
    @Autowired
    private AdvertNewTradeCacheService advertNewTradeCacheService;
    @Autowired
    private ResourceTagsService resourceTagsService;

    /**
     * Keys of the map built by weightMapper and read by calculateSpecifyWeight; the three keys
     * must stay identical on both sides.
     */
    private static final String ADVERT_PLAN = "advertPlan";
    private static final String SOURCE = "source";
    private static final String TRADE = "trade";

    /**
     * Maps an advert id to the id of its default orientation package. Optional is used because a
     * Guava LoadingCache cannot store null, so an advert without a default is cached as empty
     * instead of being queried on every call. Entries refresh in the background five minutes after
     * being written and are dropped thirty minutes after being written.
     */
    private final LoadingCache<Long, Optional<Long>> defaultOrientCache = CacheBuilder.newBuilder()
            .maximumSize(100).refreshAfterWrite(5, TimeUnit.MINUTES).expireAfterWrite(30, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<Long>>() {
                @Override
                public Optional<Long> load(Long key) throws Exception {
                    AdvertOrientationPackageDO orientDO = advertOrientationPackageDAO.selectDefaultByAdvertId(key);
                    if (null == orientDO) {
                        return Optional.empty();
                    }
                    return Optional.ofNullable(orientDO.getId());
                }

                @Override
                public ListenableFuture<Optional<Long>> reload(Long key, Optional<Long> oldValue) throws Exception {
                    // The reload task is built here but started on executorService, so the Guava
                    // refresh does not block the reading thread.
                    ListenableFutureTask<Optional<Long>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * Holds queryStrategyWeightMap's result per app id, for at most 500 apps. It refreshes
     * asynchronously after five minutes and expires after one hour, so strategy changes can take
     * up to a refresh cycle plus the Redis TTL to reach ranking.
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
     * Returns the weight unchanged unless at least one strategy entry matches the advert and is
     * inside its effect window at the moment of the call. Otherwise the weight is multiplied by
     * the product of all matching entries, and the matched strategy ids are recorded on
     * advertPriceVO.
     */
    @Override
    public Double calculateAppWeight(AdvertPriceVO advertPriceVO, Double weight, Map<Long, List<LayeredStrategyWeightDto>> strategyMap) {
        if (null == advertPriceVO || null == weight || null == strategyMap) {
            return weight;
        }
        Long orientId = advertPriceVO.getAdvertOrientationPackageId();
        // Returns early when neither the advert's own orientation package nor the TOTAL_ORIENT key
        // has any entries in the map.
        if (null == orientId || (!strategyMap.containsKey(orientId) && !strategyMap.containsKey(LayeredStrategyConstant.TOTAL_ORIENT))) {
            return weight;
        }
        try {
            Date now = new Date();
            BigDecimal appWeight = BigDecimal.ONE;
            List<Long> strategyIds = new ArrayList<>();

            List<LayeredStrategyWeightDto> strategyWeightDtos = new ArrayList<>();
            // Entries from the advert's orientation and from TOTAL_ORIENT are combined, so a
            // strategy present under both keys is counted in both lists.
            strategyWeightDtos.addAll(strategyMap.getOrDefault(orientId, Collections.emptyList()));
            strategyWeightDtos.addAll(strategyMap.getOrDefault(LayeredStrategyConstant.TOTAL_ORIENT, Collections.emptyList()));

            for (LayeredStrategyWeightDto strategyWeightDto : strategyWeightDtos) {
                // The cached map keeps entries that are not yet effective (only already-expired
                // ones are dropped while it is built), so the start and end of each window must be
                // checked again at call time.
                if (!Objects.equals(advertPriceVO.getAdvertId(), strategyWeightDto.getAdvertId())
                        || now.before(strategyWeightDto.getEffectStart())
                        || now.after(strategyWeightDto.getEffectEnd())) {
                    continue;
                }
                // Example: weights 1.5 and 0.8 give appWeight 1.2, and an incoming weight of 2.0
                // becomes 2.4. BigDecimal keeps the intermediate products exact until the final
                // doubleValue.
                appWeight = appWeight.multiply(strategyWeightDto.getWeight());
                strategyIds.add(strategyWeightDto.getStrategyId());
            }
            if (CollectionUtils.isEmpty(strategyIds)) {
                return weight;
            }
            // The strategy ids are recorded only when a multiplier was really applied.
            advertPriceVO.setLayeredStrategyIds(strategyIds);
            return appWeight.multiply(new BigDecimal(weight)).doubleValue();
        } catch (Exception e) {
            logger.warn("[广告分媒体调控]计算媒体权重异常, advertId={}, orientId={}", advertPriceVO.getAdvertId(), orientId, e);
        }
        return weight;
    }

    /**
     * A loader failure that surfaces as ExecutionException yields an empty map, which leaves
     * calculateAppWeight returning weights unchanged.
     */
    @Override
    public Map<Long, List<LayeredStrategyWeightDto>> queryStrategyWeightMapCache(Long appId) {
        try {
            return strategyCache.get(appId);
        } catch (ExecutionException e) {
            logger.warn("[广告分媒体调控]查询广告配置-策略权重映射缓存异常，appId={}", appId, e);
            return Collections.emptyMap();
        }
    }

    /**
     * Builds the map the per-app cache stores: orientation id to the weight entries of OPEN
     * strategies whose landing-page condition held, whose effect window has not ended and whose
     * app set contains appId. One DTO per strategy-advert row is shared by every orientation key
     * it lists. An exception part way through returns the entries collected so far instead of an
     * empty map.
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
                if (!Objects.equals(strategyAdvertDto.getStrategyStatus(), LayeredStrategyStatusEnum.OPEN.getStatus())
                        || !Objects.equals(strategyAdvertDto.getConditionValid(), true)) {
                    continue;
                }
                LayeredStrategyWeightDto strategyWeightDto = new LayeredStrategyWeightDto();
                strategyWeightDto.setStrategyId(strategyAdvertDto.getStrategyId());
                strategyWeightDto.setAdvertId(strategyAdvertDto.getAdvertId());
                strategyWeightDto.setWeight(strategyAdvertDto.getWeight());
                // parseEffectPeriod fills effectStart and effectEnd. A period that cannot be
                // parsed ends yesterday, so the expiry check below drops that row.
                parseEffectPeriod(strategyWeightDto, strategyAdvertDto.getEffectPeriod());
                if (now.after(strategyWeightDto.getEffectEnd())) {
                    continue;
                }
                // This lookup is cached in Redis per strategy, so calling it for every row stays
                // cheap after the first load.
                Set<Long> appIds = queryAppIdsByStrategyId(strategyId);
                if (!appIds.contains(appId)) {
                    continue;
                }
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
     * Reads the full strategy-advert list from Redis and rebuilds it from the database on a miss.
     * The list does not depend on any app, so it is shared by every app's cache load. An empty
     * rebuild is stored as "[]", which is not blank, so an empty result is also cached for ten
     * minutes. Any exception yields an empty list.
     */
    @Override
    public List<LayeredStrategyAdvertDto> queryStrategyAdvertList() {
        try {
            String redisKey = CacheKeyTool.getCacheKey(RedisCommonKeys.KC150);
            String redisValue = stringRedisTemplate.opsForValue().get(redisKey);
            if (StringUtils.isNotBlank(redisValue)) {
                return JSON.parseArray(redisValue, LayeredStrategyAdvertDto.class);
            }

            List<LayeredStrategyAdvertDto> strategyAdvertDtos = new ArrayList<>();
            List<LayeredStrategyAdvertDO> strategyAdvertDOS = layeredStrategyAdvertDAO.selectAll();
            if (CollectionUtils.isNotEmpty(strategyAdvertDOS)) {
                // Strategy headers are fetched once for all rows. Rows whose strategy no longer
                // exists are skipped below.
                Map<Long, LayeredStrategyDO> strategyMap = queryStrategyMap(strategyAdvertDOS);

                for (LayeredStrategyAdvertDO strategyAdvertDO : strategyAdvertDOS) {
                    Long advertId = strategyAdvertDO.getAdvertId();
                    LayeredStrategyDO strategyDO = strategyMap.get(strategyAdvertDO.getStrategyId());
                    if (null == strategyDO) {
                        continue;
                    }

                    // orientIds is stored as a comma-separated string; blanks are dropped, and a
                    // non-numeric part throws and ends the whole rebuild through the catch below.
                    Set<Long> orientIdSet = Splitter.on(",").trimResults().omitEmptyStrings()
                            .splitToList(strategyAdvertDO.getOrientIds()).stream()
                            .map(Long::valueOf)
                            .collect(Collectors.toSet());
                    // If the advert's default orientation package is among the configured ones,
                    // the row is also filed under key 0L. queryDefaultOrientId itself returns 0L
                    // when no default exists.
                    Long defaultOrientId = queryDefaultOrientId(advertId);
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

                    String promoteUrl = queryPromoteUrlByAdvertId(advertId);
                    // Whether the landing-page condition holds is decided here at build time, and
                    // the result is cached with the row for as long as the row is cached.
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
     * Resolves a strategy to the union of app ids across its app packages, caching the result in
     * Redis for ten minutes. A strategy with no packages is cached as an empty set, so it matches
     * no app until the key expires. Unlike the list query, failures here are not caught and reach
     * the caller.
     */
    @Override
    public Set<Long> queryAppIdsByStrategyId(Long strategyId) {
        if (null == strategyId) {
            return Collections.emptySet();
        }

        String redisKey = CacheKeyTool.getCacheKey(RedisCommonKeys.KC151, strategyId);
        String redisValue = stringRedisTemplate.opsForValue().get(redisKey);
        if (StringUtils.isNotBlank(redisValue)) {
            return JSON.parseObject(redisValue, new TypeReference<Set<Long>>() {});
        }

        Set<Long> appIdSet = new HashSet<>();
        List<LayeredStrategyAppPkgDO> appPkgDOS = layeredStrategyAppPkgDAO.selectByStrategyId(strategyId);
        if (CollectionUtils.isNotEmpty(appPkgDOS)) {
            List<Long> pkgIds = appPkgDOS.stream()
                    .map(LayeredStrategyAppPkgDO::getPkgId)
                    .collect(Collectors.toList());
            appIdSet.addAll(queryAppIdsByAppPkgId(pkgIds));
        }
        stringRedisTemplate.opsForValue().set(redisKey, JSON.toJSONString(appIdSet), 10, TimeUnit.MINUTES);
        return appIdSet;
    }

    /**
     * Returns the specified boost maps for this request, or an empty map. Only the first whitelist
     * entry whose appIds contains appId is used: every branch after that match returns, so later
     * entries for the same app are never consulted.
     */
    @Override
    public Map<String, Map<Long, Double>> querySpecifyWeightMap(Long appId, ObtainAdvertReq req) {
        if (null == appId || null == req) {
            return Collections.emptyMap();
        }
        try {
            String whiteListStr = apolloPanGuService.getIdMapStrByKeyStr("whitelist.specified.multi.trade.source.weight");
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
                // A matching entry without a ratio, or with all three target lists empty, disables
                // boosting for this app rather than falling through to later entries.
                if (null == config.getRatio() || (CollectionUtils.isEmpty(config.getMulti())
                        && CollectionUtils.isEmpty(config.getSource()) && CollectionUtils.isEmpty(config.getTrade()))) {
                    return Collections.emptyMap();
                }
                // The hit decision uses the consumer id and the ratio narrowed to a byte.
                boolean isHit = WeightRandomUtil.ratioToSuccess(req.getConsumerId(), config.getRatio().byteValue());
                // The request's log map is created when absent, so the hitSpecify flag is recorded
                // for both outcomes and can be logged downstream.
                Map<String, String> logExtExpMap = req.getLogExtExpMap();
                if (null == logExtExpMap) {
                    logExtExpMap = new HashMap<>();
                    req.setLogExtExpMap(logExtExpMap);
                }
                logExtExpMap.put("hitSpecify", isHit ? "1" : "0");
                if (isHit) {
                    return weightMapper(config);
                } else {
                    return Collections.emptyMap();
                }
            }
        } catch (Exception e) {
            logger.error("[广告指定媒体提权]querySpecifyWeightMap error, appId={}", appId, e);
        }
        return Collections.emptyMap();
    }

    /**
     * Converts one whitelist entry into up to three maps from advert id to boost weight, keyed by
     * ADVERT_PLAN, SOURCE and TRADE. A key is present only when its list in the config is
     * non-empty. Within each map, a later config entry overwrites an earlier one for the same
     * advert id.
     */
    private Map<String, Map<Long, Double>> weightMapper(SpecifyWeightConfigDto config) throws ExecutionException {
        Map<String, Map<Long, Double>> resultMap = new HashMap<>();
        try {
            Map<Long, Double> advertMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(config.getMulti())) {
                config.getMulti().forEach(s -> s.getAdvertIds().forEach(v -> {
                    Double d = advertMap.put(v, s.getWeight());
                }));
                resultMap.put(ADVERT_PLAN, advertMap);
            }
            Map<Long, Double> sourceMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(config.getSource())) {
                // Source names are resolved to advert ids by resourceTagsService. Each returned
                // name takes the weight of the config entries with the same name. The SOURCE key
                // is added even when the lookup returned nothing, giving an empty map that
                // calculateSpecifyWeight ignores.
                Map<String, List<Long>> stringListMap = resourceTagsService.selectAdvertIdsBySource(
                        config.getSource().stream().map(s -> s.getName()).collect(Collectors.toList()));
                if (MapUtils.isNotEmpty(stringListMap)) {
                    stringListMap.forEach((s, v) -> {
                        config.getSource().forEach(t -> {
                            if (s.equals(t.getName())) {
                                v.forEach(y -> sourceMap.put(y, t.getWeight()));
                            }
                        });
                    });
                }
                resultMap.put(SOURCE, sourceMap);
            }
            Map<Long, Double> tradeMap = new HashMap<>();
            if (CollectionUtils.isNotEmpty(config.getTrade())) {
                config.getTrade().forEach(s -> {
                    // Each trade name is resolved to advert ids through
                    // advertNewTradeCacheService, and every returned id receives that trade's
                    // weight.
                    List<Long> newTradeByAdvertIds = advertNewTradeCacheService.getNewTradeByAdvertIds(s.getName());
                    if (CollectionUtils.isNotEmpty(newTradeByAdvertIds)) {
                        newTradeByAdvertIds.forEach(v -> {
                            tradeMap.put(v, s.getWeight());
                        });
                    }
                });
                resultMap.put(TRADE, tradeMap);
            }
        } catch (ExecutionException e) {
            logger.error("[广告指定媒体提权] weightMapper error", e);
        }
        return resultMap;
    }

    /**
     * Applies at most one specified weight per advert, chosen by precedence: an advert-plan weight
     * beats a source weight, which beats a trade weight. Example: trade 1.2 with no source value
     * and a plan value of 1.5 picks 1.5, so a weight of 2.0 becomes 3.0 and 1.5 is stored on
     * advertPriceVO.
     */
    @Override
    public Double calculateSpecifyWeight(AdvertPriceVO advertPriceVO, Double weight, Map<String, Map<Long, Double>> specifyWeightMap) {
        if (null == advertPriceVO || null == weight || MapUtils.isEmpty(specifyWeightMap)) {
            return weight;
        }
        try {
            Map<Long, Double> advertPlan = specifyWeightMap.get(ADVERT_PLAN);
            Map<Long, Double> source = specifyWeightMap.get(SOURCE);
            Map<Long, Double> trade = specifyWeightMap.get(TRADE);
            Double specifyWeight = null;
            if (MapUtils.isNotEmpty(trade)) {
                specifyWeight = trade.get(advertPriceVO.getAdvertId());
            }
            if (MapUtils.isNotEmpty(source)) {
                Double var = source.get(advertPriceVO.getAdvertId());
                // A null lookup keeps the weight chosen so far, so a lower-precedence value
                // survives when the higher one has no entry for this advert.
                specifyWeight = null == var ? specifyWeight : var;
            }
            if (MapUtils.isNotEmpty(advertPlan)) {
                Double var = advertPlan.get(advertPriceVO.getAdvertId());
                specifyWeight = null == var ? specifyWeight : var;
            }
            if (null == specifyWeight) {
                return weight;
            }
            advertPriceVO.setSpecifyWeight(specifyWeight);
            return new BigDecimal(weight)
                    .multiply(new BigDecimal(specifyWeight))
                    .doubleValue();
        } catch (Exception e) {
            logger.warn("[广告指定媒体提权]计算权重异常, advertId={}", advertPriceVO.getAdvertId(), e);
        }
        return weight;
    }

    /**
     * Each package's appIds string is parsed by StringTool into ids, and the set union removes ids
     * shared between packages.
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
     * Indexes strategy headers by id. A single row is fetched by primary key, and several rows
     * with one batch query. If the same id appears twice in the result, the later record is kept.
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
        List<Long> strategyIds = strategyAdvertDOS.stream()
                .map(LayeredStrategyAdvertDO::getStrategyId)
                .collect(Collectors.toList());
        List<LayeredStrategyDO> strategyDOS = layeredStrategyDAO.selectByIds(strategyIds);
        if (CollectionUtils.isEmpty(strategyDOS)) {
            return Collections.emptyMap();
        }
        return strategyDOS.stream().collect(Collectors.toMap(LayeredStrategyDO::getId, Function.identity(), (o1, n) -> n));
    }

    /**
     * A blank period makes the strategy effective from one day before now to thirty days after
     * now, measured when the cache entry is built. Otherwise the text is split on "-" into a start
     * day and an end day, each with dots turned into hyphens, covering the start of the first day
     * to the end of the last. Any parse failure makes both bounds yesterday.
     */
    private void parseEffectPeriod(LayeredStrategyWeightDto strategyDto, String effectPeriod) {
        Date now = new Date();
        try {
            if (StringUtils.isBlank(effectPeriod)) {
                strategyDto.setEffectStart(DateUtils.daysAddOrSub(now, -1));
                strategyDto.setEffectEnd(DateUtils.daysAddOrSub(now, 30));
            } else {
                String[] times = effectPeriod.split("-");
                strategyDto.setEffectStart(DateUtils.getDayStartTime(times[0].replace(".", "-")));
                strategyDto.setEffectEnd(DateUtils.getDayEndTime(times[1].replace(".", "-")));
            }
        } catch (Exception e) {
            logger.warn("[广告分媒体调控]解析生效时间异常, strategyId={}, effectPeriod={}", strategyDto.getStrategyId(), effectPeriod, e);
            strategyDto.setEffectStart(DateUtils.daysAddOrSub(now, -1));
            strategyDto.setEffectEnd(DateUtils.daysAddOrSub(now, -1));
        }
    }

    /**
     * Null, for a missing coupon or a failed lookup, makes checkPromoteUrl return false, so the
     * strategy row is treated as not applicable.
     */
    private String queryPromoteUrlByAdvertId(Long advertId) {
        try {
            AdvertCoupon advertCoupon = serviceManager.getAdvertCouponByLocal(advertId);
            if (null == advertCoupon) {
                return null;
            }
            return advertCoupon.getPromoteURL();
        } catch (Exception e) {
            logger.warn("[广告分媒体调控]查询落地页异常, advertId={}", advertId, e);
        }
        return null;
    }

    /**
     * Returns 0L when the advert id is null, when the advert has no default orientation package,
     * or when the lookup fails.
     */
    private Long queryDefaultOrientId(Long advertId) {
        if (null == advertId) {
            return 0L;
        }
        try {
            return defaultOrientCache.get(advertId).orElse(0L);
        } catch (Exception e) {
            logger.warn("[广告分媒体调控]查询广告默认配置缓存异常, advertId={}", advertId, e);
        }
        return 0L;
    }

    /**
     * Only the two known condition types can pass. A null condition, a blank URL or any other
     * condition type yields false.
     */
    private boolean checkPromoteUrl(Integer effectCondition, String promoteUrl) {
        if (null == effectCondition || StringUtils.isBlank(promoteUrl)) {
            return false;
        }
        if (Objects.equals(effectCondition, LayeredStrategyConditionEnum.ADVERTISER_LANDPAGE.getType())) {
            return isAdvertiserLandPage(promoteUrl);
        } else {
            return Objects.equals(effectCondition, LayeredStrategyConditionEnum.BAIQI_LANDPAGE.getType())
                    && DomainUtil.isBaiqiDomain(promoteUrl);
        }
    }

    /**
     * A URL counts as the advertiser's own landing page when it is on neither of the two domain
     * families that DomainUtil recognises.
     */
    private boolean isAdvertiserLandPage(String promoteUrl) {
        return StringUtils.isNotBlank(promoteUrl) &&
                !DomainUtil.isJimuDomain(promoteUrl) &&
                !DomainUtil.isBaiqiDomain(promoteUrl);
    }
}
