/*
 * Declares access to slot flow-strategy records of type TbSlotFlowStrategyDO. They are read by
 * slot id, slot-id list or app id, and written by a selective insert, a selective update by
 * primary key and a batch update of valid regions. Only updateAppFlowStrategy and
 * insertAppFlowStrategy return a boxed Integer and declare TuiaCoreException; the other writers
 * return a primitive int.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.TbSlotFlowStrategyDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface TbSlotFlowStrategyDAO {
    int insertSelective(TbSlotFlowStrategyDO tbSlotFlowStrategyDO);

    /**
     * selectListBySlotIds and selectBySlotIds have identical parameter and return types, so the
     * compiler cannot catch a call to the wrong one; choose between them by the query each is
     * mapped to.
     */
    List<TbSlotFlowStrategyDO> selectListBySlotIds(List<Long> slotIds);

    int updateByPrimaryKeySelective(TbSlotFlowStrategyDO tbSlotFlowStrategyDO);

    List<TbSlotFlowStrategyDO> getListByAppId(Long appId);

    TbSlotFlowStrategyDO selectOneBySlotId(Long slotId);

    Integer updateAppFlowStrategy(TbSlotFlowStrategyDO flowStrategyDO) throws TuiaCoreException;

    Integer insertAppFlowStrategy(TbSlotFlowStrategyDO flowStrategyDO) throws TuiaCoreException;

    List<TbSlotFlowStrategyDO>  selectValidPeriodList();

    List<TbSlotFlowStrategyDO> selectEnabledFlowStrategy();

    int batchUpdateValidRegions(List<TbSlotFlowStrategyDO> flowStrategyList);

    List<TbSlotFlowStrategyDO> selectBySlotIds(List<Long> slotIds);
}
