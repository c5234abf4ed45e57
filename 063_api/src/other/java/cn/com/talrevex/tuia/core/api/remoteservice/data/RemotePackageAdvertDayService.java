/*
 * Declares one remote query that takes a request object and returns a page of per-day
 * package-advert rows wrapped in DubboResult, so callers unwrap the result before reading the
 * page.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.data;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

/**
 * The single method raises its Hystrix execution timeout to 20000 milliseconds, which is 20
 * seconds.
 */
@AdvancedFeignClient
public interface RemotePackageAdvertDayService {

    /**
     * 根据条件查询app包的单所有
     * @param reqPackageAdvert
     * @return
     */
    @FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds", value = "20000")
    DubboResult<PageDto<PackageAdvertDayDto>> selectPackageAdvertDayPage(ReqPackageAdvertDayDto reqPackageAdvert);

}
