/*
 * Declares two slot back-config calls: the lookup is keyed by advert id, but the delete needs the
 * config's own id.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.SlotBackConfigDto;

@AdvancedFeignClient
public interface RemoteSlotBackConfigService {

    SlotBackConfigDto selectByAdvertId(Long advertId);

    Integer deleteByConfigId(Long id);
}
