/*
 * Implements the advert whitelist lookups by running named MyBatis statements through the session
 * inherited from TuiaBaseDao. Statement ids come from getStamentNameSpace.
 */
package cn.com.talrevex.tuia.dao.media.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.media.MediaAdvertWhiteDAO;
import cn.com.talrevex.tuia.domain.dataobject.MediaAdvertWhiteDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MediaAdvertWhiteDAOImpl extends TuiaBaseDao implements MediaAdvertWhiteDAO {

    @Override
    public MediaAdvertWhiteDO selectMediaAdvertWhiteBySlotAndAdvert(Long slotId, Long advertId) {
        // The map keys slotId and advertId must match the names used in the mapped statement.
        // selectOne returns null for no match and throws if more than one row matches.
        Map<String, Long> map = Maps.newHashMapWithExpectedSize(2);
        map.put("slotId", slotId);
        map.put("advertId", advertId);
        return this.getSqlSession().selectOne(this.getStamentNameSpace("selectMediaAdvertWhiteBySlotAndAdvert"), map);
    }

    @Override
    public List<MediaAdvertWhiteDO> selectMediaAdvertListBySlotId(Long slotId) {
        // The slot id goes in directly as the single parameter, and all matching entries are
        // returned as a list.
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectMediaAdvertListBySlotId"), slotId);
    }

}
