/*
 * Declares a remote client contract for plan regions, where queryRegion returns a list of region
 * records matching a query parameter object and updateRegion applies an update parameter object,
 * returning a Boolean.
 */
package cn.com.talrevex.tuia.core.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertPlanReginDTO;
import cn.com.talrevex.tuia.core.api.param.AdvertPlanRegionQueryParam;
import cn.com.talrevex.tuia.core.api.param.AdvertPlanRegionUpdateParam;

import java.util.List;

/**
 * Each method takes one parameter object, so new criteria or fields belong in those parameter
 * types rather than in extra method arguments.
 */
@AdvancedFeignClient
public interface RemoteAdvertPlanRegionService {

    /**
     * 查询区域
     * @param param
     * @return
     */
    List<AdvertPlanReginDTO> queryRegion(AdvertPlanRegionQueryParam param);


    /**
     * 更新区域
     * @param param
     * @return
     */
    Boolean updateRegion(AdvertPlanRegionUpdateParam param);

}
