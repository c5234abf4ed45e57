/*
 * Declares remote calls that save and fetch one advert's activity settings, looked up by advert
 * id.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertMaterialActDto;

@AdvancedFeignClient
public interface RemoteAdvertMaterialActService {

	/**
	 * 创建或更新广告活动信息
	 *
	 * @param actDto
	 * @return
	 */
	Boolean saveOrUpdate(AdvertMaterialActDto actDto);

	/**
	 * Takes an advert id, not an activity record id.
	 */
	AdvertMaterialActDto getByAdvertId(Long advertId);
}
