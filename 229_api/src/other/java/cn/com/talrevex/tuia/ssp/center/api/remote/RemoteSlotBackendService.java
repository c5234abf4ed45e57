/*
 * Declares the remote contract for ad slot management. It covers slot detail and paged lookups,
 * slot and slot-config updates, plug/buoy config, SDK info, enable and frozen status, and slot
 * caches. Most calls return their result wrapped in DubboResult. Some return plain values or lists
 * directly, so callers must handle both shapes. Paged listing is split in two: selectListByPage
 * returns rows and selectAmountByPage returns the count, and both take the same ReqSlotList.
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
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotCacheDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotConfigDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotTypeParamDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 广告位管理相关接口
 */
@AdvancedFeignClient
public interface RemoteSlotBackendService {

    /**
     * Returns the backend detail view of one slot, keyed by slot id.
     */
    DubboResult<RspSlotBackendDetailDto> getDetail(Long slotId);

    /**
     * 修改塞入广告/浮标配置表数据
     *
     * @param config
     */
    DubboResult<Integer> updatePlugBuoyConfig(PlugBuoyConfigDto config);

    /**
     * 添加塞入广告/浮标配置表数据
     *
     * @param config
     */
    DubboResult<Integer> insertPlugBuoyConfig(PlugBuoyConfigDto config);

    /**
     * 通过广告位ID获取塞入广告/浮标配置表数据
     *
     * @param slotId
     * @return
     */
    PlugBuoyConfigDto getPlugBuoyConfigDto(Long slotId);

    /**
     * 根据广告位id获取sdk列表信息，包括sdk已分配的广告位
     */
    DubboResult<List<SdkInfoDto>> getSdkInfo(Long slotId);

    /**
     * 根据广告位详细信息
     *
     * @param slotIds
     * @return
     */
    DubboResult<List<SlotDto>> getListDetail(List<Long> slotIds);

    /**
     * 广告位分页查询
     *
     * @return
     */
    DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto dto);

    /**
     * 更新广告位策略
     *
     * @param reqUpdateSlotStrategy
     * @return
     */
    DubboResult<Boolean> update(ReqUpdateSlotStrategy reqUpdateSlotStrategy);


    /**
     * 查询广告位扩展信息
     * @return
     */
    DubboResult<List<SlotTypeParamDto>> selectSlotTypeParam();

    DubboResult<Boolean> updateSlot(SlotDto slotDto);

    /**
     * Returns a list of ids, so one name can match no slot or several slots.
     */
    DubboResult<List<Long>> getSlotIdsByName(String name);

    /**
     * Clears every slot id-and-name cache entry at once. updateSoltIdAndNameCache refreshes a
     * single slot instead.
     */
    DubboResult<Boolean> delAllSlotIdAndNameCache();

    DubboResult<SlotDto> getSlotById(Long id);


    /**
     * Returns a SlotCacheDto, which is a different shape from the SlotDto that getSlotById
     * returns.
     */
    DubboResult<SlotCacheDto> getSlotByIdCache(Long id);

    /**
     * 根据AppId查询对应广告位列表
     *
     * @param appId
     * @return
     */
    DubboResult<List<SlotDto>> selectSlotByAppId(Long appId);

    /**
     * Lists per-slot config rows for an app, with the same app id key as selectSlotByAppId.
     */
    DubboResult<List<SlotConfigDto>> selectSlotConfigListByAppId(Long appId);

    DubboResult<Boolean>  updateSlotConfig(SlotConfigDto slotConfigDto);
    /**
     * 定时拆分广告位策略列表任务
     *
     * @return
     */
    DubboResult<Boolean> scheduleUpdateSlotConfig();

    /**
     * 单个添加
     *
     * @return
     */
    DubboResult<SlotDto> insert(SlotDto slotDto);


    /**
     * Pairs with selectAmountByPage. Pass one ReqSlotList to both calls so the rows and the total
     * count match.
     */
    DubboResult<List<SlotDto>> selectListByPage(ReqSlotList req);

    /**
     * 删除广告位
     * @param id
     * @param operatorId
     * @return
     */
    DubboResult<Integer> updateDelStatus(Long id, Long operatorId);

    DubboResult<Integer> selectAmountByPage(ReqSlotList req);

    DubboResult<List<IdAndNameDto>> selectIdsByMediaId4data(Long mediaId);

    DubboResult<List<SlotDto>> selectListByPage4data(ReqSlotList req);

    DubboResult<List<SlotDto>> selectListByAppIds(List<Long> appIds);

    /**
     * Writes only the manager strategy field of one slot, keyed by slot id, and reports an
     * Integer.
     */
    DubboResult<Integer> updateManagerStrategyById(Long id, Long managerStrategy);

    /**
     * 根据广告位ID列表查询
     * @param dto
     * @return
     */
    DubboResult<List<SlotAndAppRsp>> selectSlotAndAppName(SlotAndAppNameReq dto);

    /**
     * Changes the frozen status through a request object rather than bare id arguments.
     */
    DubboResult<Boolean> updateSlotFrozenStatus(ReqUpdateSlotStatusDto req);

    /**
     * Refreshes the cached entry for one slot, keyed by slot id.
     */
    DubboResult<Boolean> updateSlotCache(Long slotId);
    DubboResult<Boolean> updateSoltIdAndNameCache(Long slotId);

    /**
     * Takes the status first and the slot id second, which reverses the id-first order used by
     * updateManagerStrategyById.
     */
    DubboResult<Integer> updateEnableStatus(Integer enableStatus, Long slotId);

    /**
     * This and the next three lookups return values directly, with no DubboResult wrapper.
     */
    List<MediaAppSlotDto> selectMediaAppSlotList(ReqMediaAppSlot reqMediaAppSlot);

    List<Long> listSlotIdsByPublicityId(Long publicityId);

    SlotConfigDto selectSlotConfigById(Long id);

    List<SlotConfigDto> selectSlotConfigByIds(List<Long> ids);

    /**
     * 更新塞入广告/浮标配置表数据
     *
     * @param config
     */
    DubboResult<Integer> updatePlugBuoyConfig2(PlugBuoyConfigDto config);

    /**
     * 更新广告位misdkid
     * @param id
     * @return
     */
    Integer updateSlotMsId(Long id);

    /**
     * Returns a plain list of SlotDto for a media id, with no DubboResult wrapper.
     */
    List<SlotDto> selectMediaIncomeOptSlot(Long mediaId);
}
