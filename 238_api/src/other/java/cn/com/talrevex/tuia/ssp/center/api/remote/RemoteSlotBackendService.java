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
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotTypeParamDto;
import cn.com.talrevex.tuia.ssp.center.api.tool.idsquery.IdsQueryParam;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Remote client interface, so its method signatures are the contract with the serving side. Most
 * calls return a DubboResult wrapper, but several return plain values, so callers unwrap per
 * method.
 */
@AdvancedFeignClient
public interface RemoteSlotBackendService {


    /**
     * Wrapped in DubboResult, unlike getPlugBuoyConfigDto, which returns its DTO directly.
     */
    DubboResult<RspSlotBackendDetailDto> getDetail(Long slotId);
    /**
     * 更新剁手抽奖配置
     */
    DubboResult<Integer> updatePlugBuoyConfig(PlugBuoyConfigDto plugBuoyConfigDto);
    /**
     * 插入剁手抽奖配置
     */
    DubboResult<Integer> insertPlugBuoyConfig(PlugBuoyConfigDto plugBuoyConfigDto);
    /**
     * 查询剁手抽奖配置
     */
    PlugBuoyConfigDto getPlugBuoyConfigDto(Long slotId);
    /**
     * 获取SDK信息
     * @param slotId
     * @return
     */
    DubboResult<List<SdkInfoDto>> getSdkInfo(Long slotId);

    /**
     * 获取列表详情
     *
     * @param slotIds
     * @return
     */
    DubboResult<List<SlotDto>> getListDetail(List<Long> slotIds);

