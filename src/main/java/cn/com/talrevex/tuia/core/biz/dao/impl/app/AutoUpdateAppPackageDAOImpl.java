/*
 * Persists and reads auto-update app package records by handing each call straight to a named
 * statement on the session from getSqlSession. The whole data object is the parameter for inserts,
 * deletes and single lookups, and no method adds logic of its own.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.AutoUpdateAppPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AutoUpdateAppPackageDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AutoUpdateAppPackageDAOImpl extends BaseDao implements AutoUpdateAppPackageDAO {

    @Override
    public int insertAutoUpdateAppPackage(AutoUpdateAppPackageDO autoUpdateAppPackageDO) {
        return getSqlSession().insert("insertAutoUpdateAppPackage",autoUpdateAppPackageDO);
    }

    @Override
    public AutoUpdateAppPackageDO selectAutoUpdateAppPkg(AutoUpdateAppPackageDO autoUpdateAppPackageDO) {
        return getSqlSession().selectOne("selectAutoUpdateAppPkg",autoUpdateAppPackageDO);
    }

    @Override
    public int deleteAutoUpdateAppPackage(AutoUpdateAppPackageDO autoUpdateAppPackageDO) {
        return getSqlSession().delete("deleteAutoUpdateAppPackage",autoUpdateAppPackageDO);
    }

    @Override
    public List<AutoUpdateAppPackageDO> selectAllAutoUpdateAppPkg() {
        // Passes no parameter, so the statement alone decides which rows come back.
        return getSqlSession().selectList("selectAllAutoUpdateAppPkg");
    }

}
