/*
 * Declares remote lookups of cost and bid figures for a single advert. One returns a map of
 * PackageCostBidDto keyed by Long, and the other returns one Double.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.statistics.PackageCostBidDto;

import java.util.Map;

/**
 * Both methods take a single advertId, and neither accepts a batch of ids.
 */
@AdvancedFeignClient
public interface RemotePackageCostBidService {

    /**
     * 获取计划的转化率、点击率、价格、创建/修改时间
     * @param advertId
     * @return
     */
    Map<Long, PackageCostBidDto> getCPACostBidRate(Long advertId);

    /**
     * 获取昨日单次出价
     * @param advertId
     * @return
     */
    Double getYesterCostBid(Long advertId);
}
