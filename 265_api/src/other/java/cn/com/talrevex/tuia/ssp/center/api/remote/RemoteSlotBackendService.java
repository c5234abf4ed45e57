/*
 * Declares the remote operations on ad slots. They read slot details, configs and statuses by
 * slot, app, media or page request, create and update slots and their plug-buoy, shield, whitelist
 * and algorithm settings, and refresh slot caches. Some methods return their value wrapped in
 * DubboResult and others return it plain, even for similar lookups, so each caller must check the
 * signature to know whether to unwrap. Paged listing and its count take the same request type, so
 * one request object can drive both.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.IdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.MediaAppSlotDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PlugBuoyConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqGetSlotsByPageDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqMediaAppSlot;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSlotList;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateSlotStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqUpdateSlotStrategy;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspAdsenseSlotListDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspSlotBackendDetailDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SdkInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotAndAppNameReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotAndAppRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotAppId;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCacheDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotIdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotSckAlgoDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotSckShieldDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotTagDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotTypeParamDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.algo.ActivityInfo;
import cn.com.talrevex.tuia.ssp.center.api.dto.slot.SlotFeatureDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.slot.SlotInfo;
import cn.com.talrevex.tuia.ssp.center.api.dto.slot.SlotListStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.slot.SlotWhiteListStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.tool.idsquery.IdsQueryParam;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteSlotBackendService {

    /**
     * 后台投放详情
     * @param slotId
     * @return
     */
    DubboResult<RspSlotBackendDetailDto> getDetail(Long slotId);

    /**
     * Update and insert take the same PlugBuoyConfigDto and both wrap an Integer in DubboResult;
     * the getter below returns the DTO plain, so a lookup through it has no DubboResult to
     * inspect.
     */
    DubboResult<Integer> updatePlugBuoyConfig(PlugBuoyConfigDto plugBuoyConfigDto);

    DubboResult<Integer> insertPlugBuoyConfig(PlugBuoyConfigDto plugBuoyConfigDto);

    PlugBuoyConfigDto getPlugBuoyConfigDto(Long slotId);

    /**
     * 根据广告位id获取sdk信息
     * @param slotId
     * @return
     */
    DubboResult<List<SdkInfoDto>> getSdkInfo(Long slotId);

    /**
     * 遍历获取广告位具体详情
     * @param slotIds
     * @return
     */
    DubboResult<List<SlotDto>> getListDetail(List<Long> slotIds);

    /**
     * 根据分页参数条件获取广告位主数据
     */
    DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto req);

    DubboResult<Boolean> update(ReqUpdateSlotStrategy req);

    /**
     * 获取所有广告位类型参数
     * @return
     */
    DubboResult<List<SlotTypeParamDto>> selectSlotTypeParam();

    /**
     * The whole SlotDto is sent as the update payload, and the outcome comes back as a wrapped
     * Boolean rather than a count.
     */
    DubboResult<Boolean> updateSlot(SlotDto slotExist);

    /**
     * Takes a list of slot ids and returns a plain Integer, with no DubboResult wrapper.
     */
    Integer batchCloseSlotEncStatus(List<Long> needUpdateSlotList);

    /**
     * Settings travel as an untyped Map keyed by String next to the SlotDto, so the caller and the
     * remote side must agree on key names and value types; the compiler checks neither.
     */
    Boolean updateSlotDistiinguishDeep(SlotDto slotDto, Map<String, Object> distinguishDeepMap);

    /**
     * 根据广告位名称获取id
     * @param slotName
     * @return
     */
    DubboResult<List<Long>> getSlotIdsByName(String slotName);

    /**
     * Takes no argument and acts on the whole id-and-name cache, while updateSoltIdAndNameCache
     * further down works on one slot id.
     */
    DubboResult<Boolean> delAllSlotIdAndNameCache();

    /**
     * 根据id获取广告位信息
     * @param id
     * @return
     */
    DubboResult<SlotDto> getSlotById(Long id);

    /**
     * Returns SlotCacheDto, a different type from the SlotDto of getSlotById, so the two lookups
     * are not interchangeable for callers.
     */
    DubboResult<SlotCacheDto> getSlotByIdCache(Long id);

    DubboResult<List<SlotDto>> selectSlotByAppId(Long appId);

    DubboResult<List<SlotConfigDto>> selectSlotConfigListByAppId(Long appId);

    DubboResult<Boolean> updateSlotConfig(SlotConfigDto slotConfigDto);

    /**
     * 定时更新广告位配置
     * @return
     */
    DubboResult<Boolean> scheduleUpdateSlotConfig();

    /**
     * Hands back a SlotDto rather than a row count.
     */
    DubboResult<SlotDto> insert(SlotDto slotDto);

    DubboResult<List<SlotDto>> selectListByPage(ReqSlotList reqSlotList);

    /**
     * Both arguments are Long, mediaId first and slot id second; swapping them still compiles.
     */
    DubboResult<Integer> updateDelStatus(Long mediaId, Long id);

    /**
     * Uses the same ReqSlotList type as selectListByPage, so one request object can give both a
     * page and its total.
     */
    DubboResult<Integer> selectAmountByPage(ReqSlotList req);

    /**
     * Same argument as selectIdsByMediaId below, but this variant wraps its list in DubboResult
     * and the other returns it plain.
     */
    DubboResult<List<IdAndNameDto>> selectIdsByMediaId4data(Long id);

    List<IdAndNameDto> selectIdsByMediaId(Long id);

    DubboResult<List<SlotDto>> selectListByPage4data(ReqSlotList reqSlotList);

    DubboResult<List<SlotDto>> selectListByAppIds(List<Long> appIds);

    /**
     * Both arguments are Long, managerId first and slot id second, so their order is not
     * type-checked.
     */
    DubboResult<Integer> updateManagerStrategyById(Long managerId, Long id);

    DubboResult<List<SlotAndAppRsp>> selectSlotAndAppName(SlotAndAppNameReq req);

    DubboResult<Boolean> updateSlotFrozenStatus(ReqUpdateSlotStatusDto slotAppPlanStatusDto);

    DubboResult<Boolean> updateSlotCache(Long slotId);

    DubboResult<Boolean> updateSoltIdAndNameCache(Long slotId);

    /**
     * Takes the status before the slot id.
     */
    DubboResult<Integer> updateEnableStatus(Integer enableStatus, Long id);

    List<MediaAppSlotDto> selectMediaAppSlotList(ReqMediaAppSlot reqMediaAppSlot);

    List<Long> listSlotIdsByPublicityId(Long publicityId);

    SlotConfigDto selectSlotConfigById(Long slotId);

    List<SlotConfigDto> selectSlotConfigByIds(List<Long> slotIds);

    /**
     * Has exactly the same signature as updatePlugBuoyConfig.
     */
    DubboResult<Integer> updatePlugBuoyConfig2(PlugBuoyConfigDto plugBuoyConfigDto);

    Integer updateSlotMsId(Long mediaId);

    List<SlotDto> selectMediaIncomeOptSlot(Long mediaId);

    Long getAnyoneSlotId(Long mediaId);

    List<SlotDto> selectSlotListByParam(ReqSlotList reqSlotList);

    /**
     * Shares IdsQueryParam with listSlotDtoBySlotIds below; this one returns only SlotAppId
     * entries, the other full SlotDto objects.
     */
    List<SlotAppId> selectSlotAppIds(IdsQueryParam idsQueryParam);

    List<SlotDto> listSlotDtoBySlotIds(IdsQueryParam idsQueryParam);

    /**
     * The white and black status updates share one signature: a list of slot ids plus one Integer
     * status applied to them.
     */
    Integer updateOpenWhiteStatus(List<Long> closeWhiteIds,Integer status);

    Integer updateOpenBlackStatus(List<Long> closeWhiteIds,Integer status);

    List<SlotIdAndNameDto> selectIdAndNameByParam(ReqSlotList build);

    /**
     * Takes slot ids and returns a list of ids.
     */
    List<Long> filterOpenWhiteList(List<Long> slotIds);

    SlotListStatusDto getSlotStatusById(Long slotId);

    /**
     * 参与的活动不做屏蔽
     * @return
     */
    List<ActivityInfo> listSlotCanAccessActivity(Long slotId);

    /**
     * 获取缓存过的所有广告位
     * @return
     */
    Set<Long> getRedisSlotList();

    /**
     * Returns SlotInfo objects, not bare ids.
     */
    List<SlotInfo> getSckAlgoOpenSlotIds();

    /**
     * 查询屏蔽的物料
     * @param slotId
     * @return
     */
    List<Long> getSlotShieldMaterialIds(Long slotId);

    /**
     * 批量插入广告位物料屏蔽
     * @param slotSckShieldDtoList
     * @return
     */
    Boolean insertShieldBatch(List<SlotSckShieldDto> slotSckShieldDtoList);

    /**
     * 删除广告位屏蔽物料
     * @param sckIds
     * @param slotId
     * @return
     */
    Boolean deleteShieldsBySlotIdAndSckIds(List<Long> sckIds,Long slotId);

    SlotWhiteListStatusDto getSlotWhiteStatusById(Long slotId);

    /**
     * 批量插入算法升级白名单
     * @param records
     * @return
     */
    Boolean saveBatchSlotSckAlgo(List<SlotSckAlgoDTO> records);

    /**
     * 算法升级id查询白名单列表
     * @param slotSckAlgoId
     * @return
     */
    List<SlotSckAlgoDTO> selectSlotSckAlgoBySlotId(Long slotSckAlgoId);

    List<SlotTagDTO> listSlotTag(List<Long> idList);

    SlotFeatureDto getSlotFeature(Long slotId);

    /**
     * Takes no argument, unlike getSlotFeature, which looks up one slot.
     */
    List<SlotFeatureDto> getCustomizeIds();

    /**
     * 参与的活动不做屏蔽
     *
     * @return
     */
    Map<Long, List<Long>> listSlotCanPutActivity();
}
