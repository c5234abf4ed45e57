/*
 * Declares the remote contract for media apps, which callers reach through the AdvancedFeignClient
 * proxy. It covers lookups by media, app, slot, sub-media and sub-account ids, paged listing with
 * matching count queries, inserts and updates, and building tag info for app and slot statistics.
 * It also has a call to refresh the app cache. Most methods wrap their answer in DubboResult, but
 * several return bare values, a Result or a Boolean, so each call site must unwrap according to
 * its own signature.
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

/**
 * 媒体应用remote接口
 */

@AdvancedFeignClient
public interface RemoteMediaAppService {

	DubboResult<List<MediaAppDto>> selectByMediaId(Long id);

	DubboResult<List<MediaAppDto>> selectByAppIds(List<Long> appIds);

	/**
	 * Takes a Set, so repeated slot ids cannot be sent twice. The answer is a bare map keyed by
	 * Long, not wrapped in DubboResult.
	 */
	Map<Long, SlotMediaAppDto> selectAppBySlotIds(Set<Long> slotIds);

	DubboResult<MediaAppDto> getMediaAppByName(String name);

	DubboResult<Integer> insert(MediaAppDto app);

	/**
	 * Takes the same ReqPageQueryMediaApp type as selectMediaAppList, so one request object can
	 * drive both the total and the page.
	 */
	DubboResult<Integer> selectAmountByPageQuery(ReqPageQueryMediaApp req);

	DubboResult<List<MediaAppDto>> selectMediaAppList(ReqPageQueryMediaApp req);

	DubboResult<Integer> update(ReqUpdateMediaApp req);

	Integer updateAppNameById(Long id, String appName);

	DubboResult<List<IdAndNameDto>> selectAppIdAndNameByMediaId(Long mediaId);

	DubboResult<List<IdAndNameDto>> selectAppIdAndName(List<Long> appIds);

	DubboResult<MediaAppDto> getMediaApp(Long id);

	DubboResult<AppStatisticsDataRsp> buildAppStatisticsTagInfo(AppStatisticsDataRsp information);

	/**
	 * Batch form of buildAppStatisticsTagInfo that returns tag lists in a map keyed by Long
	 * instead of a filled response. The ByIds variant below takes bare ids.
	 */
	DubboResult<Map<Long, List<MediaTagDto>>> buildAppStatisticsTagInfoMap(List<AppStatisticsDataRsp> values);

	DubboResult<Map<Long, List<MediaTagDto>>> buildAppStatisticsTagInfoMapByIds(List<Long> ids);

	DubboResult<SlotStatisticsDataRsp> buildSlotStatisticsTagInfo(SlotStatisticsDataRsp information);

	DubboResult<Map<Long, List<MediaTagDto>>> buildSlotStatisticsTagInfoMap(List<SlotStatisticsDataRsp> values);

	DubboResult<Map<Long, List<MediaTagDto>>> buildSlotStatisticsTagInfoMapById(List<Long> ids);

	DubboResult<List<MediaAppDto>> selectAppByMediaIds(List<Long> params);

	DubboResult<List<IdAndNameDto>> getAppIdAndName(List<Long> params);

	DubboResult<Boolean> updateMediaAppCache(Long id);

	DubboResult<Boolean> updateAppIdAndName(Long id, String appName);

	DubboResult<List<MediaAppDto>> selectBySubAccountId(ReqPageQueryMediaApp req);

	/**
	 * Count counterpart to selectBySubAccountId, sharing its request type.
	 */
	DubboResult<Integer> selectCountBySubAccountId(ReqPageQueryMediaApp req);

	DubboResult<List<MediaAppDto>> selectAppListBySubMediaId(Long subMediaId);

	DubboResult<List<MediaAppDto>> selectAppListBySubMediaIds(List<Long> subMediaIds);

	DubboResult<Integer> updateIfNotNull(MediaAppDto apps);

	DubboResult<List<ManagerDto>> selectAdmin(Long appId);

	List<AppBaseInfo> selectAppBaseInfo(Long subMediaId, String appName);

	List<AppBaseInfo> selectAppBaseInfoByAppIds(List<Long> allIds);

	Result<MediaAppDto> getMediaAppByAppKey(String value);

	/**
	 * Returns a bare Boolean, while updateIfNotNull takes the same MediaAppDto type but answers
	 * with a DubboResult count.
	 */
	Boolean updateSelective(MediaAppDto mediaAppDto);
	/**
	 * 关闭订单成交后展示位
	 * @param appId 应用ID
	 * @return 操作数量
	 */
	public DubboResult<Integer> closeAfterOrderSlotByAppId(Long appId);

}
