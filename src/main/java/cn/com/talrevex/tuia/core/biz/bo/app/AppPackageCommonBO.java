/*
 * Builds and caches, for each recommendation type, a map from advert id to the app package ids
 * that should show that advert. Each of the two Guava caches holds one entry under
 * APP_PACKAGE_KEY, loaded by getAdvertRecommendAppPkg. That load reads the recommendation rows of
 * its type and works out each package's adverts on the executor through getRecommendAppPkgAdv and
 * getRecommAdv, while it reads the package exclusions in parallel. It then subtracts the
 * exclusions and inverts the map. getByType reads the cache for a type, refreshCache reloads both
 * entries, and entries expire thirty minutes after being written.
 */
package cn.com.talrevex.tuia.core.biz.bo.app;

import cn.com.talrevex.tuia.core.biz.bo.advert.AdvertOrientPackageBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.ResourceTagsDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageExceedAdvDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.RecommendAppPackageDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertNewTradeDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageExceedAdvDO;
import cn.com.talrevex.tuia.core.biz.domain.app.RecommendAppPackageDO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Maps;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * App包公共服务
 */
@Component
public class AppPackageCommonBO extends BaseCacheService {

    /**
     * Sole key used by both caches; the loaders ignore the key, so any other key would trigger a
     * separate full load.
     */
    public static final String APP_PACKAGE_KEY = "appPackageKey";

    @Autowired
    private RecommendAppPackageDAO recommendAppPackageDAO;

    @Autowired
    private AppPackageExceedAdvDAO appPackageExceedAdvDAO;

    /**
     * Runs the per-package advert computation so it overlaps with the exclusion query in
     * getAdvertRecommendAppPkg.
     */
    @Autowired
    private ExecutorService executorService;

    @Autowired
    private AdvertDAO advertDAO;

    @Autowired
    private ResourceTagsDAO resourceTagsDAO;

    @Autowired
    private AdvertOrientPackageBO advertOrientPackageBO;

    private static final Logger logger = LoggerFactory.getLogger(AppPackageCommonBO.class);

    /**
     * 目标推荐数据
     */
    public final LoadingCache<String, Map<Long, List<Long>>> advertTargetRecommendAppPackageCache = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .expireAfterWrite(30, TimeUnit.MINUTES)
            .maximumSize(2000).build(
                    new CacheLoader<String, Map<Long, List<Long>>>() {
                        @Override
                        public Map<Long, List<Long>> load(String key) throws Exception {
                            // Ignores the key and builds the whole target-type map in one load.
                            return getAdvertRecommendAppPkg(RecommendAppPackageDO.TARGET_RECOMM);
                        }

                        // Delegates to Guava's default reload, which calls load synchronously and
                        // returns a completed future, so refreshes block the calling thread.
                        @Override
                        public ListenableFuture<Map<Long, List<Long>>> reload(String key, Map<Long, List<Long>> oldValue) throws Exception {
                            return super.reload(key, oldValue);
                        }
                    }
            );

    /**
     * Same structure as the target cache but loaded with the limit type; getByType reads it for
     * every type other than the target type.
     */
    public final LoadingCache<String, Map<Long, List<Long>>> advertLimitRecommendAppPackageCache = CacheBuilder.newBuilder()
            .initialCapacity(1000)
            .expireAfterWrite(30, TimeUnit.MINUTES)
            .maximumSize(3000).build(
                    new CacheLoader<String, Map<Long, List<Long>>>() {
                        @Override
                        public Map<Long, List<Long>> load(String key) throws Exception {
                            return getAdvertRecommendAppPkg(RecommendAppPackageDO.LIMIT_RECOMM);
                        }

                        @Override
                        public ListenableFuture<Map<Long, List<Long>>> reload(String key, Map<Long, List<Long>> oldValue) throws Exception {
                            return super.reload(key, oldValue);
                        }
                    }
            );



