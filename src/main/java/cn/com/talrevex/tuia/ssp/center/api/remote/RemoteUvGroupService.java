/*
 * Declares one remote lookup listing the traffic-split activity ratios recorded for a slot.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.UvActRatioRsp;

import java.util.List;

@AdvancedFeignClient
public interface RemoteUvGroupService {

    List<UvActRatioRsp> selectBySlotId(Long slotId);

}
