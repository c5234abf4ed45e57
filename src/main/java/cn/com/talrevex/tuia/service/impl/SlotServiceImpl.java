/*
 * Looks up a slot by its id by delegating directly to SlotDAO, with no caching or extra checks.
 */
package cn.com.talrevex.tuia.service.impl;

import cn.com.talrevex.tuia.dao.slot.SlotDAO;
import cn.com.talrevex.tuia.domain.dataobject.SlotDO;
import cn.com.talrevex.tuia.exception.TuiaException;
import cn.com.talrevex.tuia.service.SlotService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SlotServiceImpl implements SlotService {

    @Autowired
    private SlotDAO slotDAO;

    @Override
    public SlotDO getSlotBySlotId(Long slotId) throws TuiaException {
        return slotDAO.getSlotBySlotId(slotId);
    }
}
