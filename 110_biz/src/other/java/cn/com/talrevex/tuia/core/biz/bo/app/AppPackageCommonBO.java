/*
 * Builds and caches, per recommendation type, a map from advert id to the app package ids that
 * recommend it. A load reads the packages of the type and resolves each package's adverts on the
 * executor (all non-expired adverts, those of a matching new trade, or an explicit list), while
 * the caller thread reads per-package excluded adverts; it then drops the excluded ones and
 * inverts package-to-adverts into advert-to-packages. Each cache holds one entry under
 * APP_PACKAGE_KEY, expires thirty minutes after writing and is reloaded by refreshCache; getByType
 * picks the cache and turns failures into an empty map.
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
 * 缓存的应用包以及针对的广告集合
 */
@Component
public class AppPackageCommonBO extends BaseCacheService {
	/**
	 * The only key used with both caches; the loaders ignore the key, so each cache holds one
	 * whole map.
	 */
	public static final String APP_PACKAGE_KEY = "appPackageKey";
	@Autowired
	private RecommendAppPackageDAO recommendAppPackageDAO;
	@Autowired
	private AppPackageExceedAdvDAO appPackageExceedAdvDAO;
	@Autowired
	private ExecutorService executorService;
	@Autowired
	private AdvertDAO advertDAO;
	@Autowired
	private ResourceTagsDAO resourceTagsDAO;
	@Autowired
	private AdvertOrientPackageBO advertOrientPackageBO;
	private final static Logger logger = LoggerFactory.getLogger(AppPackageCommonBO.class);

	/**
	 * Target-recommendation cache; Guava calls load on a miss or after the 30-minute expiry, and a
	 * failed load stores no entry, so the next get tries again.
	 */
	public final LoadingCache<String, Map<Long, List<Long>>> advertTargetRecommendAppPackageCache =
			CacheBuilder.newBuilder().initialCapacity(1000)
			.expireAfterWrite(30, TimeUnit.MINUTES).maximumSize(2000)
			.build(new CacheLoader<String, Map<Long, List<Long>>>() {
				@Override
				public Map<Long, List<Long>> load(String key) throws Exception {
					return getAdvertRecommendAppPkg(RecommendAppPackageDO.TARGET_RECOMM);
				}

				@Override
				public ListenableFuture<Map<Long, List<Long>>> reload(String key, Map<Long, List<Long>> oldValue) throws Exception {
					// Keeps Guava's default, which calls load synchronously, so a refresh blocks
					// its caller until the new map is built.
					return super.reload(key, oldValue);
				}
			});
	/**
	 * Limit-recommendation counterpart of the target cache, loaded with
	 * RecommendAppPackageDO.LIMIT_RECOMM.
	 */
	public final LoadingCache<String, Map<Long, List<Long>>> advertLimitRecommendAppPackageCache =
			CacheBuilder.newBuilder().initialCapacity(1000)
			.expireAfterWrite(30, TimeUnit.MINUTES).maximumSize(3000)
			.build(new CacheLoader<String, Map<Long, List<Long>>>() {
				@Override
				public Map<Long, List<Long>> load(String key) throws Exception {
					return getAdvertRecommendAppPkg(RecommendAppPackageDO.LIMIT_RECOMM);
				}

				@Override
				public ListenableFuture<Map<Long, List<Long>>> reload(String key, Map<Long, List<Long>> oldValue) throws Exception {
					return super.reload(key, oldValue);
				}
			});

