/*
 * Declares remote calls for ad slots and the settings attached to them. Slots are created, read by
 * id, name, media id or paged request, and updated, frozen, enabled or marked deleted. Slot
 * configs, plug buoy configs and SDK info are reached through a slot id or media id, and several
 * calls rebuild or clear slot caches. Of the thirty-nine methods, eight return bare values and the
 * rest wrap their result in DubboResult.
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

    DubboResult<Integer> updatePlugBuoyConfig(PlugBuoyConfigDto updatePlugBuoyConfig);

    DubboResult<Integer> insertPlugBuoyConfig(PlugBuoyConfigDto newPlugBuoyConfig);

    /**
     * Returns the PlugBuoyConfigDto directly, whereas the insert and update calls around it return
     * a DubboResult of Integer rather than the record.
     */
    PlugBuoyConfigDto getPlugBuoyConfigDto(Long slotId);

    DubboResult<List<SdkInfoDto>> getSdkInfo(Long mediaId);

    DubboResult<List<SlotDto>> getListDetail(List<Long> mediaIds);

    DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto request);

    DubboResult<Boolean> update(ReqUpdateSlotStrategy request);

    DubboResult<List<SlotTypeParamDto>> selectSlotTypeParam();

    DubboResult<Boolean> updateSlot(SlotDto slotDto);

    DubboResult<List<Long>> getSlotIdsByName(String slotName);

    /**
     * Takes no slot id, whereas updateSoltIdAndNameCache further down takes one, so this call acts
     * on the whole id-and-name cache rather than on a single entry.
     */
    DubboResult<Boolean> delAllSlotIdAndNameCache();

    DubboResult<SlotDto> getSlotById(Long slotId);

    /**
     * Returns a SlotCacheDto rather than the SlotDto that getSlotById returns, so the two calls
     * give different shapes for the same slot id.
     */
    DubboResult<SlotCacheDto> getSlotByIdCache(Long slotId);

    DubboResult<List<SlotDto>> selectSlotByAppId(Long accountId);

    DubboResult<List<SlotConfigDto>> selectSlotConfigListByAppId(Long mediaId);

    DubboResult<Boolean> updateSlotConfig(SlotConfigDto slotConfigDto);

    /**
     * Takes no argument, so the call itself does not say which configs are updated.
     */
    DubboResult<Boolean> scheduleUpdateSlotConfig();

    DubboResult<SlotDto> insert(SlotDto slotDto);

    /**
     * selectAmountByPage and selectListByPage4data take the same ReqSlotList. One request object
     * can therefore give both a list of SlotDto and the Integer amount for it.
     */
    DubboResult<List<SlotDto>> selectListByPage(ReqSlotList req);

    /**
     * Takes the operator id along with the slot id. updateEnableStatus, by contrast, takes the
     * status value first and the slot id second.
     */
    DubboResult<Integer> updateDelStatus(Long slotId, Long operatorId);

    DubboResult<Integer> selectAmountByPage(ReqSlotList req);

    /**
     * Has the same Long argument and IdAndNameDto list as selectIdsByMediaId below, but wraps the
     * list in DubboResult; that sibling names its parameter accountId.
     */
    DubboResult<List<IdAndNameDto>> selectIdsByMediaId4data(Long mediaId);

    List<IdAndNameDto> selectIdsByMediaId(Long accountId);

    DubboResult<List<SlotDto>> selectListByPage4data(ReqSlotList req);

    DubboResult<List<SlotDto>> selectListByAppIds(List<Long> mediaIdList);

    DubboResult<Integer> updateManagerStrategyById(Long id, Long slotId);

    DubboResult<List<SlotAndAppRsp>> selectSlotAndAppName(SlotAndAppNameReq slotAndAppNameReq);

    DubboResult<Boolean> updateSlotFrozenStatus(ReqUpdateSlotStatusDto req);

    DubboResult<Boolean> updateSlotCache(Long mediaId);

    DubboResult<Boolean> updateSoltIdAndNameCache(Long slotId);

    DubboResult<Integer> updateEnableStatus(Integer enableStatus, Long slotId);

    List<MediaAppSlotDto> selectMediaAppSlotList(ReqMediaAppSlot req);

    List<Long> listSlotIdsByPublicityId(Long accountId);

    SlotConfigDto selectSlotConfigById(Long id);

    List<SlotConfigDto> selectSlotConfigByIds(List<Long> slotIds);

    /**
     * Shares its PlugBuoyConfigDto argument and DubboResult of Integer with updatePlugBuoyConfig,
     * and nothing in this contract tells the two apart beyond their names.
     */
    DubboResult<Integer> updatePlugBuoyConfig2(PlugBuoyConfigDto plugBuoyConfig);

    /**
     * 修改广告位的msId
     */
    Integer updateSlotMsId(Long slotId);

    /**
     * 查询所有的符合收益优化条件的广告位
     * @param mediaId
     * @return
     */
    List<SlotDto> selectMediaIncomeOptSlot(Long mediaId);
}
