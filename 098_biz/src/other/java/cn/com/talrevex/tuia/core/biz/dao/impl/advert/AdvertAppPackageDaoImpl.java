/*
 * Reads and writes advert–app-package link rows by running named statements through the session
 * inherited from BaseDao, with each name resolved by getStatementNameSpace. Lookups go by advert
 * id, app package id, orientation package id or a limiting-condition entity.
 * getAppPackageIdsByAdvertOrientationPackageId, batchDelete and batchInsert catch any exception,
 * log it and rethrow it as TuiaCoreException with E0002001. The remaining methods let exceptions
 * propagate unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertAppPackageDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertAppPackageDO;
import cn.com.talrevex.tuia.core.biz.entity.AdvertLimitingEntity;
import cn.com.talrevex.tuia.core.common.ErrorCode;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AdvertAppPackageDaoImpl extends BaseDao implements AdvertAppPackageDao {

    @Override
    public List<Long> getAdvertIdsByAppPackageId(Long appPackageId){
        return getSqlSession().selectList(getStatementNameSpace("getAdvertIdsByAppPackageId"), appPackageId);
    }

    @Override
    public List<Long> getAppPackageIdsByAdvertOrientationPackageId(Long advertOrientationPackageId) throws TuiaCoreException {
        // Wrapping turns any runtime failure, including unchecked ones, into the checked
        // TuiaCoreException with the original exception kept as the cause.
        try {
            return getSqlSession().selectList(getStatementNameSpace("getAppPackageIdsByAdvertOrientationPackageId"), advertOrientationPackageId);
        } catch (Exception e) {
            logger.error("AdvertAppPackageDao.getAppPackageIdsByAdvertOrientationPackageId happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertAppPackageDO> getByAdvertOrientationPackageId(Long advertOrientationPackageId) {
        return getSqlSession().selectList(getStatementNameSpace("getByAdvertOrientationPackageId"), advertOrientationPackageId);
    }

    @Override
    public void batchDelete(List<Long> idList) throws TuiaCoreException {
        try {
            getSqlSession().delete(getStatementNameSpace("batchDelete"), idList);
        } catch (Exception e) {
            logger.error("AdvertAppPackageDao.batchDelete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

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
    public List<AdvertAppPackageDO> getByAdvertId(Long advertId) {
        return getSqlSession().selectList(getStatementNameSpace("getByAdvertId"), advertId);
    }

    @Override
    public List<AdvertAppPackageDO> getByAdvertOrientationPackageIds(List<Long> advertOrientationPackageIds) {
        // CollectionUtils.isEmpty is true for null as well as for an empty list, so both cases
        // return an immutable empty list without querying.
        if(CollectionUtils.isEmpty(advertOrientationPackageIds)) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStatementNameSpace("getByAdvertOrientationPackageIds"), advertOrientationPackageIds);
    }

    @Override
    public List<AdvertAppPackageDO> getByAppPackageId(Long appPackageId) {
        return getSqlSession().selectList(getStatementNameSpace("getByAppPackageId"), appPackageId);
    }

    @Override
    public List<AdvertAppPackageDO> selectByAppPackageId(Long appPackageId) {
        return getSqlSession().selectList(getStatementNameSpace("selectByAppPackageId"), appPackageId);
    }

    @Override
    public List<AdvertAppPackageDO> selectByConditions(AdvertLimitingEntity advertLimitingEntity) {
        return getSqlSession().selectList(getStatementNameSpace("selectByConditions"),advertLimitingEntity);
    }
}