    /**
     * Paging and filter values travel in the request DTO, and the reply comes back as a
     * PageResultDto.
     */
    DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto reqGetSlotsByPageDto);

    /**
     * Takes a strategy request, not a full SlotDto. Whole-slot changes use updateSlot.
     */
    DubboResult<Boolean> update(ReqUpdateSlotStrategy req);

    /**
     * Takes no filter, so callers cannot narrow the result to one slot.
     */
    DubboResult<List<SlotTypeParamDto>>selectSlotTypeParam();

    /**
     * 更新广告位数据
     * @param slotDto
     * @return
     */
    DubboResult<Boolean> updateSlot(SlotDto slotDto);

    /**
     * 根据广告位名称查询ids
     * @param name
     * @return
     */
    DubboResult<List<Long>> getSlotIdsByName(String name);

    /**
     * 删除所有的广告位配置的缓存key + 广告位名称的缓存key
     * @return
     */
    DubboResult<Boolean> delAllSlotIdAndNameCache();

    /**
     * 根据id获取广告位数据
     *
     * @param id
     * @return
     */
    DubboResult<SlotDto> getSlotById(Long id);

    /**
     * 根据id获取广告位数据
     *
     * @param slotId
     * @return
     */
    DubboResult<SlotCacheDto> getSlotByIdCache(Long slotId);

    /**
     * 根据appId获取slot
     * @param appId
     * @return
     */
    DubboResult<List<SlotDto>> selectSlotByAppId(Long appId);

    /**
     * 广告位小图列表
     * @param slotId
     * @return
     */
    DubboResult<List<SlotConfigDto>> selectSlotConfigListByAppId(Long slotId);

    /**
     * 修改广告位配置信息
     */
    DubboResult<Boolean> updateSlotConfig(SlotConfigDto slotConfigDto);

    /**
     * 定时任务：执行修改广告位剁手加码配置
     * @return
     */
    DubboResult<Boolean> scheduleUpdateSlotConfig();

    /**
     * 插入广告位信息
     * @param slotDto slotDto
     * @return SlotDto
     */
    DubboResult<SlotDto> insert(SlotDto slotDto);

    /**
     * 列表查询广告位
     * @param reqSlotList ReqSlotList
     * @return List<SlotDto>
     */
    DubboResult<List<SlotDto>> selectListByPage(ReqSlotList reqSlotList);

    /**
     * 修改广告位状态
     * @param slotId slotId
     * @param delStatus delStatus
     * @return
     */
    DubboResult<Integer> updateDelStatus(Long slotId, Long delStatus);

    /**
     * 查询列表总数
     * @param reqSlotList ReqSlotList
     * @return 总数
     */
    DubboResult<Integer> selectAmountByPage(ReqSlotList reqSlotList);

    /**
     * 根据媒体Id获取广告位 数据，返回广告位只用于数据展示
     * @param mediaId
     * @return
     */
    DubboResult<List<IdAndNameDto>> selectIdsByMediaId4data(Long mediaId);

    /**
     * 根据媒体Id获取广告位 数据，返回广告位只用于数据展示
     * @param mediaId
     * @return
     */
    List<IdAndNameDto> selectIdsByMediaId(Long mediaId);

    /**
     * 列表查询广告位
     * @param reqSlotList ReqSlotList
     * @return List<SlotDto>
     */
    DubboResult<List<SlotDto>> selectListByPage4data(ReqSlotList reqSlotList);

    /**
     * 根据应用ID列表获取指定应用下的广告位信息
     * @param appIds
     * @return
     */
    DubboResult<List<SlotDto>> selectListByAppIds(List<Long> appIds);

    /**
     * 为广告位匹配策略
     * @param slotId
     * @return
     */
    DubboResult<Integer> updateManagerStrategyById(Long slotId, Long strategyId);

    /**
     * 查询联查应用和广告位表信息
     * @param req
     * @return
     */
    DubboResult<List<SlotAndAppRsp>> selectSlotAndAppName(SlotAndAppNameReq req);

    /**
     * The frozen status arrives inside a request DTO, unlike updateEnableStatus and
     * updateDelStatus, which take the status as a separate argument.
     */
    DubboResult<Boolean> updateSlotFrozenStatus(ReqUpdateSlotStatusDto req);

    /**
     * Refreshes the cache of one slot. delAllSlotIdAndNameCache clears the caches of all slots
     * instead.
     */
    DubboResult<Boolean> updateSlotCache(Long slotId);

    /**
     * Per-slot counterpart of the id-and-name cache that delAllSlotIdAndNameCache clears in bulk.
     */
    DubboResult<Boolean> updateSoltIdAndNameCache(Long slotId);

    /**
     * Status comes before slot id here, the reverse of updateDelStatus and
     * updateManagerStrategyById.
     */
    DubboResult<Integer> updateEnableStatus(Integer enableStatus, Long slotId);

    /**
     * 获取媒体/应用/广告位配置列表
     * @param reqMediaAppSlot
     * @return
     */
    List<MediaAppSlotDto> selectMediaAppSlotList(ReqMediaAppSlot reqMediaAppSlot);


    /**
     * Returns a plain list, not a DubboResult.
     */
    List<Long> listSlotIdsByPublicityId(Long publicityId);

    /**
     * 根据广告位配置ID查询广告位配置信息
     * @param slotConfigId 广告位配置id
     * @return
     */
    SlotConfigDto selectSlotConfigById(Long slotConfigId);

    /**
     * Batch form of selectSlotConfigById. The list is returned unwrapped.
     */
    List<SlotConfigDto> selectSlotConfigByIds(List<Long> slotConfigIdList);

    /**
     * 更新剁手抽奖配置(新封装结构的改造)
     */
    DubboResult<Integer> updatePlugBuoyConfig2(PlugBuoyConfigDto plugBuoyConfigDto);

    /**
     * 更新广告位csj msId
     * @param slotId
     * @return
     */
    Integer updateSlotMsId(Long slotId);

    /**
     * 最适广告位（激励）
     * @param mediaId
     * @return
     */
    List<SlotDto> selectMediaIncomeOptSlot(Long mediaId);

    /**
     * 查询CPC(任意定)广告位
     * @param appId
     * @return
     */
    Long getAnyoneSlotId(Long appId);

    /**
     * 根据查询条件查询广告位
     * @param reqSlotList
     * @return
     */
    List<SlotDto> selectSlotListByParam(ReqSlotList reqSlotList);

    /**
     * 根据广告位ID查询媒体ID、应用ID
     * @param queryParam
     * @return
     */
    List<SlotAppId> selectSlotAppIds(IdsQueryParam queryParam);

    /**
     * 根据广告位ID列表查询对应广告位
     * @param queryParam
     * @return
     */
    List<SlotDto> listSlotDtoBySlotIds(IdsQueryParam queryParam);
}
