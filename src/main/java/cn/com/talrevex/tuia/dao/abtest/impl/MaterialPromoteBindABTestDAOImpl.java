/*
 * Implements the A/B-test binding lookups by passing the id straight to single-row statements on
 * the base DAO's session. The bean is registered as materialPromoteBindABTestDAO.
 */
package cn.com.talrevex.tuia.dao.abtest.impl;

import cn.com.talrevex.tuia.dao.abtest.MaterialPromoteBindABTestDAO;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.domain.dataobject.MaterialPromoteBindABTestDO;

import org.springframework.stereotype.Repository;

@Repository("materialPromoteBindABTestDAO")
public class MaterialPromoteBindABTestDAOImpl extends TuiaBaseDao implements MaterialPromoteBindABTestDAO {

    @Override
    public MaterialPromoteBindABTestDO selectByPrimaryKey(Long id) {
        return getSqlSession().selectOne(getStamentNameSpace("selectByPrimaryKey"), id);
    }

    @Override
    public Integer existByAdvertId(Long advertId) {
        // The Integer is whatever the existByAdvertId statement returns, or null when it yields no
        // row.
        return getSqlSession().selectOne(getStamentNameSpace("existByAdvertId"), advertId);
    }
}
