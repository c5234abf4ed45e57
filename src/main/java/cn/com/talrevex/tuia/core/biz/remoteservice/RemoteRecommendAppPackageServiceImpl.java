/*
 * Serves remote calls that manage recommended app packages and advert limiting. Recommend records
 * and per-package exclusion records (exceed adverts) are written through DAOs and then
 * appPackageCommonBO.refreshCache runs; getAllRecommendAppPackage later reads that cache by advert
 * and type. Switching a unit's package to manual update copies it into a temporary package,
 * rebinds the unit's target or limit rows to the copy, and records the temp and parent ids in the
 * auto-update table; switching back reverses this, while mannualUpdateAppPackage and
 * getUpdateAppPackageDetail sync or diff that pair. The limit methods add or remove apps and slots
 * for an advert's units, translating between unit id 0, which limit rows use for the default unit,
 * and the default unit's real id, which slot bindings use. Several cache refreshes and engine
 * notifications are submitted to the shared executorService without waiting for them.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice;

import cn.com.talrevex.sso.api.domain.dto.AdminDto;
import cn.com.talrevex.sso.api.remoteservice.RemoteAdminService;
import cn.com.talrevex.tuia.core.api.dto.AdvertLimitDto;
import cn.com.talrevex.tuia.core.api.dto.AdvertOrientationPackageDto;
import cn.com.talrevex.tuia.core.api.dto.BaseDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppPackageExceedAdvDto;
import cn.com.talrevex.tuia.core.api.dto.app.AutoUpdateAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.app.RecommendAppPackageDto;
import cn.com.talrevex.tuia.core.api.dto.app.RecommendAppPkgRspDto;
import cn.com.talrevex.tuia.core.api.dto.req.AppPkgUpdateDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppSimpleInfoDto;
import cn.com.talrevex.tuia.core.api.remoteservice.RemoteRecommendAppPackageService;
import cn.com.talrevex.tuia.core.biz.bo.app.AppPackageCommonBO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertLimitingDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageExceedAdvDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageSlotDao;
import cn.com.talrevex.tuia.core.biz.dao.app.AutoUpdateAppPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.RecommendAppPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.SlotDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertLimitingAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageExceedAdvDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageSlotDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AutoUpdateAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.app.RecommendAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.base.BaseDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.OrientationAppSlotDO;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.service.app.AppSlotService;
import cn.com.talrevex.tuia.core.biz.service.base.BaseCacheService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 推荐流量包远程调用实现
 */
@RestController
public class RemoteRecommendAppPackageServiceImpl extends RemoteBaseService implements RemoteRecommendAppPackageService {

	/** 添加类型.人工**/
	private static final Integer manualAddition = 1;

	/** 添加类型.自动 **/
	private static final Integer autoAddition = 2;


	/**
	 * LIMIT_TYPE is the bindType written to and matched against orientation app slot rows. ALL and
	 * NOT_ALL are the isSlotAll values of limit rows: ALL limits every slot of the app, NOT_ALL
	 * limits only the slots bound in the slot binding table.
	 */
	private static final Integer
			LIMIT_TYPE = 2,
			ORIENTATION_TYPE = 1,
			NOT_ALL = 0,
			ALL = 1;//是否全媒体位置

	/**
	 * Zero, returned by getUseAdvertCount when the relation list needed for the requested type is
	 * empty.
	 */
	private static final Long USER_APP_PKG_ADV_COUNT = 0L;

	/** app **/
	private static final String APP_PKG_KEY = "appPkg";

	/** 广告位 **/
	private static final String SLOT_KEY = "slot";

	/** 流量包更新设置.手动 */
	private static final Integer MANNUAL_UPDATE = 1;

	/** 流量包更新设置.自动 */
	private static final Integer AUTO_UPDATE = 0;

	/** 是否临时流量包 */
	private static final Integer IS_TEMP_APP_PACKAGE = 1;

	/** 流量包是否全部广告位 */
	private static final Integer APP_PACKAGE_ALL = 1;

	/** 流量包是否全部广告位 */
	private static final Integer APP_PACKAGE_NOT_ALL = 0;

	/** 开启流量包状态 **/
	private static final Integer OPEN_ORINET = new Integer(1);

	@Autowired
	private SlotDAO slotDAO;

	@Autowired
	private OrientationAppSlotDAO orientationAppSlotDAO;

	@Autowired
	private RecommendAppPackageDAO recommendAppPackageDAO;

	@Autowired
	private AppPackageExceedAdvDAO appPackageExceedAdvDAO;

	@Autowired
	private AppPackageCommonBO appPackageCommonBO;

	/**
	 * Shared pool for background work: cache refreshes and engine notifications are submitted here
	 * and the calling thread returns without waiting for them.
	 */
	@Autowired
	private ExecutorService executorService;

	@Autowired
	private AppPackageDao appPackageDao;

	@Autowired
	private AppPackageService appPackageService;

	@Autowired
	private RemoteAdminService remoteAdminService;

	@Autowired
	private AdvertLimitingAppPackageDao advertLimitingAppPackageDao;

	@Autowired
	private AutoUpdateAppPackageDAO autoUpdateAppPackageDAO;

	@Autowired
	private AppPackageSlotDao appPackageSlotDao;

	@Autowired
	private AdvertAppPackageDao advertAppPackageDao;

	@Autowired
	private AppSlotService appSlotService;

	@Autowired
	private AdvertDAO advertDAO;

	@Autowired
	private BaseCacheService baseCacheService;

	@Autowired
	private AdvertOrientationPackageDAO advertOrientationPackageDAO;

	@Autowired
	private AdvertLimitingDAO advertLimitingDAO;

	@Autowired
	private AppDAO appDAO;



	/**
	 * 设置推荐流量包
	 * 
	 * @param recommendAppPackageDto
	 * @return
	 */
	@Override
	public Boolean setRecommendAppPackage(RecommendAppPackageDto recommendAppPackageDto) {
		// Upsert keyed by package id. Any exception, including one from the cache refresh, is
		// logged and turns into false instead of reaching the caller.
		try {
			Long appPackageId = recommendAppPackageDto.getAppPackageId();
			RecommendAppPackageDO newRecommendAppPackageDO = BeanTranslateUtil.translateObject(recommendAppPackageDto, RecommendAppPackageDO.class);
			// 是更新还是添加
			RecommendAppPackageDO oldRecommendAppPackageDO = recommendAppPackageDAO.selectByAppPkgId(appPackageId);
			// Update path: only these seven fields are copied onto the stored row, so its id and
			// any other stored columns keep their values.
			if (oldRecommendAppPackageDO != null) {
				oldRecommendAppPackageDO.setAdvertTrade(newRecommendAppPackageDO.getAdvertTrade());
				oldRecommendAppPackageDO.setAppPackageId(newRecommendAppPackageDO.getAppPackageId());
				oldRecommendAppPackageDO.setRecommendReason(newRecommendAppPackageDO.getRecommendReason());
				oldRecommendAppPackageDO.setRecommendType(newRecommendAppPackageDO.getRecommendType());
				oldRecommendAppPackageDO.setTargetAdvert(newRecommendAppPackageDO.getTargetAdvert());
				oldRecommendAppPackageDO.setTargetType(newRecommendAppPackageDO.getTargetType());
				oldRecommendAppPackageDO.setValidateStatus(newRecommendAppPackageDO.getValidateStatus());
				recommendAppPackageDAO.updateRecommendAppPackageById(oldRecommendAppPackageDO);
			} else {
				recommendAppPackageDAO.insertRecommendAppPackage(newRecommendAppPackageDO);
			}
			// Runs only after the insert or update succeeded, so the cached advert-to-package map
			// reflects the new record.
			appPackageCommonBO.refreshCache();
			return true;
		} catch (Exception e) {
			logger.error("RemoteRecommendAppPackageServiceImpl.setRecommendAppPackage exception", e);
		}
		return false;
	}

	/**
	 * 更新流量包设置为是否推荐 validateStatus = 1 ,当广告推荐或者不推荐的时候.我们把此记录直接忽略即可
	 * 
	 * @param validateStatus
	 * @return
	 */
	@Override
	public Boolean updateRecommendAppPackageStatus(Long appPackageId, Integer validateStatus) {
		try {
			RecommendAppPackageDO oldRecommendAppPackageDO = recommendAppPackageDAO.selectByAppPkgId(appPackageId);
			// The thrown TuiaCoreException is caught below, so a missing record also ends as false
			// rather than an error for the caller.
			if (oldRecommendAppPackageDO == null) {
				throw new TuiaCoreException(ErrorCode.E0604015);
			}
			// The status is written first; the NO_RECOMMEND exclusion record for the package is
			// then deleted, and the cache is refreshed last so it sees both changes.
			recommendAppPackageDAO.updateRecommendAppPackage(appPackageId, validateStatus);
			AppPackageExceedAdvDO appPackageExceedAdvDO = new AppPackageExceedAdvDO();
			appPackageExceedAdvDO.setAppPackageId(appPackageId);
			appPackageExceedAdvDO.setExceedType(AppPackageExceedAdvDto.NO_RECOMMEND);
			// The delete is keyed by the package id and the NO_RECOMMEND type set just above on a
			// fresh object.
			appPackageExceedAdvDAO.deleteNotRecommendExceedAdv(appPackageExceedAdvDO);
			appPackageCommonBO.refreshCache();
			return true;
		} catch (Exception e) {
			logger.error("RemoteRecommendAppPackageServiceImpl.updateRecommendAppPackageStatus exception", e);
		}
		return false;
	}

	/**
	 * 人工取消流量包推荐
	 * exceedType(取消推荐类型) ,exceedAdvert(取消推荐广告) appPackageId(主题流量包id)
	 *
	 * @param appPackageExceedAdvDto
	 * @return
	 */
	@Override
	public Boolean cancelRecommendAppPackage(AppPackageExceedAdvDto appPackageExceedAdvDto) {
		// Unlike the other write methods here there is no try/catch, so a DAO failure below
		// propagates to the caller instead of becoming false.
		if (appPackageExceedAdvDto == null) {
			logger.info("RemoteRecommendAppPackageServiceImpl.cancelRecommendAppPackage ");
			return false;
		}
		// This DTO copy is used only when no record exists yet for the package and type; it is
		// inserted with the caller's advert value as given.
		AppPackageExceedAdvDO newAppPackageExceedAdvDO = BeanTranslateUtil.translateObject(appPackageExceedAdvDto, AppPackageExceedAdvDO.class);
		Long appPakcageId = appPackageExceedAdvDto.getAppPackageId();
		Integer exceedType = appPackageExceedAdvDto.getExceedType();
		String advertId = appPackageExceedAdvDto.getExceedAdvert();
		// 是否已经有了记录,如果没有直接插入,已经有了就要更新了
		AppPackageExceedAdvDO oldAppPackageExceedAdvDO = appPackageExceedAdvDAO.selectAppPkgExceeByPkgIdAndType(appPakcageId, exceedType);
		// At most one record per package id and exceed type is kept: the first call inserts it and
		// later calls merge the advert into it.
		if (oldAppPackageExceedAdvDO == null) {
			appPackageExceedAdvDAO.insertAppPackageExceedAdv(newAppPackageExceedAdvDO);
		} else {
			// addAdvertToExceed changes the loaded record in place and adds the advert only if it
			// is not already listed, so repeated cancels for one advert leave the record
			// unchanged.
			addAdvertToExceed(oldAppPackageExceedAdvDO, advertId);
			appPackageExceedAdvDAO.updateAppPackageExceedAdv(oldAppPackageExceedAdvDO);
		}
		appPackageCommonBO.refreshCache();
		return true;
	}

	/**
	 * 根据广告id查看所有的推荐流量包
	 * 
	 * @param advertId
	 * @return
	 */
	@Override
	public List<RecommendAppPkgRspDto> getAllRecommendAppPackage(Long advertId, Integer type) {
		// The cache maps advert id to the package ids recommended for it under the given type.
		Map<Long, List<Long>> advertAppPkgMap = appPackageCommonBO.getByType(type);
		List<Long> appPackageIds = advertAppPkgMap.get(advertId);
		// Also covers an advert absent from the cache map; an empty list is returned rather than
		// null.
		if (CollectionUtils.isEmpty(appPackageIds)) {
			logger.info("getAllRecommendAppPackage cache no such value! advertId:{},type:{}",advertId,type);
			return new ArrayList<RecommendAppPkgRspDto>();
		}
		return buildRecommendAppPackage(appPackageIds,type);
	}

