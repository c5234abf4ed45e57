package cn.com.talrevex.tuia.core.biz.dao.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsMonitorDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsReportDto;
import cn.com.talrevex.tuia.core.api.param.AdvertStatisticsReportParam;

import java.util.List;
import java.util.Map;

/**
 *
 * 广告重要报表
 *
 **/
public interface AdvertStatisticsReportDAO {

    /**
     * 根据参数统计
     */
    Long countByParam(AdvertStatisticsReportParam param);

    /**
     * 根据参数获取报表
     */
    List<AdvertStatisticsReportDto> findByParam(AdvertStatisticsReportParam param);


    /**
     * 广告监控
     */
    List<AdvertStatisticsMonitorDto> findAdvertsByMonitor(Map<String, String> conditions);

    /**
     * 根据参数统计
     */
    Long countGroupByParam(AdvertStatisticsReportParam param);

    /**
     * 根据参数获取报表
     */
    List<AdvertStatisticsReportDto> findGroupByParam(AdvertStatisticsReportParam param);
}
