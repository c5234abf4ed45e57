/*
 * Declares reads of strategy app package rows by primary key and by owning strategy id.
 */
package cn.com.talrevex.tuia.dao.layered;

import cn.com.talrevex.tuia.domain.dataobject.LayeredStrategyAppPkgDO;

import java.util.List;

/**
 * <p class="detail">
 * 功能:分层抽量策略流量包Dao
 * </p>
 */
public interface LayeredStrategyAppPkgDAO {
    LayeredStrategyAppPkgDO selectByPrimaryKey(Long id);

    List<LayeredStrategyAppPkgDO> selectByStrategyId(Long strategyId);
}
