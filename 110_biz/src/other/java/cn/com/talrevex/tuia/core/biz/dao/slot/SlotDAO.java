/*
 * Declares the data-access contract for slot records held as SlotDO. It offers lookups by app id,
 * by slot id and by lists of either, one insert, and single-field updates, of which only
 * updateSendLuckybag and updateFlowBannedTag declare TuiaCoreException.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface SlotDAO {
    List<SlotDO> getSlotsByAppId(Long appId);

    SlotDO selectBySlotId(Long id);

    void insertSlot(SlotDO s);

    Integer updateSendLuckybag(Long slotId, Integer sendLuckybag,Integer version) throws TuiaCoreException;

    Integer updateFlowBannedTag(Long slotId, String flowBannedTag, String operator) throws TuiaCoreException;

    List<SlotDO> listBySlotIds(List<Long> slotIds);

    List<SlotDO> listByAppIds(List<Long> appIds);

    void updateSlotBannedTag(SlotDO slotDO);
}
