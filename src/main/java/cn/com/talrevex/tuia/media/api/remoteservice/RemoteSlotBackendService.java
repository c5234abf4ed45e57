/*
 * Dubbo RPC contract for managing ad slots from the back office: single, batch and paged reads,
 * fuzzy search by name, check-status and strategy updates, the slot-type spec list, and
 * cache-related calls. Each method wraps its payload in DubboResult, so callers unwrap it before
 * use.
 */
package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.PageResultDto;
import cn.com.talrevex.tuia.media.api.dto.SlotCacheDto;
import cn.com.talrevex.tuia.media.api.dto.SlotDto;
import cn.com.talrevex.tuia.media.api.dto.SlotTypeParamDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqGetSlotsByPageDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqUpdateSlotStrategy;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspAdsenseSlotListDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspSlotBackendDetailDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * batchUpdateCheckStatus takes one status for the whole id list, so a single call applies the same
 * value to all listed slot ids.
 */
public interface RemoteSlotBackendService {


    /**
     * 根据广告位ID获取广告位详情
     *
     * @param id
     * @return
     */
    public DubboResult<RspSlotBackendDetailDto> getDetail(long id);

    /**
     * 根据广告位IDs获取广告位详情
     *
     * @param ids
     * @return 根据广告位ID list 获取广告位详情
     */
    public DubboResult<List<SlotDto>> getListDetail(List<Long> ids);

    /**
     * 分页获取广告位信息
     *
     * @param reqGetSlotsByPageDto
     * @return
     */
    public DubboResult<PageResultDto<RspAdsenseSlotListDto>> getSlotsByPage(ReqGetSlotsByPageDto reqGetSlotsByPageDto);

    /**
     * 批量更新审核状态
     *
     * @param checkStatus 0:待审核，1:审核通过，2:审核不通过
     * @param slotIds
     * @return
     */
    public DubboResult<Boolean> batchUpdateCheckStatus(List<Long> slotIds, int checkStatus);

    /**
     * 更新广告位
     *
     * @param dto
     * @return
     */
    public DubboResult<Boolean> update(ReqUpdateSlotStrategy dto);


    /**
     * 获取广告位规格列表
     *
     * @return
     */
    public DubboResult<List<SlotTypeParamDto>> selectSlotTypeParam();

    /**
     * 更新广告位的某些字段
     *
     * @param slotDto
     * @return
     */
    DubboResult<Boolean> updateSlot(SlotDto slotDto);


    /**
     * 通过广告位名称模糊查询获取广告位Id列表
     * @param name
     * @return 广告位Id列表
     */
    public DubboResult<List<Long>> getSlotIdsByName(String name);

    /**
     * Returns only a Boolean, so the caller gets a success flag and no slot ids or names from this
     * call.
     */
    DubboResult<Boolean> getAllSlotIdAndNameCache();

    /**
     * Counterpart of getAllSlotIdAndNameCache, likewise reporting only a Boolean.
     */
    DubboResult<Boolean> delAllSlotIdAndNameCache();

    /**
     * Takes a boxed Long, unlike getDetail's primitive long, so a null id compiles; returns the
     * same SlotDto type as getListDetail's elements.
     */
    DubboResult<SlotDto> getSlotById(Long slotId);

    /**
     * Returns SlotCacheDto rather than SlotDto, the same type that RemoteMediaService.getSlot and
     * updateSlot return.
     */
    DubboResult<SlotCacheDto> getSlotByIdCache(Long slotId);
}
