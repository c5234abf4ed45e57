/*
 * Declares the remote back-office contract for ad slots. It covers detail and paged queries, and
 * lookups by app, media, name, term or publicity id. It also updates slot fields, strategy, push
 * config, frozen and enable status, and maintains slot caches. Most methods wrap results in
 * DubboResult; selectMediaAppSlotList and listSlotIdsByPublicityId return plain lists instead.
 * Cache methods (getSlotByIdCache, delAllSlotIdAndNameCache, updateSlotCache,
 * updateSoltIdAndNameCache) sit beside the write methods as separate calls.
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
     * Returns one slot's back-office detail by slot id.
     */
    public DubboResult<RspSlotBackendDetailDto> getDetail(Long slotId);

    /**
     * The update and insert calls for plug buoy config take the same PlugBuoyConfigDto and return
     * an Integer in DubboResult.
     */
    public DubboResult<Integer> updatePlugBuoyConfig(PlugBuoyConfigDto plugBuoyConfigDto);

    public DubboResult<Integer> insertPlugBuoyConfig(PlugBuoyConfigDto plugBuoyConfigDto);

    /**
     * 根据appid获取sdk信息
     * @param appId 对应数据库media_app表id
     * @return 返回sdk_info 查表获取到的对象
     *
     */
    public DubboResult<List<SdkInfoDto>> getSdkInfo(Long appId);
    /**
     * Batch form of getSlotById: takes a list of ids and returns a list of SlotDto.
     */
    public DubboResult<List<SlotDto>> getListDetail(List<Long> ids);

    /**
     * The paging and filter criteria live in ReqGetSlotsByPageDto, and the page comes back as a
     * PageResultDto of RspAdsenseSlotListDto.
     */
    DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto slotListReqDto);

    /**
     * Applies a strategy change described by ReqUpdateSlotStrategy. updateSlot takes a whole
     * SlotDto instead.
     */
    DubboResult<Boolean> update(ReqUpdateSlotStrategy updateStrategyReq);

    /**
     * Takes no filter argument and returns a list of SlotTypeParamDto.
     */
    DubboResult<List<SlotTypeParamDto>> selectSlotTypeParam();

    DubboResult<Boolean> updateSlot(SlotDto slotDto);

    /**
     * Matches slots by a search term and returns only their ids, not full slot rows.
     */
    DubboResult<List<Long>> getSlotIdsByName(String term);

    /**
     * Clears the whole slot id-and-name cache in one call. updateSoltIdAndNameCache refreshes it
     * for a single slot id.
     */
    DubboResult<Boolean> delAllSlotIdAndNameCache();

    /**
     * getSlotById returns a SlotDto, while getSlotByIdCache returns a SlotCacheDto. The two types
     * differ, so they cannot stand in for each other.
     */
    DubboResult<SlotDto> getSlotById(Long slotId);

    public DubboResult<SlotCacheDto> getSlotByIdCache(Long slotId);

    /**
     * Lists slots for a single app id. selectListByAppIds is the batch variant.
     */
    DubboResult<List<SlotDto>> selectSlotByAppId(Long appId);

    /**
     * 通过id获得媒体位推送信息
     * @param appId
     * @return
     */
    DubboResult<List<SlotConfigDto>> selectSlotConfigListByAppId(Long appId);

    /**
     * 修改媒体位的推送信息
     * @param slotConfigDto
     * @return
     */
    DubboResult<Boolean> updateSlotConfig(SlotConfigDto slotConfigDto);

    /**
     * Takes no arguments, so the implementation alone decides which slot configs it updates.
     */
    DubboResult<Boolean> scheduleUpdateSlotConfig();

    /**
     * Returns the inserted SlotDto in DubboResult rather than a row count.
     */
    DubboResult<SlotDto> insert(SlotDto slotDto);

    /**
     * 根据媒体id获取媒体位信息，方法同getAdsenseSlotListById
     * @param reqSlotList
     * @return
     */
    DubboResult<List<SlotDto>> selectListByPage(ReqSlotList reqSlotList);

    /**
     * 修改媒体删除状态
     * @param mediaId
     * @param userId
     * @return
     */
    DubboResult<Integer> updateDelStatus(Long mediaId, Long userId);

    /**
     * 通过构造条件，搜索符合条件的媒体总数
     * @param reqSlotList
     * @return
     */
    DubboResult<Integer> selectAmountByPage(ReqSlotList reqSlotList);

    /**
     * 通过媒体id获取对应的媒体位信息，用作数据部分媒体画像使用
     * @param mediaId
     * @return
     */
    DubboResult<List<IdAndNameDto>> selectIdsByMediaId4data(Long mediaId);

    /**
     * 扩展方法，通过请求参数构造条件去获取媒体位信息，用作数据部分媒体画像使用
     * @param reqSlotList
     * @return
     */
    DubboResult<List<SlotDto>> selectListByPage4data(ReqSlotList reqSlotList);

    /**
     * 通过appIds获取slot列表
     * @param appIds
     * @return
     */
    DubboResult<List<SlotDto>> selectListByAppIds(List<Long> appIds);

    /**
     * 更新媒体位管家策略
     * @param id
     * @param strategyId
     * @return
     */
    DubboResult<Integer> updateManagerStrategyById(Long id, Long strategyId);

    /**
     * 批量slotId查询对应应用信息
     * @param slotAndAppNameReq
     * @return
     */
    DubboResult<List<SlotAndAppRsp>> selectSlotAndAppName(SlotAndAppNameReq slotAndAppNameReq);

    /**
     * 批量更新广告位冻结状态
     * @param updateFrozenStatusReq
     * @return
     */
    DubboResult<Boolean> updateSlotFrozenStatus(ReqUpdateSlotStatusDto updateFrozenStatusReq);

    /**
     * 更新媒体位缓存
     * @param slotId
     * @return
     */
     DubboResult<Boolean> updateSlotCache(Long slotId);

    /**
     * 更新媒体位idAndName缓存
     * @param slotId
     * @return
     */
    public DubboResult<Boolean> updateSoltIdAndNameCache(Long slotId);

    /**
     * The arguments come as enableStatus then id. This is the reverse of
     * updateManagerStrategyById, which takes the id first.
     */
    DubboResult<Integer> updateEnableStatus(Integer enableStatus, Long id);

    /**
     * Returns a plain list rather than a DubboResult, unlike most methods in this interface.
     */
    List<MediaAppSlotDto> selectMediaAppSlotList(ReqMediaAppSlot req);

    /**
     * 通过公示期id，获取对应的媒体位ids
     * @param publicityId
     * @return
     */
    List<Long> listSlotIdsByPublicityId(Long publicityId);
}
