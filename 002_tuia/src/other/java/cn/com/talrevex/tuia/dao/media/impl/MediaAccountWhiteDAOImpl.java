/*
 * Implements the account whitelist lookups by running named MyBatis statements through the SQL
 * session inherited from TuiaBaseDao. Each statement id is built by getStamentNameSpace from the
 * method's own name.
 */
package cn.com.talrevex.tuia.dao.media.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.media.MediaAccountWhiteDAO;
import cn.com.talrevex.tuia.domain.dataobject.MediaAccountWhiteDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class MediaAccountWhiteDAOImpl extends TuiaBaseDao implements MediaAccountWhiteDAO {
    @Override
    public MediaAccountWhiteDO selectMediaAccountsBySoltAndAccount(Long slotId, Long accountId) {
        // Both ids go into a map whose keys must match the parameter names in the mapped
        // statement. selectOne returns null when no row matches and throws when more than one
        // does.
        Map<String, Long> map = Maps.newHashMapWithExpectedSize(2);
        map.put("slotId", slotId);
        map.put("accountId", accountId);
        return this.getSqlSession().selectOne(this.getStamentNameSpace("selectMediaAccountsBySoltAndAccount"), map);
    }

    @Override
    public List<MediaAccountWhiteDO> selectMediaAccountsListBySlotId(Long slotId) {
        // The slot id is passed as the statement's sole parameter, and every matching row comes
        // back as a list.
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectMediaAccountsListBySlotId"), slotId);
    }
}
