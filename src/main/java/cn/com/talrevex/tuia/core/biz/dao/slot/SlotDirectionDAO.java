/*
 * Declares bulk access to slot direction records: batch insert, read all and delete all, with no
 * per-record lookup.
 */
package cn.com.talrevex.tuia.core.biz.dao.slot;

import cn.com.talrevex.tuia.core.biz.domain.slot.SlotDirectionDO;

import java.util.List;

public interface SlotDirectionDAO {
    int insertBatchSlotDirection(List<SlotDirectionDO> slotDirectionDOS);
    List<SlotDirectionDO> selectAllSlotDirection();
    int deleteAllSlotDirection();
}
