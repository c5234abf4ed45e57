/*
 * Declares the remote client contract for slot stable charges, read by app id, by slot id list, or
 * by slot id and charge type.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotStableChargeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotStableChargeBackendService {


    DubboResult<List<SlotStableChargeDto>> selectByAppId(Long appId);

	DubboResult<Boolean> update(SlotStableChargeDto slotStableChargeDto);
	/**
	 * Unlike update just above, returns a bare Boolean rather than a DubboResult, so it must not
	 * be unwrapped.
	 */
	Boolean updateHosting( SlotStableChargeDto slotStableChargeDto );

    DubboResult<Boolean> insert(SlotStableChargeDto slotStableChargeDto);

    DubboResult<Boolean> batchUpdate(List<SlotStableChargeDto> list);

	SlotStableChargeDto getStableChargeBySlotIdAndChargeType(Long slotId, Integer chargeType);

    /**
     * Returns a plain list, while selectByAppId wraps its list in DubboResult.
     */
    List<SlotStableChargeDto> selectBySlotIds(List<Long> slotIdList);
}
