/*
 * Remote service contract for fetching DingRemindDto configurations by an integer type and
 * submitting a list of them back.
 */
package cn.com.talrevex.tuia.pangea.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.pangea.center.api.dto.DingRemindDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteDingService {

    List<DingRemindDto> getDingConfigByType(Integer type);

    /**
     * Sends createUser alongside the list and returns a Boolean outcome.
     */
    Boolean updateDingConfig(Integer createUser, List<DingRemindDto> list);

}
