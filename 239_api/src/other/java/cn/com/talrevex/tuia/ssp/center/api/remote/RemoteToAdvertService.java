/*
 * Declares a client interface, marked with AdvancedFeignClient, that returns the slot information
 * records matching a SlotInfoReq.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotInfoReq;

import java.util.List;

@AdvancedFeignClient
public interface RemoteToAdvertService {
    public List<SlotInfoDto> getSlotInfoListByReq(SlotInfoReq slotInfoReq);
}
