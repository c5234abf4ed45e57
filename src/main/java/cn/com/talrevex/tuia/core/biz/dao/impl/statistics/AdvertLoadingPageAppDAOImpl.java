/*
 * Reads app-side landing-page effect data: a filtered list, an all-day summary row and a count
 * keyed by a LoadPageAppEffectEntity, plus two list queries keyed by a LandingAnalysisDataEntity.
 * Each method sends its entity to the statement of the same name on the getStatisticsSqlSession
 * session. Each turns any exception into a logged TuiaCoreException with code E0002001. The first
 * three methods skip the database when the start or end date is missing and return a neutral value
 * instead; the last two have no such guard.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPageAppDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertLoadingPageAppDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageAppEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageAppEffectDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Repository;

/**
 * 落地页app端效果数据
 */
@Repository("advertLoadingPageAppDAO")
public class AdvertLoadingPageAppDAOImpl extends BaseDao implements AdvertLoadingPageAppDAO {

    @Override
    public List<LoadPageAppEffectDO> selectAppDataByAdvertIdsAndDate(LoadPageAppEffectEntity entity) throws TuiaCoreException {
        try {
            // Only the dates are checked here, not advert ids; a missing date yields an empty
            // mutable list rather than null.
            if(entity.getStartDate() == null || entity.getEndDate() == null){
                return Lists.newArrayList();
            }
            return this.getStatisticsSqlSession().selectList(this.getStatementNameSpace("selectAppDataByAdvertIdsAndDate"), entity);
        } catch (Exception e){
            logger.error("AdvertLoadingPageAppDAOImpl.selectList happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public LoadPageAppEffectDO selectAppDataCountAllDay(LoadPageAppEffectEntity entity) throws TuiaCoreException {
        try {
            if(entity.getStartDate() == null || entity.getEndDate() == null){
                // Returns a freshly constructed LoadPageAppEffectDO, not null, so callers can use
                // the result without a null check when no dates are given.
                return new LoadPageAppEffectDO();
            }
            return this.getStatisticsSqlSession().selectOne(this.getStatementNameSpace("selectAppDataCountAllDay"), entity);
        } catch (Exception e){
            logger.error("AdvertLoadingPageAppDAOImpl.selectAppDataCountAllDay happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public Integer countLoadingPageAppData(LoadPageAppEffectEntity entity) throws TuiaCoreException {
        try {
            if(entity.getStartDate() == null || entity.getEndDate() == null){
                // Zero here keeps the count consistent with the empty list that
                // selectAppDataByAdvertIdsAndDate returns for the same entity.
                return 0;
            }
            return this.getStatisticsSqlSession().selectOne(this.getStatementNameSpace("countLoadingPageAppData"), entity);
        } catch (Exception e){
            logger.error("AdvertLoadingPageAppDAOImpl.countLoadingPageAppData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertLandingPageAppDO> statisticsLandingPageAppData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        try {
            // There is no date check here, so whatever the entity carries, including null fields,
            // goes to the query as is.
            return getStatisticsSqlSession().selectList(getStatementNameSpace("statisticsLandingPageAppData"), entity);
        } catch (Exception e) {
            logger.error("statisticsLandingPageAppData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertLandingPageAppDO> listLandingPageAppData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        try {
            return getStatisticsSqlSession().selectList(getStatementNameSpace("listLandingPageAppData"), entity);
        } catch (Exception e) {
            logger.error("listLandingPageAppData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
