/*
 * Declares the remote contract for API version records carried as ApiVersionDto; every method
 * returns a plain value with no DubboResult wrapper.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ssp.center.api.dto.ApiVersionDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.PageResultDto;
import cn.com.talrevex.tuia.ssp.center.api.dto.ReqApiVersionDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteApiVersionService {

	Integer insert(ApiVersionDto apiVersion);

	/**
	 * Takes no type, unlike the SDK version lookup, which is keyed by sdkType.
	 */
	Long getLastVersionId();

	Integer delApiVersion(Long id);

	Integer updatePackageUrl(Long id, String packageUrl);

	/**
	 * Takes a package URL along with the doc URL, so both are sent in one call.
	 */
	Integer updateApiDocUrl(Long id, String apidocUrl, String packageUrl);

	Integer updateApiRemark(Long id, String apiRemark);

	PageResultDto<ApiVersionDto> getApiVersionslist(ReqApiVersionDto dto);

	List<ApiVersionDto> getReleaseDto(ReqApiVersionDto dto);

	Integer releaseApi(ReqApiVersionDto dto);

}
