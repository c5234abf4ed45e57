/*
 * Reads promote-url statistics for adverts and materials over date ranges, using the session
 * returned by getStatisticsSqlSessionNew rather than getSqlSession. Each method packs its
 * arguments into a map keyed by the names the mapped statement expects and returns the matching
 * rows as AdvertMaterialPromoteUrlDO. Nothing is cached or shared between calls. Single-advert
 * methods pass advertId, while the multi-advert methods pass the id list under the key list.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.api.param.MultipleDateParam;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertMaterialPromoteUrlStatisticsDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertMaterialPromoteUrlDO;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertMaterialPromoteUrlStatisticsDAOImpl extends BaseDao implements AdvertMaterialPromoteUrlStatisticsDAO {

    @Override
    public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticData(Long advertId, Date startDate, Date endDate, Integer exportType) {
        // The dates go in unchanged, so the mapped statement decides whether endDate is inclusive
        // and how time of day is treated.
        Map<String, Object> map = new HashMap<>();
        map.put("advertId",advertId);
        map.put("startDate",startDate);
        map.put("endDate",endDate);
        map.put("exportType",exportType);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("findAdvertPromoteStatisticData"), map);
    }

    @Override
    public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByMultipleDate(Long advertId, List<MultipleDateParam> params, Integer exportType) {

        Map<String, Object> map = new HashMap<>();
        map.put("advertId",advertId);
        // The whole list of date parameters goes under the key dates, taking the place of the
        // startDate and endDate pair used by the single-range method.
        map.put("dates", params);
        map.put("exportType",exportType);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("findAdvertPromoteStatisticDataByMultipleDate"),map);
    }

    @Override
    public List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticData(Long advertId, Long materialId, Date startDate, Date endDate, Integer exportType) {
        Map<String, Object> map = new HashMap<>();
        map.put("advertId",advertId);
        map.put("materialId",materialId);
        map.put("startDate",startDate);
        map.put("endDate",endDate);
        map.put("exportType",exportType);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("findMaterialAdvertPromoteStatisticData"), map);
    }

    @Override
    public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIds(List<Long> advertIds, Date startDate, Date endDate) {
        // An initial capacity of 16 equals the HashMap default, so it changes nothing for these
        // three entries.
        Map<String, Object> map = new HashMap<>(16);
        // The advert ids go under the key list, which the statement must iterate. A null or empty
        // list is passed through unchecked.
        map.put("list",advertIds);
        map.put("startDate",startDate);
        map.put("endDate",endDate);

        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("findAdvertPromoteStatisticDataByAdvertIds"), map);
    }

    @Override
    public List<AdvertMaterialPromoteUrlDO> findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate(List<Long> advertIds, Date startDate, Date endDate) {
        Map<String, Object> map = new HashMap<>(16);
        map.put("list",advertIds);
        map.put("startDate",startDate);
        map.put("endDate",endDate);

        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("findAdvertPromoteStatisticDataByAdvertIdsGroupByCurDate"), map);
    }

    @Override
    public List<AdvertMaterialPromoteUrlDO> findMaterialAdvertPromoteStatisticDataByMaterial(List<Long> advertIds, Integer exportType, Date startDate, Date endDate) {
        // This uses the same keys as the by-advert-ids queries plus exportType. Note that
        // exportType comes before the dates in this method's argument order.
        Map<String, Object> map = new HashMap<>(16);
        map.put("list",advertIds);
        map.put("exportType",exportType);
        map.put("startDate",startDate);
        map.put("endDate",endDate);
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("findMaterialAdvertPromoteStatisticDataByMaterial"), map);
    }
}
