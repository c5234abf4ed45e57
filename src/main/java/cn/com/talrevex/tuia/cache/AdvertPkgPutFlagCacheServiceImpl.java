/*
 * Keeps a daily flag for each advert and orientation package telling whether budget is still left,
 * keyed as advertId-packageId-day, with the default package under id 0. checkConsume computes each
 * flag from the package's own daily budget or, when it has none, from the advert plan budget less
 * what capped packages take. The cache is warmed once the main context is refreshed. It is then
 * kept current by timed background reloads, by the invalidate and replace calls, and by budget
 * messages handled in updateAdvertPkgPutFlag. Readers call getAdvertPkgPutFlag, which answers
 * false for a key not yet loaded.
 */
package cn.com.talrevex.tuia.cache;

import cn.com.talrevex.boot.event.MainContextRefreshedEvent;
import cn.com.talrevex.tuia.dao.advert.PackageBudgetConsumeDAO;
import cn.com.talrevex.tuia.dao.engine.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertOrientationPackageDO;
import cn.com.talrevex.tuia.domain.dataobject.PackageBudgetConsumeDO;
import cn.com.talrevex.tuia.domain.vo.AdvertOrientationPackageVO;
import cn.com.talrevex.tuia.domain.vo.AdvertVO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.AdvertInvalidHandleService;
import cn.com.talrevex.tuia.service.AdvertOrientationService;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Splitter;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Service;

/**
 * 定向包预算日常判断标识服务实现
 */
@Service
public class AdvertPkgPutFlagCacheServiceImpl implements AdvertPkgPutFlagCacheService {

	private static Logger logger = LoggerFactory.getLogger(AdvertPkgPutFlagCacheService.class);

	@Autowired
	private ServiceManager serviceManager;

	@Autowired
	private AdvertOrientationService advertOrientationService;

	@Autowired
	private PackageBudgetConsumeDAO packageBudgetConsumeDAO;

	@Autowired
	private AdvertMapCacheManager advertMapCacheManager;
	@Autowired
	private AdvertOrientationPackageDAO orientationPackageDAO;

	@Autowired
	private AdvertInvalidHandleService advertInvalidHandleService;

	@Resource
	private ExecutorService executorService;
    /**
     * 定向包状态缓存
     */
    @SuppressWarnings("deprecation")
    private LoadingCache<String, Boolean> advertPkgPutFlagCache = CacheBuilder.newBuilder()
			.initialCapacity(2000).recordStats().refreshAfterWrite(600l, TimeUnit.SECONDS)
			.expireAfterWrite(24, TimeUnit.HOURS)
			.build(new CacheLoader<String, Boolean>() {

				// Rebuilds one flag from its key, reading only the first two dash-separated parts,
				// advert id and package id. Because checkConsume gets a null date, the flag is
				// computed for today whatever day the key names. A package that cannot be found,
				// or an error in checkConsume, yields false.
				@Override
				public Boolean load(String key) {
					List<String> strs = Splitter.on("-").splitToList(key);
			        Long advertId = Long.parseLong(strs.get(0));
			        Long orientId = Long.parseLong(strs.get(1));
					AdvertOrientationPackageDO pkgDO = advertOrientationService.getOrientation(advertId,
							orientId);
					if(pkgDO != null && null != pkgDO.getId()) {
						try {
							return checkConsume(advertId, orientId, pkgDO.getBudgetPerDay(),null); 
						}catch(Exception e) {
							logger.error("checkConsume error, advertId:{},orientId:{}",advertId,orientId,e);
						}
					}
					return false;
				}
				// Reloads of keys already cached, whether timed after 600 seconds or from refresh
				// calls, run on executorService and return at once; readers keep the old flag
				// until the task finishes. A key not yet cached is loaded by load on the calling
				// thread instead. Entries are still dropped 24 hours after their last write.
				@Override
				public ListenableFuture<Boolean> reload(String key, Boolean oldValue) throws Exception {
					ListenableFutureTask<Boolean> task = ListenableFutureTask.create(() -> load(key));
					executorService.submit(task);
					return task;
				}
			});

