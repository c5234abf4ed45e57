/*
 * Remote interface with one lookup that fetches an advert's buoy DTO by advert id.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertBuoyDto;

/**
 * 浮标皮肤显示
 */
@AdvancedFeignClient
public interface RemoteAdvertBuoyService {

    AdvertBuoyDto selectByAdvertId(Long advertId);

}
