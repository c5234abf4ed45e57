/*
 * Declares a Feign remote client, marked @AdvancedFeignClient, for ad-slot operations: adding and
 * deleting slots, paged listing, lookups by id, changing direct mode and copying slots to other
 * apps. Each call stands alone, with no shared state and no required order. Most results come
 * wrapped in DubboResult, but copySlotDistinguishDeep returns a bare Boolean. Only getList
 * overrides the Hystrix thread timeout, raising it to 6000 ms.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqActivitySlotDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqCopySlot;
import cn.com.talrevex.tuia.ssp.center.api.dto.RspActivitySlotDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;
import java.util.Map;

/**
 * @Description 广告位
 **/
@AdvancedFeignClient
public interface RemoteActivitySlotBackendService {


    /**
     * 添加缺少的广告位
     *
     * @param slotIds
     * @return
     */
    DubboResult<Boolean> addSlots(List<Long> slotIds);

    /**
     * Takes a single slot id, unlike addSlots which takes a list, and reports the outcome as a
     * DubboResult<Boolean>.
     */
    DubboResult<Boolean> deleteSlot(Long slotId);

    /**
     * 广告位列表
     *
     * @param req
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "6000")
    DubboResult<PageResultDto<RspActivitySlotDto>> getList(ReqActivitySlotDto req);

    /**
     * 广告位列表查询
     *
     * @param ids
     * @return
     */
    DubboResult<List<SlotDto>> getSlotByIds(List<Long> ids);

    /**
     * Same return type as getSlotByIds, but it takes a list of app ids alongside the slot ids.
     */
    DubboResult<List<SlotDto>> getSlotByIdsV2(List<Long> ids, List<Long> appIds);

    /**
     * 根据广告位ID查询广告位精细化数据
     *
     * @param id
     * @return
     */
    DubboResult<RspActivitySlotDto> getById(Long id);

    /**
     * @param slotId
     * @param directMode
     * @return
     */
    DubboResult<Boolean> updateDirectMode(Long slotId, Integer directMode);

    /**
     * 复制广告位到其它应用
     *
     * @param req
     * @return
     */
    DubboResult<Boolean> copySlot(ReqCopySlot req, Map<Integer, String> showTypeMap);

    /**
     * 复制广告位到其它应用
     *
     * @param req
     * @return
     */
    Boolean copySlotDistinguishDeep(ReqCopySlot req, Map<Integer, String> showTypeMap, Map<String, Object> params);


}
