/*
 * Implements the orientation package daily statistics reads by running named statements on the
 * statistics session from getStatisticsSqlSessionNew, with the request object passed straight
 * through as the parameter. Each method logs any exception and rethrows it as TuiaCoreException
 * with ErrorCode.E0002001. The two lookups by id list return an empty list without querying when
 * their id list is null or empty.
 */
package cn.com.talrevex.tuia.core.biz.dao.data.impl;

import cn.com.talrevex.tuia.core.api.dto.req.data.ReqAdvertOrientPackageDataDto;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.data.AdvertOrientPackageStatisticsDayDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertOrientPackageStatisticsPerDayDO;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.ListUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertOrientPackageStatisticsDayDaoImpl extends BaseDao implements AdvertOrientPackageStatisticsDayDao {
    @Override
    public Integer selectOrientPackageStatisticsDayAmount(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException {
        try {
            // getStatementNameSpace qualifies the bare id, so the string here must match a
            // statement in this DAO's namespace.
            return getStatisticsSqlSessionNew().selectOne(this.getStatementNameSpace("selectOrientPackageStatisticsDayAmount"), req);
        } catch (Exception e) {
            logger.error("AdvertOrientPackageStatisticsDayDao.selectOrientPackageStatisticsDayAmount happen [DB] error!", e);
            // Callers see every failure only as TuiaCoreException, with the original exception
            // kept as its cause.
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertOrientPackageStatisticsPerDayDO> selectOrientPackageStatisticsDayByPage(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException {
        try {
            return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectOrientPackageStatisticsDayByPage"), req);
        } catch (Exception e) {
            logger.error("AdvertOrientPackageStatisticsDayDao.selectOrientPackageStatisticsDayByPage happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertOrientPackageStatisticsPerDayDO> selectStatisticsDayByAdvertPackageId(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException {
        try {
            // CollectionUtils.isEmpty treats null and empty alike, so a request with no package
            // ids gets ListUtils.EMPTY_LIST. That list is immutable, so callers must not add to
            // it.
            if (CollectionUtils.isEmpty(req.getOrientationPackageIds())) {
                return ListUtils.EMPTY_LIST;
            }
            return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectStatisticsDayByAdvertPackageId"), req);
        } catch (Exception e) {
            logger.error("AdvertOrientPackageStatisticsDayDao.selectStatisticsDayByAdvertPackageId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertOrientPackageStatisticsPerDayDO> selectStatisticsDayByAdvertId(ReqAdvertOrientPackageDataDto req) throws TuiaCoreException {
        try {
            // This check has the same rule for advert ids. A null req makes getAdvertIds throw
            // NullPointerException, and the catch turns that into TuiaCoreException.
            if (CollectionUtils.isEmpty(req.getAdvertIds())) {
                return ListUtils.EMPTY_LIST;
            }
            return getStatisticsSqlSessionNew().selectList(this.getStatementNameSpace("selectStatisticsDayByAdvertId"), req);
        } catch (Exception e) {
            logger.error("AdvertOrientPackageStatisticsDayDao.selectStatisticsDayByAdvertPackageId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }
}
