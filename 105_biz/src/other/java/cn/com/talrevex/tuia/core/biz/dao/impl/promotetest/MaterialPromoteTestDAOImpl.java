/*
 * Wraps one insert and two delete statements for material promote-test rows, each a single call on
 * the inherited SQL session; the deletes return the affected row count, which is zero when nothing
 * matched.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.promotetest;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.promotetest.MaterialPromoteTestDAO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.MaterialPromoteTestDO;

import org.springframework.stereotype.Repository;

@Repository
public class MaterialPromoteTestDAOImpl extends BaseDao implements MaterialPromoteTestDAO {

    @Override
    public Integer deleteAllByAdvertId(Long advertId) {
        return this.getSqlSession().delete(this.getStatementNameSpace("deleteAllByAdvertId"), advertId);
    }

    @Override
    public Integer deleteByAdvertPromoteTestId(Long id) {
        return this.getSqlSession().delete(this.getStatementNameSpace("deleteByAdvertPromoteTestId"), id);
    }

    @Override
    public void insertMaterialPromoteTest(MaterialPromoteTestDO entity) {
        // The entity itself is the statement parameter, and no row count is returned.
        this.getSqlSession().insert(this.getStatementNameSpace("insertMaterialPromoteTest"), entity);
    }

}
