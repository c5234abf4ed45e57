package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;

import java.util.List;

/**
 * 数仓广告按天统计
 */
@AdvancedFeignClient
public interface RemoteDwAdvertStatisticsDayService {

    /**
     * 日期区间内消耗达到 consumeTotal 的广告主id, 日期为 yyyy-MM-dd
     */
    List<Long> getAdvertiserIdConsumeTotalRangeByDate(String startDate, String endDate, Long consumeTotal);

    /**
     * 日期区间内消耗达到 consumeTotal 的代理商id, 日期为 yyyy-MM-dd
     */
    List<Long> getAgentIdConsumeTotalRangeByDate(String startDate, String endDate, Long consumeTotal);
}
