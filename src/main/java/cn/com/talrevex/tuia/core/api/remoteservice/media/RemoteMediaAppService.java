package cn.com.talrevex.tuia.core.api.remoteservice.media;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.media.request.ReqMediaAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaAdvertDto;
import cn.com.talrevex.tuia.core.api.dto.media.response.RspMediaAeDto;

import java.util.List;

/**
 * Description: 媒体对应的App
 * 
 */
@AdvancedFeignClient
public interface RemoteMediaAppService{
	
	/**
	 * All lookup conditions travel in one request object, and the answer is a single response
	 * object rather than a list. Unlike getMediaAdvertApp, nothing is keyed by a bare orientation package id.
	 */
	RspMediaAdvertDto getAdvertOrientPackageInfo(ReqMediaAdvertDto reqMediaAdvertDto);

	/**
	 * 获取媒体白名单对应的appId列表
	 * @param orientPackId
	 * @return
	 */
	List<Long> getMediaAdvertApp(Long orientPackId);

	/**
	 * 获取有效的白名单广告列表
	 * @return
	 */
	List<RspMediaAeDto> getValidAdverts();
}
