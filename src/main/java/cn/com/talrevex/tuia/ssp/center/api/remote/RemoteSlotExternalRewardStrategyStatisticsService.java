/*
 * Declares the remote client contract for slot external reward strategy statistics records: get by
 * id, save, update by id and removal by an id list, with no query by other fields.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotExternalRewardStrategyStatisticsDTO;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotExternalRewardStrategyStatisticsService {


    SlotExternalRewardStrategyStatisticsDTO getById(Long id);

    void save(SlotExternalRewardStrategyStatisticsDTO slotExternalRewardStrategyStatistics);

    void updateById(SlotExternalRewardStrategyStatisticsDTO slotExternalRewardStrategyStatistics);

    void removeByIds(List<Long> asList);


}
