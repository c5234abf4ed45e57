/*
 * Declares insert, update and lookup calls for a shield strategy record, read either by its own id
 * or by a slot id, with each result wrapped in a DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManagerShieldStrategyDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteManagerShieldStrategyService {
    DubboResult<Boolean> insert(ManagerShieldStrategyDto strategyDto);

    DubboResult<Boolean> update(ManagerShieldStrategyDto strategyDto);

    DubboResult<ManagerShieldStrategyDto> selectById(Long id);

    /**
     * Returns a single strategy for the slot rather than a list.
     */
    DubboResult<ManagerShieldStrategyDto> selectBySlotId(Long slotId);


}
