/*
 * Declares creating a slot, then reading and batch-updating manager shield strategies for a list
 * of slot ids.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ManagerShieldStrategyDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlot4Talrevex {
    Long createSlot4Talrevex();

    List<ManagerShieldStrategyDto> listMSSDtos4Talrevex(List<Long> slotIds);

    Integer updateMSS4Talrevex(List<ManagerShieldStrategyDto> strategys);
}
