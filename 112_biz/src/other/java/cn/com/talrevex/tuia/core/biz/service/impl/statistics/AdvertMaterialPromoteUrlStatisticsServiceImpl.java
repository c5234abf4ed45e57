/*
 * Read-only lookups of landing-page statistics rows, each a direct pass-through to
 * AdvertMaterialPromoteUrlStatisticsDAO with no checks or conversion of arguments or results.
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

/**
 * 落地页数据查询
 */
@Service
public class AdvertMaterialPromoteUrlStatisticsServiceImpl extends BaseService implements AdvertMaterialPromoteUrlStatisticsService {

    /**
     * Sole data source; the service adds nothing on top of its queries.
     */
    @Autowired
    private AdvertMaterialPromoteUrlStatisticsDAO advertMaterialPromoteUrlStatisticsDAO;

    /**
     * Per-advert statistics over a date range; exportType is forwarded unchanged to the DAO, which
     * decides its meaning.
     */
    @Override
    public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticData(Long advertId,Date startDate,Date endDate,Integer exportType) {

        List<AdvertMaterialPromoteUrlDO> resultList = advertMaterialPromoteUrlStatisticsDAO.findAdvertPromoteStatisticData(advertId,startDate,endDate,exportType);

        return resultList;
    }

    /**
     * Same as the advert query but narrowed to one material of the advert.
     */
    @Override
    public List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticData(Long advertId, Long materialId, Date startDate, Date endDate, Integer exportType) {

        List<AdvertMaterialPromoteUrlDO> resultList = advertMaterialPromoteUrlStatisticsDAO.findMaterialAdvertPromoteStatisticData(advertId,materialId,startDate,endDate,exportType);

        return resultList;
    }

    /**
     * Batch form over several adverts with no export type; an empty or null id list is handed to
     * the DAO as is.
     */
    @Override
    public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds,Date startDate,Date endDate) {

        List<AdvertMaterialPromoteUrlDO> resultList = advertMaterialPromoteUrlStatisticsDAO.findAdvertPromoteStatisticDataByAdvertIds(advertIds,startDate,endDate);

        return resultList;
    }
}
