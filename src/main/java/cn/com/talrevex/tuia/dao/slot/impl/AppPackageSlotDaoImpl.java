/*
 * Runs the two package-slot queries through the SQL session inherited from TuiaBaseDao. Each
 * query's statement name is resolved by getStamentNameSpace, and the whole id list is passed as
 * the parameter.
 */
package cn.com.talrevex.tuia.dao.slot.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.slot.AppPackageSlotDao;
import cn.com.talrevex.tuia.domain.dataobject.AppPackageSlotDO;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class AppPackageSlotDaoImpl extends TuiaBaseDao implements AppPackageSlotDao {


    @Override
    public List<Long> selectSlotsByPackageIds(List<Long> appPackageIds) {
        // A null or empty id list returns an immutable empty list without touching the database,
        // so callers must not add to the result.
        if (CollectionUtils.isEmpty(appPackageIds)) {
            return Collections.emptyList();
        }
        return getSqlSession().selectList(this.getStamentNameSpace("selectSlotsByPackageIds"), appPackageIds);
    }

    @Override
    public List<AppPackageSlotDO> selectByPackageIds(List<Long> packageIds) {
        // Same guard as above, so the mapped statement never receives an empty list.
        if(CollectionUtils.isEmpty(packageIds)){
            return  Collections.emptyList();
        }
        return getSqlSession().selectList(getStamentNameSpace("selectByPackageIds"), packageIds);
    }
}
