/*
 * Defines the remote calls for ad slots: detail and list queries, paging and counts, inserting and
 * updating slots, slot configs, floating-ball configs, strategies and statuses, cache updates,
 * shield and algorithm settings, tags, features and manager lookups. Depending on the method,
 * results come back either wrapped in DubboResult or as plain values, so each caller must check
 * which form its call returns. Some methods take the same request object, such as selectListByPage
 * and selectAmountByPage with ReqSlotList, so a page and its total can be fetched with one set of
 * filters. Only getManagerInfoBySlotIds and queryIsLandPageAuditBySlotIdsAndType declare
 * BizException.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.exception.BizException;
import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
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

    DubboResult<RspSlotBackendDetailDto> getDetail(Long slotId);

    /**
     * 更新悬浮球配置
     * @param config
     * @return
     */
    DubboResult<Integer> updatePlugBuoyConfig(PlugBuoyConfigDto config);

    /**
     * 插入悬浮球配置
     * @param config
     * @return
     */
    DubboResult<Integer> insertPlugBuoyConfig(PlugBuoyConfigDto config);

    /**
     * 获取悬浮球配置
     * @param slotId
     * @return
     */
    PlugBuoyConfigDto getPlugBuoyConfigDto(Long slotId);

    /**
     * 根据slotId获取所有sdk版本
     * @param slotId
     * @return
     */
    DubboResult<List<SdkInfoDto>> getSdkInfo(Long slotId);

    /**
     * Batch form of a slot lookup: takes a list of slot ids and returns SlotDto entries, not the
     * RspSlotBackendDetailDto that getDetail returns for one id.
     */
    DubboResult<List<SlotDto>> getListDetail(List<Long> slotIds);
    /**
     *  mediaService 广告位执行分页查询
     *
     * @param getSlotsDto
     * @return
     */
    DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto getSlotsDto);

    /**
     * 创建 更新 广位策略
     *
     * @param strategyDto
     * @return
     */
    DubboResult<Boolean> update(ReqUpdateSlotStrategy strategyDto);

    DubboResult<List<SlotTypeParamDto>> selectSlotTypeParam();

    DubboResult<Boolean> updateSlot(SlotDto slotDto);

    /**
     * 过滤slotId，关闭敏感词编码支持
     * @param slotIds
     * @return
     */
    Integer batchCloseSlotEncStatus(List<Long> slotIds);

    /**
     * 根据传入信息进行判定
     * 是否安全,更新广告位日志
     * @param slotDto
     * @param params
     * @return
     */
    Boolean updateSlotDistiinguishDeep(SlotDto slotDto, Map<String, Object> params);

    /**
     * Same shape as updateSlotDistiinguishDeep but takes a SlotNewDto. Both pass a free-form
     * Map<String, Object> of params, so the compiler does not check the map's keys and values;
     * caller and implementation must agree on them.
     */
    Boolean updateSlotDistiinguishDeepNew(SlotNewDto slotDto, Map<String, Object> params);

    /**
     * Returns a list of ids rather than one id, so callers must handle an empty list or several
     * matches for one name.
     */
    DubboResult<List<Long>> getSlotIdsByName(String slotName);

    /**
     * Takes no argument and clears the cache as a whole, unlike updateSoltIdAndNameCache, which
     * takes one slot id.
     */
    DubboResult<Boolean> delAllSlotIdAndNameCache();

    /**
     * Three lookups take the same Long slot id but return different forms. This one returns
     * SlotDto in DubboResult, getSlotByIdCache returns SlotCacheDto in DubboResult, and
     * getSlotDtoBySlotId returns a plain SlotDto.
     */
    DubboResult<SlotDto> getSlotById(Long slotId);

    /**
     * 获取广告位信息
     * @param slotId
     * @return
     */
    DubboResult<SlotCacheDto> getSlotByIdCache(Long slotId);

    DubboResult<List<SlotDto>> selectSlotByAppId(Long mediaAppId);

    /**
     * Takes a plain list of slot ids and wraps the result. listSlotDtoBySlotIds returns the same
     * SlotDto type unwrapped but takes an IdsQueryParam instead.
     */
    DubboResult<List<SlotDto>> selectSlotBySlotIds(List<Long> slotIds);

    DubboResult<List<SlotConfigDto>> selectSlotConfigListByAppId(Long appId);

    DubboResult<Boolean> updateSlotConfig(SlotConfigDto slotConfig);

    /**
     * Takes no argument and returns a Boolean in DubboResult, unlike updateSlotConfig, which takes
     * the SlotConfigDto to apply.
     */
    DubboResult<Boolean> scheduleUpdateSlotConfig();

    /**
     * 插入广告位
     * @param slot
     * @return
     */
    DubboResult<SlotDto> insert(SlotDto slot);

    /**
     * 获取广告位分页
     * @param reqSlotListDto
     * @return
     */
    DubboResult<List<SlotDto>> selectListByPage(ReqSlotList reqSlotListDto);

    /**
     * 删除广告位
     * @param id
     * @param updateId
     * @return
     */
    DubboResult<Integer> updateDelStatus(Long id, Long updateId);

    /**
     * 根据条件查询广告位数量
     * @param reqSlotListDto
     * @return
     */
    DubboResult<Integer> selectAmountByPage(ReqSlotList reqSlotListDto);

    /**
     * 根据媒体id获取所有广告位
     * @param mediaId
     * @return
     */
    DubboResult<List<IdAndNameDto>> selectIdsByMediaId4data(Long mediaId);

    /**
     * 根据媒体id获取所有广告位
     * @param mediaId
     * @return
     */
    List<IdAndNameDto> selectIdsByMediaId(Long mediaId);

    /**
     * 根据条件查询广告位列表
     * @param reqSlotListDto
     * @return
     */
    DubboResult<List<SlotDto>> selectListByPage4data(ReqSlotList reqSlotListDto);

    /**
     * 根据条件查询广告位列表
     * @param myAppIds
     * @return
     */
    DubboResult<List<SlotDto>> selectListByAppIds(List<Long> myAppIds);

    /**
     * 修改策略
     * @param slotId
     * @param strategy
     * @return
     */
    DubboResult<Integer> updateManagerStrategyById(Long slotId, Long strategy);

    /**
     * Shares SlotAndAppNameReq with selectListBySlotAndAppName; that method returns full SlotDto
     * entries instead of SlotAndAppRsp.
     */
    DubboResult<List<SlotAndAppRsp>> selectSlotAndAppName(SlotAndAppNameReq req);

    /**
     * 修改广告位状态
     * @param reqUpdateSlotStatusDto
     * @return
     */
    DubboResult<Boolean> updateSlotFrozenStatus(ReqUpdateSlotStatusDto reqUpdateSlotStatusDto);

    /**
     * Takes a publicity id, not a slot id; listSlotIdsByPublicityId returns the slot ids linked to
     * such an id.
     */
    DubboResult<Boolean> updateSlotCache(Long publicityId);

    DubboResult<Boolean> updateSoltIdAndNameCache(Long slotId);

    /**
     * Here the status comes before the slot id, while the batch flag setters below take the id
     * list first and the flag value second.
     */
    DubboResult<Integer> updateEnableStatus(Integer status, Long slotId);

    List<MediaAppSlotDto> selectMediaAppSlotList(ReqMediaAppSlot reqMediaAppSlot);

    /**
     * 根据公示id查询有没有引用
     * @param materialId 公示id
     * @return
     */
    List<Long> listSlotIdsByPublicityId(Long materialId);

    /**
     * Like selectSlotConfigByIds, returns a plain value rather than DubboResult, unlike
     * selectSlotConfigListByAppId.
     */
    SlotConfigDto selectSlotConfigById(Long slotConfigId);

    List<SlotConfigDto> selectSlotConfigByIds(List<Long> slotConfigIds);

    /**
     * 更新悬浮球配置
     * @param config
     * @return
     */
    DubboResult<Integer> updatePlugBuoyConfig2(PlugBuoyConfigDto config);

    /**
     * 生成MS编码
     * @param slotId
     * @return
     */
    Integer updateSlotMsId(Long slotId);

    /**
     * Takes a media id and returns a plain list without a DubboResult wrapper.
     */
    List<SlotDto> selectMediaIncomeOptSlot(Long mediaId);

    /**
     * Returns a single Long for an app id rather than a list, so only one slot id comes back per
     * call.
     */
    Long getAnyoneSlotId(Long appId);

    List<SlotDto> selectSlotListByParam(ReqSlotList reqSlotListDto);

    /**
     * Both this and listSlotDtoBySlotIds take IdsQueryParam. This one returns SlotAppId entries;
     * the other returns full SlotDto entries.
     */
    List<SlotAppId> selectSlotAppIds(IdsQueryParam idsQueryParam);

    List<SlotDto> listSlotDtoBySlotIds(IdsQueryParam idsQueryParam);

    /**
     * Each of the four batch setters takes a slot id list plus one Integer flag and returns an
     * Integer. So one call sets the same value on every listed slot, and slots that need different
     * values need separate calls.
     */
    Integer updateOpenWhiteStatus(List<Long> slotIds, Integer openWhiteStatus);

    Integer updateOpenAvailableAdvertisementsList(List<Long> slotIds, Integer openAvailableAdvertisementsList);

    Integer updateIsLandPageAudit(List<Long> slotIds, Integer isLandPageAudit);

    Integer updateOpenBlackStatus(List<Long> blacks, Integer openBlackStatus);

    /**
     * Takes the same ReqSlotList as selectListByPage and selectSlotListByParam but returns only id
     * and name entries.
     */
    List<SlotIdAndNameDto> selectIdAndNameByParam(ReqSlotList reqSlotListDto);

    /**
     * 根据传入的广告位id集合，返回已开通白名单的广告位id列表
     * @param slotIdList
     * @return
     */
    List<Long> filterOpenWhiteList(List<Long> slotIdList);

    /**
     * This and getSlotWhiteStatusById take the same slot id but return separate status types, so a
     * caller that needs both makes two calls.
     */
    SlotListStatusDto getSlotStatusById(Long slotId);

    List<ActivityInfo> listSlotCanAccessActivity(Long slotId);

    /**
     * Takes no argument and returns a Set, so the ids come back without duplicates and in no
     * guaranteed order.
     */
    Set<Long> getRedisSlotList();

    List<SlotInfo> getSckAlgoOpenSlotIds();

    /**
     * Reads a slot's shield material ids. insertShieldBatch and deleteShieldsBySlotIdAndSckIds
     * write shield entries; the delete takes the id list before the slot id.
     */
    List<Long> getSlotShieldMaterialIds(Long slotId);

    Boolean insertShieldBatch(List<SlotSckShieldDto> slotSckShieldDtoList);

    Boolean deleteShieldsBySlotIdAndSckIds(List<Long> deleteShieldSckIds, Long slotId);

    SlotWhiteListStatusDto getSlotWhiteStatusById(Long slotId);

    /**
     * Saves a batch of SlotSckAlgoDTO; selectSlotSckAlgoBySlotId reads entries back for one slot
     * id.
     */
    Boolean saveBatchSlotSckAlgo(List<SlotSckAlgoDTO> slotSckAlgoDTOList);

    List<SlotSckAlgoDTO> selectSlotSckAlgoBySlotId(Long slotId);

    List<SlotTagDTO> listSlotTag(List<Long> slotIds);

    SlotFeatureDto getSlotFeature(Long slotId);

    List<SlotFeatureDto> getCustomizeIds();

    /**
     * Takes no filter argument and returns a map from each Long key to a list of Long values.
     */
    Map<Long, List<Long>> listSlotCanPutActivity();

    DubboResult<List<SlotDto>> selectListBySlotAndAppName(SlotAndAppNameReq req);

    List<ActivityInfo> listSlotManagerConfigActivity(Long id);

    List<Long> getManagerIdsByslotId(Long id);

    /**
     * Takes slot ids plus an Integer type, as does queryIsLandPageAuditBySlotIdsAndType.
     * newAppNamesBySlotIds returns the same AppManagerDto type, but in DubboResult and without a
     * type argument.
     */
    List<AppManagerDto> getManagerInfoBySlotIds(List<Long> slotIds, Integer type) throws BizException;

    List<SlotDto> queryIsLandPageAuditBySlotIdsAndType(List<Long> slotIds, Integer type) throws BizException;

    SlotDto getSlotDtoBySlotId(Long id);

    DubboResult<List<AppManagerDto>> newAppNamesBySlotIds(List<Long> slotIds);

    /**
     * 填充媒介目标说明
     * @param slotId
     * @param purposeExplain
     * @return
     */
    Boolean updatePurposeExplain(Long slotId, String purposeExplain);

}
