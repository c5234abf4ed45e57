/*
 * Ties package-slot rows to named session statements, one statement per method, each id resolved
 * through getStatementNameSpace from the method's own name. Single values or lists are passed
 * directly as the statement parameter. Methods needing two inputs wrap them in a map whose keys
 * the mapped statement must reference by the same names. No state is kept here beyond the
 * inherited session.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.AppPackageSlotDao;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AppPackageSlotDO;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AppPackageSlotDaoImpl extends BaseDao implements AppPackageSlotDao {


    @Override
    public void insertBatch(List<AppPackageSlotDO> appPackageSlotDOs) {
        getSqlSession().insert(this.getStatementNameSpace("insertBatch"), appPackageSlotDOs);
    }

    @Override
    public List<AppPackageSlotDO> selectByPackageIdAppId(Long packageId, Long appId) {
        // The keys "packageId" and "appId" are the names the statement reads, so renaming either
        // breaks the binding.
        Map<String, Object> params = Maps.newHashMap();
        params.put("packageId", packageId);
        params.put("appId", appId);
        return getSqlSession().selectList(this.getStatementNameSpace("selectByPackageIdAppId"), params);
    }

    @Override
    public List<AppPackageSlotDO> selectByPackageIds(List<Long> packageIds) {
        // Null or empty input returns an immutable empty list without running a query, so callers
        // must not add to the result.
        if (CollectionUtils.isEmpty(packageIds)) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(this.getStatementNameSpace("selectByPackageIds"), packageIds);
    }

    @Override
    public List<AppPackageSlotDO> selectByPackageIdAppIds(Long packageId, List<Long> appIds) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("packageId", packageId);
        params.put("appIds", appIds);
        return getSqlSession().selectList(this.getStatementNameSpace("selectByPackageIdAppIds"), params);
    }

    @Override
    public void deleteByAppId(List<Long> appIdList, Long packageId) {
        // The map keys, not the argument order (list first, package second), are what bind to the
        // statement.
        Map<String, Object> params = Maps.newHashMap();
        params.put("packageId", packageId);
        params.put("appIdList", appIdList);
        getSqlSession().delete(this.getStatementNameSpace("deleteByAppId"), params);
    }

    @Override
    public void deleteByPackageId(Long packageId) {
        // The id is passed bare, so the statement binds it as its single parameter.
        getSqlSession().delete(this.getStatementNameSpace("deleteByPackageId"), packageId);
    }

    @Override
    public void deleteByPkgIdAndSlotIds(Long packageId, List<Long> slotIds) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("packageId", packageId);
        params.put("slotIds", slotIds);
        getSqlSession().delete(this.getStatementNameSpace("deleteByPkgIdAndSlotIds"), params);
    }
}
