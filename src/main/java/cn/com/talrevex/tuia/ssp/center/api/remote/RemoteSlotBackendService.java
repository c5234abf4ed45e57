/*
 * Declares the operations that callers use to read and change ad slots: lookups by one id or a
 * list of ids, paged and counted queries, updates that return counts or success flags, cache
 * refreshes, and grouped settings such as plugin configuration, shield materials, algorithm
 * records and undead-link bindings. The interface holds no state and fixes no call order, so each
 * method stands alone. Some results come wrapped in DubboResult while others are returned bare,
 * and the same lookup is sometimes offered in both forms. Request objects such as ReqSlotList,
 * SlotAndAppNameReq, IdsQueryParam and AppIdsAndSlotIdsPageReq are each shared by several methods,
 * so one filter can drive related list, count and id queries.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.AppIdsAndSlotIdsPageReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.AppManagerDto;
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
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotAndAppDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotAndAppNameReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotAndAppRsp;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotAppId;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCacheDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotIdAndNameDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotNewDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotQueryDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotSckAlgoDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotSckShieldDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotStableChargeDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotTagDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotTypeParamDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.UndeadLinkSlotAndAppRsp;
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
     * 功能描述: 根据slotId 获取广告位详细信息
     * @param id
     * @return RspSlotBackendDetailDto
     */
    DubboResult<RspSlotBackendDetailDto> getDetail(Long id);


    /**
     * 功能描述: 插件配置 更新
     * @param pugBuoyConfigDto
     * @return Integer
     */
    DubboResult<Integer> updatePlugBuoyConfig(PlugBuoyConfigDto pugBuoyConfigDto);


    /**
     * Returns a plain boxed Boolean, not a DubboResult, so the value can be null and must be
     * checked before unboxing.
     */
    Boolean copyPlugin(Long fromSlot,Long toSlot);

    /**
     *更新插件配置表
     * @Param [pugBuoyConfigDto]
     * @return java.lang.Integer*/
    DubboResult<Integer> insertPlugBuoyConfig(PlugBuoyConfigDto pugBuoyConfigDto);

    /** @Description: 根据广告位id获取插件配置
     * @Param [slotId ]
     * @return  cn.com.talrevex.tuia.ssp.center.api.dto.PlugBuoyConfigDto*/
    PlugBuoyConfigDto getPlugBuoyConfigDto (Long slotId );
    /**
     * 功能描述: 获取Slot对应的第三方资源
     * @param slotId
     * @return List<SdkInfoDto>
     */
    DubboResult<List<SdkInfoDto>> getSdkInfo(Long slotId);


    /**
     * 查询广告位列表
     * @param ids ids
     * @return 广告位列表
     */
    DubboResult<List<SlotDto>> getListDetail(List<Long> ids);


    /**
     * 查询广告位列表 for 策略
     * @param dto
     * @return
     */
    DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto dto);

    /**
     * 广告位更新策略id
     * @param dto
     * @return
     */
    DubboResult<Boolean> update(ReqUpdateSlotStrategy dto);

    /**
     * 查询广告位参数
     * @return
     */
    DubboResult<List<SlotTypeParamDto>> selectSlotTypeParam();

    /**
     * 更新广告位上出价单元信息
     * @param slotDto
     * @return
     */
    DubboResult<Boolean> updateSlot(SlotDto slotDto);

    /**
     * The id list goes in as a batch and a single boxed Integer comes back, so callers that unbox
     * it must allow for null.
     */
    Integer batchCloseSlotEncStatus(List<Long> ids);

    /**
     * 活动参数-- 高级模式ctrlParam处理
     * @param slotDto
     * @return
     */
    Boolean updateSlotDistiinguishDeep(SlotDto slotDto, Map<String, Object> param) ;

    /**
     * The same operation as updateSlotDistiinguishDeep but with a SlotNewDto; the map values are
     * typed Object, so the compiler does not check what callers put into them.
     */
    Boolean updateSlotDistiinguishDeepNew(SlotNewDto slotDto, Map<String, Object> param) ;

    /**
     * 根据name模糊查询id列表
     * @param slotName
     * @return
     */
    DubboResult<List<Long>> getSlotIdsByName(String slotName);

    /**
     * 删除广告位id和name缓存
     * @return
     */
    DubboResult<Boolean> delAllSlotIdAndNameCache();

    /**
     * 查询广告位基本信息
     * @return
     */
    DubboResult<SlotDto> getSlotById(Long slotId);

    /**
     * 查询广告位基本信息(缓存)
     * @return
     */
    DubboResult<SlotCacheDto> getSlotByIdCache(Long slotId);

    /**
     * 查询广告位基本信息
     * @return
     */
    DubboResult<List<SlotDto>> selectSlotByAppId(Long appId);

    /**
     * 查询广告位基本信息
     * @return
     */
    DubboResult<List<SlotDto>> selectSlotBySlotIds(List<Long> slotIds);

    /**
     * 查询广告位基本信息
     * @return
     */
    DubboResult<List<SlotDto>> selectSlotBySlotIdsV2(SlotQueryDTO queryDTO);

    /**
     * 根据媒体id查询 广告位配置列表
     * @param appId
     * @return
     */
    DubboResult<List<SlotConfigDto>> selectSlotConfigListByAppId(Long appId);

    /**
     * 更新广告位配置
     * @param slotConfigDto
     * @return
     */
    DubboResult<Boolean> updateSlotConfig(SlotConfigDto slotConfigDto);

    /**
     * 手动配置广告位优先级
     * @return
     */
    DubboResult<Boolean> scheduleUpdateSlotConfig();

    /**
     * 新增广告位配置
     * @return
     */
    DubboResult<SlotDto> insert(SlotDto dto);

    /**
     * 批量新增广告位配置
     * @param dto
     * @param num
     * @return
     */
    List<SlotDto> batchInsert(SlotDto dto, Integer num);

    /**
     * 根据媒体 appId 分页查询 广告位 列表
     * @param param
     * @return
     */
    DubboResult<List<SlotDto>> selectListByPage(ReqSlotList param);

    /**
     * 更新广告位删除状态
     * @param id
     * @param delStatus
     */
    DubboResult<Integer> updateDelStatus(Long id, Long delStatus);

    /**
     * 根据 appId 查询 adx 媒体下 广告位数量
     * @param param
     * @return
     */
    DubboResult<Integer> selectAmountByPage(ReqSlotList param);

    /**
     * Wrapped form of the appId-to-id/name lookup; selectIdsByMediaId below returns the same
     * element type bare.
     */
    DubboResult<List<IdAndNameDto>> selectIdsByMediaId4data(Long appId);

    List<IdAndNameDto> selectIdsByMediaId(Long appId);

    /**
     * Uses the same ReqSlotList type as selectListByPage and selectAmountByPage, so one request
     * object can build both a page and its total count.
     */
    DubboResult<List<SlotDto>> selectListByPage4data(ReqSlotList slot);

    DubboResult<List<SlotDto>> selectListByAppIds(List<Long> appIds);

    /**
     * 广告位更新策略id
     * @Param [slotId, exchangeId]
     * @return java.lang.Integer
     */
    DubboResult<Integer> updateManagerStrategyById(Long slotId,Long exchangeId);

    /**
     * Shares SlotAndAppNameReq with selectListBySlotAndAppName, which returns SlotDto elements
     * instead of SlotAndAppRsp.
     */
    DubboResult<List<SlotAndAppRsp>> selectSlotAndAppName(SlotAndAppNameReq slotAndAppNameReq);

    DubboResult<Boolean> updateSlotFrozenStatus(ReqUpdateSlotStatusDto updateSlotStatusDto);

    /**
     * Refreshes the cache for one slot id, while delAllSlotIdAndNameCache above clears the id/name
     * cache as a whole.
     */
    DubboResult<Boolean> updateSlotCache(Long slotId);

    /**
     * The method name is spelled "Solt" and callers must use it exactly as written.
     */
    DubboResult<Boolean> updateSoltIdAndNameCache(Long slotId);

    /**
     * The status comes before the slot id here, which is the reverse of most methods. Because the
     * types differ (Integer and Long), a swapped pair of typed variables fails to compile instead
     * of passing silently.
     */
    DubboResult<Integer> updateEnableStatus(Integer enableStatus, Long slotId);

    /**
     * 多条件搜索package包内广告位
     * @param req
     * @return
     */
    List<MediaAppSlotDto> selectMediaAppSlotList(ReqMediaAppSlot req);

    /**
     * Maps a publicity id to a list of slot ids.
     */
    List<Long> listSlotIdsByPublicityId(Long publicityId);

    /**
     * Single-id form of the config read; selectSlotConfigByIds below takes a list and returns one
     * DTO per match.
     */
    SlotConfigDto selectSlotConfigById(Long slotId);

    List<SlotConfigDto> selectSlotConfigByIds(List<Long> slotIds);

    /**
     * 根据广告位修改插件配置的屏蔽区域
     * @param pugBuoyConfigDto
     * @return
     */
    DubboResult<Integer> updatePlugBuoyConfig2(PlugBuoyConfigDto pugBuoyConfigDto);

    /**
     * 根据广告位ID更新行业位置ID当前时间
     * @param slotId
     * @return
     */
    Integer updateSlotMsId(Long slotId);

    /**
     * Takes an appId and returns bare SlotDto elements, with no DubboResult wrapper.
     */
    List<SlotDto> selectMediaIncomeOptSlot(Long appId);

    /**
     * 任意激活广告位ID
     * @param slotId
     * @return
     */
    Long getAnyoneSlotId(Long slotId);

    /**
     * 根据参数筛选媒体列表
     * @param param
     * @return
     */
    List<SlotDto> selectSlotListByParam(ReqSlotList param);

    /**
     * Shares IdsQueryParam with listSlotDtoBySlotIds. This method returns slot/app id pairs, while
     * that one returns full SlotDto rows.
     */
    List<SlotAppId> selectSlotAppIds(IdsQueryParam param);

    List<SlotDto> listSlotDtoBySlotIds(IdsQueryParam param);

    /**
     * 更新广告位白名单
     * @param openWhiteList
     * @param slotId
     * @return
     */
    Integer updateOpenWhiteStatus(List<Long> openWhiteList, Integer slotId);


    /**
     * 更新广告位【渠道商单可用广告列表】开关
     * @param openWhiteList
     * @param slotId
     * @return
     */
    Integer updateOpenAvailableAdvertisementsList(List<Long> openWhiteList, Integer slotId);

    /**
     * 更新广告位【新增素材过审开关】开关
     * @param openWhiteList
     * @param slotId
     * @return
     */
    Integer updateIsLandPageAudit(List<Long> openWhiteList, Integer slotId);

    /**
     * 更新广告位黑名单白名单
     * @param openBlackList
     * @param slotId
     * @return
     */
    Integer updateOpenBlackStatus(List<Long> openBlackList, Integer slotId);

    /**
     * Takes the same list and slot id as updateOpenBlackStatus, plus an extra Integer flag. The
     * slot id is an Integer, so a Long id above 2147483647 cannot be passed without overflow when
     * narrowed.
     */
    Integer updateOpenBlackStatusAndSyncStrategy(List<Long> openBlackList, Integer slotId, Integer openStrategyBlackList);

    /**
     * Reuses ReqSlotList, so the filters used for full slot lists can also fetch only ids and
     * names.
     */
    List<SlotIdAndNameDto> selectIdAndNameByParam(ReqSlotList param);

    /**
     * Takes and returns the same List<Long> type, so its result can go straight into the other
     * id-list methods.
     */
    List<Long> filterOpenWhiteList(List<Long> slotIds);

    /**
     * getSlotWhiteStatusById below takes the same slot id but returns a different status DTO.
     */
    SlotListStatusDto getSlotStatusById(Long slotId);

    List<ActivityInfo> listSlotCanAccessActivity(Long slotId);

    /**
     * 已上报广告位列表（过滤主站）
     */
    Set<Long> getRedisSlotList();

    /**
     * Takes no argument and returns SlotInfo elements for whatever set the implementation selects.
     */
    List<SlotInfo> getSckAlgoOpenSlotIds();


    /**
     * Reads material ids for one slot. insertShieldBatch and deleteShieldsBySlotIdAndSckIds below
     * write and remove the same kind of records.
     */
    List<Long> getSlotShieldMaterialIds(Long slotId);

    /**
     * Each SlotSckShieldDto carries its own record data, so one batch is not tied to a single slot
     * id parameter.
     */
    Boolean insertShieldBatch(List<SlotSckShieldDto> slotSckShieldDtoList);

    /**
     * The id list comes before the slot id, which is the opposite of getSlotShieldMaterialIds,
     * where the slot id is the only argument.
     */
    Boolean deleteShieldsBySlotIdAndSckIds(List<Long> delSckIds, Long slotId);

    /**
     * 查询媒体相关信息及状态
     * @param slotId slotId
     * @return
     */
    SlotWhiteListStatusDto getSlotWhiteStatusById(Long slotId);

    /**
     * Batch write of algorithm records; selectSlotSckAlgoBySlotId reads them back for one slot.
     */
    Boolean saveBatchSlotSckAlgo(List<SlotSckAlgoDTO> dtoList);

    List<SlotSckAlgoDTO> selectSlotSckAlgoBySlotId(Long slotId);

    /**
     * Takes a list of Long ids, named collect as it stands, and returns tag DTOs.
     */
    List<SlotTagDTO> listSlotTag(List<Long> collect);

    /**
     * Single-slot form; getCustomizeIds returns a list of the same SlotFeatureDto type.
     */
    SlotFeatureDto getSlotFeature(Long slotId);


    /**
     * 查询标示为问答、测评、搞笑的slotId
     * @return
     */
    List<SlotFeatureDto> getCustomizeIds();

    /**
     * Takes no filter and returns a map whose keys are Long ids and whose values are lists of Long
     * ids.
     */
    Map<Long, List<Long>> listSlotCanPutActivity();

    DubboResult<List<SlotDto>> selectListBySlotAndAppName(SlotAndAppNameReq slotAndAppNameReq);

    /**
     * Per-slot activity read with the same element type as listSlotCanAccessActivity.
     */
    List<ActivityInfo> listSlotManagerConfigActivity(Long slotId);

    /**
     * Returns the Long ids tied to one slot; getManagerInfoBySlotIds below returns full
     * AppManagerDto objects for a list of slots.
     */
    List<Long> getManagerIdsByslotId(Long slotId);

    /**
     * This method and queryIsLandPageAuditBySlotIdsAndType are the only two methods here that
     * declare BizException, so callers must handle it for just these two.
     */
    List<AppManagerDto> getManagerInfoBySlotIds(List<Long> slotIds, Integer size) throws BizException;
    /**
     * 根据slotIds批量查询是否开启新增素材过审
     * @Param [slotIds, isLandPageAudit 1-pucsh 2-core]
     * @return java.util.List
     **/
    List<SlotDto> queryIsLandPageAuditBySlotIdsAndType(List<Long> slotIds, Integer isLandPageAudit) throws BizException;

    /**
     * Bare counterpart to getSlotById, which returns the same SlotDto wrapped in a DubboResult.
     */
    SlotDto getSlotDtoBySlotId(Long slotId);

    /**
     * 根据广告位id列表, 获取中文管家名通过","分割的字符串映射, 管家名为空默认返回"未指定"
     *
     * @param slotIds
     * @return
     */
    DubboResult<List<AppManagerDto>> newAppNamesBySlotIds(List<Long> slotIds);


    /**
     * 更新资源用途
     * @param id
     * @param databackInfo
     */
    Boolean updatePurposeExplain(Long id, String databackInfo);

    /**
     * Shares AppIdsAndSlotIdsPageReq with countUndeadLinkByAppIdsAndSlotIds, so a page and its
     * total come from one request. The count is a primitive int and cannot be null.
     */
    List<UndeadLinkSlotAndAppRsp> selectUndeadLinkByAppIdsAndSlotIds(AppIdsAndSlotIdsPageReq param);

    int countUndeadLinkByAppIdsAndSlotIds(AppIdsAndSlotIdsPageReq param);

    /**
     * Clears the undead fields for one slot and returns a primitive int;
     * batchUpdateSlotUndeadInfoNull does the same for a list.
     */
    int updateSlotUndeadInfoNull(Long slotId);

    int batchUpdateSlotUndeadInfoNull(List<Long> slotIds);

    /**
     * Sets one link id and attribute string on one slot. updateSlotUndeadInfos applies the same
     * pair to every id in its list.
     */
    int updateSlotUndeadInfo(Long slotId, Long undeadLinkId, String undeadAttribute);

    int updateSlotUndeadInfos(List<Long> slotIds, Long undeadLinkId, String undeadAttribute);

    /**
     * Takes no argument and returns slot ids; selectSlotByUndeadLinkId narrows the lookup to one
     * link id and returns full SlotDto rows.
     */
    List<Long> selectUndeadLinkSlotIds();

    /**
     * Single-slot read; selectSlotUndeadInfos returns the same DTO type for a list of slots.
     */
    UndeadLinkSlotAndAppRsp selectSlotUndeadInfo(Long slotId);

    List<UndeadLinkSlotAndAppRsp> selectSlotUndeadInfos(List<Long> slotIds);

    List<SlotDto> selectSlotByUndeadLinkId(Long undeadLinkId);

    /**
     * 修改ua上报设置
     * @param slotId
     * @param uaTargetDelivery
     * @return
     */
    Boolean updateIsUaTargetDelivery(Long slotId, Integer uaTargetDelivery);

    /**
     * 修改 [实时调整定向组包单开关] [关闭高单开关]
     * @param slotId
     * @param isActOptimize
     * @param isClosedHighBid
     * @return
     */
    Boolean updateActOptimizeFlag(Long slotId, Integer isActOptimize ,Integer isClosedHighBid);

    /**
     * Filters by one SlotAndAppDTO that carries both the app and slot criteria.
     */
    List<SlotDto> queryByAppIdAndSlotIds(SlotAndAppDTO param);
    /**
     * 根据广告位id复制基本自身属性
     * @param baseSlot
     * @param slotDtoId
     */
    Boolean copyBasicInfo(Long baseSlot, Long slotDtoId, Integer isSet);

    /**
     * 更新广告位[轮播形式]和插件都开关
     * @param slotDto
     * @return
     */
    Boolean updateAdvertConfig(SlotDto slotDto);

    /**
     * 根据广告位ID判断该广告位是否有效
     * @param slotId
     * @return
     */
    Boolean isActiveSlot(Long slotId);
    /**
     * 查询重点广告位列表
     * @return
     */
    List<Long> getImportantSlotIds();
    /**
     * 获取所有有效的广告位ID
     * @return
     */
    List<Long> getActiveSlotIds();
    /**
     * 1、全流程低转化屏蔽的开关：3.0的广告位上配置、粉丝通广告位配置、以及媒体3.0：媒体生效/超过7天未生效
     * @param slotId
     * @return
     */
    SlotDto getSlotOpenLowTransformShield(Long slotId);

    /**
     * Paging values are boxed Integers, so a null page number or size can reach the
     * implementation. The result pages Long slot ids.
     */
    DubboResult<PageResultDto<Long>>  pageTodaySlotIdsByAppId(Long appId, Integer pageNo, Integer pageSize);
    /**
     * Has exactly the same parameters and result type as pageTodaySlotIdsByAppId, so the compiler
     * cannot catch a call made to the wrong one of the two.
     */
    DubboResult<PageResultDto<Long>>  pageTodayNeedModifySlotIdsByAppId(Long appId, Integer pageNo, Integer pageSize);

    /**
     * Uses the same appId, pageNo and pageSize shape, but pages SlotStableChargeDto records
     * instead of ids.
     */
    DubboResult<PageResultDto<SlotStableChargeDto>> pageStableSlotConfigByAppId(Long appId, Integer pageNo, Integer pageSize);
}
