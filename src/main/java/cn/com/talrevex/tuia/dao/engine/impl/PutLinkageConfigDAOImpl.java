/*
 * Loads linkage configuration rows whose trade matches the given newTrade through one statement on
 * the default session.
 */
package cn.com.talrevex.tuia.dao.engine.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.engine.PutLinkageConfigDAO;
import cn.com.talrevex.tuia.domain.dataobject.PutLinkageConfigDO;

import com.google.common.collect.Maps;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository
public class PutLinkageConfigDAOImpl extends TuiaBaseDao implements PutLinkageConfigDAO {
    @Override
    public List<PutLinkageConfigDO> getConfigByNewTrade(String newTrade) {
        // The map exposes the value under the parameter name newTrade, which the statement reads.
        Map<String, Object> param = Maps.newHashMap();
        param.put("newTrade", newTrade);
        return getSqlSession().selectList(getStamentNameSpace("getConfigByNewTrade"), param);
    }
}
