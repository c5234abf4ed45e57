/*
 * Keeps, for each advert, orientation package and day, a flag that says whether the package still
 * has daily budget left, so serving can check it without reading consumption each time.
 * checkConsume computes each flag from budgets and stored consumption. Flags are warmed for all
 * valid adverts once the main context is refreshed, recomputed in the background ten minutes after
 * being written, and overwritten directly when a budget message arrives. Keys come from
 * getCacheKey as advertId-packageId-day, with the default package stored under id 0, so writers
 * and readers must follow that convention to reach the same entry.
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
import cn.com.talrevex.wolf.perf.timeprofile.DBTimeProfile;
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
 * @Description 投放根据定向包投放预算缓存信息
 *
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
	 * key 为 广告ID-定向配置包ID-日期
	 * value 定向配置包今日是否还有预算可投放
	 */
	private LoadingCache<String, Boolean> advertPkgPutFlagCache = CacheBuilder.newBuilder().initialCapacity(2000).recordStats().refreshAfterWrite(600, TimeUnit.SECONDS)
			.build(new CacheLoader<String, Boolean>() {
				// Rebuilds a flag from the key alone: only the first two dash-separated parts are
				// parsed, and the day is not read back, so checkConsume gets null and evaluates
				// the current day. An unknown package, or any error while checking, gives false,
				// which means no budget.
				@Override
				public Boolean load(String key) {
					List<String> strs = Splitter.on("-").splitToList(key);
					Long advertId = Long.parseLong(strs.get(0));
					Long orientId = Long.parseLong(strs.get(1));
					AdvertOrientationPackageDO pkgDO = advertOrientationService.getOrientation(advertId, orientId);
					if(pkgDO != null && null != pkgDO.getId()) {
						try {
							return checkConsume(advertId, orientId, pkgDO.getBudgetPerDay(), null);
						} catch (Exception e) {
							logger.error("checkConsume error, advertId:{},orientId:{}",advertId,orientId, e);
							return false;
						}
					} else {
						return false;
					}
				}

	    		// Runs the recomputation on the shared executor, so refreshing an existing entry
	    		// returns at once and readers keep the old flag until the new one is set.
	    		@Override
		    	public ListenableFuture<Boolean> reload(String key, Boolean oldValue) throws Exception {
		    		ListenableFutureTask<Boolean> task = ListenableFutureTask.create(() -> load(key));
		    		executorService.submit(task);
		    		return task;
		    	}
			});

	@EventListener(value = MainContextRefreshedEvent.class)
	public void afterInit() throws Exception {
		this.initPkgPutCache();
	}
	
	//构造缓存
	public void initPkgPutCache() {
		long start = System.currentTimeMillis();
		try {
			// Warms the cache for every valid advert; an empty advert list or no packages leaves
			// it empty, and any exception stops the remaining entries and is only logged.
			List<Long> advertIds = advertMapCacheManager.getValidAdvertIds();
			if (advertIds.isEmpty()) 
				return;
			Map<Long, List<AdvertOrientationPackageDO>> advertsMap = Maps.newHashMap();
			List<AdvertOrientationPackageDO> packages = orientationPackageDAO.selectListByAdvertIds(advertIds);
			if(CollectionUtils.isEmpty(packages)) return;
			for (AdvertOrientationPackageDO pack : packages) {
				List<AdvertOrientationPackageDO> list = advertsMap.get(pack.getAdvertId());
				if (null == list) {
					list = Lists.newArrayList();
					advertsMap.put(pack.getAdvertId(), list);
				}
				// The default package is set to id 0 in place, matching the keys used by
				// invalidPkgPutCache and buildBugetLimitList.
				if (pack.getIsDefault() == 1) {
					pack.setId(0L);
				}
				list.add(pack);
			}
			
			for (Map.Entry<Long, List<AdvertOrientationPackageDO>> entry: advertsMap.entrySet()) {
				Long advertId = entry.getKey();
				List<AdvertOrientationPackageDO> advertPacks = entry.getValue();
				String key = "";
				for(AdvertOrientationPackageDO od: advertPacks){
					key = getCacheKey(advertId, od.getId(), getCurDate());
					// Each flag is computed synchronously on the event thread and written with
					// put, not left to the loader.
					boolean flag  = checkConsume(advertId, od.getId(), od.getBudgetPerDay(), null);
					advertPkgPutFlagCache.put(key, flag);
				}
			}
		} catch (Exception e) {
			logger.error("", e);
		} finally {
			logger.info("initPkgPutCache consume : " + (System.currentTimeMillis() - start) + " ms");
		}
	}
	
	/**
	 * 广告信息更新，刷新缓存起来的定向包日消耗信息
	 * @param advertId
	 */
	@Override
	public void invalidPkgPutCache(Long advertId) {
		// hasDefault makes sure the key with package id 0 is refreshed even when the list holds no
		// default package.
		boolean hasDefault = false;
		List<AdvertOrientationPackageVO> packages = advertOrientationService.getOrientationList(advertId);
		for (AdvertOrientationPackageVO pa : packages) {
			String key = "";
			if (pa.isDefaultOrientation()) {
				hasDefault = true;
				key = getCacheKey(pa.getAdvertId(), 0, DateUtils.getDayStr(new Date()));
			} else {
				key = getCacheKey(pa.getAdvertId(), pa.getId(), DateUtils.getDayStr(new Date()));
			}
			// For a key already cached this reload runs on the executor; for a key not yet cached
			// Guava loads it in this thread.
			advertPkgPutFlagCache.refresh(key);
		}
		if (!hasDefault) {
			advertPkgPutFlagCache.refresh(getCacheKey(advertId, 0, DateUtils.getDayStr(new Date())));
		}
	}
	
	/**
	 * 广告组，定向配置包信息信息更新，刷新缓存起来的定向包日消耗信息
	 * @param advertId
	 * @param packageId
	 */
	@Override
	public void invalidPkgPutCache(Long advertId, Long packageId) {
		String key = getCacheKey(advertId, packageId, DateUtils.getDayStr(new Date()));
		advertPkgPutFlagCache.refresh(key);	
	}
	
	/**
	 * 当前时间是否处于配置的预算释放时间之后、当日结束之前
	 * @return
	 * @throws TuiaException 
	 */
	@Override
	public boolean beforeAdvertPkgPutFlag() throws TuiaException, ParseException{
		// The setting is an hour and minute of day, and ":00" adds the seconds. For example
		// "20:30" opens a window from today 20:30:00 to 23:59:59, both ends excluded. A blank
		// setting turns the window off, and a badly formed one throws ParseException.
		String value = serviceManager.getStrValue( "advert.package.budget.time.release");
		if(StringUtils.isBlank(value)){
			return Boolean.FALSE;
		}
		Date curDate = new Date();
		Date configDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateUtils.getDayStr(curDate)+" "+value+":00");
		Date endDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(DateUtils.getDayStr(curDate)+" 23:59:59");
		if(curDate.after(configDate) && curDate.before(endDate)){
			return Boolean.TRUE;
		}
		return Boolean.FALSE;
	}
	
	/**
	 * 从缓存读取定向配置包今日是否还有预算，未命中时异步刷新并返回 false
	 */
	@Override
	public Boolean getAdvertPkgPutFlag(long advertId, long pkgId, Long budgetPerDay) {
		try {
			String key = getCacheKey(advertId, pkgId, getCurDate());
			// getIfPresent never starts a load, so a hit costs no database work.
			Boolean ifBudget = advertPkgPutFlagCache.getIfPresent(key);
			if (ifBudget != null) {
				return ifBudget;
			}
			// On a miss the refresh stores a flag for later calls, but this call still answers
			// false, so an uncached package counts as out of budget until its flag lands; errors
			// also fall through to false.
			advertPkgPutFlagCache.refresh(key);
		} catch (Exception e) {
			logger.error("判断定向配置包日预算常，advertId:{},pkgId:{},异常：", advertId, pkgId, e);
		}
		return false;
	}

	/**
	 * 根据消息更新定向配置包的预算标识缓存
	 */
	@Override
	public void updateAdvertPkgPutFlag(String msgBody) throws TuiaException, ParseException{
		 // The message may carry its own day, which is used both in the key and for consumption,
		 // so it can set a flag for a day other than today.
		 UpdateAdvertPkgPutFlag msgObj = JSONObject.parseObject(msgBody, UpdateAdvertPkgPutFlag.class);
		 if(msgObj.getOrientationPackageId() == null || msgObj.getAdvertId() == null)  return;
		 Long advertId = msgObj.getAdvertId();
		 Long planId = msgObj.getOrientationPackageId();
		 String curDate = StringUtils.isBlank(msgObj.getCurDate())?getCurDate():msgObj.getCurDate();
		 Boolean flag = msgObj.getFlag();
		 String key = getCacheKey(advertId, planId, curDate);
		 // A message without a flag means recompute from stored consumption; an unknown package
		 // ends handling without touching the cache.
		 if(flag == null){
			//判断是全部广告数据统计；还是单个广告组的统计
			 AdvertOrientationPackageDO pkgDO = advertOrientationService.getOrientation(advertId, msgObj.getOrientationPackageId());
			 if(pkgDO == null || null == pkgDO.getId()) return;
			 curDate = StringUtils.isBlank(curDate)?getCurDate():curDate;
			 flag = checkConsume(advertId, planId, pkgDO.getBudgetPerDay(), curDate);
		 }
		 // A false flag, whether sent or computed, triggers the budget notice before the flag is
		 // stored.
		 if(!flag){
			 advertInvalidHandleService.sendBudgetNotEnoughDingNotice(advertId, planId, curDate);
		 } 
		 advertPkgPutFlagCache.put(key, flag);
		 return;
	}

	/**
	 * 判断定向配置包日消耗是否超过
	 * 
	 * @param advertId
	 * @param pkgId
	 * @param budgetPerDay
	 * @return
	 */
	private boolean checkConsume(long advertId, long pkgId, Long budgetPerDay, String curDate) throws TuiaException, ParseException{
		curDate = StringUtils.isBlank(curDate)?getCurDate():curDate;
		// 广告组的预算
		if(budgetPerDay!=null) {
			boolean flag = false;
			try {
				 DBTimeProfile.enter("for checkConsume have bugetperday is null");
				 Long consumeTotal = packageBudgetConsumeDAO.getTodayConsumeByAdvertPkg(advertId, pkgId, curDate);
				 flag = checkFlag(budgetPerDay, consumeTotal);	
			}finally {
				DBTimeProfile.release();
			}
			 
			return flag;
		}else{
			AdvertVO advertVO = advertMapCacheManager.getAdvertCache(advertId);
			// For a package with no own budget, an advert with no plan or no plan budget is
			// treated as unlimited.
			if(null == advertVO || null == advertVO.getAdvertPlan() || null == advertVO.getAdvertPlan().getBudgetPerDay()){
				return true;
			}
			//配置的释放时间之后到当日结束，按广告今日整体消耗判断
			if(beforeAdvertPkgPutFlag()){
				PackageBudgetConsumeDO advertonsumeDO = packageBudgetConsumeDAO.getTodayConsumeByAdvert(advertId, curDate);
				Long advertConsumeTotal = Optional.ofNullable(advertonsumeDO).map(dto -> (Long)Optional.ofNullable(dto.getConsumeTotal()).orElse(0L)).orElse(0L);
				return checkFlag(advertVO.getAdvertPlan().getBudgetPerDay(), advertConsumeTotal);
			}
			
			Set<Long> packIds = Sets.newHashSet();
			// NoTotal sums the budgets of packages that have their own budget, and packIds
			// collects their ids; zero means none is capped (or their budgets add up to zero), so
			// nothing limits this package here.
			Long  NoTotal  = buildBugetLimitList(advertId, packIds);
			if(NoTotal.equals(0L)) return true;
			//部分 已经限制
			Long totalConsume = 0L , hasConsumeTotal = 0L;
			List<PackageBudgetConsumeDO> total = packageBudgetConsumeDAO.getTodayTotalConsumeByAdvert(advertId, curDate);
			for(PackageBudgetConsumeDO consume : total) {
				totalConsume += consume.getConsumeTotal();
				if(packIds.contains(consume.getAdvertPackageId())) {
					hasConsumeTotal += consume.getConsumeTotal();
				}
			}
		    // Uncapped packages share what the capped ones leave of the plan budget. Example: plan
		    // 1000, capped budgets 300 and 200 (NoTotal 500), today's rows 250 and 200 for them
		    // and 400 for others: totalConsume 850, hasConsumeTotal 450, so 400 is checked against
		    // 500 and the result is true.
		    Long noT = advertVO.getAdvertPlan().getBudgetPerDay() - NoTotal;
		    return checkFlag(noT, totalConsume - hasConsumeTotal);
		}
	}

	/**
	 * Fills packIds with the ids of packages that have a budget, mapping the default package to 0
	 * so it can match getAdvertPackageId in checkConsume.
	 */
	private Long buildBugetLimitList(long advertId, Set<Long> packIds) {
		Long noTotal = 0L;
		List<AdvertOrientationPackageVO> origntList = advertOrientationService.getOrientationList(advertId);
		for(AdvertOrientationPackageVO vo : origntList) {
			if(vo.getBudgetPerDay() != null) {
				noTotal+=vo.getBudgetPerDay();
				if(vo.isDefaultOrientation()) packIds.add(0L);
				else packIds.add(vo.getId());
			}
		}
		return noTotal;
	}


	/**
	 * True only while budget strictly exceeds consumption: budget 500 with consumption 500 gives
	 * false.
	 */
	private boolean checkFlag(Long budgetPerDay, long consumeTotal) {
		Long pkgSurplusTodayBudget = budgetPerDay - consumeTotal;
		if(pkgSurplusTodayBudget <= 0l){
			return Boolean.FALSE;
		}
		return Boolean.TRUE;
	}
	
	/**
	 * The loader reads the advert and package ids back from the first two dash-separated parts of
	 * this string.
	 */
	private String getCacheKey(long advert,long pkgId,String curDate){
		return advert+"-"+pkgId+"-"+curDate;
	}
	
	private String getCurDate(){
		return DateUtils.getDayStr(new Date());
	}
}
