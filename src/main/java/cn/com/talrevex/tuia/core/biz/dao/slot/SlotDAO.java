/*
 * Declares persistence for slots: reads by app, by id or by id lists, a full listing, insert, and
 * updates of the luckybag setting and of the flow-banned tag and reason.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface SlotDAO {
	List<SlotDO> getSlotsByAppId(Long appId);

	List<SlotDO> getAllSlots();

	SlotDO selectBySlotId(Long slotId);

	void insertSlot(SlotDO slot);

	/**
	 * Takes both the new and the previous sendLuckybag value, and like updateFlowBannedTag may
	 * throw TuiaCoreException.
	 */
	Integer updateSendLuckybag(Long id, Integer sendLuckybag, Integer sendLuckybagOld) throws TuiaCoreException;

	Integer updateFlowBannedTag(Long id, String flowBannedTag, String flowBannedReason) throws TuiaCoreException;

	List<SlotDO> listBySlotIds(List<Long> slotId);

	List<SlotDO> listByAppIds(List<Long> appIds);
	void updateSlotBannedTag(SlotDO slotDo);
}