    /**
     * Warms the cache once the application's main context has been refreshed.
     */
    @EventListener(MainContextRefreshedEvent.class)
	public void afterInit() throws Exception {
		initPkgPutCache();
	}
	/**
	 * 全量广告服务状态缓存
	 * 
	 */
	public void initPkgPutCache() {
		long start = System.currentTimeMillis();
		
		try {
			// Only adverts the advert map cache reports as valid are warmed, and one query fetches
			// all their packages. A single try block covers the whole run, so an exception stops
			// warming for every remaining package.
			List<Long> advertIds = advertMapCacheManager.getValidAdvertIds();
			if(advertIds.isEmpty()) {
				return;
			}
			Map<Long, List<AdvertOrientationPackageDO>> advertsMap = Maps.newHashMap();
			List<AdvertOrientationPackageDO> packages = orientationPackageDAO.selectListByAdvertIds(advertIds);
			if(CollectionUtils.isEmpty(packages)) {
				return;
			}
			for(AdvertOrientationPackageDO pack : packages) {
				List<AdvertOrientationPackageDO> list = advertsMap.get(pack.getAdvertId());
				if(null == list) {
					list = Lists.newArrayList();
					advertsMap.put(pack.getAdvertId(), list);
				}
				// Default packages get id 0 here so their keys match the ones used for the default
				// package by the invalidate and replace methods and buildBugetLimitList.
				if(pack.getIsDefault() == 1) {
					pack.setId(0L);
				}
				list.add(pack);
			}
			for(Map.Entry<Long, List<AdvertOrientationPackageDO>> entry : advertsMap.entrySet()) {
				Long advertId = entry.getKey();
				List<AdvertOrientationPackageDO> advertPacks = entry.getValue();
				String key = "";
				for(AdvertOrientationPackageDO od :advertPacks) {
					key = getCacheKey(advertId, od.getId(), getCurDate());
					// A null date makes checkConsume use today. Each flag is put straight into the
					// cache, without going through the loader.
					boolean flag = checkConsume(advertId, od.getId(), od.getBudgetPerDay(),null);
					advertPkgPutFlagCache.put(key, flag);
				}
			}
		}catch(Exception e) {
			logger.error("",e);
		}finally{
			logger.info("initPkgPutCache consume : " + (System.currentTimeMillis() - start) + " ms");
		}
	}


	/**
	 * 刷新定向包与广告状态缓存
	 * 
	 * @param advertId
	 *            广告ID
	 */
	@Override
	public void invalidPkgPutCache(Long advertId) {
		// Refreshes the flag of every package the advert currently has. The id 0 key is refreshed
		// even when no default package is listed, so an id 0 flag cached earlier is recomputed
		// too.
		boolean hasDefault = false;
		/**
		 * 1.广告下所有有效定向清除缓存
		 */
		List<AdvertOrientationPackageVO> packages = advertOrientationService.getOrientationList(advertId);
		for(AdvertOrientationPackageVO pa : packages) {
			String key = "";
			if(pa.isDefaultOrientation()) {
				hasDefault = true;
				key = getCacheKey(pa.getAdvertId(), 0L, DateUtils.getDayStr(new Date()));
			}else {
				key = getCacheKey(pa.getAdvertId(), pa.getId(), DateUtils.getDayStr(new Date()));
			}
			advertPkgPutFlagCache.refresh(key);
		}
		if(!hasDefault) {
			advertPkgPutFlagCache.refresh(getCacheKey(advertId, 0L, DateUtils.getDayStr(new Date())));
		}
	}
	
	@Override
	public void invalidPkgPutCache(Long advertId,Long packageId) {
		// Refreshes one package flag for today; the default package is addressed with packageId 0.
		String key = getCacheKey(advertId, packageId, DateUtils.getDayStr(new Date()));
		advertPkgPutFlagCache.refresh(key);
	}
	
	/**
	 * 刷新定向包与广告状态缓存
	 * 
	 * @param advertId
	 *            广告ID
	 * @param sendAdvertPkgPutFlagCache
	 *            已知的定向包状态，缺失的键则重新加载
	 */
	@Override
	public void replacePkgPutCache(Long advertId,Map<String,Boolean> sendAdvertPkgPutFlagCache) {
		// Walks the packages like invalidPkgPutCache does, but stores a flag supplied in the map
		// as is and reloads only the keys the map lacks. Map keys must use the same
		// advertId-packageId-day form, with today's day.
		boolean hasDefault = false;
		/**
		 * 1.广告下所有有效定向清除缓存
		 */
		List<AdvertOrientationPackageVO> packages = advertOrientationService.getOrientationList(advertId);
		for(AdvertOrientationPackageVO pa : packages) {
			String key = "";
			if(pa.isDefaultOrientation()) {
				hasDefault = true;
				key = getCacheKey(pa.getAdvertId(), 0L, DateUtils.getDayStr(new Date()));
			}else {
				key = getCacheKey(pa.getAdvertId(), pa.getId(), DateUtils.getDayStr(new Date()));
			}
			replaceOrInvalidCache(key, sendAdvertPkgPutFlagCache);
		}
		if(!hasDefault) {
			replaceOrInvalidCache(getCacheKey(advertId, 0L, DateUtils.getDayStr(new Date())), sendAdvertPkgPutFlagCache);
		}
	}

