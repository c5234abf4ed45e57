/*
 * Declares a Feign client that reads incentive content by slot id and updates it, returning plain
 * values rather than DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.IncentiveContentDto;

@AdvancedFeignClient
public interface RemoteIncentiveContentService {

    IncentiveContentDto selectBySlot(Long slotId);

    Boolean update(IncentiveContentDto incentiveContentDto);
}
