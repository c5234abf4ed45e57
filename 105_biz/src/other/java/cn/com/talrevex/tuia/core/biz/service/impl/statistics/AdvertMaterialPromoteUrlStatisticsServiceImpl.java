/*
 * Read-only Spring service that returns promote-URL statistic rows for an advert between a start
 * and an end date, either across all materials or narrowed to one material. It passes the
 * arguments unchanged to the injected statistics DAO.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertMaterialPromoteUrlStatisticsDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertMaterialPromoteUrlDO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertMaterialPromoteUrlStatisticsService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AdvertMaterialPromoteUrlStatisticsServiceImpl extends BaseService implements AdvertMaterialPromoteUrlStatisticsService {

    @Autowired
    private AdvertMaterialPromoteUrlStatisticsDAO advertMaterialPromoteUrlStatisticsDAO;
    
    @Override
    public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticData(Long advertId, Date startDate, Date endDate) {
        return advertMaterialPromoteUrlStatisticsDAO.findAdvertPromoteStatisticData(advertId, startDate, endDate);
    }

    /**
     * Same date window as the advert-level query, with a material id added to narrow the rows.
     */
    @Override
    public List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticData(Long advertId, Long materialId, Date startDate, Date endDate) {
        return advertMaterialPromoteUrlStatisticsDAO.findMaterialAdvertPromoteStatisticData(advertId,materialId, startDate, endDate);
    }

}
