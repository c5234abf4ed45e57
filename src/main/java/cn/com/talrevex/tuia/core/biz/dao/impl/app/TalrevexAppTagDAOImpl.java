/*
 * Inserts app tag rows and reads them by app ids, industry tag ids or flow tag ids, with no
 * exception wrapping.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.TalrevexAppTagDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.TalrevexAppTagDO;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class TalrevexAppTagDAOImpl extends BaseDao implements TalrevexAppTagDAO {

    @Override
    public void insert(TalrevexAppTagDO tag) {
        // The insert count is not returned, so callers cannot see how many rows were written.
        getSqlSession().insert(getStatementNameSpace("insert"), tag);
    }

    @Override
    public List<TalrevexAppTagDO> selectByAppIds(List<Long> appIds) {
        // A null or empty id list returns the raw, immutable Collections.EMPTY_LIST without
        // querying. The industry and flow lookups below do the same.
        if (CollectionUtils.isEmpty(appIds)) {
            return Collections.EMPTY_LIST;
        }
        return getSqlSession().selectList(getStatementNameSpace("selectByAppIds"), appIds);
    }

    /**
     * Industry and flow tag ids go to separate statements, so each call takes ids of one kind
     * only.
     */
    @Override
    public List<TalrevexAppTagDO> selectByIndustryTagIds(List<Long> tagIds) {
        if (CollectionUtils.isEmpty(tagIds)) {
            return Collections.EMPTY_LIST;
        }
        return getSqlSession().selectList(getStatementNameSpace("selectByIndustryTagIds"), tagIds);
    }

    @Override
    public List<TalrevexAppTagDO> selectByFlowTagIds(List<Long> tagIds) {
        if (CollectionUtils.isEmpty(tagIds)) {
            return Collections.EMPTY_LIST;
        }
        return getSqlSession().selectList(getStatementNameSpace("selectByFlowTagIds"), tagIds);
    }
}
