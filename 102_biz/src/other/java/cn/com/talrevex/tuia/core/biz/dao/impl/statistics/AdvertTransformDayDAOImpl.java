/*
 * Reads per-advert transform statistics through getStatisticsSqlSessionNew rather than the plain
 * session that the other DAOs here use. The entity-based methods pass their
 * AdvertTransformDayEntity straight to the statement. The four per-advert counters each build the
 * same parameter map of advertId plus a day-string window, from seven days before now to one day
 * before now, then read a single Long. The window is fixed in code, so callers cannot change it.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertTransformDayDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertTransformDayEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertTransformDayDO;
import cn.com.talrevex.wolf.utils.DateUtils;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Maps;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertTransformDayDAOImpl extends BaseDao implements AdvertTransformDayDAO {



    @Override
    public List<AdvertTransformDayDO> selectAdvertTransformDay(AdvertTransformDayEntity entity) {
        return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertTransformDay"),entity);
    }

    @Override
    public AdvertTransformDayDO selectAdvertTransformSum(AdvertTransformDayEntity entity) {
        // MyBatis selectOne returns null when no row matches, so callers must handle a null sum.
        return this.getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAdvertTransformSum"),entity);
    }


    @Override
    public List<AdvertTransformDayDO> selectAdvertTransformForOCPA(AdvertTransformDayEntity entity) {
        return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectAdvertTransformForOCPA"),entity);
    }

    @Override
    public Long selectAdvertSignForDay7(Long advertId) {
        // For a call made on day D, startDate is D minus 7 and endDate is D minus 1, both
        // formatted by DateUtils.getDayStr. The current day is therefore outside the range.
        String startDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -7));
        String endDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -1));

        // Guava's newHashMapWithExpectedSize(3) sizes the map for the three entries below, so it
        // does not resize as they are added.
        HashMap<String,Object> param = Maps.newHashMapWithExpectedSize(3);
        param.put("advertId",advertId);
        param.put("startDate",startDate);
        param.put("endDate",endDate);


        // The result is null if the statement matches no row, not 0, so unboxing it without a
        // check would throw.
        return this.getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAdvertSignForDay7"),param);
    }

    @Override
    public Long selectAdvertPayDay3(Long advertId) {
        // This method uses the same -7 to -1 day window as the other three counters.
        String startDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -7));
        String endDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -1));

        HashMap<String,Object> param = Maps.newHashMapWithExpectedSize(3);
        param.put("advertId",advertId);
        param.put("startDate",startDate);
        param.put("endDate",endDate);


        return this.getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAdvertPayDay3"),param);
    }

    @Override
    public Long selectAdvertFinishDay7(Long advertId) {
        String startDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -7));
        String endDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -1));

        HashMap<String,Object> param = Maps.newHashMapWithExpectedSize(3);
        param.put("advertId",advertId);
        param.put("startDate",startDate);
        param.put("endDate",endDate);


        return this.getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAdvertFinishDay7"),param);
    }

    @Override
    public Long selectAdvertDenyPvDay3(Long advertId) {
        // The window and parameter keys here are the same as in selectAdvertPayDay3. Only the
        // statement name differs.
        String startDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -7));
        String endDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -1));

        HashMap<String,Object> param = Maps.newHashMapWithExpectedSize(3);
        param.put("advertId",advertId);
        param.put("startDate",startDate);
        param.put("endDate",endDate);


        return this.getStatisticsSqlSessionNew().selectOne(getStatementNameSpace("selectAdvertDenyPvDay3"),param);
    }
}
