/*
 * Reads phone-model landing-page statistics from the statistics database through MyBatis-style
 * mapped statements. Both methods pass the query entity unchanged as the statement parameter and
 * return the selected rows. Any failure is logged and rethrown as a TuiaCoreException with code
 * E0002001, so callers only deal with one checked exception type.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.statistics;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.statistics.AdvertLoadingPagePhoneDAO;
import cn.com.talrevex.tuia.core.biz.domain.statistics.AdvertLandingPagePhoneDO;
import cn.com.talrevex.tuia.core.biz.entity.LandingAnalysisDataEntity;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 广告落地页手机机型转化数据（包含手机级别）数据操作 DAO
 *
 */
@Repository("advertLoadingPagePhoneDAO")
public class AdvertLoadingPagePhoneDAOImpl extends BaseDao implements AdvertLoadingPagePhoneDAO {

    @Override
    public List<AdvertLandingPagePhoneDO> statisticsLandingPagePhoneData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        try {
            // The key string must match a mapped statement id; it is typed by hand, so renaming
            // the method does not rename the statement.
            return getStatisticsSqlSession().selectList(getStatementNameSpace("statisticsLandingPagePhoneData"), entity);
        } catch (Exception e) {
            logger.error("statisticsLandingPagePhoneData happen [DB] error!",e);
            // Catching Exception also wraps unchecked errors, and the original exception is kept
            // as the cause.
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertLandingPagePhoneDO> listLandingPagePhoneData(LandingAnalysisDataEntity entity) throws TuiaCoreException {
        try {
            // The list query takes the same entity as the statistics query; only the statement key
            // chooses which rows come back.
            return getStatisticsSqlSession().selectList(getStatementNameSpace("listLandingPagePhoneData"), entity);
        } catch (Exception e) {
            logger.error("listLandingPagePhoneData happen [DB] error!",e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
