/*
 * Declares landing-page statistics queries for adverts and materials, each returning
 * AdvertMaterialPromoteUrlDO rows. Filters are a single id, or a list of ids, over a Date range,
 * optionally with an Integer type code. One variant takes several date ranges at once.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.api.param.MultipleDateParam;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertMaterialPromoteUrlDO;

import java.util.Date;
import java.util.List;

public interface AdvertMaterialPromoteUrlStatisticsDAO {

    /**
     * 查询广告对应的落地页数据
     * @param advertId
     * @param startTime
     * @param endTime
     * @param advertIdType
     * @return
     */
    List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticData(Long advertId,Date startTime,Date endTime,Integer advertIdType);

    /**
     * Adds a material id to the single-advert query and takes its type code as advertType.
     */
    List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticData(Long materialId, Long advertId,Date startTime,Date endTime,Integer advertType);

    List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds,Date startDate,Date endDate);

    /**
     * Uses the same inputs as findAdvertPromoteStatisticDataByAdvertIds; only the grouping of the
     * rows differs.
     */
    List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIds,Date startDate,Date endDate);

    List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> advertIds, Integer advertIdType,Date startDate,Date endDate);

    /**
     * Replaces the start and end Date pair with a list of MultipleDateParam, so one call can cover
     * several ranges; exportType is passed through as given.
     */
    List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByMultipleDate(Long advertId, List<MultipleDateParam> params, Integer exportType);
}
