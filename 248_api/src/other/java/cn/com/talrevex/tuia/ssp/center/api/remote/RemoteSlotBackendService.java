/*
 * Declares the remote contract for ad slot back-office operations: reading slot details, configs,
 * lists and counts, changing slot statuses and flags in bulk, editing plug-in buoy settings, sck
 * shield and sck algo settings, and the undead link fields tied to a slot. Return types are mixed:
 * some methods wrap their value in DubboResult, while others return a bare Boolean, Integer, list
 * or DTO, so callers must unwrap or read each according to its own signature. Some methods come in
 * pairs that take the same request type, one returning rows and the other a total. Most ids are
 * passed as Long, so the compiler cannot catch ids given in the wrong order.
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

/**
 * @Description 广告位后台服务
 **/
@AdvancedFeignClient
public interface RemoteSlotBackendService {

	/**
	 * Returns RspSlotBackendDetailDto inside DubboResult, a different type from the SlotDto
	 * returned by getSlotById and getSlotDtoBySlotId.
	 */
	public DubboResult<RspSlotBackendDetailDto> getDetail(Long id);

    /**
     * 更新插件模式
     * @param plugBuoyConfig 插件模式信息
     * @return 结果
     */
    public DubboResult<Integer> updatePlugBuoyConfig(PlugBuoyConfigDto plugBuoyConfig);

    /**
     * 复制插件设置
     * @param insertAppId 被复制的媒体Id
     * @param updateAppId 复制的媒体Id
     * @return 结果
     */
    Boolean copyPlugin(Long insertAppId, Long updateAppId);

    /**
     * 插入媒体插件信息
     * @param plugBuoyConfig 插件模式
     * @return 结果
     */
    DubboResult<Integer> insertPlugBuoyConfig(PlugBuoyConfigDto plugBuoyConfig);

    /**
     * 获取插件模式
     * @return 插件模式配置
     */
    PlugBuoyConfigDto getPlugBuoyConfigDto(Long id);

    /**
     * 根据slotIds查询sdk种类
     * @param slotIds slotIds
     * @return RspSdkInfoDto集合
     */
    DubboResult<List<SdkInfoDto>> getSdkInfo(Long slotIds);

    /**
     * Wraps the SlotDto list in DubboResult, whereas listSlotDtoBySlotIds also returns SlotDto
     * rows for ids but takes IdsQueryParam and returns the list unwrapped.
     */
    DubboResult<List<SlotDto>> getListDetail(List<Long> slotIdList);

    DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto reqGetSlotsByPageDto);

    DubboResult<Boolean> update(ReqUpdateSlotStrategy reqUpdateSlotStrategy);

    DubboResult<List<SlotTypeParamDto>> selectSlotTypeParam();

    DubboResult<Boolean> updateSlot(SlotDto slotDto);

    Integer batchCloseSlotEncStatus(List<Long> slotIds);

    /**
     * Takes the slot values plus a String-keyed map named oldMap that the caller must build first;
     * the New variant below takes SlotNewDto in place of SlotDto.
     */
    Boolean updateSlotDistiinguishDeep(SlotDto slotDto,Map<String,Object> oldMap);

    /**
     * 根据广告位类型、tag、样式 更细广告位数据
     * @param slotDto
     * @param oldMap
     * @return
     */
    Boolean updateSlotDistiinguishDeepNew(SlotNewDto slotDto, Map<String, Object> oldMap);

    /**
     * 从缓存获取解除绑定的广告位id
     * @param appId mediaId
     * @return 广告位Id列表
     */
    DubboResult<List<Long>> getSlotIdsByName(String appId);

    /**
     * 删除所有广告位缓存列表
     * @return 是否成功
     */
    DubboResult<Boolean> delAllSlotIdAndNameCache();

    DubboResult<SlotDto> getSlotById(Long id);

    DubboResult<SlotCacheDto> getSlotByIdCache(Long id);

    /**
     * 通过媒体id查询所有广告位列表
     * @param appId 媒体id
     * @return 广告位列表
     */
    DubboResult<List<SlotDto>> selectSlotByAppId(Long appId);
    /**
     * 通过广告位ids查询广告位（可分页）
     * @param slotIds slotIds
     * @return DubboResult<List<SlotDto>>
     */
    DubboResult<List<SlotDto>> selectSlotBySlotIds(List<Long> slotIds);

    /**
     * 通过广告位ids查询广告位（可分页）
     * @param reqSlot
     * @return DubboResult<List<SlotDto>>
     */
    DubboResult<List<SlotDto>> selectSlotBySlotIdsV2(SlotQueryDTO reqSlot);
    /**
     * 查询媒体下所有广告位
     * @param appId
     * @return
     */
    DubboResult<List<SlotConfigDto>> selectSlotConfigListByAppId(Long appId);


    DubboResult<Boolean> updateSlotConfig(SlotConfigDto config);

    /**
     * Takes no arguments, so which slot configs it changes is decided by the service, not the
     * caller.
     */
    DubboResult<Boolean> scheduleUpdateSlotConfig();

    /**
     * Returns the saved slot inside DubboResult, whereas batchInsert below returns a bare list.
     */
    DubboResult<SlotDto> insert(SlotDto slot);

    /**
     * Takes one prototype SlotDto and an Integer amount rather than a list of slots, and returns a
     * SlotDto list unwrapped.
     */
    List<SlotDto> batchInsert(SlotDto protoSlot, Integer amount);

    DubboResult<List<SlotDto>> selectListByPage(ReqSlotList param);

    /**
     * Both parameters are Long, so swapping id and delStatus still compiles; updateEnableStatus
     * below takes its status first and its id second.
     */
    DubboResult<Integer> updateDelStatus(Long id, Long delStatus);

    /**
     * Takes the same ReqSlotList type as selectListByPage, so one request object can be built once
     * and passed to both.
     */
    DubboResult<Integer> selectAmountByPage(ReqSlotList param);

    /**
     * Same Long parameter and IdAndNameDto element type as selectIdsByMediaId below, but the list
     * is wrapped in DubboResult.
     */
    DubboResult<List<IdAndNameDto>> selectIdsByMediaId4data(Long id);

    List<IdAndNameDto> selectIdsByMediaId(Long id);

    DubboResult<List<SlotDto>> selectListByPage4data(ReqSlotList param);

    DubboResult<List<SlotDto>> selectListByAppIds(List<Long> appIdList);

    /**
     * slotId comes before maId and both are Long, so their order must be kept by the caller.
     */
    DubboResult<Integer> updateManagerStrategyById(Long slotId, Long maId);

    DubboResult<List<SlotAndAppRsp>> selectSlotAndAppName(SlotAndAppNameReq param);

    DubboResult<Boolean> updateSlotFrozenStatus(ReqUpdateSlotStatusDto param);

    DubboResult<Boolean> updateSlotCache(Long id);
    DubboResult<Boolean> updateSoltIdAndNameCache(Long id);
    /**
     * Takes status before id, the reverse of updateDelStatus, so code moved between the two must
     * reorder its arguments.
     */
    DubboResult<Integer> updateEnableStatus(Integer status, Long id);

    List<MediaAppSlotDto> selectMediaAppSlotList(ReqMediaAppSlot param);

    List<Long> listSlotIdsByPublicityId(Long id);

    SlotConfigDto selectSlotConfigById(Long aLong);

    List<SlotConfigDto> selectSlotConfigByIds(List<Long> aLongs);

    /**
     * Takes the same PlugBuoyConfigDto and returns the same type as updatePlugBuoyConfig; only the
     * name differs.
     */
    DubboResult<Integer> updatePlugBuoyConfig2(PlugBuoyConfigDto plugConfig);

    Integer updateSlotMsId(Long slotId);

    List<SlotDto> selectMediaIncomeOptSlot(Long mediaId);

    Long getAnyoneSlotId(Long appId);

    List<SlotDto> selectSlotListByParam(ReqSlotList param);

    List<SlotAppId> selectSlotAppIds(IdsQueryParam idsQueryParam);

    List<SlotDto> listSlotDtoBySlotIds(IdsQueryParam query);

    /**
     * This and the following bulk setters each take a list of slot ids plus one Integer value for
     * the whole list, and return a bare Integer.
     */
    Integer updateOpenWhiteStatus(List<Long> idList, Integer openWhiteStatus);

    Integer updateOpenAvailableAdvertisementsList(List<Long> idList, Integer status);

    Integer updateIsLandPageAudit(List<Long> idList, Integer isLandPageAudit);

    Integer updateOpenBlackStatus(List<Long> idList, Integer openBlackStatus);

    /**
     * Adds an updateStrategy Integer after openBlackStatus; both are Integer, so their order must
     * be kept.
     */
    Integer updateOpenBlackStatusAndSyncStrategy(List<Long> idList, Integer openBlackStatus, Integer updateStrategy);

    List<SlotIdAndNameDto> selectIdAndNameByParam(ReqSlotList param);

    List<Long> filterOpenWhiteList(List<Long> ids);

    SlotListStatusDto getSlotStatusById(Long slotId);

    /**
     * 查询广告位可投放的活动
     * @param id 广告位id
     * @return
     */
    List<ActivityInfo> listSlotCanAccessActivity(Long id);

    /**
     * 获取广告位id列表
     * @return
     */
    Set<Long> getRedisSlotList();

    /**
     * 获取配置了算法屏蔽的广告位ids
     */
    List<SlotInfo> getSckAlgoOpenSlotIds();

    List<Long> getSlotShieldMaterialIds(Long slotId);

    Boolean insertShieldBatch(List<SlotSckShieldDto> batch);

    /**
     * The name mentions the slot id before the sck ids, but the parameters take the sck id list
     * first and the slot id second.
     */
    Boolean deleteShieldsBySlotIdAndSckIds(List<Long> moveSckId, Long slotId);

    SlotWhiteListStatusDto getSlotWhiteStatusById(Long slotId);

    /**
     * Pairs with selectSlotSckAlgoBySlotId, which reads SlotSckAlgoDTO rows back for a single slot
     * id.
     */
    Boolean saveBatchSlotSckAlgo(List<SlotSckAlgoDTO> saved);

    List<SlotSckAlgoDTO> selectSlotSckAlgoBySlotId(Long id);

    List<SlotTagDTO> listSlotTag(List<Long> ids);

    SlotFeatureDto getSlotFeature(Long slotId);

    List<SlotFeatureDto> getCustomizeIds();

    /**
     * 获取广告位可投放的活动列表，包括可投放的签约客户独占。
     * @return
     */
    Map<Long, List<Long>> listSlotCanPutActivity();

    /**
     * 通过媒体id、名称和广告位名称查询广告位集合
     *
     * @param param
     * @return DubboResult<List<SlotDto>>
     */
    public DubboResult<List<SlotDto>> selectListBySlotAndAppName(SlotAndAppNameReq param);


    /**
     * 查询广告位可投放的活动(包括直客)
     * @param slotId 广告位id
     * @return
     */
    List<ActivityInfo> listSlotManagerConfigActivity(Long slotId);

    List<Long> getManagerIdsByslotId(Long slotId);

    /**
     * Declares BizException, as does the method below; no other method in this interface declares
     * an exception.
     */
    List<AppManagerDto> getManagerInfoBySlotIds(List<Long> slotId, Integer type) throws BizException;

    List<SlotDto> queryIsLandPageAuditBySlotIdsAndType(List<Long> slotId, Integer isLandPageAudit) throws BizException;

    SlotDto getSlotDtoBySlotId(Long aLong);

    DubboResult<List<AppManagerDto>> newAppNamesBySlotIds(List<Long> slotId);

    Boolean updatePurposeExplain(Long id, String purposeExplain);

    List<UndeadLinkSlotAndAppRsp> selectUndeadLinkByAppIdsAndSlotIds(AppIdsAndSlotIdsPageReq idsPageReq);

    /**
     * Takes the same AppIdsAndSlotIdsPageReq as the list query above and returns a primitive int,
     * so a returned count is never null.
     */
    int countUndeadLinkByAppIdsAndSlotIds(AppIdsAndSlotIdsPageReq idsPageReq);

    /**
     * Takes only the slot id, while updateSlotUndeadInfo below also takes the unfinish value and
     * the link text.
     */
    int updateSlotUndeadInfoNull(Long slotId);

    int updateSlotUndeadInfo(Long slotId, Long unfinish, String link);

    List<Long> selectUndeadLinkSlotIds();

    UndeadLinkSlotAndAppRsp selectSlotUndeadInfo(Long id);

    List<SlotDto> selectSlotByUndeadLinkId(Long id);

    Boolean updateIsUaTargetDelivery(Long slotId,Integer type);

	Boolean updateActOptimizeFlag(Long slotId, Integer followUeid, Integer optimizePredict);

	List<SlotDto> queryByAppIdAndSlotIds(SlotAndAppDTO slotAndAppDTO);

    /**
     * slotId and copyId are both Long, so their order must be kept; copyType is the only Integer.
     */
    Boolean copyBasicInfo(Long slotId, Long copyId, Integer copyType);

    Boolean updateAdvertConfig(SlotDto dto);

    /**
     * 是否是活跃广告位
     * @param id
     * @return
     */
    Boolean isActiveSlot(Long id);

    /**
     * Both take no arguments and return bare Long lists, so the selection rules live entirely on
     * the service side.
     */
    List<Long> getImportantSlotIds();
    List<Long> getActiveSlotIds();

    SlotDto getSlotOpenLowTransformShield(Long id);
}
