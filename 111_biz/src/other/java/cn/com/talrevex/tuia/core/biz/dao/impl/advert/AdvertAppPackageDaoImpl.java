/*
 * Reads and writes rows linking adverts to app packages by handing ids, id lists or objects to
 * named statements on the SqlSession from BaseDao. Lookups go three ways: by advert id, by app
 * package id, and by one or several orientation package ids, while batchDelete and batchInsert
 * change link rows in bulk. Most methods log a failure and rethrow it as TuiaCoreException with
 * ErrorCode.E0002001. selectByAppPackageId and selectByConditions let exceptions pass through
 * unwrapped. No state is kept between calls apart from what BaseDao supplies.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 广告与原包关联表dao实现类
 *
 */
@Repository
public class AdvertAppPackageDaoImpl extends BaseDao implements AdvertAppPackageDao {
    /**
     * Returns the advert ids linked to one app package. The try/catch here is shared by the next
     * seven methods: it logs any exception, including driver or mapping errors, under the method's
     * name and turns it into TuiaCoreException E0002001.
     */
    @Override
    public List<Long> getAdvertIdsByAppPackageId(Long appPackageId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("getAdvertIdsByAppPackageId"), appPackageId);
        } catch (Exception e) {
            logger.error("AdvertAppPackageDao.getAdvertIdsByAppPackageId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Goes from an orientation package id to the app package ids it covers and returns only the
     * ids. getByAdvertOrientationPackageId below returns whole link rows for the same id.
     */
    @Override
    public List<Long> getAppPackageIdsByAdvertOrientationPackageId(Long  advertOrientationPackageId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("getAppPackageIdsByAdvertOrientationPackageId"), advertOrientationPackageId);
        } catch (Exception e) {
            logger.error("AdvertAppPackageDao.getAppPackageIdsByAdvertOrientationPackageId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertAppPackageDO> getByAdvertOrientationPackageId(Long  advertOrientationPackageId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("getByAdvertOrientationPackageId"), advertOrientationPackageId);
        } catch (Exception e) {
            logger.error("AdvertAppPackageDao.getByAdvertOrientationPackageId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Deletes the link rows whose ids are in idList with a single statement. The affected-row
     * count from delete is discarded, so callers cannot tell how many rows were removed.
     */
    @Override
    public void batchDelete(List<Long> idList) throws TuiaCoreException {
        try {
            getSqlSession().delete(getStatementNameSpace("batchDelete"), idList);
        } catch (Exception e) {
            logger.error("AdvertAppPackageDao.batchDelete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Inserts every given link object through one statement call. A failure on any row surfaces as
     * a single TuiaCoreException for the whole batch.
     */
    @Override
    public void batchInsert(List<AdvertAppPackageDO> newAdvertAppPackageDOList) throws TuiaCoreException {
        try {
            getSqlSession().insert(getStatementNameSpace("batchInsert"), newAdvertAppPackageDOList);
        } catch (Exception e) {
            logger.error("AdvertAppPackageDao.batchInsert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertAppPackageDO> getByAdvertId(Long advertId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("getByAdvertId"), advertId);
        } catch (Exception e) {
            logger.error("AdvertAppPackageDao.getByAdvertId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Batch form of getByAdvertOrientationPackageId that passes the whole id list as the
     * parameter. Unlike the check-record and correction DAOs, it has no empty-list guard, so an
     * empty list goes to the statement as it is.
     */
    @Override
    public List<AdvertAppPackageDO> getByAdvertOrientationPackageIds(List<Long> advertOrientationPackageIds) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("getByAdvertOrientationPackageIds"), advertOrientationPackageIds);
        } catch (Exception e) {
            logger.error("AdvertAppPackageDao.getByAdvertOrientationPackageIds happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertAppPackageDO> getByAppPackageId(Long appPackageId) throws TuiaCoreException {
        try {
            return getSqlSession().selectList(getStatementNameSpace("getByAppPackageId"), appPackageId);
        } catch (Exception e) {
            logger.error("AdvertAppPackageDao.getByAppPackageId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    /**
     * Takes the same input as getByAppPackageId but runs a separate statement and has no
     * try/catch. Because no checked exception is declared, database errors reach the caller as
     * unchecked exceptions from the session rather than as TuiaCoreException.
     */
    @Override
    public List<AdvertAppPackageDO> selectByAppPackageId(Long appPackageId) {
        return getSqlSession().selectList(getStatementNameSpace("selectByAppPackageId"),appPackageId);
    }

    /**
     * Filters link rows by the fields of AdvertLimitingEntity, which is handed whole to the
     * selectByConditions statement. Like selectByAppPackageId, it leaves exceptions unwrapped.
     */
    @Override
    public List<AdvertAppPackageDO> selectByConditions(AdvertLimitingEntity entity) {
        return getSqlSession().selectList(getStatementNameSpace("selectByConditions"), entity);
    }
}
