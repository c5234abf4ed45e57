/*
 * Reads hourly transform statistics on the statistics SQL session, using a real-time hour entity
 * as the filter for both queries. The list method returns the matching rows and the sum method one
 * row.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertHourTransformDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertStatisticsHourRealTimeEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertHourTransformDayDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertHourTransformDayDAOImpl extends BaseDao implements AdvertHourTransformDayDAO {

    /**
     * The entity itself is the parameter, so the mapped statement reads its properties by name.
     */
    @Override
    public List<AdvertHourTransformDayDO> selectAdvertHourTransformDay(AdvertStatisticsHourRealTimeEntity entity) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertHourTransformDay"),entity);
    }

    /**
     * Returns null on no match and throws if more than one row comes back.
     */
    @Override
    public AdvertHourTransformDayDO selectAdvertHourTransformSum(AdvertStatisticsHourRealTimeEntity entity){
        return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAdvertHourTransformSum"),entity);
    }

}
