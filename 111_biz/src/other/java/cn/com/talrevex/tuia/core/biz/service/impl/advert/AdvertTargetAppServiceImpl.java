/*
 * Stores, per advert and orientation package, the comma-style app id string that targets media,
 * and merges it with app-package ids for reads. `updateBindApp` builds the record, reads the limit
 * from system config under `TUIA_ADVERT_MAX_REGIONS`, checks the request against it, then does an
 * update-or-insert. `selectAllTargetApps` reads the same record through `selectAppByAdvertId` and
 * appends ids from `AdvertAppPackageService`. The other methods pass straight through to
 * `AdvertTargetAppDAO`.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.advert;

import cn.com.talrevex.tuia.core.api.dto.SystemConfigDto;
import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.others.SystemConfigDAO;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetAppDO;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertAppPackageService;
import cn.com.talrevex.tuia.core.biz.service.advert.AdvertTargetAppService;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;
import cn.com.talrevex.tuia.ssp.center.api.remote.RemoteToAdvertService;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertTargetAppServiceImpl implements AdvertTargetAppService {

	@Resource
	private AdvertAppPackageService advertAppPackageService;

	/**
	 * System config key whose value caps how many apps one request may bind.
	 */
	private static final String TUIA_ADVERT_MAX_REGIONS = "tuia.advert.max.regions";

	@Autowired
	private AdvertTargetAppDAO advertTargetAppDAO;

	@Autowired
	private SystemConfigDAO systemConfigDAO;

	@Autowired
	private RemoteToAdvertService remoteToAdvertService;

	@Override
	public List<AdvertTargetAppDO> selectAdvertTargetAppByOrientPkgId(Long advertId, List<Long> orientPkgId)
			throws TuiaCoreException {
		return advertTargetAppDAO.selectAdvertTargetAppByOrientPkgId(advertId, orientPkgId);
	}

	@Override
	public int insert(AdvertTargetAppDO target) {
		return advertTargetAppDAO.insert(target);
	}

	/**
	 * Returns true whenever it completes; a request over the limit ends in a `TuiaCoreException`
	 * instead.
	 */
	@Override
	public boolean updateBindApp(Long advertId, Long orientPkgId, String appIds) throws TuiaCoreException {
		AdvertTargetAppDO target = new AdvertTargetAppDO();
		target.setAdvertId(advertId);
		target.setOrientPkgId(orientPkgId);
		// A blank or null `appIds` is stored as an empty string, and the slot-all flag is set to 0
		// on every save.
		target.setAppIds(StringUtils.isBlank(appIds) ? "" : appIds);
		target.setIsSlotAll(0);
		List<String> appListInReq = StringTool.getStringListByStr(appIds);
		// 请求中的媒体数量不能超过配置的上限
		AdvertTargetAppDO targetAppDO = this.selectAppByAdvertId(advertId, orientPkgId);
		// The stored ids only feed the remaining-count text of the error message; the check itself
		// uses the request size alone.
		List<Long> appListInDB = new ArrayList<>();
		if (targetAppDO != null) {
			appListInDB = StringTool.getLongListByStr(targetAppDO.getAppIds());
		}
		SystemConfigDto config = systemConfigDAO.getSystemConfig(TUIA_ADVERT_MAX_REGIONS);
		String maxRegions = "";
		if (config != null) {
			maxRegions = config.getTuiaValue();
		}
		// A missing config row, an empty value, or a value with any non-digit character (for
		// example "-1") leaves the request unchecked.
		if (StringUtils.isNotEmpty(maxRegions) && StringUtils.isNumeric(maxRegions)) {
			int maxLimit = Integer.parseInt(maxRegions);
			// For example, a limit of 5, 6 ids in the request and 2 stored ids gives an error
			// saying 3 more can be added.
			if (maxLimit < appListInReq.size()) {
				throw new TuiaCoreException(ErrorCode.E0202027.getErrorCode(),
						"定向媒体最大上限为" + maxLimit + "个，无法添加（本次只能添加：" + (maxLimit - appListInDB.size()) + "个）");
			}
		}
		// Zero updated rows means no record exists yet for this advert and package, so it is
		// inserted instead.
		if (advertTargetAppDAO.updateBindApp(target) == 0) {
			advertTargetAppDAO.insert(target);
		}
		return true;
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

	/**
	 * `orientId` selects the bound-app record and `rawOrientId` selects the app package; the
	 * result lists record ids first, then package ids, with duplicates kept.
	 */
	@Override
	public List<Long> selectAllTargetApps(Long advertId, Long orientId, Long rawOrientId) throws TuiaCoreException {
		List<Long> allAppIds = new ArrayList<>();
		AdvertTargetAppDO targetAppDO = this.selectAppByAdvertId(advertId, orientId);
		if (targetAppDO != null) {
			// A null or empty stored string yields no ids rather than being parsed.
			List<Long> appIdsInOrientationPackage = org.apache.commons.lang.StringUtils
					.isEmpty(targetAppDO.getAppIds()) ? new ArrayList<>()
							: StringTool.getLongListByStr(targetAppDO.getAppIds());
			allAppIds.addAll(appIdsInOrientationPackage);
		}
		List<Long> appIdsInAppPackage = advertAppPackageService.getAppIdsByAdvertOrientationPackageId(rawOrientId);
		allAppIds.addAll(appIdsInAppPackage);
		return allAppIds;
	}

}
