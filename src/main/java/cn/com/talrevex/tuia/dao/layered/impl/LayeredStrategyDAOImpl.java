/*
 * Reads layered strategy rows on the default session, one by primary key or in bulk by id list.
 */
package cn.com.talrevex.tuia.dao.layered.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.layered.LayeredStrategyDAO;
import cn.com.talrevex.tuia.domain.dataobject.LayeredStrategyDO;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

/**
 * <p class="detail">
 * 功能:分层抽量策略DAO
 * </p>
 */
@Repository
public class LayeredStrategyDAOImpl extends TuiaBaseDao implements LayeredStrategyDAO {

    @Override
    public LayeredStrategyDO selectByPrimaryKey(Long id) {
        // Returns null when no row matches.
        return (LayeredStrategyDO) getSqlSession().selectOne(getStamentNameSpace("selectByPrimaryKey"),id);
    }

    @Override
    public List<LayeredStrategyDO> selectByIds(List<Long> ids) {
        // A null or empty list returns an immutable empty list before any query, so the mapper
        // never gets an empty id list.
        if(CollectionUtils.isEmpty(ids)){
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStamentNameSpace("selectByIds"),ids);

    }
}
