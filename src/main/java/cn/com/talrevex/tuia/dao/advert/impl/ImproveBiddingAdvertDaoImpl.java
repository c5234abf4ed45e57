/*
 * Returns the ids from selectLatestAppImproveBiddingAdvert for one app. It runs on
 * getStatisticsSqlSessionTemplate rather than the getSqlSession used by the other DAOs here.
 */
package cn.com.talrevex.tuia.dao.advert.impl;

import cn.com.talrevex.tuia.dao.advert.ImproveBiddingAdvertDao;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;

import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class ImproveBiddingAdvertDaoImpl extends TuiaBaseDao implements ImproveBiddingAdvertDao {

    @Override
    public List<Long> selectLatestAppImproveBiddingAdvert(Long appId) {
        // A null appId returns an immutable empty list without querying.
        if (appId == null) {
            return Collections.emptyList();
        }
        return this.getStatisticsSqlSessionTemplate().selectList(this.getStamentNameSpace("selectLatestAppImproveBiddingAdvert"), appId);
    }
}
