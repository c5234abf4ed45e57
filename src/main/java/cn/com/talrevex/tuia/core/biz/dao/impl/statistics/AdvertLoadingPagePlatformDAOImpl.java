/*
 * Reads multi-platform landing-page effect statistics through the statistics SQL session from
 * BaseDao, and each method names its statement through getStatementNameSpace. Request DTOs and
 * LandingAnalysisDataEntity objects go to their statements unchanged, and no method here checks
 * dates before querying. Four methods catch every exception, log it and rethrow TuiaCoreException
 * E0002001. listByAdvertIdsAndDate and sumByAdvertCurDate declare no checked exception and let
 * errors reach the caller raw. sumByAdvertCurDate is the only method that builds its own parameter
 * map from plain arguments.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPagePlatformDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.api.dto.req.data.ReqLoadingPagePlatformEffectDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertLoadingPagePlatformDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.LoadPagePlatformEffectDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.springframework.stereotype.Repository;

/**
 * 落地页多平台效果数据
 */
@Repository("advertLoadingPagePlatformDAO")
public class AdvertLoadingPagePlatformDAOImpl extends BaseDao implements AdvertLoadingPagePlatformDAO {

    /**
     * This method shares its request type with listByAdvertIdsAndDate and
     * countLoadingPagePlatformData, so one ReqLoadingPagePlatformEffectDto can feed the total, the
     * rows and their count.
     */
    @Override
    public List<LoadPagePlatformEffectDO> listTotalByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req) throws TuiaCoreException {
        try {
            // No date guard. The request DTO goes to the statement unchanged, and every failure is
            // wrapped as E0002001.
            return this.getStatisticsSqlSession().selectList(this.getStatementNameSpace("listTotalByAdvertIdsAndDate"), req);
        } catch (Exception e){
            logger.error("LoadingPagePlatformEffectDAO.listTotalByAdvertIdsAndDate happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * A caller that catches only TuiaCoreException will not catch failures from this method.
     */
    @Override
    public List<LoadPagePlatformEffectDO> listByAdvertIdsAndDate(ReqLoadingPagePlatformEffectDto req) {
        // There is no try/catch here, so database errors reach the caller as they are, not as
        // TuiaCoreException.
        return this.getStatisticsSqlSession().selectList(this.getStatementNameSpace("listByAdvertIdsAndDate"), req);
    }

    @Override
    public LoadPagePlatformEffectDO sumByAdvertCurDate(Long advertId, Date curDate) {
        // The map keys must match the parameter names in sumByAdvertCurDate. This method is also
        // unwrapped, so errors propagate raw.
        Map<String, Object> params = new HashedMap();
        // A null advertId or curDate is still put into the map and sent to the query; nothing here
        // rejects it.
        params.put("advertId", advertId);
        params.put("curDate", curDate);
        // A date with no matching row gives null here, so callers must check the result before
        // reading its fields.
        return this.getStatisticsSqlSession().selectOne(this.getStatementNameSpace("sumByAdvertCurDate"), params);
    }

    @Override
    public Integer countLoadingPagePlatformData(ReqLoadingPagePlatformEffectDto req) throws TuiaCoreException {
        try {
            // No guard. A null count from selectOne is returned to the caller as null.
            return this.getStatisticsSqlSession().selectOne(this.getStatementNameSpace("countLoadingPagePlatformData"), req);
        } catch (Exception e){
            // The log prefix LoadingPagePlatformEffectDAO, also used in
            // listTotalByAdvertIdsAndDate, is the text to search for when tracing these failures.
            logger.error("LoadingPagePlatformEffectDAO.countLoadingPagePlatformData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertLandingPagePlatformDO> statisticsLandingPagePlatformData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        try {
            // The entity is passed through with no guard, so filtering and grouping are left
            // entirely to the statement.
            return getStatisticsSqlSession().selectList(getStatementNameSpace("statisticsLandingPagePlatformData"), entity);
        } catch (Exception e) {
            logger.error("statisticsLandingPagePlatformData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertLandingPagePlatformDO> listLandingPagePlatformData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        try {
            return getStatisticsSqlSession().selectList(getStatementNameSpace("listLandingPagePlatformData"), entity);
        } catch (Exception e) {
            logger.error("listLandingPagePlatformData happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
