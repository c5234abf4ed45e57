package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceStyleMaterialDto;

import java.util.List;

/**
 * @desc: 素材要求-相关接口定义
 */
@AdvancedFeignClient
public interface RemoteAdvertisingSpaceStyleMaterialService {

    /**
     * 根据广告位样式Id，获取对应的素材要求
     * @param adStyleId 广告位样式id
     * @return List<AdvertisingSpaceStyleMaterialDto> 素材要求数组
     */
    List<AdvertisingSpaceStyleMaterialDto> getAdSpaceStyleMaterialDetail(Long adStyleId);

}
