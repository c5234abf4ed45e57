/*
 * Declares one remote call that takes no arguments and returns the list of trusteeship options as
 * AdvertOrientTrusteeshipDto objects.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertOrientTrusteeshipDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertOrientTrusteeshipService {

    /**
     * 获取所有托管方式列表
     * @return
     */
   List<AdvertOrientTrusteeshipDto> selectTrusteeshipPkgList();

}
