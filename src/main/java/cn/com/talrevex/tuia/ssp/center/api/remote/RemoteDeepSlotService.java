package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ActivitySortDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.DeepSlotDTO;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotDto;

import java.util.List;

/**
 * @Description: 深度算法广告位接口
 */
@AdvancedFeignClient
public interface RemoteDeepSlotService {
    /**
     * @description 通过广告位ID获取深度算法广告位实体类
     * @param slotId 广告位ID
     * @return cn.com.talrevex.tuia.ssp.center.api.dto.DeepSlotDTO
     */
    DeepSlotDTO getBySlotId(Long slotId);

    /**
     * @description 新增深度算法广告位
     * @param deepSlot 深度算法广告位实体类DTO
     * @return Boolean
     */
    Boolean insert(DeepSlotDTO deepSlot);

    /**
     * @description 通过广告位ID列表获取深度算法广告位列表
     * @param slotIds 深度算法广告位ID列表
     * @return java.util.List<cn.com.talrevex.tuia.ssp.center.api.dto.DeepSlotDTO>
     */
    List<DeepSlotDTO> listBySlotIds(List<Long> slotIds);

    /**
     * @description 删除广告位
     * @param slotId 广告位ID
     * @return java.lang.Boolean
     */
    Boolean deleteBySlotId(Long slotId);

    /**
     * @description 通过广告位ID列表获取排序列表
     * @param slotIds
     * @return
     */
    List<ActivitySortDto> listSorDoBySlotIds(List<Long> slotIds);

    /**
     * @description 广告位列表
     * @return
     */
    List<SlotDto> listSlot();

}
