/*
 * Remote client contract for media app records: lookups by media, app, slot, sub-account or key,
 * paged listing, inserts, updates and cache refresh. Most calls wrap their answer in DubboResult.
 * A few return bare types instead: the slot map, the AppBaseInfo lists, and the app-key lookup,
 * which uses Result. Callers must therefore unwrap each method according to its own signature.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AppStatisticsDataRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.IdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManagerDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppDto;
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
 * The unchecked suppression applies to the whole interface, so generic warnings on every method
 * signature below are silenced.
 */
@AdvancedFeignClient
@SuppressWarnings("unchecked")
public interface RemoteMediaAppService {
    DubboResult<List<MediaAppDto>> selectByMediaId(Long id) ;

    DubboResult<List<MediaAppDto>> selectByAppIds(List<Long> ids) ;

    /**
     * The input is a Set, so duplicate slot ids collapse before the call, and the answer is keyed
     * by slot id rather than wrapped in DubboResult.
     */
    Map<Long, SlotMediaAppDto> selectAppBySlotIds(Set<Long> slotIds);

    DubboResult<MediaAppDto> getMediaAppByName(String name) ;

    DubboResult<Integer> insert(MediaAppDto record) ;

    /**
     * This method takes the same request type as selectMediaAppList, so one request object can
     * yield both the total count and the matching page.
     */
    DubboResult<Integer> selectAmountByPageQuery(ReqPageQueryMediaApp reqPageQueryMediaApp);

    DubboResult<List<MediaAppDto>> selectMediaAppList(ReqPageQueryMediaApp reqPageQueryMediaApp);

    DubboResult<Integer> update(ReqUpdateMediaApp reqUpdateMediaApp);

    DubboResult<List<IdAndNameDto>> selectAppIdAndNameByMediaId(Long id);

    DubboResult<List<IdAndNameDto>> selectAppIdAndName(List<Long> ids);

    DubboResult<MediaAppDto> getMediaApp(Long id);

    /**
     * The method takes a response object and returns the same type, so the caller hands in a
     * partly filled response and gets back a version carrying tag info.
     */
    DubboResult<AppStatisticsDataRsp> buildAppStatisticsTagInfo(AppStatisticsDataRsp dataRsp);

    DubboResult<SlotStatisticsDataRsp> buildSlotStatisticsTagInfo(SlotStatisticsDataRsp dataRsp);

    DubboResult<List<MediaAppDto>> selectAppByMediaIds(List<Long> mediaids);

    DubboResult<List<IdAndNameDto>> getAppIdAndName(List<Long> ids);

    DubboResult<Boolean> updateMediaAppCache(Long id);

    DubboResult<Boolean> updateAppIdAndName(Long id, String name);

    /**
     * This pairs with selectCountBySubAccountId below; both read the same request type, giving the
     * list and its count.
     */
    DubboResult<List<MediaAppDto>> selectBySubAccountId(ReqPageQueryMediaApp param);

    DubboResult<Integer> selectCountBySubAccountId(ReqPageQueryMediaApp param);

    DubboResult<List<MediaAppDto>> selectAppListBySubMediaId(Long subMediaId);

    /**
     * 批量
     * @param subMediaIds
     * @return
     */
    DubboResult<List<MediaAppDto>> selectAppListBySubMediaIds(List<Long> subMediaIds);

    /**
     * Unlike update, this method takes a MediaAppDto rather than a ReqUpdateMediaApp.
     */
    DubboResult<Integer> updateIfNotNull(MediaAppDto record);

    /**
     * 根据媒体主id查询
     * @param mediaId
     * @return
     */
    DubboResult<List<ManagerDto>>selectAdmin(Long mediaId);

    List<AppBaseInfo> selectAppBaseInfo(Long mediaId, String name);

    List<AppBaseInfo> selectAppBaseInfoByAppIds(List<Long> appIds);

    Result<MediaAppDto> getMediaAppByAppKey(String appKey);
}
