/*
 * Implements the targeted-app lookups by running mapped statements on the inherited SQL session;
 * the two-argument overload calls the statement named selectAppByOrientPkgId rather than its own
 * method name.
 */
package cn.com.talrevex.tuia.dao.targetapp.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.targetapp.AdvertTargetAppDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTargetAppDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertTargetAppDAOImpl extends TuiaBaseDao implements AdvertTargetAppDAO {

    @Override
    public List<AdvertTargetAppDO> selectAppByAdvertId(Long advertId) {
        // The advert id is passed directly as the single parameter object, not wrapped in a map.
        return getSqlSession().selectList(getStamentNameSpace("selectAppByAdvertId"), advertId);
    }

    @Override
    public AdvertTargetAppDO selectAppByAdvertId(Long advertId, Long orientPkgId) {
        Map<String, Object> map = new HashMap<>(2);
        map.put("advertId", advertId);
        // A null orientPkgId is sent as 0L, so this key always holds a non-null long.
        map.put("orientPkgId", orientPkgId == null ? 0L : orientPkgId.longValue());
        // selectOne yields null when no row matches.
        return getSqlSession().selectOne(getStamentNameSpace("selectAppByOrientPkgId"),map);
    }

}
