/*
 * Declares reads and writes of SlotDO records, looked up by app id, by one slot id or by a list of
 * slot ids, plus app-level flag updates.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

public interface SlotDAO {

    List<SlotDO> getSlotsByAppId(Long appId);

    SlotDO selectBySlotId(Long slotId);

    void insertSlot(SlotDO record);

    /**
     * 更新媒体主领取红包开关
     * @param appId
     * @param sendLuckybag
     * @return
     */
    Integer updateSendLuckybag(Long appId, Integer sendLuckybag)throws TuiaCoreException;

    /**
     * Like updateSendLuckybag, this is keyed by app id, returns an Integer and declares
     * TuiaCoreException; all tags travel as one String with modifyUser.
     */
    Integer updateFlowBannedTag(Long appId, String flowBannedTags, String modifyUser) throws TuiaCoreException;

    List<SlotDO> listBySlotIds(List<Long> slotIds);
    
    /**
     * Takes a whole SlotDO and returns nothing, so callers get no affected-row count.
     */
    void updateSlotBannedTag(SlotDO slotDO);
}
