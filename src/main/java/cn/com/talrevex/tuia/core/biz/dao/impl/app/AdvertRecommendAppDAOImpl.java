/*
 * Implements AdvertRecommendAppDAO by handing each call to the SQL session from BaseDao, with
 * statement ids built by getStatementNameSpace. The two-argument queries pack their arguments into
 * a HashMap keyed advertId and packageIds or packageId, so the mapped statements must use those
 * names, while the update passes the DO itself and returns the affected-row count.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.AdvertRecommendAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AdvertRecommendAppDO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertRecommendAppDAOImpl extends BaseDao implements AdvertRecommendAppDAO {

    @Override
    public List<AdvertRecommendAppDO> getRecommendApps(Long advertId,List<Long> packageIds) {
        // An empty id list short-circuits to a new empty list, so the statement never receives an
        // empty packageIds collection; a null list throws here.
        if(packageIds.isEmpty()){
            return new ArrayList<AdvertRecommendAppDO>();
        }
        HashMap<Object, Object> params = new HashMap<>();
        params.put("advertId",advertId);
        params.put("packageIds",packageIds);
        return this.getSqlSession().selectList(this.getStatementNameSpace("getRecommendApps") , params);
    }

    @Override
    public int updateNotice(AdvertRecommendAppDO appDo) {
        return this.getSqlSession().update(this.getStatementNameSpace("updateNotice") , appDo);
    }

    @Override
    public List<AdvertRecommendAppDO> getTodayAllRecommendApps() {
        return this.getSqlSession().selectList(this.getStatementNameSpace("getTodayAllRecommendApps"));
    }

    @Override
    public List<AdvertRecommendAppDO> getTodayRecommendApps(Long advertId, Long packageId) {
        HashMap<Object, Object> params = new HashMap<>();
        params.put("advertId",advertId);
        params.put("packageId",packageId);
        return this.getSqlSession().selectList(this.getStatementNameSpace("getTodayRecommendApps") , params);
    }
}
