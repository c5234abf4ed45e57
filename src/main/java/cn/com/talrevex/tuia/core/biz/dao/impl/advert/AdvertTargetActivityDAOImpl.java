/*
 * Manages bindings between an advert and activities per orientation package. It reads the bindings
 * for a list of package ids or for a single package, lists all of an advert's bindings, and
 * inserts or updates one binding. Calls go to named SQL statements on the inherited session with
 * no exception wrapping. Like the target-app DAO, the package-list read keys its map as advertId
 * and list.
 */
package cn.com.talrevex.tuia.core.biz.dao.impl.advert;

import cn.com.talrevex.tuia.core.biz.dao.advert.AdvertTargetActivityDAO;
import cn.com.talrevex.tuia.core.biz.dao.base.BaseDao;
import cn.com.talrevex.tuia.core.biz.domain.advert.AdvertTargetActivityDO;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository("AdvertTargetActivityDAO")
public class AdvertTargetActivityDAOImpl extends BaseDao implements AdvertTargetActivityDAO {


    @Override
    public List<AdvertTargetActivityDO> selectAdvertTargetActivityByOrientPkgId(Long advertId, List<Long> orientPkgIds) {
        // Null or empty package ids return an immutable empty list without a query, so callers
        // must not modify it.
        if(CollectionUtils.isEmpty(orientPkgIds)) {
            return Collections.emptyList();
        }
        Map<String,Object> map = new HashMap<>(2);
        map.put("advertId",advertId);
        map.put("list",orientPkgIds);
        return this.getSqlSession().selectList(getStatementNameSpace("selectAdvertTargetActivityByOrientPkgId"),map);
    }

    @Override
    public int updateBindActivity(AdvertTargetActivityDO advertTargetActivityDO) {
        return this.getSqlSession().update(getStatementNameSpace("updateBindActivity"),advertTargetActivityDO);
    }

    @Override
    public int insertBindActivity(AdvertTargetActivityDO advertTargetActivityDO) {
        return this.getSqlSession().insert(getStatementNameSpace("insertBindActivity"),advertTargetActivityDO);
    }

    @Override
    public AdvertTargetActivityDO selectBindActivityByAdvertIdPkgId(Long advertId, Long orientPkgId) {
        // Unlike the target-app lookup, a null orientPkgId goes into the map as null rather than
        // 0L, so the statement receives it unchanged.
        Map<String,Object> map = new HashMap<>(2);
        map.put("advertId",advertId);
        map.put("orientPkgId",orientPkgId);
        return this.getSqlSession().selectOne(getStatementNameSpace("selectBindActivityByAdvertIdPkgId"),map);
    }

    @Override
    public List<AdvertTargetActivityDO> selectBindActivityByAdvertId(Long advertId) {
        return this.getSqlSession().selectList(getStatementNameSpace("selectBindActivityByAdvertId"),advertId);
    }
}
