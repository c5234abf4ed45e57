/*
 * Fetches one slot record by id through the shared SQL session. Any exception is logged and
 * rethrown as TuiaException with code E0100001, keeping the cause.
 */
package cn.com.talrevex.tuia.dao.slot.impl;

import cn.com.talrevex.tuia.constants.ErrorCode;
import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.slot.SlotDAO;
import cn.com.talrevex.tuia.domain.dataobject.SlotDO;
import cn.com.talrevex.tuia.exception.TuiaException;

import org.springframework.stereotype.Repository;

/**
 * 广告位
 *
 */
@Repository
public class SlotDAOImpl extends TuiaBaseDao implements SlotDAO {

    @Override
    public SlotDO getSlotBySlotId(Long slotId) throws TuiaException {
        try {
            // MyBatis selectOne returns null when no row matches and throws when several match.
            // The catch below turns that throw into a TuiaException.
            return getSqlSession().selectOne(this.getStamentNameSpace("getSlotBySlotId"), slotId);

        } catch (Exception e) {
            // Logging here keeps the database cause visible even if a caller drops the wrapped
            // exception.
            logger.error("getSlotBySlotId happen [DB] error!", e);
            throw new TuiaException(ErrorCode.E0100001, e);
        }
    }

}
