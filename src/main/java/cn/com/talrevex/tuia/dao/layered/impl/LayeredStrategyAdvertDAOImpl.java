/*
 * Reads layered-strategy advert rows through mapper statements on the default session. The batch
 * lookup skips the query for empty id lists. The map form builds on that lookup and groups the
 * rows in memory by strategy id, so one query serves every strategy rather than one query each.
 */
package cn.com.talrevex.tuia.dao.layered.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.layered.LayeredStrategyAdvertDAO;
import cn.com.talrevex.tuia.domain.dataobject.LayeredStrategyAdvertDO;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Repository;

@Repository
public class LayeredStrategyAdvertDAOImpl extends TuiaBaseDao implements LayeredStrategyAdvertDAO {

    @Override
    public LayeredStrategyAdvertDO selectByPrimaryKey(Long id) {
        // Returns null when no row has this id.
        return (LayeredStrategyAdvertDO) getSqlSession().selectOne(getStamentNameSpace("selectByPrimaryKey"),id);
    }

    @Override
    public List<LayeredStrategyAdvertDO> selectByStrategyIds(List<Long> strategyIds) {
        // A null or empty id list returns an immutable empty list without a query; callers must
        // not add to it.
        if(CollectionUtils.isEmpty(strategyIds)){
            return Collections.emptyList();
        }
        return getSqlSession().selectList(getStamentNameSpace("selectByStrategyIds"),strategyIds);
    }

    @Override
    public List<LayeredStrategyAdvertDO> selectByStrategyId(Long strategyId) {
        return getSqlSession().selectList(getStamentNameSpace("selectByStrategyId"),strategyId);
    }

    @Override
    public Map<Long, List<LayeredStrategyAdvertDO>> selectMapByStrategyIds(List<Long> strategyIds) {
        // Reuses selectByStrategyIds, so an empty id list ends in an immutable empty map.
        List<LayeredStrategyAdvertDO> list = selectByStrategyIds(strategyIds);
        if(CollectionUtils.isEmpty(list)){
            return Collections.emptyMap();
        }else{
            // Rows with strategy ids 5, 5, 7 give {5: two rows, 7: one row}. Ids without rows are
            // absent from the map, and a row with a null strategy id makes groupingBy throw
            // NullPointerException.
            return list.stream().collect(Collectors.groupingBy(LayeredStrategyAdvertDO::getStrategyId));
        }
    }

    @Override
    public List<LayeredStrategyAdvertDO> selectAll() {
        // No filter or paging: every row is loaded.
        return getSqlSession().selectList(getStamentNameSpace("selectAll"));
    }

    @Override
    public List<LayeredStrategyAdvertDO> selectByAdvertId(Long advertId) {
        // No guard: a null advert id is passed to the mapper as is.
        return getSqlSession().selectList(getStamentNameSpace("selectByAdvertId"),advertId);
    }
}
