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
 * Only getList overrides the Hystrix execution timeout, to 6000 ms; the other methods keep the
 * default. copySlotDistinguishDeep returns a bare Boolean, not a DubboResult.
 */
@AdvancedFeignClient
public interface RemoteActivitySlotBackendService {

    /**
     * 判断该广告位是否存在-存在则修改，
     * @param slotIds
     * @return
     */
    DubboResult<Boolean> addSlots(List<Long> slotIds);

    /**
     * 关闭广告位
     * @param slotId
     * @return
     */
    DubboResult<Boolean> deleteSlot(Long slotId);

    /**
     * 获取广告位列表
     * @param req
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "6000")
    DubboResult<PageResultDto<RspActivitySlotDto>> getList(ReqActivitySlotDto req);

    /**
     * 通过广告位IDS查询广告位信息
     * @param slotIds
     * @return
     */
    DubboResult<List<SlotDto>> getSlotByIds(List<Long> slotIds);

    /**
     * 通过广告位Id查询广告位详情
     * @param slotId
     * @return
     */
    DubboResult<RspActivitySlotDto> getById(Long slotId);

    /**
     * 修改广告位的精选模式
     * @param slotId
     * @param directMode
     * @return
     */
    DubboResult<Boolean> updateDirectMode(Long slotId , Integer directMode);

    /**
     * 复制广告位排序
     * @param reqCopySlot
     * @param reqId
     * @return
     */
    DubboResult<Boolean> copySlot(ReqCopySlot reqCopySlot, Map<Integer, String> reqId);

    /**
     * 复制广告位排序
     * @param reqCopySlot
     * @param reqId
     * @param header
     * @return
     */
    Boolean copySlotDistinguishDeep(ReqCopySlot reqCopySlot, Map<Integer, String> reqId, Map<String, Object> header);
}
