/*
 * Declares reads of hourly advert data: an entity-driven count and list, plus an overloaded
 * per-advert read.
 */
package cn.com.talrevex.tuia.core.biz.service.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertDataByHourDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryDataByHourEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * 推啊广告数据分时Service
 */
public interface StatisticsHourService {

    /**
     * This form takes one date String, while the overload takes a start and an end date. Both also
     * take an advert id and an Integer type.
     */
    List<AdvertStatisticsDayDto> selectItemHourDataByAdvertId(String date, Long advertId, Integer type) throws TuiaCoreException;

	Integer selectDataAmount(QueryDataByHourEntity entity) throws TuiaCoreException;

	List<AdvertDataByHourDO> selectData(QueryDataByHourEntity entity) throws TuiaCoreException;

    List<AdvertStatisticsDayDto> selectItemHourDataByAdvertId(String startDate, String endDate, Long advertId, Integer type) throws TuiaCoreException;

}
