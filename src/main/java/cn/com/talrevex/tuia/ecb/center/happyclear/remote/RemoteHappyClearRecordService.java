/*
 * Remote client for a consumer's per-level records within an activity. Save returns a Long, and a
 * level update returns an Integer. Queries cover one consumer at a level, several consumers at a
 * level, several consumers at any level, and a ranking list.
 */
package cn.com.talrevex.tuia.ecb.center.happyclear.remote;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.ecb.center.happyclear.dto.HappyClearRecordDto;

import java.util.List;

@AdvancedFeignClient
public interface RemoteHappyClearRecordService {

    Long save(HappyClearRecordDto dto);

    Integer updateLevel(HappyClearRecordDto dto);

    List<HappyClearRecordDto> getConsumerRecords(Long activityId,Long consumerId, Integer levelNum);

    List<HappyClearRecordDto> getRecordsByConsumerIdsAndLevelNum(Long activityId,List<Long> consumerIds, Integer levelNum);

    List<HappyClearRecordDto> getRecordsByConsumerIds(Long activityId,List<Long> consumerIds);

    List<HappyClearRecordDto> getRankingList(Long activityId);
}
