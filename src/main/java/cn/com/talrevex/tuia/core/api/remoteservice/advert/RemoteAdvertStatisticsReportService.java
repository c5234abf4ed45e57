/*
 * Declares the remote statistics report queries. Account-level and advert-level reports each come
 * as a pair: a count returning Long and a list taking the same AdvertStatisticsReportParam, so one
 * param object can give both a total and its rows. The monitor report differs, because it takes a
 * plain string map and has no matching count method.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.advert;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsMonitorDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsReportDto;
import cn.com.talrevex.tuia.core.api.param.AdvertStatisticsReportParam;

import java.util.List;
import java.util.Map;

/**
 * No method has a default body, so every result comes from whatever implements this interface.
 */
@AdvancedFeignClient
public interface RemoteAdvertStatisticsReportService {

    /**
     * 统计计划的报表总数
     * @param param
     * @return
     */
    Long countAccountByParam(AdvertStatisticsReportParam param);

    /**
     * 计划的报表列表
     * @param param
     * @return
     */
    List<AdvertStatisticsReportDto> findAccountByParam(AdvertStatisticsReportParam param);

    /**
     * 统计广告的报表总数
     * @param param
     * @return
     */
    Long countAdvertByParam(AdvertStatisticsReportParam param);

    /**
     * 广告的报表列表
     * @param param
     * @return
     */
    List<AdvertStatisticsReportDto> findAdvertByParam(AdvertStatisticsReportParam param);

    /**
     * 广告投放监控报表
     * @param params
     * @return
     */
    List<AdvertStatisticsMonitorDto> findAdvertsByMonitor(Map<String,String> params);

}
