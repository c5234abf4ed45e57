/*
 * Declares hourly statistics queries for adverts, which return AdvertStatisticsDayDto rows or
 * AdvertDataByHourDO records.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.dto.AdvertStatisticsDayDto;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertDataByHourDO;
import cn.com.talrevex.tuia.core.biz.entity.QueryDataByHourEntity;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface StatisticsHourDAO {

    /**
     * This overload takes one date string. The overload below takes a start day and an end day,
     * with the same advert id and effect type.
     */
    public List<AdvertStatisticsDayDto> selectItemHourDataByAdvertId(String date,Long advertId, Integer effectType) throws TuiaCoreException;

    /**
     * Shares its QueryDataByHourEntity with selectData, so one filter object gives both the
     * Integer total and the rows.
     */
    public Integer selectDataAmount (QueryDataByHourEntity queryDataByHourEntity) throws TuiaCoreException;

    public List<AdvertDataByHourDO> selectData (QueryDataByHourEntity queryDataByHourEntity) throws TuiaCoreException;

    public List<AdvertStatisticsDayDto> selectItemHourDataByAdvertId(String startDay,String endDay,Long advertId, Integer effectType) throws TuiaCoreException;

}