	/**
	 * Records which adverts use each recommended package (USED_ADVERT type). Existing records are
	 * read once for all affected packages. An add entry without a record creates one new record per
	 * package, while a remove entry without a record is skipped. The cache refresh runs
	 * asynchronously and only after a write. Any failure is logged and not rethrown.
	 */
	@Override
	public void addRemoveRecommendAppPackage(List<Long> targetAppPkgIds, List<Long> limitAppPkgIds, Long orientPkgId) {
		try {
			// Each entry is an add or a remove of the unit's advert for one recommended package,
			// derived by diffing the unit's current target and limit packages against the
			// submitted ids.
			List<AppPackageExceedAdvDto> appPackageExceedAdvDtos = buildAppPkgExceedAdv(targetAppPkgIds, limitAppPkgIds, orientPkgId);
			if (CollectionUtils.isEmpty(appPackageExceedAdvDtos)) {
				logger.info("RemoteRecommendAppPackageServiceImpl.addRemoveRecommendAppPackage ");
				return;
			}
			List<AppPackageExceedAdvDO> needAddList = new ArrayList<AppPackageExceedAdvDO>();
			List<AppPackageExceedAdvDO> needUpdateList = new ArrayList<AppPackageExceedAdvDO>();
			// 需要添加的key和更新的key的并集
			List<Long> appPackageIds = appPackageExceedAdvDtos.stream().map(AppPackageExceedAdvDto::getAppPackageId).collect(Collectors.toList());
			List<AppPackageExceedAdvDO> appPackageExceedAdvDOS = appPackageExceedAdvDAO.selectAppPkgExceeByAppPkgIds(appPackageIds, AppPackageExceedAdvDto.USED_ADVERT);
			Map<Long, AppPackageExceedAdvDO> appPackageExceedAdvDOMap = new HashMap<>();
			if (CollectionUtils.isNotEmpty(appPackageExceedAdvDOS)) {
				// The merge function keeps the later record if the query returns two for one
				// package, so each package maps to a single record.
				appPackageExceedAdvDOMap = appPackageExceedAdvDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(AppPackageExceedAdvDO::getAppPackageId, Function.identity(), (oldVal, newVal) -> newVal));
			}
			// Effectively final copy so the lambda below can read the map.
			Map<Long, AppPackageExceedAdvDO> tempAppPackageExceedAdvDOMap = appPackageExceedAdvDOMap;
			appPackageExceedAdvDtos.stream().forEach(dto -> {
				AppPackageExceedAdvDO appPackageExceedAdvDO = tempAppPackageExceedAdvDOMap.get(dto.getAppPackageId());
				// 从已经有的推荐流量包中删除该广告id
				if (AppPackageExceedAdvDto.REMOVE_APP_PKG.equals(dto.getUserRecommendAppPkgType())) {
					if (appPackageExceedAdvDO != null) {
						removeAdvertToExceed(appPackageExceedAdvDO, dto.getExceedAdvert());
						needUpdateList.add(appPackageExceedAdvDO);
					}
				} else {
					if (appPackageExceedAdvDO == null) {
						// Skips a second add for the same package within this batch. Both diffs
						// carry the same advert id (the unit's advert), so for example package 7
						// present in both target and limit adds yields one new record, not two.
						if (needAddList.stream().anyMatch(bo -> dto.getAppPackageId().equals(bo.getAppPackageId()))) {
							return;
						}
						AppPackageExceedAdvDO addAppPackageExceedAdvDO = new AppPackageExceedAdvDO();
						addAppPackageExceedAdvDO.setExceedAdvert(dto.getExceedAdvert());
						addAppPackageExceedAdvDO.setAppPackageId(dto.getAppPackageId());
						addAppPackageExceedAdvDO.setExceedType(dto.getExceedType());
						needAddList.add(addAppPackageExceedAdvDO);
					} else {
						// The record comes from the shared map, so two entries for one package
						// both edit the same object, and it can sit in the update list twice with
						// the final advert list.
						addAdvertToExceed(appPackageExceedAdvDO, dto.getExceedAdvert());
						needUpdateList.add(appPackageExceedAdvDO);
					}
				}
			});
			// Inserts and updates are sent as two batches only when non-empty.
			if (CollectionUtils.isNotEmpty(needAddList)) {
				appPackageExceedAdvDAO.batchInsertAppPackageExceedAdv(needAddList);
			}
			if (CollectionUtils.isNotEmpty(needUpdateList)) {
				appPackageExceedAdvDAO.batchUpdateAppPackageExceedAdv(needUpdateList);
			}
			// The refresh is asynchronous: this method returns before the cache reflects the
			// writes, and a refresh failure is not seen here.
			if (CollectionUtils.isNotEmpty(needAddList) || CollectionUtils.isNotEmpty(needUpdateList)) {
				executorService.submit(() -> {
					appPackageCommonBO.refreshCache();
				});
			}
		} catch (Exception e) {
			// Any failure, including one in the diffing, is logged and swallowed; the method has
			// no return value to signal it.
			logger.error("RemoteRecommendAppPackageServiceImpl.addRemoveRecommendAppPackage exception", e);
		}

	}

	/**
	 * Adds advertId to the record's advert list unless present and rewrites the stored string.
	 * Example: a list of 11 and 12 plus 13 becomes 11, 12, 13; adding 12 again leaves the field
	 * untouched.
	 */
	private void addAdvertToExceed(AppPackageExceedAdvDO appPackageExceedAdvDO, String advertId) {
		// 推荐流量包中不包含该广告id时加入
		List<String> advertIds = StringTool.getStringListByStr(appPackageExceedAdvDO.getExceedAdvert());
		if (CollectionUtils.isEmpty(advertIds)) {
			advertIds = new ArrayList<String>();
			advertIds.add(advertId);
			appPackageExceedAdvDO.setExceedAdvert(StringTool.getStringByList(advertIds));
		} else {
			if (!advertIds.contains(advertId)) {
				advertIds.add(advertId);
				appPackageExceedAdvDO.setExceedAdvert(StringTool.getStringByList(advertIds));
			}
		}
	}

	/**
	 * List.remove(Object) drops only the first occurrence of advertId, and the field is rewritten
	 * only when the advert was present.
	 */
	private void removeAdvertToExceed(AppPackageExceedAdvDO appPackageExceedAdvDO, String advertId) {
		// 推荐流量包中包含该广告id时删除
		List<String> advertIds = StringTool.getStringListByStr(appPackageExceedAdvDO.getExceedAdvert());
		if (advertIds.contains(advertId)) {
			advertIds.remove(advertId);
			appPackageExceedAdvDO.setExceedAdvert(StringTool.getStringByList(advertIds));
		}
	}

	/**
	 * 构建推荐流量包信息
	 *
	 * @param appPackageIds
	 * @return
	 */
	private List<RecommendAppPkgRspDto> buildRecommendAppPackage(List<Long> appPackageIds, Integer type) {
		// Builds one row per package from appPackageService, newest modification first, and a
		// package without a recommend record last. The account name is null when the owner is unknown. operateType is 1 when the package
		// appears in the auto update table for any unit.
		List<RecommendAppPkgRspDto> recommendAppPkgRspDtos = new ArrayList<RecommendAppPkgRspDto>();
		// 查询出流量包信息,如果为null就不用处理了.
		List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(appPackageIds);
		// Both queries take the same package ids; the result is empty unless both the packages and
		// their recommend records exist.
		List<RecommendAppPackageDO> recommendAppPackageDOS = recommendAppPackageDAO.selectAllByAppPkgIds(appPackageIds);
		if (CollectionUtils.isEmpty(appPackageDOS) || CollectionUtils.isEmpty(recommendAppPackageDOS)) {
			return new ArrayList<RecommendAppPkgRspDto>();
		}
		// Maps package id to owner account id; the merge function only matters if a package id
		// repeats.
		Map<Long, Long> appPkgIdAccountNameMap = appPackageDOS.stream().collect(Collectors.toMap(AppPackageDO::getId, AppPackageDO::getSsoAccountId, (o, n) -> n));
		// One batched admin lookup for the distinct owner ids instead of one call per package.
		List<AdminDto> adminDtos = remoteAdminService.batchFindAdminByIds(appPackageDOS.stream().map(AppPackageDO::getSsoAccountId).distinct().collect(Collectors.toList()));
		Map<Long, String> adminIdNameMap = new HashMap<>();
		if (CollectionUtils.isNotEmpty(adminDtos)) {
			// Admins without a name are dropped because Collectors.toMap rejects null values; such
			// packages get a null account name.
			adminIdNameMap = adminDtos.stream().filter(temp -> {
				return temp != null && temp.getName() != null;
			}).collect(Collectors.toMap(AdminDto::getId, AdminDto::getName, (oldVal, newVal) -> newVal));
		}
		//查询已经设置了投放/限制的包
		AdvertLimitingEntity entity = new AdvertLimitingEntity();
		// The same entity, filtered by these package ids, feeds both the target relation query and
		// the limit relation query below.
		entity.setAppPackageIds(appPackageDOS.stream().map(AppPackageDO::getId).distinct().collect(Collectors.toList()));
		List<AdvertAppPackageDO> advertAppPackageDOS = advertAppPackageDao.selectByConditions(entity);
		List<AdvertLimitingAppPackageDO> advertLimitingAppPackageDOS = advertLimitingAppPackageDao.selectByConditions(entity);
		Map<Long, RecommendAppPackageDO> recommendAppPackageDOMap = recommendAppPackageDOS.stream()
				.filter(Objects::nonNull).collect(Collectors.toMap(RecommendAppPackageDO::getAppPackageId, Function.identity(), (oldVal, newVal) -> newVal));
		// Rows are built from this service's output, so a package it does not return gets no row.
		List<RspAppPackDto> rspAppPackDtos = appPackageService.getRspAppPackDtos(appPackageDOS);
		// Reads every auto-update row, across all units, so operateType is 1 whenever the package
		// is a temp copy anywhere.
		List<AutoUpdateAppPackageDO> autoUpdateAppPackageDOS = autoUpdateAppPackageDAO.selectAllAutoUpdateAppPkg();
		List<Long> autoUpdateAppPkgIds = new ArrayList<Long>();
		if (CollectionUtils.isNotEmpty(autoUpdateAppPackageDOS)) {
			autoUpdateAppPkgIds = autoUpdateAppPackageDOS.stream().map(AutoUpdateAppPackageDO::getAppPkgId).distinct().collect(Collectors.toList());
		}
		// Effectively final copies of the two possibly reassigned locals, needed by the lambda.
		Map<Long, String> tempAdminIdNameMap = adminIdNameMap;
		List<Long> tempAutoUpdateAppPkgIds = autoUpdateAppPkgIds;
		rspAppPackDtos.stream().forEach(dto -> {
			RecommendAppPkgRspDto recommendAppPkgRspDto = new RecommendAppPkgRspDto();
			recommendAppPkgRspDto.setId(dto.getId());
			Long ssoAccountId = appPkgIdAccountNameMap.get(dto.getId());
			recommendAppPkgRspDto.setAccountName(tempAdminIdNameMap.get(ssoAccountId));
			recommendAppPkgRspDto.setAppCount(dto.getAppCount());
			recommendAppPkgRspDto.setUnableCount(dto.getUnableCount());
			recommendAppPkgRspDto.setDescription(dto.getDescription());
			recommendAppPkgRspDto.setName(dto.getName());
			RecommendAppPackageDO recommendAppPackageDO = recommendAppPackageDOMap.get(dto.getId());
			// A missing recommend record yields an empty reason and null timestamps.
			recommendAppPkgRspDto.setRecommendReason(recommendAppPackageDO == null ? "" : recommendAppPackageDO.getRecommendReason());
			//使用广告的数量
			//如果是投放的流量包  我们将去定向流量包表中去查
			recommendAppPkgRspDto.setUseAdvertCount(getUseAdvertCount(dto.getId(), advertAppPackageDOS, advertLimitingAppPackageDOS,type));
			recommendAppPkgRspDto.setGmtCreate(recommendAppPackageDO == null ? null : recommendAppPackageDO.getGmtCreate());
			recommendAppPkgRspDto.setGmtModified(recommendAppPackageDO == null ? null : recommendAppPackageDO.getGmtModified());
			recommendAppPkgRspDto.setOperateType(tempAutoUpdateAppPkgIds.contains(dto.getId()) ? 1 : 0);
			//设置流量包信息
			setAppPackagData(recommendAppPkgRspDto, dto);
			recommendAppPkgRspDtos.add(recommendAppPkgRspDto);
		});
		// nullsFirst followed by reversed puts the newest gmtModified first and null timestamps at
		// the end.
		return recommendAppPkgRspDtos.stream().sorted(Comparator.comparing(RecommendAppPkgRspDto::getGmtModified, Comparator.nullsFirst(Comparator.naturalOrder())).reversed()).collect(Collectors.toList());
	}

	/**
	 * Counts distinct advert ids among the relation rows for appPkgId. Example: target rows for
	 * package 5 with adverts 1, 1 and 2 give 2.
	 */
	private Long getUseAdvertCount(Long appPkgId, List<AdvertAppPackageDO> advertAppPackageDOS, List<AdvertLimitingAppPackageDO> advertLimitingAppPackageDOS,Integer type) {
		// Short-circuits to zero when the list needed for the type is empty, so the streams below
		// never see an empty input for that type.
		if (CollectionUtils.isEmpty(advertAppPackageDOS) && RecommendAppPackageDO.TARGET_RECOMM.equals(type)) {
			return USER_APP_PKG_ADV_COUNT;
		}
		if (CollectionUtils.isEmpty(advertLimitingAppPackageDOS) && RecommendAppPackageDO.LIMIT_RECOMM.equals(type)) {
			return USER_APP_PKG_ADV_COUNT;
		}
		Long useAdvertCount ;
		// Any type other than TARGET_RECOMM, including unknown values, counts limit relations.
		if (RecommendAppPackageDO.TARGET_RECOMM.equals(type)) {
			useAdvertCount = advertAppPackageDOS.stream().filter(bo -> bo.getAppPackageId().equals(appPkgId))
					.map(AdvertAppPackageDO::getAdvertId).distinct().count();
		}else {
			useAdvertCount =  advertLimitingAppPackageDOS.stream().filter(bo -> bo.getAppPackageId().equals(appPkgId))
					.map(AdvertLimitingAppPackageDO::getAdvertId).distinct().count();
		}
		return useAdvertCount;
	}

	/**
	 * 设置流量包信息
	 *
	 * @param recommendAppPkgRspDto
	 * @param dto
	 */
	private void setAppPackagData(RecommendAppPkgRspDto recommendAppPkgRspDto, RspAppPackDto dto) {
		// Without apps the yesterday fields are left unset on the row.
		List<RspAppSimpleInfoDto> appSimpleInfoDtos = dto.getAppList();
		if (CollectionUtils.isEmpty(appSimpleInfoDtos)) {
			return;
		}
		//计算应用和app_trade的投放量
		Long yesAppLaunchCount = appSimpleInfoDtos.stream().collect(Collectors.summingLong(bo -> bo.getYesterLaunch() == null ? 0L : bo.getYesterLaunch()));
		Long yesTradeLaunchCount = appSimpleInfoDtos.stream().collect(Collectors.summingLong(bo -> bo.getYesterAppTradeLaunch() == null ? 0L : bo.getYesterAppTradeLaunch()));
		//应用投放转化率
		Double yesAppCvr = appSimpleInfoDtos.stream().filter(dto1 -> dto1.getYesterdayCVR() != null && dto1.getYesterdayCVR() > 0)
				.collect(Collectors.averagingDouble(bo -> bo.getYesterdayCVR() == null ? 0.0 : bo.getYesterdayCVR()));
		//app_trade投放转化率
		Double yesTradeCvr = appSimpleInfoDtos.stream().filter(dto1 -> dto1.getYesterdayAppTradeCVR() != null && dto1.getYesterdayAppTradeCVR() > 0)
				.collect(Collectors.averagingDouble(bo -> bo.getYesterdayAppTradeCVR() == null ? 0.0 : bo.getYesterdayAppTradeCVR()));
		recommendAppPkgRspDto.setYesAppCvr(yesAppCvr);
		recommendAppPkgRspDto.setYesTradeCvr(yesTradeCvr);
		recommendAppPkgRspDto.setYesAppLaunchCount(yesAppLaunchCount);
		recommendAppPkgRspDto.setYesTradeLaunchCount(yesTradeLaunchCount);
	}

	/**
	 * 将非主题流量包更新设置为自动更新或者手动更新
	 * 1.自动更新变成手动更新 复制出临时流量包,更新定向流量包记录,增加自动更新流量包记录
	 * 2.手动更新变成自动更新 删除自动更新流量包记录及临时流量包,更新定向流量包记录
	 *
	 * @param autoUpdateAppPackageDto
	 * @return
	 */
	@Override
	public Boolean changeAppPkgUpdateType(AutoUpdateAppPackageDto autoUpdateAppPackageDto) {
		try {
			// Read first because its advert id is needed to clear the advert cache in either
			// branch.
			AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(autoUpdateAppPackageDto.getOrientPkgId());
			AutoUpdateAppPackageDO autoUpdateAppPackageDO = BeanTranslateUtil.translateObject(autoUpdateAppPackageDto, AutoUpdateAppPackageDO.class);
			// Any update type other than AUTO_UPDATE, null included, takes the copy branch.
			if (!AutoUpdateAppPackageDto.AUTO_UPDATE.equals(autoUpdateAppPackageDto.getUpdateType())) {
				// An auto-update row for this package and unit means a copy already exists, so
				// false is returned and nothing is written.
				AutoUpdateAppPackageDO updateAppPackageDO = autoUpdateAppPackageDAO.selectAutoUpdateAppPkg(autoUpdateAppPackageDO);
				//已经存在,无需添加
				if (updateAppPackageDO != null) {
					return false;
				}
				Long oldAppPkgId = autoUpdateAppPackageDO.getAppPkgId();
				// The copy gets a millisecond-suffixed name and owner 0; an empty map means the
				// source package was not found.
				Map<String, Object> newAppPackageMap = copyAppPackage(oldAppPkgId);
				//如果为空则不添加
				if (newAppPackageMap == null || newAppPackageMap.size() == 0) {
					logger.info("changeAppPkgUpdateType no find old app package,appPkgId:{}", oldAppPkgId);
					return false;
				}
				//3.2 自动更新变成手动更新/添加临时流量包
				//流量包产生更新(更改过){name加时间戳,ssoAccountId我们默认成为0}
				Long newAppPkgId = createAppPackage(newAppPackageMap);
				//3.3 修改定向流量包包信息
				AdvertLimitingEntity entity = new AdvertLimitingEntity();
				entity.setAppPackageIds(Arrays.asList(autoUpdateAppPackageDto.getAppPkgId()));
				entity.setOrientPkgIds(Arrays.asList(autoUpdateAppPackageDto.getOrientPkgId()));
				// The unit's target rows for the old package are deleted and re-inserted with the
				// temp package id, so the unit now targets the copy.
				List<AdvertAppPackageDO> advertAppPackageDOS = advertAppPackageDao.selectByConditions(entity);
				advertAppPackageDao.batchDelete(advertAppPackageDOS.stream().map(BaseDO::getId).collect(Collectors.toList()));
				advertAppPackageDOS.stream().forEach(bo -> {
					bo.setAppPackageId(newAppPkgId);
				});
				advertAppPackageDao.batchInsert(advertAppPackageDOS);
				//3.4 更新广告引擎的缓存
				baseCacheService.batchDelAdvertCache(Arrays.asList(advertOrientationPackageDto.getAdvertId()), "changeAppPkgUpdateType");
				//3.5 插入自动更新流量包表
				autoUpdateAppPackageDO.setAppPkgId(newAppPkgId);
				autoUpdateAppPackageDO.setParentAppPkgId(oldAppPkgId);
				autoUpdateAppPackageDAO.insertAutoUpdateAppPackage(autoUpdateAppPackageDO);
				return true;
			}

			//2.手动更新变成自动更新,删除临时流量包
			AutoUpdateAppPackageDO oldAutoUpdateAppPackageDO = autoUpdateAppPackageDAO.selectAutoUpdateAppPkg(autoUpdateAppPackageDO);
			if (oldAutoUpdateAppPackageDO == null) {
				logger.info("changeAppPkgUpdateType 当前流量包已经不存在,appPackageId:{},orientPkgId:{}", autoUpdateAppPackageDO.getAppPkgId(), autoUpdateAppPackageDO.getOrientPkgId());
				return false;
			}
			Long parentAppPkgId = oldAutoUpdateAppPackageDO.getParentAppPkgId();
			//3.3 修改定向流量包包信息
			updateOrientAppPkgRelation(autoUpdateAppPackageDO, parentAppPkgId);
			//3.4 删除自动更新流量包表
			autoUpdateAppPackageDAO.deleteAutoUpdateAppPackage(autoUpdateAppPackageDO);
			//3.5 删除临时流量包
			appPackageDao.deleteTempAppPackage(autoUpdateAppPackageDO.getAppPkgId());
			//3.6 删除临时流量包下的广告位
			appPackageSlotDao.deleteByPackageId(autoUpdateAppPackageDO.getAppPkgId());
			//3.7 刷新缓存/
			baseCacheService.updateTargetApp(autoUpdateAppPackageDO.getAppPkgId());
			//查询流量包下的广告位
			List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIds(Arrays.asList(autoUpdateAppPackageDO.getAppPkgId()));
			if (CollectionUtils.isEmpty(appPackageSlotDOS)) {
				return true;
			}
			baseCacheService.updateLimitSlot(autoUpdateAppPackageDO.getAppPkgId(), appPackageSlotDOS.stream().map(AppPackageSlotDO::getSlotId).collect(Collectors.toList()));
		} catch (Exception e) {
			logger.error("RemoteRecommendAppPackageServiceImpl.createAppPackage exception:", e);
			return false;
		}
		return true;
	}

	/**
	 * Same switch as changeAppPkgUpdateType, applied to the unit's limit package rows instead of
	 * its target rows. The engine is told through the limiting message channel for the unit, and
	 * the reverse branch does not call updateTargetApp.
	 */
	@Override
	public Boolean changeLimtAppPkgUpdateType(AutoUpdateAppPackageDto autoUpdateAppPackageDto) {
		try {
			AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(autoUpdateAppPackageDto.getOrientPkgId());
			AutoUpdateAppPackageDO autoUpdateAppPackageDO = BeanTranslateUtil.translateObject(autoUpdateAppPackageDto, AutoUpdateAppPackageDO.class);
			if (!AutoUpdateAppPackageDto.AUTO_UPDATE.equals(autoUpdateAppPackageDto.getUpdateType())) {
				//已经自动更新,不能在更新,需要前端刷新下页面
				AutoUpdateAppPackageDO updateAppPackageDO = autoUpdateAppPackageDAO.selectAutoUpdateAppPkg(autoUpdateAppPackageDO);
				//已经存在,无需添加
				if (updateAppPackageDO != null) {
					return false;
				}
				Long oldAppPkgId = autoUpdateAppPackageDO.getAppPkgId();
				Map<String, Object> newAppPackageMap = copyAppPackage(oldAppPkgId);
				//如果为空则不添加
				if (newAppPackageMap == null || newAppPackageMap.size() == 0) {
					logger.info("changeAppPkgUpdateType no find old app package,appPkgId:{}", oldAppPkgId);
					return false;
				}
				//3.2 自动更新变成手动更新/添加临时流量包
				//流量包产生更新(更改过)
				Long newAppPkgId = createAppPackage(newAppPackageMap);
				//3.3 修改定向流量包包信息
				AdvertLimitingEntity entity = new AdvertLimitingEntity();
				entity.setOrientPkgIds(Arrays.asList(autoUpdateAppPackageDto.getOrientPkgId()));
				entity.setAppPackageIds(Arrays.asList(autoUpdateAppPackageDto.getAppPkgId()));
				// Limit rows of this unit for the old package are deleted and re-inserted pointing
				// at the temp copy.
				List<AdvertLimitingAppPackageDO> advertLimitingAppPackageDOS = advertLimitingAppPackageDao.selectByConditions(entity);
				advertLimitingAppPackageDao.batchDeleteLimitAppPkg(advertLimitingAppPackageDOS.stream().map(AdvertLimitingAppPackageDO::getId).collect(Collectors.toList()));
				advertLimitingAppPackageDOS.stream().forEach(bo -> {
					bo.setAppPackageId(newAppPkgId);
				});
				advertLimitingAppPackageDao.batchInsert(advertLimitingAppPackageDOS);
				//3.4 更新广告引擎的缓存
				baseCacheService.batchUpdateAdvertLimitingMsgChannel(advertOrientationPackageDto.getAdvertId(), Arrays.asList(autoUpdateAppPackageDto.getOrientPkgId()), "addLimitFlowAdvert");
				//3.5 插入自动更新流量包表
				autoUpdateAppPackageDO.setAppPkgId(newAppPkgId);
				autoUpdateAppPackageDO.setParentAppPkgId(oldAppPkgId);
				autoUpdateAppPackageDAO.insertAutoUpdateAppPackage(autoUpdateAppPackageDO);
				return true;
			}
			//2.手动更新变成自动更新,删除临时流量包
			AutoUpdateAppPackageDO oldAutoUpdateAppPackageDO = autoUpdateAppPackageDAO.selectAutoUpdateAppPkg(autoUpdateAppPackageDO);
			if (oldAutoUpdateAppPackageDO == null) {
				logger.info("changeLimtAppPkgUpdateType 当前流量包已经不存在,appPackageId:{},orientPkgId:{}", autoUpdateAppPackageDO.getAppPkgId(), autoUpdateAppPackageDO.getOrientPkgId());
				return false;
			}
			Long parentAppPkgId = oldAutoUpdateAppPackageDO.getParentAppPkgId();
			//3.3 修改定向流量包包信息
			updateLimitOrientAppPkgRelation(autoUpdateAppPackageDO, parentAppPkgId);
			//3.4 删除自动更新流量包表
			autoUpdateAppPackageDAO.deleteAutoUpdateAppPackage(autoUpdateAppPackageDO);
			//3.5 删除临时流量包
			appPackageDao.deleteTempAppPackage(autoUpdateAppPackageDO.getAppPkgId());
			//3.6 删除临时流量包下的广告位
			appPackageSlotDao.deleteByPackageId(autoUpdateAppPackageDO.getAppPkgId());
			//查询流量包下的广告位
			List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIds(Arrays.asList(autoUpdateAppPackageDO.getAppPkgId()));
			if (CollectionUtils.isEmpty(appPackageSlotDOS)) {
				return true;
			}
			baseCacheService.updateLimitSlot(autoUpdateAppPackageDO.getAppPkgId(), appPackageSlotDOS.stream().map(AppPackageSlotDO::getSlotId).collect(Collectors.toList()));
		} catch (Exception e) {
			logger.error("RemoteRecommendAppPackageServiceImpl.createAppPackage exception:", e);
			return false;
		}
		return true;
	}

	/**
	 * 更新订阅的流量包更新类型的定向流量包表中app的id
	 *
	 * @param autoUpdateAppPackageDO
	 * @param parentAppPkgId
	 */
	private void updateOrientAppPkgRelation(AutoUpdateAppPackageDO autoUpdateAppPackageDO, Long parentAppPkgId) {
		// Points the unit's targeting rows for the temporary package back to parentAppPkgId by
		// delete and re-insert. Nothing happens when there are no rows. Failures are logged and
		// rethrown, so the caller stops before deleting the temporary package.
		try {
			AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(autoUpdateAppPackageDO.getOrientPkgId());
			AdvertLimitingEntity entity = new AdvertLimitingEntity();
			entity.setAppPackageIds(Arrays.asList(autoUpdateAppPackageDO.getAppPkgId()));
			entity.setOrientPkgIds(Arrays.asList(autoUpdateAppPackageDO.getOrientPkgId()));
			List<AdvertAppPackageDO> advertAppPackageDOS = advertAppPackageDao.selectByConditions(entity);
			if (CollectionUtils.isEmpty(advertAppPackageDOS)) {
				return;
			}
			List<Long> deleteIds = new ArrayList<Long>();
			// Ids are collected before the package id is changed, so the delete removes the
			// original rows and the insert recreates them pointing at the parent.
			advertAppPackageDOS.stream().forEach(bo -> {
				deleteIds.add(bo.getId());
				bo.setAppPackageId(parentAppPkgId);
			});
			advertAppPackageDao.batchDelete(deleteIds);
			advertAppPackageDao.batchInsert(advertAppPackageDOS);
			//3.4 更新广告引擎的缓存
			baseCacheService.batchDelAdvertCache(Arrays.asList(advertOrientationPackageDto.getAdvertId()), "updateOrientAppPkgRelation");
		} catch (Exception e) {
			logger.error("updateOrientAppPkgRelation exception", e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Limit-table counterpart of updateOrientAppPkgRelation: rows of the unit for the temp package
	 * are deleted and re-inserted pointing at parentAppPkgId. An empty result returns without
	 * writes, and failures are logged and rethrown as RuntimeException so the caller skips its
	 * later deletes.
	 */
	private void updateLimitOrientAppPkgRelation(AutoUpdateAppPackageDO autoUpdateAppPackageDO, Long parentAppPkgId) {
		try {
			AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(autoUpdateAppPackageDO.getOrientPkgId());
			AdvertLimitingEntity entity = new AdvertLimitingEntity();
			entity.setAppPackageIds(Arrays.asList(autoUpdateAppPackageDO.getAppPkgId()));
			entity.setOrientPkgIds(Arrays.asList(autoUpdateAppPackageDO.getOrientPkgId()));
			List<AdvertLimitingAppPackageDO> advertLimitingAppPackageDOS = advertLimitingAppPackageDao.selectByConditions(entity);
			if (CollectionUtils.isEmpty(advertLimitingAppPackageDOS)) {
				return;
			}
			List<Long> deleteIds = new ArrayList<Long>();
			advertLimitingAppPackageDOS.stream().forEach(bo -> {
				deleteIds.add(bo.getId());
				bo.setAppPackageId(parentAppPkgId);
			});
			// The ids are taken from the rows here; the package id change above does not affect
			// them.
			advertLimitingAppPackageDao.batchDeleteLimitAppPkg(advertLimitingAppPackageDOS.stream().map(AdvertLimitingAppPackageDO::getId).collect(Collectors.toList()));
			advertLimitingAppPackageDao.batchInsert(advertLimitingAppPackageDOS);
			//3.4 更新广告引擎的缓存
			baseCacheService.batchUpdateAdvertLimitingMsgChannel(advertOrientationPackageDto.getAdvertId(), Arrays.asList(autoUpdateAppPackageDO.getOrientPkgId()), "updateLimitOrientAppPkgRelation");
		} catch (Exception e) {
			logger.error("updateLimitOrientAppPkgRelation exception", e);
			throw new RuntimeException(e);
		}
	}

	/*
		复制流量包信息
	 */
	private Map<String, Object> copyAppPackage(Long appPkgId) {
		// Returns an empty map, not null, when the package is missing; callers treat an empty map
		// as "nothing to copy".
		Map<String, Object> appPackageMap = new HashMap<String, Object>();
		AppPackageDO appPackageDO = appPackageDao.selectById(appPkgId);
		if (appPackageDO == null) {
			return appPackageMap;
		}
		String name = appPackageDO.getName();
		Integer isAllSlot = appPackageDO.getIsAllSlot();
		// The loaded object itself is renamed and reused as the new row; the millisecond suffix
		// keeps the name distinct, because createAppPackage rejects a name already in use.
		appPackageDO.setName(name + DateUtils.getMillisecond());
		appPackageDO.setSsoAccountId((long) 0);
		List<AppPackageSlotDO> appPackageSlotDOS = new ArrayList<AppPackageSlotDO>();
		// Slot rows are copied only for packages limited to some slots; an all-slot package gets
		// an empty slot list.
		if (isAllSlot.intValue() != APP_PACKAGE_ALL) {
			List<Long> appPkgIds = new ArrayList<Long>();
			appPkgIds.add(appPkgId);
			appPackageSlotDOS = appPackageSlotDao.selectByPackageIds(appPkgIds);
		}
		// createAppPackage reads the package and slot list back under these two keys.
		appPackageMap.put(APP_PKG_KEY, appPackageDO);
		appPackageMap.put(SLOT_KEY, appPackageSlotDOS);
		return appPackageMap;
	}

	/*
	   新增临时流量包信息
	  */
	private Long createAppPackage(Map<String, Object> newAppPkg) throws TuiaCoreException {
		try {
			AppPackageDO appPackageDO = (AppPackageDO) newAppPkg.get(APP_PKG_KEY);
			List<AppPackageSlotDO> appPackageSlotDOS = (List<AppPackageSlotDO>) newAppPkg.get(SLOT_KEY);
			// A name already present makes the copy fail; callers see it only as the E0002001
			// thrown from the catch below.
			int count = appPackageDao.countByName(appPackageDO.getName());
			//根据名称查询流量包 如果存在就报错
			if (count != 0) {
				throw new TuiaCoreException(ErrorCode.E0202028);
			}
			appPackageDO.setIsTemp(IS_TEMP_APP_PACKAGE);
			appPackageDao.insertTempPkg(appPackageDO);
			// Relies on insertTempPkg writing the generated id into the object.
			Long newAppPkgId = appPackageDO.getId();
			// Slot rows are moved to the new id and the caches refreshed only when the source had
			// slot rows.
			if (CollectionUtils.isNotEmpty(appPackageSlotDOS)) {
				appPackageSlotDOS.stream().forEach(bo -> {
					bo.setPackageId(newAppPkgId);
				});
				appPackageSlotDao.insertBatch(appPackageSlotDOS);
				//流量包缓存刷新/
				baseCacheService.updateTargetApp(newAppPkgId);
				// Slot ids are deduplicated before the limit-slot cache update.
				baseCacheService.updateLimitSlot(newAppPkgId, appPackageSlotDOS.stream().map(AppPackageSlotDO::getSlotId).distinct().collect(Collectors.toList()));
			}
			return newAppPkgId;
		} catch (Exception e) {
			logger.error("RemoteRecommendAppPackageServiceImpl.createAppPackage exception:", e);
			throw new TuiaCoreException(ErrorCode.E0002001);
		}
	}

	/**
	 * 手动更新流量包信息
	 * 1.找到原先定向流量包对应的普通流量包和临时流量包
	 * 2.更新临时流量包信息
	 * 3.更新临时流量包下的广告位信息
	 *
	 * @param autoUpdateAppPackageDto
	 * @return
	 */
	@Override
	public Boolean mannualUpdateAppPackage(AutoUpdateAppPackageDto autoUpdateAppPackageDto) {
		AutoUpdateAppPackageDto returnUpdateAppPackageDto = new AutoUpdateAppPackageDto();
		try {
			AutoUpdateAppPackageDO autoUpdateAppPackageDO = BeanTranslateUtil.translateObject(autoUpdateAppPackageDto, AutoUpdateAppPackageDO.class);
			// The input's appPkgId must be the temp package id; without an auto-update row nothing
			// is changed.
			AutoUpdateAppPackageDO autoUpdateAppPackage = autoUpdateAppPackageDAO.selectAutoUpdateAppPkg(autoUpdateAppPackageDO);
			if (autoUpdateAppPackage == null) {
				logger.info("RemoteRecommendAppPackageServiceImpl.mannualUpdateAppPackage");
				return false;
			}
			Long appPkgId = autoUpdateAppPackage.getAppPkgId();//临时流量包id
			Long oldAppPkgId = autoUpdateAppPackage.getParentAppPkgId();//非临时流量包
			List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(Arrays.asList(appPkgId, oldAppPkgId));
			// Both the temp package and its parent must exist, otherwise false is returned with no
			// writes.
			if ((appPackageDOS == null || appPackageDOS.size() != 2)) {
				return false;
			}
			// Keyed by isTemp to tell temp from parent; if both rows had the same isTemp value,
			// one lookup below would be null and the resulting exception would be caught,
			// returning false.
			Map<Integer, AppPackageDO> appPackageDOMap = appPackageDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(AppPackageDO::getIsTemp, Function.identity(), (oldVal, newVal) -> newVal));
			AppPackageDO tempAppPkgDO = appPackageDOMap.get(AutoUpdateAppPackageDto.IS_TEMP_APP_PKG);
			AppPackageDO oldAppPkgDO = appPackageDOMap.get(AutoUpdateAppPackageDto.IS_NOT_TEMP_APP_PKG);
			//更新临时流量包下的app包列表
			tempAppPkgDO.setAppIds(oldAppPkgDO.getAppIds());
			appPackageDao.update(tempAppPkgDO);
			//更新临时流量包下广告位信息
			List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIds(Arrays.asList(oldAppPkgId));
			// When the parent has no slot rows, the temp package's app list is updated but its
			// slot rows and caches are left as they were.
			if (CollectionUtils.isEmpty(appPackageSlotDOS)) {
				return true;
			}
			// The temp package's slot rows are replaced by copies of the parent's rows retargeted
			// to the temp id.
			appPackageSlotDao.deleteByPackageId(appPkgId);
			appPackageSlotDOS.stream().forEach(bo -> {
				bo.setPackageId(appPkgId);
			});
			appPackageSlotDao.insertBatch(appPackageSlotDOS);
			//流量包缓存刷新/
			baseCacheService.updateTargetApp(appPkgId);
			baseCacheService.updateLimitSlot(appPkgId, appPackageSlotDOS.stream().map(AppPackageSlotDO::getSlotId).collect(Collectors.toList()));
			return true;
		} catch (Exception e) {
			logger.error("RemoteRecommendAppPackageServiceImpl.mannualUpdateAppPackage", e);
		}


		return false;
	}

	/**
	 * 返回流量包更新详情
	 *
	 * @param autoUpdateAppPackageDto
	 * @return
	 */
	@Override
	public AutoUpdateAppPackageDto getUpdateAppPackageDetail(AutoUpdateAppPackageDto autoUpdateAppPackageDto) {
		AutoUpdateAppPackageDto returnUpdateAppPackageDto = new AutoUpdateAppPackageDto();
		AutoUpdateAppPackageDO autoUpdateAppPackageDO = BeanTranslateUtil.translateObject(autoUpdateAppPackageDto, AutoUpdateAppPackageDO.class);
		// The input's appPkgId must be the temp id; a missing record or a missing package gives an
		// empty DTO rather than null.
		AutoUpdateAppPackageDO autoUpdateAppPackage = autoUpdateAppPackageDAO.selectAutoUpdateAppPkg(autoUpdateAppPackageDO);
		if (autoUpdateAppPackage == null) {
			logger.info("RemoteRecommendAppPackageServiceImpl.mannualUpdateAppPackage not exist!");
			return returnUpdateAppPackageDto;
		}
		Long appPkgId = autoUpdateAppPackage.getAppPkgId();//临时流量包id
		Long oldAppPkgId = autoUpdateAppPackage.getParentAppPkgId();//非临时流量包
		List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(Arrays.asList(appPkgId, oldAppPkgId));
		if ((appPackageDOS == null || appPackageDOS.size() != 2)) {
			return returnUpdateAppPackageDto;
		}
		// Keyed by isTemp so setAppSlotDiffent can pick the temp and the parent package.
		Map<Integer, AppPackageDO> appPackageDOMap = appPackageDOS.stream().filter(Objects::nonNull).collect(Collectors.toMap(AppPackageDO::getIsTemp, Function.identity(), (oldVal, newVal) -> newVal));
		setAppSlotDiffent(appPackageDOMap, returnUpdateAppPackageDto);
		return returnUpdateAppPackageDto;
	}

	//比较app和slot的返回规则是,我们所有的返回都是app-slotId形式的
	private void setAppSlotDiffent(Map<Integer, AppPackageDO> appPackageDOMap, AutoUpdateAppPackageDto returnUpdateAppPackageDto) {
		// Apps to delete are those only in the temp package and apps to add those only in the
		// parent. Example: temp apps 1, 2, 3 and parent apps 2, 3, 4 give delete 1, add 4, and
		// slot comparison for apps 2 and 3.
		AppPackageDO tempAppPkgDO = appPackageDOMap.get(AutoUpdateAppPackageDto.IS_TEMP_APP_PKG);
		AppPackageDO oldAppPkgDO = appPackageDOMap.get(AutoUpdateAppPackageDto.IS_NOT_TEMP_APP_PKG);
		List<Long> tempApps = StringTool.getLongListByStr(tempAppPkgDO.getAppIds());
		List<Long> oldApps = StringTool.getLongListByStr(oldAppPkgDO.getAppIds());
		//如果流量包中有一个app为空
		if (CollectionUtils.isEmpty(tempApps)) {
			returnUpdateAppPackageDto.setAddApps(oldApps);
			return;
		} else if (CollectionUtils.isEmpty(oldApps)) {
			returnUpdateAppPackageDto.setDeleteApps(tempApps);
			return;
		}
		List<Long> commonApps = new ArrayList<Long>(tempApps);
		commonApps.retainAll(oldApps);//求出交集
		// With no app in common both full lists are returned and slots are not compared.
		if (CollectionUtils.isEmpty(commonApps)) {
			returnUpdateAppPackageDto.setDeleteApps(tempApps);
			returnUpdateAppPackageDto.setAddApps(oldApps);
		} else {
			tempApps.removeAll(commonApps);//临时流量包需要在定向流量包中删除的
			oldApps.removeAll(commonApps);//临时流量包需要在定向流量包中添加的
			returnUpdateAppPackageDto.setDeleteApps(tempApps);
			returnUpdateAppPackageDto.setAddApps(oldApps);
			//需要比较广告位
			setSlotDiffent(tempAppPkgDO.getId(), oldAppPkgDO.getId(), commonApps, returnUpdateAppPackageDto);
		}
	}

	private void setSlotDiffent(Long tempAppPkgId, Long oldAppPkgId, List<Long> commonApps, AutoUpdateAppPackageDto returnUpdateAppPackageDto) {
		List<String> addSlots = new ArrayList<String>();
		List<String> deleteSlots = new ArrayList<String>();
		// All slots of the common apps, grouped by app, are needed to expand an app that has no
		// slot rows in one package.
		List<SlotInfoDto> slotInfoDtos = appSlotService.getSlotInfosByAppIds(commonApps);
		if (CollectionUtils.isEmpty(slotInfoDtos)) {
			return;
		}
		Map<Long, List<Long>> appSlotsMap = slotInfoDtos.stream().collect(Collectors.groupingBy(SlotInfoDto::getAppId, Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(SlotInfoDto::getSlotId).collect(Collectors.toList()))));
		// Stored slot rows of both packages, grouped by package id and then by app id.
		List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIds(Arrays.asList(tempAppPkgId, oldAppPkgId));
		if (CollectionUtils.isEmpty(appPackageSlotDOS)) {
			return;
		}
		Map<Long, Map<Long, List<Long>>> appPkgAppSlotsMap = appPackageSlotDOS.stream().collect(Collectors.groupingBy(AppPackageSlotDO::getPackageId,
				Collectors.groupingBy(AppPackageSlotDO::getAppId, Collectors.collectingAndThen(Collectors.toList(), list -> list.stream().map(AppPackageSlotDO::getSlotId).collect(Collectors.toList())))));

		commonApps.stream().forEach(appId -> {
			// 流量包下可能没有广告位记录
			List<Long> tempSlots = appPkgAppSlotsMap.getOrDefault(tempAppPkgId, new HashMap<>()).get(appId);
			List<Long> oldSlots = appPkgAppSlotsMap.getOrDefault(oldAppPkgId, new HashMap<>()).get(appId);
			setResultSlot(addSlots, deleteSlots, appSlotsMap, appId, tempSlots, oldSlots);
		});
		returnUpdateAppPackageDto.setDeleteSlots(deleteSlots);
		returnUpdateAppPackageDto.setAddSlots(addSlots);

	}

	/**
	 * 设置结果广告位比较信息/
	 *
	 * @param addSlots
	 * @param deleteSlots
	 * @param appSlotsMap
	 * @param appId
	 * @param tempSlots
	 * @param oldSlots
	 */
	private void setResultSlot(List<String> addSlots, List<String> deleteSlots, Map<Long, List<Long>> appSlotsMap, Long appId, List<Long> tempSlots, List<Long> oldSlots) {
		// An app with no slot rows in a package is compared as if it covered all its slots;
		// results are written as app-slot strings.
		List<Long> allSlots = appSlotsMap.get(appId);
		//如果该app下的广告位均被删除则返回null.这种情况不可能存在
		//也有可能是数据库没有同步
		if (CollectionUtils.isEmpty(allSlots)) {
			return;
		}
		if (CollectionUtils.isEmpty(tempSlots) && CollectionUtils.isEmpty(oldSlots)) {
			return;
		} else if (CollectionUtils.isEmpty(tempSlots)) {
			// The temp package has no rows for the app, so the slots to delete are all slots minus
			// the parent's. Example: slots 10, 11, 12 for app 5 and parent slot 10 give 5-11 and
			// 5-12.
			allSlots.removeAll(oldSlots == null ? allSlots : oldSlots);
			deleteSlots.addAll(bulidAppSlot(allSlots, appId));
		} else if (CollectionUtils.isEmpty(oldSlots)) {
			// Mirror case: the parent has no rows for the app, so every slot the temp package
			// lacks is to be added.
			allSlots.removeAll(tempSlots == null ? allSlots : tempSlots);
			addSlots.addAll(bulidAppSlot(allSlots, appId));
		} else {
			List<Long> commonSlots = new ArrayList<Long>(tempSlots);
			commonSlots.retainAll(oldSlots);
			// Equal sizes of all three lists mean both sides hold the same slots, provided no slot
			// repeats.
			if (tempSlots.size() == commonSlots.size() && commonSlots.size() == oldSlots.size()) {
				return;
			}
			// Example: temp slots 10 and 11, parent slots 11 and 12 for app 5 give delete 5-10 and
			// add 5-12.
			tempSlots.removeAll(commonSlots);
			deleteSlots.addAll(bulidAppSlot(tempSlots, appId));
			oldSlots.removeAll(commonSlots);
			addSlots.addAll(bulidAppSlot(oldSlots, appId));
		}
	}

	/**
	 * Formats each slot as appId-slotId; an empty or null list gives an empty result.
	 */
	private List<String> bulidAppSlot(List<Long> slots, Long appId) {
		List<String> resultList = new ArrayList<String>();
		if (CollectionUtils.isEmpty(slots)) {
			return resultList;
		}
		slots.stream().forEach(slotId -> {
			resultList.add(appId + "-" + slotId);
		});
		return resultList;
	}

	/**
	 * 构建需要插入到人工操作流量包list
	 * <p>
	 * 构建有以下两种情况
	 * <p>
	 * （1）有chukou在推荐流量包中，有投放流量包中,有限流流量包中
	 * （2）只有部分出现在 推荐流量包中
	 *
	 * @param targetAppPkgIds
	 * @param limitAppPkgIds
	 * @return
	 */
	private List<AppPackageExceedAdvDto> buildAppPkgExceedAdv(List<Long> targetAppPkgIds, List<Long> limitAppPkgIds, Long orientPkgId) {
		List<AppPackageExceedAdvDto> resultAppPkgExceedDtos = new ArrayList<AppPackageExceedAdvDto>();
		//查询到所有推荐的流量包
		List<RecommendAppPackageDO> recommendAppPackageDOS = recommendAppPackageDAO.selectAllValidate();
		if (CollectionUtils.isEmpty(recommendAppPackageDOS)) {
			return new ArrayList<AppPackageExceedAdvDto>();
		}
		//查询已经投放流量包ids
		List<AdvertAppPackageDO> advertAppPackageDOS = advertAppPackageDao.getByAdvertOrientationPackageId(orientPkgId);
		//查询已经限流流量包ids
		AdvertLimitingEntity entity = new AdvertLimitingEntity();
		entity.setOrientPkgIds(Arrays.asList(orientPkgId));
		List<AdvertLimitingAppPackageDO> advertLimitingAppPackageDOS = advertLimitingAppPackageDao.selectByConditions(entity);
		List<Long> alreadTargetAppPkgIds = new ArrayList<Long>();
		if (CollectionUtils.isNotEmpty(advertAppPackageDOS)) {
			alreadTargetAppPkgIds = advertAppPackageDOS.stream().map(AdvertAppPackageDO::getAppPackageId).collect(Collectors.toList());
		}
		List<Long> alreadLimitAppPkgIds = new ArrayList<Long>();
		if (CollectionUtils.isNotEmpty(advertLimitingAppPackageDOS)) {
			alreadLimitAppPkgIds = advertLimitingAppPackageDOS.stream().map(AdvertLimitingAppPackageDO::getAppPackageId).collect(Collectors.toList());
		}
		//需要操作的投放的流量包=已经的流量包和提交过来的流量包的交集.
		List<Long> tempAlreadTargetAppPkgIds = new ArrayList<Long>(alreadTargetAppPkgIds);
		//这边是建立的比较过的新值
		tempAlreadTargetAppPkgIds.retainAll(targetAppPkgIds);
		//如果为空将数据库里的所有流量包均需要删除
		resultAppPkgExceedDtos.addAll(setRecommendExceedDtos(tempAlreadTargetAppPkgIds, alreadTargetAppPkgIds, targetAppPkgIds, recommendAppPackageDOS, orientPkgId));
		//需要操作的限流的流量包=已经的流量包和提交过来的流量包的交集.
		List<Long> tempAlreadLimitAppPkgIds = new ArrayList<Long>(alreadLimitAppPkgIds);
		//这边是建立的比较过的新值
		tempAlreadLimitAppPkgIds.retainAll(limitAppPkgIds);
		// Limit packages are diffed separately, so a package in both diffs can yield two entries,
		// which addRemoveRecommendAppPackage merges.
		resultAppPkgExceedDtos.addAll(setRecommendExceedDtos(tempAlreadLimitAppPkgIds, alreadLimitAppPkgIds, limitAppPkgIds, recommendAppPackageDOS, orientPkgId));

		return resultAppPkgExceedDtos;
	}

	/*
		获取推荐流量设置dto
	 */
	private List<AppPackageExceedAdvDto> setRecommendExceedDtos(List<Long> commAppPkgId, List<Long> alreadAppPkgIds, List<Long> newAppPkgIds, List<RecommendAppPackageDO> recommendAppPackageDOS, Long orientPkgId) {
		List<AppPackageExceedAdvDto> appPackageExceedAdvDtos = new ArrayList<AppPackageExceedAdvDto>();
		List<Long> addAppPkgIds = new ArrayList<Long>();
		List<Long> removeAppPkgIds = new ArrayList<Long>();
		// With no overlap every submitted id is an add and every current id a remove.
		if (CollectionUtils.isEmpty(commAppPkgId)) {
			addAppPkgIds.addAll(newAppPkgIds);
			removeAppPkgIds.addAll(alreadAppPkgIds);
		} else {
			//新的流量包和旧的流量包相同
			if (alreadAppPkgIds.size() == commAppPkgId.size() && commAppPkgId.size() == newAppPkgIds.size()) {
				return new ArrayList<AppPackageExceedAdvDto>();
			}
			//新值需要增加的值
			newAppPkgIds.removeAll(commAppPkgId);
			alreadAppPkgIds.removeAll(commAppPkgId);
			addAppPkgIds.addAll(newAppPkgIds);
			removeAppPkgIds.addAll(alreadAppPkgIds);
		}
		// The unit's advert id is the advert recorded in each entry.
		AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectById(orientPkgId);
		if (CollectionUtils.isNotEmpty(addAppPkgIds)) {
			// Only ids that are recommended packages produce add entries, in the order of the
			// recommend list.
			recommendAppPackageDOS.stream().filter(bo -> addAppPkgIds.contains(bo.getAppPackageId())).forEach(bo -> {
				AppPackageExceedAdvDto appPackageExceedAdvDto = new AppPackageExceedAdvDto();
				appPackageExceedAdvDto.setAppPackageId(bo.getAppPackageId());
				appPackageExceedAdvDto.setExceedAdvert(String.valueOf(advertOrientationPackageDto.getAdvertId()));
				appPackageExceedAdvDto.setExceedType(AppPackageExceedAdvDto.USED_ADVERT);
				appPackageExceedAdvDto.setUserRecommendAppPkgType(AppPackageExceedAdvDto.ADD_APP_PKG);
				appPackageExceedAdvDtos.add(appPackageExceedAdvDto);
			});
		}
		if (CollectionUtils.isNotEmpty(removeAppPkgIds)) {
			recommendAppPackageDOS.stream().filter(bo -> removeAppPkgIds.contains(bo.getAppPackageId())).forEach(bo -> {
				AppPackageExceedAdvDto appPackageExceedAdvDto = new AppPackageExceedAdvDto();
				appPackageExceedAdvDto.setAppPackageId(bo.getAppPackageId());
				appPackageExceedAdvDto.setExceedAdvert(String.valueOf(advertOrientationPackageDto.getAdvertId()));
				appPackageExceedAdvDto.setExceedType(AppPackageExceedAdvDto.USED_ADVERT);
				appPackageExceedAdvDto.setUserRecommendAppPkgType(AppPackageExceedAdvDto.REMOVE_APP_PKG);
				appPackageExceedAdvDtos.add(appPackageExceedAdvDto);
			});
			//查询移除的流量包中是否有临时流量包,如果有我们需要将其主题流量包也移除
			List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(removeAppPkgIds);
			if (CollectionUtils.isEmpty(appPackageDOS)) {
				return appPackageExceedAdvDtos;
			}
			List<AppPackageDO> filterAppPackageDOS = appPackageDOS.stream().filter(bo -> IS_TEMP_APP_PACKAGE.equals(bo.getIsTemp())).collect(Collectors.toList());
			if (CollectionUtils.isEmpty(filterAppPackageDOS)) {
				return appPackageExceedAdvDtos;
			}
			List<Long> tempAppPkgIds = filterAppPackageDOS.stream().map(BaseDO::getId).distinct().collect(Collectors.toList());
			//查询出所有的自动更新流量包
			List<AutoUpdateAppPackageDO> autoUpdateAppPackageDOS = autoUpdateAppPackageDAO.selectAllAutoUpdateAppPkg();
			if (CollectionUtils.isEmpty(autoUpdateAppPackageDOS)) {
				return appPackageExceedAdvDtos;
			}
			List<Long> finalTempAppPkgIds = tempAppPkgIds;
			// Only auto-update rows of this unit whose temp package was removed count; each yields
			// a remove entry for its parent package.
			List<AutoUpdateAppPackageDO> filterAutoUpdateAppPackageDOS = autoUpdateAppPackageDOS.stream().
					filter(bo -> orientPkgId.equals(bo.getOrientPkgId()) && finalTempAppPkgIds.contains(bo.getAppPkgId())).collect(Collectors.toList());
			if (CollectionUtils.isEmpty(filterAutoUpdateAppPackageDOS)) {
				return appPackageExceedAdvDtos;
			}
			filterAutoUpdateAppPackageDOS.stream().forEach(bo -> {
				AppPackageExceedAdvDto appPackageExceedAdvDto = new AppPackageExceedAdvDto();
				appPackageExceedAdvDto.setAppPackageId(bo.getParentAppPkgId());
				appPackageExceedAdvDto.setExceedAdvert(String.valueOf(advertOrientationPackageDto.getAdvertId()));
				appPackageExceedAdvDto.setExceedType(AppPackageExceedAdvDto.USED_ADVERT);
				appPackageExceedAdvDto.setUserRecommendAppPkgType(AppPackageExceedAdvDto.REMOVE_APP_PKG);
				appPackageExceedAdvDtos.add(appPackageExceedAdvDto);
			});
		}
		return appPackageExceedAdvDtos;
	}

	/**
	 * Limits the whole app (isSlotAll ALL) in the given units.
	 */
	@Override
	public void addAppToLimit(List<Long> orientIds, Long appId, Long advertId) {
		addAppToLimitByType(orientIds, appId, advertId, ALL);

	}

	/**
	 * Inserts a NOT_ALL limit row for the app where missing, then binds the slot in each unit.
	 */
	@Override
	public void addSlotToLimit(List<Long> orientIds, Long appId, Long slotId, Long advertId) {
		addAppToLimitByType(orientIds, appId, advertId, NOT_ALL);
		updateOrientationApp(orientIds, appId, slotId, advertId);
	}

	/**
	 * Takes the first unit's advert as the advert for all of them; null when no unit is found.
	 */
	private Long getAdvertIdByOrientIds(List<Long> orientIds) {
		List<AdvertOrientationPackageDto> packageDtoList = advertOrientationPackageDAO.selectByIds(orientIds);
		if (CollectionUtils.isEmpty(packageDtoList)) {
			logger.info("addFusingAppToLimited AdvertOrientationPackageDto data is empty!");
			return null;
		}
		return packageDtoList.get(0).getAdvertId();
	}

	private void addAppToLimitByType(List<Long> orientIds, Long appId, Long advertId, Integer type) {
		if (CollectionUtils.isEmpty(orientIds)) {
			return;
		}
		List<AdvertOrientationPackageDto> packageDtoList = new ArrayList<>();
		// A single id of 0 with an advert id stands for the default unit, which is looked up by
		// advert.
		if (orientIds.size() == 1 && orientIds.get(0) == 0 && advertId != null) {// 默认单元 ， orientIds 为 0
			packageDtoList.add(advertOrientationPackageDAO.selectDefaultByAdvertId(advertId));
		} else {
			packageDtoList = advertOrientationPackageDAO.selectByIds(orientIds);
		}
		if (CollectionUtils.isEmpty(packageDtoList)) {
			logger.info("addFusingAppToLimited AdvertOrientationPackageDto data is empty!");
			return;
		}
		Map<Long, AdvertOrientationPackageDto> advertOrientationPackageDtoMap = packageDtoList.stream()
				.collect(Collectors.toMap(BaseDto::getId, (dto) -> dto, (o, n) -> n));
		// The advert is taken from the first unit, replacing the argument.
		advertId = packageDtoList.get(0).getAdvertId();
		// Existing limit rows of the advert grouped by unit id, with 0 for the default unit, used
		// to skip duplicates.
		List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.listAdvertLimitByAdvertIds(Arrays.asList(advertId));
		Map<Long, List<AdvertLimitDto>> advertOrientLimitMap = advertLimitDtos.stream()
				.collect(Collectors.groupingBy(AdvertLimitDto::getOrientPkgId));
		//从app表获取限流app
		List<AppDO> appDOS = appDAO.selectListByAppIds(Arrays.asList(appId));
		Map<Long, AppDO> appNameMap = appDOS.stream()
				.filter(Objects::nonNull)
				.collect(Collectors.toMap(AppDO::getAppId, x -> x, (oldVal, newVal) -> newVal));
		AppDO appDO = appNameMap.get(appId);
		if (appDO == null) {
			return;
		}
		//默认日预算给0
		List<AdvertLimitDto> needLimitDtos = new ArrayList<AdvertLimitDto>();
		Long temAdvertId = advertId;
		packageDtoList.forEach(dto -> {
			Long id = dto.getId();
			AdvertLimitDto advertLimitDto = new AdvertLimitDto();
			AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDtoMap.get(id);
			advertLimitDto.setAppName(appDO.getAppName());
			advertLimitDto.setAppId(appDO.getAppId());
			advertLimitDto.setAdvertId(temAdvertId);
			advertLimitDto.setAppAccount(appDO.getAppAccount());
			advertLimitDto.setAppSource(appDO.getAppSource());
			advertLimitDto.setDailyBudget(0);
			advertLimitDto.setIsSlotAll(type);
			// The default unit is stored as unit id 0 in limit rows; other units keep their own
			// id.
			if (advertOrientationPackageDto.getIsDefault() == 1) {//默认定向流量包,以为着这个包默认是支持全流量包的
				advertLimitDto.setOrientPkgId(0L);
			} else {
				advertLimitDto.setOrientPkgId(advertOrientationPackageDto.getId());
			}
			// A unit that already limits this app is skipped, so repeated calls insert nothing
			// new.
			List<AdvertLimitDto> limit = advertOrientLimitMap.getOrDefault(advertLimitDto.getOrientPkgId(), new ArrayList<>());
			if (limit != null && limit.stream().anyMatch(advertLimitDto1 -> advertLimitDto1.getAppId().equals(appDO.getAppId()))) {
				return;
			}
			needLimitDtos.add(advertLimitDto);
		});
		if (CollectionUtils.isEmpty(needLimitDtos)) {
			logger.info("没有需要插入到限流媒体的数据");
			return;
		}
		// The engine notification runs only after the insert succeeds; any failure is caught here
		// and not rethrown.
		try {
			advertLimitingDAO.batchInsert(needLimitDtos);
			addAdvertLimiting(needLimitDtos);
		} catch (Exception e) {
			logger.error("");
		}
	}

	@Override
	public void rmAppToLimit(List<Long> orientIds, Long appId, Long advertId) throws Exception {
		if (null == advertId || null == orientIds || null == appId) {
			throw new Exception("入参错误，advertId、orientIds 、appId 不能为 null");
		}
		//app在流量包中则无法单独删除
		Long defaultOrientId = getAdvertDefaultOrientIdByAdvertId(advertId);


		// Real ids replace 0 with the default unit's id for the slot binding table; unreal ids
		// replace the default id with 0 for the limit table. Example: default 88 and input 0 and 5
		// give real 88, 5 and unreal 0, 5.
		List<Long> realOrientList = buildRealOrientList(orientIds, defaultOrientId);
		List<Long> unrealOrientList = buildUnrealOrientList(orientIds, defaultOrientId);
		// Deletes the app's limit rows in these units and then its LIMIT_TYPE slot bindings.
		List<AdvertLimitDto> list = advertLimitingDAO.selectAdvertLimitByOrientPkgIdAndAppIdsNew(advertId, unrealOrientList, Arrays.asList(appId), null);
		List<Long> ids = list.stream().map(a -> a.getId()).collect(Collectors.toList());
		advertLimitingDAO.deleteByIds(ids);
		orientationAppSlotDAO.deleteByOrientationAppBindType(realOrientList, appId, LIMIT_TYPE);
		// The engine is notified asynchronously with the caller's unit ids as given.
		noticeEngine(advertId, orientIds, appId, "rmAppToLimit");
		//广告位 ids 为 null
		if (!judgeOrientIdsAppPackagetContainsAppid(realOrientList, appId, null).isEmpty()) {
			throw new Exception("移除失败！该媒体位于流量包中，不能单独移除");
		}
	}

	/**
	 * Returns the unit id of each limit package relation whose package contains appId, one per
	 * relation row, so ids can repeat. With a slotId, a package limited to some slots counts only
	 * if one of its slot rows matches slotId.
	 */
	private List<Long> judgeOrientIdsAppPackagetContainsAppid(List<Long> orientIds, Long appId, Long slotId) throws Exception {
		if (null == orientIds || null == appId) {
			throw new Exception("参数错误，orientIds、appId不能空");
		}

		AdvertLimitingEntity entity = new AdvertLimitingEntity();
		entity.setOrientPkgIds(orientIds);
		List<AdvertLimitingAppPackageDO> advertLimitingAppPackageDOS = advertLimitingAppPackageDao.selectByConditions(entity);
		List<Long> appPackageIds = new LinkedList<>();
		for (AdvertLimitingAppPackageDO advertLimitingAppPackageDO : advertLimitingAppPackageDOS) {
			appPackageIds.add(advertLimitingAppPackageDO.getAppPackageId());
		}
		List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(appPackageIds);
		// Keeps the packages whose app id list contains appId.
		Set<Long> effectappPackageIdsCollect = appPackageDOS.stream().filter(appPackageDO -> {
			return judgeHelperAppIds(appPackageDO.getAppIds(), appId);//  限制有效的流量包
		}).map(BaseDO::getId).collect(Collectors.toSet());
		if (null != slotId) {
			Set<Long> notall = appPackageDOS.stream().filter(appPackageDO -> {
				return effectappPackageIdsCollect.contains(appPackageDO.getId()) && APP_PACKAGE_NOT_ALL.equals(appPackageDO.getIsAllSlot());
			}).map(BaseDO::getId).collect(Collectors.toSet());
			List<AppPackageSlotDO> appPackageSlotDOS = appPackageSlotDao.selectByPackageIds(new LinkedList<>(notall));
			// PackageId
			Map<Long, List<AppPackageSlotDO>> collect1 = appPackageSlotDOS.stream().collect(Collectors.groupingBy(AppPackageSlotDO::getPackageId));
			// Removes slot-restricted packages whose slot rows lack slotId. A NOT_ALL package
			// without any slot rows is absent from the grouping and stays counted.
			effectappPackageIdsCollect.removeAll(
					collect1.entrySet().stream().filter(entry -> {
						return !entry.getValue().stream().anyMatch(appPackageSlotDO -> {
							return slotId.equals(appPackageSlotDO.getSlotId());
						}) ? true : false;
					}).map(entry -> entry.getKey())
							.collect(Collectors.toList())
			);
		}
		return advertLimitingAppPackageDOS.stream().filter(advertLimitingAppPackageDO1 -> {
			boolean i = effectappPackageIdsCollect.contains(advertLimitingAppPackageDO1.getAppPackageId()) ? true : false;
			return i;
		}).map(AdvertLimitingAppPackageDO::getOrientPkgId).collect(Collectors.toList());
	}

	/**
	 * Parts that fail Long.valueOf, such as text or padded numbers, are skipped. Example:
	 * "3,abc,7" with appId 7 returns true.
	 */
	private boolean judgeHelperAppIds(String appIds, Long appId) {
		if (null != appIds) {
			String[] splits = appIds.split(",");
			for (String split : splits) {
				try {
					if (appId.equals(Long.valueOf(split))) {
						return true;
					}
				} catch (Exception e) {
					continue;
				}


			}
		}
		return false;
	}

	@Override
	public void rmSlotToLimit(List<Long> orientIds, Long appId, Long slotId, Long advertId) throws Exception {
		//广告位在流量包中则无法单独删除
		if (null == advertId) {
			throw new Exception("入参错误，advertId 不能为 null");
		}
		Long defaultOrientId = getAdvertDefaultOrientIdByAdvertId(advertId);


		List<Long> realOrientList = buildRealOrientList(orientIds, defaultOrientId);
		List<Long> unrealOrientList = buildUnrealOrientList(orientIds, defaultOrientId);
		// The app's limit rows in these units, split below by whether they cover all slots.
		List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.selectAdvertLimitByOrientPkgIdAndAppIdsNew(advertId, unrealOrientList, Arrays.asList(appId), null);
		List<AdvertLimitDto> slotAllDtos = new LinkedList<>();
		List<AdvertLimitDto> notSlotAllDtos = new LinkedList<>();
		for (AdvertLimitDto advertLimitDto : advertLimitDtos) {
			if (ALL.equals(advertLimitDto.getIsSlotAll())) {
				slotAllDtos.add(advertLimitDto);
			} else {
				notSlotAllDtos.add(advertLimitDto);
			}
		}

		// Either handler failing is only logged as a warning and the binding delete below still
		// runs.
		try {
			dealSLotAllRmSlotToLimit(advertId, slotAllDtos.stream().map(AdvertLimitDto::getOrientPkgId).collect(Collectors
					.toList()), appId, slotId);
			dealNotSLotAllRmSlotToLimit(advertId, notSlotAllDtos.stream().map(AdvertLimitDto::getOrientPkgId).collect(Collectors
					.toList()), appId, slotId);
		} catch (Exception e) {
			logger.warn(e.getMessage() + ":" + Arrays.toString(e.getStackTrace()));
		}
		// Deletes the slot's LIMIT_TYPE bindings in the real units, then notifies the engine.
		List<Long> ids = orientationAppSlotDAO.selectByOrientationIdsSlotIds(realOrientList, Arrays.asList(slotId), LIMIT_TYPE)
				.stream()
				.map(a -> a.getId())
				.collect(Collectors.toList());
		orientationAppSlotDAO.deleteByIds(ids);
		noticeEngine(advertId, orientIds, appId, "rmSlotToLimit");


		// Runs after the deletes, so a slot covered by a limit package is reported only once its
		// direct rows are removed.
		if (!judgeOrientIdsAppPackagetContainsAppid(realOrientList, appId, slotId).isEmpty()) {
			throw new Exception("移除失败！该广告位媒体位于流量包中，不能单独移除");
		}

	}

	/**
	 * Null stays null. A set drops duplicates and does not keep order.
	 */
	private List<Long> buildUnrealOrientList(List<Long> orientIds, Long defaultOrientId) {
		if (null == orientIds) {
			return null;
		}
		Set<Long> set = new HashSet<>();
		set.addAll(orientIds);
		if (set.remove(defaultOrientId)) {
			set.add(0L);
		}
		return new LinkedList<>(set);
	}

	/**
	 * If the advert has no default unit, 0 becomes -1 here.
	 */
	private List<Long> buildRealOrientList(List<Long> orientIds, Long defaultOrientId) {
		if (null == orientIds) {
			return null;
		}
		Set<Long> set = new HashSet<>();
		set.addAll(orientIds);
		if (set.remove(0L)) {
			set.add(defaultOrientId);
		}
		return new LinkedList<>(set);
	}

	//通知引擎
	private void noticeEngine(Long AdvertId, List<Long> orientIds, Long appId, String method) {
		// One message per unit with a 100 ms pause, off the calling thread; an interrupt is logged
		// and the loop goes on with the next unit.
		executorService.submit(
				() -> {
					for (Long orientId : orientIds) {
						try {
							baseCacheService.updateAdvertLimitingMsgChannel(AdvertId, orientId, appId, method);
							Thread.sleep(100);
						} catch (InterruptedException e) {
							logger.error("RemoteRecommendAppPackageServiceImpl.addAdvertLimiting exception", e);
						}
					}
				}
		);
	}

	// 去掉移除的广告位后若该媒体已无广告位,则删除该媒体
	private void dealNotSLotAllRmSlotToLimit(Long advertId, List<Long> orientIds, Long appId, Long removeSlot) {
		// Rows here limit only chosen slots; if the removed slot was the app's only slot, the
		// app's limit rows are deleted. Otherwise nothing is changed here and the caller deletes
		// the slot binding.
		if (orientIds.isEmpty()) {
			return;
		}
		Long defaultOrientId = getAdvertDefaultOrientIdByAdvertId(advertId);
		List<Long> unrealOrientList = buildUnrealOrientList(orientIds, defaultOrientId);

		// Counts every slot of the app from the slot table, not only the slots bound to the unit.
		Set<Long> allSlots = new HashSet<>();
		allSlots.addAll(slotDAO.getSlotsByAppId(appId).stream().map(SlotDO::getSlotId).collect(Collectors.toList()));
		allSlots.remove(removeSlot);
		if (allSlots.isEmpty()) {//需要删除该媒体
			List<Long> rmAdvertLimitIds = advertLimitingDAO.selectAdvertLimitByOrientPkgIdAndAppIdsNew(advertId, unrealOrientList, Arrays.asList(appId), null)
					.stream().map(BaseDto::getId).collect(Collectors.toList());
			advertLimitingDAO.deleteByIds(rmAdvertLimitIds);
		}

	}

	//获取全量add到广告限流单元中
	private void dealSLotAllRmSlotToLimit(Long advertId, List<Long> orientIds, Long appId, Long removeSlot) {
		// Rows here limit every slot. Removing one slot turns them into per-slot bindings for each
		// other slot, or deletes the rows when no other slot exists.
		if (orientIds.isEmpty()) {
			return;
		}
		Long defaultOrientId = getAdvertDefaultOrientIdByAdvertId(advertId);
		List<Long> unrealOrientList = buildUnrealOrientList(orientIds, defaultOrientId);

		Set<Long> allSlots = new HashSet<>();
		List<SlotDO> slotsByAppId = slotDAO.getSlotsByAppId(appId);
		allSlots.addAll(slotsByAppId.stream().map(SlotDO::getSlotId).collect(Collectors.toList()));
		allSlots.remove(removeSlot);
		if (allSlots.isEmpty()) {//需要删除该媒体
			List<Long> rmAdvertLimitIds = advertLimitingDAO.selectAdvertLimitByOrientPkgIdAndAppIdsNew(advertId, unrealOrientList, Arrays.asList(appId), null)
					.stream().map(BaseDto::getId).collect(Collectors.toList());
			advertLimitingDAO.deleteByIds(rmAdvertLimitIds);
		} else {
			List<OrientationAppSlotDO> orientationAppSlotDOList = new ArrayList<>();
			// Example: slots 10, 11, 12, removed 11, unit 0 with default unit 88 give bindings for
			// 88 with slots 10 and 12.
			for (Long slotId : allSlots) {
				for (Long orientId : buildRealOrientList(orientIds, defaultOrientId)) {
					orientationAppSlotDOList.add(buildOrientationAppSlotDO(advertId, orientId, appId, slotId, LIMIT_TYPE, manualAddition));
				}
			}
			orientationAppSlotDAO.insertBatch(orientationAppSlotDOList);
			// The rows are then flagged NOT_ALL so later calls treat them as slot-restricted.
			advertLimitingDAO.updateIsSlotAll(NOT_ALL, Arrays.asList(advertId), unrealOrientList, Arrays.asList(appId));
		}
	}

	private OrientationAppSlotDO buildOrientationAppSlotDO(Long advertId, Long orientId,
	                                                       Long appId, Long slotId, Integer bindType, Integer addType) {
		OrientationAppSlotDO orientationAppSlotDO = new OrientationAppSlotDO();
		orientationAppSlotDO.setAdvertId(advertId);
		orientationAppSlotDO.setOrientationPackageId(orientId);
		orientationAppSlotDO.setAppId(appId);
		orientationAppSlotDO.setBindType(bindType);
		orientationAppSlotDO.setSlotId(slotId);
		orientationAppSlotDO.setAddType(addType);
		return orientationAppSlotDO;
	}

	/**
	 * Returns -1 instead of null when the advert has no default unit, so the id mappings always
	 * get a value.
	 */
	private Long getAdvertDefaultOrientIdByAdvertId(Long advertId) {
		AdvertOrientationPackageDto advertOrientationPackageDto = advertOrientationPackageDAO.selectDefaultByAdvertId(advertId);
		Long defaultOrientId = -1L;
		if (null != advertOrientationPackageDto) {
			defaultOrientId = advertOrientationPackageDto.getId();
		}
		return defaultOrientId;
	}


	/**
	 * Lists the advert's units (only the given one when orientId is set, 0 meaning the default) in
	 * which the app, or with slotId the slot, is limited directly or through a limit package.
	 */
	@Override
	public List<AdvertOrientationPackageDto> canRemoveOrient(Long advertId, Long orientId, Long appId, Long slotId) throws Exception {
		if (null == advertId || appId == null) {
			throw new Exception("参数校验错误，advertId、appId不能为空！");
		}

		Set<Long> orientIdSet = new HashSet<>();
		List<AdvertOrientationPackageDto> advertOrientationPackageDtos = advertOrientationPackageDAO.selectListByAdvertId(advertId);
		Long defaultId = -1L;
		// If several units are flagged default, the last one wins.
		for (AdvertOrientationPackageDto advertOrientationPackageDto : advertOrientationPackageDtos) {
			if (1 == advertOrientationPackageDto.getIsDefault()) {
				defaultId = advertOrientationPackageDto.getId();
			}
		}
		if (null != orientId) {
			Long finalOrientId = orientId;
			Long trueOrientId = 0 == finalOrientId ? defaultId : orientId;
			advertOrientationPackageDtos = advertOrientationPackageDtos.stream().filter(dto -> {
				return trueOrientId.equals(dto.getId());
			}).collect(Collectors.toList());
		}
		if (null == slotId && null != appId) {
			// All limit rows of the app for the advert, whatever their isSlotAll, with 0 mapped to
			// the default unit.
			List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.selectAdvertLimitByOrientPkgIdAndAppIdsNew(advertId, null, Arrays.asList(appId), null);
			Set<Long> collect = advertLimitDtos.stream().map(a -> a.getOrientPkgId()).collect(Collectors.toSet());
			if (collect.remove(0L)) {
				collect.add(defaultId);
			}
			orientIdSet.addAll(collect);
		}
		if (null != slotId) {
			orientIdSet.addAll(queryLimitSlot(advertId, appId, slotId, defaultId));
		}

		// 属于流量包的定向
		orientIdSet.addAll(judgeOrientIdsAppPackagetContainsAppid(
				advertOrientationPackageDtos.stream().map(BaseDto::getId).collect(Collectors.toList()), appId, slotId
		));

		return advertOrientationPackageDtos.stream().filter(a -> {
			boolean aLong = orientIdSet.contains(a.getId()) ? true : false;
			return aLong;
		}).collect(Collectors.toList());
	}

	/**
	 * Lists the advert's enabled units (only the given one when orientId is set) where the app, or
	 * the slot, is not yet limited by a direct limit row or slot binding.
	 */
	@Override
	public List<AdvertOrientationPackageDto> canAddOrient(Long advertId, Long orientId, Long appId, Long slotId) {

		Set<Long> orientIdSet = new HashSet<>();
		List<AdvertOrientationPackageDto> advertOrientationPackageDtos = advertOrientationPackageDAO.selectListByAdvertId(advertId);
		Long defaultId = -1L;
		for (AdvertOrientationPackageDto advertOrientationPackageDto : advertOrientationPackageDtos) {
			if (1 == advertOrientationPackageDto.getIsDefault()) {
				defaultId = advertOrientationPackageDto.getId();
			}
		}
		if (null != orientId) {
			Long finalOrientId = orientId;
			Long trueOrientId = 0 == finalOrientId ? defaultId : orientId;
			advertOrientationPackageDtos = advertOrientationPackageDtos.stream().filter(dto -> {
				return trueOrientId.equals(dto.getId());
			}).collect(Collectors.toList());
		}
		// Starts from all candidate units and removes those that already limit the target.
		orientIdSet.addAll(advertOrientationPackageDtos.stream().map(a -> a.getId()).collect(Collectors.toList()));
		if (null == slotId && null != appId) {
			List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.selectAdvertLimitByOrientPkgIdAndAppIdsNew(advertId, null, Arrays.asList(appId), null);
			Set<Long> collect = advertLimitDtos.stream().map(a -> a.getOrientPkgId()).collect(Collectors.toSet());
			if (collect.remove(0L)) {
				collect.add(defaultId);
			}
			orientIdSet.removeAll(collect);
		}
		if (null != slotId) {
			orientIdSet.removeAll(queryLimitSlot(advertId, appId, slotId, defaultId));
		}

		return advertOrientationPackageDtos.stream().filter(a -> {
			boolean aLong = orientIdSet.contains(a.getId()) ? true : false;
			return aLong;
		}).filter(a -> {
			// Only units whose enableStatus equals OPEN_ORINET are offered.
			return OPEN_ORINET.equals(a.getEnableStatus());
		}).collect(Collectors.toList());
	}

	/**
	 * Lists units where the slot is already limited: units with rows that limit the whole app
	 * (isSlotAll 1), plus units with a LIMIT_TYPE binding for the slot. The 0 of limit rows is
	 * mapped to the default unit's id, the form binding ids have.
	 */
	private Set<Long> queryLimitSlot(Long advertId, Long appId, Long slotId, Long defaultId) {
		Set<Long> rtnSet = new HashSet<>();
		// 全媒体位
		List<AdvertLimitDto> advertLimitDtos = advertLimitingDAO.selectAdvertLimitByOrientPkgIdAndAppIdsNew(advertId, null, Arrays.asList(appId), 1);
		rtnSet.addAll(advertLimitDtos.stream().map(AdvertLimitDto::getOrientPkgId).collect(Collectors.toSet()));
		if (rtnSet.remove(0L)) {
			rtnSet.add(defaultId);
		}
		// 属于该媒体的所有单元位
		List<OrientationAppSlotDO> orientationAppSlotDOS = orientationAppSlotDAO.selectByAdvertIdSlotIds(advertId, Arrays.asList(slotId), LIMIT_TYPE);
		rtnSet.addAll(orientationAppSlotDOS.stream().map(a -> a.getOrientationPackageId()).collect(Collectors.toList()));
		return rtnSet;
	}

	/**
	 * Binds slotId on each unit that has no LIMIT_TYPE binding for it yet, so repeated calls add
	 * nothing. Returns false without writing when an argument is missing, no advertiser is found,
	 * or the slot does not belong to appId. A unit id of 0 is mapped to the default unit.
	 */
	private boolean updateOrientationApp(List<Long> orientIds, Long appId, Long slotId, Long advertId) {
		if (null == slotId) {//无广告位 则返回
			return false;
		}
		if (null == orientIds || orientIds.size() == 0) {
			return false;
		}
		if (null == appId) {
			return false;
		}

		// Without an advert id the first unit's advert is used.
		Long copyAdvertId = null == advertId ? getAdvertIdByOrientIds(orientIds) : advertId;
		if (null == copyAdvertId) {
			return false;
		}
		SlotDO slotDO = slotDAO.selectBySlotId(slotId);

		// The slot must exist and belong to appId, otherwise nothing is written.
		if (null == slotDO || !appId.equals(slotDO.getAppId())) {//云字典问题 或出入参错误 则返回
			return false;
		}

		List<Long> realOrientIds = buildRealOrientList(orientIds, getAdvertDefaultOrientIdByAdvertId(copyAdvertId));
		Set<Long> copyOrientIds = new HashSet<>();
		copyOrientIds.addAll(realOrientIds);
		List<Long> slotList = new LinkedList<>();
		slotList.add(slotId);
		// Units that already have a LIMIT_TYPE binding for the slot are removed from the set, so
		// only missing bindings are inserted.
		List<OrientationAppSlotDO> orientationAppSlotDOS = orientationAppSlotDAO
				.selectByOrientationIdsSlotIds(realOrientIds, slotList, LIMIT_TYPE);
		Optional.ofNullable(orientationAppSlotDOS).ifPresent(oasDOS -> {
			oasDOS.forEach(orientationAppSlotDO -> {
				Optional.ofNullable(orientationAppSlotDO.getOrientationPackageId()).ifPresent(id -> {
					copyOrientIds.remove(id);
				});
			});
		});


		// 新增
		List<OrientationAppSlotDO> orientationAppSlotDOList = new ArrayList<>();
		copyOrientIds.forEach(orientid -> {
			OrientationAppSlotDO orientationAppSlotDO = new OrientationAppSlotDO();
			orientationAppSlotDO.setAdvertId(copyAdvertId);
			orientationAppSlotDO.setOrientationPackageId(orientid);
			orientationAppSlotDO.setAppId(appId);
			orientationAppSlotDO.setBindType(LIMIT_TYPE);
			orientationAppSlotDO.setSlotId(slotId);
			orientationAppSlotDO.setAddType(manualAddition);
			orientationAppSlotDOList.add(orientationAppSlotDO);
		});
		orientationAppSlotDAO.insertBatch(orientationAppSlotDOList);

		// Notifies the engine with the caller's unit ids as given, which may include 0.
		noticeEngine(copyAdvertId, orientIds, appId, "addSlotToLimit");

		return true;
	}


	/*
	   需要异步刷新缓存/
	 */
	private void addAdvertLimiting(List<AdvertLimitDto> needInsertLimit) {
		// One message per inserted limit row with a 100 ms pause, off the calling thread; rows for
		// the default unit carry unit id 0.
		executorService.submit(
				() -> {
					for (AdvertLimitDto advertLimitDto : needInsertLimit) {
						try {
							baseCacheService.updateAdvertLimitingMsgChannel(advertLimitDto.getAdvertId(), advertLimitDto.getOrientPkgId(), "addAppToLimit");
							Thread.sleep(100);
						} catch (InterruptedException e) {
							logger.error("RemoteRecommendAppPackageServiceImpl.addAdvertLimiting exception", e);
						}
					}
				}
		);
	}

	/**
	 * 查询流量包的自动更新设置
	 *
	 * @return
	 */
	@Override
	public List<AutoUpdateAppPackageDto> getAllAutoUpdtePkg() {
		// Returns every auto-update row with no filtering.
		List<AutoUpdateAppPackageDO> autoUpdateAppPackageDos = autoUpdateAppPackageDAO.selectAllAutoUpdateAppPkg();
		return BeanTranslateUtil.translateListObject(autoUpdateAppPackageDos, AutoUpdateAppPackageDto.class);
	}

	/**
	 * 批量修改流量包自动更新
	 * 1.参数分为投放和限流
	 * 2.针对参数一一判断
	 *
	 * @param targetAppPkgUpdateDtos
	 * @param limitAppPkgUpdateDtos
	 */
	@Override
	public void batchChangeAppPkgUpdateType(List<AppPkgUpdateDto> targetAppPkgUpdateDtos, List<AppPkgUpdateDto> limitAppPkgUpdateDtos, Long orientId) {
		// Each entry goes through the single-package method for this unit; its boolean result is
		// ignored, so a failed entry does not stop the rest.
		if (CollectionUtils.isNotEmpty(targetAppPkgUpdateDtos)) {
			targetAppPkgUpdateDtos.stream().forEach(dto -> {
				AutoUpdateAppPackageDto autoUpdateAppPackageDto = new AutoUpdateAppPackageDto();
				autoUpdateAppPackageDto.setUpdateType(Integer.valueOf(dto.getOperateType()));
				autoUpdateAppPackageDto.setAppPkgId(dto.getAppPackageId());
				autoUpdateAppPackageDto.setOrientPkgId(orientId);
				changeAppPkgUpdateType(autoUpdateAppPackageDto);
			});
		}
		// Limit entries are handled after target entries, through the limit-table variant.
		if (CollectionUtils.isNotEmpty(limitAppPkgUpdateDtos)) {
			limitAppPkgUpdateDtos.stream().forEach(dto -> {
				AutoUpdateAppPackageDto autoUpdateAppPackageDto = new AutoUpdateAppPackageDto();
				autoUpdateAppPackageDto.setUpdateType(Integer.valueOf(dto.getOperateType()));
				autoUpdateAppPackageDto.setAppPkgId(dto.getAppPackageId());
				autoUpdateAppPackageDto.setOrientPkgId(orientId);
				changeLimtAppPkgUpdateType(autoUpdateAppPackageDto);
			});
		}
	}

	/**
	 * 测试流量包缓存更新功能
	 */
	@Override
	public void testCache() {
		// Runs the refresh on the calling thread, unlike the asynchronous refresh in
		// addRemoveRecommendAppPackage.
		appPackageCommonBO.refreshCache();
	}

}
