/*
 * Implements the slot lookup by running a mapped select statement through the SQL session
 * inherited from TuiaBaseDao.
 */
package cn.com.talrevex.tuia.dao.slot.impl;

import cn.com.talrevex.tuia.dao.base.TuiaBaseDao;
import cn.com.talrevex.tuia.dao.slot.OrderCustomAdvertDAO;
import cn.com.talrevex.tuia.domain.dataobject.OrderCustomAdvertDO;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class OrderCustomAdvertDAOImpl extends TuiaBaseDao implements OrderCustomAdvertDAO {

    @Override
    public List<OrderCustomAdvertDO> selectBySlotId(Long slotId) {

        // The statement ID comes from the base DAO's getStamentNameSpace given "selectBySlotId",
        // and slotId is passed as the only parameter.
        return getSqlSession().selectList(getStamentNameSpace("selectBySlotId"), slotId);
    }
}
