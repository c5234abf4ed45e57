/*
 * Remote client contract for daily traffic-package data per advert. Both calls take the same
 * request DTO: one returns a page wrapped in DubboResult, the other returns a plain list for an
 * advert id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.data;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.boot.netflix.feign.hystrix.FeignHystrixProperty;
import cn.com.talrevex.tuia.core.api.dto.PageDto;
import cn.com.talrevex.tuia.core.api.dto.data.PackageAdvertDayDto;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqPackageAdvertDayDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

/**
 * Only the paged query sets a 20-second Hystrix timeout. selectByAdvertId returns a bare list
 * rather than a DubboResult.
 */
@AdvancedFeignClient
public interface RemotePackageAdvertDayService {

	/**
	 * 分页查询流量包信息
	 * @return
	 */
	@FeignHystrixProperty(name = "execution.isolation.thread.timeoutInMilliseconds",value = "20000")
	DubboResult<PageDto<PackageAdvertDayDto>> selectPackageAdvertDayPage(ReqPackageAdvertDayDto pairs);


	/**
	 * 根据广告id查询日均流量包
	 * @return
	 */
	List<PackageAdvertDayDto> selectByAdvertId(ReqPackageAdvertDayDto dto);

}
