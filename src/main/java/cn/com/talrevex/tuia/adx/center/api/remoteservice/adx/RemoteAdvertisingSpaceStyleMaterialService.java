package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceStyleMaterialDto;

import java.util.List;

/**
 * @description：广告位样式素材
 */
@AdvancedFeignClient
public interface RemoteAdvertisingSpaceStyleMaterialService {

    /**
     * 根据广告样式id获取所拥有的素材
     */
    List<AdvertisingSpaceStyleMaterialDto> getAdSpaceStyleMaterialDetail(Long adsId);


}
