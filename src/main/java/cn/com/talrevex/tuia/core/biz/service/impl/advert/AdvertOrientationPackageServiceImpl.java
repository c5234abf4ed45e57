/*
 * Manages advert orientation packages. Most methods pass straight through to
 * AdvertOrientationPackageDAO, but several add logic of their own. Pausing and resuming a package
 * moves its daily budget between budgetPerDay and tempBudgetPerDay. Package lists are assembled
 * with their target app ids and limited app ids, and the limit lookup is split into blocks run on
 * a three-thread daemon pool. Batch updates hand cache refreshes to the inherited executorService,
 * with a threadSleep call between items. Adding target apps caps each package at a configured
 * maximum and records a recommend-type row for each app id.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.AccountDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertOrientTrusteeshipDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertTargetAppDto;
import cn.com.talrevex.tuia.core.api.dto.advert.OrientationFocusAppConvertCostDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertChargeDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.RspAdvertOrientationPackageBudgetPerDayDto;
import cn.com.talrevex.tuia.core.api.enums.AccountSourceTypeEnum;
import cn.com.talrevex.tuia.core.api.enums.PackageType;
import cn.com.talrevex.tuia.core.api.enums.advert.OrientationSynTypes;
import cn.com.talrevex.tuia.core.api.utils.TuiaCollectionUtils;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.OrientationFocusAppConvertCostDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.TargetAppRecommendTypeDAO;
import cn.com.talrevex.tuia.core.biz.dao.advertiser.AccountDao;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.OrientationFocusAppConvertCostDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.TargetAppRecommendTypeDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryOrientationFocusAppConvert;
import cn.com.talrevex.tuia.core.biz.domain.advertiser.AccountDO;
import cn.com.talrevex.tuia.core.biz.enums.RecommendTypeEnum;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertOrientationPackageService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.task.QueryAdvertLimitTask;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.wolf.utils.BeanUtils;
import cn.com.tuia.advert.enums.ChargeTypeEnum;
import cn.com.tuia.advert.enums.PutTargetTypeEnum;
import cn.com.tuia.advert.enums.SwitchTypeEnum;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 广告定向投放实现类
 * 
 */
@Service
public class AdvertOrientationPackageServiceImpl extends BaseCacheService implements AdvertOrientationPackageService {

	/**
	 * 单个查询最大数量
	 */
	private static final int SINGLE_QUERY_MAX_NUM = 10;

	/** 查询广告限流媒体用的线程池 **/
	private static final ExecutorService EXECUTOR_SERVICE = Executors.newFixedThreadPool(3, new ThreadFactory() {
		@Override
		public Thread newThread(Runnable r) {// 线程工厂的实现逻辑
			// Plain threads. The fixed pool reuses at most three of them for the block queries in
			// selectAdvertLimitList.
			Thread t = new Thread(r);
			// 设置为守护者线程
			t.setDaemon(true);
			return t;
		}
	});

	/**
	 * Sentinel daily budget. When passed as bugetPerDay to updateEnableStatus it means "no limit",
	 * which is stored as a null budgetPerDay on resume.
	 */
	private final static Long NO_LIMITED = -1L;

	@Autowired
	private AdvertOrientationPackageDAO advertOrientationPackageDAO;

	@Autowired
	private AdvertTargetAppDAO advertTargetAppDAO;

	@Autowired
	private AdvertLimitingDAO advertLimitingDAO;

	@Autowired
	private AdvertDAO advertDAO;

	@Autowired
	private AccountDao accountDao;

	@Autowired
	private SystemConfigDAO systemConfigDAO;

	@Resource
	private OrientationFocusAppConvertCostDAO orientationFocusAppConvertCostDAO;

	@Autowired
	private TargetAppRecommendTypeDAO targetAppRecommendTypeDAO;

	/**
	 * Orientation package id written on target-app rows of a default package;
	 * listAdvertOrientationPackageByAdvertIds also looks default packages up under key 0.
	 */
	private static final Long DEFAULTORIENTID = 0L;

