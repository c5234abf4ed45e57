/*
 * Reads region landing-page statistics, by province and by city, from the statistics database. All
 * five methods have the same shape: pass the query entity as the statement parameter, select a
 * list by a statement key spelled the same as the method name, and on any failure log and rethrow
 * a TuiaCoreException with code E0002001. The two statistics methods group by province or by city.
 * The three list methods return detail rows: all provinces, the cities inside one province, or
 * every city.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertLoadingPageRegionDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPageRegionDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 广告落地页地域数据（包含城市、省份）数据操作 DAO
 *
 */
@Repository("advertLoadingPageRegionDAO")
public class AdvertLoadingPageRegionDAOImpl extends BaseDao implements AdvertLoadingPageRegionDAO {

    @Override
    public List<AdvertLandingPageRegionDO> statisticsLandingPageProvinceData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        try {
            // The key must match a mapped statement id exactly, because getStatementNameSpace
            // builds the lookup name from this literal.
            return getStatisticsSqlSession().selectList(getStatementNameSpace("statisticsLandingPageProvinceData"), entity);
        } catch (Exception e) {
            logger.error("statisticsLandingPageProvinceData happen [DB] error!",e);
            // The database error stays attached as the cause, so the stack trace still shows the
            // real failure behind E0002001.
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertLandingPageRegionDO> statisticsLandingPageCityData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        try {
            // Uses the same entity as the province query, so the statement key alone decides that
            // rows are grouped by city.
            return getStatisticsSqlSession().selectList(getStatementNameSpace("statisticsLandingPageCityData"), entity);
        } catch (Exception e) {
            logger.error("statisticsLandingPageCityData happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertLandingPageRegionDO> listLandingPageProvinceData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        try {
            // Returns the province list that listLandingPageCityInProvinceData can then drill
            // into, one province at a time.
            return getStatisticsSqlSession().selectList(getStatementNameSpace("listLandingPageProvinceData"), entity);
        } catch (Exception e) {
            logger.error("listLandingPageProvinceData happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertLandingPageRegionDO> listLandingPageCityInProvinceData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        try {
            // The interface contract says the entity's province name picks the province whose city
            // rows are returned.
            return getStatisticsSqlSession().selectList(getStatementNameSpace("listLandingPageCityInProvinceData"), entity);
        } catch (Exception e) {
            logger.error("listLandingPageCityInProvinceData happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertLandingPageRegionDO> listLandingPageAllCityData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        try {
            // Unlike the province-scoped query above, this list is described as covering cities
            // across all provinces.
            return getStatisticsSqlSession().selectList(getStatementNameSpace("listLandingPageAllCityData"), entity);
        } catch (Exception e) {
            logger.error("listLandingPageAllCityData happen [DB] error!",e);
            // Same error path as its siblings, so a caller cannot tell from the code which region
            // query failed, only from the log message.
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

}
