/*
 * Thin MyBatis wrapper for trade-package tags with one query, one insert, one update and one
 * delete. Each passes its argument unchanged to the mapped statement of the same name on
 * getSqlSession() and returns what the session returns. The int results are therefore the
 * affected-row counts that MyBatis reports.
 */
package cn.com.talrevex.tuia.core.biz.dao.advert.impl;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTradePackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTradePackageDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertTradePackageDAOImpl extends BaseDao implements AdvertTradePackageDAO {

    @Override
    public List<AdvertTradePackageDO> queryTradePackageTag(AdvertTradePackageDO advertTradePackageDO) {
        return  getSqlSession().selectList("queryTradePackageTag",advertTradePackageDO);
    }

    @Override
    public int saveTradePackageTag(AdvertTradePackageDO advertTradePackageDO) {
        return getSqlSession().insert("saveTradePackageTag",advertTradePackageDO);
    }

    @Override
    public int updateTradePackageTag(AdvertTradePackageDO advertTradePackageDO) {
        return getSqlSession().update("updateTradePackageTag",advertTradePackageDO);
    }

    /**
     * This method takes a bare Long id rather than a DO, so the delete statement receives a single
     * scalar parameter instead of an object with properties.
     */
    @Override
    public int deleteTradePackageTag(Long advertTradeId) {
        return getSqlSession().delete("deleteTradePackageTag",advertTradeId);
    }
}