    /**
     * 获取包对应推荐的广告
     * @param type
     * @return
     */
    private Map<Long, List<Long>> getAdvertRecommendAppPkg(Integer type){

        //1. 获取推荐的appPkgId
        List<RecommendAppPackageDO> recommendAppPackageDOS = recommendAppPackageDAO.selectAllByAppPkgId(type);

        // No recommendation rows gives an empty map, which the cache stores like any normal result
        // until it expires or is refreshed.
        if (CollectionUtils.isEmpty(recommendAppPackageDOS)) {
            return new HashMap<>();
        }

        //2. 多线程执行
        FutureTask<Map<Long, List<Long>>> recommendAdvertTask = new FutureTask<>(() -> getRecommendAppPkgAdv(recommendAppPackageDOS));
        // Started before the exclusion query so both database reads run at once; get() below joins
        // them.
        executorService.submit(recommendAdvertTask);

        //3. 获取排除的广告
        List<Long> appPackageIds = recommendAppPackageDOS.stream().map(RecommendAppPackageDO::getAppPackageId).collect(Collectors.toList());
        List<AppPackageExceedAdvDO> appPackageExceedAdvDOS = appPackageExceedAdvDAO.selectAppPkgExceeByCond(appPackageIds);

        // Stays empty when there are no exclusion rows, so step 4 then removes nothing.
        Map<Long, List<Long>> exceedAppPkgAdvertMap = Maps.newHashMapWithExpectedSize(appPackageIds.size());
        if(CollectionUtils.isNotEmpty(appPackageExceedAdvDOS)){
            // Groups exclusion rows by package, parses each row's exclusion string into ids and
            // merges them without duplicates; for example, two rows for package 10 parsing to [1,
            // 2] and [2, 3] give 10 -> [1, 2, 3].
            exceedAppPkgAdvertMap = appPackageExceedAdvDOS.stream().collect(Collectors.groupingBy(AppPackageExceedAdvDO::getAppPackageId,
                    Collectors.collectingAndThen(Collectors.toList(), list -> list.stream()
                            .map(bo -> StringTool.getLongListByStr(bo.getExceedAdvert()))
                            .flatMap(Collection::stream)
                            .distinct()
                            .collect(Collectors.toList()))));
        }

        Map<Long, List<Long>> advertAppPackageMap;
        try {
            //组装包成员
            advertAppPackageMap = recommendAdvertTask.get();
        } catch (Exception e) {
            // Any failure of the parallel task is logged and rethrown, so the cache keeps its
            // previous value instead of storing an empty result.
            logger.error("getAdvertRecommendAppPkg recommend task failed", e);
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            throw new IllegalStateException("getAdvertRecommendAppPkg recommend task failed", e);
        }

        //出错的话，其中一个为空，返回无效值
        if(advertAppPackageMap==null || advertAppPackageMap.size()==0){
            // An empty computed map is returned as a normal result and is therefore cached, unlike
            // a task failure.
            logger.info("getAdvertRecommendAppPkg no get value");
            return new HashMap<>();
        }

        //4. 去除排除的广告
        Map<Long, List<Long>> resultAppPkgAdvMap = new HashMap<>();
        // Copied into a new local because exceedAppPkgAdvertMap is reassigned above, and a lambda
        // can only capture an effectively final variable.
        Map<Long, List<Long>> tempExceedAppPkgAdvertMap = exceedAppPkgAdvertMap;
        advertAppPackageMap.forEach((appPkgId, advertIds) -> {
            List<Long> exceedAdverts = tempExceedAppPkgAdvertMap.get(appPkgId);
            if(CollectionUtils.isNotEmpty(exceedAdverts)){
                // Removes in place from the list built by getRecommAdv, so the stored list itself
                // changes.
                advertIds.removeAll(exceedAdverts);
            }
            resultAppPkgAdvMap.put(appPkgId, advertIds);
        });

        //5. 转换成一个广告适合哪个包
        Map<Long, List<Long>> advertAppPkgIdMap = new HashMap<>();
        // Inverts package -> adverts into advert -> packages; for example, 10 -> [1, 2] with
        // exclusion [1] and 20 -> [2] give 2 -> [10, 20] in map iteration order, and advert 1
        // drops out.
        resultAppPkgAdvMap.forEach( (appPkgId, advertIds) -> advertIds.stream().forEach(
                advertId -> {
                    List<Long> appPkgIds = advertAppPkgIdMap.get(advertId);
                    if (CollectionUtils.isEmpty(appPkgIds)) {
                        appPkgIds = new ArrayList<>();
                    }
                    appPkgIds.add(appPkgId);
                    advertAppPkgIdMap.put(advertId, appPkgIds);
                }
        ));

        return advertAppPkgIdMap;

    }

