/*
 * Declares one remote lookup returning the attach data of a single slot by its id.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.SlotAttachDto;

@AdvancedFeignClient
public interface RemoteSlotAttachService {

    SlotAttachDto getBySlotId(Long slotId);
}
