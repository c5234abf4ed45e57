package cn.com.talrevex.tuia.media.api.remoteservice;

import cn.com.talrevex.tuia.media.api.dto.PageResultDto;
import cn.com.talrevex.tuia.media.api.dto.SlotDto;
import cn.com.talrevex.tuia.media.api.dto.req.ReqActivitySlotDto;
import cn.com.talrevex.tuia.media.api.dto.rsp.RspActivitySlotDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Controls which ad slots are targeted. Slots are added in batches by id. deleteSlot drops the
 * targeting so the slot goes back to untargeted. updateDirectMode only flips the flag: 0 means no,
 * 1 means yes.
 */
public interface RemoteActivitySlotBackendService {
    /**
     * 批量添加定向的广告位
     * @param slotIds
     * @return
     */
    DubboResult<Boolean> addSlots(List<Long> slotIds);


    /**
     * 删除广告位的定向 （恢复成不定向）
     * @param id
     * @return
     */
    DubboResult<Boolean> deleteSlot(Long id);

    /**
     * 分页查询定向的广告位
     * @param reqActivitySlotDto
     * @return
     */
    DubboResult<PageResultDto<RspActivitySlotDto>> getList(ReqActivitySlotDto reqActivitySlotDto);

    /**
     * 通过广告位id获取广告位详情
     * @param slotIds
     * @return
     */
    DubboResult<List<SlotDto>> getSlotByIds(List<Long> slotIds);

    /**
     * 获取广告位
     * @param id
     * @return
     */
    DubboResult<RspActivitySlotDto> getById(Long id);

    /**
     * 更新广告位定向标志
     * @param slotId
     * @param directedMode 定向模式 0：否， 1：是
     * @return
     */
    DubboResult<Boolean> updateDirectMode(Long slotId, Integer directedMode);

}
