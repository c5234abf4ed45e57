/*
 * Reads and saves the promotion visit reminder setting of one advert, with the save reporting its
 * outcome as a Boolean.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.remind;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.PromoteVisitRemindDto;

@AdvancedFeignClient
public interface RemotePromoteVisitRemindService {
    PromoteVisitRemindDto selectPromoteVisitRemindByAdvertId(Long advertId);

    Boolean savePromoteVisitRemind(PromoteVisitRemindDto dto);
}
