/*
 * Declares one remote call that fetches the whole IP area library.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.ssp.center.api.dto.IpAreaLibraryDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteIpAreaLibraryService {
    /**
     * Sets the Hystrix execution timeout for this call to 30000 ms, i.e. 30 seconds.
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "30000")
    List<IpAreaLibraryDto> selectAll();
}
