/*
 * Stores and queries AppPackageExceedAdvDO rows keyed by package id and an exceed type. Every
 * statement id is passed bare, not through getStatementNameSpace. The two-argument lookups pack
 * their arguments into a map under appPackageIds or appPackageId plus exceedType. The batch
 * methods hand a whole list to one insert or update statement. Nothing is validated or caught, and
 * the void methods discard the row counts.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageExceedAdvDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageExceedAdvDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/**
 * 包名超出投放广告数表 dao实现
 */
@Repository
public class AppPackageExceedAdvDAOImpl extends BaseDao implements AppPackageExceedAdvDAO {

    @Override
    public int insertAppPackageExceedAdv(AppPackageExceedAdvDO appPackageExceedAdvDO) {
        return getSqlSession().insert("insertAppPackageExceedAdv",appPackageExceedAdvDO);
    }

    @Override
    public List<AppPackageExceedAdvDO> selectAppPkgExceeByAppPkgIds(List<Long> appPackageIds, Integer exceedType) {
        Map<String,Object> paramMap = Maps.newHashMapWithExpectedSize(2);
        paramMap.put("appPackageIds",appPackageIds);
        // exceedType is put as is, even when null, so the statement decides whether a null type
        // narrows the result.
        paramMap.put("exceedType",exceedType);
        return getSqlSession().selectList("selectAppPkgExceeByAppPkgIds",paramMap);
    }

    @Override
    public AppPackageExceedAdvDO selectAppPkgExceeByPkgIdAndType(Long appPackageId, Integer type) {
        Map<String,Object> paramMap = Maps.newHashMapWithExpectedSize(2);
        paramMap.put("appPackageId",appPackageId);
        // The type argument is stored under exceedType, the same key the list lookup uses, so both
        // statements read one property name.
        paramMap.put("exceedType",type);
        return getSqlSession().selectOne("selectAppPkgExceeByPkgIdAndType",paramMap);
    }

    @Override
    public List<AppPackageExceedAdvDO> selectAppPkgExceeByCond(List<Long> appPackageIds) {
        // Takes the id list alone, with no exceed type parameter.
        return getSqlSession().selectList("selectAppPkgExceeByCond",appPackageIds);
    }

    @Override
    public int updateAppPackageExceedAdv(AppPackageExceedAdvDO appPackageExceedAdvDO) {
        return getSqlSession().update("updateAppPackageExceedAdv",appPackageExceedAdvDO);
    }

    @Override
    public void batchInsertAppPackageExceedAdv(List<AppPackageExceedAdvDO> appPackageExceedAdvDOs) {
        // The affected-row count is discarded, so callers cannot tell how many rows were written.
        getSqlSession().insert("batchInsertAppPackageExceedAdv",appPackageExceedAdvDOs);
    }

    @Override
    public void batchUpdateAppPackageExceedAdv(List<AppPackageExceedAdvDO> appPackageExceedAdvDOs) {
        getSqlSession().update("batchUpdateAppPackageExceedAdv",appPackageExceedAdvDOs);
    }

    @Override
    public void deleteNotRecommendExceedAdv(AppPackageExceedAdvDO appPackageExceedAdvDO) {
        getSqlSession().delete("deleteNotRecommendExceedAdv",appPackageExceedAdvDO);
    }

}
