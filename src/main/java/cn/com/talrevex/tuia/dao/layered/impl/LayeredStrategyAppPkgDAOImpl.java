/*
 * Reads strategy app package rows by primary key or by strategy id. Each read is one mapper
 * statement on the default session.
 */
package cn.com.talrevex.tuia.dao.layered.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.layered.LayeredStrategyAppPkgDAO;
import cn.com.talrevex.tuia.domain.dataobject.LayeredStrategyAppPkgDO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * <p class="detail">
 * 功能:分层抽量策略流量包Dao
 * </p>
 */
@Repository
public class LayeredStrategyAppPkgDAOImpl extends TuiaBaseDao implements LayeredStrategyAppPkgDAO {

    @Override
    public LayeredStrategyAppPkgDO selectByPrimaryKey(Long id) {
        // Returns null when no row matches the id.
        return (LayeredStrategyAppPkgDO) getSqlSession().selectOne(getStamentNameSpace("selectByPrimaryKey"),id);
    }

    @Override
    public List<LayeredStrategyAppPkgDO> selectByStrategyId(Long strategyId) {
        // The strategy id is the bare parameter with no null check.
        return getSqlSession().selectList(getStamentNameSpace("selectByStrategyId"),strategyId);
    }
}
