/*
 * Declares access to TbSlotFlowStrategyDO records, read per slot id, per list of slot ids or per
 * app id, and written through selective methods returning int or app-level methods returning
 * Integer.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotFlowStrategyDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface TbSlotFlowStrategyDAO {
    int insertSelective(TbSlotFlowStrategyDO record);

    List<TbSlotFlowStrategyDO> selectListBySlotIds(List<Long> slotIds);

    int updateByPrimaryKeySelective(TbSlotFlowStrategyDO record);

    List<TbSlotFlowStrategyDO> getListByAppId(Long appId);

    /**
     * 根据媒体位id，获取媒体位流量策略
     * @param slotId
     * @return
     */
    TbSlotFlowStrategyDO selectOneBySlotId(Long slotId);


    /**
     * Unlike insertSelective and updateByPrimaryKeySelective, this and insertAppFlowStrategy
     * declare TuiaCoreException, which callers must handle.
     */
    Integer updateAppFlowStrategy(TbSlotFlowStrategyDO tbSlotFlowStrategyDO)throws TuiaCoreException;

    Integer insertAppFlowStrategy(TbSlotFlowStrategyDO tbSlotFlowStrategyDO)throws TuiaCoreException;
}
