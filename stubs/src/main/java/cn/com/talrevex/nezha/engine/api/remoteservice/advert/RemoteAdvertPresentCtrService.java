// Stand-in for the maker's recommend-engine client: present click rates of adverts.
package cn.com.talrevex.nezha.engine.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.wolf.dubbo.DubboResult;

import java.util.Map;
import java.util.Set;

@AdvancedFeignClient
public interface RemoteAdvertPresentCtrService {

    /**
     * The click rate of each of the given adverts, by advert id, under the given charge type.
     */
    DubboResult<Map<Long, Double>> queryWithChargeType(Long advertId, Set<Long> advertIds, Integer chargeType);
}
