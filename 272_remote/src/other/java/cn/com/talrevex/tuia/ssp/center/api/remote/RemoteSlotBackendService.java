/*
 * Declares a Feign client interface for ad-slot backend work: detail and list lookups, paged
 * queries, inserts and updates, plug-buoy config, slot config, frozen and enable status, and cache
 * refresh or delete calls. Most methods return a DubboResult wrapper, while a smaller group
 * returns DTOs, lists, ids or counts directly, so callers must handle both styles. ReqSlotList is
 * shared by selectListByPage, selectAmountByPage and selectListByPage4data.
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

@AdvancedFeignClient
public interface RemoteSlotBackendService {

    /**
     * Fetches the backend detail view of one slot by id, wrapped in DubboResult.
     */
    DubboResult<RspSlotBackendDetailDto> getDetail(Long id);

    /**
     * Both plug-buoy writes here take a PlugBuoyConfigDto and report an Integer inside
     * DubboResult.
     */
    DubboResult<Integer> updatePlugBuoyConfig(PlugBuoyConfigDto config);

    DubboResult<Integer> insertPlugBuoyConfig(PlugBuoyConfigDto config);

    /**
     * Reads the plug-buoy config of a slot as a bare DTO, not wrapped like the two writes above.
     */
    PlugBuoyConfigDto getPlugBuoyConfigDto(Long slotId);

    DubboResult<List<SdkInfoDto>> getSdkInfo(Long appId);

    /**
     * Takes a list of slot ids and returns one list of SlotDto in a DubboResult.
     */
    DubboResult<List<SlotDto>> getListDetail(List<Long> ids);

    /**
     * Returns a PageResultDto of slot list rows for the paging request.
     */
    DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto reqGetSlotsByPageDto);

    DubboResult<Boolean> update(ReqUpdateSlotStrategy reqUpdateSlotStrategy);

    /**
     * 查询广告位具备的属性
     */
    DubboResult<List<SlotTypeParamDto>> selectSlotTypeParam();

    /**
     * 更新广告位
     */
    DubboResult<Boolean> updateSlot(SlotDto slotDto);

    /**
     * 获取模糊查询出来的广告位Id
     */
    DubboResult<List<Long>> getSlotIdsByName(String slotName);

    /**
     * 删除广告位Id和广告位名称映射缓存
     */
    DubboResult<Boolean> delAllSlotIdAndNameCache();

    /**
     * 根据广告位Id获取广告位信息
     * @param slotId 广告位Id
     * @return SlotDto 广告位信息
     */
    DubboResult<SlotDto> getSlotById(Long slotId);

    /**
     * 根据广告位Id获取广告位信息，需经缓存
     */
    DubboResult<SlotCacheDto> getSlotByIdCache(Long slotId);


    /**
     * 根据应用Id获取广告位列表
     * @param appId 应用Id
     * @return List<SlotDto> 广告位列表
     */
    DubboResult<List<SlotDto>> selectSlotByAppId(Long appId);

    /**
     * 根据应用ID查询广告位配置列表
     */
    DubboResult<List<SlotConfigDto>> selectSlotConfigListByAppId(Long appId);

    /**
     * 更新广告位配置信息
     */
    DubboResult<Boolean> updateSlotConfig(SlotConfigDto slotConfigDto);

    /**
     * Takes no arguments, so the service itself decides which slot configs to update.
     */
    DubboResult<Boolean> scheduleUpdateSlotConfig();

    /**
     * Returns the inserted slot as a SlotDto rather than a row count.
     */
    DubboResult<SlotDto> insert(SlotDto slotDto);

    DubboResult<List<SlotDto>> selectListByPage(ReqSlotList param);

    /**
     * Takes two ids, a manager domain id and a strategy id, and reports an Integer result.
     */
    DubboResult<Integer> updateDelStatus(Long managerDomainId, Long strategyId);

    /**
     * Uses the same ReqSlotList filter as selectListByPage, so the two can be paired to get a page
     * and its total.
     */
    DubboResult<Integer> selectAmountByPage(ReqSlotList param);


    /**
     * Wrapped variant of selectIdsByMediaId, returning the same id and name pairs inside
     * DubboResult.
     */
    DubboResult<List<IdAndNameDto>> selectIdsByMediaId4data(Long mediaId);

    /**
     * 根据流量主ID获取广告位ID与名称
     * @param mediaId 流量主id
     * @return 广告位
     */
    List<IdAndNameDto> selectIdsByMediaId(Long mediaId);

    DubboResult<List<SlotDto>> selectListByPage4data(ReqSlotList param);

    /**
     * Looks up slots for several app ids at once.
     */
    DubboResult<List<SlotDto>> selectListByAppIds(List<Long> appIds);

    /**
     * 根据广告位ID修改广告位策略状态
     * @param slotId 广告位id
     * @param status 广告位策略状态
     * @return 修改结果
     */
    DubboResult<Integer> updateManagerStrategyById(Long slotId, Long status);

    /**
     * 根据广告位id和应用id查询
     */
    DubboResult<List<SlotAndAppRsp>> selectSlotAndAppName(SlotAndAppNameReq slotAndAppNameReq);

    /**
     * 更新广告位冻结状态
     */
    DubboResult<Boolean> updateSlotFrozenStatus(ReqUpdateSlotStatusDto statusDto);

    /**
     * 更新广告位缓存
     */
    DubboResult<Boolean> updateSlotCache(Long id);
    /**
     * 更新广告位id和name缓存
     */
    DubboResult<Boolean> updateSoltIdAndNameCache(Long id);

    /**
     * 更新广告位启用状态
     */
    DubboResult<Integer> updateEnableStatus(Integer enableStatus, Long id);

    /**
     * 查询媒体应用广告位信息
     */
    List<MediaAppSlotDto> selectMediaAppSlotList(ReqMediaAppSlot req);

    /**
     * 查询投放该物料包的广告位
     */
    List<Long> listSlotIdsByPublicityId(Long id);


    /**
     * 根据id获取广告位配置信息
     */
    SlotConfigDto selectSlotConfigById(Long id);

    /**
     * List form of selectSlotConfigById, returning bare SlotConfigDto values for the given slot
     * ids.
     */
    List<SlotConfigDto> selectSlotConfigByIds(List<Long> slotIds);

    /**
     * Same PlugBuoyConfigDto input and Integer result as updatePlugBuoyConfig, as a separate
     * remote operation.
     */
    DubboResult<Integer> updatePlugBuoyConfig2(PlugBuoyConfigDto config);

    Integer updateSlotMsId(Long id);

    List<SlotDto> selectMediaIncomeOptSlot(Long mediaId);

    /**
     * 根据应审核广告位ID查询随便一个审核成功广告位的ID
     */
    Long getAnyoneSlotId(Long slotId);
}
