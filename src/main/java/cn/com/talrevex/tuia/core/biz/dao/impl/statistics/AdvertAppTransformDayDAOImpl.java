/*
 * Reads per-app daily transform statistics on the statistics SQL session, handing the query entity
 * straight to MyBatis as the parameter. One method returns the matching rows, the other one
 * aggregated row.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertAppTransformDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertAppTransformDayEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertAppTransformDayDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertAppTransformDayDAOImpl extends BaseDao implements AdvertAppTransformDayDAO {

    @Override
    public List<AdvertAppTransformDayDO> selectAdvertAppTransformDay(AdvertAppTransformDayEntity entity) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertAppTransformDay"),entity);
    }

    /**
     * selectOne returns null when nothing matches and throws if the statement yields more than one
     * row.
     */
    @Override
    public AdvertAppTransformDayDO selectAdvertAppTransformSum(AdvertAppTransformDayEntity entity) {
        return getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAdvertAppTransformSum"),entity);
    }
}