	/**
	 * 获取广告针对的应用包列表 排除应用包针对的广告排除
	 */
	private Map<Long, List<Long>> getAdvertRecommendAppPkg(Integer type) {
		// With no packages of this type there is nothing to invert, so an empty map is returned
		// and cached.
		List<RecommendAppPackageDO> recommendAppPackageDOS = recommendAppPackageDAO.selectAllByAppPkgId(type);
		if (CollectionUtils.isEmpty(recommendAppPackageDOS)) {
			return new HashMap<>();
		}
		// Resolving package adverts runs on the executor so it overlaps with the exclusion query
		// below; get later waits for it.
		FutureTask<Map<Long, List<Long>>> recommendAdvertTask = new FutureTask<>(() -> getRecommendAppPkgAdv(recommendAppPackageDOS));
		executorService.submit(recommendAdvertTask);
		//get advert ids that are excluded in each app package
		List<Long> appPackageIds = recommendAppPackageDOS.stream().map(RecommendAppPackageDO::getAppPackageId).collect(Collectors.toList());
		List<AppPackageExceedAdvDO> appPackageExceedAdvDOS = appPackageExceedAdvDAO.selectAppPkgExceeByCond(appPackageIds);
		Map<Long, List<Long>> exceedAppPkgAdvertMap = Maps.newHashMapWithExpectedSize(appPackageIds.size());
		if (CollectionUtils.isNotEmpty(appPackageExceedAdvDOS)) {
			// Groups exclusion rows by package and merges their parsed advert ids without
			// duplicates, e.g. two rows for package 7 giving [2,3] and [3,4] yield 7 -> [2,3,4].
			exceedAppPkgAdvertMap = appPackageExceedAdvDOS.stream().collect(Collectors.groupingBy(AppPackageExceedAdvDO::getAppPackageId,
					Collectors.collectingAndThen(Collectors.toList(), list ->
							list.stream().map(bo -> StringTool.getLongListByStr(bo.getExceedAdvert())).flatMap(Collection::stream).distinct()
									.collect(Collectors.toList()))));
		}
		Map<Long, List<Long>> advertAppPackageMap;
		try {
			// Any failure in the task is logged and rethrown, so no value is cached for it.
			advertAppPackageMap = recommendAdvertTask.get();
		} catch (InterruptedException e) {
			// Restores the interrupt flag and cancels the task before rethrowing, so the load
			// fails rather than caching a partial map.
			Thread.currentThread().interrupt();
			recommendAdvertTask.cancel(true);
			logger.error("getAdvertRecommendAppPkg interrupted", e);
			throw new IllegalStateException("getAdvertRecommendAppPkg interrupted", e);
		} catch (Exception e) {
			logger.error("getAdvertRecommendAppPkg exception", e);
			throw new IllegalStateException("getAdvertRecommendAppPkg failed", e);
		}
		if (advertAppPackageMap == null || advertAppPackageMap.size() == 0) {
			logger.info("getAdvertRecommendAppPkg no get value");
			return new HashMap<>();
		}
		Map<Long, List<Long>> resultAppPkgAdvMap = new HashMap<>();
		// Effectively final alias needed by the lambda, since exceedAppPkgAdvertMap is reassigned
		// above.
		Map<Long, List<Long>> tempExceedAppPkgAdvertMap = exceedAppPkgAdvertMap;
		advertAppPackageMap.forEach((appPkgId, advertIds) -> {
			List<Long> exceedAdverts = tempExceedAppPkgAdvertMap.get(appPkgId);
			if (CollectionUtils.isNotEmpty(exceedAdverts)) {
				// Edits the task's list in place; the ALL_ADVERT case copies the shared valid
				// list, so this removal stays within one package.
				advertIds.removeAll(exceedAdverts);
			}
			resultAppPkgAdvMap.put(appPkgId, advertIds);
		});
		//invert to advert id -> app package ids
		Map<Long, List<Long>> advertAppPkgIdMap = new HashMap<>();
		// Inverts the map, e.g. 7 -> [1,2] with 2 excluded and 8 -> [1] give 1 -> [7,8], in
		// HashMap iteration order.
		resultAppPkgAdvMap.forEach((appPkgId, advertIds) -> advertIds.stream().forEach(advertId -> {
			List<Long> appPkgIds = advertAppPkgIdMap.get(advertId);
			// Only null on an advert's first package, since every stored list already holds at
			// least one id.
			if (CollectionUtils.isEmpty(appPkgIds)) {
				appPkgIds = new ArrayList<>();
			}
			appPkgIds.add(appPkgId);
			advertAppPkgIdMap.put(advertId, appPkgIds);
		}));
		return advertAppPkgIdMap;
	}

