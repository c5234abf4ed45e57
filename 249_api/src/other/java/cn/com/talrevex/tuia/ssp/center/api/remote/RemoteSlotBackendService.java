/*
 * Declares the slot backend contract: lookups of slots by id, id list, app, media or name; paged
 * listing paired with a separate count call; writes to slots, slot configs and float-buoy configs;
 * cache refresh calls; and per-slot shield, whitelist, tag and algorithm settings. Some methods
 * wrap their result in DubboResult and others return bare lists, sets, counts or DTOs, so each
 * caller has to unwrap according to the declared return type. Several queries share ReqSlotList as
 * their request type, so one filled request can drive a page query and its matching count.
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
import cn.com.talrevex.tuia.ssp.center.api.dto.slot.SlotInfo;
import cn.com.talrevex.tuia.ssp.center.api.dto.slot.SlotListStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.slot.SlotWhiteListStatusDto;
import cn.com.talrevex.tuia.ssp.center.api.tool.idsquery.IdsQueryParam;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 广告位提供的远程接口
 */
@AdvancedFeignClient
public interface RemoteSlotBackendService {
    /**
     * 根据slotId获取广告位高级定向数据
     *
     * @param slotId
     * @return
     */
    public DubboResult<RspSlotBackendDetailDto> getDetail(Long slotId);

    /**
     * 更新浮标配置
     *
     * @param plugBuoyConfigDto
     * @return
     */
    public DubboResult<Integer> updatePlugBuoyConfig(PlugBuoyConfigDto plugBuoyConfigDto);

    /**
     * 插入浮标配置
     *
     * @param plugBuoyConfigDto
     * @return
     */
    public DubboResult<Integer> insertPlugBuoyConfig(PlugBuoyConfigDto plugBuoyConfigDto);

    /**
     * 根据广告位ID获取浮标配置信息
     *
     * @param slotId
     * @return
     */
    public PlugBuoyConfigDto getPlugBuoyConfigDto(Long slotId);

    /**
     * 根据slotId获取冲激励信息
     *
     * @param slotId
     * @return
     */
    public DubboResult<List<SdkInfoDto>> getSdkInfo(Long slotId);

    /**
     * Batch form of getDetail keyed by a list of slot ids; it returns full SlotDto entries rather
     * than RspSlotBackendDetailDto.
     */
    public DubboResult<List<SlotDto>> getListDetail(List<Long> slotIds);

