/*
 * Declares reads of layered strategy rows, one by primary key or several by id list.
 */
package cn.com.talrevex.tuia.dao.layered;

import cn.com.talrevex.tuia.domain.dataobject.LayeredStrategyDO;

import java.util.List;

/**
 * <p class="detail">
 * 功能:分层抽量策略DAO
 * </p>
 */
public interface LayeredStrategyDAO {

    LayeredStrategyDO selectByPrimaryKey(Long id);

    List<LayeredStrategyDO> selectByIds(List<Long> ids);
}
