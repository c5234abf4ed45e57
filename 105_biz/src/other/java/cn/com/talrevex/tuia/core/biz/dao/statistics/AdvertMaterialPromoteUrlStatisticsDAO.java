/*
 * Declares two queries that take an advert id and a start and end date and return lists of
 * AdvertMaterialPromoteUrlDO rows.
 */
package cn.com.talrevex.tuia.core.biz.dao.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertMaterialPromoteUrlDO;

import java.util.Date;
import java.util.List;

public interface AdvertMaterialPromoteUrlStatisticsDAO {

    List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticData(Long advertId, Date startDate, Date endDate);

    /**
     * Takes a promote URL id in addition to the advert id and the two dates.
     */
    List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticData(Long advertId, Long promoteUrlId, Date startDate, Date endDate);
}
