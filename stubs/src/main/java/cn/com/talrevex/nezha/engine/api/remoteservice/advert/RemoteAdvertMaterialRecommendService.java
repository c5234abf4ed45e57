// Stand-in for the maker's recommend-engine client: picks the material an advert shows.
package cn.com.talrevex.nezha.engine.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.nezha.engine.api.dto.ReqAdvertMaterialDto;
import cn.com.talrevex.wolf.dubbo.DubboResult;

@AdvancedFeignClient
public interface RemoteAdvertMaterialRecommendService {

    /**
     * The id of the material to show.
     */
    DubboResult<Long> recommendMaterial(ReqAdvertMaterialDto req);
}
