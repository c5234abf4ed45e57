package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDO;
import cn.com.talrevex.tuia.core.common.TuiaCoreException;

import java.util.List;

/**
 * Slots read per app or per slot id.
 */
public interface SlotDAO {

	public List<SlotDO> getSlotsByAppId(Long appId);
	
	public SlotDO selectBySlotId(Long id);

	public void insertSlot(SlotDO slotDO);

	/**
	 * 更新团团赚广告位发不发团团赚字段
	 * @param slotId
	 * @param newAutoLuckyBag 新的值
	 * @param oldAutoLuckyBag 旧的值
	 * @return 影响的行数
	 */
	Integer updateSendLuckybag(Long slotId,Integer newAutoLuckyBag,Integer oldAutoLuckyBag) throws TuiaCoreException;
	
	/**
	 * Sets the banned tag and its value together for one slot, and declares TuiaCoreException like
	 * updateSendLuckybag.
	 */
	Integer updateFlowBannedTag(Long slotId, String flowBannedTag, String flowBannedValue) throws TuiaCoreException;

	/**
	 * 批量
	 * @param slotIds
	 * @return
	 */
    List<SlotDO> listBySlotIds(List<Long> slotIds);

    /**
     * 单个slot竟品
     * @param slotDO
     */
    void updateSlotBannedTag(SlotDO slotDO);
}
