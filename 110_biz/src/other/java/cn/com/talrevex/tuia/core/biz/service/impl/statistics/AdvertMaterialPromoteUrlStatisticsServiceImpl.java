/*
 * Serves read-only promote-URL statistics for adverts and materials. Each method passes its
 * arguments unchanged to AdvertMaterialPromoteUrlStatisticsDAO and returns that DAO's
 * AdvertMaterialPromoteUrlDO rows as they are, so grouping, date bounds and exportType handling
 * are decided by the DAO query. Queries come in two shapes: by one advert (optionally narrowed to
 * one material), or by a list of advert ids, with one variant grouped per current date and one
 * grouped per material.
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
    public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticData(Long advertId, Date startDate, Date endDate, Integer exportType) {
        return advertMaterialPromoteUrlStatisticsDAO.findAdvertPromoteStatisticData(advertId, startDate, endDate, exportType);
    }

    @Override
    public List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticData(Long advertId, Long materialId, Date startDate, Date endDate, Integer exportType) {

        return advertMaterialPromoteUrlStatisticsDAO.findMaterialAdvertPromoteStatisticData(advertId, materialId, startDate, endDate, exportType);
    }

    @Override
    public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds, Date startDate, Date endDate) {
        return advertMaterialPromoteUrlStatisticsDAO.findAdvertPromoteStatisticDataByAdvertIds(advertIds, startDate, endDate);
    }

    @Override
    public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIds, Date startDate, Date endDate) {
        return advertMaterialPromoteUrlStatisticsDAO.findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(advertIds, startDate, endDate);
    }

    /**
     * Unlike the single-advert methods, exportType comes before the date range here, and it is
     * forwarded to the DAO in that same order.
     */
    @Override
    public List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> advertIds, Integer exportType, Date startDate, Date endDate) {
        return advertMaterialPromoteUrlStatisticsDAO.findMaterialAdvertPromoteStatisticDataByMaterial(advertIds, exportType, startDate, endDate);
    }

}
