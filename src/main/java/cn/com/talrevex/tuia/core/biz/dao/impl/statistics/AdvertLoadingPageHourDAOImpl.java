/*
 * Reads hourly landing-page effect statistics through the statistics SQL session inherited from
 * BaseDao. The two methods that take LoadPageHourEffectEntity share one guard on advertId,
 * startDate and endDate, and answer an empty list or 0 without a query when it fails. The two that
 * take LandingAnalysisDataEntity pass the entity straight to their statement. Each statement id
 * comes from getStatementNameSpace applied to a string equal to the method's name. Every caught
 * exception is logged and rethrown as TuiaCoreException E0002001 with the original as cause.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPageHourDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertLoadingPageHourDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageHourEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageHourEffectDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Repository;

/**
 * 落地页小时效果数据
 */
@Repository("advertLoadingPageHourDAO")
public class AdvertLoadingPageHourDAOImpl extends BaseDao implements AdvertLoadingPageHourDAO {

    @Override
    public List<LoadPageHourEffectDO> selectLandingPageHourData(LoadPageHourEffectEntity entity) throws TuiaCoreException {
        try {
            // Unlike the app DAO, the hour query also needs advertId. Any of the three being null
            // returns an empty list without a query.
            if(entity.getAdvertId() == null || entity.getStartDate() == null || entity.getEndDate() == null){
                return Lists.newArrayList();
            }
            return this.getStatisticsSqlSession().selectList(this.getStatementNameSpace("selectLandingPageHourData"), entity);
        } catch (Exception e){
            // The log text names LoadingPageHourEffectDAOImpl rather than this class, so search
            // the logs by that prefix when tracing failures from these two methods.
            logger.error("LoadingPageHourEffectDAOImpl.selectLandingPageHourData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer countLandingPageHourData(LoadPageHourEffectEntity entity) throws TuiaCoreException{
        try {
            // Uses the same guard as the select, so the count and the list agree on when there is
            // nothing to fetch.
            if(entity.getAdvertId() == null || entity.getStartDate() == null || entity.getEndDate() == null){
                return 0;
            }
            // Any other result of selectOne, null included, is returned unchanged, so a caller
            // that unboxes it to int must handle null.
            return this.getStatisticsSqlSession().selectOne(this.getStatementNameSpace("countLandingPageHourData"), entity);
        } catch (Exception e){
            logger.error("LoadingPageHourEffectDAOImpl.countLandingPageHourData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertLandingPageHourDO> statisticsLandingPageHourData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        try {
            // There is no guard here: the entity goes to the statement whatever its fields hold,
            // so an empty or missing filter is left to the query, not to this method.
            return getStatisticsSqlSession().selectList(getStatementNameSpace("statisticsLandingPageHourData"), entity);
        } catch (Exception e) {
            logger.error("statisticsLandingPageHourData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertLandingPageHourDO> listLandingPageHourData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        try {
            // The wrapping is the same as in statisticsLandingPageHourData; only the statement id
            // differs, so the two methods differ only in what their queries select.
            return getStatisticsSqlSession().selectList(getStatementNameSpace("listLandingPageHourData"), entity);
        } catch (Exception e) {
            logger.error("listLandingPageHourData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
