/*
 * Declares a single query that returns the advert selection rows stored for one slot id.
 */
package cn.com.talrevex.tuia.dao.media;

import cn.com.talrevex.tuia.domain.dataobject.SlotChooseAdvertDto;

import java.util.List;

public interface SlotChooseAdvertDAO {
    /**
     * 根据广告位id 取数据
     */
    List<SlotChooseAdvertDto> selectBySlotId(Long slotId);
}
