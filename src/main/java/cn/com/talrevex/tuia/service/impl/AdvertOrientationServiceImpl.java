/*
 * Serves advert orientation (targeting) packages from three Guava loading caches that expire 30
 * minutes after write: one keyed by package id, one holding each advert's default package, and one
 * holding each advert's full package list as VOs. The loaders read packages through the
 * orientation package DAO and convert them. Conversion derives a user-interest tag list from the
 * advert's match tags (taken from the advert map cache, else from the tag DAO) and the trade-tag
 * rule scope. The update methods drop the affected entries here and then clear or replace the
 * matching put-flag, period and target-app caches of other services. Callers can also preload the
 * list cache in bulk, test a user's interest tags against a package, and ask whether an advert has
 * a direct-type package.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.cache.AdvertMapCacheManager;
import cn.com.talrevex.tuia.cache.AdvertPkgPutFlagCacheService;
import cn.com.talrevex.tuia.cache.AdvertTargetAppCacheService;
import cn.com.talrevex.tuia.cache.BeanCopierManager;
import cn.com.talrevex.tuia.dao.advert.AdvertAppPackageDAO;
import cn.com.talrevex.tuia.dao.advert_tag.AdvertTagDAO;
import cn.com.talrevex.tuia.dao.apppackage.AppPackageDAO;
import cn.com.talrevex.tuia.dao.engine.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.dao.engine.TradeTagRuleDAO;
import cn.com.talrevex.tuia.dao.promotetest.AdvertPromoteTestDAO;
import cn.com.talrevex.tuia.dao.targetapp.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTagDO;
import cn.com.talrevex.tuia.domain.dataobject.TradeTagRuleScopeDO;
import cn.com.talrevex.tuia.domain.model.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.domain.model.TagRuleScope;
import cn.com.talrevex.tuia.domain.vo.AdvertOrientationPackageVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.enums.AdvertTradeAcceptLevelEnum;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.AdvertPeriodService;
import cn.com.talrevex.tuia.service.TradeTagRuleService;
import cn.com.talrevex.tuia.tool.StringTool;
import cn.com.talrevex.tuia.utils.TuiaStringUtils;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.enums.PkgPutTypeEnum;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertOrientationServiceImpl implements AdvertOrientationService {

    /**
     * Used only as the initial capacity of the three caches, so it presizes them but does not
     * limit how many entries they hold.
     */
    private final int maxCapacity = 1000;

    @Autowired
    private AdvertPeriodService advertPeriodService;

    @Autowired
    private AdvertOrientationPackageDAO orientationPackageDAO;

    @Autowired
    private AdvertPkgPutFlagCacheService advertPkgPutFlagCacheService;

    @Resource
    private AdvertTargetAppDAO advertTargetAppDAO;

    @Resource
    private AppPackageDAO appPackageDAO;

    @Resource
    private AdvertAppPackageDAO advertAppPackageDAO;

    @Autowired
    private AdvertTargetAppCacheService advertTargetAppCacheService;

    @Autowired
    private AdvertMapCacheManager advertMapCacheManager;

    @Autowired
    private TradeTagRuleDAO tradeTagRuleDAO;

    @Autowired
    private TradeTagRuleService tradeTagRuleService;

    @Resource
    private AdvertTagDAO advertTagDAO;

    @Resource
    private ExecutorService executorService;

    @Resource
    private AdvertPromoteTestDAO advertPromoteTestDAO;

    /**
     * 空的定向包对象，避免多次新建对象
     */
    private final AdvertOrientationPackageDto EMPTY = new AdvertOrientationPackageDto();

    /**
     * 空的集合，避免多次新建对象
     */
    private final List<AdvertOrientationPackageVO> EMPTY_LIST = Lists.newArrayListWithCapacity(0);

    /**
     * 定向包缓存池，key为定向包id，值可能为空
     */
    private final LoadingCache<Long, Optional<AdvertOrientationPackageDto>> ORIENTATION_CACHE = CacheBuilder.newBuilder().initialCapacity(maxCapacity)
            .recordStats()
            .expireAfterWrite(30, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<AdvertOrientationPackageDto>>() {
                // Looks up one package by id; a missing or disabled (enable status 0) package
                // becomes an empty Optional, so that absence is cached for 30 minutes rather than
                // queried again on each call.
                @Override
                public Optional<AdvertOrientationPackageDto> load(Long key) {

                    AdvertOrientationPackageDO orientationPackageDO = orientationPackageDAO.selectById(key);
                    if (orientationPackageDO == null || orientationPackageDO.getEnableStatus().intValue() == 0) {
                        // Guava caches cannot hold null values, so "no package" is stored as an
                        // empty Optional and turned into EMPTY by getOrientation.
                        return Optional.ofNullable(null);
                    } else {
                        return Optional.ofNullable(conversionOrientationDto(orientationPackageDO));
                    }

                }

                // Runs the same load on the injected executor and hands back the task as the
                // future, so a reload does not block the calling thread.
                @Override
                public ListenableFuture<Optional<AdvertOrientationPackageDto>> reload(Long key, Optional<AdvertOrientationPackageDto> oldValue) throws Exception {
                    ListenableFutureTask<Optional<AdvertOrientationPackageDto>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * 默认定向包缓存池，key为广告id
     */
    private final LoadingCache<Long, Optional<AdvertOrientationPackageDto>> DEFAULT_ORIENTATION_CACHE = CacheBuilder.newBuilder().initialCapacity(maxCapacity)
            .recordStats()
            .expireAfterWrite(30, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, Optional<AdvertOrientationPackageDto>>() {
                @Override
                public Optional<AdvertOrientationPackageDto> load(Long key) {
                    // The default package is the first record of the advert whose isDefault flag
                    // equals 1; the others are ignored here.
                    Optional<AdvertOrientationPackageDO> defaultOrientPackage = orientationPackageDAO.selectByAdvertIdList(key).stream().filter(x -> x.getIsDefault().equals(1)).findFirst();

                    if (!defaultOrientPackage.isPresent()) {
                        return Optional.ofNullable(null);
                    }
                    return Optional.ofNullable(conversionOrientationDto(defaultOrientPackage.get()));
                }

                @Override
                public ListenableFuture<Optional<AdvertOrientationPackageDto>> reload(Long key, Optional<AdvertOrientationPackageDto> oldValue) throws Exception {
                    ListenableFutureTask<Optional<AdvertOrientationPackageDto>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * 广告定向包列表缓存池，key为广告id
     */
    private final LoadingCache<Long, List<AdvertOrientationPackageVO>> ADVERT_ORIENTATION_CACHE = CacheBuilder.newBuilder().initialCapacity(maxCapacity)
            .recordStats()
            .expireAfterWrite(30, TimeUnit.MINUTES)
            .build(new CacheLoader<Long, List<AdvertOrientationPackageVO>>() {
                // Builds the VO list of every package of the advert straight from the database.
                @Override
                public List<AdvertOrientationPackageVO> load(Long key) {
                    List<AdvertOrientationPackageVO> packageVOS = getOrientationPackagesByDB(key);
                    if (packageVOS.size() == 0) {
                        // Every advert without packages shares this one list instance, so a change
                        // made through one result shows in all of them.
                        return EMPTY_LIST;
                    }
                    return packageVOS;
                }

                @Override
                public ListenableFuture<List<AdvertOrientationPackageVO>> reload(Long key, List<AdvertOrientationPackageVO> oldValue) throws Exception {
                    ListenableFutureTask<List<AdvertOrientationPackageVO>> task = ListenableFutureTask.create(() -> load(key));
                    executorService.submit(task);
                    return task;
                }
            });

    /**
     * 根据广告id获取定向包列表，有可能为空
     *
     * @param advertId
     * @return
     */
    @Override
    public List<AdvertOrientationPackageVO> getOrientationList(Long advertId) {
        // getUnchecked loads on a miss and wraps any loader exception in Guava's unchecked
        // execution exception.
        return ADVERT_ORIENTATION_CACHE.getUnchecked(advertId);
    }

    @Override
    public AdvertOrientationPackageDto getOrientation(Long id) {
        // Returns the shared EMPTY object, not null, when the package is missing or disabled;
        // callers cannot tell it apart by a null check.
        return ORIENTATION_CACHE.getUnchecked(id).orElse(EMPTY);
    }

    @Override
    public AdvertOrientationPackageDto getOrientation(Long advertId, Long orientationPackageId) {
        // Package id 0 stands for the advert's default package, the same id convertDoListToVo
        // gives default packages in their VOs; for example (advertId 7, package 0) reads the
        // default cache under key 7, while (7, 15) reads the id cache under key 15.
        if (orientationPackageId.equals(0l)) {
            return DEFAULT_ORIENTATION_CACHE.getUnchecked(advertId).orElse(EMPTY);
        } else {
            return ORIENTATION_CACHE.getUnchecked(orientationPackageId).orElse(EMPTY);
        }
    }

    @Override
    public void updateOrientation(AdvertOrientationPackageDO packageDO) {
        // The package's advert id and isDefault flag decide which other caches are cleared.
        Long orientationId = packageDO.getId();
        // The id cache is cleared for every package, but the default cache only when the passed
        // record is flagged default, because only then can the advert's default entry hold this
        // package.
        ORIENTATION_CACHE.invalidate(orientationId);
        // Decides whether the period and target-app caches are cleared under id 0 (default
        // package) or under the real package id.
        Boolean isDefault = false;
        if (packageDO.getIsDefault().intValue() == 1) {
            DEFAULT_ORIENTATION_CACHE.invalidate(packageDO.getAdvertId());
            isDefault=true;
        }
        // The advert's package list is cleared in both cases, since any change to one package
        // alters the VO list.
        ADVERT_ORIENTATION_CACHE.invalidate(packageDO.getAdvertId());

        //清除定向包推广标专用cache
        advertPkgPutFlagCacheService.invalidPkgPutCache(packageDO.getAdvertId(),orientationId);
        //清除投放时间
        advertPeriodService.invalidByAdvertIdAndPackageId(packageDO.getAdvertId(),isDefault?0:orientationId);

        //清除定向app
        advertTargetAppCacheService.invalidAdvertTargetAppCache(packageDO.getAdvertId(),isDefault?0:orientationId);

    }

    /**
     * Clears every cache that holds the advert's default package; package id 0 is passed on to the
     * period and target-app services to match the default-package convention.
     */
    @Override
    public void updateDefaultOrientation(Long advertId) {
        DEFAULT_ORIENTATION_CACHE.invalidate(advertId);
        ADVERT_ORIENTATION_CACHE.invalidate(advertId);

        //清除定向包推广标专用cache
        advertPkgPutFlagCacheService.invalidPkgPutCache(advertId);
        //清除投放时间
        advertPeriodService.invalidByAdvertIdAndPackageId(advertId,0l);

        //清除定向app
        advertTargetAppCacheService.invalidAdvertTargetAppCache(advertId,0l);

    }

    /**
     * As updateDefaultOrientation, but the package put flags of the advert are replaced by the
     * given ones instead of being cleared.
     */
    @Override
    public void updateDefaultOrientationWithCache(Long advertId, Map<String, Boolean> advertOrientationPackageDOMap) {
        // Same invalidation order as updateDefaultOrientation; only the put-flag step differs.
        DEFAULT_ORIENTATION_CACHE.invalidate(advertId);
        ADVERT_ORIENTATION_CACHE.invalidate(advertId);
        // The given map replaces the advert's put-flag cache content instead of leaving it empty
        // until the next load.
        advertPkgPutFlagCacheService.replacePkgPutCache(advertId, advertOrientationPackageDOMap);
        advertPeriodService.invalidByAdvertIdAndPackageId(advertId, 0L);
        advertTargetAppCacheService.invalidAdvertTargetAppCache(advertId, 0L);
    }

    /**
     * Fills the package-list cache for many adverts with one database query instead of one load
     * per advert.
     */
    @Override
    public void initAdvertOrirntationList(List<Long> advertIdList) {

        // Adverts in the list that have no package get no entry here and are loaded lazily on
        // first access.
        List<AdvertOrientationPackageDO> orientationPackageDOS = orientationPackageDAO.selectListByAdvertIds(advertIdList);

        // Grouping by advert lets convertDoListToVo look up each advert's tags once for all of its
        // packages.
        Map<Long, List<AdvertOrientationPackageDO>> advertOrientationsMap = orientationPackageDOS.stream().collect(Collectors.groupingBy(AdvertOrientationPackageDO::getAdvertId));

        List<AdvertOrientationPackageVO> orientationPackageVOS = Lists.newArrayListWithCapacity(orientationPackageDOS.size());

        //拼接Vo对象
        advertOrientationsMap.forEach((k, v) -> orientationPackageVOS.addAll(convertDoListToVo(v, k)));

        //装入广告定向包缓存
        Map<Long, List<AdvertOrientationPackageVO>> orientationMap = getOrientationListMap(orientationPackageVOS);
        // put replaces any existing entry and restarts its 30-minute expiry.
        for (Map.Entry<Long, List<AdvertOrientationPackageVO>> entry : orientationMap.entrySet()) {
            ADVERT_ORIENTATION_CACHE.put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public List<AdvertOrientationPackageDO> getOrientationList(List<Long> advertIds) {
        return orientationPackageDAO.selectByAdvertIds(advertIds);
    }

    /**
     * Regroups the converted VOs by their advert id; the first VO of an advert creates its list
     * and later ones are appended.
     */
    private Map<Long, List<AdvertOrientationPackageVO>> getOrientationListMap(List<AdvertOrientationPackageVO> orientationPackageVOS) {

        // Each new list is presized to the total VO count, which is an upper bound on the length
        // any one advert's list can reach.
        Map<Long, List<AdvertOrientationPackageVO>> orientationMap = Maps.newConcurrentMap();

        for (AdvertOrientationPackageVO orientationPackageVO : orientationPackageVOS) {
            if (orientationMap.containsKey(orientationPackageVO.getAdvertId())) {
                orientationMap.get(orientationPackageVO.getAdvertId()).add(orientationPackageVO);
            } else {
                List<AdvertOrientationPackageVO> orientationPackageVOList = Lists.newArrayListWithCapacity(orientationPackageVOS.size());
                orientationPackageVOList.add(orientationPackageVO);
                orientationMap.put(orientationPackageVO.getAdvertId(), orientationPackageVOList);
            }
        }
        return orientationMap;
    }

    /**
     * 根据广告id获取定向包列表，有可能为空
     * @param advertId
     * @return
     */
    @Override
    public List<AdvertOrientationPackageVO> getOrientationPackagesByDB(Long advertId) {
        // Reads the database directly and bypasses ADVERT_ORIENTATION_CACHE; the cache's loader
        // calls this method.
        List<AdvertOrientationPackageDO> orientationPackages = orientationPackageDAO.selectByAdvertIdList(advertId);
        List<AdvertOrientationPackageVO> packageIdList = convertDoListToVo(orientationPackages, advertId);
        return packageIdList;
    }

    /**
     * Turns the records of one advert into VOs; the business-mode tag is computed once for the
     * advert and shared by all of its packages, so every record must belong to advertId.
     */
    private List<AdvertOrientationPackageVO> convertDoListToVo(List<AdvertOrientationPackageDO> orientationPackageDOS,Long advertId) {
        List<AdvertOrientationPackageVO> orientationPackageVOS = Lists.newArrayListWithCapacity(orientationPackageDOS.size());
        String matchTagNums;
        // Prefers the match tags from the advert map cache and queries the tag table only when the
        // cached advert, its tag object or its match tags are missing or empty.
        AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
        if (advertVO !=null && null!=advertVO.getAdvertTagDO() && !StringUtils.isEmpty(advertVO.getAdvertTagDO().getMatchTagNums())) {
            matchTagNums = advertVO.getAdvertTagDO().getMatchTagNums();
        } else {
            matchTagNums = this.getAdvertTag(advertId);
        }
        //获取经营模式标签
        String tradeAcceptTagNum = getAdvertTradeAcceptTagNum(StringTool.getStringListByStr(matchTagNums));
        // Keeps the database order of the records, so the default package stays wherever the query
        // put it in the list.
        for (AdvertOrientationPackageDO packageDO : orientationPackageDOS) {
            AdvertOrientationPackageVO packageVO = new AdvertOrientationPackageVO();
            // The string columns are split into lists first; the ages use "-" as separator, so an
            // age region such as "18-30" becomes [18, 30], while operators and network types are
            // comma-separated.
            packageVO.setPlatform(TuiaStringUtils.getStringListByStr(packageDO.getPlatform()));
            packageVO.setOperators(TuiaStringUtils.getIntegerListByStr(packageDO.getOperators(), ","));
            packageVO.setNetworkType(TuiaStringUtils.getIntegerListByStr(packageDO.getNetworkType(), ","));
            packageVO.setAgeRegion(TuiaStringUtils.getIntegerListByStr(packageDO.getAgeRegion(), "-"));
            packageVO.setBannedAppFlowType(TuiaStringUtils.getStringListByStr(packageDO.getBannedAppFlowType()));
            // The bean copier runs before the setters below, so whatever those setters assign
            // overwrites any value it copied.
            BeanCopierManager.getAdvertPackageBeanCopier().copy(packageDO, packageVO, null);
            packageVO.setDefaultOrientation(packageDO.getIsDefault().equals(1) ? true : false);
            // A default package is exposed with id 0 while orientationId keeps its real database
            // id, so both ids stay available to callers.
            packageVO.setId(packageVO.isDefaultOrientation() ? 0l : packageDO.getId());
            packageVO.setRegionIds(packageDO.getRegionIds());
            packageVO.setBannedTagNums(packageDO.getBannedTagNums());
            packageVO.setActivityType(packageDO.getActivityType());
            packageVO.setPackageType(packageDO.getPackageType());
            packageVO.setBudgetPerDay(packageDO.getBudgetPerDay());
            packageVO.setOrientationId(packageDO.getId());
            packageVO.setWorkState(packageDO.getWorkState());
            packageVO.setBrandName(packageDO.getBrandName());
            // User interest is derived from the advert-wide business-mode tag plus this package's
            // trade-accept levels, crowd interest and crowd trade package tag.
            packageVO.setUserInterest(getAdvertTradeAccept(tradeAcceptTagNum, packageDO.getTradeAccept(), packageDO.getCrowdInterest(), packageDO.getCrowdTradePackageTag()));
            packageVO.setPkgPutType(packageDO.getPkgPutType());
            orientationPackageVOS.add(packageVO);
        }

        return orientationPackageVOS;
    }

    /**
     * 类型转换
     * @param orientationPackageDO
     * @return
     */
    private AdvertOrientationPackageDto conversionOrientationDto(AdvertOrientationPackageDO orientationPackageDO) {
        // Builds the single-package DTO with the same tag lookup as convertDoListToVo, but reads
        // the interest inputs from the copied DTO.
        AdvertOrientationPackageDto advertOrientationPackageDto = (AdvertOrientationPackageDto) BeanUtils.copy(orientationPackageDO, AdvertOrientationPackageDto.class);
        String matchTagNums;
        AdvertVO advertVO = advertMapCacheManager.getAdvertCache(orientationPackageDO.getAdvertId());
        if (advertVO !=null && null!=advertVO.getAdvertTagDO() && !StringUtils.isEmpty(advertVO.getAdvertTagDO().getMatchTagNums())) {
            matchTagNums = advertVO.getAdvertTagDO().getMatchTagNums();
        } else {
            matchTagNums = this.getAdvertTag(orientationPackageDO.getAdvertId());
        }
        String tradeAcceptTagNum = getAdvertTradeAcceptTagNum(StringTool.getStringListByStr(matchTagNums));
        advertOrientationPackageDto.setUserInterest(getAdvertTradeAccept(tradeAcceptTagNum, advertOrientationPackageDto.getTradeAccept(), advertOrientationPackageDto.getCrowdInterest(), advertOrientationPackageDto.getCrowdTradePackageTag()));
        return advertOrientationPackageDto;

    }

    /**
     * 获取广告标签
     * @param advertId
     * @return
     */
    private String getAdvertTag(Long advertId) {
        //查询异常时返回null
        try {
            // A TuiaException from the query is swallowed and yields null, so a failed tag lookup
            // only leaves the advert without match tags.
            AdvertTagDO advertTagDO = advertTagDAO.selectByAdvertId(advertId);
            return advertTagDO == null ? null : advertTagDO.getMatchTagNums();
        } catch (TuiaException e) {
            return null;
        }
    }

    /**
     * The trade-credit levels acceptTrades, as tags of the advert's business-mode tag (the
     * first of orientationTrades that has a dot), e.g. "01.02-1". Empty when the advert has no
     * such tag.
     */
    @Override
    public List<String> getAdvertTradeAccept(final Set<String> orientationTrades, final List<String> acceptTrades) {
        // orientationTrades is a Set, so which dotted tag counts as "first" depends on the set's
        // iteration order.
        String tradeAcceptTagNum = CollectionUtils.isEmpty(orientationTrades) ? null : getAdvertTradeAcceptTagNum(Lists.newArrayList(orientationTrades));
        // Returns a new empty list when the advert has no dotted tag or no accept levels are
        // given.
        if (tradeAcceptTagNum == null || CollectionUtils.isEmpty(acceptTrades)) {
            return Lists.newArrayList();
        }
        String nowTradeAcceptTagNum = getTradeTagRuleScopeTagNum(tradeAcceptTagNum);
        // Each level is appended to the resolved scope tag, e.g. scope "01.02" with levels
        // ["1","2"] gives ["01.02-1","01.02-2"].
        return acceptTrades.stream().map(acceptType -> nowTradeAcceptTagNum + "-" + acceptType).collect(Collectors.toList());
    }

    /**
     * 定向包的测试推广链接，没有时为 null
     */
    @Override
    public String getOrientPromoteUrl(Long orientationId) {
        // Reads the promote-test table directly on each call, with no cache.
        return advertPromoteTestDAO.selectByOrientationId(orientationId);
    }

    /**
     * 获取标签体系经营模式标签
     *
     * @param advtags
     * @return
     */
    private String getAdvertTradeAcceptTagNum(List<String> advtags) {
        // The business-mode tag is the first tag that contains a dot; tags without a dot are
        // skipped, and null means there is none.
        if(CollectionUtils.isEmpty(advtags)){
            return null;
        }
        List<String> newTaglist = advtags.stream().filter(tag -> tag.contains(".")).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(newTaglist)){
            return null;
        }
        return newTaglist.get(0);
    }

    /**
     * 获取广告经营模式
     *
     * @param tradeAcceptTagNum
     * @param tradeAccept
     * @param crowdInterest
     * @param crowdTradePackageTag
     * @return
     */
    private List<String> getAdvertTradeAccept(String tradeAcceptTagNum, String tradeAccept, String crowdInterest, String crowdTradePackageTag) {
        // "-1" marks the package as unrestricted; checkUserInterest passes any user when the list
        // contains it.
        if (StringUtils.isBlank(tradeAcceptTagNum)) {
            return Arrays.asList("-1");
        }
        // The level count is compared below with the number of enum levels, so listing every level
        // also counts as unrestricted.
        List<String> tradeAcceptLevel = StringTool.getStringListByStr(tradeAccept);
        //经营模式、人群兴趣、人群行业包均为空，或经营模式全选时，不受限制
        if (((StringUtils.isBlank(tradeAccept) && StringUtils.isBlank(crowdInterest) && StringUtils.isBlank(crowdTradePackageTag))) || tradeAcceptLevel.size() == AdvertTradeAcceptLevelEnum.values().length) {
            // Returned both when all three inputs are blank and when the accept list has as many
            // entries as AdvertTradeAcceptLevelEnum has values; the size is compared, not the
            // values.
            return Arrays.asList("-1");
        }
        List<String> advertTradeAccept = Lists.newArrayList();
        //添加非工商标签
        advertTradeAccept.addAll(StringTool.getStringListByStr(crowdInterest));
        // Crowd interest and crowd trade package tags go in first, unchanged, ahead of any derived
        // business-mode tags.
        advertTradeAccept.addAll(StringTool.getStringListByStr(crowdTradePackageTag));
        //判断经营类型是否存在
        if (CollectionUtils.isEmpty(tradeAcceptLevel)) {
            // With no accept levels, only the crowd tags are returned, and no business-mode tag is
            // added.
            return advertTradeAccept;
        }
        String nowTradeAcceptTagNum = getTradeTagRuleScopeTagNum(tradeAcceptTagNum);

        //标签分享范围：优先使用三级行业，无三级行业标签时使用二级行业
        List<String> tradeAccepTagNum = tradeAcceptLevel.stream().map(accepType -> nowTradeAcceptTagNum + "-" + accepType).collect(Collectors.toList());
        // Example: scope tag "01.02", levels ["1","3"] and crowd interest ["A"] give
        // ["A","01.02-1","01.02-3"].
        advertTradeAccept.addAll(tradeAccepTagNum);

        return advertTradeAccept;
    }

    /**
     * 获取广告实际所在经营模式
     *
     * @param tradeAcceptTagNum
     * @return
     */
    private String getTradeTagRuleScopeTagNum(String tradeAcceptTagNum) {
        // The rule scope is read from the trade-tag rule service; without it, or without its map,
        // the tag is used unchanged.
        TagRuleScope tagRuleScope = tradeTagRuleService.getTagScopeAll();
        if (tagRuleScope == null || tagRuleScope.getTagRuleDOMap() == null) {
            return tradeAcceptTagNum;
        }
        //获取缓存中的关系
        Map<String, TradeTagRuleScopeDO> tagRuleDOMap = tagRuleScope.getTagRuleDOMap();
        //如果包含该经营模式标签 则直接用 否则取前5位的二级行业
        if (tagRuleDOMap.get(tradeAcceptTagNum) != null) {
            // A tag listed in the rule map is used as it is; this is the third-level industry
            // case.
            return tradeAcceptTagNum;
        }
        // Falls back to the first five characters, the second-level industry tag (e.g. "01.02.03"
        // becomes "01.02"); a tag shorter than five characters makes substring throw here.
        String levelTwoTagNum = tradeAcceptTagNum.substring(0, 5);
        if (tagRuleDOMap.get(levelTwoTagNum) != null) {
            return levelTwoTagNum;
        }
        // When neither the full tag nor its five-character prefix is in the map, the full tag is
        // kept.
        return tradeAcceptTagNum;
    }


    /**
     * description:检查定向包的用户兴趣行业
     *
     * @param userInterest
     * @param queryUserInterest
     * @return true：通过  false：不通过
     * <li>1.用户兴趣行业userInterest为空和包含“-1”则返回true不过滤</li>
     * <li>2.上送的标签为空则返回true，表示假定用户没有标签也会下发</li>
     * <li>3.如果用户兴趣行业userInterest和上送的标签有交集则返回true，否则返回false</li>
     */
    public Boolean checkUserInterest(List<String> userInterest, List<String> queryUserInterest) {
        // Filtering only applies when both lists are non-empty and the package is not marked "-1";
        // every other case passes.
        if (!CollectionUtils.isEmpty(queryUserInterest) && !CollectionUtils.isEmpty(userInterest) && !userInterest.contains("-1")) {
            // Any shared element passes, e.g. package ["01.02-1","B"] with query ["B"] returns
            // true, while query ["C"] returns false.
            if (CollectionUtils.isNotEmpty(CollectionUtils.intersection(userInterest, queryUserInterest))) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断广告是否存在直投类型的定向包
     *
     * @param advertId
     * @return
     */
    public boolean getDirectOrientationPackages(Long advertId) {
        // Reads the packages from the database rather than ADVERT_ORIENTATION_CACHE, so the answer
        // reflects changes not yet seen by the cache.
        List<AdvertOrientationPackageVO> listOrientation = this.getOrientationPackagesByDB(advertId);
        if(CollectionUtils.isEmpty(listOrientation)){
            return false;
        }
        for (AdvertOrientationPackageVO advertOrientationPackageDto : listOrientation) {
            // The first package whose put type equals the direct-type code ends the scan with
            // true; false means no package matched or the advert has none.
            if (advertOrientationPackageDto.getPkgPutType().equals(PkgPutTypeEnum.DIRECT_TYPE.getCode())) {
                return true;
            }
        }
        return false;
    }
}
