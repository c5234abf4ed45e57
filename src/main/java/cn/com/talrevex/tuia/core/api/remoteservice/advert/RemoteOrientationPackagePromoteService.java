/*
 * Declares a single remote lookup returning, as a list, the orientation package promotion records
 * of one advert.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.OrientationPackagePromoteDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteOrientationPackagePromoteService {

    List<OrientationPackagePromoteDto> selectOrientationPackagePromoteByAdvertId(Long advertId);

}
