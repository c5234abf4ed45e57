/*
 * Manages which media apps an advert targets for each orientation package, across the target-app
 * table, app package links, slot bindings and recommend types. updateBindApp is the main write. It
 * de-duplicates the requested app ids, finds which stored ids were dropped and checks the request
 * against a configured maximum. It then removes slot bindings for the dropped apps, upserts the
 * target row and rewrites the package's recommend types. Read methods gather app ids either
 * straight from target rows or by merging those ids with the ids held in linked app packages.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.api.dto.media.request.MobileAppDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertOrientationPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.advert.TargetAppRecommendTypeDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.dao.slot.OrientationAppSlotDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.domain.advert.TargetAppRecommendTypeDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertTargetAppServiceImpl implements AdvertTargetAppService{

    @Resource
    private AdvertAppPackageService advertAppPackageService;

    /**
     * System config key whose value, when numeric, caps how many apps one orientation package may
     * target.
     */
    private static final String TUIA_ADVERT_MAX_REGIONS = "tuia.advert.max.regions";
    @Autowired
	private AdvertTargetAppDAO advertTargetAppDAO;
	@Autowired
	private AdvertAppPackageDao advertAppPackageDao;
	@Autowired
	private AppPackageDao appPackageDao;
	@Autowired
	private SystemConfigDAO systemConfigDAO;

	@Autowired
	private TargetAppRecommendTypeDAO targetAppRecommendTypeDAO;


	@Autowired
	private OrientationAppSlotDAO orientationAppSlotDAO;

	@Autowired
	private AdvertOrientationPackageDAO advertOrientationPackageDAO;

	@Override
	public List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long advertId, List<Long> orientPkgIds) throws TuiaCoreException {
		return advertTargetAppDAO.selectAdvertTargetAppByOrientPkgId(advertId,orientPkgIds);
	}

	@Override
	public int insert(AdvertTargetAppDO target) {
		return advertTargetAppDAO.insert(target);
	}

	/**
	 * Replaces the app list of one orientation package. It enforces the configured maximum, removes
	 * slot bindings for apps dropped from the list, upserts the target row, and rewrites the
	 * recommend types. It always returns true; a limit breach throws instead.
	 */
	@Override
	public boolean updateBindApp(Long advertId, Long orientPkgId, String appIds,  Map<Long, Integer> targetAppRecommendType) throws TuiaCoreException {
		AdvertTargetAppDO target = new AdvertTargetAppDO();
		target.setAdvertId(advertId);
        target.setOrientPkgId(orientPkgId);
        // Example: requested ids 3, 5, 3 are stored as 3 and 5, and a blank string stores an empty
        // value. Slot-all is reset to 0 on every call.
        target.setAppIds(StringUtils.isBlank(appIds) ? "" : StringTool.getStringByLongList(StringTool.getLongListByStr(appIds).stream().distinct().collect(Collectors.toList())));
        target.setIsSlotAll(0);
        // This raw parsed list, not the de-duplicated one, is what the maximum check counts.
        List<String> appListInReq = StringTool.getStringListByStr(appIds);
		//查询定向媒体
		AdvertTargetAppDO targetAppDO = advertTargetAppDAO.selectAppByAdvertId(advertId, orientPkgId);
		List<Long> appListInDB = new ArrayList<>();
		if (targetAppDO != null) {
			// Ids already stored for this package, de-duplicated, are used both to find removals
			// and to report the remaining room in the limit error.
			appListInDB = StringTool.getLongListByStr(targetAppDO.getAppIds()).stream().distinct().collect(Collectors.toList());
		}
		//本次需要删除的定向广告位
		List<Long> paramsAppIds = StringTool.getLongListByStr(appIds).stream().distinct().collect(Collectors.toList());
		// Example: stored 1, 2, 3 and requested 2, 3, 4 give a removal list of just 1.
		List<Long> delAppIds = appListInDB.stream().filter(x -> !paramsAppIds.contains(x)).collect(Collectors.toList());
		// A package id of 0 is resolved to the advert's default package for slot deletion and
		// recommend types. The target row keeps the value set on it above, and the stored-row
		// lookup above also used the unresolved id.
		if (orientPkgId.equals(0L)) {
			orientPkgId = advertOrientationPackageDAO.selectDefaultByAdvertId(advertId).getId();
		}
		SystemConfigDto config = systemConfigDAO.getSystemConfig(TUIA_ADVERT_MAX_REGIONS);
		String maxRegions = "";
		if(config != null){
			maxRegions = config.getTuiaValue();
		}
		// A missing, empty or non-numeric config value means no limit check takes place.
		if(StringUtils.isNotEmpty(maxRegions) && StringUtils.isNumeric(maxRegions)){
			int maxLimit = Integer.parseInt(maxRegions);
			// Example: with a limit of 10, 4 ids stored and 12 requested, the call throws and the
			// message says 6 more may be added.
			if(maxLimit < appListInReq.size()){
				throw new TuiaCoreException(ErrorCode.E0202027.getErrorCode(),"定向媒体最大上限为"+maxLimit+"个，无法添加（本次只能添加："+(maxLimit - appListInDB.size())+"个）");
			}
		}
		//删除已经移除的定向广告位
		orientationAppSlotDAO.deleteTargetOrientationId(orientPkgId, delAppIds);
		// Update first. An update count of 0 means no row exists for this advert and package, so
		// the same object is inserted.
		if(advertTargetAppDAO.updateBindApp(target) == 0){
			advertTargetAppDAO.insert(target);
		}
		updateTargetRecommendType(advertId, orientPkgId, targetAppRecommendType);
		return true;
	}

	private void updateTargetRecommendType(Long advertId, Long orientPkgId, Map<Long, Integer> targetAppRecommendType) {
		// All recommend types for the package are deleted first, so an empty or null map clears
		// them entirely.
		targetAppRecommendTypeDAO.deleteByOrientationId(orientPkgId);
		if (MapUtils.isEmpty(targetAppRecommendType)) {
			return;
		}
		for (Map.Entry<Long, Integer> e : targetAppRecommendType.entrySet()) {
			// Null and zero recommend types are skipped, so only non-zero entries get a row.
			if (Optional.ofNullable(e.getValue()).orElse(0) == 0) {
				continue;
			}
			TargetAppRecommendTypeDO insertTargetAppType = new TargetAppRecommendTypeDO();
			insertTargetAppType.setAdvertId(advertId);
			insertTargetAppType.setOrientationPackageId(orientPkgId);
			insertTargetAppType.setAppId(e.getKey());
			insertTargetAppType.setRecommendType(e.getValue());
			targetAppRecommendTypeDAO.insert(insertTargetAppType);
		}
	}

	@Override
	public AdvertTargetAppDO selectAppByAdvertId(Long advertId, Long orientPkgId) throws TuiaCoreException {
		return advertTargetAppDAO.selectAppByAdvertId(advertId, orientPkgId);
	}

	@Override
	public Integer simpleUpdateBindApp(AdvertTargetAppDO advertTargetAppDO) throws TuiaCoreException {
		return advertTargetAppDAO.updateBindApp(advertTargetAppDO);
	}

	@Override
	public List<AdvertTargetAppDO> listAdvertTargetAppByAdvertId(List<Long> advertIds) throws TuiaCoreException {
		return advertTargetAppDAO.listAdvertTargetAppByAdvertId(advertIds);
	}


    @Override
    public List<Long> selectAllTargetApps(Long advertId, Long orientId, Long rawOrientId) throws TuiaCoreException {
        // The result is the package's own app ids followed by ids from app packages linked to
        // rawOrientId; duplicates between the two sources are kept.
        List<Long> allAppIds = new ArrayList<>();
        AdvertTargetAppDO targetAppDO = selectAppByAdvertId(advertId, orientId);
        if (targetAppDO != null) {
            // An empty stored string gives no ids rather than being parsed.
            List<Long> appIdsInOrientationPackage =
                    org.apache.commons.lang.StringUtils.isEmpty(targetAppDO.getAppIds()) ? new ArrayList<>() : StringTool.getLongListByStr(targetAppDO.getAppIds());
            allAppIds.addAll(appIdsInOrientationPackage);
        }
        // App packages are looked up by rawOrientId, which can differ from the orientId used for
        // the target row.
        List<Long> appIdsInAppPackage = advertAppPackageService.getAppIdsByAdvertOrientationPackageId(rawOrientId);
        allAppIds.addAll(appIdsInAppPackage);
        return allAppIds;
    }

    @Override
    public AdvertTargetAppDO mobileSelectAdvertTargetAppByOrientPkgId(MobileAppDto dto) {
        return advertTargetAppDAO.mobileSelectAdvertTargetAppByOrientPkgId(dto);
    }

    @Override
    public List<Long> selectAdvertTargetAppIds(Long advertId) {
        List<AdvertTargetAppDO> advertTargetList = advertTargetAppDAO.listAdvertTargetAppByAdvertId(Lists.newArrayList(advertId));
        // A hash set merges ids from all of the advert's target rows and its linked app packages,
        // so duplicates collapse and the order of the returned list is not fixed.
        Set<Long> targetAppIds = Sets.newHashSet();
        if(CollectionUtils.isNotEmpty(advertTargetList)){
            advertTargetList.forEach(advertTarget -> targetAppIds.addAll(StringTool.getLongListByStr(advertTarget.getAppIds())));
        }
        List<AdvertAppPackageDO> advertPackageList = advertAppPackageDao.getByAdvertId(advertId);
        // With no linked app packages, only the ids from the target rows are returned.
        if(CollectionUtils.isEmpty(advertPackageList)){
            return Lists.newArrayList(targetAppIds);
        }
        List<Long> packageIds = advertPackageList.stream().map(AdvertAppPackageDO::getAppPackageId).collect(Collectors.toList());
        // Each linked package's own app id string is parsed and merged into the same set.
        List<AppPackageDO> appPackageList = appPackageDao.selectByIds(packageIds);
        if(CollectionUtils.isNotEmpty(appPackageList)){
            appPackageList.forEach(appPackage -> targetAppIds.addAll(StringTool.getLongListByStr(appPackage.getAppIds())));
        }
        return Lists.newArrayList(targetAppIds);
    }

    @Override
    public List<Long> selectOrientationTargetPackageIds(Long orientationId) {
        return advertAppPackageDao.getAppPackageIdsByAdvertOrientationPackageId(orientationId);
    }

	@Override
	public List<AdvertTargetAppDO> listAdvertTargetAppByOrientId(List<Long> orientPkgIds) {
		return advertTargetAppDAO.listAdvertTargetAppByOrientId(orientPkgIds);
	}
}
