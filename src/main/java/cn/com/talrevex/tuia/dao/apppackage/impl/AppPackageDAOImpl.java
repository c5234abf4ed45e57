/*
 * Looks up app packages by a list of ids on the default MyBatis session; exceptions here propagate
 * as they are, without being wrapped in a TuiaException.
 */
package cn.com.talrevex.tuia.dao.apppackage.impl;

import cn.com.talrevex.tuia.dao.apppackage.AppPackageDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.AppPackageDO;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * 包名 DAO
 * 
 */
@Repository
public class AppPackageDAOImpl extends TuiaBaseDao implements AppPackageDAO {


    @Override
    public List<AppPackageDO> selectByIds(List<Long> appPackageIds) {
        if (CollectionUtils.isEmpty(appPackageIds)) {
            // Null or empty input skips the query and returns an immutable empty list.
            return Collections.emptyList();
        }
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectByIds"), appPackageIds);
    }

}
