/*
 * Data access for the links between adverts, orientation packages and app packages. The reads pass
 * one id or a list straight to a statement whose id comes from getStatementNameSpace, and return
 * what the inherited SqlSession yields. The two batch writes skip empty input and turn any failure
 * into a TuiaCoreException. The list lookup short-circuits on empty input instead of querying.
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
    public List<Long> getAdvertIdsByAppPackageId(Long appPackageId) {
        return this.getSqlSession().selectList(getStatementNameSpace("getAdvertIdsByAppPackageId"), appPackageId);
    }

    @Override
    public List<Long> getAppPackageIdsByAdvertOrientationPackageId(Long advertOrientationPackageId) {
        return this.getSqlSession().selectList(getStatementNameSpace("getAppPackageIdsByAdvertOrientationPackageId"), advertOrientationPackageId);
    }

    @Override
    public List<AdvertAppPackageDO> getByAdvertOrientationPackageId(Long advertOrientationPackageId) {
        return this.getSqlSession().selectList(getStatementNameSpace("getByAdvertOrientationPackageId"), advertOrientationPackageId);
    }

    @Override
    public void batchDelete(List<Long> idList) throws TuiaCoreException {
        // The empty check sits inside the try, so only the delete call itself can reach the catch.
        try {
            // A null or empty list returns without a database call, so no delete runs with an
            // empty id set.
            if (CollectionUtils.isEmpty(idList)) {
                return;
            }

            this.getSqlSession().delete(getStatementNameSpace("batchDelete"), idList);
        } catch (Exception e) {
            logger.error("AdvertAppPackageDao.batchDelete happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public void batchInsert(List<AdvertAppPackageDO> newAdvertAppPackageDOList) throws TuiaCoreException {
        try {
            // A null or empty list returns quietly, so nothing is inserted and no exception is
            // raised.
            if (CollectionUtils.isEmpty(newAdvertAppPackageDOList)) {
                return;
            }

            // The whole list goes to one insert call, and the row count it returns is dropped.
            this.getSqlSession().insert(getStatementNameSpace("batchInsert"), newAdvertAppPackageDOList);
        } catch (Exception e) {
            logger.error("AdvertAppPackageDao.batchInsert happen [DB] error!", e);
            throw new TuiaCoreException(ErrorCode.E0002001, e);
        }
    }

    @Override
    public List<AdvertAppPackageDO> getByAdvertId(Long advertId) {
        return this.getSqlSession().selectList(getStatementNameSpace("getByAdvertId"), advertId);
    }

    @Override
    public List<AdvertAppPackageDO> getByAdvertOrientationPackageIds(List<Long> advertOrientationPackageIds) {
        // Empty or null input returns Collections.emptyList() without querying. That list is
        // immutable, so callers must not add to it.
        if (CollectionUtils.isEmpty(advertOrientationPackageIds)) {
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(getStatementNameSpace("getByAdvertOrientationPackageIds"), advertOrientationPackageIds);
    }

    @Override
    public List<AdvertAppPackageDO> getByAppPackageId(Long appPackageId) {
        return this.getSqlSession().selectList(getStatementNameSpace("getByAppPackageId"), appPackageId);
    }

    @Override
    public List<AdvertAppPackageDO> selectByAppPackageId(Long appPackageId) {
        // This queries a different statement from getByAppPackageId, even though both take an app
        // package id and return the same type.
        return getSqlSession().selectList(getStatementNameSpace("selectByAppPackageId"),appPackageId);
    }

    @Override
    public List<AdvertAppPackageDO> selectByConditions(AdvertLimitingEntity entity) {
        return getSqlSession().selectList(getStatementNameSpace("selectByConditions"),entity);
    }
}
