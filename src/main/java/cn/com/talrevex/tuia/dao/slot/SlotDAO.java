/*
 * Declares a lookup of one slot record by id that reports failures as TuiaException.
 */
package cn.com.talrevex.tuia.dao.slot;

import cn.com.talrevex.tuia.domain.dataobject.SlotDO;
import cn.com.talrevex.tuia.exception.TuiaException;

public interface SlotDAO {

    public SlotDO getSlotBySlotId(Long slotId) throws TuiaException;

}
