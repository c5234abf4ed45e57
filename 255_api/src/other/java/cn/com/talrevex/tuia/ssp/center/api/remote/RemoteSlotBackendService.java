/*
 * Declares the remote operations for ad slots. These cover reading slots by id, id list, app,
 * media or query object, and changing slot status, strategy and config fields. They also cover
 * refreshing slot caches and handling plug buoy configs, shield lists, algorithm lists, tags and
 * white/black list flags. The interface has no state and no default methods, so every result comes
 * from whatever implementation is bound through @AdvancedFeignClient. Return styles are mixed:
 * some calls wrap their value in DubboResult and many return the bare value, so callers must
 * handle both.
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
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotNewDto;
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
     * Returns the backend detail view for one slot, a different type from the SlotDto of
     * getSlotById and the SlotCacheDto of getSlotByIdCache.
     */
    DubboResult<RspSlotBackendDetailDto> getDetail(Long slotId);

    /**
     * This method, insertPlugBuoyConfig and updatePlugBuoyConfig2 all take the same
     * PlugBuoyConfigDto and return an Integer inside DubboResult, so the caller chooses which one
     * applies.
     */
    DubboResult<Integer> updatePlugBuoyConfig(PlugBuoyConfigDto re);

    DubboResult<Integer> insertPlugBuoyConfig(PlugBuoyConfigDto re);

    /**
     * Unlike the write calls beside it, this read returns the dto bare, with no DubboResult around
     * it.
     */
    PlugBuoyConfigDto getPlugBuoyConfigDto(Long slotId);

    DubboResult<List<SdkInfoDto>> getSdkInfo(Long mediaId);

    /**
     * Takes a list of slot ids like selectSlotBySlotIds and returns the same wrapped
     * List<SlotDto>; listSlotDtoBySlotIds gives an unwrapped list driven by IdsQueryParam instead.
     */
    DubboResult<List<SlotDto>> getListDetail(List<Long> slotIds);

    DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto req);

    /**
     * 审核广告位策略
     */
    DubboResult<Boolean> update(ReqUpdateSlotStrategy req);

    DubboResult<List<SlotTypeParamDto>> selectSlotTypeParam();

    /**
     * 更新广告位
     *
     * @param slotDto
     * @return
     */
    DubboResult<Boolean> updateSlot(SlotDto slotDto);

    /**
     * Acts on a whole id list in one call and returns a bare Integer rather than a wrapped one.
     */
    Integer batchCloseSlotEncStatus(List<Long> slotIds);

    /**
     * Takes the slot plus a deepParams map with String keys and Object values; the New variant
     * below takes the same map with a SlotNewDto in place of SlotDto.
     */
    Boolean updateSlotDistiinguishDeep(SlotDto Slot, Map<String, Object> deepParams);

    Boolean updateSlotDistiinguishDeepNew(SlotNewDto slotNewDto, Map<String, Object> deepParams);

    /**
     * 通過名字查詢廣告位id
     *
     * @param name
     * @return
     */
    DubboResult<List<Long>> getSlotIdsByName(String name);

    /**
     * 删除所有的广告位name和id的缓存
     *
     */
    DubboResult<Boolean> delAllSlotIdAndNameCache();

    /**
     * 根据id查询广告位数据
     *
     * @param id
     * @return
     */
    DubboResult<SlotDto> getSlotById(Long id);

    DubboResult<SlotCacheDto> getSlotByIdCache(Long id);

    /**
     * 根据appId获取广告位列表
     *
     * @param appId
     * @return
     */
    DubboResult<List<SlotDto>> selectSlotByAppId(Long appId);

    /**
     * 根据slotId获取广告位列表
     *
     * @param slotIds
     * @return
     */
    DubboResult<List<SlotDto>> selectSlotBySlotIds(List<Long> slotIds);

    /**
     * 根据appId获取广告位配置列表
     *
     * @param appId
     * @return
     */
    DubboResult<List<SlotConfigDto>> selectSlotConfigListByAppId(Long appId);

    /**
     * 修改广告位配置
     *
     * @param slotConfigDto
     * @return
     */
    DubboResult<Boolean> updateSlotConfig(SlotConfigDto slotConfigDto);

    /**
     * 定时修改广告位配置默认值
     *
     * @return
     */
    DubboResult<Boolean> scheduleUpdateSlotConfig();

    /**
     * Returns a SlotDto rather than a count or flag, so the caller gets a slot object back from
     * the insert.
     */
    DubboResult<SlotDto> insert(SlotDto slot);

    /**
     * 根据条件(MediaId 必须存在) 查询广告位列表
     *
     * @param req
     * @return
     */
    DubboResult<List<SlotDto>> selectListByPage(ReqSlotList req);

    /**
     * 根据广告位id更新del
     *
     * @param id
     * @param del
     * @return
     */
    DubboResult<Integer> updateDelStatus(Long id, Long del);

    /**
     * 根据条件查询广告位数量
     *
     * @param req
     * @return
     */
    DubboResult<Integer> selectAmountByPage(ReqSlotList req);

    /**
     * 根据媒体id查询广告位id和名称
     * @param mediaId
     * @return
     */
    DubboResult<List<IdAndNameDto>> selectIdsByMediaId4data(Long mediaId);

    /**
     * 根据媒体id查询广告位id和名称
     * @param mediaId
     * @return
     */
    List<IdAndNameDto> selectIdsByMediaId(Long mediaId);

    /**
     * 根据条件查询广告位列表
     *
     * @param req
     * @return
     */
    DubboResult<List<SlotDto>> selectListByPage4data(ReqSlotList req);

    /**
     * 根据appIds广告位列表
     *
     * @return
     */
    DubboResult<List<SlotDto>> selectListByAppIds(List<Long> appIds);

    /**
     * 更新策略
     *
     * @param id
     * @param managerStrategy
     * @return
     */
    DubboResult<Integer> updateManagerStrategyById(Long id, Long managerStrategy);

    /**
     * 查询广告位名称pageName
     *
     * @param slotAndAppNameReq
     * @return
     */
    DubboResult<List<SlotAndAppRsp>> selectSlotAndAppName(SlotAndAppNameReq slotAndAppNameReq);

    /**
     * 更新广告位冻结状态(广告位暂停管控)
     *
     * @param req
     */
    DubboResult<Boolean> updateSlotFrozenStatus(ReqUpdateSlotStatusDto req);

    /**
     * The cache calls differ in scope by argument: this one takes a slot id,
     * updateSoltIdAndNameCache takes a media id, and delAllSlotIdAndNameCache takes none.
     */
    DubboResult<Boolean> updateSlotCache(Long slotId);

    DubboResult<Boolean> updateSoltIdAndNameCache(Long mediaId);

    /**
     * The status comes first and the slot id second, the reverse of updateDelStatus, which takes
     * the id first; because one is Integer and the other Long, a swapped call does not compile.
     */
    DubboResult<Integer> updateEnableStatus(Integer disableStatus, Long slotId);

    List<MediaAppSlotDto> selectMediaAppSlotList(ReqMediaAppSlot reqMediaAppSlot);

    /**
     * 查询激励广告位列表
     *
     * @return
     */
    List<Long> listSlotIdsByPublicityId(Long publicityId);

    /**
     * Both the single and the batch config read return bare values, unlike
     * selectSlotConfigListByAppId, which is wrapped.
     */
    SlotConfigDto selectSlotConfigById(Long slotId);

    List<SlotConfigDto> selectSlotConfigByIds(List<Long> slotIds);

    DubboResult<Integer> updatePlugBuoyConfig2(PlugBuoyConfigDto re);

    Integer updateSlotMsId(Long slotId);

    List<SlotDto> selectMediaIncomeOptSlot(Long mediaId);

    /**
     * 随机一个广告位
     *
     * @param msId
     * @return
     */
    Long getAnyoneSlotId(Long msId);

    /**
     * Uses the same ReqSlotList as selectListByPage and selectListByPage4data but returns the list
     * bare.
     */
    List<SlotDto> selectSlotListByParam(ReqSlotList req);

    List<SlotAppId> selectSlotAppIds(IdsQueryParam query);

    List<SlotDto> listSlotDtoBySlotIds(IdsQueryParam query);

    /**
     * One status value is applied to the whole id list; updateOpenBlackStatus below has the same
     * shape.
     */
    Integer updateOpenWhiteStatus(List<Long> updateIds, Integer status);

    Integer updateOpenBlackStatus(List<Long> updateIds, Integer status);

    List<SlotIdAndNameDto> selectIdAndNameByParam(ReqSlotList reqSlotList);

    List<Long> filterOpenWhiteList(List<Long> idList);

    SlotListStatusDto getSlotStatusById(Long slotId);

    List<ActivityInfo> listSlotCanAccessActivity(Long slotId);

    /**
     * Returns a Set, so the ids come back without duplicates and in no order the caller can rely
     * on.
     */
    Set<Long> getRedisSlotList();

    List<SlotInfo> getSckAlgoOpenSlotIds();

    List<Long> getSlotShieldMaterialIds(Long slotId);

    Boolean insertShieldBatch(List<SlotSckShieldDto> slotSckShieldDtoList);

    /**
     * The delete takes the sck id list first and the slot id second, while insertShieldBatch above
     * takes only a list of dtos.
     */
    Boolean deleteShieldsBySlotIdAndSckIds(List<Long> sckIdDeleteList, Long slotId);

    SlotWhiteListStatusDto getSlotWhiteStatusById(Long slotId);

    Boolean saveBatchSlotSckAlgo(List<SlotSckAlgoDTO> dtoList);

    List<SlotSckAlgoDTO> selectSlotSckAlgoBySlotId(Long slotId);

    List<SlotTagDTO> listSlotTag(List<Long> slotIds);

    /**
     * 产品sp中时间段针对slot提升特征
     * @param slotId
     * @return
     */
    SlotFeatureDto getSlotFeature(Long slotId);

    /**
     *查询产品sp中定制媒体上开启定制算法的广告位
     * @return
     */
    List<SlotFeatureDto> getCustomizeIds();

    /**
     * Takes no argument and returns, in a single call, one map from Long keys to lists of Long
     * values.
     */
    Map<Long,List<Long>> listSlotCanPutActivity();

    /**
     * Takes the same request as selectSlotAndAppName but returns full SlotDto objects instead of
     * SlotAndAppRsp.
     */
    DubboResult<List<SlotDto>> selectListBySlotAndAppName(SlotAndAppNameReq slotAndAppNameReq);

    /**
     * Has the same slot-id input and ActivityInfo list output as listSlotCanAccessActivity, so
     * only the implementation tells the two apart.
     */
    List<ActivityInfo> listSlotManagerConfigActivity(Long slotId);
}
