/*
 * Reads hourly real-time landing-page effect rows and their total count for one advert over a date
 * range. Both methods pass the entity unchanged as the query parameter to statements named through
 * getStatementNameSpace on the getStatisticsSqlSessionNew session. They share one guard and one
 * error path, so a list call and its count agree on when nothing is queried.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertLoadingPageHourRealTimeDAO;
import cn.com.talrevex.tuia.core.biz.domain.entity.loadingPage.LoadPageHourEffectEntity;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPageHourRealTimeEffectDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.curator.shaded.com.google.common.collect.Lists;
import org.springframework.stereotype.Repository;

/**
 * 落地页小时实时效果数据
 */
@Repository
public class AdvertLoadingPageHourRealTimeDAOImpl extends BaseDao implements AdvertLoadingPageHourRealTimeDAO {

    @Override
    public List<LoadPageHourRealTimeEffectDO> selectLandingPageHourRealTimeData(LoadPageHourEffectEntity entity) throws TuiaCoreException {
        try {
            // Advert id, start date and end date are all required; if any is null the query is
            // skipped and an empty mutable list comes back, matching the zero the count method
            // returns for the same entity.
            if(entity.getAdvertId() == null || entity.getStartDate() == null || entity.getEndDate() == null){
                return Lists.newArrayList();
            }
            return this.getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectLandingPageHourRealTimeData"), entity);
        } catch (Exception e){
            // Any failure in the try, including a null entity, is logged and rethrown as
            // TuiaCoreException with code E0002001, so callers see one error type.
            logger.error("LoadingPageHourRealTimeEffectDAOImpl.selectLandingPageHourRealTimeData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public int countLandingPageHourRealTimeData(LoadPageHourEffectEntity entity) throws TuiaCoreException {
        try {
            if(entity.getAdvertId() == null || entity.getStartDate() == null || entity.getEndDate() == null){
                return 0;
            }
            return this.getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("countLandingPageHourRealTimeData"), entity);
        } catch (Exception e){
            logger.error("LoadingPageHourRealTimeEffectDAOImpl.countLandingPageHourRealTimeData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

}
