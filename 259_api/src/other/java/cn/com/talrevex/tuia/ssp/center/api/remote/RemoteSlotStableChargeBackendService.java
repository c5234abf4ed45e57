/*
 * Feign client, marked with the project's AdvancedFeignClient annotation, for reading and writing
 * slot stable-charge records keyed by app id. Most calls wrap their result in DubboResult, but
 * getStableChargeBySlotIdAndChargeType returns the DTO directly.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotStableChargeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotStableChargeBackendService {

    DubboResult<List<SlotStableChargeDto>> selectByAppId(Long  appId);

    DubboResult<Boolean> update(SlotStableChargeDto slotStableCharge);

    DubboResult<Boolean> insert(SlotStableChargeDto slotStableCharge);

    DubboResult<Boolean> batchUpdate(List<SlotStableChargeDto> slotStableCharges);

    SlotStableChargeDto getStableChargeBySlotIdAndChargeType(Long appId, Integer chargeType);

}
