/*
 * Reads daily transform statistics on the statistics SQL session from BaseDao, passing the query
 * entity straight through as the MyBatis parameter. One query returns the matching rows and the
 * other a single summed row.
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
    public List<AdvertTransformDayDO> selectAdvertTransformDay( AdvertTransformDayEntity entity) {
        return getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertTransformDay"),entity);
    }


    /**
     * MyBatis selectOne returns null when no row matches and throws when more than one comes back,
     * so the sum statement must collapse to one row.
     */
    @Override
    public AdvertTransformDayDO selectAdvertTransformSum(AdvertTransformDayEntity entity) {
        return  getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAdvertTransformSum"),entity);
    }
}
