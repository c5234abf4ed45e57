/*
 * Declares a remote Feign client whose single call sends one callback-data DTO and receives an int
 * back.
 */
package cn.com.talrevex.tuia.purchase.web.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.purchase.web.api.dto.MeituanCallbackDataDTO;

@AdvancedFeignClient
public interface RemoteMeituanCallbackDataService {

    int insertAndReturnTotalNum(MeituanCallbackDataDTO meituanCallbackDataDTO);
}
