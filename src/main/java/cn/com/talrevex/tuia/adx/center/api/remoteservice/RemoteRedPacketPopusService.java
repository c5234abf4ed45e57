/*
 * Remote contract for red packet pages held per consumer, app and activity, plus a separate
 * numbers record per consumer. Lookups go by consumer and app, optionally narrowed by activity.
 * mergeConsumer passes a whole list of DTOs for one key, while addPopus2Consumer adds a single
 * page by code and returns an int.
 */
package cn.com.talrevex.tuia.adx.center.api.remoteservice;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.adx.center.api.dto.RedPacketNumsDto;
import cn.com.talrevex.tuia.adx.center.api.dto.RedPacketPopusDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteRedPacketPopusService {

    RedPacketPopusDto selectByConsumer(Long consumerId, Long appId, Long activityId);

    List<RedPacketPopusDto> selectListByConsumer(Long consumerId, Long appId);

    void mergeConsumer(Long consumerId, Long appId, Long activityId, List<RedPacketPopusDto> redPacketPopusDtos);

    /**
     * 为用户这次特定的活动增加一个红包页
     */
    int addPopus2Consumer(Long consumerId, Long appId, Long activityId, String popusCode);

    void update(RedPacketPopusDto redPacketPopusDto);

    /**
     * The numbers record is keyed by consumerId alone, unlike the page records above.
     */
    RedPacketNumsDto selectNumbers(Long consumerId);

    void insertNumbers(RedPacketNumsDto numsDto);
}
