/*
 * Implements the hourly real-time statistics queries on the statistics session from
 * getStatisticsSqlSessionNew, not on the default session. Each method first checks that the filter
 * entity carries advert ids and both dates. If any is missing it returns 0 or an empty list
 * without running SQL. Any exception, including a NullPointerException from a null entity, is
 * logged and rethrown as TuiaCoreException with code E0002001.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertStatisticsHourRealTimeDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertConsumerLandPageEntity;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertStatisticsHourRealTimeEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertStatisticsHourRealTimeDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Repository;

/**
 * 广告实时数据核心接口实现类
 */
@Repository
public class AdvertStatisticsHourRealTimeDAOImpl extends BaseDao implements AdvertStatisticsHourRealTimeDAO {

    /**
     * @param entity 查询实体
     * @return java.lang.Integer
     * @Description 查询数据总数
     **/
    @Override
    public Integer selectHourRealTimeDataAmount(AdvertStatisticsHourRealTimeEntity entity) throws TuiaCoreException {
        try {
            // The guard sits inside the try, so a null entity throws a NullPointerException here,
            // which is caught and wrapped like a database error.
            if (entity.getAdvertId() == null || entity.getStartDate() == null || entity.getEndDate() == null) {
                return 0;
            }
            // The statement name gets the namespace prefix from getStatementNameSpace, unlike the
            // plain ids in AdvertBackStatisticsDAOImpl.
            return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectHourRealTimeDataAmount"), entity);
        } catch (Exception e) {
            logger.error("AdvertStatisticsHourRealTimeDAOImpl.selectAmount happen [DB] error!", e);
            // The cause is kept in the wrapped exception; the log message names the method as
            // selectAmount.
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * @param entity 查询实体
     * @return java.util.List<AdvertStatisticsHourRealTimeDO>
     * @Description 查询数据详情
     **/
    @Override
    public List<AdvertStatisticsHourRealTimeDO> selectHourRealTimeData(AdvertStatisticsHourRealTimeEntity entity)
            throws TuiaCoreException {
        try {
            if (entity.getAdvertId() == null || entity.getStartDate() == null || entity.getEndDate() == null) {
                // A fresh mutable empty list is returned instead of null, so callers can iterate
                // or add to it without a null check.
                return Lists.newArrayList();
            }
            return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectHourRealTimeData"), entity);
        } catch (Exception e) {
            logger.error("AdvertStatisticsHourRealTimeDAOImpl.selectList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertStatisticsHourRealTimeDO> selectHourRealTimeDataByAdvertIds(AdvertConsumerLandPageEntity entity)
            throws TuiaCoreException {
        try {
            // CollectionUtils.isEmpty is true for both a null list and an empty list. An entity
            // with advertIds = [] and valid dates therefore returns an empty list without a query.
            if (CollectionUtils.isEmpty(entity.getAdvertIds()) || entity.getStartDate() == null
                    || entity.getEndDate() == null) {
                return Lists.newArrayList();
            }
            // The entity goes in whole, so the SQL reads advertIds and both dates from it.
            return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectHourRealTimeDataByAdvertIds"), entity);
        } catch (Exception e) {
            logger.error("AdvertStatisticsHourRealTimeDAOImpl.selectHourRealTimeDataByAdvertIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
