/*
 * Declares remote bulk loaders, named for building a local cache, that fetch currently valid
 * resource locations, PMP orders, ad-position types and styles, delivery groups, crowd binds,
 * style materials and resource creatives. Six of the eight take a ReqPageQuery, so a large set can
 * be pulled in pieces. Delivery groups and resource creatives are fetched by explicit id lists
 * instead, so the caller must already hold those ids.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice.adx;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.bean.response.DeliveryGroupDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.adx.AdvertisingSpaceStyleDetailDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceStyleMaterialDto;
import cn.com.talrevex.tuia.adx.center.api.dto.AdvertisingSpaceTypeDto;
import cn.com.talrevex.tuia.adx.center.api.dto.PmpDealOrderDTO;
import cn.com.talrevex.tuia.adx.center.api.dto.adx.ResourceIdeaDto;
import cn.com.talrevex.tuia.adx.center.api.dto.adx.ResourceLocationDto;
import cn.com.talrevex.tuia.adx.center.api.dto.CrowdBindDTO;
import cn.com.talrevex.tuia.adx.center.api.req.ReqPageQuery;

import java.util.List;

/**
 * Every loader returns a plain List with no total count, unlike the PageDto used by other services
 * here.
 */
@AdvancedFeignClient
public interface RemoteInitLocalCacheService {

    /**
     * 获取有效的资源位
     */
    List<ResourceLocationDto> getAllValidResourceLocations(ReqPageQuery reqPageQuery);

    /**
     * 获取在投 pmp 单
     */
    List<PmpDealOrderDTO> getAllValidPmpDealOrders(ReqPageQuery reqPageQuery);

    /**
     * 获取所有有效的广告位类型
     */
    List<AdvertisingSpaceTypeDto> getAllValidAdvertisingSpaceTypes(ReqPageQuery reqPageQuery);

    /**
     * 获取所有有效的广告位尺寸样式
     */
    List<AdvertisingSpaceStyleDetailDto> getAllValidAdvertisingSpaceStyles(ReqPageQuery reqPageQuery);

    /**
     * 获取所有有效的指定投放
     */
    List<DeliveryGroupDTO> getAllValidDeliveryGroups(List<Long> adPositionIdList);

    /**
     * 获取所有有效的定向包
     */
    List<CrowdBindDTO> getAllValidCrowdBinds(ReqPageQuery reqPageQuery);

    /**
     * 获取所有有效广告位样式素材
     */
    List<AdvertisingSpaceStyleMaterialDto>  getAllValidAdvertisingSpaceStyleMaterials(ReqPageQuery reqPageQuery);

    /**
     * 获取有效创意类型
     */
    List<ResourceIdeaDto> getAllValidResourceIdeas(List<Long> ideaIdList);
}
