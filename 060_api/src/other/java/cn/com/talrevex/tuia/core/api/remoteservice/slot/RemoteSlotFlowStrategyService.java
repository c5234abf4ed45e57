/*
 * Declares calls that read and write per-slot flow strategies, looked up by app id or slot id.
 * Some results come wrapped in DubboResult and others come bare, so callers unwrap only the
 * wrapped ones. Listing by app comes in an unpaged form and a paged form that takes a long offset
 * and an int page size, with a count call for the same app.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.slot;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotEffectiveAdvertNumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotFlowStrategyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotFlowStrategyService {

    DubboResult<List<SlotFlowStrategyDto>> getListByAppId(Long appId);

    DubboResult<SlotFlowStrategyDto> findSlotFlowStrategyDtoBySlotId(Long slotId);

    List<SlotFlowStrategyDto> selectBySlotIds(List<Long> slotIds);

    /**
     * Takes a single Long despite the plural name slotIds, together with an Integer flag.
     */
    Boolean updateSendLuckybag(Long slotIds, Integer flag);

    /**
     * One call covers both insert and update, and its DubboResult carries a Boolean.
     */
    DubboResult<Boolean> insertOrUpdateSlotFlowStrategy(SlotFlowStrategyDto slotFlowStrategy);

    public List<SlotEffectiveAdvertNumInfoDto> handleSlotsAdvertNumInfo(List<Long> slotIds);

    public List<Long> getFlowStrategySlotIdsByAppId(Long appId);

    /**
     * 根据应用ID 查询配置的媒体
     */
    public List<SlotFlowStrategyDto> getListByAppIdExt(Long appId, long startLine, int pageSize);

    /**
     * 根据应用ID 统计配置的媒体数量
     */
    public Long countSlotByAppId(Long appId);


}
