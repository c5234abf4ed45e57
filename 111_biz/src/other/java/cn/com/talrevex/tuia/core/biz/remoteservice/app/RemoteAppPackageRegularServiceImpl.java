/*
 * Serves remote queries and updates on app packages, each of which stores its member app ids as
 * one string. Most methods parse that string into a list of Long ids and pass it to
 * AppPackageService.getSimpleAppDtos, then read the per-app summaries from the
 * "appSimpleInfoDtoList" entry of the returned map. regular also reads the "unableCount" entry and
 * adds tag names and estimates to each summary. synchronzieRelateAdvert compares the stored ids
 * with a new list and calls the service to delete and add the difference. Two private helpers
 * build summaries from an app index and yesterday's fee rows.
 */
package cn.com.talrevex.tuia.core.biz.remoteservice.app;

import cn.com.talrevex.tuia.core.api.dto.app.AppPackageRegularDto;
import cn.com.talrevex.tuia.core.api.dto.app.AppTagDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppPackDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.app.RspAppSimpleInfoDto;
import cn.com.talrevex.tuia.core.api.remoteservice.app.RemoteAppPackageRegularService;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetAppDataRsp;
import cn.com.talrevex.tuia.core.biz.dao.app.AppDAO;
import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.DwAdvertAppFeeDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppDO;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageDO;
import cn.com.talrevex.tuia.core.biz.remoteservice.base.RemoteBaseService;
import cn.com.talrevex.tuia.core.biz.service.app.AppPackageService;
import cn.com.talrevex.tuia.core.biz.service.app.AppTagService;
import cn.com.talrevex.tuia.core.biz.service.appoffline.AdvertAppOfflineHourService;
import cn.com.talrevex.tuia.core.biz.util.DataTool;
import cn.com.talrevex.tuia.core.biz.util.StringTool;
import cn.com.talrevex.tuia.core.util.BeanTranslateUtil;
import cn.com.talrevex.wolf.utils.DateUtils;

import com.google.common.collect.Maps;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutorService;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RestController;

/**
 * 广告推广规则服务
 */
@RestController
public class RemoteAppPackageRegularServiceImpl extends RemoteBaseService implements RemoteAppPackageRegularService {
	@Autowired
	private AppPackageDao appPackageDao;
	@Autowired
	private ExecutorService executorService;
	@Autowired
	private AppDAO appDAO;
	@Autowired
	private AdvertAppOfflineHourService advertAppOfflineHourService;
	@Autowired
	private DwAdvertAppFeeDayDAO dwAdvertAppFeeDayDAO;
	@Autowired
	private AppPackageService appPackageService;

	@Autowired
	AppTagService appTagService;

	@Override
	public RspAppPackDto regular(Long appPackageId) {
		// Returns null when no package has this id, where getAppsByPackageId returns an empty list
		// instead.
		AppPackageDO appPackageDO = appPackageDao.selectById(appPackageId);
		if(appPackageDO == null) return null;
		// Only the fields copied from the DO are set here; the counts and the app list are filled
		// in below.
		RspAppPackDto dto = (RspAppPackDto) BeanTranslateUtil.translateObject(appPackageDO,RspAppPackDto.class);
		String appIdsStr = appPackageDO.getAppIds();
		if(StringUtils.isNotEmpty(appIdsStr)){
			List<Long> appIds = StringTool.getLongListByStr(appIdsStr);
			Map<String,Object> resultMap = appPackageService.getSimpleAppDtos(appIds);
			// The count is the size of the parsed id list, not of the summary list, so ids that
			// produce no summary are still counted.
			dto.setAppCount(appIds.size());
			dto.setUnableCount((Integer) resultMap.get("unableCount"));

			List<RspAppSimpleInfoDto> appSimpleInfoDtoList = (List<RspAppSimpleInfoDto>) resultMap.get("appSimpleInfoDtoList");
			//应用标签
			Map<Long,AppTagDto> appTagMap = appTagService.getAppTagByAppIds(appIds);
			//限流预估
			Map<Long,Double> estimateCountMap = appPackageService.getEstimateCount(appIds);
			if(CollectionUtils.isNotEmpty(appSimpleInfoDtoList)){
				appSimpleInfoDtoList.forEach(bo -> {
					Double estimate = estimateCountMap.get(bo.getAppId());
					// Estimates are truncated toward zero through BigDecimal.intValue, so 12.9
					// becomes 12, and an app with no estimate gets 0.
					bo.setEstimate(estimate==null?0:BigDecimal.valueOf(estimate).intValue());
					AppTagDto appTagDto = appTagMap.get(bo.getAppId());
					if (appTagDto != null){
						// Joins the industry and flow tag names. Apps without a tag entry keep
						// whatever tag name the service set.
						bo.setTagName(StringTool.appendTagName(appTagDto.getIndustryTagName(),appTagDto.getFlowTagName()));
					}

				});
			}

			dto.setAppList(appSimpleInfoDtoList);
			return dto;
		}else{
			//没有设置应用
			dto.setAppCount(0);
			// With no stored ids both counts are zero and the app list is left unset.
			dto.setUnableCount(0);
			return dto;
		}
	}
	
