/*
 * Passes orientPkgId straight to one MyBatis statement in this DAO's namespace and returns the
 * Long ids it selects. An id with no rows yields an empty list.
 */
package cn.com.talrevex.tuia.dao.limiting.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.limiting.AdvertLimitingAppPackageDao;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertLimitingAppPackageDaoImpl extends TuiaBaseDao implements AdvertLimitingAppPackageDao {

    @Override
    public List<Long> selectByOrientPkgId(Long orientPkgId) {
        return getSqlSession().selectList(getStamentNameSpace("selectByOrientPkgId"), orientPkgId);
    }
}
