/*
 * Implements the slot selection query with one named MyBatis statement run through the inherited
 * session.
 */
package cn.com.talrevex.tuia.dao.media.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.media.SlotChooseAdvertDAO;
import cn.com.talrevex.tuia.domain.dataobject.SlotChooseAdvertDto;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class SlotChooseAdvertDAOImpl extends TuiaBaseDao implements SlotChooseAdvertDAO {

    @Override
    public List<SlotChooseAdvertDto> selectBySlotId(Long slotId) {
        // The slot id is the statement's only parameter, and each matching row becomes one
        // SlotChooseAdvertDto.
        return this.getSqlSession().selectList(this.getStamentNameSpace("selectBySlotId"),slotId);
    }
}
