/*
 * Declares the remote contract for reading, paging, creating and updating slots and their
 * configuration, caches, shield and algorithm links, tags and reachable activities. The interface
 * itself holds no shared state and declares no required call order. Some methods wrap their result
 * in DubboResult and others return the bare value, so each caller must unwrap according to the
 * exact signature it calls.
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
     * The detail comes inside a DubboResult, unlike getPlugBuoyConfigDto below, which hands back
     * the config object directly.
     */
    DubboResult<RspSlotBackendDetailDto> getDetail(Long slotId);

    /**
     * Update and insert take the same PlugBuoyConfigDto and both yield an Integer, so the caller,
     * not the signature, decides whether a record is created or modified.
     */
    DubboResult<Integer> updatePlugBuoyConfig(PlugBuoyConfigDto plugBuoyConfigDto);

    DubboResult<Integer> insertPlugBuoyConfig(PlugBuoyConfigDto plugBuoyConfigDto);

    PlugBuoyConfigDto getPlugBuoyConfigDto(Long slotId);

    DubboResult<List<SdkInfoDto>> getSdkInfo(Long slotId);

    /**
     * The parameter is a list of ids even though its name is singular, and all matches come back
     * as one SlotDto list.
     */
    DubboResult<List<SlotDto>> getListDetail(List<Long> slotId);

    DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto reqGetSlotsByPageDto);

    DubboResult<Boolean> update(ReqUpdateSlotStrategy slot);

    DubboResult<List<SlotTypeParamDto>> selectSlotTypeParam();

    DubboResult<Boolean> updateSlot(SlotDto slotDto);

    /**
     * A single Integer is returned for the whole batch, not one result per slot id.
     */
    Integer batchCloseSlotEncStatus(List<Long> slotIds);

    /**
     * Takes the slot together with a separate String-keyed map; the New variant below uses
     * SlotNewDto and a map named for SDK package names.
     */
    Boolean updateSlotDistiinguishDeep(SlotDto slotDto, Map<String, Object> map);

    Boolean updateSlotDistiinguishDeepNew(SlotNewDto slotNewDto, Map<String, Object> sdkPkgNamesMap);

    DubboResult<List<Long>> getSlotIdsByName(String name);

    DubboResult<Boolean> delAllSlotIdAndNameCache();

    DubboResult<SlotDto> getSlotById(Long id);

    /**
     * Returns SlotCacheDto, a different type from getSlotById, so the two lookups are not
     * interchangeable for callers expecting SlotDto.
     */
    DubboResult<SlotCacheDto> getSlotByIdCache(Long id);

    DubboResult<List<SlotDto>> selectSlotByAppId(Long appId);

    DubboResult<List<SlotDto>> selectSlotBySlotIds(List<Long> slotIds);

    DubboResult<List<SlotConfigDto>> selectSlotConfigListByAppId(Long appId);

    DubboResult<Boolean> updateSlotConfig(SlotConfigDto slotConfigDto);

    DubboResult<Boolean> scheduleUpdateSlotConfig();

    DubboResult<SlotDto> insert(SlotDto slotDto);

    DubboResult<List<SlotDto>> selectListByPage(ReqSlotList params);

    /**
     * Both arguments are Long with status first and id second, so swapped arguments still compile;
     * check the order at every call.
     */
    DubboResult<Integer> updateDelStatus(Long status, Long id);

    DubboResult<Integer> selectAmountByPage(ReqSlotList eneity);

    DubboResult<List<IdAndNameDto>> selectIdsByMediaId4data(Long mediaId);

    /**
     * Same parameter as selectIdsByMediaId4data, but the list comes back unwrapped instead of
     * inside DubboResult.
     */
    List<IdAndNameDto> selectIdsByMediaId(Long mediaId);

    DubboResult<List<SlotDto>> selectListByPage4data(ReqSlotList params);

    DubboResult<List<SlotDto>> selectListByAppIds(List<Long> appIdList);

    /**
     * Both arguments are Long with strategyId first and the slot id second, so a swapped call
     * compiles without warning.
     */
    DubboResult<Integer> updateManagerStrategyById(Long strategyId, Long id);

    DubboResult<List<SlotAndAppRsp>> selectSlotAndAppName(SlotAndAppNameReq req);

    DubboResult<Boolean> updateSlotFrozenStatus(ReqUpdateSlotStatusDto reqUpdateSlotStatusDto);

    DubboResult<Boolean> updateSlotCache(Long id);

    DubboResult<Boolean> updateSoltIdAndNameCache(Long id);

    /**
     * Integer status first, Long id second; the differing types make a swapped call fail to
     * compile.
     */
    DubboResult<Integer> updateEnableStatus(Integer enableStatus, Long id);

    List<MediaAppSlotDto> selectMediaAppSlotList(ReqMediaAppSlot req);

    List<Long> listSlotIdsByPublicityId(Long publicityId);

    SlotConfigDto selectSlotConfigById(Long slotId);

    List<SlotConfigDto> selectSlotConfigByIds(List<Long> slotIds);

    /**
     * Same parameter and return type as updatePlugBuoyConfig, so the signatures alone do not tell
     * the two apart.
     */
    DubboResult<Integer> updatePlugBuoyConfig2(PlugBuoyConfigDto plugBuoyConfigDto);

    Integer updateSlotMsId(Long slotId);

    List<SlotDto> selectMediaIncomeOptSlot(Long mediaId);

    /**
     * Yields a single Long for a media rather than a list of slot ids.
     */
    Long getAnyoneSlotId(Long mediaId);

    /*
    find all slot based on request param
    */
    List<SlotDto> selectSlotListByParam(ReqSlotList reqSlotList);

    List<SlotAppId> selectSlotAppIds(IdsQueryParam idsQueryParam);

    List<SlotDto> listSlotDtoBySlotIds(IdsQueryParam param);

    /**
     * One status value is passed for the whole id list, and the result is a single Integer; the
     * black-status method below follows the same shape.
     */
    Integer updateOpenWhiteStatus(List<Long> slotIdList, Integer openWhiteStatus);

    Integer updateOpenBlackStatus(List<Long> slotIdList, Integer openBlackStatus);

    List<SlotIdAndNameDto> selectIdAndNameByParam(ReqSlotList params);

    List<Long> filterOpenWhiteList(List<Long> slotIdList);

    SlotListStatusDto getSlotStatusById(Long slotId);

    List<ActivityInfo> listSlotCanAccessActivity(Long slotId);

    /**
     * Returned as a Set, so ids come back without duplicates and with no order promised by the
     * type.
     */
    Set<Long> getRedisSlotList();

    List<SlotInfo> getSckAlgoOpenSlotIds();

    List<Long> getSlotShieldMaterialIds(Long slotId);

    Boolean insertShieldBatch(List<SlotSckShieldDto> slotSckShieldDtos);

    /**
     * Parameter order is sckIds then slotId, the reverse of the order in the method name.
     */
    Boolean deleteShieldsBySlotIdAndSckIds(List<Long> sckIds, Long slotId);

    SlotWhiteListStatusDto getSlotWhiteStatusById(Long slotId);

    /**
     * 批量新增slot与算法关系
     *
     * @param slotSckAlgoDTOList
     * @return
     */
    Boolean saveBatchSlotSckAlgo(List<SlotSckAlgoDTO> slotSckAlgoDTOList);

    /**
     * 根据广告位id查询算法信息
     *
     * @param slotId
     * @return
     */
    List<SlotSckAlgoDTO> selectSlotSckAlgoBySlotId(Long slotId);

    List<SlotTagDTO> listSlotTag(List<Long> slotIds);

    SlotFeatureDto getSlotFeature(Long slotId);

    /**
     * 查询定制化广告位
     * @return
     */
    List<SlotFeatureDto> getCustomizeIds();

    /**
     * 查询广告位所有可接入的物料供给方
     * ret: keys:slotId, values: materialSourcePeerId集合
     * @return
     */
    Map<Long, List<Long>> listSlotCanPutActivity();

    /**
     * Takes the same SlotAndAppNameReq as selectSlotAndAppName but returns SlotDto rows instead of
     * SlotAndAppRsp.
     */
    DubboResult<List<SlotDto>> selectListBySlotAndAppName(SlotAndAppNameReq req);

    List<ActivityInfo> listSlotManagerConfigActivity(Long slotId);

    List<Long> getManagerIdsByslotId(Long slotId);
}
