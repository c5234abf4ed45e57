/*
 * Declares a remote client contract for ad slots: detail and list lookups, paged searches, slot
 * and slot-config updates, plug buoy configuration, SDK info, and slot cache maintenance. Most
 * methods wrap results in DubboResult. getPlugBuoyConfigDto and the four lookups just before
 * updatePlugBuoyConfig2 return bare values. Paged listings come as a list call and a count call
 * over the same ReqSlotList request.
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


    DubboResult<RspSlotBackendDetailDto> getDetail(Long slotId);

    DubboResult<Integer> updatePlugBuoyConfig(PlugBuoyConfigDto plugBuoyConfigDto);

    DubboResult<Integer> insertPlugBuoyConfig(PlugBuoyConfigDto plugBuoyConfigDto);

    /**
     * Returns the config bare, while the update and insert above return their counts inside
     * DubboResult.
     */
    PlugBuoyConfigDto getPlugBuoyConfigDto(Long slotId);

    DubboResult<List<SdkInfoDto>> getSdkInfo(Long slotId);


    DubboResult<List<SlotDto>> getListDetail(List<Long> slotIds);

    DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto reqGetSlotsByPage);


    DubboResult<Boolean> update(ReqUpdateSlotStrategy slots);

    DubboResult<List<SlotTypeParamDto>> selectSlotTypeParam();

    DubboResult<Boolean> updateSlot(SlotDto slot);

    DubboResult<List<Long>> getSlotIdsByName(String name);
    DubboResult<Boolean> delAllSlotIdAndNameCache();

    DubboResult<SlotDto> getSlotById(Long slotId);

    /**
     * Takes the same slot id as getSlotById but returns a SlotCacheDto, so the two lookups give
     * different types and are not interchangeable.
     */
    DubboResult<SlotCacheDto> getSlotByIdCache(Long slotId);

    DubboResult<List<SlotDto>> selectSlotByAppId(Long applicationId);

    DubboResult<List<SlotConfigDto>> selectSlotConfigListByAppId(Long appId);

    DubboResult<Boolean> updateSlotConfig(SlotConfigDto slotConfig);

    DubboResult<Boolean> scheduleUpdateSlotConfig();

    DubboResult<SlotDto> insert(SlotDto slot);

    /**
     * Pairs with selectAmountByPage below, which takes the same ReqSlotList, so one request object
     * serves both the page and its total.
     */
    DubboResult<List<SlotDto>> selectListByPage(ReqSlotList params);

    /**
     * id and modifier are both Long, so swapping them compiles; the id comes first.
     */
    DubboResult<Integer> updateDelStatus(Long id,Long modifier);

    DubboResult<Integer> selectAmountByPage(ReqSlotList params);

    DubboResult<List<IdAndNameDto>> selectIdsByMediaId4data(Long mediaId);

    DubboResult<List<SlotDto>> selectListByPage4data(ReqSlotList params);

    DubboResult<List<SlotDto>> selectListByAppIds(List<Long> appId);

    /**
     * slotId comes first and manageStrategy second; both are Long, so a swap compiles silently.
     */
    DubboResult<Integer> updateManagerStrategyById(Long slotId, Long manageStrategy);

    DubboResult<List<SlotAndAppRsp>> selectSlotAndAppName(SlotAndAppNameReq slotIds);

    DubboResult<Boolean> updateSlotFrozenStatus(ReqUpdateSlotStatusDto slotFrozen);

    DubboResult<Boolean> updateSlotCache(Long slotId);

    DubboResult<Boolean> updateSoltIdAndNameCache(Long slotId);

    /**
     * The status comes before the slot id here, the reverse of updateManagerStrategyById above.
     */
    DubboResult<Integer> updateEnableStatus(Integer status, Long slotId);

    List<MediaAppSlotDto> selectMediaAppSlotList(ReqMediaAppSlot reqMediaAppSlot);

    List<Long> listSlotIdsByPublicityId(Long directlyMediaPublicityId);

    SlotConfigDto selectSlotConfigById(Long slotId);

    List<SlotConfigDto> selectSlotConfigByIds(List<Long> slotIds);

    /**
     * Has the same argument and result types as updatePlugBuoyConfig, so the method name alone
     * decides which remote operation runs.
     */
    DubboResult<Integer> updatePlugBuoyConfig2(PlugBuoyConfigDto plugBuoyConfigDto);
}
