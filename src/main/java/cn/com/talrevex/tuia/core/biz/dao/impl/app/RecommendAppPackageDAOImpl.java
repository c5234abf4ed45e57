/*
 * Manages recommend app package records through inserts, updates by id or by whole object, and
 * several lookups, each a single call on the getSqlSession session with a bare statement id.
 * Scalar arguments are wrapped in small maps so the statements can read them by key, while lists
 * and data objects are passed unchanged.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.RecommendAppPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.RecommendAppPackageDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class RecommendAppPackageDAOImpl extends BaseDao implements RecommendAppPackageDAO {

    @Override
    public int insertRecommendAppPackage(RecommendAppPackageDO recommendAppPackageDO) {
        return getSqlSession().insert("insertRecommendAppPackage",recommendAppPackageDO);
    }

    @Override
    public RecommendAppPackageDO selectByAppPkgId(Long appPackageId) {
        Map<String,Object> paramMap = Maps.newHashMapWithExpectedSize(1);
        paramMap.put("appPackageId",appPackageId);
        return getSqlSession().selectOne("selectByAppPkgId",paramMap);
    }

    @Override
    public int updateRecommendAppPackage(Long recommendAppPackageId, Integer validateStatus) {
        Map<String,Object> paramMap = Maps.newHashMapWithExpectedSize(2);
        // The recommendAppPackageId argument goes in under the key appPackageId, so the statement
        // sees it by that name and not by the parameter's.
        paramMap.put("appPackageId",recommendAppPackageId);
        paramMap.put("validateStatus",validateStatus);
        return getSqlSession().update("updateRecommendAppPackage",paramMap);
    }

    @Override
    public List<RecommendAppPackageDO> selectAllByAppPkgId(Integer type) {
        Map<String,Object> paramMap = Maps.newHashMapWithExpectedSize(1);
        // The type argument is bound as recommendType, and no package id is passed.
        paramMap.put("recommendType",type);
        return getSqlSession().selectList("selectAllByAppPkgId",paramMap);
    }

    @Override
    public List<RecommendAppPackageDO> selectAllByAppPkgIds(List<Long> appPkgIds) {
        return getSqlSession().selectList("selectAllByAppPkgIds",appPkgIds);
    }

    @Override
    public List<RecommendAppPackageDO> selectAllValidate() {
        // Takes no parameter; which rows count as valid is decided by the statement.
        return this.getSqlSession().selectList("selectAllValidate");
    }

    @Override
    public List<RecommendAppPackageDO> selectAllRecomAppPackage(){
        return this.getSqlSession().selectList("selectAllRecomAppPackage");
    }

    @Override
    public int updateRecommendAppPackageById(RecommendAppPackageDO recommendAppPackageDO) {
        return getSqlSession().update("updateRecommendAppPackageById",recommendAppPackageDO);
    }

}
