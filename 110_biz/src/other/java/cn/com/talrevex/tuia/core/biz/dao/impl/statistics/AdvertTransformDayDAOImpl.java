/*
 * Reads daily advert transform statistics from the statistics session. All three methods take the
 * same AdvertTransformDayEntity as their parameter: one returns per-day rows, one returns a single
 * summary row, and one returns rows for OCPA. The entity is passed through untouched.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertTransformDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertTransformDayEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertTransformDayDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertTransformDayDAOImpl extends BaseDao implements AdvertTransformDayDAO{

    @Override
    public List<AdvertTransformDayDO> selectAdvertTransformDay(AdvertTransformDayEntity transformDayEntity) {
        return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertTransformDay"),  transformDayEntity);
    }

    @Override
    public AdvertTransformDayDO selectAdvertTransformSum(AdvertTransformDayEntity transformDayEntity) {
        // Expects the statement to yield at most one row, the total over the filters in the
        // entity.
        return this.getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAdvertTransformSum"),  transformDayEntity);
    }

    @Override
    public List<AdvertTransformDayDO> selectAdvertTransformForOCPA(AdvertTransformDayEntity transformDayEntity) {
        return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertTransformForOCPA"), transformDayEntity);
    }
}
