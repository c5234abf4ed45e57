/*
 * Reads a single slot's flow strategy record by slot id through the shared SQL session. Database
 * errors are logged and converted to TuiaException with code E0100001.
 */
package cn.com.talrevex.tuia.dao.slot.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.slot.SlotFlowStrategyDAO;
import cn.com.talrevex.tuia.domain.dataobject.SlotFLowStrategyDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import org.springframework.stereotype.Repository;

@Repository
public class SlotFlowStrategyDAOImpl extends TuiaBaseDao implements SlotFlowStrategyDAO{

	@Override
	public SlotFLowStrategyDO findSlotFlowStrategyBySlotId(Long slotId)
			throws TuiaException {
		try {
			// Returns null when the slot has no strategy row. More than one matching row makes
			// selectOne throw, and that ends up in the catch.
			return getSqlSession().selectOne(this.getStamentNameSpace("findSlotFlowStrategyBySlotId"), slotId);
		} catch (Exception e) {
            logger.error("SlotFlowStrategyDaoImpl.findSlotFlowStrategyBySlotId happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
		}
	}

}