	/**
	 * 根据应用id获取昨日消耗数据，key：应用id，value：GetAppDataRsp
	 *
	 * @param appIds 应用id列表
	 * @return 昨日数据Map
	 */
	private Map<Long, GetAppDataRsp> getAppYesterConsumeData(List<Long> appIds) {
		// An empty or null list returns a new mutable map and skips the DAO query.
		if (CollectionUtils.isEmpty(appIds)) {
			return Maps.newHashMap();
		}
		// Moves back one day from now and takes that day's date; the same string is used as start
		// and end, so the query covers that single day.
		Date yesterDay = DateUtils.getDayDate(DateUtils.daysAddOrSub(new Date(), -1));
		String yesterDayStr = DateUtils.getDayStr(yesterDay);
		GetAppDataReq getAppDataReq = new GetAppDataReq();
		getAppDataReq.setAppIds(appIds);
		getAppDataReq.setStartDate(yesterDayStr);
		getAppDataReq.setEndDate(yesterDayStr);
		List<GetAppDataRsp> getAppDataRsps = dwAdvertAppFeeDayDAO.getAppData(getAppDataReq);
		// A null DAO result is treated as no rows.
		getAppDataRsps =  Optional.ofNullable(getAppDataRsps).orElse(Collections.emptyList());
		// Each app id may appear in only one row, because Collectors.toMap throws
		// IllegalStateException on a duplicate key.
		return getAppDataRsps.stream()
				.collect(Collectors.toMap(GetAppDataRsp::getAppId, rsp -> rsp));
	}

	/**
	 * 根据appDODoMap生成appSimpleInfo
	 *
	 * @param appId 应用id
	 * @param appDOMap key:应用id，value：AppDO
	 * @param getAppDataRspMap key:应用id，value:GetAppDataRsp
	 * @param appStatusMap key:应用id，value:应用状态
	 * @return RspAppSimpleInfoDto
	 */
	private RspAppSimpleInfoDto generateSimpleAppInfoByAppDOMap(Long appId, Map<Long, AppDO> appDOMap,
			Map<Long, GetAppDataRsp> getAppDataRspMap, Map<Long, Integer> appStatusMap) {
		RspAppSimpleInfoDto dto = new RspAppSimpleInfoDto();
		AppDO appDO = appDOMap.get(appId);
		dto.setAppId(appId);
		// An id missing from the index gets the placeholder name and account "不存在" and source 2.
		if(appDO == null){
			dto.setAppName("不存在");
			dto.setAppAccount("不存在");
			dto.setAppSource(2);
		}else{
			dto.setAppName(appDO.getAppName());
			dto.setAppAccount(appDO.getDeveloperAccount());
			dto.setAppSource(appDO.getAppSource());
			// The banned tags of the app fill the tag name field.
			dto.setTagName(appDO.getBannedTags());
		}

		if (appStatusMap != null) {
			// Apps absent from the status map get status 2; a null map leaves the status unset.
			dto.setAppStatus(appStatusMap.getOrDefault(appId, 2));
		}

		if (getAppDataRspMap != null) {
			GetAppDataRsp getAppDataRsp = getAppDataRspMap.get(dto.getAppId());
			if (getAppDataRsp != null) {
				// 昨日投放数
				dto.setYesterLaunch(getAppDataRsp.getLaunchCount());
				// 昨日转化率
				dto.setYesterdayCVR(DataTool.divideDoubleValue(getAppDataRsp.getEffectPv(), getAppDataRsp.getJsEffectClickCount()));
			}
		}
		return dto;
	}

	/**
	 * 以appId为key，以appDO为value，创建索引
	 *
	 * @param appDOList app列表
	 * @return app索引
	 */
	private Map<Long, AppDO> createAppDOIndex(List<AppDO> appDOList) {
		// If two AppDOs share an app id, the later one in the list replaces the earlier one.
		Map<Long, AppDO> appDOMap = new HashMap<>(appDOList.size());
		appDOList.forEach(appDO -> {
			appDOMap.put(appDO.getAppId(), appDO);
		});
		return appDOMap;
	}

