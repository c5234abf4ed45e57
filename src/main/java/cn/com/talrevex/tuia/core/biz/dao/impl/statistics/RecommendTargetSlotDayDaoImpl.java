/*
 * Reads slot application target statistics through getStatisticsSqlSessionNew, not the
 * getSqlSession the other DAOs here use. Every statement takes the same SlotApplyTargetStatEntity.
 * That lets one query object feed a list, its matching count and the sum. The daily and non-daily
 * statements form separate list and count pairs.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.RecommendTargetSlotDayDao;
import cn.com.talrevex.tuia.core.biz.domain.statistics.RecommendTargetSlotDayDO;
import cn.com.talrevex.tuia.core.biz.entity.SlotApplyTargetStatEntity;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * slot宝投放统计（按天）-DAO
 */
@Repository
public class RecommendTargetSlotDayDaoImpl extends BaseDao implements RecommendTargetSlotDayDao {

    @Override
    public List<RecommendTargetSlotDayDO> pageQuerySlotApplyTargetStatDailyData(SlotApplyTargetStatEntity query) {
        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("pageQuerySlotApplyTargetStatDailyData"), query);
    }

    @Override
    public List<RecommendTargetSlotDayDO> pageQuerySlotApplyTargetStatData(SlotApplyTargetStatEntity query) {
        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("pageQuerySlotApplyTargetStatData"), query);
    }

    @Override
    public RecommendTargetSlotDayDO sumSlotApplyTargetStatData(SlotApplyTargetStatEntity query) {
        return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("sumSlotApplyTargetStatData"), query);
    }

    @Override
    public Integer countSlotApplyTargetStatDailyData(SlotApplyTargetStatEntity query) {
        // The count is returned boxed, so a null result reaches the caller as null instead of
        // failing here.
        return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("countSlotApplyTargetStatDailyData"), query);
    }

    @Override
    public Integer countSlotApplyTargetStatData(SlotApplyTargetStatEntity query) {
        // Same as the daily count, but it pairs with pageQuerySlotApplyTargetStatData rather than
        // the daily list.
        return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("countSlotApplyTargetStatData"), query);
    }
}
