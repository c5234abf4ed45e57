/*
 * Declares reads and updates of SlotDO ad slots: lookup by slot id or by lists of slot or app ids,
 * insertion, and field-level updates to the banned tag, lucky bag sending, the flow banned tag
 * with its reason, and sort type.
 */
package cn.com.talrevex.tuia.core.biz.service.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface SlotService {
   
	List<SlotDO> getSlotsByAppId(Long appId);
	
	void insertSlot(SlotDO slotDO);

	SlotDO selectBySlotId(Long slotId);

	void updateSlotBannedTag(SlotDO slot );
	
	List<SlotDO>  listBySlotIds(List<Long> slotIds);

	List<SlotDO>  listByAppIds(List<Long> appIds);
	
		/**
		 * 修改红包奖励
		 * 
		 * @param slotId
		 * @param sendLuckybag
		 * @return
		 * @throws TuiaCoreException
		 */
		Integer updateSendLuckybag(Long slotId, Integer sendLuckybag) throws TuiaCoreException; 
		
		Integer updateFlowBannedTag(Long slotId, String flowBannedTag,String flowBannedReason) throws TuiaCoreException;

		Integer updateSortType(Long id, Integer sortType) throws TuiaCoreException;
}
