/*
 * Declares remote operations on shield strategies stored per slot: insert, update and lookup by id
 * or slot, cached strategy queries, the activity strategy strings for a slot, batch lookup over
 * many slots and replacement of a slot's strategy data.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManagerShieldStrategyDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.StrategyCacheDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteManagerShieldStrategyService {

    /**
     * Insert, update and the two single lookups wrap their results in DubboResult, while the cache
     * queries and list methods return bare values.
     */
    DubboResult<Boolean> insert(ManagerShieldStrategyDto managerShieldStrategyDto);

    DubboResult<Boolean> update(ManagerShieldStrategyDto managerShieldStrategyDto);

    DubboResult<ManagerShieldStrategyDto> selectById(Long id);

    DubboResult<ManagerShieldStrategyDto> selectBySlotId(Long slotId);

    StrategyCacheDto queryStrategyBySlotId(Long slotId);

    StrategyCacheDto queryStrategyNameBySlotId(Long slotId);

    List<String> getActShieldStrategy(Long slotId);

    List<ManagerShieldStrategyDto> selectBySlotIds(List<Long> slotIds);

    /**
     * Replaces the strategy data of one slot with the given strings; here the slot id comes last,
     * unlike the other methods.
     */
    void updateManagerShieldStrategyDataBySlotId(List<String> newStrategyData, Long proSlotId);
}
