/*
 * Reads hourly real-time landing-page effect data from the statistics session. Each method first
 * checks that its required filters are present (advert id or ids, start date and end date) and
 * returns an empty result without querying if any is missing. Otherwise it passes the entity to a
 * named statement. The check sits inside the try, so a null entity raises a NullPointerException
 * that is logged and rethrown as TuiaCoreException E0002001, like any query error.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertLoadingPageHourRealTimeDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageHourEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.entity.statistics.AdvertConsumerLandPageEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageHourRealTimeEffectDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertLoadingPageHourRealTimeDAOImpl extends BaseDao implements AdvertLoadingPageHourRealTimeDAO {
	@Override
	public List<LoadPageHourRealTimeEffectDO> selectLandingPageHourRealTimeData(LoadPageHourEffectEntity entity) throws TuiaCoreException {
		try{
			if(entity.getAdvertId() == null || entity.getStartDate() == null || entity.getEndDate() == null){
				// A missing filter yields a new mutable list here, while the by-ids method returns
				// an immutable empty list.
				return Lists.newArrayList();
			}

			return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectLandingPageHourRealTimeData"), entity);
		}catch (Exception e){
			logger.error("LoadingPageHourRealTimeEffectDAOImpl.selectLandingPageHourRealTimeData happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}

	}

	@Override
	public int countLandingPageHourRealTimeData(LoadPageHourEffectEntity entity) throws TuiaCoreException {
		try{
			if(entity.getAdvertId() == null || entity.getStartDate() == null || entity.getEndDate() == null){
				// With a missing filter the count is 0, which matches the empty list that the
				// select method returns for the same entity.
				return 0;
			}

			// The Integer result is unboxed for the int return. A null result would throw a
			// NullPointerException inside the try, which is then wrapped as E0002001.
			return this.getStatisticsSqlSessionNew().<Integer>selectOne(getStatementNameSpace("countLandingPageHourRealTimeData"),entity);
		}catch (Exception e){
			logger.error("LoadingPageHourRealTimeEffectDAOImpl.countLandingPageHourRealTimeData happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}

	@Override
	public List<LoadPageHourRealTimeEffectDO> selectLandingPageHourRealTimeDataByAdvertIds(AdvertConsumerLandPageEntity entity) throws TuiaCoreException {
		try{
			// A null or empty advert id list counts as a missing filter, so the statement never
			// receives an empty list.
			if(CollectionUtils.isEmpty(entity.getAdvertIds()) || entity.getStartDate() == null || entity.getEndDate() == null){
				return Collections.emptyList();
			}

			return this.getStatisticsSqlSessionNew().selectList(getStatementNameSpace("selectLandingPageHourRealTimeDataByAdvertIds"), entity);
		}catch (Exception e){
			logger.error("LoadingPageHourRealTimeEffectDAOImpl.selectLandingPageHourRealTimeDataByAdvertIds happen [DB] error!",e);
			throw new TuiaCoreException(ErrorCode.E0002001, e);
		}
	}
}
