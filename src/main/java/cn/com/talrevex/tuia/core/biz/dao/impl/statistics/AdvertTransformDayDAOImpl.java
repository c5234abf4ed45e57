/*
 * Reads advert conversion figures from the statistics SQL session. Three methods pass an
 * AdvertTransformDayEntity straight through as the query condition. The four single-advert
 * counters build a three-entry map of advertId and a day-string window computed from the current
 * time. Because that window is recomputed on every call, a counter's result depends on when it
 * runs, and nothing is cached.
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
	public List<AdvertTransformDayDO> selectAdvertTransformDay(AdvertTransformDayEntity condition) {
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectAdvertTransformDay"), condition);
	}

	@Override
	public AdvertTransformDayDO selectAdvertTransformSum(AdvertTransformDayEntity condition) {
		// selectOne returns null when no row matches and throws if the statement yields more than
		// one row, so the sum statement must aggregate to a single row.
		return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("selectAdvertTransformSum"), condition);
	}

	@Override
	public List<AdvertTransformDayDO> selectAdvertTransformForOCPA(AdvertTransformDayEntity condition) {
		return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectAdvertTransformForOCPA"),condition);
	}

	@Override
	public Long selectAdvertSignForDay7(Long advertId) {
		// The bounds come from the current time shifted by -7 and -1 days through DateUtils and
		// formatted by getDayStr; each bound calls new Date() separately.
		String startDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -7));
		String endDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -1));
		// Expected size 3 matches the three keys put below, so the map never resizes.
		HashMap<String, Object> param = Maps.newHashMapWithExpectedSize(3);
		param.put("advertId",advertId);
		param.put("startDate", startDate);
		param.put("endDate", endDate);
		// The Long is returned as-is, so null reaches the caller when the statement yields no row.
		return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("selectAdvertSignForDay7"), param);
	}

	@Override
	public Long selectAdvertPayDay3(Long advertId) {
		// Uses the same -7 and -1 day offsets as selectAdvertSignForDay7, so this query covers the
		// same window as the seven-day counters.
		String startDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -7));
		String endDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -1));
		HashMap<String, Object> param = Maps.newHashMapWithExpectedSize(3);
		param.put("advertId",advertId);
		param.put("startDate", startDate);
		param.put("endDate", endDate);
		return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("selectAdvertPayDay3"), param);
	}

	@Override
	public Long selectAdvertFinishDay7(Long advertId) {
		String startDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -7));
		String endDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -1));
		HashMap<String, Object> param = Maps.newHashMapWithExpectedSize(3);
		param.put("advertId",advertId);
		param.put("startDate", startDate);
		param.put("endDate", endDate);
		return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("selectAdvertFinishDay7"), param);
	}

	@Override
	public Long selectAdvertDenyPvDay3(Long advertId) {
		// The window is built the same way as in the methods above; only the statement id differs.
		String startDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -7));
		String endDate = DateUtils.getDayStr(DateUtils.daysAddOrSub(new Date(), -1));
		HashMap<String, Object> param = Maps.newHashMapWithExpectedSize(3);
		param.put("advertId",advertId);
		param.put("startDate", startDate);
		param.put("endDate", endDate);
		return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("selectAdvertDenyPvDay3"), param);
	}

    @Override
    public List<AdvertTransformDayDO> selectAdvertTransformSumByList(AdvertTransformDayEntity entity) {
        return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectAdvertTransformSumByList"), entity);
    }

}
