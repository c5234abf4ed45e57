package cn.com.talrevex.tuia.core.api.remoteservice.statistics;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.statistics.domain.CenterEndPointDataRsp;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsReq;
import cn.com.talrevex.tuia.core.api.statistics.domain.GetSlotStatisticsRsp;

import java.util.List;

/**
 * 以广告位和广告编号查询广告实际消耗的接口，包含ESP等组件消耗
 */
@AdvancedFeignClient
public interface RemoteSlotStatisticsDayService {
    /**
     *
     * 只做上游渠道使用
     * 以广告为主，查询广告消耗的接口， 广告位的筛选可以为空
     * 对于点击类（400系列的接口，不能返回广告位id数据。和rpc的定义有冲突，需要上游自行聚合）
     *
     * @param getSlotStatisticsReq  slotId为空，则查询全广告位
     * @return
     */
    int count(GetSlotStatisticsReq getSlotStatisticsReq);


    /**
     *
     * 只做上游渠道使用，查询单条数据
     * 以广告为主，查询广告消耗的接口， 广告位的筛选可以为空
     * 对于点击类（400系列的接口，不能返回广告位id数据。和rpc的定义有冲突，需要上游自行聚合）
     *
     * @param getSlotStatisticsReq  slotId为空，则查询全广告位
     * @return
     */
    List<GetSlotStatisticsRsp> getSlotStatistics(GetSlotStatisticsReq getSlotStatisticsReq);

    /**
     *
     * 为上游渠道使用，全量查询广告要消耗的接口 广告位可以为空
     * 会返回mediaId 用来判断返回数据渠道归属问题
     *
     * @param getSlotStatisticsReq  slotId为空，则查询渠道下所有广告位
     * @return
     */
    List<GetSlotStatisticsRsp> getAllSlotStatistics(GetSlotStatisticsReq getSlotStatisticsReq);


    /**
     * 按小时或者按天查询数据
     * @param startDate
     * @param endDate
     * @param advertiserId
     * @param promoteUrlIds
     * @return
     */
    List<CenterEndPointDataRsp> getEndPointDataRsp(String startDate, String endDate, Long advertiserId, List<Long> promoteUrlIds);

    /**
     *
     * 查询近期消耗数据
     * @param startDate
     * @param endDate
     * @param advertiserId
     * @param promoteUrlIds
     * @param type          1为广告主id统计，2曝光广告主维度点击统计，3曝光广告位维度点击统计，6为ESP点击
     * @return
     */
    List<CenterEndPointDataRsp> getEndPointDataRspFromDay(String startDate, String endDate, Long advertiserId, List<Long> promoteUrlIds, Integer type);

}
