/*
 * Declares remote slot material calls: fetch materials by slot, material id and type, and update
 * an existing material's state. It also lists a slot's activity materials as
 * SlotActMaterial4Engine. All results are wrapped in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotActMaterial4Engine;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotMaterial;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotMaterialService {
    /**
     * Filters by slot id, material id and material type together. updateOldMaterial uses the same
     * three keys plus a materialState, which is a Long while materialType is an Integer.
     */
    public DubboResult<List<SlotMaterial>> getActMaterial(Long slotId, Long materialId, Integer materialType);

    /**
     * 更新
     * @param slotId
     * @param materialId
     * @param materialType
     * @param materialState
     * @return
     */
    public DubboResult<Boolean> updateOldMaterial(Long slotId, Long materialId, Integer materialType, Long materialState);

    /**
     * 获取媒体位下活动物料
     * @param slotId
     * @param activityId
     * @param strategy
     * @return
     */
    public DubboResult<List<SlotActMaterial4Engine>> getSlotActMaterial4Engine(Long slotId, Long activityId, Integer strategy);
}
