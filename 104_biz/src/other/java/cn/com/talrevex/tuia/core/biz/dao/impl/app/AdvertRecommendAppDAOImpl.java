/*
 * Fetches recommended apps for an advert within a set of package ids, and updates a recommended
 * app's notice, by running named statements on the session from BaseDao.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.app;

import cn.com.talrevex.tuia.core.biz.dao.app.AdvertRecommendAppDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.app.AdvertRecommendAppDO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.springframework.stereotype.Repository;

/**
 * Description:   APP推荐DAO实现
 **/
@Repository
public class AdvertRecommendAppDAOImpl extends BaseDao implements AdvertRecommendAppDAO {

    @Override
    public List<AdvertRecommendAppDO> getRecommendApps(Long advertId, List<Long> systemPackageIds) {
        // An empty id list returns a new empty list without any query; a null list throws
        // NullPointerException here.
        if (systemPackageIds.isEmpty()) {
            return new ArrayList<AdvertRecommendAppDO>();
        }
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("advertId", advertId);
        map.put("packageIds", systemPackageIds);
        // Midnight today in the JVM default zone, so a call at 15:40 passes 00:00 of that day.
        map.put("curDate", DateTime.now().withTimeAtStartOfDay().toDate());
        return this.getSqlSession().selectList(this.getStatementNameSpace("getRecommendApps"), map);
    }

    @Override
    public int updateNotice(AdvertRecommendAppDO data) {
        return this.getSqlSession().update(this.getStatementNameSpace("updateNotice"), data);
    }

}