	@Override
	public int updateEnableStatus(Integer enableStatus, Long id, Long bugetPerDay) throws TuiaCoreException {
		AdvertOrientationPackageDto dto = new AdvertOrientationPackageDto();
		dto.setId(id);
		dto.setEnableStatus(enableStatus);

		// The stored row is read first because the resume and pause branches need its old budget,
		// its old temp budget and its current status.
		AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(id);
		Long oldBugetPerDay = advertOrientationPackageDto.getBudgetPerDay();
		Long oldTempBugetPerDay = advertOrientationPackageDto.getTempBudgetPerDay();
		// 设置了具体预算时
		if (bugetPerDay != null && !bugetPerDay.equals(NO_LIMITED)) {

			// A concrete budget wins over both branches below, even when the status also changes,
			// and it clears any parked temp budget.
			dto.setBudgetPerDay(bugetPerDay);
			dto.setTempBudgetPerDay(null);
		}
		// 未设置预算赋值--开启时
		else if (enableStatus == 1 && advertOrientationPackageDto.getEnableStatus() == 0) {
			// Resume path, taken only when the stored status is 0 and the requested one is 1.
			if (NO_LIMITED.equals(bugetPerDay)) {
				// 用户设置为不限制预算
				dto.setBudgetPerDay(null);
			} else {
				// 用户没有修改赋值操作，直接等于上次暂停的值
				dto.setBudgetPerDay(oldTempBugetPerDay);
			}
			dto.setTempBudgetPerDay(null);
		}
		// 关闭时
		else if (enableStatus == 0 && advertOrientationPackageDto.getEnableStatus() == 1) {
			// Pause parks the live budget in tempBudgetPerDay, so the resume branch above can
			// restore it later.
			dto.setBudgetPerDay(null);
			dto.setTempBudgetPerDay(oldBugetPerDay);
		}
		return advertOrientationPackageDAO.updateOrientPackagePerBudget(dto);
	}

	@Override
	public int updateAdvertOrientPackage(AdvertOrientationPackageDto dto) throws TuiaCoreException {
		// Update first. A zero count means no row matched, so the same dto is inserted. The value
		// returned is still the update count, so the caller sees 0 after an insert.
		int val = advertOrientationPackageDAO.updateAdvertOrientPackage(dto);
		if (val == 0) {
			advertOrientationPackageDAO.insertAdvertOrientPackage(dto);
		}
		return val;
	}

	@Override
	public int commonUpdateAdOrientPkg(AdvertOrientationPackageDto dto) {
		return advertOrientationPackageDAO.commonUpdateAdOrientPkg(dto);
	}

