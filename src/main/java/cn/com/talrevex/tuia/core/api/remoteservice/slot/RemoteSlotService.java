package cn.com.talrevex.tuia.core.api.remoteservice.slot;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 功能描述:广告位基本信息服务
 */
@AdvancedFeignClient
public interface RemoteSlotService {

    /**
     * 根据appid 获得 slot 列表
     * @param appId
     * @return
     */
    DubboResult<List<SlotDto>> getSlotsByAppId(Long appId);

    /**
     * 根据 slotid 获得对应的slot
     * @param slotId
     * @return
     */
    DubboResult<SlotDto> selectBySlotId(Long slotId);

    /**
     * 对应的slot信息
     * @param slotDto
     */
    void insertSlot(SlotDto slotDto);

    /**
     * 更新发奖类型
     * @param slotId
     * @param sendLuckybag 1:走互动发奖流程,2:单价分钱发奖流程
     * @return
     */
    Integer updateSendLuckybag(Long slotId,Integer sendLuckybag);

    /**
     * This is keyed by appId rather than slotId, so it works at app level while the other updates
     * here work per slot.
     */
    Integer updateSortType(Long appId,Integer sortType);

    /**
     * 更新Slot禁投标签
     * @param slotDto
     */
    void updateSlotBannedTag(SlotDto slotDto);

    List<SlotDto> selectSlotBySlotIds(List<Long> slotIds);

    List<SlotDto> listByAppIds(List<Long> appIds);
}
