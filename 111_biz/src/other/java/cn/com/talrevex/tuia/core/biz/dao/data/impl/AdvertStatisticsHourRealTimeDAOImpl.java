/*
 * Reads hourly real-time statistics for a single advert over a date range from the statistics
 * session. A count query and a row query share one entity and one guard. Both return an empty
 * result instead of querying when the advert id or either date bound is missing. Database failures
 * are logged and rethrown as E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertStatisticsHourRealTimeDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertStatisticsHourRealTimeEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertStatisticsHourRealTimeDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Repository;

/**
 * 广告单计划数据实时统计
 */
@Repository
public class AdvertStatisticsHourRealTimeDAOImpl extends BaseDao implements AdvertStatisticsHourRealTimeDAO {

    /**
     * Returns the row count for the entity's advert and date range. It returns 0 without a query
     * when any required field is null.
     */
    @Override
    public Integer selectHourRealTimeDataAmount(AdvertStatisticsHourRealTimeEntity entity) throws TuiaCoreException{
        try{
            // Only these three fields are checked, so other filters on the entity may be null. A
            // null entity throws here and is wrapped as E0002001.
            if(entity.getAdvertId() == null || entity.getStartDate() == null || entity.getEndDate() == null){
                return 0;
            }
            return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("selectHourRealTimeDataAmount"), entity);
        }catch(Exception e){
            this.logger.error("AdvertStatisticsHourRealTimeDAOImpl.selectAmount happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

    /**
     * The hourly rows are produced by the mapped statement for the same filters as the count, so
     * the two methods can back one paged view.
     */
    @Override
    public List<AdvertStatisticsHourRealTimeDO> selectHourRealTimeData(AdvertStatisticsHourRealTimeEntity entity) throws TuiaCoreException {
        try{
            // The list returned here is a new, mutable ArrayList. By contrast, the package-id
            // guards in other DAOs of this package return the immutable ListUtils.EMPTY_LIST.
            if(entity.getAdvertId() == null || entity.getStartDate() == null || entity.getEndDate() == null){
                return Lists.newArrayList();
            }
            return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectHourRealTimeData"),entity);
        }catch(Exception e){
            this.logger.error("AdvertStatisticsHourRealTimeDAOImpl.selectList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001,e);
        }
    }

}
