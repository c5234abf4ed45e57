/*
 * Declares the calls for managing the slots attached to activities. They add and remove slots,
 * page through them, look them up by id, change a slot's direct mode and copy a slot. Each call
 * returns its payload wrapped in a DubboResult rather than bare.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivitySlotDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqCopySlot;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivitySlotDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * 活动广告位信息接口
 */
@AdvancedFeignClient
public interface RemoteActivitySlotBackendService {

    /**
     * 创建活动广告位
     */
    DubboResult<Boolean> addSlots(List<Long> slotIds);

    /**
     * 删除活动广告位中的广告位
     */

    DubboResult<Boolean> deleteSlot(Long slotId);

    /**
     * 查看活动广告位列表
     */
    DubboResult<PageResultDto<RspActivitySlotDto>> getList(ReqActivitySlotDto reqDto);


    /**
     * 根据id获得活动广告位
     */
    DubboResult<List<SlotDto>> getSlotByIds(List<Long> ids);

    /**
     * Fetches one activity slot as an RspActivitySlotDto, the same type that getList pages over.
     */
    DubboResult<RspActivitySlotDto> getById(Long id);

    /**
     * Sets the direct mode on the slot with the given id, with the mode passed as a nullable
     * Integer.
     */
    DubboResult<Boolean> updateDirectMode(Long id, Integer directMode);

    /**
     * Copies a slot as described by reqCopySlot, with an Integer-keyed string map passed alongside
     * the request.
     */
    DubboResult<Boolean> copySlot(ReqCopySlot reqCopySlot, Map<Integer, String> heads);
}
