/*
 * Reads advertiser check records on the default SqlSession: one by advert and promote URL id pair,
 * or all of them for an advert.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.AdvertiserAuditDao;
import cn.com.talrevex.tuia.domain.dataobject.AdvertiserCheckAdvertDO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class AdvertiserAuditDaoImpl extends TuiaBaseDao implements AdvertiserAuditDao {
    @Override
    public AdvertiserCheckAdvertDO selectByUniqueKey(Long advertId, Long promoteUrlId) {
        Map<String, Object> queryMap = new HashMap<String, Object>();
        queryMap.put("advertId", advertId);
        queryMap.put("promoteUrlId", promoteUrlId);
        // Returns null when no record exists for the pair. It throws if several match, so the pair
        // must identify at most one row.
        return (AdvertiserCheckAdvertDO)getSqlSession().selectOne(getStamentNameSpace("selectByUniqueKey"), queryMap);
    }

    @Override
    public List<AdvertiserCheckAdvertDO> selectByAdvertId(Long advertId) {
        return getSqlSession().selectList(getStamentNameSpace("selectByAdvertId"),advertId);
    }
}
