/*
 * Declares the lookup of one slot's flow strategy record by slot id, with failures raised as
 * TuiaException.
 */
package cn.com.talrevex.tuia.dao.slot;

import cn.com.talrevex.tuia.domain.dataobject.SlotFLowStrategyDO;
import cn.com.talrevex.tuia.exception.TuiaException;

public interface SlotFlowStrategyDAO {
	/**
	 * 依据广告位id
	 * @param slotId
	 * @return
	 */
	public SlotFLowStrategyDO findSlotFlowStrategyBySlotId(Long slotId) throws TuiaException;
}
