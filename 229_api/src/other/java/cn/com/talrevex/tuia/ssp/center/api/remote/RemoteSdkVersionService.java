/*
 * Declares the remote contract for SDK version records: insert, delete, URL and remark updates,
 * counts and listings, release, and a newest lookup. Every method except getNewestSdkVersion wraps
 * its answer in DubboResult.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqSdkVersionDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.SdkVersionDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSdkVersionService {

	DubboResult<Integer> insert(SdkVersionDto sdkVersionDto);

	DubboResult<Long> getLastVersionId(Integer sdkType);

	DubboResult<Integer> delSdkVersion(Long id);

	DubboResult<Integer> updatePackageUrl(Long id, String packageUrl);

	DubboResult<Integer> updateSdkDocUrl(Long id, String docUrl, String remark);

	DubboResult<Integer> updateSdkRemark(Long id, String remark);

	/**
	 * Takes the same request as list, so the count and the list can back one paged view.
	 */
	DubboResult<Integer> listCount(ReqSdkVersionDto reqSdkVersionDto);

	DubboResult<List<SdkVersionDto>> list(ReqSdkVersionDto reqSdkVersionDto);

	DubboResult<List<SdkVersionDto>> getReleaseDto(ReqSdkVersionDto reqSdkVersionDto);

	DubboResult<Integer> release(ReqSdkVersionDto reqSdkVersionDto);

	SdkVersionDto getNewestSdkVersion(Integer type);

}
