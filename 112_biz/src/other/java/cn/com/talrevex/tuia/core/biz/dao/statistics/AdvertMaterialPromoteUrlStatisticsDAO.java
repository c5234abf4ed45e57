/*
 * Declares read-only queries over advert promotion url statistics for a date range. They run per
 * advert, per advert and promotion url config, or across several adverts, and the multi-advert
 * form takes no type argument.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertMaterialPromoteUrlDO;

import java.util.Date;
import java.util.List;

public interface AdvertMaterialPromoteUrlStatisticsDAO {

    List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticData(Long advertId, Date startDate, Date endDate, Integer type);



    List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticData(Long advertId, Long promoteUrlsConfigId, Date startDate, Date endDate, Integer type);


    List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds, Date startDate, Date endDate);
}