    /**
     * 分页查询广告位锚点列表
     *
     * @param reqGetSlotsByPageDto
     * @return
     */
    DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto reqGetSlotsByPageDto);

    /**
     * 后台更改广告策略
     * @param req
     * @return
     */
    public DubboResult<Boolean> update(ReqUpdateSlotStrategy req);

    /**
     * Takes no argument, so the slot type parameters it returns are not narrowed by slot, app or
     * media.
     */
    public DubboResult<List<SlotTypeParamDto>> selectSlotTypeParam();

    /**
     * 更新广告位基础信息接口（多处调用）
     *
     * @param slotDto 更新入参  id
     * @return
     */
    public DubboResult<Boolean> updateSlot(SlotDto slotDto);

    //更新广告位，带有更改锁定更改；
    public Boolean updateSlotDistiinguishDeep(SlotDto slotDto, Map<String, Object> params);


    /**
     * A name can map to several slots, so only a list of ids comes back; callers needing slot data
     * follow up with getSlotById or getListDetail.
     */
    DubboResult<List<Long>> getSlotIdsByName(String slotName);

    /**
     * Declared without any id, unlike updateSoltIdAndNameCache, so the caller cannot limit it to a
     * single slot's id-and-name entry.
     */
    public DubboResult<Boolean> delAllSlotIdAndNameCache();


    /**
     * Returns SlotDto, while getSlotByIdCache takes the same Long id but returns the separate
     * SlotCacheDto type.
     */
    DubboResult<SlotDto> getSlotById(Long id);

    /**
     * Description: 缓存方法获取slot对象
     *
     * @param id: id
     * @return DubboResult<SlotCacheDto>
     */
    DubboResult<SlotCacheDto> getSlotByIdCache(Long id);

    /**
     * 根据appId获取对应广告位定性结果
     *
     * @param appId
     * @return
     */
    DubboResult<List<SlotDto>> selectSlotByAppId(Long appId);

    /**
     * Reads every slot config of one app; updateSlotConfig writes back one SlotConfigDto at a time
     * and reports the outcome as Boolean.
     */
    DubboResult<List<SlotConfigDto>> selectSlotConfigListByAppId(Long appId);

    DubboResult<Boolean> updateSlotConfig(SlotConfigDto slotConfigDto);

    /**
     * Takes no arguments, unlike updateSlotConfig, so the caller cannot choose which configs it
     * touches.
     */
    DubboResult<Boolean> scheduleUpdateSlotConfig();

    /**
     * 创建广告位接口，（外采和自研的app统一创建接口，多个地方调用 ）
     *
     * @param slotDto 广告位入参
     * @return
     */
    DubboResult<SlotDto> insert(SlotDto slotDto);

    /**
     * The page of rows comes from this call and the total from selectAmountByPage; pass the same
     * ReqSlotList filters to both or the total will not match the listed rows.
     */
    DubboResult<List<SlotDto>> selectListByPage(ReqSlotList reqSlotList);

    /**
     * Takes the acting userId after the slot id and returns an Integer count, not a Boolean
     * success flag.
     */
    DubboResult<Integer> updateDelStatus(Long id, Long userId);

    DubboResult<Integer> selectAmountByPage(ReqSlotList reqSlotList);


    /**
     * Same input and element type as selectIdsByMediaId, but this variant wraps the list in
     * DubboResult, so callers must check and unwrap it.
     */
    DubboResult<List<IdAndNameDto>> selectIdsByMediaId4data(Long mediaId);

    List<IdAndNameDto> selectIdsByMediaId(Long mediaId);

    /**
     * Same request type as selectListByPage; this variant differs only by name, with the same
     * parameter and return type.
     */
    DubboResult<List<SlotDto>> selectListByPage4data(ReqSlotList reqSlotList);

    /**
     * Takes several app ids in one call where selectSlotByAppId takes one.
     */
    DubboResult<List<SlotDto>> selectListByAppIds(List<Long> appIds);

    /**
     * Parameters are mediaId first, then slot id; both are Long, so swapping them still compiles
     * but targets the wrong record.
     */
    DubboResult<Integer> updateManagerStrategyById(Long mediaId, Long id);


    /**
     * @Description 查询媒体端广告位对账信息
     * @MethodName selectSlotAndAppName
     * @Param [slotAndAppNameReq]
     * @Return cn.com.talrevex.wolf.dubbo.DubboResult<java.util.List<cn.com.talrevex.tuia.ssp.center.api.dto.SlotAndAppRsp>>
     **/
    public DubboResult<List<SlotAndAppRsp>> selectSlotAndAppName(SlotAndAppNameReq slotAndAppNameReq);

    /**
     * @Description 更新冻结状态接口【冻结表示投放开启 使用，解冻表示投放不开启】
     * @MethodName updateSlotFrozenStatus
     * @Param [reqUpdateSlotStatusDto]
     * @Return cn.com.talrevex.wolf.dubbo.DubboResult<java.lang.Boolean>
     **/
    public DubboResult<Boolean> updateSlotFrozenStatus(ReqUpdateSlotStatusDto reqUpdateSlotStatusDto);

    /**
     * @Description 根据广告位id更新缓存信息
     * @MethodName updateSlotCache
     * @Param [id]
     * @Return cn.com.talrevex.wolf.dubbo.DubboResult<java.lang.Boolean>
     **/
    public DubboResult<Boolean> updateSlotCache(Long id);

    /**
     * @Description 根据广告位id更新缓存信息
     * @MethodName updateSoltIdAndNameCache
     * @Param [id]
     * @Return cn.com.talrevex.wolf.dubbo.DubboResult<java.lang.Boolean>
     **/
    public DubboResult<Boolean> updateSoltIdAndNameCache(Long id);

    /**
     * The Integer status comes before the Long appId, the reverse of the id-first order used by
     * most methods here.
     */
    DubboResult<Integer> updateEnableStatus(Integer enableStatus, Long appId);

    /**
     * 获取媒体所有的广告位，不分页，返回极度精简
     * {@link MediaAppSlotDto}信息，主要有广告位id
     *
     * @param reqMediaAppSlot
     * @return
     */
    List<MediaAppSlotDto> selectMediaAppSlotList(ReqMediaAppSlot reqMediaAppSlot);

    /**
     * 根据id获取可投放广告位id集合
     */
    List<Long> listSlotIdsByPublicityId(Long publicityId);

    /**
     * Keyed by the config's own id rather than a slot id, and returned without a DubboResult
     * wrapper.
     */
    SlotConfigDto selectSlotConfigById(Long slotConfigId);

    List<SlotConfigDto> selectSlotConfigByIds(List<Long> slotConfigIds);

    /**
     * 更新浮标配置
     */
    DubboResult<Integer> updatePlugBuoyConfig2(PlugBuoyConfigDto dto);

    /**
     * Takes only an msId, with no slot id, and returns an Integer count.
     */
    Integer updateSlotMsId(Long msId);

    /**
     * 收益优化查询媒体slot信息
     */
    List<SlotDto> selectMediaIncomeOptSlot(Long mediaId);

    /**
     * 如果当前媒体下存在unionid，找到最新一个unionid相关的广告位，供主权限广告位查看实效
     * @param id id信息
     * @return 广告位id
     */
    Long getAnyoneSlotId(Long id);

    /**
     * 根据mediaId和appId以及appType、payType、accessMode、yzSlotType、slotId，删除状态为不删除和不为空字段作为查询条件查询slot列表
     *
     * @param reqSlotList mediaId和appId
     * @return 广告位列表
     */
    List<SlotDto> selectSlotListByParam(ReqSlotList reqSlotList);

    /**
     * 查询批量查询广告位绑定的app
     *
     * @param idsQueryParam idsQueryParam
     * @return 广告位id和所属appId
     */
    List<SlotAppId> selectSlotAppIds(IdsQueryParam idsQueryParam);

    /**
     * 后台提供获取SlotDto列表信息
     *
     * @param idsQueryParam idsQueryParam
     * @return
     */
    List<SlotDto> listSlotDtoBySlotIds(IdsQueryParam idsQueryParam);

    /**
     * One enableStatus value is applied across the whole list of app ids, and an Integer count is
     * returned; updateOpenBlackStatus follows the same shape.
     */
    Integer updateOpenWhiteStatus(List<Long> openWhiteAppIdList, Integer enableStatus);

    Integer updateOpenBlackStatus(List<Long> openBlackAppIdList, Integer enableStatus);

    /**
     * 根据条件获取广告位Id和名称
     *
     * @param reqSlotList
     * @return
     */
    List<SlotIdAndNameDto> selectIdAndNameByParam(ReqSlotList reqSlotList);

    /**
     * 获取开白广告位列表
     * @param slotIdList
     * @return
     */
    List<Long> filterOpenWhiteList(List<Long> slotIdList);

    /**
     * Slot status by slot id; whitelist state is read separately through getSlotWhiteStatusById.
     */
    SlotListStatusDto getSlotStatusById(Long slotId);

    List<ActivityInfo> listSlotCanAccessActivity(Long slotId);

    /**
     * Takes no input and returns a Set, so the ids come back without duplicates.
     */
    Set<Long> getRedisSlotList();

    /**
     * Returns SlotInfo objects, not bare Long ids.
     */
    List<SlotInfo> getSckAlgoOpenSlotIds();


    /**
     * Reads shield material ids for one slot; insertShieldBatch adds entries and
     * deleteShieldsBySlotIdAndSckIds removes them.
     */
    List<Long> getSlotShieldMaterialIds(Long id);

    Boolean insertShieldBatch(List<SlotSckShieldDto> list);

    /**
     * The list of sck ids to remove comes first and the slot id second.
     */
    Boolean deleteShieldsBySlotIdAndSckIds(List<Long> removeSckIds, Long slotId);

    SlotWhiteListStatusDto getSlotWhiteStatusById(Long slotId);

    /**
     * Saves a batch of slot sck algorithm settings; selectSlotSckAlgoBySlotId reads them back for
     * one slot.
     */
    Boolean saveBatchSlotSckAlgo(List<SlotSckAlgoDTO> slotSckAlgoDTOList);

    List<SlotSckAlgoDTO> selectSlotSckAlgoBySlotId(Long slotId);

    /**
     * Fetches tags for many slots in one call from a list of slot ids.
     */
    List<SlotTagDTO> listSlotTag(List<Long> slotIds);
}
