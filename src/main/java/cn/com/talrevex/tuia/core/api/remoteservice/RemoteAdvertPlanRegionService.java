package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanReginDTO;
import cn.com.talrevex.tuia.core.api.param.AdvertPlanNewRegionQueryParam;
import cn.com.talrevex.tuia.core.api.param.AdvertPlanRegionQueryParam;
import cn.com.talrevex.tuia.core.api.param.AdvertPlanRegionUpdateParam;

import java.util.List;

/**
 * Calls go through a Feign proxy to another service, so parameters and results cross the network
 * and must stay serializable on both sides.
 */
@AdvancedFeignClient
public interface RemoteAdvertPlanRegionService {
    /**
     * 查询广告计划的地域设置
     * @param queryParam 查询条件
     * @return 广告计划地域设置
     */
    List<AdvertPlanReginDTO> queryRegion(AdvertPlanRegionQueryParam queryParam);

    /**
     * 修改广告计划的地域设置
     * @param updateParam 地域设置修改条件
     * @return 是否成功
     */
    Boolean updateRegion(AdvertPlanRegionUpdateParam updateParam);

    /**
     * 查询广告计划的地域设置
     * @param queryParam 查询条件
     * @return 广告计划地域设置
     */
    List<AdvertPlanReginDTO> queryRegionNew(AdvertPlanNewRegionQueryParam queryParam);

}
