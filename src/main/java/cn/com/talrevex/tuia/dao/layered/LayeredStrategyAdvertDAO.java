/*
 * Declares lookups of layered-strategy advert links by row id, by advert id, by one or many
 * strategy ids, for all rows, and grouped per strategy id.
 */
package cn.com.talrevex.tuia.dao.layered;

import cn.com.talrevex.tuia.domain.dataobject.LayeredStrategyAdvertDO;

import java.util.List;
import java.util.Map;

public interface LayeredStrategyAdvertDAO {
    LayeredStrategyAdvertDO selectByPrimaryKey(Long id);

    List<LayeredStrategyAdvertDO> selectByStrategyIds(List<Long> strategyIds);

    List<LayeredStrategyAdvertDO> selectByStrategyId(Long strategyId);

    Map<Long,List<LayeredStrategyAdvertDO>> selectMapByStrategyIds(List<Long> strategyIds);

    List<LayeredStrategyAdvertDO> selectAll();

    List<LayeredStrategyAdvertDO> selectByAdvertId(Long advertId);
}