    /**
     * 推荐成员
     * @param recommendAppPackageDOS
     * @return
     */
    private Map<Long, List<Long>> getRecommendAppPkgAdv(List<RecommendAppPackageDO> recommendAppPackageDOS){
        // Filled by getRecommAdv; a later row for the same package replaces the earlier list, and
        // a trade row adds nothing when there is no trade data.
        Map<Long, List<Long>> appPkgAdvMap = new HashMap<>();

        //1.获取推广广告中未屏蔽的
        List<Long> validateAdvertIds = advertDAO.selectNotAbateAdvertIds();

        // Trade rows are fetched once for all valid adverts and shared by every recommendation row
        // below.
        List<AdvertNewTradeDO> advertNewTradeDOS = advertOrientPackageBO.getNewTradeByAdvertIds(validateAdvertIds);

        //2.找出所有推荐成员
        recommendAppPackageDOS.stream().forEach(bo -> getRecommAdv(appPkgAdvMap, bo, validateAdvertIds, advertNewTradeDOS));

        return appPkgAdvMap;
    }

    /**
     * 组装推荐成员列表
     * @param appPkgAdvMap
     * @param bo
     * @param validateAdvertIds
     * @param advertNewTradeDOS
     */
    private void getRecommAdv(Map<Long, List<Long>> appPkgAdvMap, RecommendAppPackageDO bo, List<Long> validateAdvertIds, List<AdvertNewTradeDO> advertNewTradeDOS){
        // The target type picks the source: all valid adverts, valid adverts of one trade, or an
        // explicit id list for any other value.
        Integer targetType = bo.getTargetType();
        String advertTrade = bo.getAdvertTrade();

        //推荐所有广告
        if (RecommendAppPackageDO.ALL_ADVERT.equals(targetType)) {
            // Copied so each package owns its list, since step 4 of getAdvertRecommendAppPkg
            // removes exclusions from it in place.
            List<Long> tempValidateAdvertIds = new ArrayList<>(validateAdvertIds);
            appPkgAdvMap.put(bo.getAppPackageId(), tempValidateAdvertIds);
        }
        //推荐某些行业广告
        else if (RecommendAppPackageDO.TRADE_ADVERT.equals(targetType))
        {
           //获取行业的未屏蔽广告IDs
            getTradeAdvertIds(appPkgAdvMap, bo, advertNewTradeDOS, advertTrade);
        }
        //推荐指定广告
        else {
            // Parsed from the row's target string; unlike the other two branches, it is not
            // intersected with the valid advert ids.
            appPkgAdvMap.put(bo.getAppPackageId(), StringTool.getLongListByStr(bo.getTargetAdvert()));
        }

    }

    private void getTradeAdvertIds(Map<Long, List<Long>> appPkgAdvMap, RecommendAppPackageDO bo, List<AdvertNewTradeDO> advertNewTradeDOS, String advertTrade){
        // With no trade rows the package gets no entry, so it appears in no advert's package list.
        if(CollectionUtils.isEmpty(advertNewTradeDOS)){
            return;
        }

        // Keeps adverts whose trade exactly equals the row's trade; adverts with a null trade are
        // skipped.
        List<Long> advertIds = advertNewTradeDOS.stream()
                .filter(bo1 -> bo1.getNewTrade()!=null && bo1.getNewTrade().equals(advertTrade))
                .map(AdvertNewTradeDO::getAdvertId).collect(Collectors.toList());

        appPkgAdvMap.put(bo.getAppPackageId(), advertIds);
    }

    /**
     * Refreshes the limit entry and then the target entry; Guava's refresh does not propagate a
     * loader exception, so a failing load keeps the old value.
     */
    public void refreshCache() {
        this.advertLimitRecommendAppPackageCache.refresh(APP_PACKAGE_KEY);
        this.advertTargetRecommendAppPackageCache.refresh(APP_PACKAGE_KEY);
    }

    /**
     * Any type other than the target type, null included, reads the limit cache; a load failure is
     * logged and returns an empty map that is not cached.
     */
    public Map<Long, List<Long>> getByType(Integer type) {
        try {
            // 判断是哪个类型
            Map<Long, List<Long>> resultMap;
            if (RecommendAppPackageDO.TARGET_RECOMM.equals(type)) {
                resultMap = this.advertTargetRecommendAppPackageCache.get(APP_PACKAGE_KEY);
            } else {
                resultMap = this.advertLimitRecommendAppPackageCache.get(APP_PACKAGE_KEY);
            }

            return resultMap;
        } catch (Exception e) {
            logger.error("AppPackageCommonBO.getByType exception",e);
            return new HashMap<>();
        }
    }



}
