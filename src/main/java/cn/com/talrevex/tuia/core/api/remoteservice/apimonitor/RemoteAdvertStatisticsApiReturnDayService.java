/*
 * Remote interface, marked with AdvancedFeignClient, for reading day-level API return statistics
 * through two query pairs, one grouped and one not, each with a Long count and a record list using
 * the same parameter type.
 */
package cn.com.talrevex.tuia.core.api.remoteservice.apimonitor;

import cn.com.talrevex.boot.netflix.feign.AdvancedFeignClient;
import cn.com.talrevex.tuia.core.api.dto.apimonitor.AdvertStatisticsApiReturnDayDto;
import cn.com.talrevex.tuia.core.api.param.AdvertStatisticsApiReturnDayParam;

import java.util.List;

/**
 * 接口监控数据表
 */
@AdvancedFeignClient
public interface RemoteAdvertStatisticsApiReturnDayService {

    /**
     * Grouped count, taking the same parameter object as findGroupByParam.
     */
    Long countGroupByParam(AdvertStatisticsApiReturnDayParam advertStatisticsApiReturnDayParam);

    /**
     * 统计查询
     */
    List<AdvertStatisticsApiReturnDayDto> findGroupByParam(AdvertStatisticsApiReturnDayParam advertStatisticsApiReturnDayParam);

    /**
     * Ungrouped counterpart of countGroupByParam.
     */
    Long countByParam(AdvertStatisticsApiReturnDayParam advertStatisticsApiReturnDayParam);

    /**
     * Ungrouped counterpart of findGroupByParam, returning records as a list.
     */
    List<AdvertStatisticsApiReturnDayDto> findByParam(AdvertStatisticsApiReturnDayParam advertStatisticsApiReturnDayParam);

}
