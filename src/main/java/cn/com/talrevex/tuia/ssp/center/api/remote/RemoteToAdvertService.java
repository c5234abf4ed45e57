/*
 * Declares two remote reads of slot information. One returns a list of SlotInfoDto chosen by a
 * SlotInfoReq, the other a single SlotMsInfoDto for one slot id, and neither is wrapped in
 * DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoReq;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotMsInfoDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteToAdvertService {
    /**
     * 获取广告位信息列表
     *
     * @param slotInfoReq - 请求参数
     * @return List<SlotInfoDto> - 广告位信息列表
     */
    List<SlotInfoDto> getSlotInfoListByReq(SlotInfoReq slotInfoReq);

    /**
     * 获取广告位的格式详细对象
     */
    SlotMsInfoDto getSlotMsInfo(Long slotId);
}
