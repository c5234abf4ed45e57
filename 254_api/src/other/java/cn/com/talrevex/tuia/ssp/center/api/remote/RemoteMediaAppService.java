/*
 * Declares the remote operations on media apps: lookups by media, app, slot, sub-account and app
 * key, paged queries with count partners, inserts and updates, cache refresh, and building tag
 * maps for app and slot statistics. Calls go through the AdvancedFeignClient interface to a remote
 * service. Results arrive in DubboResult, in Result, or unwrapped as a map or list, so each caller
 * unwraps by the declared type.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AppStatisticsDataRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.IdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaTagDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqPageQueryMediaApp;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateMediaApp;
import cn.com.talrevex.tuia.ssp.center.api.dto.Result;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotMediaAppDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotStatisticsDataRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.mediaapp.AppBaseInfo;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteMediaAppService {

	DubboResult<List<MediaAppDto>> selectByMediaId(Long mediaId);

	DubboResult<List<MediaAppDto>> selectByAppIds(List<Long> appIds);

	/**
	 * 根据资源位查询应用列表
	 */
	Map<Long,SlotMediaAppDto> selectAppBySlotIds(Set<Long> slotIds);

	DubboResult<MediaAppDto> getMediaAppByName(String name);

	DubboResult<Integer> insert(MediaAppDto mediaAppDto);

	/**
	 * Count partner of selectMediaAppList; both take the same ReqPageQueryMediaApp, so one request
	 * yields a page and its total.
	 */
	DubboResult<Integer> selectAmountByPageQuery(ReqPageQueryMediaApp param);

	DubboResult<List<MediaAppDto>> selectMediaAppList(ReqPageQueryMediaApp param);

	DubboResult<Integer> update(ReqUpdateMediaApp param);

	DubboResult<List<IdAndNameDto>> selectAppIdAndNameByMediaId(Long id);

	DubboResult<List<IdAndNameDto>> selectAppIdAndName(List<Long> appIds);

	DubboResult<MediaAppDto> getMediaApp(Long appId);

	/**
	 * The single-object form returns the data object itself, while the map forms below return tag
	 * lists keyed by Long, built either from response objects or from bare ids.
	 */
	DubboResult<AppStatisticsDataRsp> buildAppStatisticsTagInfo(AppStatisticsDataRsp data);

	DubboResult<Map<Long, List<MediaTagDto>>> buildAppStatisticsTagInfoMap(List<AppStatisticsDataRsp> appStatisticsDataRspList);

    DubboResult<Map<Long, List<MediaTagDto>>> buildAppStatisticsTagInfoMapByIds(List<Long> appIds);

	DubboResult<SlotStatisticsDataRsp> buildSlotStatisticsTagInfo(SlotStatisticsDataRsp data);

	DubboResult<Map<Long, List<MediaTagDto>>> buildSlotStatisticsTagInfoMap(List<SlotStatisticsDataRsp> slotStatisticsDataRspList);

	DubboResult<Map<Long, List<MediaTagDto>>> buildSlotStatisticsTagInfoMapById(List<Long> slotIds);

	DubboResult<List<MediaAppDto>> selectAppByMediaIds(List<Long> mediaIds);

	/**
	 * 查询appId和name
	 */
	DubboResult<List<IdAndNameDto>> getAppIdAndName(List<Long> appIds);

	DubboResult<Boolean> updateMediaAppCache(Long mediaAppId);

	/**
	 * 更新appId和name
	 */
	DubboResult<Boolean> updateAppIdAndName(Long appId,String name);

	/**
	 * Its count partner is selectCountBySubAccountId, which takes the same request.
	 */
	DubboResult<List<MediaAppDto>> selectBySubAccountId(ReqPageQueryMediaApp param);

	DubboResult<Integer> selectCountBySubAccountId(ReqPageQueryMediaApp param);

	DubboResult<List<MediaAppDto>> selectAppListBySubMediaId(Long id);

	DubboResult<List<MediaAppDto>> selectAppListBySubMediaIds(List<Long> ids);

	/**
	 * Takes a MediaAppDto, where update takes a ReqUpdateMediaApp.
	 */
	DubboResult<Integer> updateIfNotNull(MediaAppDto mediaAppDto);

	DubboResult<List<ManagerDto>> selectAdmin(Long adminId);

	List<AppBaseInfo> selectAppBaseInfo(Long mediaId, String name);
	
	List<AppBaseInfo> selectAppBaseInfoByAppIds(List<Long> appIds);

    /**
     * Wrapped in Result rather than DubboResult, so callers unwrap it through a different type.
     */
    Result<MediaAppDto> getMediaAppByAppKey(String appKey);
}
