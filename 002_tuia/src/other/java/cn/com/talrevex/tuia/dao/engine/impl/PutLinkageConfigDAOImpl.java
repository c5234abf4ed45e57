/*
 * Looks up linkage configuration rows for one trade value through a single mapper statement on the
 * default SQL session, registered as the Spring bean "putLinkageConfigDAO".
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.PutLinkageConfigDAO;
import cn.com.talrevex.tuia.domain.dataobject.PutLinkageConfigDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository(value = "putLinkageConfigDAO")
public class PutLinkageConfigDAOImpl extends TuiaBaseDao implements PutLinkageConfigDAO {

    @Override
    public List<PutLinkageConfigDO> getConfigByNewTrade(String newTrade) {
        // The trade goes in under the map key "newTrade", which the mapper statement must use; a
        // null trade is passed through unchanged.
        Map<String, Object> param = Maps.newHashMap();
        param.put("newTrade", newTrade);
        return getSqlSession().selectList(getStamentNameSpace("getConfigByNewTrade"), param);
    }

}
