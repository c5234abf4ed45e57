/*
 * Spring service for slot records that mostly forwards to the injected SlotDAO. insertSlot writes
 * only when no slot with the same slot id is stored. The lucky-bag flag and the sort type are both
 * updated through one shared DAO method, with the argument that is not being set passed as null.
 */
package cn.com.talrevex.tuia.core.biz.service.impl.slot;

import cn.com.talrevex.tuia.core.biz.dao.slot.SlotDAO;
import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDO;
import cn.com.talrevex.tuia.core.biz.service.slot.SlotService;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SlotServiceImpl implements SlotService{

	@Autowired
	private SlotDAO slotDAO;

	@Override
	public List<SlotDO> getSlotsByAppId(Long appId) {
		return slotDAO.getSlotsByAppId(appId);
	}

	@Override
	public SlotDO selectBySlotId(Long slotId) {
		return slotDAO.selectBySlotId(slotId);
	}

	@Override
	public void insertSlot(SlotDO slotDO) {
		// The lookup uses the slot id from the incoming object; if a record exists, the call
		// returns silently and that record is left unchanged.
		SlotDO sd = slotDAO.selectBySlotId(slotDO.getSlotId());
		if(null == sd){
			slotDAO.insertSlot(slotDO);
		}
	}

	@Override
	public Integer updateSendLuckybag(Long slotId, Integer isSendLuckybag) throws TuiaCoreException {
		// Shares this DAO call with updateSortType; here the sort-type argument is null and only
		// the lucky-bag value is supplied.
		return slotDAO.updateSendLuckybag(slotId, isSendLuckybag, null);
	}


	@Override
	public Integer updateFlowBannedTag(Long slotId, String flowBannedTags, String flowBannedAdvertTags) throws TuiaCoreException {
	    return slotDAO.updateFlowBannedTag(slotId, flowBannedTags, flowBannedAdvertTags);
    }

	@Override
    public List<SlotDO> listBySlotIds(List<Long> slotIds) {
	    return slotDAO.listBySlotIds(slotIds);
    }

	@Override
    public void updateSlotBannedTag(SlotDO slotDO) {
		slotDAO.updateSlotBannedTag(slotDO);
    }

	@Override
	public Integer updateSortType(Long slotId, Integer sortType) throws TuiaCoreException {
		// Reuses the lucky-bag update method, passing null for the lucky-bag flag and supplying
		// only the sort type.
		return slotDAO.updateSendLuckybag(slotId, null, sortType);
	}

    @Override
    public List<SlotDO> listByAppIds(List<Long> appIds) {
        return slotDAO.listByAppIds(appIds);
    }
}
