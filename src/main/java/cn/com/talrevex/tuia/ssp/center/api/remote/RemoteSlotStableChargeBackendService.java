/*
 * Declares the slot stable-charge contract: reading entries by app id, by a list of slot ids, or
 * by one slot id plus a charge type, and writing them singly or in a batch. The app lookup and all
 * three writes wrap their result in DubboResult, while the two slot-keyed reads return plain
 * values.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotStableChargeDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotStableChargeBackendService {

    /**
     * 根据appid获取广告位定量信息列表
     *
     * @param appId
     * @return
     */
    DubboResult<List<SlotStableChargeDto>> selectByAppId(Long appId);

    /**
     * update and insert take the same SlotStableChargeDto and both report the outcome as Boolean.
     */
    DubboResult<Boolean> update(SlotStableChargeDto slotStableChargeDto);

    /**
     * batchUpdate takes a list of the same DTO, and getStableChargeBySlotIdAndChargeType returns a
     * single DTO for each slot id and charge type pair.
     */
    DubboResult<Boolean> insert(SlotStableChargeDto slotStableChargeDto);

    /**
     * 更新广告位定量信息列表
     */
    public DubboResult<Boolean> batchUpdate(List<SlotStableChargeDto> list);

    /**
     * 获取广告位定量信息
     */
    public SlotStableChargeDto getStableChargeBySlotIdAndChargeType(Long slotId, Integer chargeType);

    /**
     * 通过广告位id列表获取广告位计费列表
     */
    public List<SlotStableChargeDto> selectBySlotIds(List<Long> slotIds);
}