	private void replaceOrInvalidCache(String key, Map<String, Boolean> sendAdvertPkgPutFlagCache) {
		// A null map and a null value for the key both lead to a reload.
		Boolean state = null == sendAdvertPkgPutFlagCache? null :sendAdvertPkgPutFlagCache.get(key);
		if(null == state) {
			advertPkgPutFlagCache.refresh(key);
		}else {
			advertPkgPutFlagCache.put(key, state);
		}
	}

	/**
	 * 判断当前时间是否已过当日配置的定向包预算释放时间（当日23:59:59之前）
	 * 
	 * @return 是，否
	 * @throws TuiaException
	 * @throws ParseException 
	 */
	@Override
	public boolean beforeAdvertPkgPutFlag() throws TuiaException, ParseException {
		// Seconds are appended to the setting, so it is read as hours and minutes. For "18:30" the
		// method returns true after today 18:30:00 and before 23:59:59, exclusive at both ends. A
		// blank setting gives false, and a value that cannot be parsed throws ParseException.
		String value = serviceManager.getStrValue("advert.package.budget.time.release");
		if (StringUtils.isBlank(value)) {
			return Boolean.FALSE;
		}
		Date curDate = new Date();
		Date configDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateUtils.getDayStr(curDate) + " "+value+":00");
		Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateUtils.getDayStr(curDate) + " 23:59:59");

		if (curDate.after(configDate) && curDate.before(endDate)) {
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}


	/**
	 * 获取定向包、广告日预算判断标识
	 * 
	 * @param advertId
	 *            广告ID
	 * @param pkgId
	 *            定向包ID
	 * @return 定向包日预算判断标识
	 */
	@Override
	public Boolean getAdvertPkgPutFlag(long advertId, long pkgId, Long budgetPerDay) {
		try {
			// On a miss, refresh loads the flag on this thread because the key is absent, yet this
			// call still answers false; later calls see the loaded value. Errors also yield false.
			String key = getCacheKey(advertId, pkgId, getCurDate());
			Boolean ifBudget = advertPkgPutFlagCache.getIfPresent(key);
			if (ifBudget != null) {
				return ifBudget;
			}
			advertPkgPutFlagCache.refresh(key);
		}catch(Exception e) {
			logger.error("判断定向配置包日预算常，advertId:{},pkgId:{},异常：",advertId,pkgId,e);
		}
		return false;
	}
	@SuppressWarnings("deprecation")
	@Override
	public void updateAdvertPkgPutFlag(String msgBody) throws TuiaException, ParseException{
		UpdateAdvertPkgPutFlag msgObj = JSONObject.parseObject(msgBody, UpdateAdvertPkgPutFlag.class );

		// Messages lacking the advert id or the package id are ignored; a blank date means today.
		if(msgObj.getOrientationPackageId() != null && msgObj.getAdvertId() != null) {
			Long advertId = msgObj.getAdvertId();
			Long planId = msgObj.getOrientationPackageId();
			String curDate = StringUtils.isBlank(msgObj.getCurDate()) ? getCurDate() : msgObj.getCurDate();
			Boolean flag = msgObj.getFlag();
			String key = getCacheKey(advertId, planId, curDate);
			// A message without a flag asks for recomputation from the package's stored budget for
			// the message's date. If the package no longer exists, nothing is cached and no notice
			// is sent.
			if (null == flag) {// 说明是刷新定向包标识
				AdvertOrientationPackageDO pkgDO = advertOrientationService.getOrientation(advertId,
						msgObj.getOrientationPackageId());
				if(pkgDO != null && null != pkgDO.getId()) {
					curDate = StringUtils.isBlank(curDate) ? getCurDate() : curDate;
					flag = checkConsume(advertId, planId, pkgDO.getBudgetPerDay(),curDate);
				}else {
					return;
				}
				
			}
			// A false flag, whether sent in the message or recomputed, triggers the budget notice
			// each time such a message arrives, before the flag is cached.
			if (!flag) {// 超过预算发送钉钉通知
				advertInvalidHandleService.sendBudgetNotEnoughDingNotice(advertId, planId, curDate);
			}
			// The flag is stored under the message's date, which may differ from the today key
			// that readers look up.
			advertPkgPutFlagCache.put(key, flag);
		}
	}
	/**
	 * 判断是否在预算预算之内
	 * @param advertId 广告ID
	 * @param pkgId 定向包ID
	 * @param budgetPerDay 日预算
	 * @param curDate 日期，为空时取当天
	 * @return true ok;
	 * @throws TuiaException 
	 * @throws ParseException 
	 */
	private boolean checkConsume(
			long advertId, long pkgId, Long budgetPerDay,String curDate) throws TuiaException, ParseException {
		// A blank date means today; the date selects which day's consumption rows are read.
		curDate = StringUtils.isBlank(curDate) ? getCurDate() : curDate;
		// With a package budget of 500, 480 spent gives true and 500 spent gives false.
		if(budgetPerDay != null) {
			Long consumeTotal = packageBudgetConsumeDAO.getTodayConsumeByAdvertPkg(advertId, pkgId,curDate);
			return checkFlag(budgetPerDay, consumeTotal);
		}else {
			AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
			if(null == advertVO || null == advertVO.getAdvertPlan() || null ==advertVO.getAdvertPlan().getBudgetPerDay()) {
				return true;
			}else {
				// After the configured release time, the whole advert's consumption is compared
				// with the plan budget. This check reads the current clock even when curDate names
				// another day.
				if (beforeAdvertPkgPutFlag()) {
					PackageBudgetConsumeDO advertonsumeDO = packageBudgetConsumeDAO
							.getTodayConsumeByAdvert(advertId,curDate);
					// A missing consumption row, or a null total in it, counts as 0.
					Long advertConsumeTotal = Optional.ofNullable(advertonsumeDO)
							.map(dto -> (Long) Optional.ofNullable(dto.getConsumeTotal()).orElse(0L)).orElse(0L);
					return checkFlag(advertVO.getAdvertPlan().getBudgetPerDay(), advertConsumeTotal);
				}
			}
			Set<Long> packIds = Sets.newHashSet();
			/**
			 * 1.查询广告下预算上线定向包
			 */
			Long NoTotal = buildBugetLimitList(advertId, packIds);
			// When no package has its own budget, the flag is true without any consumption being
			// read.
			if(NoTotal.equals(0L)) {
				return true;
			}
			/**
			 * 2.查询定向包消耗总和
			 */
			Long totalConsume=0L;
			Long hasConsumeTotal=0L;
			// Spend by packages with their own budgets is summed apart, so only uncapped packages'
			// spend is set against what the plan leaves. Example: a plan of 1000 with capped
			// packages of 300 and 200 leaves 500; with 700 spent in all, 450 of it by capped
			// packages, 250 < 500 gives true.
			List<PackageBudgetConsumeDO> total = packageBudgetConsumeDAO.getTodayTotalConsumeByAdvert(advertId,curDate);
			for(PackageBudgetConsumeDO consume : total) {
				totalConsume += consume.getConsumeTotal();
				if(packIds.contains(consume.getAdvertPackageId())) {
					hasConsumeTotal += consume.getConsumeTotal();
				}
			}
			/**
			 * 3.计算无预算包的消耗
			 */
			Long noT = advertVO.getAdvertPlan().getBudgetPerDay()-NoTotal;
			
			return checkFlag(noT, totalConsume - hasConsumeTotal);
		}
	}

	/**
	 * 获取有预算上限的定向包
	 * @param advertId 广告ID
	 * @param packIds 收集有预算上限的定向包ID
	 * @return 有预算上限的定向包日预算之和
	 */
	private Long buildBugetLimitList(long advertId,Set<Long> packIds) {
		// Sums the daily budgets of packages that have one and records their ids, with the default
		// package recorded as 0. An advert with no packages, or with none capped, gives 0.
		Long noTotal = 0L;
		List<AdvertOrientationPackageVO> origntList = advertOrientationService.getOrientationList(advertId);
		for(AdvertOrientationPackageVO vo : origntList) {
			if(vo.getBudgetPerDay()!= null) {
				noTotal += vo.getBudgetPerDay();
				if(vo.isDefaultOrientation()) {
					packIds.add(0L);
				}else {
					packIds.add(vo.getId());
				}
			}
		}
		return noTotal;
	}

	private boolean checkFlag(Long budgetPerDay, long consumeTotal) {
		// True only while the budget strictly exceeds consumption. A budget equal to spend, or a
		// negative budget such as a plan below the capped packages' total, gives false.
		Long pkgSurplusTodayBudget = budgetPerDay-consumeTotal;
		if (pkgSurplusTodayBudget <= 0) {
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}
	private String getCacheKey(long advert,long pkgId,String curDate) {
		// Advert 12, default package and day D give "12-0-D"; the loader splits this key back on
		// "-".
		return advert+"-"+pkgId+"-"+curDate;
	}
	private String getCurDate() {
		return DateUtils.getDayStr(new Date());
	}
}
