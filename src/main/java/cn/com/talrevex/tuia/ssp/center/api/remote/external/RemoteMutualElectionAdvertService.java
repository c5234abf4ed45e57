/*
 * Remote client interface, marked AdvancedFeignClient, whose one call turns an advert id into the
 * app ids that are invisible to that advert.
 */
package cn.com.talrevex.tuia.ssp.center.api.remote.external;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

@AdvancedFeignClient
public interface RemoteMutualElectionAdvertService {

    /**
     * 根据广告查询互选不可见流量主
     * @param advertId
     * @return
     */
    List<Long> selectInvisibleAppIdsByAdvertId(Long advertId);
}
