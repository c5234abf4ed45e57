/*
 * Declares a remote service contract that takes a ReqGetAdvertIds request and returns the matching
 * adverts as a list of AdvertDto objects, not bare IDs.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.AdvertDto;
import cn.com.talrevex.tuia.core.api.dto.req.ReqGetAdvertIds;

import java.util.List;

@AdvancedFeignClient
public interface RemoteAdvertPlanService {

    /**
     * 查询该广告主名下所有广告Id
     */
    List<AdvertDto> getAdvertIdsOfAdvertiser(ReqGetAdvertIds reqGetAdvertIds);

}
