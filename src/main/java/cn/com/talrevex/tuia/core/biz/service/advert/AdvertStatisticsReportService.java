package cn.com.talrevex.tuia.core.biz.service.advert;

import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsMonitorDto;
import cn.com.talrevex.tuia.core.api.dto.advert.AdvertStatisticsReportDto;
import cn.com.talrevex.tuia.core.api.param.AdvertStatisticsReportParam;

import java.util.List;
import java.util.Map;

/**
 * 投放数据报表统计
 */
public interface AdvertStatisticsReportService {

    /**
     * 投放数据报表-数据报表：返回广告主数据统计总数
     *
     * @param param 请求参数
     * @return count
     */
    Long countAccountByParam(AdvertStatisticsReportParam param);

    /**
     * 投放数据报表-数据报表：返回广告主数据统计列表
     *
     * @param param 请求参数
     * @return 广告主的数据统计列表
     */
    List<AdvertStatisticsReportDto> findAccountByParam(AdvertStatisticsReportParam param);

    /**
     * 投放数据报表-广告主详情：返回广告主数据统计总数
     *
     * @param param 请求参数
     * @return count
     */
    Long countAdvertByParam(AdvertStatisticsReportParam param);

    /**
     * 投放数据报表-广告主详情：返回广告主的广告数据统计列表
     *
     * @param param 请求参数
     * @return 广告主的各广告的数据统计列表
     */
    List<AdvertStatisticsReportDto> findAdvertByParam(AdvertStatisticsReportParam param);

    /**
     * 投放监控：根据条件查询预警投放
     *
     * @param paramMap
     * @return
     */
    List<AdvertStatisticsMonitorDto> findAdvertsByMonitor(Map<String, String> paramMap);


}
