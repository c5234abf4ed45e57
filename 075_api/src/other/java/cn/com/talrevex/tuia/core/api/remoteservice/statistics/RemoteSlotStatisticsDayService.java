/*
 * Remote contract for per-slot statistics. count returns an int total, and getSlotStatistics
 * returns the rows, both for the same GetSlotStatisticsReq type.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;

import java.util.List;

@AdvancedFeignClient
public interface RemoteSlotStatisticsDayService {

    int count(GetSlotStatisticsReq req);


    List<GetSlotStatisticsRsp> getSlotStatistics(GetSlotStatisticsReq req);
}
