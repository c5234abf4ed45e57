/*
 * Caches, per advert and orientation package, which apps and which app/slot pairs an advert may be
 * shown on, and offers the checks that match a request against those sets. Cache keys take the
 * form "advertId|orientId", and a miss is built from the database by getAdvertTargetApp. That
 * method resolves orientId 0 to the advert's default package, gets the app whitelist from
 * AdvertTargetAppService, merges slot targeting from the orientation table and from app packages,
 * and adds recommend types. Entries are reloaded on the injected executor ten minutes after being
 * written, and invalidAdvertTargetAppCache forces a reload. checkTargetApp passes only when both
 * the whitelist check and the slot check pass.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.tuia.constants.CommonConstants;
import cn.com.talrevex.tuia.dao.advert.AdvertAppPackageDAO;
import cn.com.talrevex.tuia.dao.engine.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.dao.engine.TargetAppRecommendTypeDAO;
import cn.com.talrevex.tuia.dao.slot.AppPackageSlotDao;
import cn.com.talrevex.tuia.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.AppPackageSlotDO;
import cn.com.talrevex.tuia.domain.dataobject.OrientationAppSlotDO;
import cn.com.talrevex.tuia.domain.dataobject.TargetAppRecommendTypeDO;
import cn.com.talrevex.tuia.domain.vo.AdvertTargetAppVO;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.tuia.service.AdvertTargetAppService;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AdvertTargetAppCacheService extends BaseCacheService{
	
	/**
	 * Marker stored in the app/slot set to mean that no app limit applies; checkIfTargetSolt
	 * accepts any non-null slot when it is present.
	 */
	private static final String NOT_LIMIT_TYPE = "-1";
	/**
	 * Separator inside app/slot entries such as "7_200"; a slot part of -1 means every slot of
	 * that app.
	 */
	private static final String APP_JOIN = "_";
	@Autowired
	private AdvertTargetAppService advertTargetAppService;
	@Resource
	private ExecutorService executorService;
	@Autowired
	private AdvertOrientationPackageDAO advertOrientationPackageDAO;
	@Autowired
	private TargetAppRecommendTypeDAO targetAppRecommendTypeDAO;
	@Autowired
	private AdvertOrientationService advertOrientationService;
	@Autowired
	private OrientationAppSlotDAO orientationAppSlotDAO;
	@Autowired
	private AdvertAppPackageDAO advertAppPackageDao;
	@Autowired
	private AppPackageSlotDao appPackageSlotDao;
	/**
	 * Because of refreshAfterWrite, a stale entry keeps being served while its reload runs. No
	 * size bound or expiry is set here.
	 */
	private final LoadingCache<String, AdvertTargetAppVO> ADVERT_TARGET_APP_CACHE = CacheBuilder.newBuilder().initialCapacity(1000).refreshAfterWrite(10, TimeUnit.MINUTES).build(new CacheLoader<String, AdvertTargetAppVO>() {
		@Override
		public AdvertTargetAppVO load(String key) throws Exception {
			// Splits the key, so "12|0" gives advertId 12 and orientId 0, which means the advert's
			// default package.
			List<String> strs = Splitter.on("|").splitToList(key);
			Long advertId = Long.parseLong(strs.get(0));
			Long orientId = Long.parseLong(strs.get(1));
			try {
				return getAdvertTargetApp(advertId,orientId);
			} catch (RuntimeException e) {
				// Wrapping the unchecked error in a checked Exception makes Guava report it as
				// ExecutionException, which is the case selectByAdvertIdAndPackageId catches for
				// its fallback.
				throw new Exception(e);
			}
		}
		
		@Override
		public ListenableFuture<AdvertTargetAppVO> reload(String key, AdvertTargetAppVO oldValue) throws Exception {
			// Runs load on the shared executor instead of the calling thread; the old value stays
			// in the cache until the task completes.
			ListenableFutureTask<AdvertTargetAppVO> task = ListenableFutureTask.create(() -> load(key));
			executorService.submit(task);
			return task;
		}
	} );
	
	/**
	 * Any failure is logged and rethrown, so the cache never stores a partly filled or empty VO
	 * built from a failed read.
	 */
	private AdvertTargetAppVO getAdvertTargetApp(Long advertId,  Long orientId) {
		AdvertTargetAppVO advertTargetAppVO = new AdvertTargetAppVO();
		try{
			//查询默认定向包
			Long rawOrientationId = orientId;
			// For orientId 0, rawOrientationId becomes the default package's id, while orientId
			// stays 0 for buildTargetAppIds.
			if (orientId.longValue() == 0){
				AdvertOrientationPackageDO advertOrientationPackageDO = advertOrientationPackageDAO.selectDefaultByAdvertId(advertId);
				if (null == advertOrientationPackageDO) {
					//找不到默认包，直接返回空
					return advertTargetAppVO;
				}
				rawOrientationId = advertOrientationPackageDO.getId();
				advertOrientationPackageDO.getTargetAppLimit();
			}else{
				AdvertOrientationPackageDO orientation = advertOrientationPackageDAO.selectById(orientId);
				// A missing or disabled (status 0) package yields an empty VO, and that empty VO
				// is what gets cached.
				if (orientation == null || orientation.getEnableStatus() == 0){
					return advertTargetAppVO;
				}
				orientation.getTargetAppLimit();
			}
			
			//是否限制APP 非定向 直接-1
			Map<Long, Long> appTargetPackage = Maps.newHashMap();
			Map<Long, Long> slotTargetPackage = Maps.newHashMap();
			// appTargetPackage is handed to the service while the whitelist is built and is stored
			// on the VO afterwards.
			Set<Long> targetApps = buildTargetAppIds(advertId, orientId, rawOrientationId, appTargetPackage);
			advertTargetAppVO.setTargetApps(targetApps);
			//设置APPslot定向
			List<OrientationAppSlotDO> orientationAppSlots = orientationAppSlotDAO.selectTargetByAdvertId(advertId, rawOrientationId);
			List<Long> packageIdList = advertAppPackageDao.getAppPackageIdsByAdvertOrientationPackageId(rawOrientationId);
			List<AppPackageSlotDO> packageSlotDOS = appPackageSlotDao.selectByPackageIds(packageIdList);
			//定向包
			Map<Long, List<AppPackageSlotDO>> packageSlotsMap = packageSlotDOS.stream().collect(Collectors.groupingBy(AppPackageSlotDO::getPackageId));
			// slotTargetPackage is filled inside buildTargetAppSlot, so it must run before the map
			// is stored on the VO.
			advertTargetAppVO.setTargetAppSlots(buildTargetAppSlot(packageIdList,packageSlotsMap,orientationAppSlots, targetApps, slotTargetPackage));
			advertTargetAppVO.setAppTargetPackage(appTargetPackage);
			advertTargetAppVO.setSlotTargetPackage(slotTargetPackage);
			//设置定向app类型
			advertTargetAppVO.setTargetRecommendType(getTargetRecommendTypeMap(rawOrientationId));
		}catch (Exception e){
			logger.error("get advert target app from db error",e);
			// Rethrowing keeps a half-built VO out of the cache.
			throw new IllegalStateException("get advert target app from db error", e);
		}
		return advertTargetAppVO;
	}

	/**
	 * Any query error is logged and turns into an empty map, so recommend types never stop the VO
	 * from being built.
	 */
	private Map<Long, Integer> getTargetRecommendTypeMap(Long orientationId) {
		try {
			List<TargetAppRecommendTypeDO> targetAppRecommendTypeList = targetAppRecommendTypeDAO.selectOrientationRecommendAppType(orientationId);
			if(CollectionUtils.isEmpty(targetAppRecommendTypeList)){
				return Collections.emptyMap();
			}
			// Skips rows with no recommend type; when an appId repeats, the later row wins.
			return  targetAppRecommendTypeList.stream().filter(dto-> null != dto && null != dto.getRecommendType()).collect(Collectors.toMap(TargetAppRecommendTypeDO::getAppId,TargetAppRecommendTypeDO::getRecommendType,(oldVal,newVal)->newVal));
		}catch (Exception e){
			logger.error("getTargetRecommendType exception,orientationId:{}",orientationId,e);
		}
		return Collections.emptyMap();
	}

	/**
	 *
	 * orientationAppSlots 最高优先级
	 * packageSlots 次级
	 * targetApps 最低优先级
	 * 集合去重规则: 已存在的slotId在推广包中不再添加, 已存在的appId在白名单中不再添加
	 *
	 * @param packageIdList 推广包id
	 * @param packageSlotsMap 推广包下slot
	 * @param orientationAppSlots 定向表配置数据
	 * @param targetApps 白名单app
	 * @param slotTargetPackage 最终生效的定向
	 * @return app与slot组合的定向集合
	 */
	private Set<String> buildTargetAppSlot(List<Long> packageIdList,
										   Map<Long, List<AppPackageSlotDO>> packageSlotsMap,
										   List<OrientationAppSlotDO> orientationAppSlots,
										   Set<Long> targetApps,
										   Map<Long, Long> slotTargetPackage) {
		// Holds entries of the forms "appId_slotId", "appId_-1" or "-1".
		Set<String> appSlots = Sets.newHashSet();
		List<Long> alreadySetAppIds = Lists.newArrayList();
		List<Long> alreadySetSlotIds = Lists.newArrayList();

		//orientationAppSlotDO中对应的APPid与slotid数据优先级最高
		orientationAppSlots = Optional.ofNullable(orientationAppSlots).orElse(Collections.emptyList());
		for (OrientationAppSlotDO orientationAppSlotDO : orientationAppSlots) {
			StringBuilder builder = new StringBuilder();
			builder.append(orientationAppSlotDO.getAppId()).append(APP_JOIN).append(orientationAppSlotDO.getSlotId());
			appSlots.add(builder.toString());
			alreadySetAppIds.add(orientationAppSlotDO.getAppId());
			alreadySetSlotIds.add(orientationAppSlotDO.getSlotId());
		}

		// Packages are visited in list order, so the first package to claim a slot wins it and is
		// recorded in slotTargetPackage. Example: orientation pair 5/100 is set; package slot
		// 6/100 is skipped, and package slot 7/200 adds "7_200" with 200 mapped to that package.
		Optional.ofNullable(packageIdList).ifPresent(itemList -> itemList.forEach(packageId -> {
			List<AppPackageSlotDO> appPackageSlotDOS = packageSlotsMap.get(packageId);
			Optional.ofNullable(appPackageSlotDOS).ifPresent(appPackageSlotItemList -> appPackageSlotItemList.forEach(appPackageSlotItem -> {
				// 重复的slotId过滤
				if(alreadySetSlotIds.contains(appPackageSlotItem.getSlotId())) {
					return;
				}
				StringBuilder builder = new StringBuilder();
				builder.append(appPackageSlotItem.getAppId()).append(APP_JOIN).append(appPackageSlotItem.getSlotId());
				appSlots.add(builder.toString());
				alreadySetAppIds.add(appPackageSlotItem.getAppId());
				alreadySetSlotIds.add(appPackageSlotItem.getSlotId());

				slotTargetPackage.put(appPackageSlotItem.getSlotId(), packageId);
			}));
		}));

		// An app that already appears in a slot pair gets no "appId_-1" entry, so it stays limited
		// to those slots. Example: with "5_100" present and targetApps {5, 9}, only "9_-1" is
		// added.
		for(Long appId : targetApps) {
			if(alreadySetAppIds.contains(appId)) {
				continue;
			}
			// The -1 whitelist entry becomes the no-limit marker rather than "-1_-1".
			if(appId.equals(-1L)){
				appSlots.add(NOT_LIMIT_TYPE);
			}else{
				StringBuilder builder = new StringBuilder();
				builder.append(appId).append(APP_JOIN).append(-1);
				appSlots.add(builder.toString());
			}
		}
		return appSlots;
	}
	


	/**
	 * 创建appId白名单集合
	 */
	private Set<Long> buildTargetAppIds(Long advertId, Long orientationId, Long rawOrientationId, Map<Long, Long> appTargetPackage) {
		// An empty or null result is replaced by the shared CommonConstants.defaultLongList set.
		Set<Long> allAppIds = advertTargetAppService.selectAllTargetApps(advertId, orientationId, rawOrientationId, appTargetPackage);
		if(CollectionUtils.isEmpty(allAppIds)){
			//没有白名单app时使用默认集合
			allAppIds = CommonConstants.defaultLongList;
		}
		return allAppIds;
	}

	public void invalidAdvertTargetAppCache(Long advertId,long advertPackageId){
		// The key must be joined exactly as in selectByAdvertIdAndPackageId, or a different entry
		// is refreshed.
		ADVERT_TARGET_APP_CACHE.refresh(Joiner.on("|").join(advertId,advertPackageId));
	}
	
	/**
	 * If the cache load fails, it tries one direct database build. If that also throws, it returns
	 * an empty VO, which is not cached.
	 */
	public AdvertTargetAppVO selectByAdvertIdAndPackageId(Long advertId,Long advertPackageId){

		try {
			return ADVERT_TARGET_APP_CACHE.get(Joiner.on("|").join(advertId,advertPackageId));
		} catch (ExecutionException e) {
			logger.error("get advert_target_app_cache error",e);
			try {
				return getAdvertTargetApp(advertId,advertPackageId);
			} catch (RuntimeException ex) {
				return new AdvertTargetAppVO();
			}
		}
	}
	/**
	 * Keys must already be joined as "advertId|orientId". Misses go through load one key at a
	 * time, and any failure empties the whole result.
	 */
	public Map<String,AdvertTargetAppVO> getAllCachedAdvertTargetAppVO(Collection<String> advertPackageIds){

		try {
			return ADVERT_TARGET_APP_CACHE.getAll(advertPackageIds);
		} catch (ExecutionException e) {
			logger.error("get advert_target_app_cache error",e);
		}
		return Collections.emptyMap();
		
	}

	/**
	 * Builds the same "appId_slotId" form that buildTargetAppSlot stores.
	 */
	public String getTargetApp(Long appId, Long slotId){
		return appId + APP_JOIN + slotId;
	}

	public String getTargetApp(Long appId){
		return appId + APP_JOIN + -1;
	}

	/**
	 * Example: the set {"9_-1"} with app 9 and slot 300 passes through the app-wide entry, while
	 * {"7_200"} with app 7 and slot 300 fails. A null slotId fails even when the no-limit marker
	 * is present.
	 */
	public Boolean checkIfTargetSolt(Set<String> targetAppSlots,Long appId,Long slotId){
		if (targetAppSlots == null||targetAppSlots.size()==0 || null == slotId) {
			return false;
		} else if (targetAppSlots.contains(NOT_LIMIT_TYPE)){
			return true;
		} else if (targetAppSlots.contains(getTargetApp(appId))){
			return true;
		} else if (targetAppSlots.contains(getTargetApp(appId, slotId))) {
			return true;
		}
		return false;
	}

	/**
	 * A -1 in the whitelist admits every app.
	 */
	public Boolean checkIfTargetApp(Set<Long> targetApps,Long appId){
		if (targetApps == null||targetApps.size()==0) {
			return false;
		} else if (targetApps.contains(-1L)){
			return true;
		} else if (targetApps.contains(appId)){
			return true;
		}
		return false;
	}

	public Boolean checkTargetApp(Set<Long> targetApps,Set<String> targetAppSlots,Long appId,Long slotId){
		// Short-circuits, so the slot set is not examined for an app outside the whitelist.
		return checkIfTargetApp(targetApps,appId)&&checkIfTargetSolt(targetAppSlots,appId,slotId);
	}
}
