/*
 * Stores, updates and looks up orient app packages by forwarding each call to a named statement on
 * the getSqlSession session. Writes pass the data object whole, while the lookup by a single id
 * wraps that id in a map.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.ExportAppPackageDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.ExportAppPackageDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class ExportAppPackageDAOImpl extends BaseDao implements ExportAppPackageDAO {

    @Override
    public int insertOrientPackage(ExportAppPackageDO exportAppPackageDO) {
        return getSqlSession().insert("insertOrientPackage",exportAppPackageDO);
    }

    @Override
    public int updateOrientAppPackage(ExportAppPackageDO exportAppPackageDO) {
        return getSqlSession().update("updateOrientAppPackage",exportAppPackageDO);
    }

    @Override
    public ExportAppPackageDO selectOrientApp(Long orientPkgId) {
        // Sized for its single entry; the statement reads the id under the key orientPkgId.
        Map<String,Object> paramMap = Maps.newHashMapWithExpectedSize(1);
        paramMap.put("orientPkgId",orientPkgId);
        return getSqlSession().selectOne("selectOrientApp",paramMap);
    }

    @Override
    public List<ExportAppPackageDO> selectAppPkgByOrientId(List<Long> orientPkgIds) {
        // The list itself is the parameter, so the statement must iterate over it rather than read
        // named keys.
        return getSqlSession().selectList("selectAppPkgByOrientId",orientPkgIds);
    }

}
