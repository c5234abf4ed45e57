/*
 * Declares remote insert, update and lookup calls for shield strategies, by id or by slot id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManagerShieldStrategyDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.StrategyCacheDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteManagerShieldStrategyService {
	
	DubboResult<Boolean> insert(ManagerShieldStrategyDto dto);

	DubboResult<Boolean> update(ManagerShieldStrategyDto dto);

	DubboResult<ManagerShieldStrategyDto> selectById(Long id);

	DubboResult<ManagerShieldStrategyDto> selectBySlotId(Long slotId);

	/**
	 * Returns the cache form directly rather than wrapped in DubboResult.
	 */
	StrategyCacheDto queryStrategyBySlotId(Long mediaAppId);
}
