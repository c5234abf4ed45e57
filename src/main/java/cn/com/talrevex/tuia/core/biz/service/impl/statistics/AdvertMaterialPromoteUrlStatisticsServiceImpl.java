/*
 * Serves landing-page statistics queries for adverts and materials by passing every argument
 * unchanged to AdvertMaterialPromoteUrlStatisticsDAO and returning its rows as
 * AdvertMaterialPromoteUrlDO lists. No method filters, validates or reshapes data, so date ranges,
 * export types and empty or null id lists are handled entirely by the DAO queries.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.statistics;

import cn.com.talrevex.tuia.core.api.param.MultipleDateParam;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertMaterialPromoteUrlStatisticsDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertMaterialPromoteUrlDO;
import cn.com.talrevex.tuia.core.biz.service.base.BaseService;
import cn.com.talrevex.tuia.core.biz.service.statistics.AdvertMaterialPromoteUrlStatisticsService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Description: 落地页统计服务实现
 *
 */
@Service
public class AdvertMaterialPromoteUrlStatisticsServiceImpl extends BaseService implements AdvertMaterialPromoteUrlStatisticsService {
    /**
     * Injected by Spring, this is the only collaborator and every query method uses it.
     */
    @Autowired
    private AdvertMaterialPromoteUrlStatisticsDAO advertMaterialPromoteUrlStatisticsDAO;

    @Override
    public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticData(Long advertId, Date startDate,
                                                                           Date endDate, Integer exportType) {
        return advertMaterialPromoteUrlStatisticsDAO.findAdvertPromoteStatisticData(advertId, startDate,
                endDate, exportType);
    }

    /**
     * Takes several date ranges as MultipleDateParam items in place of a single start and end
     * date.
     */
    @Override
    public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByMultipleDate(
            Long advertId,
            List<MultipleDateParam> params,
            Integer exportType) {
        return advertMaterialPromoteUrlStatisticsDAO.findAdvertPromoteStatisticDataByMultipleDate(advertId, params, exportType);
    }

    /**
     * Narrows the single-advert query to one material as well.
     */
    @Override
    public List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticData(Long advertId,
            Long materialId,
            Date startDate,
            Date endDate,
            Integer exportType) {
        return advertMaterialPromoteUrlStatisticsDAO.findMaterialAdvertPromoteStatisticData(advertId, materialId, startDate,
                endDate, exportType);
    }

    @Override
    public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds, Date startDate, Date endDate) {
        return advertMaterialPromoteUrlStatisticsDAO.findAdvertPromoteStatisticDataByAdvertIds(advertIds, startDate, endDate);
    }

    /**
     * Takes the same inputs as findAdvertPromoteStatisticDataByAdvertIds and differs only in the
     * DAO query it calls.
     */
    @Override
    public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIds, Date startDate, Date endDate) {
        return advertMaterialPromoteUrlStatisticsDAO.findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(advertIds, startDate, endDate);
    }

    /**
     * Parameters here run advertIds, exportType, startDate, endDate, unlike the other methods, and
     * they are forwarded to the DAO in that same order.
     */
    @Override
    public List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> advertIds, Integer exportType, Date startDate, Date endDate) {
        return advertMaterialPromoteUrlStatisticsDAO.findMaterialAdvertPromoteStatisticDataByMaterial(advertIds, exportType, startDate, endDate);
    }
}
