/*
 * Implements material promote-test data access with named statements on the BaseDao session:
 * deleting links by advert or by promote-test id, inserting one link, and reading links for a list
 * of promote ids.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.promotetest;

import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.dao.promotetest.MaterialPromoteTestDAO;
import cn.com.talrevex.tuia.core.biz.domain.promotetest.MaterialPromoteTestDO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class MaterialPromoteTestDAOImpl extends BaseDao implements MaterialPromoteTestDAO {

    @Override
    public Integer deleteAllByAdvertId(Long advertId){
        // Returns the row count the delete reports, which is zero when no row matches the advert
        // id.
        return getSqlSession().delete(getStatementNameSpace("deleteAllByAdvertId"), advertId);
    }

    @Override
    public Integer deleteByAdvertPromoteTestId(Long id){
        return getSqlSession().delete(getStatementNameSpace("deleteByAdvertPromoteTestId"), id);
    }

    @Override
    public void insertMaterialPromoteTest(MaterialPromoteTestDO entity){
        getSqlSession().insert(getStatementNameSpace("insertMaterialPromoteTest"), entity);
    }

    @Override
    public List<MaterialPromoteTestDO> selectByPromoteIdList(List<Long> promoteIds){
        // Null or empty id lists return a new empty list without running a query.
        if (CollectionUtils.isEmpty(promoteIds)) {
            return new ArrayList<>();
        }
        return getSqlSession().selectList(getStatementNameSpace("selectByPromoteIdList"), promoteIds);
    }
}