	@Override
	public List<RspAppSimpleInfoDto> reCalculate(AppPackageRegularDto appPackageRegularDto) {
		List<RspAppSimpleInfoDto> rspAppSimpleInfoDtos = appPackageService.calculateAppIds(appPackageRegularDto);
		return rspAppSimpleInfoDtos;
	}

	@Override
	public Boolean synchronzieRelateAdvert(Long appPackageId, List<String> appIds) {
		// A null package id or an empty id list returns false and changes nothing.
		if (appPackageId == null || CollectionUtils.isEmpty(appIds)) {
			return false;
		}
		AppPackageDO tempAppPackageDO = appPackageDao.selectById(appPackageId);
		String oldIdsStr = tempAppPackageDO.getAppIds();
		if (CollectionUtils.isNotEmpty(appIds)) {
			try {
				// Each id string is parsed with new Long; a non-numeric value throws
				// NumberFormatException, which the catch below turns into false.
				List<Long> newAppIds = appIds.stream().map(Long::new).collect(Collectors.toList());
				// A package with no stored ids simply receives all the new ids.
				if (StringUtils.isEmpty(oldIdsStr)) {
					appPackageService.addApps(appPackageId, newAppIds);
					return true;
				}
				List<Long> oldIds = StringTool.getLongListByStr(oldIdsStr);
				// retainAll runs on a copy so that oldIds keeps the full stored list; tempOldIds
				// becomes the intersection. Example: stored [1,2,3] and new [2,3,4] give [2,3].
				List<Long> tempOldIds = new ArrayList<>(oldIds);
				List<Long> newIds = newAppIds;
				tempOldIds.retainAll(newIds);
				// 相交的集合就是本身，无需变更
				if (CollectionUtils.isNotEmpty(tempOldIds) && tempOldIds.containsAll(oldIds) && tempOldIds.containsAll(newIds)) {
					return true;
				}
				// 存在交集
				if (CollectionUtils.isNotEmpty(tempOldIds)) {
					// Both removeAll calls change the lists in place; newIds is the same list as
					// newAppIds. In the example this deletes [1] and adds [4].
					oldIds.removeAll(tempOldIds);
					newIds.removeAll(tempOldIds);
					appPackageService.deleteApps(appPackageId, oldIds);
					appPackageService.addApps(appPackageId, newIds);
				} else {
					// With no ids in common, every stored id is deleted and every new id is added.
					appPackageService.deleteApps(appPackageId, StringTool.getLongListByStr(oldIdsStr));
					appPackageService.addApps(appPackageId, newAppIds);
				}
			} catch (Exception e) {
				// False is returned even if deleteApps already ran before the failure.
				logger.error("synchronzieRelateAdvert Exception:{}", e);
				return false;
			}
		}
		return true;
	}

	@Override
	public List<RspAppSimpleInfoDto> getAppsByPackageId(Long appPackageId) {
		AppPackageDO appPackageDO = appPackageDao.selectById(appPackageId);
		if (appPackageDO == null) {
			return Collections.emptyList();
		}
		List<Long> appIds = StringTool.getLongListByStr(appPackageDO.getAppIds());
		if (CollectionUtils.isEmpty(appIds)) {
			return Collections.emptyList();
		}
		// The service map value is cast without a check to the summary list type.
		return (List<RspAppSimpleInfoDto>) appPackageService.getSimpleAppDtos(appIds).get("appSimpleInfoDtoList");
	}
	
	@Override
	public List<RspAppSimpleInfoDto> getAppsByPackageIds(List<Long> appPackageIds) {
		// Ids from all found packages are merged into one list before a single service call.
		List<AppPackageDO> appPackageDOS = appPackageDao.selectByIds(appPackageIds);
		if (CollectionUtils.isEmpty(appPackageDOS)) {
			return Collections.emptyList();
		}
		List<Long> appIds = new ArrayList<>();
		appPackageDOS.stream().forEach(bo -> {
			appIds.addAll(StringTool.getLongListByStr(bo.getAppIds()));
		});
		if (CollectionUtils.isEmpty(appIds)) {
			return Collections.emptyList();
		}
		// 去重
		List<Long> newAppIds = appIds.stream().distinct().collect(Collectors.toList());

		return (List<RspAppSimpleInfoDto>) appPackageService.getSimpleAppDtos(newAppIds).get("appSimpleInfoDtoList");
	}
	
	@Override
	public List<RspAppSimpleInfoDto> getAppsByIds(List<Long> appIds) {
		if (CollectionUtils.isEmpty(appIds)) {
			return Collections.emptyList();
		}

		// Ids are passed through as given, so duplicates are not removed here.
		return (List<RspAppSimpleInfoDto>) appPackageService.getSimpleAppDtos(appIds).get("appSimpleInfoDtoList");
	}

}
