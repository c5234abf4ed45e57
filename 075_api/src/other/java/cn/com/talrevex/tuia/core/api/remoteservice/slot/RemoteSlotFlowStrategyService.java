/*
 * Remote contract for ad slot flow-strategy records: reads by app id or by slot id, one
 * insert-or-update write, and a summary of effective advert counts for a list of app ids. The
 * three record calls return DubboResult wrappers, while the summary returns a plain list.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.slot;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotEffectiveAdvertNumInfoDto;
import cn.com.talrevex.tuia.core.api.dto.rsp.slot.SlotFlowStrategyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * 广告位流量标签相关的接口
 */

@AdvancedFeignClient
public interface RemoteSlotFlowStrategyService {

    /**
     * 根据配置流量标签筛选出通过广告位ID集合
     * @param appId
     * @return
     */
    DubboResult<List<SlotFlowStrategyDto>> getListByAppId(Long appId);


    /**
     * Looks up the strategy record of one slot, wrapped in a DubboResult.
     */
    DubboResult<SlotFlowStrategyDto> findSlotFlowStrategyDtoBySlotId(Long slotId);

    //新增或更新广告位流量分
    DubboResult<Boolean> insertOrUpdateSlotFlowStrategy(SlotFlowStrategyDto dto);

    /**
     * 查询不同流量分的广告位有效广告数量和30天来花费量等相关信息
     * @param appIdList
     * @return
     */
    List<SlotEffectiveAdvertNumInfoDto> handleSlotsAdvertNumInfo(List<Long> appIdList);


}
