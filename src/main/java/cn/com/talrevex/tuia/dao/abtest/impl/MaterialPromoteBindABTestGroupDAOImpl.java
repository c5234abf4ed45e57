/*
 * Implements the A/B-test group lookups on the base DAO's session, registered as
 * materialPromoteBindABTestGroupDAO. Each method forwards its id as the sole statement parameter.
 */
package cn.com.talrevex.tuia.dao.abtest.impl;

import cn.com.talrevex.tuia.dao.abtest.MaterialPromoteBindABTestGroupDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.MaterialPromoteBindABTestGroupDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("materialPromoteBindABTestGroupDAO")
public class MaterialPromoteBindABTestGroupDAOImpl extends TuiaBaseDao implements MaterialPromoteBindABTestGroupDAO {

    @Override
    public MaterialPromoteBindABTestGroupDO selectByPrimaryKey(Long id) {
        return getSqlSession().selectOne(getStamentNameSpace("selectByPrimaryKey"), id);
    }

    @Override
    public List<MaterialPromoteBindABTestGroupDO> selectByPlanId(Long planId) {
        // The plan id is passed as the bare parameter object rather than in a map. When no groups
        // match, the result is an empty list, not null.
        return getSqlSession().selectList(getStamentNameSpace("selectByPlanId"), planId);
    }

}
