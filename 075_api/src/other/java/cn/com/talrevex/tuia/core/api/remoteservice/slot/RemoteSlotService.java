/*
 * Remote contract for ad slot records: reads by app id or by slot id come wrapped in DubboResult,
 * while the write calls return nothing or a plain Integer.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.slot;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotService {


    /**
     * 获取appId下的广告位
     * @param appId
     * @return
     */
    DubboResult<List<SlotDto>> getSlotsByAppId(Long appId);


    /**
     * 查询指定的广告位
     * @param slotId
     * @return
     */
    DubboResult<SlotDto> selectBySlotId(Long slotId);


    void insertSlot(SlotDto slotDto);

    /**
     * Takes one slot id and a new sendLuckybag value, and returns an Integer.
     */
    Integer updateSendLuckybag (Long slotId, Integer sendLuckybag);

    //更新广告位违规行业和落地页
    void updateSlotBannedTag(SlotDto slotDto);

}
