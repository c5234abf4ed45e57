/*
 * Fetches activities bound to adverts from the default SqlSession: either the single binding for
 * an advert and orientation package pair, or every binding of an advert.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.AdvertTargetActivityDAO;
import cn.com.talrevex.tuia.domain.dataobject.AdvertTargetActivityDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertTargetActivityDAOImpl extends TuiaBaseDao implements AdvertTargetActivityDAO {
    @Override
    public AdvertTargetActivityDO selectBindActivityByAdvertIdPkgId(Long advertId, Long orientPkgId) {
        // The map is sized for its two keys. Both ids go in even when null, leaving the mapped
        // statement to deal with them.
        Map<String,Object> map = new HashMap<String, Object>(2);
        map.put("advertId",advertId);
        map.put("orientPkgId",orientPkgId);
        // selectOne throws if more than one row matches, so each advert and package pair may have
        // at most one binding.
        return (AdvertTargetActivityDO)getSqlSession().selectOne(getStamentNameSpace("selectBindActivityByAdvertIdPkgId"),map);
    }

    @Override
    public List<AdvertTargetActivityDO> selectBindActivityByAdvertId(Long advertId) {
        return getSqlSession().selectList(getStamentNameSpace("selectBindActivityByAdvertId"),advertId);
    }
}
