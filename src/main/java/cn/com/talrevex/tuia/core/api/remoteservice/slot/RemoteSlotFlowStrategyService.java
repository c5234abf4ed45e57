/*
 * Declares remote operations on per-slot flow strategies: reading them by app, by one slot or by a
 * list of slots, saving one with insert-or-update, counting the kinds of adverts each slot serves,
 * and paging an app's configured slots with a matching count.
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

	DubboResult<Boolean> insertOrUpdateSlotFlowStrategy(SlotFlowStrategyDto slotFlowStrategyDto);

	/**
	 * 媒体投放相关广告数量（广告数、自投广告数、标签定向数、自投广告组的总数量）
	 * @param slotIds
	 * @return
	 */
    List<SlotEffectiveAdvertNumInfoDto> handleSlotsAdvertNumInfo(List<Long> slotIds);

	/**
	 * 根据appId获取所有开启流量管控且配置了策略的slotId
	 * @param appId
	 * @return
	 */
	List<Long> getFlowStrategySlotIdsByAppId(Long appId);

    /**
     * Unlike the first three methods, which wrap results in DubboResult, this call returns a bare
     * list, as do all the methods after it.
     */
    List<SlotFlowStrategyDto> selectBySlotIds(List<Long> slotIds);

    /**
     * 根据应用ID 查询配置的媒体
     */
    public List<SlotFlowStrategyDto> getListByAppIdExt(Long appId, long startLine, int pageSize);

    /**
     * 根据应用ID 统计配置的媒体数量
     */
    public Long countSlotByAppId(Long appId);
}
