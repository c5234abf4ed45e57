/*
 * Declares one remote batch lookup that returns mobile advert data for a list of advert ids.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.req.mobileData.MobileAdvertDataDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMobileAdvertDataService {


    List<MobileAdvertDataDto> selectAdvertDataByIds(List<Long> advertIds);

}