	/**
	 * 获取应用包绑定的广告id列表
	 */
	private Map<Long, List<Long>> getRecommendAppPkgAdv(List<RecommendAppPackageDO> recommendAppPackageDOS) {
		// Runs on the executor thread; reads non-expired advert ids once and shares them with
		// every package.
		Map<Long, List<Long>> appPkgAdvMap = new HashMap<>();
		List<Long> validateAdvertIds = advertDAO.selectNotAbateAdvertIds();
		recommendAppPackageDOS.stream().forEach((RecommendAppPackageDO bo) -> getRecommAdv(appPkgAdvMap, bo, validateAdvertIds));
		return appPkgAdvMap;
	}

	private void getRecommAdv(Map<Long, List<Long>> appPkgAdvMap, RecommendAppPackageDO bo, List<Long> validateAdvertIds) {
		// Chooses the advert set by target type; a type that is neither ALL_ADVERT nor
		// TRADE_ADVERT, null included, falls back to the package's own target advert list.
		Integer targetType = bo.getTargetType();
		String advertTrade = bo.getAdvertTrade();
		if (RecommendAppPackageDO.ALL_ADVERT.equals(targetType)) {
			//all valid
			List<Long> tempValidateAdvertIds = new ArrayList<>(validateAdvertIds);
			// A copy per package, because removeAll later edits this list and would otherwise
			// alter the validateAdvertIds other packages use.
			appPkgAdvMap.put(bo.getAppPackageId(), tempValidateAdvertIds);

		} else if (RecommendAppPackageDO.TRADE_ADVERT.equals(targetType)) {
			//valid ones of the trade
			getTradeAdvertIds(appPkgAdvMap, bo, validateAdvertIds, advertTrade);
		} else {
			appPkgAdvMap.put(bo.getAppPackageId(), StringTool.getLongListByStr(bo.getTargetAdvert()));
		}
	}

	private void getTradeAdvertIds(Map<Long, List<Long>> appPkgAdvMap, RecommendAppPackageDO bo, List<Long> validateAdvertIds, String advertTrade) {
		// Looks up new trades for all valid adverts each time a trade package is handled; with no
		// result the package gets no entry and is left out of the inversion.
		List<AdvertNewTradeDO> advertNewTradeDOS = advertOrientPackageBO.getNewTradeByAdvertIds(validateAdvertIds);
		if (CollectionUtils.isEmpty(advertNewTradeDOS)) {
			return;
		}
		// Keeps adverts whose new trade equals the package's trade string; null trades are dropped
		// before equals is called.
		List<Long> advertIds = advertNewTradeDOS.stream().filter(bo1 -> bo1.getNewTrade() != null && bo1.getNewTrade().equals(advertTrade))
				.map(AdvertNewTradeDO::getAdvertId).collect(Collectors.toList());
		appPkgAdvMap.put(bo.getAppPackageId(), advertIds);
	}

	/**
	 * 更新应用包缓存
	 */
	public void refreshCache() {
		// A failed refresh keeps that cache's previous map and is logged by Guava rather than
		// thrown.
		advertLimitRecommendAppPackageCache.refresh(APP_PACKAGE_KEY);
		advertTargetRecommendAppPackageCache.refresh(APP_PACKAGE_KEY);
	}

	/**
	 * TARGET_RECOMM selects the target cache; any other value, null included, selects the limit
	 * cache.
	 */
	public Map<Long, List<Long>> getByType(Integer type) {
		try {
			Map<Long, List<Long>> resultMap;
			if (RecommendAppPackageDO.TARGET_RECOMM.equals(type)) {
				resultMap = advertTargetRecommendAppPackageCache.get(APP_PACKAGE_KEY);
			} else {
				resultMap = advertLimitRecommendAppPackageCache.get(APP_PACKAGE_KEY);
			}
			return resultMap;
		} catch (Exception e) {
			// Load failures reach here wrapped by Guava, and the method answers with an empty map
			// instead.
			logger.error("AppPackageCommonBO.getByType exception", e);
		}
		return new HashMap<>();
	}
}