	@Override
	public int insertAdvertOrientPackage(AdvertOrientationPackageDto orientPackage) {
		return advertOrientationPackageDAO.insertAdvertOrientPackage(orientPackage);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectByAdvertId(Long advertId) throws TuiaCoreException {
		return advertOrientationPackageDAO.selectByAdvertId(advertId);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectListByAdvertId(Long advertId) throws TuiaCoreException {
		return advertOrientationPackageDAO.selectListByAdvertId(advertId);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectAllByAdvertId(Long advertId) throws TuiaCoreException {
		return advertOrientationPackageDAO.selectAllByAdvertId(advertId);
	}

	@Override
	public List<Long> getFeeByAdvertId(Long advertId, Long advertOrientPackageId) throws TuiaCoreException {
		return advertOrientationPackageDAO.getFeeByAdvertId(advertId, advertOrientPackageId);
	}

	@Override
	public Map<Long, Long> getFeeByAdvertIds(List<Long> advertIds) throws TuiaCoreException {

		// Keyed by advert id. A later row for the same advert overwrites an earlier one, and
		// adverts without a default package are absent from the map.
		Map<Long, Long> feeMaps = Maps.newHashMap();
		List<AdvertOrientationPackageDto> orientationPackageDtos = advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds);
		for (AdvertOrientationPackageDto orientationPackageDto : orientationPackageDtos) {
			feeMaps.put(orientationPackageDto.getAdvertId(), orientationPackageDto.getFee());
		}

		return feeMaps;
	}

	@Override
	public Map<Long, Integer> getChargeTypeByAdvertIds(List<Long> advertIds) throws TuiaCoreException {

		// Same lookup as getFeeByAdvertIds, but it keeps the charge type instead of the fee.
		Map<Long, Integer> chargeTypeMaps = Maps.newHashMap();
		List<AdvertOrientationPackageDto> orientationPackageDtos = advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds);
		for (AdvertOrientationPackageDto orientationPackageDto : orientationPackageDtos) {
			chargeTypeMaps.put(orientationPackageDto.getAdvertId(), orientationPackageDto.getChargeType());
		}

		return chargeTypeMaps;
	}

	@Override
	public List<RspAdvertChargeDto> getFeeAndCpaFeeByAdvertId(Long advertId, Long advertOrientPackageId) throws TuiaCoreException {
		return advertOrientationPackageDAO.getFeeAndCpaFeeByAdvertId(advertId, advertOrientPackageId);
	}

	@Override
	public AdvertOrientationPackageDto selectById(Long orientPkgId) {
		return advertOrientationPackageDAO.selectById(orientPkgId);
	}

	@Override
	public AdvertOrientationPackageDto selectDefaultByAdvertId(Long advertId) {
		return advertOrientationPackageDAO.selectDefaultByAdvertId(advertId);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectDefaultByAdvertIds(List<Long> advertIds) {
		// An empty id list returns a new mutable list without a DAO call.
		if (advertIds.isEmpty()) {
			return new ArrayList<AdvertOrientationPackageDto>();
		} else {
			return advertOrientationPackageDAO.selectDefaultByAdvertIds(advertIds);
		}
	}

	@Override
	public Integer updateAdvertOrientPackageName(String packageName, Long id) throws TuiaCoreException {
		// Only id and packageName are set, so this is a name-only update through the generic
		// updateOrientPackage statement.
		AdvertOrientationPackageDto dto = new AdvertOrientationPackageDto();
		dto.setId(id);
		dto.setPackageName(packageName);
		return advertOrientationPackageDAO.updateOrientPackage(dto);
	}

	@Override
	public Integer updateAdvertOrientPackageBudget(Long budgetPerDay, Long id) throws TuiaCoreException {
		// Only id and budgetPerDay are set on the dto, unlike updateEnableStatus, which also
		// manages tempBudgetPerDay.
		AdvertOrientationPackageDto dto = new AdvertOrientationPackageDto();
		dto.setId(id);
		dto.setBudgetPerDay(budgetPerDay);
		return advertOrientationPackageDAO.updateOrientPackage(dto);

	}

	@Override
	public List<AdvertOrientationPackageDto> selectByIds(List<Long> orientPkgIds) {
		return advertOrientationPackageDAO.selectByIds(orientPkgIds);
	}

	@Override
	public List<RspAdvertOrientationPackageBudgetPerDayDto> getAdvertOrientationPackageBudget(Long advertId) throws TuiaCoreException {
		return advertOrientationPackageDAO.selectAdvertOrientationPackageBudget(advertId);
	}

	@Override
	public List<AdvertOrientationPackageDto> selectList(AdvertOrientationPackageDto advertOrientationPackageDto) throws TuiaCoreException {
		return advertOrientationPackageDAO.selectList(advertOrientationPackageDto);
	}

	@Override
	public List<AdvertOrientTrusteeshipDto> selectTrusteeshipPkgList() {
		List<AdvertOrientTrusteeshipDto> result = BeanUtils.copyList(advertOrientationPackageDAO.selectTrusteeshipPkgList(), AdvertOrientTrusteeshipDto.class);
		if (CollectionUtils.isEmpty(result)) {
			// The empty case returns a fresh mutable list rather than the copied one.
			return Lists.newArrayList();
		}
		// 过滤掉投放目标类型为0的定向包
		result = result.stream().filter(e -> e.getPutTargetType().intValue() != 0).collect(Collectors.toList());
		// Enrichment runs on the filtered list, so packages with put target type 0 get no cost
		// data and keep their orient id.
		packOrientFocusAppConvertCost(result);
		return result;
	}

	/**
	 * Mutates the given dtos in place. One query fetches CPA target costs for every orient id, and
	 * the costs are attached to the packages whose subtype matches. After that, default packages
	 * have their orient id rewritten to 0. If the query returns nothing, the method returns before
	 * the loop, so default packages then keep their real orient id.
	 */
	private void packOrientFocusAppConvertCost(List<AdvertOrientTrusteeshipDto> result) {
		List<Long> orientIdList = result.stream().map(AdvertOrientTrusteeshipDto::getOrientId).collect(Collectors.toList());
		// Reached when every package was filtered out by the caller.
		if (CollectionUtils.isEmpty(orientIdList)) {
			return;
		}
		QueryOrientationFocusAppConvert query = new QueryOrientationFocusAppConvert();
		query.setOrientationIds(orientIdList);
		// The query is narrowed to system trusteeship packages, CPA charge type, put target types
		// other than manual, and the potential switch closed.
		query.setPackageType(PackageType.SYSTEM_TRUSTEESHIP.getType());
		query.setChargeType(ChargeTypeEnum.TYPE_CPA.getCode());
		query.setNotPutTargetType(PutTargetTypeEnum.manual_target.getPutTargetType());
		query.setPotentialType(SwitchTypeEnum.CLOSE_TYPE.getCode());
		// CPA包查询目标出价
		List<OrientationFocusAppConvertCostDO> orientCostDOList = orientationFocusAppConvertCostDAO.selectByOrientationIdList(query);
		if (CollectionUtils.isEmpty(orientCostDOList)) {
			return;
		}
		List<OrientationFocusAppConvertCostDto> orientCostDtoList = BeanUtils.copyList(orientCostDOList, OrientationFocusAppConvertCostDto.class);
		// Grouped by orientation id so that each package below needs one map lookup instead of a
		// scan.
		Map<Long, List<OrientationFocusAppConvertCostDto>> orientIdCostMap = orientCostDtoList.stream().collect(Collectors.groupingBy(OrientationFocusAppConvertCostDto::getOrientationId));
		result.forEach(dto -> {
			List<OrientationFocusAppConvertCostDto> orientCostList = orientIdCostMap.get(dto.getOrientId());
			if (CollectionUtils.isNotEmpty(orientCostList)) {
				// One orientation can hold costs for several subtypes; only those equal to the
				// package's own subtype are attached. An empty match leaves convertCostList
				// untouched.
				List<OrientationFocusAppConvertCostDto> filterSubtypeList = orientCostList.stream().filter(e -> e.getSubtype().equals(dto.getSubtype())).collect(Collectors.toList());
				if (CollectionUtils.isNotEmpty(filterSubtypeList)) {
					dto.setConvertCostList(filterSubtypeList);
				}
			}
			// 默认定向包的定向id置为0
			if (dto.getDefaultOrient() == 1) {
				// This happens after the lookup above, which had to match on the real id.
				dto.setOrientId(0L);
			}
		});
	}

	@Override
	public int updateDefaultFee(Long advertId, Long fee) throws TuiaCoreException {
		return advertOrientationPackageDAO.updateDefaultFee(advertId, fee);
	}

	@Override
	public List<AdvertOrientationPackageDto> queryOrientationPkgByAdvertIds(List<Long> advertIds) {
		return advertOrientationPackageDAO.listAdvertOrientationPackageByAdvertIds(advertIds);
	}

	@Override
	public List<AdvertOrientationPackageDto> listAdvertOrientationPackageByAdvertIds(List<Long> advertIds) throws TuiaCoreException {
		// Loads the packages, their target-app rows and their limit rows, then fills targetAppIds
		// and limitAppIds on each package. A non-default package with id 55 and limit rows for
		// apps 7 and 9 gets limitAppIds "7,9".
		List<AdvertOrientationPackageDto> advertOrientationPackageDtos = null;
		try {
			advertOrientationPackageDtos = advertOrientationPackageDAO.listAdvertOrientationPackageByAdvertIds(advertIds);
			List<AdvertTargetAppDO> targetAppDOS = advertTargetAppDAO.listAdvertTargetAppByAdvertId(advertIds);
			// Two-level map, advertId to orientPkgId to rows. Default packages are stored under
			// orientPkgId 0, which is why the lookup key below is computed.
			final Map<Long, Map<Long, List<AdvertTargetAppDO>>> advertOrientTargetMap = targetAppDOS.stream()
					.collect(Collectors.groupingBy(AdvertTargetAppDO::getAdvertId, Collectors.collectingAndThen(Collectors.toList(), orientTargetList -> {
						return orientTargetList.stream().collect(Collectors.groupingBy(AdvertTargetAppDO::getOrientPkgId));
					})));
			// This returns an empty list when its parallel query fails, so packages then come back
			// without limitAppIds rather than raising an error here.
			List<AdvertLimitDto> limitDtos = this.selectAdvertLimitList(advertIds);
			final Map<Long, Map<Long, List<AdvertLimitDto>>> advertOrientLimitMap = limitDtos.stream()
					.collect(Collectors.groupingBy(AdvertLimitDto::getAdvertId, Collectors.collectingAndThen(Collectors.toList(), orientLimitList -> {
						return orientLimitList.stream().collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId));
					})));
			advertOrientationPackageDtos.forEach(item -> {
				List<AdvertLimitDto> limitDtoList = Lists.newArrayList();
				List<AdvertTargetAppDO> advertTargetAppDOS = Lists.newArrayList();
				// Default packages are looked up under id 0, matching how their target-app and
				// limit rows are keyed.
				Long orientPkgId = item.getIsDefault() == 1 ? 0L : item.getId();
				Map<Long, List<AdvertLimitDto>> advertLimitMap = advertOrientLimitMap.get(item.getAdvertId());
				if (advertLimitMap != null) {
					// get returns null when the package has no rows; the CollectionUtils checks
					// below treat null as empty.
					limitDtoList = advertLimitMap.get(orientPkgId);
				}
				Map<Long, List<AdvertTargetAppDO>> advertTargetMap = advertOrientTargetMap.get(item.getAdvertId());
				if (advertTargetMap != null) {
					advertTargetAppDOS = advertTargetMap.get(orientPkgId);
				}
				AdvertTargetAppDO appDo;
				if (CollectionUtils.isNotEmpty(advertTargetAppDOS)) {
					// Only the first target-app row of a package is used; its appIds string is
					// copied as it stands.
					appDo = advertTargetAppDOS.get(0);
				} else {
					appDo = null;
				}
				if (null != appDo) {
					item.setTargetAppIds(appDo.getAppIds());
				}
				// 限流媒体设置
				if (CollectionUtils.isNotEmpty(limitDtoList)) {
					// Limited app ids are joined with commas into one string, in row order.
					item.setLimitAppIds(StringUtils.join(limitDtoList.stream().map(AdvertLimitDto::getAppId).collect(Collectors.toList()), ","));
				}
			});
		} catch (Exception e) {
			// Any failure is logged and thrown on as a database error, so no caller gets a null
			// or a half-filled list.
			logger.error("AdvertOrientationPackageServiceImpl.listAdvertOrientationPackageByAdvertIds异常", e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}

		return advertOrientationPackageDtos;
	}

	private List<AdvertLimitDto> selectAdvertLimitList(List<Long> advertIds) {
		// Empty or null input returns an immutable empty list. Ids are deduplicated, and up to ten
		// distinct ids go in one DAO call. More ids are split into blocks and queried in parallel,
		// and the results are concatenated in block order.
		if (CollectionUtils.isEmpty(advertIds)) {
			return Collections.emptyList();
		}
		// Deduplication builds a new list, so the caller's list is not changed; it also keeps
		// duplicates from being queried in two blocks.
		advertIds = advertIds.stream().distinct().collect(Collectors.toList());
		int size = advertIds.size();
		// 少于等于单次任务最大查询数量
		if (size <= SINGLE_QUERY_MAX_NUM) {
			return advertLimitingDAO.selectByAdvertIds(advertIds);
		}
		List<AdvertLimitDto> advertLimitList = Lists.newArrayList();
		int needTaskNumber = calculateNeedTaskNumber(size);
		List<QueryAdvertLimitTask> taskList = Lists.newArrayList();
		// Example: 25 distinct ids give 3 tasks and a block size of ceil(25/3) = 9.
		int blockSize = calculateBlockSize(size, needTaskNumber);
		List<List<Long>> blockIdList = TuiaCollectionUtils.subListBlock(advertIds, blockSize);
		for (List<Long> singleBlockIds : blockIdList) {
			QueryAdvertLimitTask task = new QueryAdvertLimitTask(singleBlockIds, advertLimitingDAO);
			taskList.add(task);
		}
		try {
			// invokeAll waits for every task. future.get rethrows a task's failure wrapped in an
			// ExecutionException, which the catch below handles.
			List<Future<List<AdvertLimitDto>>> futures = EXECUTOR_SERVICE.invokeAll(taskList);
			for (Future<List<AdvertLimitDto>> future : futures) {
				List<AdvertLimitDto> list = future.get();
				if (CollectionUtils.isNotEmpty(list)) {
					advertLimitList.addAll(list);
				}
			}
			return advertLimitList;
		} catch (Exception e) {
			logger.error("selectAdvertLimitList接口通过多线程查询广告限流媒体时出现异常", e);
			// Any failure discards all results, including blocks that succeeded.
			return Collections.emptyList();
		}
	}

	/**
	 * 计算需要的任务数量
	 * 
	 * @param size 总数量
	 * @return
	 */
	private int calculateNeedTaskNumber(int size) {
		// Ceiling division: 25 ids give 3 tasks and 30 ids give 3. The only caller passes more
		// than ten ids, so the result is at least 2.
		if (size % SINGLE_QUERY_MAX_NUM == 0) {
			return size / SINGLE_QUERY_MAX_NUM;
		} else {
			return size / SINGLE_QUERY_MAX_NUM + 1;
		}
	}

	/**
	 * 计算每个任务要处理的广告id数量
	 * 
	 * @param size 总数量
	 * @param taskNumber 任务数量
	 * @return
	 */
	private int calculateBlockSize(int size, int taskNumber) {
		int blockSize;
		// Ceiling of size over taskNumber: 25 ids over 3 tasks gives 8 remainder 1, so 9.
		if (size % taskNumber == 0) {
			blockSize = size / taskNumber;
		} else {
			blockSize = size / taskNumber + 1;
		}
		// Because taskNumber is ceil(size/10), size is at most 10 times taskNumber, so the block
		// size cannot exceed 10 for the counts the caller passes. The cap only guards other
		// inputs.
		if (blockSize > SINGLE_QUERY_MAX_NUM) {
			blockSize = SINGLE_QUERY_MAX_NUM;
		}
		return blockSize;
	}

	@Override
	public Boolean batchUpdateOrientationPackage(List<AdvertOrientationPackageDto> list) throws TuiaCoreException {
		// An empty batch counts as success and touches neither the database nor the caches.
		if (CollectionUtils.isEmpty(list)) {
			return true;
		}

		Boolean updateResult = advertOrientationPackageDAO.batchUpdateOrientationPackage(BeanUtils.copyList(list, AdvertOrientPackageDO.class)) > 0;
		// When no row changed, false is returned and no cache refresh is queued.
		if (!updateResult) {
			return updateResult;
		}
		// Only the first element decides whether the tag refresh or the advert-cache refresh runs,
		// and the whole list is then refreshed.
		if (StringUtils.isNotBlank(list.get(0).getBannedTagNums())) {
			updateTagCacheHandle(list);
		}
		if (StringUtils.isNotBlank(list.get(0).getBannedAppFlowType())) {
			Long advertId = list.get(0).getAdvertId();
			// The advert type and valid status of the first element's advert are applied to every
			// package in the list.
			AdvertDto advertDto = advertDAO.selectById(advertId);
			updateAdvertCacheHandle(list, advertDto.getAdvertType(), advertDto.getValidStatus());
		}
		return updateResult;
	}

	private void updateTagCacheHandle(List<AdvertOrientationPackageDto> list) {
		if (CollectionUtils.isEmpty(list)) {
			return;
		}
		// The lambda reads the list later on another thread, so callers should not change it after
		// this call. The Future is not kept, so the caller neither waits for the refresh nor sees
		// its exceptions.
		executorService.submit(() -> {
			int size = list.size();
			int count = 1;
			for (AdvertOrientationPackageDto packageDto : list) {
				// 更新防止缓存抖动，异步线程和主线程间隔固定时间执行
				this.updateAdvertTagMsg(packageDto.getAdvertId(), packageDto.getId(), "batchUpdateOrientationPackage.updateTagCacheHandle");
				this.threadSleep(size, count, 2000L);
				count++;
			}
		});
	}

	private void updateAdvertCacheHandle(List<AdvertOrientationPackageDto> list, Integer advertType, Integer validStatus) {
		if (CollectionUtils.isEmpty(list)) {
			return;
		}
		executorService.submit(() -> {
			int size = list.size();
			for (int i = 0; i < list.size(); i++) {
				AdvertOrientationPackageDto packageDto = list.get(i);
				// Default packages delete the advert-level cache. Other packages refresh their own
				// entry, but only when the advert's valid status is 1, and a null status counts as
				// 0.
				if (packageDto.getIsDefault() != null && 1 == packageDto.getIsDefault().intValue()) {
					// 更新防止缓存抖动，异步线程和主线程间隔固定时间执行
					delAdvertCache(packageDto.getAdvertId(), advertType, "batchUpdateOrientationPackage");
				} else {
					if (Optional.ofNullable(validStatus).orElse(0) == 1) {
						updateAdvertOrientPackageMsgChannel(packageDto.getId(), "batchUpdateOrientationPackage", advertType);
					}
				}
				// threadSleep is called after every item, including items that were skipped
				// because of their status.
				this.threadSleep(size, i+1, 2000L);
			}
		});
	}

	@Override
	public boolean isOverBottomPrice(Long accountId, Long price, Integer chargeType) {
		// 是否低于底价
		boolean isOverBottomPrice = false;
		AccountDO account = accountDao.get(accountId);
		// Accounts from the TUIA source and CPA charges always return false and skip the config
		// read.
		if (AccountSourceTypeEnum.TUIA.getCode() == account.getAccountSource().intValue() || chargeType.intValue() == ChargeTypeEnum.TYPE_CPA.getCode()) {
			return isOverBottomPrice;
		}
		// The floor price comes from system config and must parse as a long; a non-numeric value
		// throws NumberFormatException.
		SystemConfigDto configDto = systemConfigDAO.getSystemConfig("talrevex.cpc.floor.price");
		String value = configDto.getTuiaValue();
		Long bottomPriceCondig = Long.parseLong(value);
		// True means the price is below the floor, despite the method name. With a floor of 30, a
		// price of 20 gives compare = 1, so true; equal prices give false.
		return Long.compare(bottomPriceCondig, price) == 1;
	}

	@Override
	public void synchroAllRegion(Long advertId, String regionIds) {
		advertOrientationPackageDAO.updateRegionByAdvertId(advertId, regionIds);
	}

	@Override
	public int mobileUpdateOrientPkgBudget(AdvertOrientationPackageDto dto) {
		return advertOrientationPackageDAO.mobileUpdateOrientPkgBudget(dto);
	}

	@Override
	public int updateOrientPkgLaunchStrategy(AdvertOrientationPackageDto dto) {
		return advertOrientationPackageDAO.updateOrientPkgLaunchStrategy(dto);
	}

	@Override
	public int updateOrientPkgPutTargetType(AdvertOrientationPackageDto dto) {
		return advertOrientationPackageDAO.updateOrientPkgPutTargetType(dto);
	}

	@Override
	public void synAdvertOrientations(AdvertOrientationPackageDto dto) {
		// Each requested sync type copies one dto field to the advert's packages through its own
		// DAO call. Types matching none of the six are ignored, and a repeated type runs its
		// update again.
		for (Integer syncType : dto.getSynchronousTypes()) {
			if (OrientationSynTypes.OS.getType().equals(syncType)) {
				advertOrientationPackageDAO.updatePlatformByAdvertId(dto.getAdvertId(), dto.getPlatform());
			} else if (OrientationSynTypes.NET.getType().equals(syncType)) {
				advertOrientationPackageDAO.updateNetworkByAdvertId(dto.getAdvertId(), dto.getNetworkType());
			} else if (OrientationSynTypes.OP.getType().equals(syncType)) {
				advertOrientationPackageDAO.updateOperatorsByAdvertId(dto.getAdvertId(), dto.getOperators());
			} else if (OrientationSynTypes.BD.getType().equals(syncType)) {
				advertOrientationPackageDAO.updateBrandNameByAdvertId(dto.getAdvertId(), dto.getBrandName());
			} else if (OrientationSynTypes.PR.getType().equals(syncType)) {
				advertOrientationPackageDAO.updatePhoneLevelByAdvertId(dto.getAdvertId(), dto.getPhoneLevel());
			} else if (OrientationSynTypes.FW.getType().equals(syncType)) {
				advertOrientationPackageDAO.updateBannedFlowTypeByAdvertId(dto.getAdvertId(), dto.getBannedAppFlowType());
			}
		}
	}

	@Override
	public void updatePotentionalAdvertApp(List<AdvertOrientationPackageDto> updateOrientPkgDtos) {
		if (CollectionUtils.isEmpty(updateOrientPkgDtos)) {
			return;
		}
		// Adverts are loaded on the caller's thread. Only the cache work that follows runs
		// asynchronously.
		List<AdvertDO> advertDOS = advertDAO.selectByIds(updateOrientPkgDtos.stream().map(AdvertOrientationPackageDto::getAdvertId).collect(Collectors.toList()));
		// The merge function keeps the later entry, so duplicate ids do not make toMap throw
		// IllegalStateException.
		Map<Long, AdvertDO> advertDOMap = advertDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(BaseDO::getId, Function.identity(), (oldVal, newVal) -> newVal));
		executorService.submit(() -> {
			int size = updateOrientPkgDtos.size();
			int count = 1;
			for (AdvertOrientationPackageDto packageDto : updateOrientPkgDtos) {
				AdvertDO advertDO = advertDOMap.get(packageDto.getAdvertId());
				// Same rule as updateAdvertCacheHandle, except that each package uses its own
				// advert's type and valid status.
				if (packageDto.getIsDefault() != null && 1 == packageDto.getIsDefault()) {
					// 更新防止缓存抖动，异步线程和主线程间隔固定时间执行
					delAdvertCache(packageDto.getAdvertId(), advertDO.getAdvertType(), "updatePotentionalAdvertApp");
				} else {
					if (Optional.ofNullable(advertDO.getValidStatus()).orElse(0) == 1) {
						updateAdvertOrientPackageMsgChannel(packageDto.getId(), "updatePotentionalAdvertApp", advertDO.getAdvertType());
					}
				}
				this.threadSleep(size, count, 2000L);
				count++;
			}
		});
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public boolean batchAddTargetApp(List<AdvertTargetAppDto> advertTargetList) {
		List<AdvertTargetAppDO> advertTargetAppDOS = BeanUtils.copyList(advertTargetList, AdvertTargetAppDO.class);
		if (CollectionUtils.isEmpty(advertTargetAppDOS)) {
			return false;
		}
		// processList may truncate the appIds of entries in advertTargetAppDOS in place, and it
		// drops entries that are already full from its result only.
		List<AdvertTargetAppDO> targetAppDOS = this.processList(advertTargetAppDOS);
		List<TargetAppRecommendTypeDO> targetAppRecommendTypeDOS = new ArrayList<>(100);
		// Recommend-type rows are built from the full input list. Entries dropped as already full
		// still get rows, and truncated entries get rows only for their kept ids.
		advertTargetAppDOS.forEach(temp -> {
			String appIds = temp.getAppIds();
			if (StringUtils.isNotEmpty(appIds)) {
				List<Long> appIdList = StringTool.getLongListByStr(appIds);
				appIdList.forEach(appId -> {
					TargetAppRecommendTypeDO targetAppRecommendTypeDO = new TargetAppRecommendTypeDO();
					targetAppRecommendTypeDO.setAdvertId(temp.getAdvertId());
					targetAppRecommendTypeDO.setAppId(appId);
					targetAppRecommendTypeDO.setOrientationPackageId(temp.getOrientPkgId());
					targetAppRecommendTypeDO.setRecommendType(RecommendTypeEnum.NEW_APP_AUTO_BIND.getCode());
					targetAppRecommendTypeDOS.add(targetAppRecommendTypeDO);
				});
			}
		});
		targetAppRecommendTypeDAO.batchInsert(targetAppRecommendTypeDOS);
		// isSlotAll and the 0 id for default packages are applied after the recommend rows were
		// built, so those rows keep the real package id.
		targetAppDOS.forEach(entity -> {
			entity.setIsSlotAll(1);
			Integer isDefault = entity.getIsDefault();
			if (isDefault != null && isDefault == 1) {
				entity.setOrientPkgId(DEFAULTORIENTID);
			}
		});
		// Returns true when the upsert reports at least one affected row.
		return advertTargetAppDAO.batchUpsert(targetAppDOS) > 0;
	}

	@Override
	public Map<Long, List<Long>> getAdvertIdOrientIdsMap(List<Long> advertIdList, Integer type) {
		if (CollectionUtils.isEmpty(advertIdList)) {
			return Collections.emptyMap();
		}
		List<AdvertOrientPackageDO> orientIdsByAdvertIds = advertOrientationPackageDAO.findOrientIdsByAdvertIds(advertIdList, type);
		// Groups package ids under their advert id; adverts with no matching rows are absent from
		// the map.
		return orientIdsByAdvertIds.stream().collect(Collectors.groupingBy(AdvertOrientPackageDO::getAdvertId, Collectors.mapping(BaseDO::getId, Collectors.toList())));
	}

	/**
	 * 批量处理定向包媒体
	 * 
	 * @param advertTargetAppDOS
	 * @return 返回追加后的最终列表
	 */
	private List<AdvertTargetAppDO> processList(List<AdvertTargetAppDO> advertTargetAppDOS) {
		// Missing, empty or non-numeric config returns the input unchanged. Otherwise each entry
		// is compared with the app count already stored for its package. A full package drops the
		// entry, one that still fits keeps it unchanged, and one that would overflow is truncated
		// to the space that remains.
		List<AdvertTargetAppDO> result = new ArrayList<>(100);
		SystemConfigDto config = systemConfigDAO.getSystemConfig("tuia.advert.max.regions");
		if (config == null) {
			return advertTargetAppDOS;
		}
		String maxRegions = config.getTuiaValue();
		if (StringUtils.isNotEmpty(maxRegions) && StringUtils.isNumeric(maxRegions)) {
			int maxLimit = Integer.parseInt(maxRegions);
			List<Long> orientPkgIds = advertTargetAppDOS.stream().map(AdvertTargetAppDO::getOrientPkgId).collect(Collectors.toList());
			List<AdvertTargetAppDO> advertTargetAppDOSTemp = advertTargetAppDAO.listAdvertTargetAppByOrientId(orientPkgIds);
			// Stored appIds per package id; if several rows share an id, the later one wins. Rows
			// with null appIds are left out, so their packages count as having no apps.
			Map<Long, String> targetAppDOMap = advertTargetAppDOSTemp.stream().filter(dto -> {
				return null != dto && null != dto.getAppIds();
			}).collect(Collectors.toMap(AdvertTargetAppDO::getOrientPkgId, AdvertTargetAppDO::getAppIds, (oldValue, newValue) -> {
				return newValue;
			}));
			AdvertTargetAppDO advertTargetAppDO;
			for (Iterator<AdvertTargetAppDO> iterator = advertTargetAppDOS.iterator(); iterator.hasNext(); ) {
				advertTargetAppDO = iterator.next();
				Long orientPkgId = advertTargetAppDO.getOrientPkgId();
				String appIds = targetAppDOMap.get(orientPkgId);
				String appIdsToAdd = advertTargetAppDO.getAppIds();
				List<Long> appIdList = StringTool.getLongListByStr(appIds);
				List<Long> appIdListToAdd = StringTool.getLongListByStr(appIdsToAdd);
				// 已经超限制不添加
				if (appIdList.size() >= maxLimit) {
					continue;
				} else if (appIdList.size() + appIdListToAdd.size() <= maxLimit) {
					// 不超限制添加
					result.add(advertTargetAppDO);
				}
				// 超限制添加
				if (appIdList.size() + appIdListToAdd.size() > maxLimit) {
					// Example: with a maximum of 5, a package already holding 1,2,3 and adding
					// 4,5,6 has 3 + 3 = 6, which is over 5, so subList(0, 2) keeps 4 and 5.
					// Existing and new ids are not deduplicated against each other.
					List<Long> newAppIds = appIdListToAdd.subList(0, maxLimit - appIdList.size());
					String newStrAppIds = StringTool.getStringByLongList(newAppIds);
					// The input object itself is changed, so the caller's list sees the truncated
					// appIds.
					advertTargetAppDO.setAppIds(newStrAppIds);
					result.add(advertTargetAppDO);
				}
			}
			return result;
		} else {
			return advertTargetAppDOS;
		}
	}

}
